package com.garmefen.seven.kid.mall.view;

import com.garmefen.seven.kid.mall.entity.BaseResultStatus;
import com.garmefen.seven.kid.mall.entity.LoginInfo;
import com.garmefen.seven.kid.mall.entity.LoginLiveInfo;

/**
 * Callbacks for the login screen: login results, the sent verification code, a third-party
 * account that still needs binding, the push registration id update and the login dialog.
 */
public interface ILoginView extends IBaseInterfacesView {

    void loginWin(LoginInfo loginInfo2);

    void loginLiveWin(LoginLiveInfo loginLiveInfo);

    void verificationCodeWin(String s);

    void bindOther(String openId, String type);

    void updateJpushRegisterId(BaseResultStatus status);

    void dismissLoginLoadingDialog();

    void showLoginLoadingDialog();
}
