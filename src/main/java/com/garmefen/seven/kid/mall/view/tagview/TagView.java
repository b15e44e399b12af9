/*
 * Keeps a list of Tag objects and turns it into one child view per tag; addTags appends to the
 * list and calls refresh, and refresh throws away every child and builds the views again from the
 * whole list. Each tag view is a horizontal LinearLayout that holds one single-line TextView. Its
 * background is either the tag's drawable resource or a pressed/normal selector. Its padding and
 * margins come from TagConstants, converted from dp to pixels. The overridden removeAllViews
 * empties both the list and the children, while refresh empties only the children.
 */
package com.garmefen.seven.kid.mall.view.tagview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garmefen.seven.kid.mall.view.FlowGroupView;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签控件：把一组 Tag 按行排列（放不下自动换行），点击标签回调 OnTagClickListener
 * <p>
 * 修改了 Tag 的属性后调用 refresh() 重新显示
 */
public class TagView extends FlowGroupView {

    private final List<Tag> mTags = new ArrayList<>();
    private OnTagClickListener mClickListener;

    public TagView(Context context) {
        super(context);
    }

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 追加一组标签并显示
     */
    public void addTags(List<Tag> tags) {
        if (tags == null) {
            return;
        }
        // Duplicates are kept: the same Tag object added twice gets two views.
        mTags.addAll(tags);
        refresh();
    }

    /**
     * 当前显示的标签（与传入的是同一批对象）
     */
    public List<Tag> getTags() {
        // This is the live list, so edits made through it show only after the next refresh().
        return mTags;
    }

    /**
     * 移除所有标签
     */
    @Override
    public void removeAllViews() {
        // The tag list goes together with the views, so a following addTags starts from empty.
        mTags.clear();
        super.removeAllViews();
    }

    /**
     * 按当前标签数据重新生成所有标签View
     */
    public void refresh() {
        // The superclass method is called on purpose, because the override would also clear mTags
        // and the loop would then add nothing.
        super.removeAllViews();
        for (int i = 0; i < mTags.size(); i++) {
            // The position handed to the click listener is the index in mTags when the view is
            // built; since every view is rebuilt on each refresh, indices stay in step with the
            // list.
            addView(createTagView(mTags.get(i), i));
        }
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mClickListener = listener;
    }

    private View createTagView(final Tag tag, final int position) {
        LinearLayout tagLayout = new LinearLayout(getContext());
        tagLayout.setOrientation(LinearLayout.HORIZONTAL);
        tagLayout.setGravity(Gravity.CENTER_VERTICAL);
        tagLayout.setPadding(dp(TagConstants.DEFAULT_TAG_TEXT_PADDING_LEFT), dp(TagConstants.DEFAULT_TAG_TEXT_PADDING_TOP),
                dp(TagConstants.DEFAULT_TAG_TEXT_PADDING_RIGHT), dp(TagConstants.DEFAULT_TAG_TEXT_PADDING_BOTTOM));
        // A drawable resource in background wins; otherwise the background is built from the
        // layout colours, radius and border.
        if (tag.background != 0) {
            // A background value of 0 means no drawable resource is set.
            tagLayout.setBackgroundResource(tag.background);
        } else {
            tagLayout.setBackground(getSelector(tag));
        }

        TextView tvText = new TextView(getContext());
        tvText.setText(tag.text);
        tvText.setTextColor(tag.tagTextColor);
        tvText.setTextSize(TypedValue.COMPLEX_UNIT_SP, tag.tagTextSize);
        tvText.setSingleLine(true);
        tagLayout.addView(tvText);

        tagLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener != null) {
                    // The view passed on is the tag's LinearLayout, not its TextView.
                    mClickListener.onTagClick(v, tag, position);
                }
            }
        });

        MarginLayoutParams params = new MarginLayoutParams(MarginLayoutParams.WRAP_CONTENT, MarginLayoutParams.WRAP_CONTENT);
        // Margins go only on the right and bottom, so each gap between neighbours or lines is one
        // margin wide.
        params.rightMargin = dp(TagConstants.DEFAULT_TAG_MARGIN);
        params.bottomMargin = dp(TagConstants.DEFAULT_LINE_MARGIN);
        tagLayout.setLayoutParams(params);
        return tagLayout;
    }

    /**
     * 标签背景：按下时 layoutColorPress，平时 layoutColor；圆角 radius(dp)，边框 layoutBorderSize(dp)
     */
    private StateListDrawable getSelector(Tag tag) {
        GradientDrawable normal = new GradientDrawable();
        normal.setColor(tag.layoutColor);
        normal.setCornerRadius(dp(tag.radius));
        // With a border size of 0 or less, no stroke is drawn.
        if (tag.layoutBorderSize > 0) {
            normal.setStroke(dp(tag.layoutBorderSize), tag.layoutBorderColor);
        }
        GradientDrawable pressed = new GradientDrawable();
        pressed.setColor(tag.layoutColorPress);
        pressed.setCornerRadius(dp(tag.radius));
        if (tag.layoutBorderSize > 0) {
            pressed.setStroke(dp(tag.layoutBorderSize), tag.layoutBorderColor);
        }
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{android.R.attr.state_pressed}, pressed);
        // The empty state set matches every state, and a StateListDrawable uses the first entry
        // that matches, so it must come after the pressed entry.
        states.addState(new int[]{}, normal);
        return states;
    }

    private int dp(float value) {
        // The cast truncates, for example 5 dp at density 1.5 gives 7.5, stored as 7 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
