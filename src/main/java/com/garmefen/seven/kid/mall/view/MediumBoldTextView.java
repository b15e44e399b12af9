package com.garmefen.seven.kid.mall.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 中粗字体的TextView：比普通字体粗，又比 textStyle="bold" 细
 */
public class MediumBoldTextView extends AppCompatTextView {

    /**
     * 描边宽度(px)，与字体同色描边，让文字看起来是中粗；越大越粗
     */
    private float mStrokeWidth = 0.6f;

    public MediumBoldTextView(Context context) {
        this(context, null);
    }

    public MediumBoldTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public MediumBoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is drawn in the text colour on top of the fill, so the glyphs get slightly
        // wider without switching to the bold face.
        Paint paint = getPaint();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(mStrokeWidth);
        super.onDraw(canvas);
    }

    /**
     * 设置描边宽度(px)，如选中项用 1.0f，普通项用 0.6f
     */
    public void setLigthtStrokeWith(float strokeWidth) {
        mStrokeWidth = strokeWidth;
        invalidate();
    }
}
