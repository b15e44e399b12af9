/*
 * Marker view interface adding nothing to IBaseInterfacesView.
 */
package com.garmefen.seven.kid.mall.view;

public interface SplashView extends IBaseInterfacesView {
}
