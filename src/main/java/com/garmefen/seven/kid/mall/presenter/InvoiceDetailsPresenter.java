/*
 * Binds IInvoiceDetailsView to a new InvoiceDetailsModel and adds no requests beyond what
 * BasePresenter provides.
 */
package com.garmefen.seven.kid.mall.presenter;

import com.garmefen.seven.kid.mall.model.InvoiceDetailsModel;
import com.garmefen.seven.kid.mall.view.IInvoiceDetailsView;

public class InvoiceDetailsPresenter extends BasePresenter<IInvoiceDetailsView, InvoiceDetailsModel> {
    @Override
    protected InvoiceDetailsModel initModel() {
        return new InvoiceDetailsModel();
    }
}
