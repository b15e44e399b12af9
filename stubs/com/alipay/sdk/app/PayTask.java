// Stand-in for the Alipay SDK's PayTask (a billing service, which is not rebuilt here). No payment can
// be made: every payment ends as one the user cancelled, status 6001, so nothing is ever paid.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo, boolean showPayLoading) {
        return "resultStatus={6001};memo={用户中途取消};result={}";
    }
}
