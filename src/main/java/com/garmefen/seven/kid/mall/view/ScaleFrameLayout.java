/*
 * A FrameLayout that derives its height from its width, using a ratio read from the sfl_ratio
 * attribute or set through setRatio. When the ratio is positive and the width is bounded,
 * onMeasure replaces both specs with exact sizes before FrameLayout measures the children;
 * otherwise measuring is left unchanged.
 */
package com.garmefen.seven.kid.mall.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 按宽高比显示的FrameLayout：宽度由父布局决定，高度 = 宽度 / ratio
 * <p>
 * 布局属性（app 命名空间）：sfl_ratio（float，宽:高，例如 2.0 表示宽是高的两倍）。
 * ratio 小于等于0时不限制，按普通FrameLayout测量。
 */
public class ScaleFrameLayout extends FrameLayout {

    private static final String NAMESPACE_APP = "http://schemas.android.com/apk/res-auto";

    private float mRatio;

    public ScaleFrameLayout(Context context) {
        this(context, null);
    }

    public ScaleFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScaleFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            // Read by namespace and name straight from the attribute set, so a missing attribute
            // leaves the ratio at 0, which turns the sizing off.
            mRatio = attrs.getAttributeFloatValue(NAMESPACE_APP, "sfl_ratio", 0f);
        }
    }

    /**
     * 设置宽高比（宽/高），并重新测量
     */
    public void setRatio(float ratio) {
        // Skipping an equal value avoids a needless layout pass.
        if (mRatio != ratio) {
            mRatio = ratio;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // An UNSPECIFIED width carries no usable size, so the ratio is ignored in that case.
        if (mRatio > 0 && widthMode != MeasureSpec.UNSPECIFIED) {
            // With a width of 720 px and a ratio of 1.5, the height is fixed at 480 px; children
            // are then measured against that exact size.
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // Adding 0.5 before the cast rounds to nearest: 1000 px at ratio 3 gives 333.83, so
            // 333.
            int height = (int) (width / mRatio + 0.5f);
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
