/*
 * Forwards page lifecycle and custom-event calls to Umeng's MobclickAgent and logs each one
 * through LogUtil. onResume, onPause and umengEvent pass the Context itself. The page methods pass
 * only a simple class name as the page name, so a start and its matching end must be given the
 * same class to refer to the same page.
 */
package com.garmefen.seven.kid.mall.utils;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.lang.ref.SoftReference;

public class UmengUtils {
    private static SoftReference<Context> mSoftReference;

    /**
     * 页面数据统计
     * 设置Activity 在 onResume 和 onPause中调用
     */
    public static void onResume(Context context) {
        mSoftReference = new SoftReference<>(context);
        MobclickAgent.onResume(mSoftReference.get());
        LogUtil.d("umeng", context.getClass().getSimpleName() + "开始统计");
    }

    public static void onPause(Context context) {
        mSoftReference = new SoftReference<>(context);
        MobclickAgent.onPause(mSoftReference.get());
        LogUtil.d("umeng", context.getClass().getSimpleName() + "结束统计");
    }


    //activity统计
    public static void startPage(Context context) {
        // Activity pages are named after the context's runtime class; a MainActivity context, for
        // example, is recorded and logged as "MainActivity".
        MobclickAgent.onPageStart(context.getClass().getSimpleName());
        LogUtil.d("umeng", context.getClass().getSimpleName() + "开始统计");
    }

    public static void endPage(Context context) {
        MobclickAgent.onPageEnd(context.getClass().getSimpleName());
        LogUtil.d("umeng", context.getClass().getSimpleName() + "结束统计");
    }

    //fragment统计
    public static void startPageFragment(Class pageClass) {
        // Fragments pass a Class rather than a Context, since only its simple name is needed as
        // the page name.
        MobclickAgent.onPageStart(pageClass.getSimpleName());
        LogUtil.d("umeng", pageClass.getSimpleName() + "开始统计");
    }

    public static void endPageFragment(Class pageClass) {
        MobclickAgent.onPageEnd(pageClass.getSimpleName());
        LogUtil.d("umeng", pageClass.getSimpleName() + "结束统计");
    }

    /**
     * 自定义事件
     */
    public static void umengEvent(Context context, String actionName) {
        mSoftReference = new SoftReference<>(context);
        // actionName is passed straight through as the event id.
        MobclickAgent.onEvent(mSoftReference.get(), actionName);
        LogUtil.d("umeng:", "自定义事件：" + actionName);
    }

}
