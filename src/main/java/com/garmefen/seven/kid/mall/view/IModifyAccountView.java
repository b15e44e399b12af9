/*
 * Account-change callbacks: a string result for the verification code, and a success signal with
 * no argument.
 */
package com.garmefen.seven.kid.mall.view;

public interface IModifyAccountView extends IBaseInterfacesView{
    void verificationCodeWin(String resultStr);
    void modifyAccountSucceed();
}
