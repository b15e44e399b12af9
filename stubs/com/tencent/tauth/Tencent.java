// Stand-in for com.tencent.tauth.Tencent (Tencent QQ open SDK, not served by any registry).
// QQ sign-in cannot happen here: login never succeeds and answers on the main thread through the listener
// that QQ is not installed. The session (token, open id, expiry) the app sets is kept as given.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;

public class Tencent {

    /** UiError code used when the QQ client is missing. */
    public static final int ERROR_QQ_NOT_INSTALLED = -1;

    private final QQToken qqToken;

    private Tencent(String appId) {
        qqToken = new QQToken(appId);
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    /**
     * @param expiresIn lifetime in seconds, as a decimal string; anything else gives an already expired session.
     */
    public void setAccessToken(String accessToken, String expiresIn) {
        long expiresAt = 0;
        try {
            expiresAt = System.currentTimeMillis() + Long.parseLong(expiresIn) * 1000L;
        } catch (NumberFormatException e) {
            expiresAt = 0;
        }
        qqToken.setAccessToken(accessToken, expiresAt);
    }

    public void setOpenId(String openId) {
        qqToken.setOpenId(openId);
    }

    public boolean isSessionValid() {
        return qqToken.isSessionValid();
    }

    public QQToken getQQToken() {
        return qqToken;
    }

    public void logout(Context context) {
        qqToken.setAccessToken(null, 0);
        qqToken.setOpenId(null);
    }

    /** Always answers onError (QQ not installed); returns the same code. */
    public int login(Activity activity, String scope, final IUiListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onError(new UiError(ERROR_QQ_NOT_INSTALLED, "QQ未安装", null));
                }
            });
        }
        return ERROR_QQ_NOT_INSTALLED;
    }

    /** No QQ activity is ever started, so there is no result to hand on. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }
}
