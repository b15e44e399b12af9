/*
 * Sends GET or POST requests by URL; POST adds a parameter map.
 */
package com.garmefen.seven.kid.mall.interfaces;

import java.util.Map;

public interface IRequestManager {

    void get(String url, IRequestCallback callback);

    void post(String url, Map<String, Object> params, IRequestCallback callback);

}
