/*
 * Shows short or long toasts through one shared static Toast, so a new message replaces the one on
 * screen instead of queueing behind it.
 */
package com.garmefen.seven.kid.mall.utils;

import android.content.Context;
import android.widget.Toast;


/**
 * 封装Toast
 */
public class ToastUtils {

    private static Toast mToast;

    private ToastUtils() {
    }

    public static void showShort(Context context, CharSequence message) {
        if (mToast == null) {
            mToast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        } else {
            // Cancelling first removes the current toast at once, before the next one is built and
            // shown.
            mToast.cancel();
            mToast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        }
        mToast.show();
    }

    public static void showLong(Context context, CharSequence message) {
        if (mToast == null) {
            mToast = Toast.makeText(context, message, Toast.LENGTH_LONG);
        } else {
            mToast.cancel();
            mToast = Toast.makeText(context, message, Toast.LENGTH_LONG);
        }
        mToast.show();
    }

}
