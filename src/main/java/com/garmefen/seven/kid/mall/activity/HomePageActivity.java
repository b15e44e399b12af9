/*
 * Hosts five bottom-navigation tabs in one container and keeps each tab's Fragment after its first
 * use. switchTab switches tabs by hide and show, and it alone changes currentTab and the tab
 * highlighting. A tab is chosen by a click, the "tag" extra of the starting or a new intent, saved
 * state after recreation, or a string from HomeTabEvent's subject, which is observed from onCreate
 * until onDestroy. On resume, a logged-in user gets the unread count shown as a badge on the
 * "mine" tab.
 */
package com.garmefen.seven.kid.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.entity.DataUrlInfo;
import com.garmefen.seven.kid.mall.entity.MessageUnreadInfo;
import com.garmefen.seven.kid.mall.entity.ReturnAccountInfo;
import com.garmefen.seven.kid.mall.event.HomeTabEvent;
import com.garmefen.seven.kid.mall.fragment.HomePageFragment;
import com.garmefen.seven.kid.mall.fragment.InformationFragment;
import com.garmefen.seven.kid.mall.fragment.LiveFragment;
import com.garmefen.seven.kid.mall.fragment.MyOrderFragment;
import com.garmefen.seven.kid.mall.fragment.ShopCartFragment;
import com.garmefen.seven.kid.mall.presenter.MessageUnreadPresenter;
import com.garmefen.seven.kid.mall.utils.SharedFileUtils;
import com.garmefen.seven.kid.mall.utils.statusbar.StatusBarUtil;
import com.garmefen.seven.kid.mall.view.IMessageUnreadView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 首页：底部导航 + 五个 Tab（首页、直播、购物车、订单、我的）。
 * Tab 下标与 HomeTabEvent 的 id 一致："0" 首页，"2" 购物车，"3" 订单；"-1100" 表示登录失效。
 */
public class HomePageActivity extends BaseActivity<IMessageUnreadView, MessageUnreadPresenter> implements IMessageUnreadView {

    /**
     * 本次运行是否还要检查版本更新。BaseActivity.onResume 在它为 true 时检查，
     * 用户在更新弹窗里选择"稍后更新"后置为 false，之后不再提示。
     */
    public static boolean isUpdateVersions = true;

    /**
     * These indexes address tabViews, fragments and FRAGMENT_TAGS alike, so all four orders must
     * match.
     */
    public static final int TAB_HOME = 0;
    public static final int TAB_LIVE = 1;
    public static final int TAB_SHOP_CART = 2;
    public static final int TAB_ORDER = 3;
    public static final int TAB_MINE = 4;

    /**
     * 登录失效事件，由 OkHttpRequestManager / UserInterface 在清除本地用户信息后发出。
     */
    private static final String EVENT_LOGIN_INVALID = "-1100";

    private static final String KEY_CURRENT_TAB = "current_tab";
    /**
     * The tags let FragmentManager find restored fragments, and the array length bounds every
     * valid tab index.
     */
    private static final String[] FRAGMENT_TAGS = {"tab_home", "tab_live", "tab_shop_cart", "tab_order", "tab_mine"};

    @BindView(R.id.tv_tab_home)
    TextView tvTabHome;
    @BindView(R.id.tv_tab_live)
    TextView tvTabLive;
    @BindView(R.id.tv_tab_shop_cart)
    TextView tvTabShopCart;
    @BindView(R.id.tv_tab_order)
    TextView tvTabOrder;
    @BindView(R.id.tv_tab_mine)
    TextView tvTabMine;
    @BindView(R.id.tv_unread_tab_mine)
    TextView tvUnreadTabMine;
    @BindView(R.id.layout_home_operate_tip)
    View layoutHomeOperateTip;
    @BindView(R.id.layout_mine_operate_tip)
    View layoutMineOperateTip;

