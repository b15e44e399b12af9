package com.garmefen.seven.kid.mall.view;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 显示金额的TextView：¥符号 + 整数部分 + 两位小数，符号和小数部分字号较小
 * 例如 "12.5" 显示为 "¥12.50"
 */
public class MoneyTextView extends AppCompatTextView {

    private static final String MONEY_SIGN = "¥";
    /**
     * 符号与小数部分相对整数部分的字号比例
     */
    private static final float SMALL_SIZE = 0.7f;

    public MoneyTextView(Context context) {
        this(context, null);
    }

    public MoneyTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public MoneyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置金额
     *
     * @param money 金额字符串，如 "12.5"；不是数字时按原样显示在¥后面
     */
    public void setMoneyText(String money) {
        if (TextUtils.isEmpty(money)) {
            setText("");
            return;
        }
        String amount = money.trim();
        try {
            // Numbers are shown with exactly two decimals, rounded half up: "3" gives "3.00" and
            // "9.999" gives "10.00".
            amount = new BigDecimal(amount).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            // Not a number: keep the text as it came.
        }
        SpannableStringBuilder span = new SpannableStringBuilder(MONEY_SIGN + amount);
        span.setSpan(new RelativeSizeSpan(SMALL_SIZE), 0, MONEY_SIGN.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int point = span.toString().indexOf('.');
        if (point > 0) {
            // The point and the decimals are drawn small, the integer part keeps the view's size.
            span.setSpan(new RelativeSizeSpan(SMALL_SIZE), point, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(span);
    }
}
