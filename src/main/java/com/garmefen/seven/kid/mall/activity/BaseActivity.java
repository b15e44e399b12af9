/*
 * Serves as the shared base for the app's screens. It pins the font scale, creates and attaches a
 * presenter, and registers each screen in a static insertion-ordered map. That map later drives
 * finishing all screens, returning to the home screen, and choosing the activity used for runtime
 * permission requests. Helpers overlay error and loading views onto a given container, and they
 * route toolbar back and menu taps to hidden header TextViews that hold the real listeners. On
 * resume a screen may ask the presenter for a version check; the reply arrives in checkVerison,
 * which shows the update prompt, requests storage permission, runs the download and reports
 * progress through a notification, a progress dialog and toasts posted via a Handler. Touches
 * outside any EditText hide the soft keyboard, and the back key first closes an open option
 * picker.
 */
package com.garmefen.seven.kid.mall.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuCompat;

import com.alipay.android.phone.mrpc.core.HttpException;
import com.bigkoo.pickerview.OptionsPickerView;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.entity.URLInfo;
import com.garmefen.seven.kid.mall.entity.VersionInfo;
import com.garmefen.seven.kid.mall.interfaces.OnPermissionListener;
import com.garmefen.seven.kid.mall.presenter.BasePresenter;
import com.garmefen.seven.kid.mall.utils.CustomeDialog;
import com.garmefen.seven.kid.mall.utils.DownloadUtil;
import com.garmefen.seven.kid.mall.utils.LogUtil;
import com.garmefen.seven.kid.mall.utils.ObjectUtil;
import com.garmefen.seven.kid.mall.utils.SharedFileUtils;
import com.garmefen.seven.kid.mall.utils.ToastUtils;
import com.garmefen.seven.kid.mall.utils.UmengUtils;
import com.garmefen.seven.kid.mall.utils.UriUtils;
import com.garmefen.seven.kid.mall.utils.statusbar.StatusBarUtil;
import com.garmefen.seven.kid.mall.view.IBaseInterfacesView;
import com.garmefen.seven.kid.mall.view.imageloader.ImageLoaderUtil;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * V is the view interface handed to the presenter, and T is whatever initPresenter builds;
 * onCreate casts this to V, so every subclass must implement V.
 */
