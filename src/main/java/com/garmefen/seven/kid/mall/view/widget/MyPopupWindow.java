package com.garmefen.seven.kid.mall.view.widget;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.widget.PopupWindow;

/**
 * 高度为 MATCH_PARENT 的下拉弹窗：在 Android 7.0 及以上 showAsDropDown 会盖住整个屏幕，
 * 这里把高度改为从锚点底部到屏幕底部，弹窗显示在锚点下面
 */
public class MyPopupWindow extends PopupWindow {

    public MyPopupWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }

    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The visible display frame is the screen area the window can use; its bottom minus
            // the anchor's bottom is the space left under the anchor.
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int anchorBottom = visibleFrame.bottom;
            Rect displayFrame = new Rect();
            anchor.getWindowVisibleDisplayFrame(displayFrame);
            int height = displayFrame.bottom - anchorBottom;
            if (height > 0) {
                setHeight(height);
            }
        }
        super.showAsDropDown(anchor);
    }
}
