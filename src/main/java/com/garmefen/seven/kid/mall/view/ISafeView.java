/*
 * Account-deletion callbacks: SMS sending either fails with a message or succeeds, and a separate
 * signal reports that the user was deleted.
 */
package com.garmefen.seven.kid.mall.view;

public interface ISafeView extends IBaseInterfacesView{

    void logoutSendSmsFail(String resultStr);
    void logoutSendSmsSuccuss();

    void deleteUserSuccuss();

}
