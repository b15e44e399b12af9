/*
 * Single callback that receives the LoginLiveInfo from the live login request.
 */
package com.garmefen.seven.kid.mall.view;

import com.garmefen.seven.kid.mall.entity.LoginLiveInfo;

public interface IWebViewXeSdkView extends IBaseInterfacesView{

    // xesdk相关接口
    void loginLiveWin(LoginLiveInfo loginLiveInfo);

}
