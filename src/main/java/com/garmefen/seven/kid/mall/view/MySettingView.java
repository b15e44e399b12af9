package com.garmefen.seven.kid.mall.view;

import com.garmefen.seven.kid.mall.entity.AppShareInfo;
import com.garmefen.seven.kid.mall.entity.BaseResultStatus;

/**
 * Callbacks for the settings screen: the push registration id update and the app share content.
 */
public interface MySettingView extends IBaseInterfacesView {

    void updateJpushRegisterId(BaseResultStatus baseResultStatus);

    void getAppShareContent(AppShareInfo apShareContent);
}
