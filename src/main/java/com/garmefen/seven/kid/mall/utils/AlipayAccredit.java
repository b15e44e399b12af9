/*
 * A worker thread makes the blocking AuthTask call, and a Handler bound to the main looper carries
 * the resulting PayResult back, so both the callback and the failure toast run on the UI thread.
 * The constructor returns at once and gives the caller no handle to wait on or cancel the request.
 */
package com.garmefen.seven.kid.mall.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.alipay.sdk.app.AuthTask;
import com.garmefen.seven.kid.mall.entity.PayResult;

import java.util.Map;

/**
 * 支付宝授权：构造时即在子线程发起授权（authInfo由服务器签好），授权成功（resultStatus "9000" 且
 * result_code "200"）时在主线程回调结果，否则提示授权失败。
 */
public class AlipayAccredit {

    public interface IAlipayCallBack {
        void alipayCallBack(PayResult payResult);
    }

    public AlipayAccredit(final Activity activity, final String authInfo, final IAlipayCallBack callBack) {
        // Bound to the main looper explicitly, so posting works whichever thread calls the
        // constructor.
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                AuthTask authTask = new AuthTask(activity);
                // Blocks until the Alipay flow returns.
                Map<String, String> result = authTask.authV2(authInfo, true);
                final PayResult payResult = new PayResult(result, true);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Both fields must match; for example status 9000 with any other
                        // result_code still counts as failure and only shows the toast.
                        if (TextUtils.equals(payResult.getResultStatus(), "9000")
                                && TextUtils.equals(payResult.getResult_code(), "200")) {
                            callBack.alipayCallBack(payResult);
                        } else {
                            Toast.makeText(activity, "授权失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        }).start();
    }
}
