/*
 * Submits a password change for IModificationPwdView: the GovernResetPwdFirstEntity, the new
 * password and its confirmation go to ModificationPwdModel, whose request runs on the IO
 * scheduler. A loading dialog covers the request, and the model's message string is passed to
 * modificationPwdSucceed on the main thread. An error closes the dialog and shows the exception
 * message as a toast.
 */
package com.garmefen.seven.kid.mall.presenter;

import com.garmefen.seven.kid.mall.entity.GovernResetPwdFirstEntity;
import com.garmefen.seven.kid.mall.model.ModificationPwdModel;
import com.garmefen.seven.kid.mall.view.IModificationPwdView;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 描述：修改密码
 */
public class ModificationPwdPresenter extends BasePresenter<IModificationPwdView, ModificationPwdModel> {
    @Override
    protected ModificationPwdModel initModel() {
        return new ModificationPwdModel();
    }

    /**
     * 确定修改密码
     */
    public void affirmModificationPwd(GovernResetPwdFirstEntity paramEntity, String password, String surePassword){
        // password and surePassword are both sent unchanged. This presenter does not compare them,
        // so any check that they match happens outside it.
        addSubscription(mModel.affirmModificationPwd(paramEntity,password,surePassword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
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
                    public void onNext(String message) {
                        // The success message text comes from the model's emitted string, not from
                        // this class.
                        getView().modificationPwdSucceed(message);
                    }
                }));
    }
}
