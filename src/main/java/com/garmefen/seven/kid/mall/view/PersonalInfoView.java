package com.garmefen.seven.kid.mall.view;

import com.garmefen.seven.kid.mall.entity.UserInfoBean;

/**
 * Callbacks for the personal info screen: the user info, the avatar upload, third-party
 * binding and unbinding, the pay password state and the login dialog.
 */
public interface PersonalInfoView extends IBaseInterfacesView {

    void setPersonalInfo(UserInfoBean userInfoBean);

    String getAvatarUrl();

    void setAfterCropAvatarBitmap(String pictureTakenAbsolutePath);

    void showLoginLoadingDialog();

    void dismissLoginLoadingDialog();

    void setAfterRemove(String tag);

    void successBindqq(String tag);

    void isHasPassSucceed(int status);
}
