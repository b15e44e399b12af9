/*
 * Gives fragments a shared base that ties a presenter to the fragment lifecycle and adds common
 * screen helpers: toolbar title, back and menu buttons, error and loading overlays, dialogs,
 * toasts, image loading and throttled activity starts. onAttach builds the presenter through the
 * subclass's initPresenter and attaches the fragment as its view, and onDetach disposes and
 * detaches it. The error and loading overlays are each one cached view. When the target view's
 * parent is not a FrameLayout, the target is wrapped in a new FrameLayout so the overlay can draw
 * on top of it. Toolbar and menu clicks are forwarded to header TextViews that hold the real
 * listeners. The dialog fields keep the last dialog of each kind, so the show and dismiss calls
 * act on the same instance.
 */
package com.garmefen.seven.kid.mall.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.activity.HomePageActivity;
import com.garmefen.seven.kid.mall.entity.URLInfo;
import com.garmefen.seven.kid.mall.entity.VersionInfo;
import com.garmefen.seven.kid.mall.presenter.BasePresenter;
import com.garmefen.seven.kid.mall.utils.CustomeDialog;
import com.garmefen.seven.kid.mall.utils.ObjectUtil;
import com.garmefen.seven.kid.mall.utils.SharedFileUtils;
import com.garmefen.seven.kid.mall.utils.ToastUtils;
import com.garmefen.seven.kid.mall.view.IBaseInterfacesView;
import com.garmefen.seven.kid.mall.view.imageloader.ImageLoaderUtil;

public abstract class BaseFragment<V extends IBaseInterfacesView, T extends BasePresenter<V, ?>> extends Fragment implements IBaseInterfacesView {

    /**
     * Bundle key under which onSaveInstanceState records whether the fragment was hidden; onCreate
     * reads it back when the fragment is re-created.
     */
    private final String STATE_SAVE_IS_HIDDEN = "stateSaveIsHidden";

    protected Context mContext;

    /**
     * Overlay views are inflated on first use and cached. errorView keeps whichever error layout
     * was inflated first, so a later call to a different create error method reuses that same
     * layout.
     */
    private View errorView, viewLoading;
    private Dialog dialogLoading, okAlertDialog, okCancelAlertDialog;
    private Animation animationFadeOut;
    private ImageView imgLoading;

    private Toast toast;
    private SharedFileUtils sharedFileUtils;
    private URLInfo mURLInfo;
    protected Gson gson;
    protected T presenter;

    protected TextView tvTitle;
    protected Toolbar toolbar;
    private TextView headerMenu1, headerMenu2, headerMenu3;
    protected ActionMenuView actionMenuView;

    /**
     * Sentinel icon values for initBackClick and initMenuClick: NO_ICON hides the icon or item,
     * and NO_RES shows it with a default drawable.
     */
    public static final int NO_ICON = R.id.NO_ICON,
            NO_RES = R.id.NO_RES;

    /**
     * Time of the last click accepted by isFastClick, in epoch milliseconds; it starts at 0, so
     * the first check passes.
     */
    private long lastClickTime;

