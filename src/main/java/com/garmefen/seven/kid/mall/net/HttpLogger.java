/*
 * Forwards each OkHttp logging-interceptor message to Android's debug log under the tag
 * HttpLogInfo.
 */
package com.garmefen.seven.kid.mall.net;

import android.util.Log;

import okhttp3.logging.HttpLoggingInterceptor;

public class HttpLogger implements HttpLoggingInterceptor.Logger {

    @Override
    public void log(String message) {
        Log.d("HttpLogInfo", message);
    }
}
