/*
 * A centred footer row holding a single gray text line, blank until setViewText gives it text.
 */
package com.garmefen.seven.kid.mall.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 列表底部的提示footer，例如 "亲,没有更多内容了!"；默认没有文字
 */
public class SampleFooter extends LinearLayout {

    private TextView mTextView;

    public SampleFooter(Context context) {
        this(context, null);
    }

    public SampleFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        // Full width and wrapped height are set on the view itself, so a parent that adds it
        // without params uses these.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // 12 dp above and below, converted to pixels for the current screen density.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        setPadding(0, padding, 0, padding);
        mTextView = new TextView(context);
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        mTextView.setTextColor(Color.parseColor("#999999"));
        addView(mTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * 设置footer显示的文字
     */
    public void setViewText(String text) {
        mTextView.setText(text);
    }
}
