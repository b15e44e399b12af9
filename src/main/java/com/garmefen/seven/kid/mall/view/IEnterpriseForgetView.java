package com.garmefen.seven.kid.mall.view;

import com.garmefen.seven.kid.mall.entity.GovernResetPwdFirstEntity;

/**
 * Callbacks for the enterprise password reset: the sent verification code and the result of the
 * first reset step.
 */
public interface IEnterpriseForgetView extends IBaseInterfacesView {

    void verificationCodeSucceed(String code);

    void governResetPwdFirstSucceed(GovernResetPwdFirstEntity governResetPwdFirstEntity);
}
