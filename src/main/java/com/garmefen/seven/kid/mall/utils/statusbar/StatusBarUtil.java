/*
 * Changes an Activity's status bar: a solid colour, a transparent bar with content drawn under it,
 * dark or light icons, and whether the root layout leaves room for the system bars.
 * setTranslucentStatus and setStatusBarDarkTheme both work on the decor view's system UI
 * visibility flags. setTranslucentStatus copies the light-status-bar bit across, so the icon
 * colour survives whichever of the two is called first. Whether content actually reaches under the
 * bar also depends on setRootViewFitsSystemWindows.
 */
package com.garmefen.seven.kid.mall.utils.statusbar;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏工具类
 */
public class StatusBarUtil {

    /**
     * 修改状态栏颜色
     */
    public static void setStatusBarColor(Activity activity, int colorId) {
        Window window = activity.getWindow();
        // The translucent flag is cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set because
        // setStatusBarColor only paints the bar under that flag combination. colorId goes straight
        // to setStatusBarColor, so it must be a colour int, not a resource id.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(colorId);
    }

    /**
     * 设置状态栏透明，内容延伸到状态栏下面
     */
    public static void setTranslucentStatus(Activity activity) {
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        // Keeps the light-status-bar flag that setStatusBarDarkTheme may have set.
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | (decorView.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // This replaces the whole visibility mask. Apart from the preserved light-status-bar bit,
        // any flags set earlier are dropped.
        decorView.setSystemUiVisibility(option);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(android.graphics.Color.TRANSPARENT);
    }

    /**
     * 设置根布局是否为系统栏留出空间（fitsSystemWindows）
     */
    public static void setRootViewFitsSystemWindows(Activity activity, boolean fitSystemWindows) {
        // android.R.id.content holds the layout passed to setContentView, and its first child is
        // that layout's root. Before setContentView the container is empty and nothing changes.
        ViewGroup winContent = activity.findViewById(android.R.id.content);
        if (winContent != null && winContent.getChildCount() > 0) {
            ViewGroup rootView = (ViewGroup) winContent.getChildAt(0);
            if (rootView != null) {
                rootView.setFitsSystemWindows(fitSystemWindows);
            }
        }
    }

    /**
     * 设置状态栏文字深色（dark为true，用于浅色背景）或浅色（dark为false）；Android 6.0 以下不支持，不做改变
     */
    public static void setStatusBarDarkTheme(Activity activity, boolean dark) {
        // Below API 23 (Android 6.0) the light-status-bar flag does not exist, so the call does
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            int vis = decorView.getSystemUiVisibility();
            if (dark) {
                vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                // Only the light-status-bar bit is cleared, so the layout flags from
                // setTranslucentStatus stay.
                vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(vis);
        }
    }
}