public abstract class BaseActivity<V extends IBaseInterfacesView, T extends BasePresenter<V, ?>> extends
        AppCompatActivity implements IBaseInterfacesView {

    protected Toolbar toolbar;

    private OptionsPickerView pickerView;


    /**
     * Gson 解析
     */
    protected Gson gson;

    /**
     * Sentinel ids for initBackClick and initMenuClick: NO_ICON hides the navigation icon or drops
     * a menu item, while NO_RES keeps it but falls back to the default drawable.
     */
    public static final int NO_ICON = R.id.NO_ICON;
    public static final int NO_RES = R.id.NO_RES;

    /**
     * 显示菜单
     */
    protected ActionMenuView actionMenuView;

    /**
     * Live screens keyed by defaultCurMapKey, in insertion order; entries are added in onCreate
     * and removed in onDestroy, getContext returns the last entry, and the finish helpers walk the
     * whole map.
     */
    public static Map<String, BaseActivity> mapActivity = new LinkedHashMap<String, BaseActivity>();


    protected TextView tvTitle;

    private final String TAG = "BaseActivity";
    protected T presenter;

    /**
     * A subclass may set this key in a field initializer, which runs before onCreate; otherwise
     * the simple class name is used, so two live instances of one class share a key.
     */
    protected String defaultCurMapKey = "";

    private View errorView;

    private ImageView imgLoading;

    /**
     * Hidden header views that carry the caller's click listeners; the toolbar navigation button
     * and the menu items forward to them with performClick.
     */
    private TextView headerMenu1, headerMenu2, headerMenu3;

    private View viewLoading;

    /**
     * Loading dialog, created on the first showLoadingDialog call and reused afterwards.
     */
    private Dialog dialog;
    private Animation animationFadeOut;
    /**
     * Forced-update progress dialog; while it is showing, checkVerison opens no new prompt, and a
     * download error finishes every registered screen.
     */
    private ProgressDialog mDialogUpdateProgress;
    private Dialog okAlertDialog;
    private DownloadUtil mDownloadUtil;
    /**
     * Update notification builder; the error and completion callbacks replace it with a fresh
     * builder, dropping the earlier progress settings.
     */
    private Notification.Builder notification;
    private NotificationManager mNotifManager;
    /**
     * A single notification id, so the progress, failure and completion notices replace one
     * another in one slot instead of stacking.
     */
    private static final int notifyID = 2001;
    private Toast toast;
    /**
     * Time of the last call accepted by isFastClick; it starts at 0, so the first call passes for
     * any realistic delay.
     */
    private long lastClickTime;
    private SharedFileUtils sharedFileUtils;
    private URLInfo mURLInfo;
    /**
     * Static, so only one permission request can be pending: each requestRunTimePermission call
     * replaces the listener that onRequestPermissionsResult will notify.
     */
    private static OnPermissionListener mPermissionListener;
    /**
     * EditTexts found in the window on the first ACTION_DOWN; null until then and never rescanned,
     * so fields added to the hierarchy later are not covered.
     */
    private List<View> mEditTextViews;
    /**
     * Notification channel used on Android O and later for every update notification.
     */
    private String mChannelId = "7zMallUpdate";
    private Dialog okCancelAlertDialog;
    /**
     * Lets a subclass turn off the version check that onResume would otherwise request.
     */
    public boolean isCheckV = true;

    /**
     * Returns true when called within delayMilliSeconds of the last accepted call, and a rejected
     * call does not move the window. With a delay of 1000 and an accepted call at 5000 ms, a call
     * at 5600 returns true and leaves 5000 recorded; a call at 6100 returns false and records
     * 6100.
     */
    public boolean isFastClick(long delayMilliSeconds) {
        long time = System.currentTimeMillis();
        long timeDiff = time - lastClickTime;
        if (timeDiff < delayMilliSeconds) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs first, so views inflated from here on measure sp with the pinned scale.
        initFontScale();
        gson = new Gson();
        // Called once per instance; it may return null for screens without a presenter, and every
        // later presenter use checks for that.
        presenter = initPresenter();
        LogUtil.d("onCreate: " + this.getClass().getSimpleName());
        if (TextUtils.isEmpty(defaultCurMapKey)) {
            defaultCurMapKey = this.getClass().getSimpleName();
        }

        // Only the first instance per key is registered. A later instance with the same key stays
        // out of the map, and onDestroy compares identity, so it cannot remove the registered one.
        if (!mapActivity.containsKey(defaultCurMapKey)) {
            mapActivity.put(defaultCurMapKey, this);
        }
        if (presenter != null) {
            // Unchecked cast that relies on the subclass implementing V.
            presenter.attach((V) this);
        }
        // The download helper is needed later by checkVerison, getUpdateTipContent and onResume.
        mDownloadUtil = DownloadUtil.getInstance(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.dispose();
            presenter.dettach();
        }
        if (mapActivity.get(defaultCurMapKey) == this)
            mapActivity.remove(defaultCurMapKey);

        // Drops queued toast messages, so download messages posted earlier are not shown after the
        // screen is gone.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    public SharedFileUtils getSharedFileUtils() {
        // Created lazily on the first call and cached for this instance.
        if (sharedFileUtils == null) {
            sharedFileUtils = SharedFileUtils.getInstance();
        }
        return sharedFileUtils;
    }


    protected abstract T initPresenter();

    /**
     * 状态栏白色
     */
    protected void initWhiteStatusBar() {
        StatusBarUtil.setStatusBarDarkTheme(BaseActivity.this, true);
        StatusBarUtil.setStatusBarColor(BaseActivity.this, getResources().getColor(R.color.white));
    }

    /**
     * 初始化标题
     */
    protected void initTitle(String str_title) {
        try {
            tvTitle = (TextView) findViewById(R.id.tv_title);
            toolbar = (Toolbar) findViewById(R.id.toolbar);

            if (tvTitle != null) {
                tvTitle.setText(str_title);
            }

            if (toolbar != null) {
                toolbar.setTitle("");
                // Installs the toolbar as the support action bar. initBackClick depends on this:
                // if it has not run, getSupportActionBar returns null and the exception is
                // swallowed by that method's catch.
                setSupportActionBar(toolbar);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化图标和返回点击事件
     */
    protected void initBackClick(int navigationResId, View.OnClickListener onClickListener) {
        try {
            headerMenu1 = (TextView) findViewById(R.id.headerMenu1);
            toolbar = (Toolbar) findViewById(R.id.toolbar);

            if (toolbar != null) {
                /**
                 * 不显示 左边的图标
                 */
                if (navigationResId == NO_ICON) {
                    getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                    getSupportActionBar().setDisplayShowHomeEnabled(false);
                } else {
                    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                    getSupportActionBar().setDisplayShowHomeEnabled(true);

                    //自定义icon
                    if (navigationResId != NO_RES) {
                        toolbar.setNavigationIcon(navigationResId);
                    } else {
                        toolbar.setNavigationIcon(R.drawable.back_btn);
                    }
                    // 设置menu item 的背景色
                    if (Build.VERSION.SDK_INT >= 21) {
                        for (int i = 0; i < toolbar.getChildCount(); i++) {
                            View child = toolbar.getChildAt(i);
                            if (child instanceof ImageView || child instanceof ImageButton) {
                                child.setBackgroundResource(R.drawable.selector_menu_bg);
                            }
                        }
                    }
                }

                // Back handling lives on headerMenu1: the listener is attached to that hidden
                // view, and a navigation tap calls its performClick, so a layout without
                // headerMenu1 gets a navigation button that does nothing.
                if (onClickListener != null) {
                    if (headerMenu1 != null) {
                        headerMenu1.setOnClickListener(onClickListener);
                    }
                    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (headerMenu1 != null) {
                                headerMenu1.performClick();
                            }
                        }
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param withIcon1          R.id.NO_ICON  为不显示
     * @param str_menu1          第一个菜单
     * @param onMenu1ClickLister
     * @param withIcon2          R.id.NO_ICON  为不显示
     * @param str_menu2          第二个菜单
     * @param onMenu2ClickLister
     */
    protected void initMenuClick(int withIcon1, int str_menu1, View.OnClickListener onMenu1ClickLister, int withIcon2, int str_menu2, View.OnClickListener onMenu2ClickLister) {
        // Both string ids are resolved before delegating, so each must be a valid string resource
        // even when its item is hidden with NO_ICON.
        initMenuClick(withIcon1, getString(str_menu1), onMenu1ClickLister, withIcon2, getString(str_menu2), onMenu2ClickLister);
    }


    /**
     * 设置menu 颜色
     *
     * @param menuId
     * @param color
     */
    public void initMenuColor(int menuId, int color) {
        ((TextView) findViewById(menuId)).setTextColor(color);
    }


    /**
     * @param str_menu1          菜单1
     * @param str_menu2          菜单2
     * @param onMenu1ClickLister
     * @param onMenu2ClickLister
     */
    protected void initMenuClick(int menuIcon1, String str_menu1, View.OnClickListener onMenu1ClickLister, int menuIcon2, String str_menu2, View.OnClickListener onMenu2ClickLister) {
        // If the layout has no action_menu_view, the method returns early; the header views are
        // looked up but never wired.
        try {
            headerMenu2 = (TextView) findViewById(R.id.headerMenu2);
            headerMenu3 = (TextView) findViewById(R.id.headerMenu3);
            actionMenuView = (ActionMenuView) findViewById(R.id.action_menu_view);
            if (actionMenuView == null) {
                Log.d(TAG, "Toolbar为空");
                return;
            }
            // The menu is rebuilt on each call: items are cleared, then up to two are added in
            // group 100 with orders 1 and 2, each pinned to the bar.
            actionMenuView.getMenu().clear();

            // An item is added only when its header TextView exists and its icon is not NO_ICON;
            // NO_RES substitutes the default menu drawable.
            if (headerMenu2 != null && menuIcon1 != NO_ICON) {
                if (menuIcon1 == NO_RES) {
                    menuIcon1 = R.drawable.actionbar_menu;
                }
                // Concatenating with an empty string turns a null label into the literal text null
                // rather than throwing.
                headerMenu2.setText(str_menu1 + "");
                MenuItem menuItem = actionMenuView.getMenu().add(100, R.id.headerMenu2, 1, str_menu1 + "").setIcon(menuIcon1);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
                } else {
                    MenuCompat.setShowAsAction(menuItem, MenuItem.SHOW_AS_ACTION_ALWAYS);
                }

                if (onMenu1ClickLister != null) {
                    if (headerMenu2 != null) {
                        headerMenu2.setOnClickListener(onMenu1ClickLister);
                    }

                    // The first item's listener returns false, so the click is reported as not
                    // handled; the second item's listener below returns true.
                    menuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            if (headerMenu2 != null) {
                                headerMenu2.performClick();
                            }
                            return false;
                        }
                    });
                }
            }
            if (headerMenu3 != null && menuIcon2 != NO_ICON) {
                if (menuIcon2 == NO_RES) {
                    menuIcon2 = R.drawable.actionbar_menu;
                }
                headerMenu3.setText(str_menu2 + "");
                MenuItem menuItem = actionMenuView.getMenu().add(100, R.id.headerMenu3, 2, str_menu2 + "").setIcon(menuIcon2);


                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
                } else {
                    MenuCompat.setShowAsAction(menuItem, MenuItem.SHOW_AS_ACTION_ALWAYS);
                }

                if (onMenu2ClickLister != null) {
                    if (headerMenu3 != null) {
                        headerMenu3.setOnClickListener(onMenu2ClickLister);
                    }

                    menuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            if (headerMenu3 != null) {
                                headerMenu3.performClick();
                            }
                            return true;
                        }
                    });
                }
            }
            // Applies the pressed-state background to every rendered menu item view.
            for (int i = 0; i < actionMenuView.getChildCount(); i++) {
                ActionMenuItemView actionMenuItemView = (ActionMenuItemView) actionMenuView.getChildAt(i);
                actionMenuItemView.setBackgroundResource(R.drawable.selector_menu_bg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showShort(getBaseContext(), msg);
    }

    public void myLog(String msg) {
        Log.e(TAG, msg);
    }

    @Override
    public void showSnackBar(String msg, String str_action, View.OnClickListener onClickLister) {
        // Null or empty messages are ignored. The snackbar is anchored to the window's decor view,
        // so any layout can host it.
        if (TextUtils.isEmpty(msg)) return;
        Snackbar.make(getWindow().getDecorView(), msg, Snackbar.LENGTH_LONG).setAction(str_action,
                onClickLister).show();
    }

    @Override
    public void showOkAlertDialog(boolean cancelable, String title, String content, String str_ok, View.OnClickListener onOkClickLister) {
        // A call made while the dialog is still showing is ignored, and its title, content and
        // listener are dropped.
        if (okAlertDialog == null || !okAlertDialog.isShowing()) {
            okAlertDialog = CustomeDialog.showOkAlertDialog(cancelable, title, content, str_ok, onOkClickLister);
        }

    }

    @Override
    public void dismissOkAlertDialog() {
        if (okAlertDialog != null && okAlertDialog.isShowing()) {
            okAlertDialog.dismiss();
        }
    }

    @Override
    public void showOkCancelAlertDialog(Context context, boolean cancelable, String title, String content, String str_ok, String str_cancel, View.OnClickListener onOkClickLister, View.OnClickListener onCancelClickLister) {
        // Same rule as the OK dialog. showUpdateMsgAlertDialog stores its dialog in this field
        // too, so an open update prompt blocks this one.
        if (okCancelAlertDialog == null || !okCancelAlertDialog.isShowing()) {
            okCancelAlertDialog = CustomeDialog.showOkCancelAlertDialog(context, cancelable, title, content, str_ok, str_cancel, onOkClickLister, onCancelClickLister);
        }

    }

    @Override
    public void dismissOkCancelAlertDialog() {
        if (okCancelAlertDialog != null && okCancelAlertDialog.isShowing()) {
            okCancelAlertDialog.dismiss();
        }
    }


    @Override
    public void showErrorPage(View viewContainer, int errorDesc, int imgId) {
        // A background of 0 means the error page keeps its current background.
        showErrorPage(viewContainer, 0, errorDesc, imgId);
    }

    /**
     * 显示错误页
     *
     * @param viewContainer 父布局
     * @param viewBg        背景资源，为0时不改变
     * @param errorDesc     描述
     */
    public void showErrorPage(View viewContainer, int viewBg, int errorDesc, int imgId) {
        createErrorPage(viewContainer, viewBg, errorDesc, imgId);
    }

    private void createErrorPage(View viewContainer, int viewBg, int errorDesc, int imgId) {
        // Overlays the shared error view on viewContainer, which must already have a parent and
        // MarginLayoutParams. Under a FrameLayout parent the error view is appended as a later
        // child and draws above the container; any other parent has the container swapped for a
        // new FrameLayout at the same index, which holds the container and then the error view.
        ViewGroup viewParent = (ViewGroup) viewContainer.getParent();

        int index = viewParent.indexOfChild(viewContainer);

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) viewContainer.getLayoutParams();


        // Inflated once and reused, so text, image and background set by an earlier call persist
        // unless this call overrides them.
        if (errorView == null) {
            errorView = getLayoutInflater().inflate(R.layout.error_layout, null);
        }

        if (errorView.getParent() != null) {//如果当前的布局已经有父类了，则要在添加他之前把他从之前绑定的父类中移除掉。
            ((ViewGroup) errorView.getParent()).removeView(errorView);
        }

        // isAddImgLoading compares view ids, which keeps the error view from being added twice to
        // the same FrameLayout.
        if (viewParent instanceof FrameLayout) {
            //  父类为FrameLayout时，根据FrameLayout的承载特性和当前的布局设置，设置他的创建事件和点击事件
            if (!isAddImgLoading(viewParent, errorView))
                viewParent.addView(errorView);
        } else {
            //  创建新的布局来添加当前布局，以满足错误页显示时的覆盖操作
            FrameLayout frame = new FrameLayout(getBaseContext());
            // The container is removed first because a view may have only one parent; the wrapper
            // then takes its place at the original index.
            viewParent.removeView(viewContainer);
            frame.addView(viewContainer, params);
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            frame.addView(errorView, params);    // 两者覆盖，所以放置顺序是第二个的覆盖第一个
            viewParent.addView(frame, index, params);  // 填加进去
        }

        RelativeLayout errorPage = (RelativeLayout) errorView.findViewById(R.id.errorPage);
        TextView errorMsg = (TextView) errorView.findViewById(R.id.tvError);
        ImageView img = (ImageView) errorView.findViewById(R.id.imgError);
        // Here viewBg is a background resource applied with setBackgroundResource, while
        // showLoadingView treats its viewBg as a color resource.
        if (viewBg != 0) {
            errorPage.setBackgroundResource(viewBg);
        }
        if (errorMsg != null && errorDesc != 0) {
            errorMsg.setText(getResources().getString(errorDesc));

        }
        // An imgId of 0 hides the image instead of showing the layout's default.
        if (img != null) {
            if (imgId != 0) {
                img.setImageResource(imgId);
            } else {
                img.setVisibility(View.GONE);
            }
        }

        // Tapping anywhere on the error page calls doRefresh, which does nothing in this class;
        // subclasses override it to reload.
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                doRefresh();
            }
        });
    }

    /**
     * 刷新
     */
    @Override
    public void doRefresh() {

    }

    @Override
    public void removeErrorPage() {
        // Once errorView is attached, the id check always passes because errorView is itself a
        // child of that parent, so the net effect is to detach it whenever it has a parent. A
        // wrapper FrameLayout created by createErrorPage stays around the container.
        if (errorView != null) {
            if (errorView.getParent() != null && isAddImgLoading((ViewGroup) errorView.getParent(), errorView)) {
                ((ViewGroup) errorView.getParent()).removeView(errorView);
            }
        }
    }

    /**
     * 显示缓冲动画
     *
     * @param viewContainer
     */
    @Override
    public void showLoadingView(View viewContainer, int imgId, int viewBg) {

        // Uses the same overlay approach as createErrorPage with one shared loading view;
        // viewContainer must already be attached to a parent.
        ViewGroup viewParent = (ViewGroup) viewContainer.getParent();

        int index = viewParent.indexOfChild(viewContainer);

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) viewContainer.getLayoutParams();

        // Inflated once; imgLoading is looked up from it a single time and cached.
        if (viewLoading == null) {

            viewLoading = getLayoutInflater().inflate(R.layout.loading_layout, null);
        }

        if (imgLoading == null) {
            imgLoading = (ImageView) viewLoading.findViewById(R.id.imgLoading);
        }

        if (imgId != 0) {
            imgLoading.setImageResource(imgId);
        }
        // viewBg is a color resource id here, resolved through ContextCompat.getColor.
        if (viewBg != 0) {
            viewLoading.findViewById(R.id.loadingPage).setBackgroundColor(ContextCompat.getColor(getBaseContext(), viewBg));
        }

        // Loaded once and shared by every dismissLoadingView call.
        if (animationFadeOut == null) {
            animationFadeOut = AnimationUtils.loadAnimation(getBaseContext(), android.R.anim.fade_out);
        }
        //动画FrameLayout 特有的加载特性(按照加载顺序来覆盖，在两个FrameLayout布局中，最新的一个会高于之前添加的FrameLayout)
        if (viewParent instanceof FrameLayout) {
            // If the loading view is not already in this FrameLayout, it is detached from any
            // earlier parent and appended last, so it draws over the container.
            if (!isAddImgLoading(viewParent, viewLoading)) {
                checkLoadingViewIsAttachToParent();
                viewParent.addView(viewLoading);
            }
        } else {
            FrameLayout frame = new FrameLayout(getBaseContext());
            viewParent.removeView(viewContainer);
            frame.addView(viewContainer, params);
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Margins on these params are zeroed here, whereas createErrorPage keeps them.
            params.setMargins(0, 0, 0, 0);
            frame.addView(viewLoading);
            viewParent.addView(frame, index, params);
        }

        // The spinner animation restarts on every call, even when the view was already showing.
        Animation anim = AnimationUtils.loadAnimation(getBaseContext(), R.anim.loading_animation);
        imgLoading.startAnimation(anim);

        // Even with a null listener, setOnClickListener marks the view clickable, so the overlay
        // consumes taps instead of passing them to the content underneath.
        viewLoading.setOnClickListener(null);
    }

    @Override
    public void dismissLoadingView() {

        // Does nothing unless the loading view is attached, and the actual removal waits for the
        // fade-out to finish.
        if (viewLoading != null) {
            final ViewGroup parentView = (ViewGroup) viewLoading.getParent();
            if (parentView != null) {
                viewLoading.startAnimation(animationFadeOut);
                // The listener is set right after the animation starts; both run on the UI thread
                // before the next frame is drawn, so onAnimationEnd is still delivered.
                animationFadeOut.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // The removal is posted rather than done inside onAnimationEnd, which
                        // defers the hierarchy change until the animation callback has returned.
                        parentView.post(new Runnable() {
                            @Override
                            public void run() {
                                parentView.removeView(viewLoading);
                                imgLoading.clearAnimation();
                            }
                        });

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }
        }
    }

    /***
     * 判断父类中是否存在当前的加载页面
     * @param viewGroup
     * @param v
     * @return
     */
    private boolean isAddImgLoading(ViewGroup viewGroup, View v) {
        // Matches by view id, not identity: any direct child sharing v's id counts as present, and
        // a null group counts as absent.
        if (viewGroup != null) {
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                if (viewGroup.getChildAt(i).getId() == v.getId()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 适合使用Glide加载图片
     *
     * @param loadObjUrl url: String          res: int
     * @param imageView
     * @param <K>
     */

    protected <K> void loadImageByGlide(K loadObjUrl, ImageView imageView) {

        // Only String URLs and Integer resource ids reach the loader; any other type is silently
        // ignored.
        if (loadObjUrl instanceof String || loadObjUrl instanceof Integer) {
            ImageLoaderUtil.getImageLoaderInstance().loadImgDefault(getBaseContext(), loadObjUrl,
                    imageView);
        }
    }


    /**
     * 适合使用Glide加载模糊图片
     *
     * @param loadObjUrl url: String res: int
     * @param view
     * @param <K>
     */

    protected <K> void loadImageBlurByGlide(K loadObjUrl, View view) {

    }


    @Override
    public void showLoadingDialog() {
        // Created once per activity; later calls only show it again if it was dismissed.
        if (dialog == null) {
            dialog = CustomeDialog.createLoadingDialog(this,
                    getString(R.string.dialog_loading));
            dialog.show();
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void dismissLoadingDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

    }

    protected void checkLoadingViewIsAttachToParent() {
        // Detaches the shared loading view so it can be added to a new parent without an
        // exception.
        if (viewLoading != null && viewLoading.getParent() != null) {
            ((ViewGroup) viewLoading.getParent()).removeView(viewLoading);
        }
    }

    public static Activity getContext() {
        // Walks the insertion-ordered map to its end and returns the most recently registered
        // screen still present, or null when the map is empty. If HomePageActivity and then a
        // second screen are registered, the second one is returned.
        Activity obj = null;
        for (Map.Entry map : mapActivity.entrySet()) {
            obj = mapActivity.get(map.getKey());
        }
        return obj;
    }


    public URLInfo getURLInfo() {
        if (mURLInfo == null) {
            // Loaded lazily from shared storage under the key h5URL and cached per instance; a
            // null result is retried on the next call.
            mURLInfo = (URLInfo) ObjectUtil.getObject(getSharedFileUtils().getString("h5URL"));
        }
        return mURLInfo;
    }


    /**
     * 递归获取Activity内所有的EditText组件对象
     */
    private void getAllEdittext(View view) {
        // Depth-first walk from the given root that collects every EditText. The list is created
        // on first use, so an empty result still marks the scan as done.
        if (mEditTextViews == null) {
            mEditTextViews = new ArrayList<View>();
        }
        if (view instanceof EditText) {
            mEditTextViews.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                getAllEdittext(innerView);
            }
        }
    }

    private boolean isTouchView(MotionEvent event) {
        //拿到所有EditText组件
        if (mEditTextViews == null || mEditTextViews.size() == 0) {
            return false;
        }
        // Both sides use screen coordinates: getLocationOnScreen for the field and getRawX/getRawY
        // for the touch. Bounds are exclusive, so for a field at left 100 with width 200, a touch
        // at rawX 300 counts as outside.
        int[] leftTop = {0, 0};
        for (View view : mEditTextViews) {
            //拿到当前组件的左上角的坐标
            view.getLocationOnScreen(leftTop);
            //边界处理
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();

            //x,y是否落在当前控件内
            if (event.getRawX() > left && event.getRawX() < right &&
                    event.getRawY() > top && event.getRawY() < bottom) {
                return true;
            }
        }
        return false;
    }

    /**
     * On each ACTION_DOWN outside every collected EditText, hides the soft keyboard and clears
     * focus from the focused view. The event itself always goes on to normal dispatch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //按下时处理软键盘
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {

            if (mEditTextViews == null) {
                // Making the decor view focusable in touch mode gives focus somewhere to go when
                // clearFocus is called below.
                getWindow().getDecorView().setFocusableInTouchMode(true);
                getAllEdittext(getWindow().getDecorView());
            }
            //点击在EditText上时不做处理
            if (isTouchView(ev)) {
                return super.dispatchTouchEvent(ev);
            }

            //拿到InputMethodManager。隐藏屏幕中顶层窗口（输入法）
            InputMethodManager inputMethodManager =
                    (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            //获取当前得到焦点的View
            View currentView = getCurrentFocus();
            if (currentView != null) {
                IBinder iBinder = currentView.getWindowToken();
                // Without a window token the keyboard cannot be addressed, so focus is left as it
                // is too.
                if (iBinder != null) {
                    inputMethodManager.hideSoftInputFromWindow(iBinder, 0);
                    currentView.clearFocus();
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Handles the version check result, and a need_update of 0 does nothing. Otherwise an update
     * prompt opens unless the forced-update progress dialog is already up. A force flag of 1 makes
     * the cancel button quit every screen and shows a blocking progress dialog during the
     * download; a flag of 0 lets the user postpone.
     */
    @Override
    public void checkVerison(final VersionInfo versionInfo) {
        int needUpdate = versionInfo.getNeed_update();
        if (needUpdate != 0) {
            if (mDialogUpdateProgress == null || !mDialogUpdateProgress.isShowing()) {
                // Fetched here because every download callback below posts through this manager.
                mNotifManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                String str_cancel = "";
                if (versionInfo.getForce_update().equals("1")) {
                    str_cancel = "退出";
                } else {
                    str_cancel = "稍后更新";
                }

                showUpdateMsgAlertDialog(false, getString(R.string.text_version_update_title),
                        getUpdateTipContent(versionInfo), getString(R.string.text_update), str_cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // For an optional update on API 19 and later, the OK button does
                                // nothing until notifications are allowed; isNotificationEnabled
                                // also offers a settings dialog when they are not.
                                if ("0".equals(versionInfo.getForce_update())) {
                                    if (Build.VERSION.SDK_INT >= 19) {
                                        boolean isOpened = isNotificationEnabled(BaseActivity.this);
                                        if (!isOpened) {
                                            return;
                                        }
                                    }
                                }
                                dismissOkCancelAlertDialog();

                                // Storage permission is requested through the static helper, which
                                // works on the most recently registered screen; the download
                                // starts only in onGranted.
                                BaseActivity.requestRunTimePermission(new String[]{Manifest.permission
                                        .READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, new OnPermissionListener() {
                                    @Override
                                    public void onGranted() {
                                        mDownloadUtil.download(versionInfo, new DownloadUtil.UpdateCallback() {
                                            @Override
                                            public void onCheckUpdateStart() {

                                            }

                                            @Override
                                            public void onCheckUpdateCancelled() {

                                            }

                                            @Override
                                            public void onCheckUpdateCompleted(VersionInfo info) {

                                            }

                                            @Override
                                            public void onDownloadStart() {
                                                // Toasts are posted through mHandler with what 2000
                                                // instead of being shown directly, so they run on
                                                // the handler's thread whatever thread the callback
                                                // arrives on.
                                                Message msg = mHandler.obtainMessage();
                                                msg.what = 2000;
                                                Bundle bundle = new Bundle();
                                                bundle.putString("msg", "正在启动下载，请稍后...");
                                                msg.setData(bundle);
                                                mHandler.sendMessage(msg);

                                                // The builder is created here only if absent; the
                                                // progress callback also creates one on demand.
                                                if (notification == null) {
                                                    notification = new Notification.Builder(BaseActivity.this);
                                                }
                                            }

                                            @Override
                                            public void onDownloadCancelled() {
                                                mNotifManager.cancel(notifyID);
                                            }

                                            @Override
                                            public void onError(int requestCode, Object result, String
                                                    msg) {
                                                // Every case toasts a message, and the file-failure
                                                // case also replaces the notification with a failure
                                                // notice.
                                                switch (requestCode) {
                                                    case 10001://返回的失败数据解析错误
                                                        Message errorMsg = mHandler.obtainMessage();
                                                        errorMsg.what = 2000;
                                                        Bundle errorBundle = new Bundle();
                                                        errorBundle.putString("msg", getString(R.string.error_gson_parse));
                                                        errorMsg.setData(errorBundle);
                                                        mHandler.sendMessage(errorMsg);
                                                        break;
                                                    case 10003://文件下载失败
                                                        Message messageError = mHandler.obtainMessage();
                                                        messageError.what = 2000;
                                                        Bundle ErroData = new Bundle();
                                                        ErroData.putString("msg", "文件下载失败，无法进行更新");
                                                        messageError.setData(ErroData);
                                                        mHandler.sendMessage(messageError);
                                                        notification = new Notification.Builder(BaseActivity.this);
                                                        setNotificationChannel();
                                                        notification.setSmallIcon(R.mipmap.ic_launcher);
                                                        notification.setContentTitle(getString(R.string.update_title));
                                                        notification.setContentText(getString(R.string.downloadFailure));
                                                        notification.setAutoCancel(true);
                                                        notification.setTicker(getString(R.string.downloadFailure));
                                                        mNotifManager.notify(notifyID, notification.build());
                                                        break;
                                                    default:
                                                        // Exceptions go to handleException, which gives
                                                        // HttpException no toast; any other result toasts
                                                        // the supplied msg text.
                                                        if (result instanceof Exception) {
                                                            handleException((Throwable) result);
                                                        } else {
                                                            Message message = mHandler.obtainMessage();
                                                            message.what = 2000;
                                                            Bundle str = new Bundle();
                                                            str.putString("msg", msg);
                                                            message.setData(str);
                                                            mHandler.sendMessage(message);
                                                        }
                                                        break;

                                                }

                                                // This dialog is up only during a forced update, so
                                                // a failed forced download closes it and finishes
                                                // every registered screen.
                                                if (mDialogUpdateProgress != null && mDialogUpdateProgress.isShowing()) {
                                                    mDialogUpdateProgress.dismiss();
                                                    finishStackAllActivity();
                                                }
                                            }


                                            @Override
                                            public void onDownloadProgressChanged(int progress, boolean
                                                    indeterminate) {
                                                if (notification == null) {
                                                    notification = new Notification.Builder(BaseActivity.this);
                                                }

                                                // Channel setup runs on every progress tick, which
                                                // is allowed because recreating an existing channel
                                                // id is permitted.
                                                setNotificationChannel();
                                                myLog("进度条progress=" + progress);
                                                notification.setSmallIcon(R.mipmap.ic_launcher);
                                                notification.setContentTitle(getString(R.string.update_title));
                                                notification.setContentText("正在下载 " + progress + "%");
                                                notification.setAutoCancel(true);
                                                notification.setTicker(getString(R.string.notif_down_file));
                                                // Progress is shown out of 100, matching the
                                                // progress dialog's maximum.
                                                notification.setProgress(100, progress,
                                                        false);

                                                if (mDialogUpdateProgress != null && mDialogUpdateProgress.isShowing()) {
                                                    mDialogUpdateProgress.setProgress(progress);
                                                }
                                                mNotifManager.notify(notifyID, notification.build());
                                            }

                                            @Override
                                            public void onDownloadCompleted(VersionInfo info, File targetFile) {
                                                myLog("下载完成");

                                                Message msg = mHandler.obtainMessage();
                                                msg.what = 2000;
                                                Bundle bundle = new Bundle();
                                                bundle.putString("msg", "下载完成");
                                                msg.setData(bundle);
                                                mHandler.sendMessage(msg);

                                                // A fresh builder replaces the progress builder, so
                                                // the completion notice starts from clean settings.
                                                notification = new Notification.Builder(BaseActivity.this);

                                                setNotificationChannel();
                                                notification.setSmallIcon(R.mipmap.ic_launcher);
                                                notification.setContentTitle(getString(R.string.downloadSuccess));
                                                notification.setContentText("点击进行安装");
                                                notification.setTicker(getString(R.string.downloadSuccess));
                                                notification.setAutoCancel(true);
                                                notification.setProgress(100, 100, false);

                                                // Intent that opens the downloaded package with the
                                                // installer; UriUtils supplies the file's data URI
                                                // and MIME type.
                                                Intent notificationIntent = new Intent(Intent
                                                        .ACTION_VIEW);
                                                notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                //设置安装包的Uri和类型
                                                UriUtils.setIntentDataAndType(getApplicationContext(),
                                                        notificationIntent, "application/vnd.android.package-archive",
                                                        targetFile, true);

                                                // The same intent backs a tap on the notification
                                                // and is also fired immediately below, so
                                                // installation starts without the user opening the
                                                // notification.
                                                PendingIntent intent = PendingIntent.getActivity(BaseActivity.this, 0,
                                                        notificationIntent, 0);

                                                notification.setContentIntent(intent);

                                                mNotifManager.notify(notifyID, notification.build());

                                                if (mDialogUpdateProgress != null && mDialogUpdateProgress.isShowing()) {
                                                    mDialogUpdateProgress.dismiss();
                                                }

                                                try {
                                                    notification.build().contentIntent.send();
                                                } catch (PendingIntent.CanceledException e) {
                                                    e.printStackTrace();
                                                }

                                            }
                                        });

                                        // Only forced updates get the non-cancelable progress
                                        // dialog. It is created once and reused, and its maximum
                                        // of 100 matches the percentages reported above.
                                        if ("1".equals(versionInfo.getForce_update())) {
                                            if (mDialogUpdateProgress == null) {
                                                mDialogUpdateProgress = new ProgressDialog(BaseActivity.this);
                                                mDialogUpdateProgress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                                mDialogUpdateProgress.setCancelable(false);
                                                mDialogUpdateProgress.setCanceledOnTouchOutside(false);
                                                mDialogUpdateProgress.setIcon(R.mipmap.ic_launcher);
                                                mDialogUpdateProgress.setTitle(getString(R.string.update_title));
                                                mDialogUpdateProgress.setMax(100);
                                            }

                                            mDialogUpdateProgress.show();
                                        }
                                    }

                                    @Override
                                    public void onDenied(List<String> deniedPermission) {
                                        if (!deniedPermission.isEmpty()) {
                                            showToast("请手动打开存储权限后再执行操作哦~");
                                        } else {
                                            showToast(getString(R.string.tip_permission_denied));
                                        }
                                    }
                                });
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Cancel on a forced update quits by finishing every registered
                                // screen. On an optional update it clears the home page flag, so
                                // onResume stops requesting checks.
                                dismissOkCancelAlertDialog();
                                if (versionInfo.getForce_update().equals("1")) {
                                    finishStackAllActivity();
                                } else {
                                    HomePageActivity.isUpdateVersions = false;
                                }

                            }
                        });
            }
        }
    }

    /**
     * Requires notification and mNotifManager to be set, as they are on every call path in
     * checkVerison; on O and later the builder is bound to the update channel.
     */
    private void setNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(mChannelId, "版本更新", NotificationManager.IMPORTANCE_DEFAULT);
            mNotifManager.createNotificationChannel(channel);
            notification.setChannelId(mChannelId);
        }
    }

    /**
     * Builds the prompt text from a network note, the version, the package size and the update
     * notes. Only the network note, from 0 to head.length(), is tinted, and the size span of 1f
     * leaves its size unchanged.
     */
    private SpannableString getUpdateTipContent(VersionInfo versionInfo) {
        String head;
        if (!mDownloadUtil.isWifiConnected(BaseActivity.this)) {
            head = "当前不是WIFI网络，更新下载会使用你的移动网络流量，请注意!\n";
        } else {
            head = "当前是WIFI网络，请放心更新!\n";
        }
        String name = "发现新版本:  " + versionInfo.getVersion() + "\n" + "更新包大小: ";
        String size = versionInfo.getSize() + "\n";
        String content = "更新内容:\n" + versionInfo.getUpdate_content();
        SpannableString spannableString = new SpannableString(head + name + size + content);

        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.btn_color_normal)), 0, head.length(), Spannable
                .SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new RelativeSizeSpan(1f), 0, head.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    private boolean isNotificationEnabled(Context context) {

        // Reads the post-notification app-op through reflection, because the int-based
        // checkOpNoThrow and OP_POST_NOTIFICATION are hidden from the public SDK.
        AppOpsManager mAppOps = (AppOpsManager) context
                .getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;
        Class appOpsClass = null;
        try {
            appOpsClass = Class.forName(AppOpsManager.class.getName());
            Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow",
                    Integer.TYPE, Integer.TYPE, String.class);
            Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");
            // The field is static, so the object passed to get is ignored.
            int value = (int) opPostNotificationValue.get(Integer.class);
            int resultValue = (Integer) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg);


            // When notifications are not allowed, a dialog offers to open system settings; the
            // method does not wait for the user's answer.
            if (resultValue != AppOpsManager.MODE_ALLOWED) {
                AlertDialog.Builder builder = new AlertDialog.Builder(BaseActivity.this, R.style.MyAlertDialogStyle);
                builder.setMessage("请先打开应用消息通知,是否跳转到通知栏设置页面");
                builder.setTitle("提示");
                builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 跳转到系统设置
                        goToSet();
                        dialog.dismiss();
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();
                    }
                });
                builder.create().show();
            }
            // The op is queried a second time rather than reusing resultValue; because the dialog
            // is not awaited, the result reflects the state before the user acts on it.
            return ((Integer) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);

        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // Reached only when reflection fails; notifications are then treated as enabled.
        return true;
    }


    /**
     * 跳转到系统设置
     */
    private void goToSet() {

        if (Build.VERSION.SDK_INT >= 1) {
            // Opens the top-level system settings screen, not the app's notification page.
            Intent intent = new Intent(Settings.ACTION_SETTINGS);
            startActivity(intent);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Intent intent = new Intent(Settings.ACTION_SETTINGS);
            startActivity(intent);
        }

    }

    public void showUpdateMsgAlertDialog(boolean cancelable, String str_title, SpannableString str_content, String str_ok, String str_cancel, View.OnClickListener onOkClickLister, View.OnClickListener onCancelClickLister) {
        // Closes any open OK/Cancel dialog first, then keeps the update dialog in the same field,
        // so dismissOkCancelAlertDialog also closes it and showOkCancelAlertDialog waits while it
        // is open.
        dismissOkCancelAlertDialog();
        okCancelAlertDialog = CustomeDialog.showUpdateMsgAlertDialog(cancelable, str_title, str_content, str_ok, str_cancel, onOkClickLister, onCancelClickLister);
    }


    /**
     * Created when the activity object is constructed, so it is bound to that thread's looper. A
     * message with what 2000 carries toast text under the key msg; other codes are ignored.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 2000:
                    showToast(msg.getData().getString("msg"));
                    break;
            }
        }
    };

    public void handleException(Throwable e) {
        dismissLoadingDialog();
        // HttpException errors get no toast; any other throwable toasts its message, which may be
        // null.
        if (!(e instanceof HttpException)) {
            showToast(e.getMessage());
        }
    }

    /**
     * Request code shared by every requestRunTimePermission call, whatever permissions are
     * requested.
     */
    private static final int REQUEST_READ_PHONE_STATE = 1003;

    /**
     * 运行时权限处理
     */
    public static void requestRunTimePermission(String[] permissions, OnPermissionListener onPermissionListener) {
        // A null listener is rejected up front because every outcome below calls it.
        if (onPermissionListener == null) {
            throw new IllegalArgumentException("onPermissionListener == null");
        }
        mPermissionListener = onPermissionListener;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissionList = new ArrayList<>();
            // The check and the request go through the most recently registered screen, so the
            // result is delivered to that screen's onRequestPermissionsResult.
            Activity activity = getContext();
            for (int i = 0; i < permissions.length; i++) {
                if (ContextCompat.checkSelfPermission(activity, permissions[i]) != PackageManager
                        .PERMISSION_GRANTED) {
                    permissionList.add(permissions[i]);
                }
            }

            // Only ungranted permissions are requested. If both storage permissions are already
            // granted, no system dialog appears and onGranted runs at once, synchronously.
            if (!permissionList.isEmpty()) {
                ActivityCompat.requestPermissions(activity, permissionList.toArray(new String[permissionList
                        .size()]), BaseActivity.REQUEST_READ_PHONE_STATE);
            } else {
                mPermissionListener.onGranted();
            }
        } else {
            // Before Android M permissions are granted at install time, so success is reported
            // immediately.
            mPermissionListener.onGranted();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Results for other request codes are left to the superclass.
        switch (requestCode) {
            case REQUEST_READ_PHONE_STATE:
                List<String> deniedPermissionList = new ArrayList<>();
                // Collects each permission whose result is not granted; an empty grantResults
                // array leaves the list empty and so reports onGranted.
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        deniedPermissionList.add(permissions[i]);
                    }
                }

                if (!deniedPermissionList.isEmpty()) {
                    mPermissionListener.onDenied(deniedPermissionList);
                } else {
                    mPermissionListener.onGranted();
                }

                break;
        }
    }

    private void showPermissionDetail() {
        //跳转应用权限系统面板
        Intent intent = new Intent();
        // Opens this app's details page in system settings, in a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Asks for a version check on each resume, but only while the home page flag is set, no
        // download is running and isCheckV is still true; cancelling an optional update clears
        // that flag.
        if (presenter != null && mDownloadUtil != null && HomePageActivity.isUpdateVersions && !mDownloadUtil.isDownLoading() && isCheckV){
            presenter.checkVerison();
        }
        // Paired with the onPause call below.
        UmengUtils.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        UmengUtils.onPause(this);
    }


    public void openActivity(Class<?> cls, Bundle extra) {
        // Shares lastClickTime with every other isFastClick caller, so a navigation within one
        // second of the last accepted call is dropped.
        if (isFastClick(1000)) {
            return;
        }
        Intent intent = new Intent(this, cls);
        if (extra != null) {
            intent.putExtras(extra);
        }
        startActivity(intent);
    }

    public void openActivity(Class<?> cls) {
        openActivity(cls, null);
    }

    public void openActivityAndCloseThis(Class<?> cls) {
        openActivity(cls);
        // finish runs even when openActivity dropped the start because of the fast-click guard.
        finish();
    }

    public void showLoginDialog(Context context, String title, String content) {
        // OK closes the dialog and opens LoginActivity through the fast-click guard; cancel only
        // closes it.
        showOkCancelAlertDialog(context, false, title, content, "确定", "取消", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissOkCancelAlertDialog();
                openActivity(LoginActivity.class);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissOkCancelAlertDialog();
            }
        });
    }


    /**
     * 关闭除了首页外的所有Activity
     */
    public static void backToHomePage() {
        // Finishes every registered screen whose key is not the HomePageActivity simple name.
        // Entries leave the map later, in each screen's onDestroy, not during this loop.
        for (Map.Entry map : mapActivity.entrySet()) {
            if (map.getKey().equals(HomePageActivity.class.getSimpleName())) {
                continue;
            }
            ((Activity) mapActivity.get(map.getKey())).finish();
        }
    }

    /**
     * 关闭堆栈中的所有Activity
     */
    public static void finishStackAllActivity() {
        // Finishes every registered screen, the home page included; removal from the map again
        // happens later, in onDestroy.
        for (Map.Entry map : mapActivity.entrySet()) {
            ((Activity) mapActivity.get(map.getKey())).finish();
        }
    }

    /**
     * 显示选择器
     *
     * @param options1Items 传递第一级数据
     * @param listener      监听
     */
    protected void showPickView(ArrayList<?> options1Items, OptionsPickerView.OnOptionsSelectListener listener) {
        // Single-level picker; the two- and three-level overloads below pass null for the missing
        // lists.
        showPickView(options1Items, null, false, listener);
    }

    protected <P, E> void showPickView(ArrayList<P> options1Items, ArrayList<ArrayList<E>> options2Items, boolean isLinkList, OptionsPickerView.OnOptionsSelectListener listener) {
        showPickView(options1Items, options2Items, null, isLinkList, listener);
    }

    protected <P, E, C> void showPickView(ArrayList<P> options1Items, ArrayList<ArrayList<E>> options2Items, ArrayList<ArrayList<C>> options3Items, boolean isLinkList, OptionsPickerView.OnOptionsSelectListener listener) {
        // A null listener makes the call a silent no-op. Otherwise a new picker replaces any
        // previous one in pickerView, which onBackPressed checks.
        if (listener == null) {
            return;
        }

        pickerView = new OptionsPickerView<>(this);
        // The number of wheels follows which lists are non-empty: options1 alone gives one,
        // options1 and options2 give two, and all three give three. An empty options1 shows a
        // toast instead.
        if (options1Items != null && !options1Items.isEmpty()) {
            //1.1)初始化选项数据
            if (options2Items == null || options2Items.isEmpty()) {
                pickerView.setPicker(options1Items);
                Log.d(TAG, "second array is empty");
            } else {
                if (options3Items == null || options3Items.isEmpty()) {
                    pickerView.setPicker(options1Items, options2Items, isLinkList);
                } else {
                    pickerView.setPicker(options1Items, options2Items, options3Items, isLinkList);
                }
            }
            //1.2)设置不循环滚动
            pickerView.setCyclic(false, false, false);
            //1.3)设置选择监听
            pickerView.setOnoptionsSelectListener(listener);
            //1.4)显示选择器
            pickerView.show();
        } else {
            showToast("data array is empty");
        }
    }


    /**
     * 重写系统返回键. 1.如果设置了选择器就取消选择器2.返回键功能
     */
    @Override
    public void onBackPressed() {
        //1.1)获取当前选择器
        if (pickerView != null) {
            //1.2)判断是否正在显示
            if (pickerView.isShowing()) {
                //1.3)取消显示
                pickerView.dismiss();
            } else {
                super.onBackPressed();
            }
        } else {

            super.onBackPressed();
        }

    }

    /**
     * Forces fontScale to 1 and sets scaledDensity equal to density, so sp sizes render like dp;
     * with density 3.0, 14sp becomes 42 px whatever the system font setting.
     */
    private void initFontScale() {
        Configuration configuration = getResources().getConfiguration();
        // 固定字体缩放比例，不随系统字体大小变化
        configuration.fontScale = (float) 1;
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        getBaseContext().getResources().updateConfiguration(configuration, metrics);
    }
}
