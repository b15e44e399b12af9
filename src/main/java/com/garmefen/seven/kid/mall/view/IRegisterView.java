/*
 * Registration and password-reset callbacks: string results for the code and the reset, a
 * RegisterInfo on registration, and a LoginInfo for login.
 */
package com.garmefen.seven.kid.mall.view;

import com.garmefen.seven.kid.mall.entity.LoginInfo;
import com.garmefen.seven.kid.mall.entity.RegisterInfo;

public interface IRegisterView extends IBaseInterfacesView{
    void verificationCodeWin(String resultStr);
    void resetPwdWin(String resultStr);
    void registerWin(RegisterInfo registerInfo);
    void bindLogin(LoginInfo loginInfo);
}
