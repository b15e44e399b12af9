/*
 * Provides a dialog that starts non-cancelable and caches its window, then lets the caller pick
 * one of three setup methods that set the content view, the cancel behaviour, gravity, width and
 * enter/exit animation. The centered variant makes the window the screen width minus 70dp. The
 * bottom variant makes it full screen width. The gravity variant uses the full width of the
 * Activity's default display. A setup method should be called before the dialog is shown so the
 * window attributes apply. The two nested listener interfaces give callback shapes for clicks
 * inside such dialogs.
 */
package com.garmefen.seven.kid.mall.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Point;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.utils.DensityUtil;

public class CustomDialog extends Dialog {

    private Context mContext;
    /**
     * Filled in init and re-fetched by each setup method if still null, so every setup path has a
     * window to size.
     */
    private Window mWindow = null;


    public CustomDialog(Context context) {
        super(context);
        init(context);
    }

    public CustomDialog(Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }


    protected CustomDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    /**
     * Every constructor ends here, so the dialog ignores the back key and outside taps until a
     * setup method passes its own flag.
     */
    private void init(Context context) {
        mContext = context;
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        mWindow = getWindow();
    }


    /**
     * 默认设置,弹框居中
     *
     * @param contentView
     * @param canceledOnTouchOutside 外部是否可点击
     */
    public void createDefaultDialog(View contentView, boolean canceledOnTouchOutside) {
        //设置是否可取消
        this.setCancelable(canceledOnTouchOutside);
        // One flag drives both the back key (setCancelable) and outside taps, so they can't be set
        // differently through these methods.
        this.setCanceledOnTouchOutside(canceledOnTouchOutside);

        //设置dialog的view
        this.setContentView(contentView);
        if (mWindow == null) {
            mWindow = this.getWindow();
        }
        //设置大小
        WindowManager.LayoutParams attributes = mWindow.getAttributes();
        // Example: a 1080px screen at density 3 gives 70dp = 210px, so the window is 870px wide,
        // leaving 70dp of margin in total.
        attributes.width = DensityUtil.getScreenWidth(contentView.getContext()) - DensityUtil.dp2px(contentView.getContext(), 70);
        // The edited attributes only take effect once written back with setAttributes.
        mWindow.setAttributes(attributes);
    }


    /**
     * 弹框在底部
     *
     * @param contentView            view
     * @param canceledOnTouchOutside 外部是否可点击
     */
    public void createDialog(View contentView, boolean canceledOnTouchOutside) {
        //设置是否可取消
        this.setCancelable(canceledOnTouchOutside);
        this.setCanceledOnTouchOutside(canceledOnTouchOutside);
        //设置dialog的view
        this.setContentView(contentView);
        if (mWindow == null) {
            mWindow = this.getWindow();
        }
        //指定dialog的底部在父窗口中
        mWindow.setGravity(Gravity.BOTTOM);
        //设置dialog的宽度
        WindowManager.LayoutParams attributes = mWindow.getAttributes();
        // Full screen width lets the bottom panel span edge to edge; the height is left as the
        // layout decides.
        attributes.width = DensityUtil.getScreenWidth(contentView.getContext());
        mWindow.setAttributes(attributes);
        //设置dialog的动画效果
        mWindow.setWindowAnimations(R.style.main_menu_animstyle);
    }


    /**
     * The context must be an Activity, because it is cast to one to reach its WindowManager; any
     * other Context throws ClassCastException.
     */
    public void createDefaultDialog(Context context, View contentView, int gravity, boolean canceledOnTouchOutside) {
        //设置是否可取消
        this.setCancelable(canceledOnTouchOutside);
        this.setCanceledOnTouchOutside(canceledOnTouchOutside);
        //设置dialog的view
        this.setContentView(contentView);
        if (mWindow == null) {
            mWindow = this.getWindow();
        }
        //指定dialog在父窗口中的位置
        mWindow.setGravity(gravity);
        //设置dialog的宽度
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams attributes = mWindow.getAttributes();

        Point outSize = new Point();
        // getSize fills outSize in pixels, and only x is used, as the window width.
        d.getSize(outSize);
        attributes.width = outSize.x;

        mWindow.setAttributes(attributes);
        //设置dialog的动画效果
        mWindow.setWindowAnimations(R.style.main_menu_animstyle);
    }


    /**
     * dialog 监听
     */
    public interface OnDialogClickListener {
        /**
         * viewPosition tells the listener which view was tapped; obj carries any extra data the
         * caller attaches.
         */
        void onClick(CustomDialog dialog, int viewPosition, Object obj);
    }

    public interface OnOtherDialogClickListener {
        /**
         * Hands over three EditText fields so the listener can read the user's input when a button
         * is tapped.
         */
        void onClick(CustomDialog dialog, int viewPosition, EditText firstEditText, EditText secondEditText, EditText thirdEditText, Object obj);
    }
}
