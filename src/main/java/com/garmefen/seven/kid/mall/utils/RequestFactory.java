/*
 * Returns the shared OkHttp-backed request manager as the app's IRequestManager.
 */
package com.garmefen.seven.kid.mall.utils;

import com.garmefen.seven.kid.mall.interfaces.IRequestManager;

public class RequestFactory {

    public static IRequestManager getRequestManager() {
        //如果想采用其它的网络请求方式，只需修改这里即可
        return OkHttpRequestManager.getInstance();
    }

}
