/*
 * Pay-password callbacks, each returning its result as a string: verification code, first setting
 * and change.
 */
package com.garmefen.seven.kid.mall.view;

public interface ISetPasswordView extends IBaseInterfacesView{
    void verificationCodeSucceed(String result);
    void setPayPwdSucceed(String result);
    void modifyPayPwdSucceed(String result);
}
