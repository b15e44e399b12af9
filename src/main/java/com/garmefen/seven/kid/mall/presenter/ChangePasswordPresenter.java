/*
 * Handles password changes, first-time password setup and verification-code requests. The two
 * password calls share a pattern: the loading dialog shows on start and closes on completion or
 * error. On success they show a fixed toast and then call successSumbit for each emitted value.
 * The code request opens no dialog itself, still dismisses one when it finishes, and passes the
 * emitted string to verificationCodeSucceed.
 */
package com.garmefen.seven.kid.mall.presenter;

import com.garmefen.seven.kid.mall.model.ChangePasswordModel;
import com.garmefen.seven.kid.mall.view.ChangePasswordView;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 修改密码
 *
 */

public class ChangePasswordPresenter extends BasePresenter<ChangePasswordView,ChangePasswordModel>{


    @Override
    protected ChangePasswordModel initModel() {
        return new ChangePasswordModel();
    }

    /**
     * 修改密码
     * @param orign_pwd
     * @param verification_code
     * @param oldPassword
     * @param newPassword
     * @param confirmPassword
     */
    public void changePassword(String orign_pwd,String verification_code,String oldPassword,String newPassword,String confirmPassword){
        // All five strings go to the model in this order; nothing here compares the new and
        // confirmation values.
        addSubscription(mModel.changePassword(orign_pwd,verification_code,oldPassword,newPassword,confirmPassword).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<String>() {
            @Override
            public void onStart() {
                // The base Subscriber.onStart does nothing, so not calling super here changes
                // nothing.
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
            public void onNext(String string) {
                // Success is reported per emitted value; onCompleted only closes the dialog.
                getView().showToast("修改密码成功");
                getView().successSumbit();
            }
        }));
    }

    /**
     * 首次设置密码
     * @param oldPassword
     * @param confirmPassword
     */
    public void setPassword(String oldPassword,String confirmPassword){
        // Same flow as changePassword, with two values and a different success toast.
        addSubscription(mModel.setPassword(oldPassword,confirmPassword).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<String>() {
            @Override
            public void onStart() {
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
            public void onNext(String string) {
                getView().showToast("设置密码成功");
                getView().successSumbit();
            }
        }));
    }

    /**
     * 获取验证码
     */
    public void getVerificationCode(){
        addSubscription(mModel.getVerificationCode().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<String>() {
            @Override
            public void onStart() {
                super.onStart();

            }

            @Override
            public void onCompleted() {
                // Closes the view's loading dialog on either ending, even though this method opens
                // none itself, so a dialog opened by another request on the same view closes here
                // too.
                getView().dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                getView().dismissLoadingDialog();
                getView().showToast(e.getMessage());
            }

            @Override
            public void onNext(String data) {
                // The emitted string reaches the view unchanged.
                getView().verificationCodeSucceed(data);
            }
        }));
    }
}
