/*
 * Stateless helpers for screen units, network state, two-decimal formatting and status bar height,
 * each reading what it needs from the system or a Context on every call.
 */
package com.garmefen.seven.kid.mall.utils;

import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.text.DecimalFormat;

/**
 * 通用工具类
 */
public class CommonUtils {

    /**
     * dp转px，按系统资源的屏幕密度换算，四舍五入
     */
    public static int dip2px(float dpValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest: 10dp at density 2.75 gives 27.5 + 0.5
        // = 28px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * dp转px，按给定context的屏幕密度换算，四舍五入
     */
    public static int dip2px_(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 判断网络是否可用
     */
    public static boolean isNetworkAvaliable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // A null active network and a network that is not connected both count as unavailable.
        return info != null && info.isConnected();
    }

    /**
     * 保留两位小数，例如 3 得 "3.00"，2.345 得 "2.35"
     */
    public static String getDecimalTowformat(double value) {
        // The pattern always keeps at least one integer digit and exactly two decimals, e.g. 0.5
        // gives "0.50"; the decimal separator follows the default locale.
        DecimalFormat format = new DecimalFormat("0.00");
        return format.format(value);
    }

    /**
     * 获取状态栏高度（px），取不到时为0
     */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return context.getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }
}
