/*
 * setContentAndTag builds one spannable text: each tag's characters are covered by a TagSpan and
 * followed by a space, and the content comes last. TagSpan replaces those characters with a
 * rounded, filled rectangle that has the tag text drawn in it at a smaller size. getSize and draw
 * measure the text the same way, so the width reserved in the line matches what is drawn.
 */
package com.garmefen.seven.kid.mall.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ReplacementSpan;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.garmefen.seven.kid.mall.R;

import java.util.List;

/**
 * 文字前面带标签的TextView，例如商品名前面的 "自营" 标签：
 * 标签为主题色圆角底、白色小字，和正文在同一段文字里一起换行
 */
public class TagTextView extends AppCompatTextView {

    public TagTextView(Context context) {
        this(context, null);
    }

    public TagTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public TagTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置正文和前面的标签
     *
     * @param content 正文
     * @param tags    标签文字，按顺序显示在正文前面
     */
    public void setContentAndTag(String content, List<String> tags) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        int tagColor = getResources().getColor(R.color.colorAccent);
        // With a null tag list only the content is shown.
        if (tags != null) {
            for (String tag : tags) {
                int start = builder.length();
                builder.append(tag);
                builder.setSpan(new TagSpan(tagColor), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // A plain space separates a tag from what follows.
                builder.append(" ");
            }
        }
        builder.append(content);
        setText(builder);
    }

    /**
     * 圆角背景的标签：字号为正文的 0.75 倍，左右留白，垂直居中于正文行
     */
    private class TagSpan extends ReplacementSpan {

        private static final float TEXT_SCALE = 0.75f;
        private final int mBgColor;
        private final float mPadding;
        private final float mRadius;

        TagSpan(int bgColor) {
            mBgColor = bgColor;
            float density = getResources().getDisplayMetrics().density;
            // Padding and corner radius are converted from 4 dp and 2 dp once, when each span is
            // created.
            mPadding = 4 * density;
            mRadius = 2 * density;
        }

        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            // The paint is copied so that the smaller text size does not change the paint used for
            // the rest of the text.
            Paint tagPaint = new Paint(paint);
            tagPaint.setTextSize(paint.getTextSize() * TEXT_SCALE);
            // For example, tag text 30 px wide at the scaled size, with density 2, gives 30 + 8 *
            // 2 = 46 px. fm is left untouched, so the line height is set by the normal text.
            return (int) (tagPaint.measureText(text, start, end) + mPadding * 2);
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                         int bottom, @NonNull Paint paint) {
            Paint tagPaint = new Paint(paint);
            tagPaint.setTextSize(paint.getTextSize() * TEXT_SCALE);
            float width = tagPaint.measureText(text, start, end) + mPadding * 2;

            // The pill is centred on the middle of the normal text line.
            Paint.FontMetrics lineMetrics = paint.getFontMetrics();
            // y is the baseline and ascent is negative, so this is the middle of the glyph box;
            // for example y 100, ascent -40 and descent 10 give 85.
            float lineCenter = y + (lineMetrics.ascent + lineMetrics.descent) / 2f;
            Paint.FontMetrics tagMetrics = tagPaint.getFontMetrics();
            float tagHeight = tagMetrics.descent - tagMetrics.ascent;
            // The height comes from the scaled metrics; for example tag ascent -30 and descent 7.5
            // give height 37.5, so the rectangle spans 66.25 to 103.75.
            RectF rect = new RectF(x, lineCenter - tagHeight / 2f, x + width, lineCenter + tagHeight / 2f);

            tagPaint.setColor(mBgColor);
            tagPaint.setStyle(Paint.Style.FILL);
            canvas.drawRoundRect(rect, mRadius, mRadius, tagPaint);

            // The tag text is drawn opaque white over the background colour.
            tagPaint.setColor(0xFFFFFFFF);
            // Shifting the baseline by half of ascent plus descent centres the glyphs on
            // lineCenter; with the numbers above, 85 + 11.25 = 96.25.
            float baseline = lineCenter - (tagMetrics.ascent + tagMetrics.descent) / 2f;
            canvas.drawText(text, start, end, x + mPadding, baseline, tagPaint);
        }
    }
}
