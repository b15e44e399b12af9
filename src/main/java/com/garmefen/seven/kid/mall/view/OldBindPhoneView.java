package com.garmefen.seven.kid.mall.view;

/**
 * Screen contract for checking the old bound phone, driven through startCountDown and startNext.
 */
public interface OldBindPhoneView extends IBaseInterfacesView {

    void startCountDown();

    void startNext();
}
