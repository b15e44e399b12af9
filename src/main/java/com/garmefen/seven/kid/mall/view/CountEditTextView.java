/*
 * Vertical LinearLayout that holds a multi-line EditText and, below it on the right, a small
 * counter showing current and maximum character counts. Styled attributes are read once in the
 * constructor and set the limit, hint, text color, text size and whether the limit is enforced. A
 * TextWatcher then rewrites the counter after each edit. When enforcement is on, it also cuts
 * over-long text back to the limit and shows a toast. It records whether the text exceeds the
 * limit, and isBeyondInputNum reports that flag.
 */
package com.garmefen.seven.kid.mall.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.utils.DensityUtil;

/**
 * 说明：自定义的带有计数功能的多行输入框
 */
public class CountEditTextView extends LinearLayout {

  /**
   * Defaults to 0 when the attribute is unset.
   */
  private int num; // 规定文字输入总数

  private String hint; // 多行输入框的提示内容

  private int textColor; // 多行输入框输入内容的文字颜色

  private int textSize; // 多行输入框输入内容的文字大小

  private boolean isAstrictInput; // 是否严格限制输入字数

  private boolean isBeyondInput; // 判断是否超过规定的输入字数

  private EditText et; // 自定义多行输入框

  private TextView tv; // TextView显示输入内容的字数

  private Toast toast;

  public CountEditTextView(Context context) {
    this(context, null);
  }

  public CountEditTextView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CountEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    // 在View的构造函数里获取属性值
    initView(context, attrs, defStyleAttr);
  }

  // 自己xml中声明的自定义属性深究 --》获取属性值
  private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
    // Attributes are read by position in the CountEditTextView styleable array as this code uses
    // them: 0 strict flag, 1 color, 2 hint, 3 limit, 4 size; each getter's second argument is the
    // fallback when the attribute is missing.
    TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CountEditTextView, defStyleAttr, 0);
    num = array.getInteger(3, 0);
    hint = array.getString(2);
    textColor = array.getColor(1,
        getResources().getColor(R.color.text_color_01));
    // Read as a plain integer and later passed to setTextSize, which treats it as scaled pixels;
    // defaults to 14.
    textSize = array.getInt(4, 14);
    isAstrictInput = array.getBoolean(0, true);
    array.recycle(); // 回收TypedArray，以便后续复用

    /** 设置自定义View的总布局 */
    setOrientation(LinearLayout.VERTICAL);

    /** 设置自定义View 多行自定义输入框的布局属性 */
    LayoutParams etLp = new LayoutParams(
        LayoutParams.MATCH_PARENT, 0);
    // Zero height with weight 1 lets the input box take all the vertical space the counter leaves.
    etLp.weight = 1;

    /** 设置自定义View 位于输入框右下角的文字显示TextView的布局属性 */
    LayoutParams tvLp = new LayoutParams(
        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    tvLp.topMargin = DensityUtil.dp2px(context, 7);
    tvLp.gravity = Gravity.RIGHT;

    /** 设置自定义View 多行自定义输入框 */
    et = new EditText(context);
    et.setHint(hint);
    et.setTextColor(textColor);
    et.setTextSize(textSize);
    et.setGravity(Gravity.TOP);
    et.setBackgroundDrawable(null);
    et.setLayoutParams(etLp);
    this.addView(et);

    /** 设置自定义View 位于输入框右下角的文字显示TextView*/
    tv = new TextView(context);
    // Counter starts at zero of the limit, e.g. "0/200" for a limit of 200, before any edit.
    tv.setText("0/" + num);
    tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
    tv.setTextColor(getResources().getColor(R.color.text_color_02));
    tv.setLayoutParams(tvLp);
    this.addView(tv);

    // Created once and reused by the watcher on every overflow.
    toast = Toast.makeText(context, "超出最大输入值", Toast.LENGTH_LONG);

    initViewListentr();
  }

  /**
   * 在View中加入一系列的监听
   */
  private void initViewListentr() {
    /** 当多行输入框的值发生变化时
     * 动态修改TextView的文字
     */
    et.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      /*
       * 输入框值改变时回调该方法
       * 作用：动态显示输入字符串的长度
       */
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // With a limit of 5, pasting "abcdefg" gives length 7 > 5, so the text becomes "abcde" and
        // the cursor moves to the end; that setText re-enters this callback, which then sees
        // length 5 and only refreshes the counter.
        if (isAstrictInput){ // 是否严格限制输入字数，默认为严格限制
          if (s.length() > num) {// 超出最大长度时截断到最大长度
            toast.show();
            et.setText(s.subSequence(0, num));
            et.setSelection(num);
          }
        }

        // In strict mode the truncation above runs first, so this flag can only become true when
        // strict limiting is off.
        if (et.length() > num){ // 输入的长度超出规定的范围
          isBeyondInput = true;
        } else {
          isBeyondInput = false;
        }

        // Uses the full length, so in non-strict mode a limit of 5 with 7 characters shows "7/5".
        tv.setText(et.getText().toString().length() + "/" + num ); // 显示当前字数与最大字数
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
  }

  /**
   * 是否严格限制输入字数
   * @param isInput
   */
  public void setIsAstrictInput(boolean isInput) {
    // Takes effect at the next text change; text already over the limit is not trimmed here.
    this.isAstrictInput = isInput;
  }

  /**
   * 设置最大输入字数
   * @param num
   */
  public void setNum(int num){
    // The counter label keeps the old maximum until the next edit, because only the watcher
    // rewrites it.
    this.num = num;
  }

  /**
   * 判断输入的内容是否超出输入的字数
   * @return
   */
  public boolean isBeyondInputNum(){
    // Reflects the state at the last text change; setNum does not recompute it.
    return isBeyondInput;
  }

  public String getEditText(){
    return et.getText().toString();
  }

  public void setEditText(String currentText){
    // Passes through the watcher, so the counter updates and, in strict mode, over-long text is
    // cut to the limit.
    et.setText(currentText);
  }

  public void setEditHintText(String hintText){
    et.setHint(hintText);
  }
}
