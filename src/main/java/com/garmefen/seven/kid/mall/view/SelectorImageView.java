/*
 * An ImageView that implements Checkable by adding state_checked to its drawable state, so a
 * selector drawable swaps images as setChecked, toggle or toggle(boolean) change the flag. Every
 * path ends in setChecked, which refreshes the drawable state only when the value actually
 * changes.
 */
package com.garmefen.seven.kid.mall.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 可选中的ImageView：选中状态加到 drawable 状态里(state_checked)，
 * 布局里的 src 用带 state_checked 的 selector 即可在两张图之间切换
 */
public class SelectorImageView extends AppCompatImageView implements Checkable {

    private static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};

    private boolean mChecked;

    public SelectorImageView(Context context) {
        super(context);
    }

    public SelectorImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SelectorImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void setChecked(boolean checked) {
        if (mChecked != checked) {
            mChecked = checked;
            refreshDrawableState();
        }
    }

    @Override
    public void toggle() {
        setChecked(!mChecked);
    }

    /**
     * 切换到指定的选中状态
     *
     * @param checked 新的选中状态
     */
    public void toggle(boolean checked) {
        setChecked(checked);
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is requested so the checked state can be merged in without running past
        // the end of the array.
        int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (mChecked) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }
}
