// Stand-in for com.jcodecraeer.xrecyclerview.progressindicator.AVLoadingIndicatorView (XRecyclerView library,
// not served by any registry). An indeterminate ProgressBar tinted with the indicator colour; the indicator id
// (animation style) is kept but every style is drawn as the same spinner.
package com.jcodecraeer.xrecyclerview.progressindicator;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class AVLoadingIndicatorView extends ProgressBar {

    private int indicatorId;

    public AVLoadingIndicatorView(Context context) {
        super(context);
        setIndeterminate(true);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIndeterminate(true);
    }

    public void setIndicatorId(int indicatorId) {
        this.indicatorId = indicatorId;
    }

    /**
     * The colour may come without an alpha byte (e.g. 0xFEF4C3); it is then drawn opaque.
     */
    public void setIndicatorColor(int color) {
        if (Color.alpha(color) == 0) {
            color = color | 0xFF000000;
        }
        setIndeterminateTintList(ColorStateList.valueOf(color));
    }
}
