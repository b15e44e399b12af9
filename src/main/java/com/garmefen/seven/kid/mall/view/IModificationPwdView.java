/*
 * Single callback that delivers the password-change result as a string.
 */
package com.garmefen.seven.kid.mall.view;

public interface IModificationPwdView extends IBaseInterfacesView{

    void modificationPwdSucceed(String resultStr);
}