    private TextView[] tabViews;
    /**
     * A null slot means that tab's Fragment has not been created yet.
     */
    private final Fragment[] fragments = new Fragment[FRAGMENT_TAGS.length];
    /**
     * -1 ensures the first switchTab never returns early.
     */
    private int currentTab = -1;
    /**
     * Kept so onDestroy can unsubscribe and the subject stops calling into a destroyed Activity.
     */
    private Subscription mTabSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_page);
        ButterKnife.bind(this);
        // 内容延伸到状态栏下面，各 Tab 页自己处理状态栏区域和文字颜色
        StatusBarUtil.setTranslucentStatus(this);

        tabViews = new TextView[]{tvTabHome, tvTabLive, tvTabShopCart, tvTabOrder, tvTabMine};

        int tab = TAB_HOME;
        if (savedInstanceState != null) {
            // 系统重建时 FragmentManager 已恢复各 Fragment（显示/隐藏状态由 BaseFragment 恢复）
            FragmentManager fm = getSupportFragmentManager();
            for (int i = 0; i < FRAGMENT_TAGS.length; i++) {
                // Tabs never opened before recreation come back null, and switchTab creates them
                // when first shown.
                fragments[i] = fm.findFragmentByTag(FRAGMENT_TAGS[i]);
            }
            tab = savedInstanceState.getInt(KEY_CURRENT_TAB, TAB_HOME);
        } else {
            // With no valid "tag" extra the home tab opens, e.g. "3" opens orders while "7" or a
            // missing extra opens home.
            tab = getTabFromIntent(getIntent(), TAB_HOME);
        }
        switchTab(tab);

        // Events are moved to the main thread because the handler touches views and runs fragment
        // transactions.
        mTabSubscription = HomeTabEvent.getSubject().observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<String>() {
            @Override
            public void call(String tag) {
                onHomeTabEvent(tag);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent makes later getIntent calls return it.
        setIntent(intent);
        // A default of -1 keeps the current tab when the new intent has no valid tag.
        int tab = getTabFromIntent(intent, -1);
        if (tab >= 0) {
            switchTab(tab);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 登录后查询未读消息，显示在"我的"上
        if (getSharedFileUtils().isLogin()) {
            presenter.getUnreadMessage();
        } else {
            tvUnreadTabMine.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The tab saved here is read back in onCreate after recreation.
        outState.putInt(KEY_CURRENT_TAB, currentTab);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mTabSubscription != null && !mTabSubscription.isUnsubscribed()) {
            mTabSubscription.unsubscribe();
        }
    }

    @Override
    protected MessageUnreadPresenter initPresenter() {
        return new MessageUnreadPresenter();
    }

    /**
     * intent 中 "tag" 为 Tab 下标（UserInterface.openHomeTab 传入），无效时返回 defaultTab
     */
    private int getTabFromIntent(Intent intent, int defaultTab) {
        if (intent != null) {
            int tab = parseTab(intent.getStringExtra("tag"));
            if (tab >= 0) {
                return tab;
            }
        }
        return defaultTab;
    }

    private int parseTab(String tag) {
        if (TextUtils.isEmpty(tag)) {
            return -1;
        }
        try {
            // " 2 " parses to 2 after trimming; "5", "abc" and "-1100" all give -1 because only
            // 0..4 are kept.
            int tab = Integer.parseInt(tag.trim());
            return tab >= 0 && tab < FRAGMENT_TAGS.length ? tab : -1;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * HomeTabEvent：切换到对应 Tab；登录失效时本地用户已被清除，隐藏未读数并回到首页 Tab
     */
    private void onHomeTabEvent(String tag) {
        // This check must come before parseTab, which would reject "-1100" as out of range.
        if (EVENT_LOGIN_INVALID.equals(tag)) {
            tvUnreadTabMine.setVisibility(View.GONE);
            switchTab(TAB_HOME);
            return;
        }
        int tab = parseTab(tag);
        if (tab >= 0) {
            switchTab(tab);
        }
    }

    @OnClick({R.id.tv_tab_home, R.id.tv_tab_live, R.id.tv_tab_shop_cart, R.id.tv_tab_order, R.id.tv_tab_mine,
            R.id.layout_home_operate_tip, R.id.layout_mine_operate_tip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tab_home:
                switchTab(TAB_HOME);
                break;
            case R.id.tv_tab_live:
                switchTab(TAB_LIVE);
                break;
            case R.id.tv_tab_shop_cart:
                switchTab(TAB_SHOP_CART);
                break;
            case R.id.tv_tab_order:
                switchTab(TAB_ORDER);
                break;
            case R.id.tv_tab_mine:
                switchTab(TAB_MINE);
                break;
            case R.id.layout_home_operate_tip:
                // 引导只显示一次
                layoutHomeOperateTip.setVisibility(View.GONE);
                // Storing true records that the guide was dismissed.
                getSharedFileUtils().putBoolean(SharedFileUtils.IS_SHOW_HOME_OPERATE_TIP, true);
                break;
            case R.id.layout_mine_operate_tip:
                layoutMineOperateTip.setVisibility(View.GONE);
                getSharedFileUtils().putBoolean(SharedFileUtils.IS_SHOW_MINE_OPERATE_TIP, true);
                break;
        }
    }

    /**
     * 显示对应 Tab：第一次显示时创建 Fragment，之后只做 hide/show，各 Fragment 在 onHiddenChanged 中刷新
     */
    private void switchTab(int tab) {
        // Returns early only if the requested tab is already current and its Fragment exists.
        if (tab == currentTab && fragments[tab] != null) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            // Every other visible Fragment is hidden, including ones restored by FragmentManager.
            if (i != tab && fragments[i] != null && !fragments[i].isHidden()) {
                ft.hide(fragments[i]);
            }
        }
        if (fragments[tab] == null) {
            fragments[tab] = createFragment(tab);
            // The tag is what lets onCreate find this Fragment again after recreation.
            ft.add(R.id.fl_content_home, fragments[tab], FRAGMENT_TAGS[tab]);
        } else {
            ft.show(fragments[tab]);
        }
        // commitAllowingStateLoss does not throw when an event arrives after onSaveInstanceState,
        // though that change may not be saved.
        ft.commitAllowingStateLoss();
        currentTab = tab;

        for (int i = 0; i < tabViews.length; i++) {
            tabViews[i].setSelected(i == tab);
            // The selected tab uses colorPrimary and all other tabs use text_color_03.
            tabViews[i].setTextColor(getResources().getColor(i == tab ? R.color.colorPrimary : R.color.text_color_03));
        }
    }

    private Fragment createFragment(int tab) {
        switch (tab) {
            case TAB_LIVE:
                return LiveFragment.newInstance();
            case TAB_SHOP_CART:
                return ShopCartFragment.newInstance();
            case TAB_ORDER:
                return MyOrderFragment.newInstance();
            case TAB_MINE:
                return InformationFragment.newInstance();
            case TAB_HOME:
            // Any index not matched above falls back to the home Fragment.
            default:
                return HomePageFragment.newInstance();
        }
    }

    /**
     * 回到首页 Tab（H5 调用 closeWebView 时）
     */
    public void switchHomeFragment() {
        switchTab(TAB_HOME);
    }

    /**
     * 首页运营位引导，HomePageFragment 在引导未显示过时调用
     */
    public void showHomeOperationTip() {
        if (layoutHomeOperateTip.getVisibility() != View.VISIBLE) {
            layoutHomeOperateTip.setVisibility(View.VISIBLE);
        }
    }

    /**
     * "我的"页面功能引导，InformationFragment 在引导未显示过时调用
     */
    public void showMineOperateTip() {
        if (layoutMineOperateTip.getVisibility() != View.VISIBLE) {
            layoutMineOperateTip.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getMessageUnreadSucceed(MessageUnreadInfo messageUnreadInfo) {
        // A null result or a count of zero hides the badge.
        if (messageUnreadInfo != null && messageUnreadInfo.getSum_message() > 0) {
            int num = messageUnreadInfo.getSum_message();
            // A count of 120 shows "99+", and 5 shows "5".
            tvUnreadTabMine.setText(num > 99 ? "99+" : String.valueOf(num));
            tvUnreadTabMine.setVisibility(View.VISIBLE);
        } else {
            tvUnreadTabMine.setVisibility(View.GONE);
        }
    }

    /**
     * 首页弹窗：本页面不请求（DataUrlInfo 不含可显示的内容）
     */
    @Override
    public void getHomePopupInfoSucceed(DataUrlInfo dataUrlInfo) {

    }

    /**
     * 账户加钱信息：本页面不请求
     */
    @Override
    public void getReturnAccountInfoSucceed(ReturnAccountInfo returnAccountInfo) {

    }
}
