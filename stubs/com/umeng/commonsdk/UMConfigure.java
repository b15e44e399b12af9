// Stand-in for Umeng's UMConfigure (analytics SDK set-up). The served Umeng jar can't run on the JVM
// (its classes carry no stack maps and fail verification) and would report to outside hosts, so
// set-up here does nothing.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void preInit(Context context, String appKey, String channel) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }
}
