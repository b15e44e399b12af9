package com.garmefen.seven.kid.mall.view;

import com.garmefen.seven.kid.mall.entity.InvoiceInfo;

/**
 * Callbacks for one invoice info: loaded, deleted and edited.
 */
public interface IInvoiceManageView extends IBaseInterfacesView {

    void getInvoiceInfoSucceed(InvoiceInfo invoiceInfo);

    void deleteInvoiceInfoSucceed(String d);

    void editInvoiceInfoSucceed(String d);
}
