/*
 * Declares no methods of its own and adds nothing beyond IBaseInterfacesView.
 */
package com.garmefen.seven.kid.mall.view;

public interface IMyInvoiceView extends IBaseInterfacesView{

}
