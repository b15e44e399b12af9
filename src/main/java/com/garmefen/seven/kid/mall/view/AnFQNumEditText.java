/*
 * A multi-line text box with a 1px divider and a character counter under it, built in code as a
 * vertical LinearLayout of EditText, line and right-aligned TextView. The setters only store
 * values in fields and return this for chaining. Nothing reaches the views until show() applies
 * the hint, minimum height, length filter and line colour, then refreshes the counter. The
 * internal TextWatcher calls updateNum after every edit, so the counter follows the text.
 * getContentstate only adds more watchers beside it.
 */
package com.garmefen.seven.kid.mall.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 带字数统计的多行输入框：输入框 + 底部分割线 + 右下角字数
 * <p>
 * 用法：setEtHint(..).setEtMinHeight(..).setLength(..).setType(..).setLineColor(..).show();
 * 计数方式 "Percentage" 显示 "已输入/最大字数"（如 12/150），"Singular" 显示剩余字数（如 138）
 */
public class AnFQNumEditText extends LinearLayout {

    private static final String TYPE_PERCENTAGE = "Percentage";
    private static final String TYPE_SINGULAR = "Singular";

    private EditText etContent;//输入框
    private View vLine;//底部分割线
    private TextView tvNum;//字数

    /**
     * Used both for the LengthFilter set in show() and for the counter text, so both take the same
     * limit.
     */
    private int maxLength = 100;//最大输入字数
    /**
     * Any value other than exactly "Percentage" gives the remaining-count display.
     */
    private String type = TYPE_SINGULAR;//计数显示方式
    private String hint = "";
    private int minHeight = 0;
    private int lineColor = Color.parseColor("#E9E9E9");

    public AnFQNumEditText(Context context) {
        this(context, null);
    }

    public AnFQNumEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnFQNumEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(VERTICAL);
        // Converts 10dp to pixels for the current screen, e.g. 20px at density 2.0.
        int padding = dp(10);

        etContent = new EditText(context);
        etContent.setBackgroundColor(Color.TRANSPARENT);
        etContent.setGravity(Gravity.TOP | Gravity.START);
        etContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        etContent.setPadding(padding, padding, padding, padding);
        // Height is WRAP_CONTENT, so the minimum height applied in show() is what sets the box's
        // floor.
        addView(etContent, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        vLine = new View(context);
        // The height 1 is in pixels, not dp, so the line is one physical pixel on every screen.
        addView(vLine, new LayoutParams(LayoutParams.MATCH_PARENT, 1));

        tvNum = new TextView(context);
        tvNum.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tvNum.setTextColor(Color.parseColor("#999999"));
        tvNum.setGravity(Gravity.END);
        tvNum.setPadding(padding, padding / 2, padding, padding / 2);
        addView(tvNum, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // afterTextChanged runs once the edit is applied, including text cut by the length
                // filter, so the length read in updateNum is final.
                updateNum();
            }
        });
    }

    /**
     * 设置提示文字
     */
    public AnFQNumEditText setEtHint(String hint) {
        this.hint = hint;
        return this;
    }

    /**
     * 设置输入框最小高度(px)
     */
    public AnFQNumEditText setEtMinHeight(int px) {
        this.minHeight = px;
        return this;
    }

    /**
     * 设置最大输入字数
     */
    public AnFQNumEditText setLength(int maxLength) {
        // This only takes effect at the next show(); the filter and counter keep the old limit
        // until then.
        this.maxLength = maxLength;
        return this;
    }

    /**
     * 设置计数显示方式："Percentage" 或 "Singular"
     */
    public AnFQNumEditText setType(String type) {
        // Compared with equals, so case matters: "percentage" falls back to the remaining-count
        // display.
        this.type = type;
        return this;
    }

    /**
     * 设置底部分割线颜色，如 "#E9E9E9"
     */
    public AnFQNumEditText setLineColor(String color) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such as
        // one missing the leading "#".
        this.lineColor = Color.parseColor(color);
        return this;
    }

    /**
     * 应用以上设置
     */
    public void show() {
        etContent.setHint(hint);
        etContent.setMinHeight(minHeight);
        // Input beyond maxLength is cut off by the filter, so the count never goes past it.
        etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        vLine.setBackgroundColor(lineColor);
        // Fills the counter before any typing, e.g. "0/150" or "150".
        updateNum();
    }

    /**
     * 监听输入内容变化
     */
    public void getContentstate(TextWatcher watcher) {
        etContent.addTextChangedListener(watcher);
    }

    /**
     * 获取输入内容（未去空格）
     */
    public String getContent() {
        return etContent.getText().toString();
    }

    /**
     * Worked example with maxLength 150 and 12 characters typed: "Percentage" shows "12/150", any
     * other type shows "138".
     */
    private void updateNum() {
        int length = etContent.getText().length();
        if (TYPE_PERCENTAGE.equals(type)) {
            tvNum.setText(length + "/" + maxLength);
        } else {
            tvNum.setText(String.valueOf(maxLength - length));
        }
    }

    private int dp(float value) {
        // The cast truncates, e.g. 10dp at density 1.5 gives 15 and 3dp at 1.5 gives 4.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
