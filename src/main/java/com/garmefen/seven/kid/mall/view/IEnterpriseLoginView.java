package com.garmefen.seven.kid.mall.view;

import com.garmefen.seven.kid.mall.entity.BaseResultStatus;
import com.garmefen.seven.kid.mall.entity.LoginInfo;

/**
 * Callbacks for the enterprise login: a successful login and the push registration id update.
 */
public interface IEnterpriseLoginView extends IBaseInterfacesView {

    void updateJpushRegisterId(BaseResultStatus baseResultStatus);

    void enterpriseLoginWin(LoginInfo loginInfo);
}
