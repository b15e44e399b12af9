package com.garmefen.seven.kid.mall.utils;

import android.util.Log;

/**
 * 日志工具类
 * Debug logging switched by the single isDebug flag.
 */
public class LogUtil {
    public static boolean isDebug = true;
    private static final String TAG = "7zMall";

    public static void d(String msg) {
        if (isDebug) {
            Log.d(TAG, msg);
        }
    }

    public static void d(String tag, String msg) {
        if (isDebug) {
            Log.d(tag, msg);
        }
    }
}
