/*
 * A search-style EditText. While it is empty and unfocused, its left compound drawable and hint
 * are drawn together as one block centred horizontally; otherwise it draws normally from the start
 * edge. The centring shifts the canvas in onDraw instead of changing gravity. onFocusChanged
 * invalidates the view because the focus state decides which way it is drawn.
 */
package com.garmefen.seven.kid.mall.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 搜索框：没有输入内容且没有焦点时，左侧图标(drawableLeft)和提示文字一起水平居中显示；
 * 获得焦点或有内容后恢复靠左显示，方便输入
 */
public class DrawableCenterEditText extends AppCompatEditText {

    public DrawableCenterEditText(Context context) {
        this(context, null);
    }

    public DrawableCenterEditText(Context context, AttributeSet attrs) {
        // Passing editTextStyle as the default style attribute keeps the standard EditText look.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public DrawableCenterEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Start gravity means the icon and hint begin at the left padding, so the shift in onDraw
        // alone sets their position.
        setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawableLeft = getCompoundDrawables()[0];
        if (drawableLeft != null && !hasFocus() && TextUtils.isEmpty(getText())) {
            // Width of icon + gap + hint; the canvas is shifted so that block sits in the middle.
            CharSequence hint = getHint();
            float textWidth = hint == null ? 0 : getPaint().measureText(hint.toString());
            float contentWidth = drawableLeft.getIntrinsicWidth() + getCompoundDrawablePadding() + textWidth;
            float available = getWidth() - getPaddingLeft() - getPaddingRight();
            // Example: 300px available, 40px icon, 10px padding and a 110px hint give a 160px
            // block and an offset of 70.
            float offset = (available - contentWidth) / 2f;
            // When the block is as wide as the space or wider, it is drawn unshifted so the hint
            // start stays visible.
            if (offset > 0) {
                canvas.save();
                canvas.translate(offset, 0);
                super.onDraw(canvas);
                canvas.restore();
                return;
            }
        }
        super.onDraw(canvas);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        invalidate();
    }
}
