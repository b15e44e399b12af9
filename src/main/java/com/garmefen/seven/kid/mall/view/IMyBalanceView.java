/*
 * Single callback that delivers the account balance as a string.
 */
package com.garmefen.seven.kid.mall.view;

public interface IMyBalanceView extends IBaseInterfacesView{
    void getAccountMoneySucceed(String account);
}
