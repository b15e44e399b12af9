// Stand-in for com.tencent.connect.UserInfo (Tencent QQ open SDK, not served by any registry).
// The QQ profile service cannot be reached here: getUserInfo answers on the main thread with onError.
package com.tencent.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

public class UserInfo {

    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUserInfo(final IUiListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(new UiError(Tencent.ERROR_QQ_NOT_INSTALLED, "QQ未安装", null));
            }
        });
    }
}
