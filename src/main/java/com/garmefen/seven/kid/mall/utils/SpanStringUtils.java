/*
 * Builds styled SpannableStringBuilder text for TextViews. It covers shrunken labels on rounded
 * coloured backgrounds drawn by RoundBackgroundColorSpan, a fixed orange tag, a size for one
 * substring, and prices whose integer and fractional digits get different sizes. Every method is
 * static and returns a new builder with span ranges computed from the input string. Colour strings
 * must be in a form Color.parseColor accepts, or it throws IllegalArgumentException.
 */
package com.garmefen.seven.kid.mall.utils;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

public class SpanStringUtils {
    /**
     * Scales the whole text to 70% and paints all of it on one rounded background in the given
     * colours.
     */
    public static SpannableStringBuilder setTextRadius(String contentString, String tvBgColorString, String textColor, int radius) {
        SpannableStringBuilder span = new SpannableStringBuilder(contentString);
        span.setSpan(new RelativeSizeSpan(0.7f), 0, contentString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new RoundBackgroundColorSpan(Color.parseColor(tvBgColorString), Color.parseColor(textColor), radius), 0, contentString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    public static SpannableStringBuilder setTextDrawableRadius(String contentString, String tvBgColorString, String textColor, String discString,
                                                               String disTvBgColorString, int radius) {
        // Joins the two labels with one space so each gets its own rounded background. For "NEW"
        // and "50%" the text is "NEW 50%": the first badge covers 0..3 and the second 4..7, so the
        // space at index 3 stays unpainted as a gap. Both badges share textColor.
        SpannableStringBuilder span = new SpannableStringBuilder(contentString + " " + discString);
        span.setSpan(new RelativeSizeSpan(0.7f), 0, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new RoundBackgroundColorSpan(Color.parseColor(tvBgColorString), Color.parseColor(textColor), radius), 0, contentString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new RoundBackgroundColorSpan(Color.parseColor(disTvBgColorString), Color.parseColor(textColor), radius),
                contentString.length() + 1, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * Gives the same result as setTextRadius: 70% size on one rounded background over the whole
     * string.
     */
    public static SpannableStringBuilder setTextDrawableRadiusNew(String contendString, String tvBgColorString, String textColor, int radius) {
        SpannableStringBuilder span = new SpannableStringBuilder(contendString);
        span.setSpan(new RelativeSizeSpan(0.7f), 0, contendString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new RoundBackgroundColorSpan(Color.parseColor(tvBgColorString), Color.parseColor(textColor), radius), 0, contendString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    public static SpannableStringBuilder setText(String contendString) {
        SpannableStringBuilder span = new SpannableStringBuilder(contendString);
        // The fixed range 0..5 styles only the first five characters, white on an orange rounded
        // background with radius 10. The input therefore needs at least five characters, or
        // setSpan throws IndexOutOfBoundsException.
        span.setSpan(new ForegroundColorSpan(Color.parseColor("#ffffff")), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new RoundBackgroundColorSpan(Color.parseColor("#FF7033"), Color.parseColor("#ffffff"), 10), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }


    public static SpannableStringBuilder setTextSize(String contendString, String replace, int px) {
        SpannableStringBuilder span = new SpannableStringBuilder(contendString);
        // The size applies only to the first occurrence of replace, and the true flag reads px as
        // dip. If replace is absent, indexOf gives -1 and the range is out of bounds, so callers
        // must pass a substring of contendString.
        span.setSpan(new AbsoluteSizeSpan(px, true), contendString.indexOf(replace),
                contendString.indexOf(replace) + replace.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return span;
    }

    public static SpannableStringBuilder setPriceText(String price, int sizePrice, int sizeDecimal) {
        SpannableStringBuilder span = new SpannableStringBuilder(price);
        // An empty price returns the empty builder before any index math.
        if (TextUtils.isEmpty(price)) {
            return span;
        }
        AbsoluteSizeSpan sizeSpanPrice = new AbsoluteSizeSpan(sizePrice, true);
        AbsoluteSizeSpan sizeSpanDecimal = new AbsoluteSizeSpan(sizeDecimal, true);

        // Only the first point splits the price. For "12.50" the index is 2, so 0..2 gets
        // sizePrice and 3..5 gets sizeDecimal, while the point itself keeps the TextView's own
        // size. With no point, the whole string takes sizePrice.
        if (price.contains(".")) {
            int index = price.indexOf(".");
            // 整数部分
            span.setSpan(sizeSpanPrice, 0, index,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // 小数部分
            span.setSpan(sizeSpanDecimal, index + 1, price.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            // 整数部分
            span.setSpan(sizeSpanPrice, 0, price.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        return span;
    }

}
