/*
 * Drives the enterprise login screen with three independent requests: logging in with a username
 * and password, binding a user to a center, and sending a push registration id. Each runs its
 * model call on the io scheduler and reports to IEnterpriseLoginView on the main thread, with
 * failures shown as a toast of the exception message. Login and the registration-id update show a
 * loading dialog while they run. bindCenter runs without a dialog and gives the view nothing on
 * success.
 */
package com.garmefen.seven.kid.mall.presenter;

import com.garmefen.seven.kid.mall.entity.BaseResultStatus;
import com.garmefen.seven.kid.mall.entity.LoginInfo;
import com.garmefen.seven.kid.mall.model.EnterpriseLoginModel;
import com.garmefen.seven.kid.mall.view.IEnterpriseLoginView;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EnterpriseLoginPresenter extends BasePresenter<IEnterpriseLoginView, EnterpriseLoginModel> {
    @Override
    protected EnterpriseLoginModel initModel() {
        return new EnterpriseLoginModel();
    }

    /**
     * 企业登录
     * @param username 用户名
     * @param password 密码
     */
    public void enterpriseLogin(String username , String password){
        // Credentials go to the model unchanged. Each emitted LoginInfo is handed to
        // enterpriseLoginWin, and the dialog stays up until completion or error.
        addSubscription(mModel.enterpriseLogin(username, password).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<LoginInfo>() {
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
                    public void onNext(LoginInfo info) {
                        getView().enterpriseLoginWin(info);
                    }
                }));
    }

    /**
     * 绑定中心
     *
     * @param userId
     */
    public void bindCenter(String userId) {
        // Only failures reach the user here: onNext and onCompleted are empty, so the String
        // result is dropped and the view gets no success call.
        addSubscription(mModel.bindCenter(userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(String result) {

                    }
                }));
    }

    /**
     * Sends registrationId to the model with the loading dialog up for the duration of the call.
     * The BaseResultStatus reply goes to the view method of the same name, which is left to
     * interpret its status.
     */
    public void updateJpushRegisterId(String registrationId) {
        addSubscription(mModel.updateJpushRegisterId(registrationId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseResultStatus>() {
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
                    public void onNext(BaseResultStatus info) {
                        getView().updateJpushRegisterId(info);
                    }
                }));
    }
}
