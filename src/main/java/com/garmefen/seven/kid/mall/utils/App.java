/*
 * Static helpers around PackageManager and activity launching: reading this app's version,
 * checking whether another package is installed, and opening the market page or another app's
 * activity. The two version getters share getPackageInfo, which turns a failed lookup into null so
 * that they can fall back to 0 or an empty string.
 */
package com.garmefen.seven.kid.mall.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

/**
 * 应用信息与跳转
 */
public class App {

    /**
     * 当前应用的versionCode，取不到时为0
     */
    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    /**
     * 当前应用的versionName，取不到时为空串
     */
    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : info.versionName;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            // Flag 0 requests no optional package details; a NameNotFoundException is logged and
            // turned into null.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 去应用市场评分：打开本应用在市场中的详情页，没有市场应用时不做任何事
     */
    public static void giveAMark(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context, such as the application, start the
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    /**
     * 判断某个包名的应用是否已安装
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 打开另一个应用的指定Activity，bundle原样作为extras传过去（可为null）
     */
    public static void openApp(Context context, String packageName, String className, Bundle bundle) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setComponent(new ComponentName(packageName, className));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // There is no resolve check here, so a missing package or class surfaces as
        // ActivityNotFoundException from startActivity.
        context.startActivity(intent);
    }
}
