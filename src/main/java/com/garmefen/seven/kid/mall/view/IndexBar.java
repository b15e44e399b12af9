/*
 * Vertical alphabet strip for jumping through a letter-grouped list. Each index entry gets an
 * equal slice of the height, and a touch maps its y position to the entry under the finger. The
 * listener that init installs shows that letter in an external hint TextView. It also scrolls a
 * StaggeredGridLayoutManager to the first source item whose getZimu matches. The hint view, layout
 * manager and source list are supplied through chainable setters, and the slice height comes from
 * onSizeChanged.
 */
package com.garmefen.seven.kid.mall.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.entity.IndexInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class IndexBar extends View {

    /**
     * 手指触摸回调
     */
    private onIndexPressedListener mOnIndexPressedListener;
    /**
     * 松开时背景颜色
     */
    private int mReleaseBackground;
    /**
     * 按下时背景颜色
     */
    private int mPressedBackground;
    /**
     * 字体颜色设置
     */
    private int mTextColor;

    /**
     * 控件的宽度
     */
    private int mWidth;
    /**
     * 控件的高度
     */
    private int mHeight;
    /**
     * 索引中每个字母的高度
     */
    private int mGapHeight;
    /**
     * 是否需要根据索引数据变化的数据
     */
    private boolean isNeedRealIndex;

    /**
     * Shared by every onDraw call and reused for each entry.
     */
    private Paint mPaint;

    /**
     * 索引数据
     */
    public static String[] INDEX_STRING = {"#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    /**
     * 显示触摸到某字母对应的数据
     */
    private TextView mPressedShowTextView;


    /**
     * Entries drawn top to bottom and looked up by touch index. init builds it as a fixed-size
     * list backed by the static INDEX_STRING array, so assigning an element of that array changes
     * what this bar shows. That lasts until setNeedRealIndex swaps in a detached ArrayList copy.
     */
    private List<String> mIndexDatas;
    /**
     * Optional; while it is null, touches only update the hint view and nothing scrolls.
     */
    private StaggeredGridLayoutManager mLayoutManager;
    /**
     * Read by getPosByTag, whose loop dereferences it, so it must be set before any touch once a
     * layout manager is attached. An item's index in this list is used directly as the scroll
     * position.
     */
    private List<? extends IndexInfo> mSourceDatas;
    private Context mContext;

    /**
     * 是否需要触摸点改变显示text的位置
     */
    private boolean isNeedChangeHintTvLocation;
    /**
     * -1 means the system status_bar_height dimension was not found, and then the hint placement
     * falls back to 24dp.
     */
    private int statusBarHeight = -1;

    /**
     * Chains through to the three-argument constructor, so init runs once whichever constructor is
     * used.
     */
    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    /**
     * Runs from the constructor, before any chainable setter can be called, so every field a
     * setter assigns still holds its default here.
     */
    private void init(Context context, AttributeSet attrs, int defStyle) {
        mContext = context;
        // Default text size is 14sp converted to pixels, for example 42px at a scaled density of
        // 3.0. It is overridden below only when the attribute is present.
        int textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        // Set before the attribute loop because the pressed-background case uses it as its
        // fallback.
        mPressedBackground = 0xFF000000;
        TypedArray mTypedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.IndexBar, defStyle, 0);
        // getIndexCount counts only the attributes actually supplied, so an attribute that is
        // absent leaves its default, or the field's default of 0, in place.
        int count = mTypedArray.getIndexCount();
        //遍历所有自定义属性，注意区分属性的格式，不同格式要用对应的方法去取，否则会崩溃或者取出来的值不对
        for (int i = 0; i < count; i++) {
            int ndex = mTypedArray.getIndex(i);
            // getIndex returns the attribute's position within the IndexBar styleable array, and
            // the numeric cases below match that position.
            switch (ndex) {
                case 2: // 字体颜色
                    mTextColor = mTypedArray.getColor(ndex, 0xFF000000);
                    break;
                case 0: // 按下时背景颜色
                    mPressedBackground = mTypedArray.getColor(ndex, mPressedBackground);
                    break;
                case 1: // 松开时背景颜色
                    mReleaseBackground = mTypedArray.getColor(ndex, 0x00000000);
                    break;
                case 3: // 字体大小
                    textSize = mTypedArray.getDimensionPixelSize(ndex, textSize);
                    break;
            }
        }
        // Returns the TypedArray for reuse; it must not be read after this call.
        mTypedArray.recycle();

        //状态栏高度
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when no such resource exists, which leaves statusBarHeight at
        // -1.
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }

        // isNeedRealIndex is still false at this point, because init runs before any setter, so
        // this branch is always taken.
        if (!isNeedRealIndex) {
            mIndexDatas = Arrays.asList(INDEX_STRING);
        }
        mPaint = new Paint();
        mPaint.setAntiAlias(true);// 去掉毛边 画笔是独立的 相当于位图来取
        mPaint.setTextSize(textSize);
        // mTextColor is read only here, so changing it later has no effect on drawing; without the
        // text-colour attribute it is 0.
        mPaint.setColor(mTextColor);

        // Installs the default behaviour through the public setter, so a caller that replaces the
        // listener loses the hint display and the scrolling below.
        setmOnIndexPressedListener(new onIndexPressedListener() {
            // Fires on every down and move event. y is the touch position in this bar's own
            // coordinates, and text is the entry under the finger.
            @Override
            public void onIndexPressed(float y, int index, String text) {
                // Without a hint view the letter display is skipped, but scrolling still happens.
                if (mPressedShowTextView != null) {
                    mPressedShowTextView.setVisibility(VISIBLE);
                    mPressedShowTextView.setText(text);
                    //改变触摸后显示字母的TextView对象的位置
                    if (isNeedChangeHintTvLocation) {
                        // getTop is this bar's offset within its parent, and it is compared
                        // directly with the local touch y.
                        int top = getTop();

                        // Example: with top 200, y 150 and statusBarHeight 63, y becomes 137; with
                        // no status bar value, y becomes 200 minus 24dp in pixels.
                        if (y <= top) { //控件边缘处
                            if (statusBarHeight > 0)
                                y = top - statusBarHeight;
                            else
                                y = top - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, mContext.getResources().getDisplayMetrics());
                        }
                        // Caps the hint's position at the bar's height; for example, a drag to y
                        // 900 on a 600px bar places the hint at 600.
                        if (y >= mHeight) {
                            y = mHeight;
                        }
                        // Copies the hint view's current width, height and margins, so only the
                        // vertical margins change; mp.height is the copied height, not a margin.
                        ViewGroup.MarginLayoutParams mp = new ViewGroup.MarginLayoutParams(mPressedShowTextView.getLayoutParams());
                        // The top margin follows the finger, and the bottom margin is the copied
                        // height plus the same y.
                        mp.setMargins(mp.leftMargin, (int) y, mp.rightMargin, mp.height + (int) y);
                        // addRule exists only on RelativeLayout.LayoutParams, so this placement
                        // assumes that the hint's parent is a RelativeLayout.
                        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(mp);
                        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
                        // Replaces the copied right margin with 80dp converted to pixels.
                        lp.rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80, mContext.getResources().getDisplayMetrics());
                        mPressedShowTextView.setLayoutParams(lp);
                    }
                }
                if (mLayoutManager != null) {
                    //如果该字母对应的列表中有数据，就直接滚动到对应位置
                    int pos = getPosByTag(text);
                    // -1 means the text was empty or no source item has that letter, and then the
                    // list stays where it is.
                    if (pos != -1) {
                        // An offset of 0 puts the first item of that letter flush with the list's
                        // start edge.
                        mLayoutManager.scrollToPositionWithOffset(pos, 0);
                    }
                }
            }

            // Runs on up, cancel and any other action that is neither down nor move; GONE also
            // removes the hint from layout.
            @Override
            public void onMotionEventEnd() {
                if (mPressedShowTextView != null) {
                    mPressedShowTextView.setVisibility(GONE);
                }
            }
        });
    }

    /**
     * 根据字母获取该字母在列表中的位置
     *
     * @param index
     * @return
     */
    private int getPosByTag(String index) {
        // Linear search that returns the first match, so when several items share a letter the
        // jump lands on the earliest one. Null or empty text returns -1 without touching
        // mSourceDatas.
        if (TextUtils.isEmpty(index)) return -1;

        for (int i = 0; i < mSourceDatas.size(); i++) {
            if (index.equals(mSourceDatas.get(i).getZimu())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Adds no sizing of its own, so the bar's size comes entirely from its layout parameters.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);


    }

    /**
     * Draws each entry centred in its own slice; mGapHeight stays 0 until onSizeChanged has run.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        int paddingTop = getPaddingTop();
        // One Rect is reused for every entry, and getTextBounds overwrites it each time.
        Rect bounds = new Rect();
        for (int i = 0; i < mIndexDatas.size(); i++) {
            String text = mIndexDatas.get(i);
            mPaint.getTextBounds(text, 0, text.length(), bounds);

            Paint.FontMetrics fm = mPaint.getFontMetrics();
            // fm.top is negative, so this puts the baseline roughly midway down the slice. For
            // example, slice 40, top -30 and bottom 8 give (40 - 8 + 30) / 2 = 31.
            float offset = (int) ((mGapHeight - fm.bottom - fm.top) / 2);
            // Centres the glyph bounds horizontally using integer division; for example, width 60
            // and glyph width 15 give 30 - 7 = 23.
            canvas.drawText(text, mWidth / 2 - bounds.width() / 2, paddingTop + i * mGapHeight + offset, mPaint);
        }
    }

    /**
     * Returning true for every action keeps this view as the target of the whole gesture, so moves
     * that leave the bar still arrive here.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // getAction keeps the pointer-index bits, so a second finger's pointer-down and pointer-up
        // events match neither DOWN nor MOVE and go to the default branch.
        int action = event.getAction();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // There is no break here, so a single tap also fires onIndexPressed through the
                // move branch.
                setBackgroundColor(mPressedBackground);
                // 按下后继续按移动处理
            case MotionEvent.ACTION_MOVE:
                float y = event.getY();
                //手指按下位置对应的索引
                int index = (int) ((y - getPaddingTop()) / mGapHeight);
                // Example: paddingTop 10, slice 20 and y 95 give (95 - 10) / 20 = 4.25, which
                // truncates to entry 4, D in the default list. Clamping keeps drags above or below
                // the bar on the first or last entry. With a zero slice height the quotient is
                // infinite, and its int cast is clamped here as well.
                if (index < 0) {
                    index = 0;
                } else if (index >= mIndexDatas.size()) {
                    index = mIndexDatas.size() - 1;
                }
                if (mOnIndexPressedListener != null) {
                    mOnIndexPressedListener.onIndexPressed(y, index, mIndexDatas.get(index));
                }
                break;
            default:
                // Restores the release colour for up, cancel and second-finger events alike.
                setBackgroundColor(mReleaseBackground);
                //隐藏控件
                if (mOnIndexPressedListener != null) {
                    mOnIndexPressedListener.onMotionEventEnd();
                }
                break;
        }
        return true;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = w;
        mHeight = h;
        // Integer slice height, so leftover pixels stay unused below the last entry. For example,
        // height 560 with padding of 10 and 10 over 27 entries gives 540 / 27 = 20, and a height
        // of 561 also gives 20.
        mGapHeight = (mHeight - getPaddingTop() - getPaddingBottom()) / mIndexDatas.size();
    }

    /**
     * onIndexPressed fires once per down or move event, often many times with the same index
     * during one drag. onMotionEventEnd fires for up, cancel and second-finger events.
     */
    public interface onIndexPressedListener {
        //正在触摸时的回调
        void onIndexPressed(float y, int index, String text);

        //触摸结束的回调
        void onMotionEventEnd();
    }

    public onIndexPressedListener getmOnIndexPressedListener() {
        return mOnIndexPressedListener;
    }

    /**
     * Replaces the default listener installed by init; passing null disables both the hint and the
     * scrolling.
     */
    public void setmOnIndexPressedListener(onIndexPressedListener mOnIndexPressedListener) {
        this.mOnIndexPressedListener = mOnIndexPressedListener;
    }

    /**
     * 设置显示触摸字母的TextView
     *
     * @param tv
     */
    public IndexBar setmPressedShowTextView(TextView tv) {
        // Each setter returns this, so setters can be chained; the default listener shows and
        // hides this view.
        mPressedShowTextView = tv;
        return this;
    }

    /**
     * 设置用于滚动到对应位置的LayoutManager
     *
     * @param layoutManager
     */
    public IndexBar setmLayoutManager(StaggeredGridLayoutManager layoutManager) {
        // Attaching a layout manager enables scrolling, and from then on touches require
        // mSourceDatas to be set.
        mLayoutManager = layoutManager;
        return this;
    }

    /**
     * 是否需要根据索引数据变化的数据
     *
     * @param needRealIndex
     */
    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        // The flag is only stored here, and the list below is replaced whichever value is passed.
        isNeedRealIndex = needRealIndex;
        if (mIndexDatas != null) {
            // mIndexDatas is never null after init, so this always runs. It produces a growable
            // copy that is detached from INDEX_STRING. The entry count is unchanged, so mGapHeight
            // remains valid.
            mIndexDatas = new ArrayList<>(Arrays.asList(INDEX_STRING));
        }
        return this;
    }

    /**
     * 是否需要触摸点改变显示text的位置
     *
     * @param needChangeHintTvLocation
     */
    public IndexBar setNeedChangeHintTvLocation(boolean needChangeHintTvLocation) {
        // The default listener reads this on each press, so it can be toggled at any time.
        isNeedChangeHintTvLocation = needChangeHintTvLocation;
        return this;
    }

    /**
     * 必须要设置的参数
     * 数据源
     *
     * @param datas
     */
    public IndexBar setmSourceDatas(List<? extends IndexInfo> datas) {
        // Only the reference is stored, so the next lookup sees any later change to the caller's
        // list.
        mSourceDatas = datas;
        return this;
    }
}
