/*
 * An EditText that draws an optional underline, shows a clear icon on the right while it holds
 * text, and empties itself when that icon is tapped. init reads the clearEditText attributes,
 * sizes the icons, and registers the view as its own focus and text listener. onTextChanged and
 * onFocusChange then toggle the icon through setClearIconVisible, and onTouchEvent treats a
 * release over the icon area as a tap. A static shake animation is also provided.
 */
package com.garmefen.seven.kid.mall.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;

import com.garmefen.seven.kid.mall.R;

/**
 * 带有删除功能的文本输入框
 */

public class ClearEditText extends EditText implements View.OnFocusChangeListener, TextWatcher {
    public int color;//下划线的颜色，默认是灰色
    public boolean isUnderline;//是否显示下划线，默认显示
    public boolean isClearIconShow;//是否显示删除图标，默认显示
    /**
     * 删除按钮的引用
     */
    private Drawable mClearDrawable;
    private Drawable mLeftDrawable;


    /**
     * 控件是否有焦点
     */
    private boolean hasFoucs;
    private Paint mPaint;
    private int currentSize = 1;//画笔宽度，默认是1
    /**
     * Left icon size in dp from drawable_left_size, default 25; init converts it to pixels.
     */
    private int mDrawableLeftSize;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isUnderline) {//显示下划线
            // The line sits 5 px above the bottom edge across the full width, drawn after the
            // text.
            canvas.drawLine(0, getHeight() - 5, getWidth(),
                    getHeight() - 5, mPaint);
        }

    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {

        //---------------获取自定义属性-----------------
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
                R.styleable.clearEditText);
        isUnderline = typedArray.getBoolean(R.styleable.clearEditText_isUnderline, true);
        isClearIconShow = typedArray.getBoolean(R.styleable.clearEditText_clearIconShow, true);
        color = typedArray.getColor(R.styleable.clearEditText_underlineColor, Color.parseColor("#e6e6e6"));
        mDrawableLeftSize = typedArray.getInt(R.styleable.clearEditText_drawable_left_size, 25);
        typedArray.recycle();
        //-------------------------------------------

        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.STROKE);//样式
        mPaint.setColor(color);
        mPaint.setStrokeWidth(currentSize);
        // 获取EditText的DrawableRight,假如没有设置我们就使用默认的图片
        mClearDrawable = getCompoundDrawables()[2];
        if (mClearDrawable == null) {
            mClearDrawable = getResources().getDrawable(R.mipmap.ic_clear);
        }
        mClearDrawable.setBounds(0, 0, 38, 38);
        //假如设置左侧图片
        mLeftDrawable = getCompoundDrawables()[0];//获取左侧的图片 索引0、1、2、3分别左上右下
        if(mLeftDrawable != null){
            // The default 25 dp on a screen with density 2 gives 50 by 50 pixel bounds.
            mLeftDrawable.setBounds(0, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mDrawableLeftSize, context.getResources().getDisplayMetrics()),(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mDrawableLeftSize, context.getResources().getDisplayMetrics()));//必须设置图片边界，否则不显示
            // Only the left drawable is set here, so any top, right or bottom drawable from XML is
            // dropped; the right one is already kept as mClearDrawable.
            setCompoundDrawables(mLeftDrawable, null,null, null);
        }
        // 默认设置隐藏图标
        setClearIconVisible(false);
        // 设置焦点改变的监听
        setOnFocusChangeListener(this);
        // 设置输入框里面内容发生改变的监听
        addTextChangedListener(this);
    }

    /**
     * 因为我们不能直接给EditText设置点击事件，所以我们用记住我们按下的位置来模拟点击事件
     * 当我们按下的位置，在EditText的宽度 - 图标到控件右边的间距 - 图标的宽度 和
     * EditText的宽度 - 图标到控件右边的间距之间我们就算点击了图标，竖直方向就没有考虑
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                // The hit test runs only while the clear icon is shown, which setClearIconVisible
                // controls.
                if (getCompoundDrawables()[2] != null) {
                    // getTotalPaddingRight includes the icon width and drawable padding, so the
                    // hit zone is the icon's horizontal span. With width 600, right padding 20, a
                    // 38 px icon and no drawable padding, an x between 542 and 580 clears the
                    // text.
                    boolean touchable = event.getX() > (getWidth() - getTotalPaddingRight())
                            && (event.getX() < ((getWidth() - getPaddingRight())));
                    if (touchable) {
                        // Clearing fires onTextChanged with empty text, which hides the icon
                        // again.
                        this.setText("");
                    }
                }
                break;
        }

        return super.onTouchEvent(event);
    }

    /**
     * 当ClearEditText焦点发生变化的时候，判断里面字符串长度设置清除图标的显示与隐藏
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.hasFoucs = hasFocus;
        // Only gaining focus updates the icon; losing focus leaves it as it was.
        if (hasFocus) {
            if (isClearIconShow) {
                setClearIconVisible(getText().length() > 0);
            }
        }
    }

    /**
     * 设置清除图标的显示与隐藏，调用setCompoundDrawables为EditText绘制上去
     */
    protected void setClearIconVisible(boolean visible) {
        Drawable right = visible ? mClearDrawable : null;
        // The other three drawables are passed back unchanged so the left icon is kept.
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    /**
     * 当输入框里面内容发生变化的时候回调的方法
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // With clearIconShow false the icon stays hidden, because init hides it and nothing else
        // shows it.
        if (isClearIconShow) {
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * 设置晃动动画
     */
    public void setShakeAnimation() {
        this.setAnimation(shakeAnimation(5));
    }


    /**
     * 晃动动画
     *
     * @param counts 1秒钟晃动多少下
     */
    public static Animation shakeAnimation(int counts) {
        // CycleInterpolator runs counts sine cycles within the 1000 ms duration, swinging the
        // offset between -10 and 10 px on both axes. The 5 used by setShakeAnimation gives one
        // shake every 200 ms.
        Animation translateAnimation = new TranslateAnimation(0, 10, 0, 10);
        translateAnimation.setInterpolator(new CycleInterpolator(counts));
        translateAnimation.setDuration(1000);
        return translateAnimation;
    }
}
