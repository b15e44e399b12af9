/*
 * Live-list callbacks: the AliveInfo list, the live login result, and a signal that ends a
 * load-more request.
 */
package com.garmefen.seven.kid.mall.view;

import com.garmefen.seven.kid.mall.entity.AliveInfo;
import com.garmefen.seven.kid.mall.entity.LoginLiveInfo;

import java.util.List;

public  interface LiveView extends IBaseInterfacesView{
    void loadMoreComplete();
    void loginLiveWin(LoginLiveInfo loginLiveInfo);

    void getLiveListSucceed(List<AliveInfo> aliveInfo);
}
