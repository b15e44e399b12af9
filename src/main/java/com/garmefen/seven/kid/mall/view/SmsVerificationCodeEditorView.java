/*
 * A phone-code input row: the layout is inflated into this LinearLayout and holds an optional left
 * icon, a numeric edit box, a clear icon and a text label that serves as both the send button and
 * the countdown display. The constructor reads styled attributes into fields, then init wires the
 * child views and their listeners. The clear icon appears only when the box has focus, the option
 * is on and the text is not empty. startVerification runs a background thread that posts one
 * message per second to a main-thread Handler, which shows the remaining seconds and finally
 * restores the label. isTime marks a running countdown.
 */
package com.garmefen.seven.kid.mall.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garmefen.seven.kid.mall.R;

/**
 * 可自定义的EdietText控件
 * 重写了自定义view继承于(线性布局和java代码)
 */
public class SmsVerificationCodeEditorView extends LinearLayout {

    /**
     * 验证码获取
     **/
    private static int VERIFCATION_CODE_TIME_ING_WHAT = 100;
    /**
     * Message code sent once after the last tick, telling the handler to put mCodeBtn back on the
     * label.
     */
    private static int VERIFCATION_CODE_TIME_OK_WHAT = 101;

    /**
     * Created in init on the constructing thread, so its callback runs on that thread's looper and
     * may touch the views.
     */
    private Handler mHandler;

    /**
     * 画笔的宽度
     */
    private int currentSize = 1;
    /**
     * 画笔
     */
    private Paint mPaint;
    /**
     * The inflate call attaches the layout to this view and returns this view, so this field
     * refers to the view itself.
     */
    private LinearLayout linearLayout;

    private ImageView mIvLeft;
    private ImageView mIvClear;

    private EditText mEditText;
    private TextView mTextView;

    public boolean isTime;
    private boolean hasFoucs;

    /**
     * xml 引用
     **/
    private int etColor;
    private float etSize;
    private float tvSize;
    private String etHint;
    private int etHintColor;
    private int leftDrawable;
    private int mDrawableLeftSize;
    private String mCodeBtn;
    private boolean isVisibleClearDrawable;
    private Drawable mClearDrawable;
    private boolean isBottomLine;
    private boolean isVisibleLeftDrawable;

    /**
     * Both shorter constructors chain into the three-argument one, so every path reads the
     * attributes and runs init.
     */
    public SmsVerificationCodeEditorView(Context context) {
        this(context, null);
    }

    public SmsVerificationCodeEditorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Fallbacks when an attribute is absent: edit text size 14, label size 12, left icon size 25,
     * bottom line on, left icon shown, clear icon off.
     */
    public SmsVerificationCodeEditorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // ViewGroups skip onDraw by default; without this call the bottom line would never be
        // drawn.
        setWillNotDraw(false);
        /**
         * 获取自定义属性和默认值并赋值
         */
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SmsVerificationCodeEditorView, defStyleAttr, 0);
        etColor = typedArray.getColor(11, getResources().getColor(R.color.text_color_01));
        etSize = typedArray.getFloat(12, 14);
        tvSize = typedArray.getFloat(9, 12);
        etHint = typedArray.getString(5);
        etHintColor = typedArray.getColor(6, getResources().getColor(R.color.text_color_04));
        leftDrawable = typedArray.getResourceId(7, R.mipmap.ic_verification_code);
        mDrawableLeftSize = typedArray.getInt(3, 25);
        mCodeBtn = typedArray.getString(10);
        isVisibleClearDrawable = typedArray.getBoolean(2, false);
        mClearDrawable = typedArray.getDrawable(1);
        isBottomLine = typedArray.getBoolean(0, true);
        isVisibleLeftDrawable = typedArray.getBoolean(4, true);
        typedArray.recycle();

        /**
         * 初始化view
         *
         * */
        init(context, attrs);
    }

    /**
     * 初始化布局和自定义view
     *
     * @param context
     * @param attrs
     */
    private void init(Context context, AttributeSet attrs) {
        isTime = false;
        // With no label attribute, the label falls back to the built-in send-code text.
        if (TextUtils.isEmpty(mCodeBtn)) {
            mCodeBtn = "发送验证码";
        }
        /**
         * 设置下划线
         */
        linearLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.sms_verification_code_view, this);
        linearLayout.setGravity(Gravity.CENTER_VERTICAL);
        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(getResources().getColor(R.color.line_color));
        mPaint.setStrokeWidth(currentSize);

        /**
         * 隐藏图标
         */
        mIvLeft = (ImageView) linearLayout.findViewById(R.id.sms_verification_code_ic_iv);
        mIvLeft.setVisibility(isVisibleLeftDrawable ? VISIBLE : GONE);
        if (isVisibleLeftDrawable)
            mIvLeft.setImageResource(leftDrawable);
        /**
         * EditText
         */
        mEditText = (EditText) linearLayout.findViewById(R.id.sms_verification_code_et);
        mEditText.setHintTextColor(etHintColor);
        mEditText.setHint(etHint);
        mEditText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, etSize);
        mEditText.setTextColor(etColor);
        mEditText.setSingleLine();
        mEditText.setBackgroundResource(0);
        // Fixes the box's input type, set after the single-line call.
        mEditText.setInputType(2);

        mEditText.setOnFocusChangeListener(new OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                SmsVerificationCodeEditorView.this.hasFoucs = hasFocus;
                // Gaining focus re-checks the current text; losing focus only records the state
                // and leaves the icon as it is.
                if (hasFocus && isVisibleClearDrawable) {
                    setClearIconVisible(mEditText.getText().length() > 0);
                }

            }

        });
        /**
         * 添加watch
         */
        mEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // Requiring focus keeps the icon hidden when the text changes while the box is
                // unfocused.
                if (SmsVerificationCodeEditorView.this.hasFoucs && isVisibleClearDrawable) {
                    setClearIconVisible(s.length() > 0);
                }
            }
        });
        // The clear icon attribute is optional; the built-in mipmap is used when none is given.
        if (mClearDrawable == null)
            mClearDrawable = getResources().getDrawable(R.mipmap.ic_clear);
        /**
         * 默认隐藏图标和赋值图标
         */
        mIvClear = (ImageView) linearLayout.findViewById(R.id.sms_verification_code_clear_iv);
        mIvClear.setImageDrawable(mClearDrawable);
        mIvClear.setVisibility(View.GONE);
        mIvClear.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // Clearing the text fires onTextChanged with length 0, which hides the icon only
                // when focused; the next line hides it in every case.
                mEditText.setText("");
                mIvClear.setVisibility(View.GONE);

            }

        });

        mTextView = (TextView) linearLayout.findViewById(R.id.sms_verification_code_tv);

        mTextView.setPadding(0, 0, 20, 0);
        mTextView.setText(mCodeBtn);
        mTextView.setTextColor(getResources().getColor(R.color.colorAccent));
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, tvSize);
        mTextView.setGravity(4);
        // The callback returns false, so the Handler's own handleMessage still runs after it.
        mHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (msg.what == VERIFCATION_CODE_TIME_ING_WHAT) {
                    // Unboxes the Integer that startVerification put into obj.
                    int times = (int) msg.obj;
                    mTextView.setText(times + "s");
                } else if (msg.what == VERIFCATION_CODE_TIME_OK_WHAT) {
                    mTextView.setText(mCodeBtn);
                }
                return false;
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //画线
       if (isBottomLine)
        canvas.drawLine(0, getMeasuredHeight() - 10, getMeasuredWidth() - 20, getMeasuredHeight() - 10, mPaint);
    }

    public void isBottomLine(boolean isBottomLine) {
        this.isBottomLine = isBottomLine;
        // postInvalidate schedules the redraw and can be called from a thread other than the UI
        // thread.
        postInvalidate();

    }

    /**
     * 开始计时
     *
     * @param time
     */
    public void startVerification(final int time) {
        // A call made while a countdown is running is ignored, so overlapping countdown threads
        // are not started from repeated taps.
        if (isTime)
            return;
        isTime = true;

        new Thread(new Runnable() {
            @Override
            public void run() {
                int currentTime = 0;
                // For time 60 the ticks carry 60, 59 … 1, one second apart; for time 0 or less the
                // loop is skipped and the resend label appears at once.
                while (currentTime < time) {
                    Message message = Message.obtain(mHandler, VERIFCATION_CODE_TIME_ING_WHAT, time - (currentTime));
                    mHandler.sendMessage(message);
                    SystemClock.sleep(1000);//用于暂停当前线程指定的毫秒数
                    currentTime++;
                }
                isTime = false;
                // The label text is changed before the final message is sent, so the handler shows
                // the resend text instead of the first label.
                mCodeBtn = "重新发送";
                mHandler.sendEmptyMessage(VERIFCATION_CODE_TIME_OK_WHAT);
            }
        }).start();

    }


    /**
     * 是否正在发送
     *
     * @return
     */
    public boolean isVerificationing() {
        return isTime;
    }

    /**
     * 获取输入框中的文本（验证码）
     */
    public String getVerificationText() {
        return mEditText.getText().toString();
    }

    public EditText getmEditText() {
        return mEditText;
    }

    /**
     * button监听事件
     *
     * @param listener
     */
    public void setVericationOnClickListener(OnClickListener listener) {
        // Clicks still arrive during a countdown; callers can check isVerificationing before
        // calling startVerification.
        mTextView.setOnClickListener(listener);
    }

    /**
     * 设置清除的图标显示隐藏
     *
     * @param visibility
     */
    protected void setClearIconVisible(boolean visibility) {
        if (visibility)
            mIvClear.setVisibility(VISIBLE);
        else
            mIvClear.setVisibility(GONE);
    }

    /**
     * 获得精确像素值
     *
     * @param context    上下文
     * @param unit       类型各不相同
     * @param size       数值大小
     * @return
     */
    public float getRawSize(Context context, int unit, float size) {
        // Converts a value in the given unit to pixels with the display metrics; for example, 25
        // dip at density 2.0 gives 50 px.
        return TypedValue.applyDimension(unit, size, context.getResources().getDisplayMetrics());
    }
}
