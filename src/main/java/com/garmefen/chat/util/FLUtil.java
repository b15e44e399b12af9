/*
 * Shows a long Toast built from the application context rather than the caller's own context.
 */
package com.garmefen.chat.util;

import android.content.Context;
import android.widget.Toast;

/**
 * 提示工具类
 */
public class FLUtil {

    /**
     * 长时间显示Toast，须在主线程调用
     */
    public static void showLongToast(Context context, String text) {
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_LONG).show();
    }
}
