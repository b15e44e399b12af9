/*
 * A TextView that marks its selected state by drawing the text fake-bold and painting a short
 * rounded line under it. updateUnderlineState is the single switch for the state: it stores the
 * flag, sets the bold and selected state, and calls invalidate so onDraw adds or drops the line.
 */
package com.garmefen.seven.kid.mall.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 带下划线指示的TextView（登录方式切换标签）：选中时文字加粗并在文字下方画一条短线
 * <p>
 * 布局属性（app 命名空间）：showUnderline（boolean，初始是否选中，默认 false）
 */
public class MyLineTextView extends AppCompatTextView {

    private static final String NAMESPACE_APP = "http://schemas.android.com/apk/res-auto";

    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean isShowUnderline;

    public MyLineTextView(Context context) {
        this(context, null);
    }

    public MyLineTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public MyLineTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mLinePaint.setStyle(Paint.Style.FILL);
        mLinePaint.setStrokeCap(Paint.Cap.ROUND);
        // A view created in code has no attrs and starts unselected.
        boolean show = attrs != null && attrs.getAttributeBooleanValue(NAMESPACE_APP, "showUnderline", false);
        updateUnderlineState(show);
    }

    /**
     * 更新下划线（选中）状态
     *
     * @param isShow true 显示下划线、文字加粗
     */
    public void updateUnderlineState(boolean isShow) {
        isShowUnderline = isShow;
        // Fake bold thickens the glyphs without a bold typeface. setSelected lets a selector text
        // colour follow the state, and the line takes the same colour.
        getPaint().setFakeBoldText(isShow);
        setSelected(isShow);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isShowUnderline) {
            // A line half as wide as the text, centred, 3 dp thick, in the current text colour,
            // at the bottom padding edge.
            float density = getResources().getDisplayMetrics().density;
            float lineHeight = 3 * density;
            // measureText covers the whole string on one line, so for wrapped text the line is
            // based on the full width.
            float textWidth = getPaint().measureText(getText().toString());
            float lineWidth = textWidth / 2f;
            // This is the middle of the content area, so the line sits under the text only when
            // the text is centred horizontally.
            float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
            // With height 100 px and paddingBottom 20 px, bottom is 90. At density 3 the line is 9
            // px high and spans 81 to 90, inside the bottom padding. With no bottom padding it
            // touches the view's edge.
            float bottom = getHeight() - getPaddingBottom() / 2f;
            mLinePaint.setColor(getCurrentTextColor());
            canvas.drawRoundRect(centerX - lineWidth / 2f, bottom - lineHeight, centerX + lineWidth / 2f, bottom,
                    lineHeight / 2f, lineHeight / 2f, mLinePaint);
        }
    }
}
