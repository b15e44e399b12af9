/*
 * Connects ForgetPasswordView to a new ForgetPasswordModel; no requests are declared beyond those
 * of BasePresenter.
 */
package com.garmefen.seven.kid.mall.presenter;

import com.garmefen.seven.kid.mall.model.ForgetPasswordModel;
import com.garmefen.seven.kid.mall.view.ForgetPasswordView;

/**
 * 忘记密码
 */
public class ForgetPasswordPresenter extends BasePresenter<ForgetPasswordView, ForgetPasswordModel>{
    @Override
    protected ForgetPasswordModel initModel() {
        return new ForgetPasswordModel();
    }
}
