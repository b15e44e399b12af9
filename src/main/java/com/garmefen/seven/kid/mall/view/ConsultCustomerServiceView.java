/*
 * Marker interface that adds no methods to IBaseInterfacesView.
 */
package com.garmefen.seven.kid.mall.view;

public interface ConsultCustomerServiceView extends IBaseInterfacesView{
}
