/*
 * Saves a new nickname through EditorModel. The request runs on an IO thread while a loading
 * dialog is shown, and the view learns on the main thread either that the change succeeded or,
 * through a toast, why it failed.
 */
package com.garmefen.seven.kid.mall.presenter;

import com.garmefen.seven.kid.mall.model.EditorModel;
import com.garmefen.seven.kid.mall.view.IEditorView;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 单项资料编辑（昵称）
 */
public class EditorPresenter extends BasePresenter<IEditorView, EditorModel> {

    @Override
    protected EditorModel initModel() {
        return new EditorModel();
    }

    /**
     * 修改昵称
     */
    public void setNickname(String nickname) {
        addSubscription(mModel.setNickname(nickname)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    // Shown on the calling thread as soon as the request is subscribed, before any
                    // IO work begins.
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
                        // onCompleted is skipped after an error, so the dialog must be dismissed
                        // here too or it would stay on screen.
                        getView().dismissLoadingDialog();
                        getView().showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(String msg) {
                        // The server's message is not shown; the view only hears that the change was saved.
                        getView().modifySuccess();
                    }
                }));
    }
}
