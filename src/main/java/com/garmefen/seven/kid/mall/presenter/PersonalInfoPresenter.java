/*
 * Connects the personal-info screen to PersonalInfoModel. Each public method asks the model for an
 * Observable, runs it on the IO scheduler and delivers the result to PersonalInfoView on the
 * Android main thread. The calls cover loading the profile, updating the sex and work fields,
 * uploading an avatar, binding and unbinding third-party accounts, and checking whether a password
 * exists. The only shared state is the model from initModel and the view from getView, both
 * reached through BasePresenter. uploadPic is the one method that chains a second request: it
 * saves the avatar only after the upload has completed.
 */
package com.garmefen.seven.kid.mall.presenter;

import android.text.TextUtils;

import com.garmefen.seven.kid.mall.entity.OtherLoginParamEntity;
import com.garmefen.seven.kid.mall.entity.UserInfo;
import com.garmefen.seven.kid.mall.model.PersonalInfoModel;
import com.garmefen.seven.kid.mall.view.PersonalInfoView;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Presenter typed on PersonalInfoView and PersonalInfoModel; the top-level request of each method
 * is handed to the base class's addSubscription after its schedulers and subscriber are attached.
 */
public class PersonalInfoPresenter extends BasePresenter<PersonalInfoView, PersonalInfoModel> {

    /**
     * Creates the model that BasePresenter exposes as mModel, returning a fresh PersonalInfoModel
     * each time it is called.
     */
    @Override
    protected PersonalInfoModel initModel() {
        return new PersonalInfoModel();
    }

    /**
     * Loads the profile. subscribeOn(Schedulers.io()) keeps the model's work off the main thread,
     * and observeOn(AndroidSchedulers.mainThread()) moves the callbacks back so they can touch the
     * view. No loading dialog is opened or closed for this request.
     */
    public void getPersonalInfo() {
        addSubscription(mModel.getPersonalInfo()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<UserInfo>() {
                            @Override
                            public void onStart() {
                                super.onStart();
                            }

                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onStart();
                            }

                            @Override
                            public void onNext(UserInfo userInfo) {
                                // The view receives only the value from getUser_info, not the
                                // UserInfo wrapper itself.
                                getView().setPersonalInfo(userInfo.getUser_info());
                            }
                        })
        );
    }

    /**
     * Sends sex and both work fields in one request, so a caller always supplies all three values.
     * Success is signalled only by a toast, and the returned string is not read.
     */
    public void setSex(String sex, String nWorkType, String nWorkContent) {
        addSubscription(mModel.setSex(sex, nWorkType, nWorkContent)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<String>() {
                            @Override
                            public void onStart() {
                                super.onStart();
                            }

                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(String data) {
                                getView().showToast("修改成功");
                            }
                        })
        );
    }

    /**
     * Uploads the encoded image data. When isConnectUser is true, it follows with a request that
     * saves the avatar on the user. isConnectUser is final so the anonymous subscriber can read
     * it.
     */
    public void uploadPic(String micData, final boolean isConnectUser) {
        // TextUtils.isEmpty is true for both null and "", so neither value reaches the model. The
        // view gets a toast, and no dialog opens because no subscriber, and so no onStart, is ever
        // created.
        if (TextUtils.isEmpty(micData)) {
            getView().showToast("图片内容为空");
            return;
        }
        addSubscription(mModel.uploadPic(micData)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<String>() {
                            @Override
                            public void onStart() {
                                // This dialog is closed in onError, on completion when isConnectUser
                                // is not set, or, when it is set, once the avatar save ends.
                                getView().showLoadingDialog();
                            }

                            @Override
                            public void onCompleted() {
                                // The save starts in onCompleted rather than onNext, so it runs
                                // after setAfterCropAvatarBitmap has received the upload result.
                                // The URL is read from the view at that moment.
                                if (isConnectUser) {
                                    mModel.saveUserAvatar(getView().getAvatarUrl())
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new Subscriber<String>() {
                                                @Override
                                                public void onCompleted() {
                                                    getView().dismissLoadingDialog();
                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    // A failed save shows its message and closes the
                                                    // dialog that the upload opened; the upload result
                                                    // already passed to the view is not withdrawn.
                                                    getView().showToast(e.getMessage());
                                                    getView().dismissLoadingDialog();
                                                }

                                                @Override
                                                public void onNext(String info) {

                                                }
                                            });
                                } else {
                                    // Without isConnectUser, the upload is the whole task, so the
                                    // dialog closes as soon as it completes.
                                    getView().dismissLoadingDialog();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                getView().showToast(e.getMessage());
                                getView().dismissLoadingDialog();
                            }

                            @Override
                            public void onNext(String sign_in) {
                                // The reply string is passed unchanged to
                                // setAfterCropAvatarBitmap.
                                getView().setAfterCropAvatarBitmap(sign_in);
                            }
                        })
        );
    }

    /**
     * Unbinds a third-party account. platform is final so onNext can compare it, and it must be
     * non-null because equals is called on it.
     */
    public void removeBindAccount(final String platform) {
        addSubscription(mModel.removeBindAccount(platform)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<String>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                getView().showToast(e.getMessage());
                            }

                            @Override
                            public void onNext(String data) {
                                getView().showToast("解绑成功");
                                // Only "weixin" and "tencent" update the view. Any other platform
                                // still gets the success toast but no setAfterRemove call. Both
                                // branches pass the same argument, so the view tells the platforms
                                // apart from the string itself.
                                if (platform.equals("weixin"))
                                    getView().setAfterRemove(platform);
                                else if (platform.equals("tencent"))
                                    getView().setAfterRemove(platform);
                            }
                        })
        );
    }

    /**
     * Links a third-party login to the account. type is final so onNext can pass it back. Nothing
     * here opens the login loading dialog; this method only closes it.
     */
    public void bindAccount(OtherLoginParamEntity param, final String type) {
        addSubscription(mModel.bindAccount(param, type)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<String>() {
                            @Override
                            public void onCompleted() {
                                // The login loading dialog is closed here on completion. onError
                                // shows the message and closes it as well.
                                getView().dismissLoginLoadingDialog();
                            }

                            @Override
                            public void onError(Throwable e) {
                                getView().showToast(e.getMessage());
                                getView().dismissLoginLoadingDialog();
                            }

                            @Override
                            public void onNext(String result) {
                                getView().showToast("绑定成功");
                                // successBindqq receives the type string for whatever platform was
                                // bound, so this one callback serves every bind.
                                getView().successBindqq(type);
                            }
                        })
        );
    }

    /**
     * Asks whether the user has a password and hands the Integer result to the view without
     * interpreting it. An error only shows a toast.
     */
    public void isHasPass() {
        addSubscription(mModel.isHasPass()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<Integer>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                getView().showToast(e.getMessage());
                            }

                            @Override
                            public void onNext(Integer data) {
                                getView().isHasPassSucceed(data);
                            }
                        })
        );
    }
}
