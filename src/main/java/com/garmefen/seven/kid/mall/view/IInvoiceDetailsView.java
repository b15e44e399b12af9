package com.garmefen.seven.kid.mall.view;

/**
 * It declares no methods of its own, so the invoice details screen needs only what
 * IBaseInterfacesView defines.
 */
public interface IInvoiceDetailsView extends IBaseInterfacesView {
}
