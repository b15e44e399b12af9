/*
 * Backs the evaluation screen with two model requests: submitting an EvaluationEntity and
 * uploading a picture by its path. Both run on the io scheduler, reach GoEvaluationView on the
 * main thread, toast the exception message on failure and dismiss the loading dialog when they
 * end. Only the evaluation submit opens the dialog itself.
 */
package com.garmefen.seven.kid.mall.presenter;

import android.text.TextUtils;

import com.garmefen.seven.kid.mall.entity.EvaluationEntity;
import com.garmefen.seven.kid.mall.model.GoEvaluationModel;
import com.garmefen.seven.kid.mall.view.GoEvaluationView;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 前往评价界面
 */
public class GoEvaluationPresenter extends BasePresenter<GoEvaluationView,GoEvaluationModel>{
    @Override
    protected GoEvaluationModel initModel() {
        return new GoEvaluationModel();
    }

    /**
     * 评价
     * @param evaluationEntity EvaluationEntity 评价需要的实体
     * @param index 成功后回传给界面的位置
     */
    public void goEvaluation( EvaluationEntity evaluationEntity , final int index){
        // index is final so that the anonymous subscriber can hand it back to successEvaluation;
        // the String result is ignored.
        addSubscription(mModel.goEvaluation(evaluationEntity).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // The dialog opens on the calling thread before the evaluation is sent.
                        getView().showLoadingDialog();
                    }

                    @Override
                    public void onCompleted() {
                        getView().dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().dismissLoadingDialog();
                        getView().showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(String result) {
                        getView().successEvaluation(index);
                    }
                }));
    }

    /**
     * 上传图片
     * @param url 图片路径
     */
    public void uploadPic(String url) {
        // TextUtils.isEmpty is true for both null and "", so either case shows the fixed toast and
        // returns before any request or subscription is made.
        if(TextUtils.isEmpty(url)){
            getView().showToast("图片内容为空");
            return;
        }

        addSubscription(mModel.uploadPic(url).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber <String >() {
                    @Override
                    public void onCompleted() {
                        getView().dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().showToast(e.getMessage());
                        getView().dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(String apiKey) {
                        // The upload's String result is passed unchanged to
                        // setAfterCropAvatarBitmap.
                        getView().setAfterCropAvatarBitmap(apiKey);
                    }
                }));
    }
}
