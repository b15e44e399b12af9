/*
 * Presenter for the invoice view that only supplies a MyInvoiceModel through initModel and issues
 * no requests itself.
 */
package com.garmefen.seven.kid.mall.presenter;

import com.garmefen.seven.kid.mall.model.MyInvoiceModel;
import com.garmefen.seven.kid.mall.view.IMyInvoiceView;

public class MyInvoicePresenter extends BasePresenter<IMyInvoiceView, MyInvoiceModel> {

    @Override
    protected MyInvoiceModel initModel() {
        return new MyInvoiceModel();
    }


}
