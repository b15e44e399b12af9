/*
 * Pairs ConsultCustomerServiceView with a new ConsultCustomerServiceModel; it declares no
 * requests, so all its behaviour comes from BasePresenter.
 */
package com.garmefen.seven.kid.mall.presenter;

import com.garmefen.seven.kid.mall.model.ConsultCustomerServiceModel;
import com.garmefen.seven.kid.mall.view.ConsultCustomerServiceView;

/**
 * 用户之家
 */
public class ConsultCustomerServicePresenter extends BasePresenter<ConsultCustomerServiceView, ConsultCustomerServiceModel> {
    @Override
    protected ConsultCustomerServiceModel initModel() {
        return new ConsultCustomerServiceModel();
    }
}
