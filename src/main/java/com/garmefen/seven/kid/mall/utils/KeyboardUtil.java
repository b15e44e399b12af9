package com.garmefen.seven.kid.mall.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 软键盘显示/隐藏监听：比较窗口可见区域与根布局的高度差，差值超过根布局高度的1/4视为键盘弹出。
 * Each listener fires once per change, not on every layout pass.
 */
public class KeyboardUtil {
    private OnKeyboardListener onKeyboardListener;
    private boolean keyboardShown;

    public interface OnKeyboardListener {
        void onKeyboardShown(int keyboardHeight);

        void onKeyboardHidden();
    }

    /**
     * A new instance on every call, so each screen keeps its own listener.
     */
    public static KeyboardUtil getInstance() {
        return new KeyboardUtil();
    }

    /**
     * 监听activity内容区域的布局变化
     */
    public KeyboardUtil setGlobalLayoutListener(Activity activity) {
        final View rootView = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                rootView.getWindowVisibleDisplayFrame(rect);
                int rootHeight = rootView.getRootView().getHeight();
                int keyboardHeight = rootHeight - rect.bottom;
                boolean shown = keyboardHeight > rootHeight / 4;
                if (shown == keyboardShown || onKeyboardListener == null) {
                    return;
                }
                keyboardShown = shown;
                if (shown) {
                    onKeyboardListener.onKeyboardShown(keyboardHeight);
                } else {
                    onKeyboardListener.onKeyboardHidden();
                }
            }
        });
        return this;
    }

    public KeyboardUtil setOnKeyboardListener(OnKeyboardListener onKeyboardListener) {
        this.onKeyboardListener = onKeyboardListener;
        return this;
    }
}
