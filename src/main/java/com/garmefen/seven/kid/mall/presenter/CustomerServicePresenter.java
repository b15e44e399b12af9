/*
 * Pairs CustomerServiceView with a new CustomerServiceModel and adds no requests beyond those of
 * BasePresenter.
 */
package com.garmefen.seven.kid.mall.presenter;

import com.garmefen.seven.kid.mall.model.CustomerServiceModel;
import com.garmefen.seven.kid.mall.view.CustomerServiceView;

/**
 * 客户服务
 */
public class CustomerServicePresenter extends BasePresenter<CustomerServiceView, CustomerServiceModel> {
    @Override
    protected CustomerServiceModel initModel() {
        return new CustomerServiceModel();
    }
}
