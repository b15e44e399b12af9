/*
 * View contract that supplies the old, new and repeated passwords and receives the submit and
 * verification-code results.
 */
package com.garmefen.seven.kid.mall.view;

public interface ChangePasswordView extends IBaseInterfacesView {

    String getOldpwd();

    String getNewpwd();

    String getRespwd();

    void successSumbit();

    void verificationCodeSucceed(String msg);
}
