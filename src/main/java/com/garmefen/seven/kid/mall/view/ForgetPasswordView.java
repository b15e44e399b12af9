package com.garmefen.seven.kid.mall.view;

/**
 * It declares no methods of its own, so the forgot-password screen needs only what
 * IBaseInterfacesView defines.
 */
public interface ForgetPasswordView extends IBaseInterfacesView {
}