    /**
     * 是否允许点击过快
     *
     * @param time 毫秒
     * @return true:是，false:不是
     */
    public boolean isFastClick(long time) {
        // A click is too fast when it comes within time ms of the last accepted one. Rejected
        // clicks leave lastClickTime unchanged, so repeated taps do not extend the window. Example
        // with time 1000: a click accepted at 5000, then a tap at 5600 returns true, and a tap at
        // 6000 returns false and records 6000.
        long currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - lastClickTime) < time) {
            return true;
        }
        lastClickTime = currentClickTime;
        return false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Gson and the presenter are created on each attach. initPresenter may return null, and
        // then no presenter hooks run here or in onDetach.
        mContext = context;
        gson = new Gson();
        presenter = initPresenter();
        if (null != presenter) {
            // The unchecked cast assumes the subclass implements V; the presenter then calls back
            // into this fragment as its view.
            presenter.attach((V) this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initFontScale reads getActivity, which is set by now because onCreate follows onAttach.
        initFontScale();
        // On re-creation, the saved hidden flag is reapplied in a new transaction, so the restored
        // fragment matches the visibility it had when its state was saved.
        if (savedInstanceState != null) {
            boolean isSupportHidden = savedInstanceState.getBoolean(STATE_SAVE_IS_HIDDEN);
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            if (isSupportHidden) {
                ft.hide(this);
            } else {
                ft.show(this);
            }
            ft.commit();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // dispose is called before dettach, so the presenter still holds its view while its
        // cleanup runs.
        if (null != presenter) {
            presenter.dispose();
            presenter.dettach();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // The flag is written before super so it is part of the bundle the framework saves.
        outState.putBoolean(STATE_SAVE_IS_HIDDEN, isHidden());
        super.onSaveInstanceState(outState);
    }

    /**
     * Subclasses return their presenter here, or null for none; onAttach calls this each time the
     * fragment attaches.
     */
    protected abstract T initPresenter();

    /**
     * 初始化标题
     *
     * @param view
     * @param title
     */
    protected void initTitle(View view, String title) {
        // Each lookup is used only if the view is found. The toolbar's own title is blanked so
        // only tvTitle shows text. The toolbar becomes the action bar only when the host is
        // HomePageActivity, which initBackClick depends on.
        try {
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            toolbar = view.findViewById(R.id.toolbar);
            if (null != tvTitle) tvTitle.setText(title);
            if (null != toolbar) {
                toolbar.setTitle("");
                if (mContext instanceof HomePageActivity)
                    ((HomePageActivity) mContext).setSupportActionBar(toolbar);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置退出图标监听
     *
     * @param view
     * @param icon
     * @param goBack
     */
    protected void initBackClick(View view, int icon, View.OnClickListener goBack) {
        // The action bar flags are set only when the host is HomePageActivity, and initTitle must
        // already have set the toolbar as its action bar. If not, getSupportActionBar fails and
        // the catch below ends the setup.
        try {
            headerMenu1 = (TextView) view.findViewById(R.id.headerMenu1);
            toolbar = view.findViewById(R.id.toolbar);
            if (null != toolbar) {
                // NO_ICON turns off the home/up display. Any other value turns it on, and NO_RES
                // falls back to R.drawable.back_btn.
                if (icon == NO_ICON) {
                    // 不显示图标
                    if (mContext instanceof HomePageActivity) {
                        ((HomePageActivity) mContext).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                        ((HomePageActivity) mContext).getSupportActionBar().setDisplayShowHomeEnabled(false);
                    }
                } else {
                    // 显示图标
                    if (mContext instanceof HomePageActivity) {
                        ((HomePageActivity) mContext).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                        ((HomePageActivity) mContext).getSupportActionBar().setDisplayShowHomeEnabled(true);
                    }
                    if (icon != NO_RES) {
                        toolbar.setNavigationIcon(icon);
                    } else {
                        toolbar.setNavigationIcon(R.drawable.back_btn);
                    }
                    // On API 21 and above, every ImageView or ImageButton child of the toolbar,
                    // including the navigation button, gets the menu selector background.
                    if (Build.VERSION.SDK_INT >= 21) {
                        for (int i = 0; i < toolbar.getChildCount(); i++) {
                            View v = toolbar.getChildAt(i);
                            if (v instanceof ImageView || v instanceof ImageButton) {
                                v.setBackgroundResource(R.drawable.selector_menu_bg);
                            }
                        }
                    }
                }
                // The listener goes on headerMenu1, and the navigation button forwards to it by
                // performClick. The back action therefore runs only when the layout contains
                // headerMenu1.
                if (goBack != null) {
                    if (headerMenu1 != null)
                        headerMenu1.setOnClickListener(goBack);
                    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (headerMenu1 != null) headerMenu1.performClick();
                        }
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置右上角按钮
     *
     * @param view
     * @param icon1
     * @param icon2
     * @param menu1
     * @param menu2
     */
    protected void initMenuClick(View view,
                                 int icon1, int menu1,
                                 View.OnClickListener menu1Click,
                                 int icon2, int menu2,
                                 View.OnClickListener menu2Click) {
        // Resolves both string ids, then delegates. getString runs first, so both ids must be
        // valid resources even when an icon is NO_ICON.
        initMenuClick(view, icon1, getString(menu1), menu1Click, icon2, getString(menu2), menu2Click);
    }

    /**
     * 设置右上角按钮
     *
     * @param view
     * @param icon1
     * @param icon2
     * @param menu1
     * @param menu2
     */
    protected void initMenuClick(View view,
                                 int icon1, String menu1,
                                 View.OnClickListener menu1Click,
                                 int icon2, String menu2,
                                 View.OnClickListener menu2Click) {
        try {
            headerMenu2 = (TextView) view.findViewById(R.id.headerMenu2);
            headerMenu3 = (TextView) view.findViewById(R.id.headerMenu3);

            actionMenuView = (ActionMenuView) view.findViewById(R.id.action_menu_view);
            // With no ActionMenuView nothing is set up, including the header listeners.
            if (actionMenuView == null) return;
            // Clearing first lets this method run again without adding duplicate items.
            actionMenuView.getMenu().clear();

            // An item is added only if its header TextView exists and its icon is not NO_ICON;
            // NO_RES swaps in R.drawable.actionbar_menu. Both items share group 100, use the
            // header view ids as item ids, and take order 1 and 2 so menu1 comes before menu2.
            if (headerMenu2 != null && icon1 != NO_ICON) {
                // 设置menu1图标
                icon1 = icon1 == NO_RES ? R.drawable.actionbar_menu : icon1;
                // Concatenating with an empty string turns a null title into the text "null"
                // instead of throwing.
                headerMenu2.setText("" + menu1);

                MenuItem item = actionMenuView.getMenu().add(100, R.id.headerMenu2, 1, "" + menu1).setIcon(icon1);
                if (android.os.Build.VERSION.SDK_INT >= 11) { //api11
                    item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
                } else {
                    MenuCompat.setShowAsAction(item, MenuItem.SHOW_AS_ACTION_ALWAYS);
                }

                // As with the back button, the real listener sits on the header TextView and the
                // menu item forwards to it.
                if (menu1Click != null && headerMenu2 != null) {
                    headerMenu2.setOnClickListener(menu1Click);
                    item.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            if (headerMenu2 != null) headerMenu2.performClick();
                            // Returning false reports the click as not consumed to the menu.
                            return false;
                        }
                    });
                }
            }
            if (headerMenu3 != null && icon2 != NO_ICON) {
                // 设置menu2图标
                icon2 = icon2 == NO_RES ? R.drawable.actionbar_menu : icon2;
                headerMenu3.setText("" + menu2);
                MenuItem item = actionMenuView.getMenu().add(100, R.id.headerMenu3, 2, "" + menu2).setIcon(icon2);
                if (Build.VERSION.SDK_INT >= 11) { //api11
                    item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
                } else {
                    MenuCompat.setShowAsAction(item, MenuItem.SHOW_AS_ACTION_ALWAYS);
                }

                if (menu2Click != null && headerMenu3 != null) {
                    headerMenu3.setOnClickListener(menu2Click);
                    item.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            if (headerMenu3 != null) headerMenu3.performClick();
                            // Returning true reports this click as consumed.
                            return true;
                        }
                    });
                }
            }
            // The cast assumes each child of the ActionMenuView is an ActionMenuItemView; any
            // other child type throws and is caught below.
            for (int j = 0; j < actionMenuView.getChildCount(); j++) {
                ActionMenuItemView actionMenuItemView = (ActionMenuItemView) actionMenuView.getChildAt(j);
                actionMenuItemView.setBackgroundResource(R.drawable.selector_menu_bg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empty default for this IBaseInterfacesView callback; subclasses override it when needed.
     */
    @Override
    public void checkVerison(VersionInfo versionInfo) {

    }

    /**
     * Tapping any error overlay calls this; override it to reload the content.
     */
    @Override
    public void doRefresh() {

    }

    /**
     * 短弹窗
     *
     * @param msg
     */
    @Override
    public void showToast(String msg) {
        ToastUtils.showShort(mContext, msg);
    }

    /**
     * 底部长弹窗
     *
     * @param msg
     */
    @Override
    public void showSnackBar(String msg, String tag, View.OnClickListener lister) {

        // Null or empty messages are ignored. The snackbar is attached to the activity's decor
        // view, so getActivity must be non-null. The action label is an empty string.
        if (!TextUtils.isEmpty(msg)) {
            Snackbar snackbar = Snackbar.make(getActivity().getWindow().getDecorView(), msg, Snackbar.LENGTH_LONG);
            snackbar.setAction("", lister).show();
        }
    }

    /**
     * 初始化布局时，网络错误显示该页面
     *
     * @param showView
     * @param errorText
     * @param errorPic
     */
    @Override
    public void showErrorPage(View showView, int errorText, int errorPic) {
        // Passing 0 as backgroundRes keeps the error layout's own background.
        showErrorPage(showView, 0, errorText, errorPic);
    }

    /**
     * 初始化布局时，网络错误显示该页面
     *
     * @param showView
     * @param errorText
     * @param errorPic
     */
    public void showErrorPageNew(View showView, int errorText, int errorPic) {
        showErrorPageNew(showView, 0, errorText, errorPic);
    }

    /**
     * 初始化布局时，网络错误显示该页面
     *
     * @param showView
     * @param errorText
     * @param errorPic
     */
    public void showLineErrorPage(View showView, int errorText, int errorPic) {
        showLineErrorPage(showView, 0, errorText, errorPic);
    }

    /**
     * 初始化布局时，网络错误显示该页面
     *
     * @param showView
     * @param errorText
     * @param errorPic
     */
    public void showLineErrorPage(View showView, int backgroundRes, int errorText, int errorPic) {
        createLineErrorPage(showView, backgroundRes, errorText, errorPic);
    }

    /**
     * 初始化布局时，网络错误显示该页面
     *
     * @param showView
     * @param errorText
     * @param errorPic
     */
    public void showErrorPage(View showView, int backgroundRes, int errorText, int errorPic) {
        createErrorPage(showView, backgroundRes, errorText, errorPic);
    }

    /**
     * 初始化布局时，网络错误显示该页面
     *
     * @param showView
     * @param errorText
     * @param errorPic
     */
    public void showErrorPageNew(View showView, int backgroundRes, int errorText, int errorPic) {
        createErrorPageNew(showView, backgroundRes, errorText, errorPic);
    }

    /**
     * @param show
     * @param backgroundRes 背景图片
     * @param errorText     错误提示
     * @param errorPic      图片
     */
    public void createErrorPage(View show, int backgroundRes, int errorText, int errorPic) {
        // show must already have a parent, and its layout params must be MarginLayoutParams;
        // otherwise the cast or the parent lookup throws.
        ViewGroup parent = (ViewGroup) show.getParent();
        int i = parent.indexOfChild(show);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) show.getLayoutParams();
        // Inflated once with a null root; later calls reuse it, so texts and images set here carry
        // over to the next call unless they are replaced.
        if (errorView == null) {
            errorView = LayoutInflater.from(mContext).inflate(R.layout.error_layout, null);
        }

        // A view can have only one parent, so it is detached from wherever a previous call placed
        // it before it is added again.
        if (errorView.getParent() != null) {
            ((ViewGroup) errorView.getParent()).removeView(errorView);
        }

        // In a FrameLayout the overlay is added as the last child and draws over show.
        // isAddImgLoading compares ids, so the add is skipped when a child with the error view's
        // id is already present.
        if (parent instanceof FrameLayout) {
            if (!isAddImgLoading(parent, errorView)) {
                parent.addView(errorView);
            }
        } else {
            // Otherwise show is replaced, at the same index, by a new FrameLayout that holds show
            // and the overlay. The single lp object is shared: it is set to MATCH_PARENT after
            // show is added with it, then reused for the overlay and the container, so show also
            // ends up matching the container.
            FrameLayout container = new FrameLayout(mContext);
            parent.removeView(show);
            container.addView(show, lp);
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            container.addView(errorView, lp);
            parent.addView(container, i, lp);
        }

        RelativeLayout errorPage = (RelativeLayout) errorView.findViewById(R.id.errorPage);
        TextView textError = (TextView) errorView.findViewById(R.id.tvError);
        ImageView imageError = (ImageView) errorView.findViewById(R.id.imgError);
        // A value of 0 for any of the three resources keeps the layout's default.
        if (backgroundRes != 0) errorPage.setBackgroundResource(backgroundRes);
        if (textError != null && errorText != 0)
            textError.setText(getResources().getString(errorText));
        if (imageError != null && errorPic != 0) imageError.setImageResource(errorPic);
        // A tap calls doRefresh but does not remove the overlay; removeErrorPage does that.
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doRefresh();
            }
        });
    }

    /**
     * @param show
     * @param backgroundRes 背景图片
     * @param errorText     错误提示
     * @param errorPic      图片
     */
    public void createLineErrorPage(View show, int backgroundRes, int errorText, int errorPic) {
        // Same steps as createErrorPage using line_error_layout. Because errorView is shared, this
        // layout is inflated only when no error view exists yet.
        ViewGroup parent = (ViewGroup) show.getParent();
        int i = parent.indexOfChild(show);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) show.getLayoutParams();
        if (errorView == null) {
            errorView = LayoutInflater.from(mContext).inflate(R.layout.line_error_layout, null);
        }

        if (errorView.getParent() != null) {
            ((ViewGroup) errorView.getParent()).removeView(errorView);
        }

        if (parent instanceof FrameLayout) {
            if (!isAddImgLoading(parent, errorView)) {
                parent.addView(errorView);
            }
        } else {
            FrameLayout container = new FrameLayout(mContext);
            parent.removeView(show);
            container.addView(show, lp);
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            container.addView(errorView, lp);
            parent.addView(container, i, lp);
        }

        RelativeLayout errorPage = (RelativeLayout) errorView.findViewById(R.id.errorPage);
        TextView textError = (TextView) errorView.findViewById(R.id.tvError);
        ImageView imageError = (ImageView) errorView.findViewById(R.id.imgError);
        if (backgroundRes != 0) errorPage.setBackgroundResource(backgroundRes);
        if (textError != null && errorText != 0)
            textError.setText(getResources().getString(errorText));
        if (imageError != null && errorPic != 0) imageError.setImageResource(errorPic);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doRefresh();
            }
        });
    }

    /**
     * @param show
     * @param backgroundRes 背景图片
     * @param errorText     错误提示
     * @param errorPic      图片
     */
    public void createErrorPageNew(View show, int backgroundRes, int errorText, int errorPic) {
        // Same steps as createErrorPage using error_new_layout, under the same shared errorView
        // rule.
        ViewGroup parent = (ViewGroup) show.getParent();
        int i = parent.indexOfChild(show);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) show.getLayoutParams();
        if (errorView == null) {
            errorView = LayoutInflater.from(mContext).inflate(R.layout.error_new_layout, null);
        }

        if (errorView.getParent() != null) {
            ((ViewGroup) errorView.getParent()).removeView(errorView);
        }

        if (parent instanceof FrameLayout) {
            if (!isAddImgLoading(parent, errorView)) {
                parent.addView(errorView);
            }
        } else {
            FrameLayout container = new FrameLayout(mContext);
            parent.removeView(show);
            container.addView(show, lp);
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            container.addView(errorView, lp);
            parent.addView(container, i, lp);
        }

        RelativeLayout errorPage = (RelativeLayout) errorView.findViewById(R.id.errorPage);
        TextView textError = (TextView) errorView.findViewById(R.id.tvError);
        ImageView imageError = (ImageView) errorView.findViewById(R.id.imgError);
        if (backgroundRes != 0) errorPage.setBackgroundResource(backgroundRes);
        if (textError != null && errorText != 0)
            textError.setText(getResources().getString(errorText));
        if (imageError != null && errorPic != 0) imageError.setImageResource(errorPic);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doRefresh();
            }
        });
    }

    /**
     * 移除当前错误页面
     */
    @Override
    public void removeErrorPage() {
        // Removes the error view only if its current parent still holds a child with its id. With
        // no parent, isAddImgLoading returns false and nothing happens. A wrapping FrameLayout
        // created earlier stays in the hierarchy.
        if (errorView != null
                && isAddImgLoading((ViewGroup) errorView.getParent(), errorView)) {
            ((ViewGroup) errorView.getParent()).removeView(errorView);
        }
    }

    /**
     * 引入layout是否存在parent中
     *
     * @param parent
     * @param layout
     * @return
     */
    private boolean isAddImgLoading(ViewGroup parent, View layout) {
        // Matches by view id, not by identity, so any child with the same id counts; a null parent
        // gives false.
        if (parent != null) {
            for (int i = 0; i < parent.getChildCount(); i++) {
                if (parent.getChildAt(i).getId() == layout.getId()) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * 页面跳转
     *
     * @param tarClass
     * @param extras
     */
    public void openActivity(Class<?> tarClass, Bundle extras) {
        // Starts within 1000 ms of the last accepted click are dropped. This shares lastClickTime
        // with every other isFastClick caller.
        if (isFastClick(1000)) return;
        Intent intent = new Intent(mContext, tarClass);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
    }

    public void openActivity(Class<?> tarClass) {
        openActivity(tarClass, null);
    }

    /**
     * 加载ImageView的图片
     *
     * @param imgUrl    String或Integer类型 图片链接或资源
     * @param imageView 载体ImageView
     */
    protected <K> void loadImageByGlide(K imgUrl, ImageView imageView) {
        // Arguments that are neither a String nor an Integer are ignored.
        if (imgUrl instanceof String || imgUrl instanceof Integer) {
            ImageLoaderUtil.getImageLoaderInstance().loadImgDefault(mContext, imgUrl, imageView);
        }
    }

    /**
     * 通过Glide加载View的背景图片
     *
     * @param imgUrl    String或Integer类型 图片链接或资源
     * @param imageView 载体View
     */
    protected <K> void loadImageByGlide(K imgUrl, View imageView) {
        if (imgUrl instanceof String || imgUrl instanceof Integer) {
            // The bitmap becomes the View's background instead of image content. getResources
            // inside the callback needs the fragment to still be attached when loading finishes.
            Glide.with(mContext).asBitmap().load(imgUrl).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    BitmapDrawable drawable = new BitmapDrawable(getResources(), resource);
                    imageView.setBackground(drawable);
                }
            });
        }
    }

    /**
     * 显示加载页面
     *
     * @param beginView
     * @param loadingPic
     * @param bgColor
     */
    @Override
    public void showLoadingView(View beginView, int loadingPic, int bgColor) {
        // Same wrapping approach as the error pages, with its own cached viewLoading and
        // imgLoading. loadingPic and bgColor of 0 keep the layout defaults, and bgColor is a color
        // resource id resolved through ContextCompat.
        ViewGroup parent = (ViewGroup) beginView.getParent();
        int i = parent.indexOfChild(beginView);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) beginView.getLayoutParams();
        if (viewLoading == null) {
            viewLoading = LayoutInflater.from(mContext).inflate(R.layout.loading_layout, null);
        }
        if (imgLoading == null) {
            imgLoading = (ImageView) viewLoading.findViewById(R.id.imgLoading);
        }
        if (loadingPic != 0) imgLoading.setImageResource(loadingPic);
        if (bgColor != 0) {
            View loadingPageMaster = viewLoading.findViewById(R.id.loadingPage);
            loadingPageMaster.setBackgroundColor(ContextCompat.getColor(mContext, bgColor));
        }
        // The fade-out is loaded once and reused by dismissLoadingView.
        if (animationFadeOut == null) {
            animationFadeOut = AnimationUtils
                    .loadAnimation(mContext, android.R.anim.fade_out);
        }

        if (parent instanceof FrameLayout) {
            // If the loading view is not already a child here, it is first detached from any other
            // parent, because a view can be added to only one.
            if (!isAddImgLoading(parent, viewLoading)) {
                // 检测LoadingView是否已经附加到父控件
                checkLoadingViewIsAttachToParent();

                parent.addView(viewLoading);
            }
        } else {
            FrameLayout container = new FrameLayout(mContext);
            parent.removeView(beginView);
            container.addView(beginView, lp);
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Unlike the error pages, the shared params lose their margins. The loading view is
            // added with FrameLayout's default params, which match the parent in both directions.
            lp.setMargins(0, 0, 0, 0);
            container.addView(viewLoading);
            parent.addView(container, i, lp);
        }

        // The loading animation is reloaded and restarted on each call.
        imgLoading.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.loading_animation));
        // An empty click listener makes the overlay clickable, so it takes the taps and views
        // beneath it do not receive them while loading.
        viewLoading.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * 取消加载页面，显示页面内容
     */
    @Override
    public void dismissLoadingView() {
        // Does nothing if no loading view exists or it is already detached. After the fade-out
        // ends, removal is posted to the parent's queue instead of running inside the animation
        // callback, and the loading image's animation is then cleared.
        if (viewLoading != null) {
            final ViewGroup parentView = (ViewGroup) viewLoading.getParent();
            if (parentView == null) return;
            viewLoading.startAnimation(animationFadeOut);
            animationFadeOut.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    parentView.post(new Runnable() {

                        @Override
                        public void run() {
                            parentView.removeView(viewLoading);
                            imgLoading.clearAnimation();
                        }
                    });
                }
            });
        }
    }

    /**
     * 检测LoadingView是否已经附加到父控件
     */
    protected void checkLoadingViewIsAttachToParent() {
        // showLoadingView uses this to free the cached loading view before adding it to a new
        // parent.
        if (null != viewLoading && null != viewLoading.getParent()) {
            ((ViewGroup) viewLoading.getParent()).removeView(viewLoading);
        }
    }

    /**
     * 显示一个确定对话框 .
     *
     * @param cancelable       是否可以被取消
     * @param title            标题
     * @param content          内容
     * @param btnText          确定文本
     * @param confirmListener2 确定点击事件 .
     */
    @Override
    public void showOkAlertDialog(boolean cancelable, String title, String content, String btnText, View.OnClickListener confirmListener2) {
        // A new dialog is built only when none is showing, so calls made while one is up are
        // ignored, including their new text and listener.
        if (okAlertDialog == null || !okAlertDialog.isShowing()) {
            okAlertDialog = CustomeDialog.showOkAlertDialog(cancelable, title, content, btnText, confirmListener2);
        }
    }

    public void showUpdateMsgAlertDialog(boolean cancelable, String title, String content, String btnText, View.OnClickListener confirmListener2) {
        // Unlike showOkAlertDialog, this builds a dialog on every call and stores it in
        // okAlertDialog, so dismissOkAlertDialog then acts on the newest one.
        okAlertDialog = CustomeDialog.showOkAlertDialog(cancelable, title, content, btnText, confirmListener2);
    }

    /**
     * 消除确认对话框
     */
    @Override
    public void dismissOkAlertDialog() {
        if (null != okAlertDialog && okAlertDialog.isShowing()) {
            okAlertDialog.dismiss();
        }
    }

    /**
     * 显示两个按钮的对话框 .
     *
     * @param cancelable       是否可以被取消
     * @param title            标题
     * @param content          内容
     * @param confirmTxt       确定文本
     * @param cancelTxt        取消文本
     * @param confirmListener2 确定点击事件 .
     * @param cancelListener   取消点击事件 .
     */
    @Override
    public void showOkCancelAlertDialog(Context context, boolean cancelable, String title, String content, String confirmTxt, String cancelTxt, View.OnClickListener confirmListener2, View.OnClickListener cancelListener) {
        // Uses the passed context instead of mContext; otherwise the same reuse rule as
        // showOkAlertDialog applies.
        if (okCancelAlertDialog == null || !okCancelAlertDialog.isShowing()) {
            okCancelAlertDialog = CustomeDialog.showOkCancelAlertDialog(context, cancelable, title, content, confirmTxt, cancelTxt, confirmListener2, cancelListener);
        }
    }

    /**
     * 消除确认和取消弹窗
     */
    @Override
    public void dismissOkCancelAlertDialog() {
        if (null != okCancelAlertDialog && okCancelAlertDialog.isShowing()) {
            okCancelAlertDialog.dismiss();
        }
    }

    /**
     * 显示Loading弹窗
     */
    @Override
    public void showLoadingDialog() {
        // Built once with the dialog_loading text, then shown again when needed; it stays bound to
        // the mContext of its first call.
        if (dialogLoading == null) {
            dialogLoading = CustomeDialog.createLoadingDialog(mContext, getString(R.string.dialog_loading));
            dialogLoading.show();
        } else {
            if (!dialogLoading.isShowing()) {
                dialogLoading.show();
            }
        }
    }

    /**
     * 消除Loading弹窗
     */
    @Override
    public void dismissLoadingDialog() {
        if (dialogLoading != null && dialogLoading.isShowing()) {
            dialogLoading.dismiss();
        }
    }

    /**
     * @return SharedFileUtils
     */
    public SharedFileUtils getSharedFileUtils() {
        // Lazily caches the shared SharedFileUtils instance.
        if (sharedFileUtils == null) {
            sharedFileUtils = SharedFileUtils.getInstance();
        }
        return sharedFileUtils;
    }

    /**
     * @return URLInfo
     */
    public URLInfo getURLInfo() {
        if (mURLInfo == null) {
            // Read from the stored string under key h5URL, turned into an object by ObjectUtil and
            // cached. If that yields null, the lookup runs again on the next call.
            mURLInfo = (URLInfo) ObjectUtil.getObject(getSharedFileUtils().getString("h5URL"));
        }
        return mURLInfo;
    }

    /**
     * 输出日志
     *
     * @param s
     */
    public void myLog(String s) {
        // Logs at error level under a fixed tag.
        Log.e("com.garmefen.seven.kid", s);
    }

    private void initFontScale() {
        Configuration configuration = getResources().getConfiguration();
        // Forcing fontScale to 1 makes text ignore the system font size setting. scaledDensity is
        // then set to match density, so sp units size the same as dp.
        configuration.fontScale = (float) 1; //0.85 small size, 1 normal size,1.15 big size, 1.3 biggest size
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        // Writes the changed configuration and metrics into the resources of the activity's base
        // context.
        getActivity().getBaseContext().getResources().updateConfiguration(configuration, metrics);
    }
}
