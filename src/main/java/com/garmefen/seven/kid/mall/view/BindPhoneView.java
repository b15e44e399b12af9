/*
 * View callbacks that start a code countdown and report a successful change.
 */
package com.garmefen.seven.kid.mall.view;

public interface BindPhoneView extends IBaseInterfacesView {

    void startCountDown();

    void changeSuccess();
}
