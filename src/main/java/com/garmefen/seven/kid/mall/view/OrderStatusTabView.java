/*
 * A tab cell that shows a centred title read from the layout's android:text and a pill-shaped
 * count badge pinned to the top end corner. Both text views are created in code when the view is
 * built, and the constructor applies the unselected look so the colours are set before the first
 * draw. setTabSelected changes title colour, weight and the view's selected state together, while
 * setTabNum and setTabNumVisibility set the badge text and show or hide it independently of each
 * other.
 */
package com.garmefen.seven.kid.mall.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.garmefen.seven.kid.mall.R;

/**
 * 订单状态标签（全部/待支付/待收货/待评价/已完成）：标题 + 右上角数量角标
 * <p>
 * 标题取布局里的 android:text；选中时标题变为主题色并加粗。数量角标默认隐藏，
 * 由 setTabNumVisibility 控制显示
 */
public class OrderStatusTabView extends FrameLayout {

    /**
     * Holds one attribute, so its value is read at index 0 of the typed array.
     */
    private static final int[] ATTRS = {android.R.attr.text};

    private TextView tvTitle;//标题
    private TextView tvNum;//数量角标
    /**
     * Mirrors the last value given to setTabSelected and is what isTabSelected returns.
     */
    private boolean isTabSelected;

    public OrderStatusTabView(Context context) {
        this(context, null);
    }

    public OrderStatusTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderStatusTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        CharSequence title = null;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
            title = a.getText(0);
            // Recycled right after reading so the typed array goes back to the system pool.
            a.recycle();
        }
        initView(context, title);
        setTabSelected(false);
    }

    private void initView(Context context, CharSequence title) {
        tvTitle = new TextView(context);
        tvTitle.setText(title);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvTitle.setGravity(Gravity.CENTER);
        int padding = dp(8);
        tvTitle.setPadding(padding, padding, padding, padding);
        addView(tvTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        tvNum = new TextView(context);
        tvNum.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        tvNum.setTextColor(Color.WHITE);
        tvNum.setGravity(Gravity.CENTER);
        tvNum.setMinWidth(dp(16));
        tvNum.setPadding(dp(4), 0, dp(4), 0);
        GradientDrawable badge = new GradientDrawable();
        badge.setColor(Color.parseColor("#FF3B30"));
        // A corner radius of half the 16 dp badge height makes a single digit a circle and longer
        // text a pill.
        badge.setCornerRadius(dp(8));
        tvNum.setBackground(badge);
        tvNum.setVisibility(GONE);
        // The height is fixed at 16 dp; the width grows with the text from the 16 dp minimum.
        addView(tvNum, new LayoutParams(LayoutParams.WRAP_CONTENT, dp(16), Gravity.TOP | Gravity.END));
    }

    /**
     * 设置是否选中：选中时标题为主题色加粗，同时更新 View 的 selected 状态
     */
    public void setTabSelected(boolean selected) {
        isTabSelected = selected;
        setSelected(selected);
        tvTitle.setTextColor(getResources().getColor(selected ? R.color.colorAccent : R.color.text_color_01));
        tvTitle.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    public boolean isTabSelected() {
        return isTabSelected;
    }

    /**
     * 设置角标数量；超过99显示 "99+"
     */
    public void setTabNum(String num) {
        int count = 0;
        try {
            // Surrounding spaces are trimmed: " 120 " shows 99+, "7" shows 7 and "-2" shows -2.
            count = Integer.parseInt(num.trim());
        } catch (NumberFormatException e) {
            // Not a number: shown as given.
            tvNum.setText(num);
            return;
        }
        tvNum.setText(count > 99 ? "99+" : String.valueOf(count));
    }

    /**
     * 设置角标是否显示
     */
    public void setTabNumVisibility(boolean visible) {
        tvNum.setVisibility(visible ? VISIBLE : GONE);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
