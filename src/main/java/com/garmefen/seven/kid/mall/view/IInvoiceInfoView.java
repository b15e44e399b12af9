package com.garmefen.seven.kid.mall.view;

import com.garmefen.seven.kid.mall.entity.InvoiceInfo;

import java.util.List;

/**
 * Receives the list of saved invoice infos.
 */
public interface IInvoiceInfoView extends IBaseInterfacesView {

    void getInvoiceInfoSucceed(List<InvoiceInfo> invoiceInfos);
}
