/*
 * Stores shadow settings in pixels. Each setter converts its value with TypedValue.applyDimension,
 * stores it and returns this for chaining. commit copies the colour and blur into the paint and
 * invalidates. dispatchDraw draws the rounded shadow rectangle before the children on every draw.
 * Offsets and corner radius are read directly in dispatchDraw, so they show on the next draw even
 * without commit; colour and blur change only after commit.
 */
package com.garmefen.seven.kid.mall.view.widget.shadow;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

/**
 * 带阴影的FrameLayout：在子View下面画一个圆角、模糊的阴影
 * <p>
 * 阴影参数通过 Shadow 接口链式设置，最后 commit() 生效；
 * 带 from 参数的方法中 from 是数值单位（TypedValue.COMPLEX_UNIT_DIP 等），不带的按 dp。
 * 阴影画在 padding 区域内，布局里要给足够的 padding 让阴影露出来。
 */
public class ShadowLayout extends FrameLayout implements Shadow {

    private final Paint mShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mShadowRect = new RectF();

    private float mXOffset;
    private float mYOffset;
    private float mBlurRadius;
    private float mShadowRadius;
    private int mShadowColor = Color.parseColor("#33000000");

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The blur mask is not drawn by hardware layers, so this view draws in software.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        setWillNotDraw(false);
        // Default shadow: no horizontal offset, 2 dp down, 5 dp blur, 4 dp corners. commit is
        // called so the paint gets the colour and blur before the first draw.
        mYOffset = dp(2);
        mBlurRadius = dp(5);
        mShadowRadius = dp(4);
        commit();
    }

    @Override
    public Shadow setXOffset(float x) {
        return setXOffset(TypedValue.COMPLEX_UNIT_DIP, x);
    }

    @Override
    public Shadow setYOffset(float y) {
        return setYOffset(TypedValue.COMPLEX_UNIT_DIP, y);
    }

    @Override
    public Shadow setXOffset(int from, float x) {
        // from may be any TypedValue unit; for example COMPLEX_UNIT_PX keeps the value as given,
        // while 3 dp at density 2 becomes 6 px.
        mXOffset = toPx(from, x);
        return this;
    }

    @Override
    public Shadow setYOffset(int from, float y) {
        mYOffset = toPx(from, y);
        return this;
    }

    @Override
    public Shadow setBlurRadius(float rate) {
        return setBlurRadius(TypedValue.COMPLEX_UNIT_DIP, rate);
    }

    @Override
    public Shadow setBlurRadius(int from, float rate) {
        mBlurRadius = toPx(from, rate);
        return this;
    }

    @Override
    public Shadow setShadowRadius(float rate) {
        return setShadowRadius(TypedValue.COMPLEX_UNIT_DIP, rate);
    }

    @Override
    public Shadow setShadowRadius(int from, float rate) {
        mShadowRadius = toPx(from, rate);
        return this;
    }

    @Override
    public Shadow setShadowColor(int color) {
        mShadowColor = color;
        return this;
    }

    @Override
    public Shadow setShadowColorRes(int res) {
        // The resource is resolved to a colour when this is called, not at commit.
        mShadowColor = getResources().getColor(res);
        return this;
    }

    /**
     * 应用设置的阴影参数并重绘
     */
    @Override
    public void commit() {
        mShadowPaint.setColor(mShadowColor);
        mShadowPaint.setStyle(Paint.Style.FILL);
        // A blur radius of 0 or less removes the mask, so the shadow gets hard edges.
        mShadowPaint.setMaskFilter(mBlurRadius > 0 ? new BlurMaskFilter(mBlurRadius, BlurMaskFilter.Blur.NORMAL) : null);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The shadow has the shape of the content area (inside the padding), moved by the
        // offsets, and is drawn before the children so it sits under them.
        mShadowRect.set(getPaddingLeft() + mXOffset, getPaddingTop() + mYOffset,
                getWidth() - getPaddingRight() + mXOffset, getHeight() - getPaddingBottom() + mYOffset);
        canvas.drawRoundRect(mShadowRect, mShadowRadius, mShadowRadius, mShadowPaint);
        // Children are drawn after the shadow, so they cover it wherever they overlap.
        super.dispatchDraw(canvas);
    }

    private float toPx(int unit, float value) {
        // No rounding is done here, so fractional pixels are kept.
        return TypedValue.applyDimension(unit, value, getResources().getDisplayMetrics());
    }

    private float dp(float value) {
        return toPx(TypedValue.COMPLEX_UNIT_DIP, value);
    }
}
