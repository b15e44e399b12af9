/*
 * Marker view type that adds nothing beyond the base view interface.
 */
package com.garmefen.seven.kid.mall.view;

public interface CustomerServiceView extends IBaseInterfacesView {
}
