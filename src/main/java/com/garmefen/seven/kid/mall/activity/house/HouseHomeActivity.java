/*
 * Runs the house listing screen: a banner, seven dropdown filter tabs, a row of removable chips
 * for the confirmed filters, and a paged list of houses or developer stores. At start-up `init`
 * asks the presenter for the share and banner data, the filter conditions and the districts of the
 * current city; the results come back through the `IHouseHomeView` callbacks, which refill the
 * shared condition lists in place. Each filter keeps two kinds of state. The `isSelected` flags on
 * list items hold the pending choice shown in an open popup. The `*Position` indexes hold the
 * confirmed choice, with -1 meaning no filter. Confirming a popup copies flags into indexes, adds
 * a chip and calls `loadHorseList`, which turns the indexes into a `HouseSelectedInfo` request.
 * `getHouseListSuccess` then replaces the list on page 1 or appends to it. City changes arrive
 * from the `CityEvent` stream, and item clicks open in-app web pages.
 */
package com.garmefen.seven.kid.mall.activity.house;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.activity.BaseActivity;
import com.garmefen.seven.kid.mall.activity.ImageActivity;
import com.garmefen.seven.kid.mall.activity.WebViewActivity;
import com.garmefen.seven.kid.mall.adapter.MultiTypeAdapter;
import com.garmefen.seven.kid.mall.entity.CityAreaInfo;
import com.garmefen.seven.kid.mall.entity.CityInfo;
import com.garmefen.seven.kid.mall.entity.HouseConditionInfo;
import com.garmefen.seven.kid.mall.entity.HouseItemInfo;
import com.garmefen.seven.kid.mall.entity.HouseSelectedInfo;
import com.garmefen.seven.kid.mall.entity.HouseShareInfo;
import com.garmefen.seven.kid.mall.entity.HouseTabInfo;
import com.garmefen.seven.kid.mall.entity.ShareInfo;
import com.garmefen.seven.kid.mall.event.CityEvent;
import com.garmefen.seven.kid.mall.interfaces.OnRecyclerClickListener;
import com.garmefen.seven.kid.mall.presenter.HouseHomePresenter;
import com.garmefen.seven.kid.mall.utils.CustomeDialog;
import com.garmefen.seven.kid.mall.utils.DensityUtil;
import com.garmefen.seven.kid.mall.utils.ShareDialog;
import com.garmefen.seven.kid.mall.view.DividerGridSpaceItemDecoration;
import com.garmefen.seven.kid.mall.view.IHouseHomeView;
import com.garmefen.seven.kid.mall.view.house_filter.CategoryTabView;
import com.garmefen.seven.kid.mall.view.house_filter.DevelopTabView;
import com.garmefen.seven.kid.mall.view.house_filter.RecommendTabView;
import com.garmefen.seven.kid.mall.view.widget.MyPopupWindow;
import com.garmefen.seven.kid.mall.view.widget.SimpleRecycleViewAdapter;
import com.garmefen.seven.kid.mall.view.widget.ViewHolder;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class HouseHomeActivity extends BaseActivity<IHouseHomeView, HouseHomePresenter> implements IHouseHomeView {

    @BindView(R.id.appbarlayout)
    AppBarLayout appbarlayout;
    @BindView(R.id.fl_condition_selected)
    FlexboxLayout flConditionSelected;

    /**
     * Content roots of the area, price, house-type and sort popups; each is inflated again every
     * time its tab is opened.
     */
    private View rootArea;
    private View rootPrice;
    private View rootHouseType;
    private View rootSort;

    /**
     * Image URLs backing the banner adapter; cleared and refilled in the same order as the banner
     * entries, so a banner click position also indexes `mHouseShareInfo.getBanner()`.
     */
    List<String> bannerImageList = new ArrayList<>();
    private List<HouseShareInfo.BannerBean> bannerList;
    /**
     * Tab labels in display order. The index of a label is also its child index in
     * `llConditionTab`, which `clearTabState` relies on: recommend 0, category 1, area 2, price 3,
     * house type 4, developer 5, sort 6.
     */
    private ArrayList<String> tabList;
    private ArrayList<View> tabViewList;

    private Context mContext;
    /**
     * Page requested from the presenter. `loadHorseList(true)` resets it to 1, and load-more
     * raises it only while the list already holds items.
     */
    private int pageNo = 1;
    private HouseShareInfo mHouseShareInfo;
    private ArrayList<HouseItemInfo.ListBean> houseItemList;

    //弹窗
    private Dialog recognitionDialog, paymentDialog;
    /**
     * Created on the first share tap and reused for later shares.
     */
    private ShareDialog shareDialog;

    /**
     * The single dropdown shown under the tab row; a new instance is built on each open, and a tab
     * tap while it is showing only dismisses it.
     */
    private MyPopupWindow mPopupWindow;
    /**
     * Tab views for recommend, category and developer, built lazily on their first open and then
     * reused, so they keep the list references passed at construction.
     */
    private RecommendTabView mRecommendTabView;
    private CategoryTabView mCategoryTabView;
    private DevelopTabView mDevelopTabView;

    //区域
    private int areaPosition = -1, townPosition = -1;
    /**
     * Each of these indexes points into its condition list, with -1 meaning no filter.
     * `pricePosition` indexes the ranges of `priceTypeList[priceTypePosition]`, and `townPosition`
     * indexes the towns of `areaList[areaPosition]`.
     */
    private int priceTypePosition = -1, pricePosition = -1;
    private int roomPosition = -1;
    /**
     * `cate2Position` indexes the children of `cateList[catePosition]` and is read only together
     * with `catePosition`.
     */
    private int recommendPosition = -1, catePosition = -1, cate2Position = -1;
    private int developPosition = -1, sortPosition = -1;
    private MultiTypeAdapter mAdapter;
    /**
     * Keys of `conditionSelectedMap`; `clearTabSelected` maps each one back to its index fields
     * and tab child.
     */
    public static final String CONDITIONTYPE_AREAS = "areas";
    public static final String CONDITIONTYPE_PRICES = "prices";
    public static final String CONDITIONTYPE_ROOMS = "rooms";
    public static final String CONDITIONTYPE_RECOMMEND = "recommend";
    public static final String CONDITIONTYPE_CATES = "cates";
    public static final String CONDITIONTYPE_DEVELOPS = "develops";
    public static final String CONDITIONTYPE_ORDERS = "orders";

    /**
     * Default city used until a `CityEvent` arrives; `cityId` is sent with every list request and
     * to the district lookup.
     */
    private String cityId = "297", cityName = "茂名";
    /**
     * Replaced by reference in `getSonAreasSuccess`, unlike the condition lists below, which are
     * refilled in place.
     */
    private List<CityAreaInfo.ChildsBeanX> areaList = new ArrayList<>();
    /**
     * Backing list of the town column; it is refilled with `getAll_town()` of whichever district
     * is highlighted.
     */
    private List<CityAreaInfo.ChildsBeanX.ChildsBean> townList = new ArrayList<>();

    private List<HouseConditionInfo.PricesBean> priceTypeList = new ArrayList<>();
    /**
     * Ranges of the price type currently highlighted in the price popup;
     * `getHouseListConditionsSuccess` starts it with the first type's ranges.
     */
    private List<HouseConditionInfo.PricesBean.ListsBean> priceList = new ArrayList<>();
    private List<HouseConditionInfo.RoomsBean> roomList = new ArrayList<>();
    /**
     * `moreList`, `cateList`, `developList` and `sortList` are filled by `clear()` plus
     * `addAll()`, so views and adapters holding these references see new data without being
     * rebuilt.
     */
    private List<HouseConditionInfo.MoresBean> moreList = new ArrayList<>();
    private List<HouseConditionInfo.CatesBean> cateList = new ArrayList<>();
    private List<HouseConditionInfo.CatesBean.ChildsBean> cate2List = new ArrayList<>();
    private List<HouseConditionInfo.DevelopsBean> developList = new ArrayList<>();
    private List<HouseConditionInfo.OrdersBean> sortList = new ArrayList<>();
    /**
     * Reassigned each time the matching popup is built; they stay null until then, which
     * `clearArea` checks for the area column.
     */
    private RecyclerView areaRecyclerView, townRecyclerView, priceTypeRecyclerView, priceRecyclerView, recommendRecyclerView
            , houseTypeRecyclerView, cateRecyclerView, sortRecyclerView;
    /**
     * `areaFlexboxLayout` is looked up from the area popup and filled with town chips by
     * `freshTownData`.
     */
    private FlexboxLayout areaFlexboxLayout, fl_more_cate2, fl_more_develop;

    /**
     * Confirmed filter chips keyed by the `CONDITIONTYPE_*` strings. Insertion order sets chip
     * order, and `addConditionSelectedData` removes a key before putting it, so a re-confirmed
     * filter moves to the end.
     */
    private Map<String, String> conditionSelectedMap = new LinkedHashMap<>();

    /**
     * Label of the tab whose popup is on screen: set when the delayed show runs and reset to empty
     * on dismiss.
     */
    private String currentTab = "";
    /**
     * Tab view last tapped; `changeTabStatus` styles this view, so it must be set before any popup
     * callback runs.
     */
    private View currentTabView;
    //订阅城市切换
    private Subscription mSubject = CityEvent.getSubject().observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<String>() {
        @Override
        public void call(String s) {
            // Each event carries a city as a JSON string, parsed with the `gson` instance
            // inherited from the base activity.
            CityInfo info = gson.fromJson(s, CityInfo.class);
            cityId = info.getArea_id() + "";
            cityName = info.getArea_name();
            tvCity.setText(info.getArea_name());
            // The new district list arrives asynchronously. The list reload below therefore runs
            // with the area indexes already reset by `clearTabSelected`, so it sends only the new
            // city id.
            presenter.getCityAreas(cityId);
            // A city change drops the district filter, reloads the district list and restarts the
            // house list at page 1. The other filter indexes are kept.
            clearConditionSelectedView(CONDITIONTYPE_AREAS);
            clearTabSelected(CONDITIONTYPE_AREAS);
            loadHorseList(true);
        }
    });
    /**
     * Set by `onActivityResult` on `RESULT_OK` so that the next `onResume` keeps the current list
     * and scroll position instead of reloading page 1.
     */
    private boolean isImgeResult = false;

    @BindView(R.id.rv_house_home)
    XRecyclerView rvHouseHome;
    @BindView(R.id.banner_house_home)
    Banner mbanner;

    @BindView(R.id.ll_condition_tab)
    LinearLayout llConditionTab;
    @BindView(R.id.tv_city)
    TextView tvCity;

    @BindView(R.id.tv_total_num)
    TextView tvTotalNum;

    @Override
    protected HouseHomePresenter initPresenter() {
        return new HouseHomePresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_home);
        ButterKnife.bind(this);
        mContext = this;
        init();
    }


    /**
     * All presenter calls here are asynchronous, and their results fill the lists through the view
     * callbacks. `onResume` also runs `loadHorseList(true)` right after creation, so the first
     * screen issues two page-1 requests with the same filters.
     */
    private void init() {
        presenter.getHouseShareInfo();
        initTab();
        presenter.getHouseListConditions();
        presenter.getCityAreas(cityId);
        initRecyerView();
        loadHorseList(true);
    }

    /**
     * Inflates one tab view per label into `llConditionTab` in label order; that order is what
     * `clearTabState` indexes.
     */
    private void initTab() {
        tabList = new ArrayList<>();
        tabViewList = new ArrayList<>();
        tabList.add("推荐");
        tabList.add("类别");
        tabList.add("区域");
        tabList.add("价格");
        tabList.add("户型");
        tabList.add("开发商");
        tabList.add("排序");

        for (int i = 0; i < tabList.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.layout_dropdown_tab, null);
            TextView tv_name = view.findViewById(R.id.tv_name);
            ImageView iv_arrow = view.findViewById(R.id.iv_arrow);
            tv_name.setText(tabList.get(i));
            final int finalI = i;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stored before `changeTabStatus(true)`, which reads `currentTabView` to
                    // highlight the tapped tab.
                    currentTabView = v;
                    changeTabStatus(true);
                    // Collapses the app bar so the tab row moves up before the dropdown is
                    // anchored to it.
                    appbarlayout.setExpanded(false);
                    switchMenu(tabList.get(finalI));
                }
            });
            llConditionTab.addView(view);
            // The LinearLayout params exist only once the view has been added, so width, height
            // and weight 1 are set afterwards to share the row equally among the seven tabs.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.weight = 1;
        }
    }

    /**
     * Opening works as a toggle. If any popup is showing, the tap only dismisses it, and a second
     * tap is needed to open the tapped tab.
     */
    private void switchMenu(final String tabStr) {
        //判断当前筛选项是否打开状态
        if (null != mPopupWindow && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
            return;
        }
        // Each builder returns a view whose pending flags have been re-seeded from the confirmed
        // indexes.
        View view = null;
        switch (tabStr) {
            case "推荐":
                view = getRecommendView();
                break;
            case "类别":
                view = getCategoryView();
                break;
            case "区域":
                view = getAreaView();
                break;
            case "价格":
                view = getPriceView();
                break;
            case "户型":
                view = getHouseTypeView();
                break;
            case "开发商":
                view = getDevelopTabView();
                break;
            case "排序":
                view = getSortView();
                break;
        }

        // Full-size focusable popup; a background drawable is set together with outside-touchable
        // so that touches outside it dismiss it.
        mPopupWindow = new MyPopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        // Dismissing leaves the tab highlighted only if that filter has a confirmed index. It then
        // clears the pending flags with `clear*(false)`, which keeps the indexes, so reopening
        // re-flags from the confirmed choice. For price the check uses `pricePosition`.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                currentTab = "";
                switch (tabStr) {
                    case "推荐":
                        // `recommendPosition` is written before the popup closes in `sured`, so
                        // this check already sees the new choice.
                        changeTabStatus(recommendPosition == -1 ? false : true);
                        if (null != mRecommendTabView) {
                            mRecommendTabView.clearItem();
                        }
                        break;
                    case "类别":
                        changeTabStatus(catePosition == -1 ? false : true);
                        if (null != mCategoryTabView) {
                            mCategoryTabView.clearItem();
                        }
                        break;
                    case "区域":
                        changeTabStatus(areaPosition == -1 ? false : true);
                        clearArea(false);
                        break;
                    case "价格":
                        changeTabStatus(pricePosition == -1 ? false : true);
                        clearPrice(false);
                        break;
                    case "户型":
                        changeTabStatus(roomPosition == -1 ? false : true);
                        clearHouseType(false);
                        break;
                    case "开发商":
                        changeTabStatus(developPosition == -1 ? false : true);
                        if (null != mDevelopTabView) {
                            mDevelopTabView.clearTagStatus();
                        }
                        break;
                    case "排序":
                        changeTabStatus(sortPosition == -1 ? false : true);
                        clearSort(false);
                        break;
                }
            }
        });
        // Shown after 300 ms, giving the app bar collapse requested in the tab click time to move
        // `llConditionTab`; `currentTab` is set only at that point.
        llConditionTab.postDelayed(new Runnable() {
            @Override
            public void run() {
                mPopupWindow.showAsDropDown(llConditionTab);
                currentTab = tabStr;
            }
        }, 300);
    }

    /**
     * Built once with `moreList`. `sured` stores the chosen index before closing the popup, then
     * forces the tab highlight, reloads page 1 and adds a chip when the index is not -1. `clear`
     * resets the index, drops the chip and reloads while the popup stays open.
     */
    private View getRecommendView() {
        if (null == mRecommendTabView) {
            mRecommendTabView = new RecommendTabView(mContext, moreList, new RecommendTabView.Callback() {
                @Override
                public void sured(int selectPosition) {
                    recommendPosition = selectPosition;
                    closePopupWindow();
                    changeTabStatus(true);
                    loadHorseList(true);
                    if (recommendPosition != -1) {
                        addConditionSelectedData(CONDITIONTYPE_RECOMMEND);
                    }
                }

                @Override
                public void clear() {
                    recommendPosition = -1;
                    clearConditionSelectedView(CONDITIONTYPE_RECOMMEND);
                    loadHorseList(true);
                }

                @Override
                public void closePopup() {
                    closePopupWindow();
                }
            });

        }
        // Restores the confirmed choice in the reused view; with no choice, the view's state is
        // left to its own `clearItem` from the last dismiss.
        if (recommendPosition != -1) {
            mRecommendTabView.setSelected(recommendPosition);
        }
        return mRecommendTabView.getView();
    }

    /**
     * Same flow as the recommend tab, with a parent index and a child index; the child may be -1
     * while the parent is set.
     */
    private View getCategoryView() {
        if (null == mCategoryTabView) {
            mCategoryTabView = new CategoryTabView(mContext, cateList, new CategoryTabView.Callback() {
                @Override
                public void sured(int selectParent, int selectChild) {
                    catePosition = selectParent;
                    cate2Position = selectChild;
                    closePopupWindow();
                    changeTabStatus(true);
                    loadHorseList(true);
                    if (catePosition != -1) {
                        addConditionSelectedData(CONDITIONTYPE_CATES);
                    }
                }

                @Override
                public void clear() {
                    catePosition = -1;
                    cate2Position = -1;
                    clearConditionSelectedView(CONDITIONTYPE_CATES);
                    loadHorseList(true);
                }

                @Override
                public void closePopup() {
                    closePopupWindow();
                }
            });

        }
        // Called even when both indexes are -1, so the view is told about a cleared choice as
        // well.
        mCategoryTabView.setSelected(catePosition, cate2Position);
        return mCategoryTabView.getView();
    }

    /**
     * Same flow as the recommend tab; this callback has no `closePopup`, so closing comes only
     * from `sured` or an outside touch.
     */
    private View getDevelopTabView() {
        if (null == mDevelopTabView) {
            mDevelopTabView = new DevelopTabView(mContext, developList, new DevelopTabView.Callback() {
                @Override
                public void sured(int position) {
                    developPosition = position;
                    closePopupWindow();
                    changeTabStatus(true);
                    loadHorseList(true);
                    if (developPosition != -1) {
                        addConditionSelectedData(CONDITIONTYPE_DEVELOPS);
                    }
                }

                @Override
                public void clear() {
                    developPosition = -1;
                    clearConditionSelectedView(CONDITIONTYPE_DEVELOPS);
                    loadHorseList(true);
                }
            });

        }
        if (developPosition != -1) {
            mDevelopTabView.setSelected(developPosition);
        }
        return mDevelopTabView.getView();
    }

    /**
     * Binds the adapter to `houseItemList`, which is later mutated in place. Pull-to-refresh is
     * off; only load-more pagination is used.
     */
    private void initRecyerView() {
        houseItemList = new ArrayList<>();
        mAdapter = new MultiTypeAdapter(HouseHomeActivity.this, houseItemList);
        rvHouseHome.setAdapter(mAdapter);
        rvHouseHome.setLayoutManager(new LinearLayoutManager(HouseHomeActivity.this));
        rvHouseHome.setPullRefreshEnabled(false);
        rvHouseHome.setLoadingMoreEnabled(true);
        rvHouseHome.setFootViewText("正在加载中…", "没有更多内容了~");
        rvHouseHome.setLoadingMoreProgressStyle(ProgressStyle.BallPulse);
        rvHouseHome.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // Example: after page 1 returned 10 items, `pageNo` becomes 2 and
                // `loadHorseList(false)` sends "2". With an empty list the same page is requested
                // again.
                if (!houseItemList.isEmpty()) {
                    pageNo += 1;
                }
                loadHorseList(false);
            }
        });
        //条目点击事件
        mAdapter.setOnRecyclerClickListenter(new OnRecyclerClickListener() {
            @Override
            public void mRecyclerItemViewOnClick(View v, int position) {
                // Dispatches on the id of the clicked child view; `position` indexes
                // `houseItemList`. Each action opens an in-app web page built from that item's
                // ids, and most actions require a logged-in user.
                switch (v.getId()) {
                    case R.id.ll_House_develop_parent:
                        openWebView("https://www.shop.example/Mobile/Building/store/store_id/" + houseItemList.get(position).getStore_id());
                        break;
                    case R.id.ll_House_resource_parent:
                        openWebView("https://www.shop.example/Mobile/SaleHouse/houseInfo/id/" + houseItemList.get(position).getId());
                        break;
                    case R.id.tv_apply:
                        // When not logged in, a login prompt is shown and nothing else happens.
                        if (!getSharedFileUtils().isLogin()) {
                            showLoginDialog(mContext, "温馨提示", "登录后才能进行操作哟~");
                            return;
                        }
                        // A value of 1 means the user already has a recognition record, so its
                        // detail page opens. Otherwise the clause dialog is shown, and its confirm
                        // button opens the apply page.
                        if (houseItemList.get(position).getUser_is_recognition() == 1) {
                            //认购详情
                            openWebView("https://www.shop.example/Mobile/SaleHouse/chipsDetails/id/" + houseItemList.get(position).getRecognition_id());
                        } else {
                            //申请认购
                            recognitionDialog = CustomeDialog.createHouseClause(mContext, "认筹条款", houseItemList.get(position).getRecognition_clause(), "我已知悉条款，继续购买", false, new View.OnClickListener() {//confirm button
                                @Override
                                public void onClick(View v) {
                                    recognitionDialog.dismiss();
                                    openWebView("https://www.shop.example/Mobile/SaleHouse/chips/id/" + houseItemList.get(position).getHouse_unit_id());
                                }
                            });
                            // The dialog is kept in a field so that its own confirm listener can
                            // dismiss it.
                            if (recognitionDialog != null && !recognitionDialog.isShowing()) {
                                recognitionDialog.show();
                            }

                        }
                        break;
                    case R.id.tv_fitment:
                        if (!getSharedFileUtils().isLogin()) {
                            showLoginDialog(mContext, "温馨提示", "登录后才能进行操作哟~");
                            return;
                        }
                        openWebView("https://www.shop.example/Mobile/SaleHouse/dimension/id/" + houseItemList.get(position).getId());
                        break;
                    case R.id.tv_image:
                        // Opens the image viewer with the item's thumbnail for a result; a
                        // `RESULT_OK` return stops `onResume` from reloading the list.
                        Intent intent = new Intent(HouseHomeActivity.this, ImageActivity.class);
                        intent.putExtra("URL", houseItemList.get(position).getHouse_thumbnail());
                        startActivityForResult(intent, 1000);
                        break;
                    case R.id.tv_goto_store:
                        openWebView("https://www.shop.example/Mobile/Building/store/store_id/" + houseItemList.get(position).getStore_id());
                        break;
                    case R.id.tv_pay_sub:
                        if (!getSharedFileUtils().isLogin()) {
                            showLoginDialog(mContext, "温馨提示", "登录后才能进行操作哟~");
                            return;
                        }
                        // A value of 1 opens the existing deposit order. Otherwise a clause dialog
                        // built from `getRecognition_clause()` leads to the deposit page.
                        if (houseItemList.get(position).getUser_is_payment() == 1) {
                            //已付款,查看订单详情
                            openWebView("https://www.shop.example/Mobile/SaleHouse/OrderDetailDeposit?order_id=" + houseItemList.get(position).getPayment_id());
                        } else {
                            paymentDialog = CustomeDialog.createHouseClause(mContext, "订金条款", houseItemList.get(position).getRecognition_clause(), "我已知悉条款，继续购买", false, new View.OnClickListener() {//confirm button
                                @Override
                                public void onClick(View v) {
                                    paymentDialog.dismiss();
                                    openWebView("https://www.shop.example/Mobile/SaleHouse/SubmitPayDeposit/id/" + houseItemList.get(position).getId());
                                }
                            });
                            if (paymentDialog != null && !paymentDialog.isShowing()) {
                                paymentDialog.show();
                            }
                        }
                        break;
                    case R.id.tv_buy_successed:
                        if (!getSharedFileUtils().isLogin()) {
                            showLoginDialog(mContext, "温馨提示", "登录后才能进行操作哟~");
                            return;
                        }
                        // Same pattern for the house purchase and, below, for the coupon purchase:
                        // a flag of 1 opens the order detail, and any other value opens the submit
                        // page.
                        if (houseItemList.get(position).getUser_is_buy_house() == 1) {
                            //购买详情
                            openWebView("https://www.shop.example/Mobile/SaleHouse/Orderdetail/order_id/" + houseItemList.get(position).getBuy_house_id());
                        } else {
                            openWebView("https://www.shop.example/Mobile/SaleHouse/SubmitOrderHouse/id/" + houseItemList.get(position).getId());
                        }

                        break;
                    case R.id.tv_buy_7z:
                        if (!getSharedFileUtils().isLogin()) {
                            showLoginDialog(mContext, "温馨提示", "登录后才能进行操作哟~");
                            return;
                        }
                        if (houseItemList.get(position).getUser_is_buy_coupon() == 1) {
                            //购买详情
                            openWebView("https://www.shop.example/Mobile/SaleHouse/OrderDetail7z?order_id=" + houseItemList.get(position).getBuy_coupon_id());
                        } else {
                            openWebView("https://www.shop.example/Mobile/SaleHouse/buy7z/id/" + houseItemList.get(position).getId());
                        }
                        break;
                }
            }

            @Override
            public void mRecyclerItemViewOnLongClick(View v, int position) {

            }
        });
    }

    /**
     * Share needs `mHouseShareInfo` with a non-null `getInfo()`. Otherwise the data is requested
     * again; its callback stores the data without sharing, so a later tap performs the share.
     */
    @OnClick({R.id.iv_back, R.id.tv_city, R.id.ll_search, R.id.iv_home, R.id.iv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_share:
                if (null == mHouseShareInfo || null == mHouseShareInfo.getInfo()) {
                    presenter.getHouseShareInfo();
                } else {
                    shareInfo();
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_home:
                openActivity(HouseHomePageActivity.class);
                break;
            case R.id.tv_city:
                openWebView("https://www.shop.example/Mobile/Building/city");
                break;
            case R.id.ll_search:
                // Passes the current `cityId` and `cityName` as query parameters of the search
                // page.
                openWebView("https://www.shop.example//Mobile/Building/search?cityId=" + cityId + "&&cityName=" + cityName);
                break;
        }
    }

    /**
     * Builds a fresh adapter over `bannerImageList` each time share data arrives and restarts
     * autoplay with a circle indicator.
     */
    public void setBannerData() {
        BannerImageAdapter<String> bannerImageAdapter = new BannerImageAdapter<String>(bannerImageList) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, final int position, int size) {
                Glide.with(mContext).load(data).into(holder.imageView);
            }
        };
        mbanner.setAdapter(bannerImageAdapter).setIndicator(new CircleIndicator(this)).setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // Click positions match the banner entries because `bannerImageList` was filled
                // from them in order; entries with an empty link do nothing.
                if (null != mHouseShareInfo && !mHouseShareInfo.getBanner().isEmpty()) {
                    if (!TextUtils.isEmpty(mHouseShareInfo.getBanner().get(position).getLink())) {
                        openWebView(mHouseShareInfo.getBanner().get(position).getLink());
                    }
                }
            }
        }).start();
    }

    /**
     * Two columns: districts on the left and towns of the highlighted district on the right. Clear
     * resets flags and indexes, removes the chip and reloads while the popup stays open. Confirm
     * runs `checkAreas`, and only when something is flagged does it close, reload and add the
     * chip; otherwise a toast asks for a choice.
     */
    private View getAreaView() {
        rootArea = LayoutInflater.from(HouseHomeActivity.this).inflate(R.layout.layout_dropdown_tab_area, null, false);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.ll_tab_area_parent:
                        closePopupWindow();
                        break;
                    case R.id.tv_clear:
                        clearArea(true);
                        clearConditionSelectedView(CONDITIONTYPE_AREAS);
                        loadHorseList(true);
                        break;
                    case R.id.tv_sure:
                        // `checkAreas` turns the pending flags into `areaPosition` and
                        // `townPosition` before the reload reads them.
                        if (checkAreas()) {
                            closePopupWindow();
                            changeTabStatus(true);
                            loadHorseList(true);
                            addConditionSelectedData(CONDITIONTYPE_AREAS);
                        } else {
                            showToast("请选择筛选条件");
                        }
                        break;
                }
            }
        };
        areaRecyclerView = rootArea.findViewById(R.id.rv_area);
        townRecyclerView = rootArea.findViewById(R.id.rv_town);
        areaFlexboxLayout = rootArea.findViewById(R.id.fl_area);
        rootArea.findViewById(R.id.ll_tab_area_parent).setOnClickListener(onClickListener);
        rootArea.findViewById(R.id.tv_clear).setOnClickListener(onClickListener);
        rootArea.findViewById(R.id.tv_sure).setOnClickListener(onClickListener);
        areaRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        areaRecyclerView.setAdapter(new SimpleRecycleViewAdapter<CityAreaInfo.ChildsBeanX>(this, areaList, R.layout.item_text_orange_gray_2) {

            @Override
            protected void convert(ViewHolder holder, CityAreaInfo.ChildsBeanX info, int position) {
                TextView tv_area = holder.getTextView(R.id.tv_area);
                tv_area.setText(info.getArea_name());
                tv_area.setSelected(info.isSelected());
            }

            @Override
            public void setItemOnClick(View view, int position) {
                // Selecting a new district flags only it and swaps the town column to its towns;
                // clicking the already flagged district does nothing.
                if (!areaList.get(position).isSelected()) {
                    for (int i = 0; i < areaList.size(); i++) {
                        areaList.get(i).setSelected(i == position);
                    }
                    areaRecyclerView.getAdapter().notifyDataSetChanged();
                    townList.clear();
                    townList.addAll(areaList.get(position).getAll_town());
                    townRecyclerView.getAdapter().notifyDataSetChanged();
                }
            }
        });
        townRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        townRecyclerView.setAdapter(new SimpleRecycleViewAdapter<CityAreaInfo.ChildsBeanX.ChildsBean>(this, townList, R.layout.item_text_orange_gray_2) {

            @Override
            protected void convert(ViewHolder holder, CityAreaInfo.ChildsBeanX.ChildsBean info, int position) {
                TextView tv_area = holder.getTextView(R.id.tv_area);
                tv_area.setText(info.getArea_name());
                tv_area.setSelected(info.isSelected());
            }

            @Override
            public void setItemOnClick(View view, int position) {
                // Town flags are exclusive within the shown district; towns of other districts
                // keep their own flags.
                if (!townList.get(position).isSelected()) {
                    for (int i = 0; i < townList.size(); i++) {
                        townList.get(i).setSelected(i == position);
                    }
                    townRecyclerView.getAdapter().notifyDataSetChanged();
                }
            }
        });
        // Re-seeds the pending state from the confirmed indexes: the district is flagged, its
        // towns are loaded, and the town is flagged only when `townPosition` is within range of
        // that district's towns.
        if (areaPosition != -1) {
            CityAreaInfo.ChildsBeanX area = areaList.get(areaPosition);//区
            List<CityAreaInfo.ChildsBeanX.ChildsBean> towns = area.getAll_town();//镇
            area.setSelected(true);
            areaRecyclerView.scrollToPosition(areaPosition);
            townList.clear();
            townList.addAll(towns);
            if (townPosition != -1 && !towns.isEmpty() && towns.size() > townPosition) {
                CityAreaInfo.ChildsBeanX.ChildsBean town2 = towns.get(townPosition);
                town2.setSelected(true);
                townRecyclerView.scrollToPosition(townPosition);
            }
        } else {
            // With no confirmed area, the first district is highlighted and its towns are shown.
            // Pressing confirm without touching anything therefore gives `areaPosition` 0 and
            // `townPosition` -1.
            if (!areaList.isEmpty()) {
                areaList.get(0).setSelected(true);
                townList.clear();
                townList.addAll(areaList.get(0).getAll_town());
            }
        }
        return rootArea;
    }

    /**
     * Price types are shown in a 3-column grid and their ranges in a 2-column grid. Confirm
     * requires both a type and a range to be flagged (see `checkPrice`); clear and outside taps
     * work as in the area popup.
     */
    private View getPriceView() {
        rootPrice = LayoutInflater.from(HouseHomeActivity.this).inflate(R.layout.layout_dropdown_tab_price, null, false);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.ll_tab_price_parent:
                        closePopupWindow();
                        break;
                    case R.id.tv_clear:
                        clearPrice(true);
                        clearConditionSelectedView(CONDITIONTYPE_PRICES);
                        loadHorseList(true);
                        break;
                    case R.id.tv_sure:
                        if (checkPrice()) {
                            closePopupWindow();
                            changeTabStatus(true);
                            loadHorseList(true);
                            addConditionSelectedData(CONDITIONTYPE_PRICES);
                        } else {
                            showToast("请选择筛选条件");
                        }
                        break;
                }
            }
        };
        rootPrice.findViewById(R.id.ll_tab_price_parent).setOnClickListener(onClickListener);
        rootPrice.findViewById(R.id.tv_clear).setOnClickListener(onClickListener);
        rootPrice.findViewById(R.id.tv_sure).setOnClickListener(onClickListener);
        priceTypeRecyclerView = rootPrice.findViewById(R.id.rv_price_type);
        priceTypeRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        priceTypeRecyclerView.setAdapter(new SimpleRecycleViewAdapter<HouseConditionInfo.PricesBean>(this, priceTypeList, R.layout.item_text_orange_gray) {

            @Override
            protected void convert(ViewHolder holder, HouseConditionInfo.PricesBean info, int position) {
                TextView textView = holder.getTextView(R.id.tv_type);
                textView.setText(info.getName());
                textView.setSelected(info.isSelected());
            }

            @Override
            public void setItemOnClick(View view, int position) {
                // Switching type flags only the new type and loads its ranges into `priceList`.
                // Range flags on other types are left alone here and cleared when a range is
                // picked.
                if (!priceTypeList.get(position).isSelected()) {
                    for (int i = 0; i < priceTypeList.size(); i++) {
                        priceTypeList.get(i).setSelected(i == position);
                    }
                    priceList.clear();
                    priceList.addAll(priceTypeList.get(position).getLists());
                    priceRecyclerView.getAdapter().notifyDataSetChanged();
                    priceTypeRecyclerView.getAdapter().notifyDataSetChanged();
                }
            }
        });
        priceRecyclerView = rootPrice.findViewById(R.id.rv_price);
        priceRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        priceRecyclerView.addItemDecoration(new DividerGridSpaceItemDecoration(DensityUtil.dp2px(this, 16), getResources().getColor(R.color.transparentColor)));
        priceRecyclerView.setAdapter(new SimpleRecycleViewAdapter<HouseConditionInfo.PricesBean.ListsBean>(this, priceList, R.layout.item_tab_select) {

            @Override
            protected void convert(ViewHolder holder, HouseConditionInfo.PricesBean.ListsBean info, int position) {
                TextView tv_tag = holder.getTextView(R.id.tv_tag);
                tv_tag.setText(info.getDesc());
                tv_tag.setSelected(info.isSelected());
            }

            @Override
            public void setItemOnClick(View view, int position) {
                if (!priceList.get(position).isSelected()) {
                    for (int j = 0; j < priceList.size(); j++) {
                        priceList.get(j).setSelected(j == position);
                    }
                    // Picking a range unflags the ranges of every non-selected type, so at most
                    // one range across all types remains flagged for `checkPrice` to find.
                    for (HouseConditionInfo.PricesBean priceType : priceTypeList) {
                        if (!priceType.isSelected()) {
                            for (HouseConditionInfo.PricesBean.ListsBean price : priceType.getLists()) {
                                price.setSelected(false);
                            }
                        }
                    }
                    priceRecyclerView.getAdapter().notifyDataSetChanged();
                }
            }
        });
        // Restoring needs both confirmed indexes; the type and its range are flagged and that
        // type's ranges are shown.
        if (priceTypePosition != -1 && pricePosition != -1) {
            HouseConditionInfo.PricesBean priceType = priceTypeList.get(priceTypePosition);
            List<HouseConditionInfo.PricesBean.ListsBean> prices = priceType.getLists();
            priceType.setSelected(true);
            prices.get(pricePosition).setSelected(true);
            priceList.clear();
            priceList.addAll(prices);
        } else {
            // Without a confirmed price, the first type is flagged and its ranges are shown,
            // provided `priceList` was already filled by `getHouseListConditionsSuccess`.
            if (!priceList.isEmpty()) {
                priceTypeList.get(0).setSelected(true);
                priceList.clear();
                priceList.addAll(priceTypeList.get(0).getLists());
            }
        }
        return rootPrice;
    }

    /**
     * House types are single-choice in a 4-column grid; confirm uses `sureHouseType`, and clear
     * and outside taps work as in the other popups.
     */
    private View getHouseTypeView() {
        rootHouseType = LayoutInflater.from(this).inflate(R.layout.layout_dropdown_tab_house_type, null, false);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.ll_tab_room_parent:
                        closePopupWindow();
                        break;
                    case R.id.tv_clear:
                        clearHouseType(true);
                        clearConditionSelectedView(CONDITIONTYPE_ROOMS);
                        loadHorseList(true);
                        break;
                    case R.id.tv_sure:
                        if (sureHouseType()) {
                            closePopupWindow();
                            changeTabStatus(true);
                            loadHorseList(true);
                            addConditionSelectedData(CONDITIONTYPE_ROOMS);
                        } else {
                            showToast("请选择筛选条件");
                        }
                        break;
                }
            }
        };
        rootHouseType.findViewById(R.id.ll_tab_room_parent).setOnClickListener(onClickListener);
        rootHouseType.findViewById(R.id.tv_clear).setOnClickListener(onClickListener);
        rootHouseType.findViewById(R.id.tv_sure).setOnClickListener(onClickListener);
        houseTypeRecyclerView = rootHouseType.findViewById(R.id.rv_house_type);
        // Spacing of 16 dp, converted to pixels, in a transparent colour separates the grid cells.
        houseTypeRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        houseTypeRecyclerView.addItemDecoration(new DividerGridSpaceItemDecoration(DensityUtil.dp2px(this, 16), getResources().getColor(R.color.transparentColor)));
        houseTypeRecyclerView.setAdapter(new SimpleRecycleViewAdapter<HouseConditionInfo.RoomsBean>(this, roomList, R.layout.item_tab_select) {

            @Override
            protected void convert(ViewHolder holder, HouseConditionInfo.RoomsBean info, int position) {
                TextView tv_tag = holder.getTextView(R.id.tv_tag);
                tv_tag.setText(info.getRoom_desc());
                tv_tag.setSelected(info.isSelected());
            }

            @Override
            public void setItemOnClick(View view, int position) {
                // Clicking an unflagged room type flags it alone; clicking the flagged one keeps
                // it.
                if (!roomList.get(position).isSelected()) {
                    for (int i = 0; i < roomList.size(); i++) {
                        roomList.get(i).setSelected(i == position);
                    }
                    houseTypeRecyclerView.getAdapter().notifyDataSetChanged();
                }
            }
        });
        // Re-flags the confirmed room type so the popup opens showing it.
        if (roomPosition != -1) {
            roomList.get(roomPosition).setSelected(true);
        }
        return rootHouseType;
    }

    /**
     * Reuses the house-type layout, so it shares the ids `ll_tab_room_parent` and `rv_house_type`,
     * but shows the sort options in a single vertical list.
     */
    private View getSortView() {
        rootSort = LayoutInflater.from(HouseHomeActivity.this).inflate(R.layout.layout_dropdown_tab_house_type, null, false);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.ll_tab_room_parent:
                        closePopupWindow();
                        break;
                    case R.id.tv_clear:
                        clearSort(true);
                        clearConditionSelectedView(CONDITIONTYPE_ORDERS);
                        loadHorseList(true);
                        break;
                    case R.id.tv_sure:
                        if (sureSort()) {
                            closePopupWindow();
                            changeTabStatus(true);
                            loadHorseList(true);
                            addConditionSelectedData(CONDITIONTYPE_ORDERS);
                        } else {
                            showToast("请选择筛选条件");
                        }
                        break;
                }
            }
        };
        rootSort.findViewById(R.id.ll_tab_room_parent).setOnClickListener(onClickListener);
        rootSort.findViewById(R.id.tv_clear).setOnClickListener(onClickListener);
        rootSort.findViewById(R.id.tv_sure).setOnClickListener(onClickListener);
        // `sortRecyclerView` points at the list inside the reused house-type layout.
        sortRecyclerView = rootSort.findViewById(R.id.rv_house_type);
        sortRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        sortRecyclerView.setAdapter(new SimpleRecycleViewAdapter<HouseConditionInfo.OrdersBean>(this, sortList, R.layout.item_tab_sort) {

            @Override
            protected void convert(ViewHolder holder, HouseConditionInfo.OrdersBean info, int position) {
                TextView tv_tag = holder.getTextView(R.id.tv_sort);
                tv_tag.setText(info.getDesc());
                tv_tag.setSelected(info.isSelected());
            }

            @Override
            public void setItemOnClick(View view, int position) {
                if (!sortList.get(position).isSelected()) {
                    for (int i = 0; i < sortList.size(); i++) {
                        sortList.get(i).setSelected(i == position);
                    }
                    sortRecyclerView.getAdapter().notifyDataSetChanged();
                }
            }
        });
        // Re-flags the confirmed sort option and refreshes the list that was just bound.
        if (sortPosition != -1) {
            sortList.get(sortPosition).setSelected(true);
            sortRecyclerView.getAdapter().notifyDataSetChanged();
        }
        return rootSort;
    }

    /**
     * Banner autoplay runs only while the activity is visible; `onStop` stops it.
     */
    @Override
    protected void onStart() {
        super.onStart();
        mbanner.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mbanner.stop();
    }

    /**
     * Reloads page 1 on every return to the foreground except one `RESULT_OK` result; the flag is
     * reset so it skips only that single resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!isImgeResult) {
            loadHorseList(true);
        }
        isImgeResult = false;
    }

    /**
     * Unsubscribing stops city events from reaching this activity after it is destroyed; the
     * banner releases its resources.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != mSubject && !mSubject.isUnsubscribed()) {
            mSubject.unsubscribe();
        }
        mbanner.destroy();
    }


    /**
     * Builds the request from the confirmed indexes only, never from pending flags. `true` resets
     * `pageNo` to 1 for a fresh list, and `false` keeps the page set by load-more. The presenter
     * is always called with `false` as its first argument.
     */
    private void loadHorseList(boolean showProgress) {
        HouseSelectedInfo selectedInfo = new HouseSelectedInfo();
        selectedInfo.setCity_id(cityId);
        // The street id is looked up through the district's own town list, so `townPosition` is
        // meaningful only with `areaPosition` set.
        if (areaPosition != -1) {
            selectedInfo.setArea_id(areaList.get(areaPosition).getArea_id());
            if (townPosition != -1) {
                selectedInfo.setStreet_id(areaList.get(areaPosition).getAll_town().get(townPosition).getArea_id() + "");
            }
        }
        if (priceTypePosition != -1) {
            selectedInfo.setPriceType(priceTypeList.get(priceTypePosition).getKey());
        }
        // The range is read from `priceTypeList[priceTypePosition]`; `checkPrice` always sets both
        // indexes together.
        if (pricePosition != -1) {
            selectedInfo.setPriceId(priceTypeList.get(priceTypePosition).getLists().get(pricePosition).getId() + "");
        }
        if (roomPosition != -1) {
            selectedInfo.setRoomId(roomList.get(roomPosition).getRoom_num());
        }
        if (recommendPosition != -1) {
            selectedInfo.setMoreId(moreList.get(recommendPosition).getId());
        }
        if (catePosition != -1) {
            selectedInfo.setCateId(cateList.get(catePosition).getId());
        }
        // The child id is read from the children of `cateList[catePosition]`; numeric ids are sent
        // as strings.
        if (cate2Position != -1) {
            selectedInfo.setCate2Id(cateList.get(catePosition).getChilds().get(cate2Position).getSon_id() + "");
        }
        if (developPosition != -1) {
            selectedInfo.setDevelopId(developList.get(developPosition).getId());
        }
        if (sortPosition != -1) {
            selectedInfo.setSort_key(sortList.get(sortPosition).getKey());
            selectedInfo.setSort_value(sortList.get(sortPosition).getValue());
        }
        // Because this reset happens before the request, `getHouseListSuccess` sees `pageNo` 1 and
        // replaces the list instead of appending.
        if (showProgress) {
            pageNo = 1;
        }
        presenter.getHouseList(false, selectedInfo, pageNo + "");
    }

    @Override
    public void getIndexTableSuccess(List<HouseTabInfo> houseTabInfoList) {

    }

    /**
     * The total line reads differently for developer results and house results. On page 1 the list
     * is replaced, the no-more state is cleared and the view scrolls to the top, or an empty page
     * is shown when nothing came back. On later pages items are appended, and an empty page marks
     * the end.
     */
    @Override
    public void getHouseListSuccess(HouseItemInfo response) {
        if (response.isDevelop()) {
            tvTotalNum.setText("共为您找到" + response.getTotal() + "个开发商门店");
        } else {
            tvTotalNum.setText("共为您推荐" + response.getTotal() + "个房源");
        }
        removeErrorPage();
        // The branch is chosen by `pageNo` when the response arrives, which is the page of the
        // latest request.
        if (pageNo == 1) {
            rvHouseHome.setNoMore(false);
            houseItemList.clear();
            houseItemList.addAll(response.getList());
            mAdapter.notifyDataSetChanged();
            if (houseItemList.size() > 0) {
                rvHouseHome.scrollToPosition(0);
            } else {
                rvHouseHome.loadMoreComplete();
                showErrorPage(rvHouseHome, R.color.transparentColor, R.string.no_data, 0);
            }
        } else {
            // An empty later page sets no-more without advancing further; `onLoadMore` has already
            // incremented `pageNo` for it.
            if (!response.getList().isEmpty()) {
                houseItemList.addAll(response.getList());
                mAdapter.notifyDataSetChanged();
                rvHouseHome.loadMoreComplete();
            } else {
                rvHouseHome.setNoMore(true);
            }
        }

    }

    @Override
    public void getHouseShareInfoSuccess(HouseShareInfo data) {
        // Banner image URLs replace the contents of bannerImageList. setBannerData then
        // builds a new banner adapter over that list.
        mHouseShareInfo = data;
        // With no banner entries the previous banner stays, but `mHouseShareInfo` is still
        // replaced, so sharing uses the new info.
        if (!mHouseShareInfo.getBanner().isEmpty()) {
            bannerList = mHouseShareInfo.getBanner();
            bannerImageList.clear();
            for (int i = 0; i < bannerList.size(); i++) {
                bannerImageList.add(bannerList.get(i).getImg_path());
            }
            setBannerData();
        }
    }

    /**
     * Refills every condition list in place, keeping the references held by adapters and lazily
     * built tab views.
     */
    @Override
    public void getHouseListConditionsSuccess(HouseConditionInfo response) {
        priceTypeList.clear();
        priceTypeList.addAll(response.getPrices());
        // The first price type is pre-flagged and its ranges are loaded so that the price popup
        // opens on it; `response.getPrices().get(0)` is the same object as `priceTypeList.get(0)`.
        if (!priceTypeList.isEmpty()) {
            response.getPrices().get(0).setSelected(true);
            priceList.clear();
            priceList.addAll(response.getPrices().get(0).getLists());
        }
        roomList.clear();
        roomList.addAll(response.getRooms());
        moreList.clear();
        moreList.addAll(response.getMores());
        cateList.clear();
        cateList.addAll(response.getCates());
        developList.clear();
        developList.addAll(response.getDevelops());
        sortList.clear();
        sortList.addAll(response.getOrders());
    }

    /**
     * Stores the districts of the current city and pre-flags the first one with its towns, so the
     * area popup opens with it highlighted. Confirmed area indexes are not touched here; a city
     * change clears them in the event subscriber.
     */
    @Override
    public void getSonAreasSuccess(CityAreaInfo response) {
        if (!response.getChilds().isEmpty()) {
            // `areaList` now refers to the response's list, and `getAreaView` binds its adapter to
            // this reference when the popup is next built.
            areaList = response.getChilds();
            if (!areaList.isEmpty()) {
                areaList.get(0).setSelected(true);
                townList.clear();
                if (areaList.get(0).getAll_town().isEmpty()) {
                    areaList.get(0).setAll_town(new ArrayList<CityAreaInfo.ChildsBeanX.ChildsBean>());
                }
                townList.addAll(areaList.get(0).getAll_town());
            }
        } else {
            areaList = response.getChilds();
            townList.clear();
        }
    }

    /**
     * Requires `mHouseShareInfo.getInfo()` to be non-null, which `onViewClicked` checks before
     * calling. The title, description, image and URL are passed to the share dialog.
     */
    public void shareInfo() {
        if (shareDialog == null) {
            shareDialog = new ShareDialog(this);
        }
        HouseShareInfo.InfoBean infoBean = mHouseShareInfo.getInfo();
        shareDialog.showShareDialogGv(new ShareInfo(infoBean.getTitle(), infoBean.getDescription(), infoBean.getImage(), infoBean.getUrl()));
    }

    /**
     * 关闭筛选
     */
    public void closePopupWindow() {
        // Dismissing runs the popup's dismiss listener, which restores the tab style and clears
        // pending flags.
        if (null != mPopupWindow && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    /**
     * 改变筛选项状态
     */
    public void changeTabStatus(boolean selected) {
        // Works on `currentTabView`, the last tapped tab; callers run only from popups opened by a
        // tap, so it is set by then.
        TextView tv_tab_name = currentTabView.findViewById(R.id.tv_name);
        ImageView iv_arrow = currentTabView.findViewById(R.id.iv_arrow);
        tv_tab_name.setSelected(selected);
        iv_arrow.setImageResource(selected ? R.mipmap.icon_arrow_down_selected : R.mipmap.icon_arrow_down_unselected);
    }

    /**
     * 更新镇区标签
     */
    public void freshTownData() {
        // Rebuilds one chip per town in `townList`; the chip at `townPosition` starts selected.
        if (areaFlexboxLayout.getChildCount() != 0) {
            areaFlexboxLayout.removeAllViews();
        }
        for (int i = 0; i < townList.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.fl_house_tab, areaFlexboxLayout, false);
            final TextView tv_service_tag = (TextView) view.findViewById(R.id.tv_tag);
            CityAreaInfo.ChildsBeanX.ChildsBean infoBean = townList.get(i);
            tv_service_tag.setText(infoBean.getArea_name());
            // A tap unflags every town in `townList` and then flags this one and its chip.
            tv_service_tag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clearTownStatus();
                    infoBean.setSelected(true);
                    tv_service_tag.setSelected(true);
                }
            });
            if (townPosition == i) {
                tv_service_tag.setSelected(true);
            }
            areaFlexboxLayout.addView(view);
        }
    }

    /**
     * Unflags the towns currently shown and refreshes the town column; it needs the area popup to
     * have been built.
     */
    public void clearTownStatus() {
        for (int i = 0; i < townList.size(); i++) {
            townList.get(i).setSelected(false);
        }
        townRecyclerView.getAdapter().notifyDataSetChanged();
    }

    /**
     * 区域筛选校验
     */
    public boolean checkAreas() {
        // Both indexes are reset first, so a false result also leaves them at -1. The last flagged
        // district wins, and a flagged town inside it sets `townPosition`. Example: districts [A,
        // B] with B flagged and its towns [x, y] with y flagged give `areaPosition` 1 and
        // `townPosition` 1, and the method returns true.
        areaPosition = -1;
        townPosition = -1;
        boolean bl = false;
        for (int i = 0; i < areaList.size(); i++) {
            CityAreaInfo.ChildsBeanX area = areaList.get(i);//区
            List<CityAreaInfo.ChildsBeanX.ChildsBean> towns = area.getAll_town();//镇
            if (area.isSelected()) {
                areaPosition = i;
                for (int j = 0; j < towns.size(); j++) {
                    CityAreaInfo.ChildsBeanX.ChildsBean town = towns.get(j);
                    if (town.isSelected()) {
                        townPosition = j;
                    }
                }
                bl = true;
            }
        }
        return bl;
    }

    /**
     * With `false` (used on dismiss) only the flags are cleared and the confirmed indexes survive
     * for the next open; with `true` the indexes are reset as well.
     */
    public void clearArea(boolean clearSelectedPosition) {
        // The area popup has not been built yet, so there is nothing to clear.
        if (null == areaRecyclerView) {
            return;
        }
        for (CityAreaInfo.ChildsBeanX area : areaList) {
            area.setSelected(false);
            List<CityAreaInfo.ChildsBeanX.ChildsBean> allTown = area.getAll_town();
            for (CityAreaInfo.ChildsBeanX.ChildsBean town : allTown) {
                town.setSelected(false);
            }
        }
        areaRecyclerView.getAdapter().notifyDataSetChanged();
        clearTownStatus();
        // Clearing only the flags would still let `loadHorseList` send the old area, so the clear
        // button passes `true`.
        if (clearSelectedPosition) {
            areaPosition = -1;
            townPosition = -1;
        }
    }

    /**
     * 价格筛选校验
     */
    public boolean checkPrice() {
        // Both indexes are reset first. A range counts only inside a flagged type: type 1 flagged
        // with its range 2 flagged gives 1 and 2, while a flagged type with no flagged range
        // returns false.
        priceTypePosition = -1;
        pricePosition = -1;
        boolean bl = false;
        for (int i = 0; i < priceTypeList.size(); i++) {
            HouseConditionInfo.PricesBean priceType = priceTypeList.get(i);
            List<HouseConditionInfo.PricesBean.ListsBean> priceLists = priceType.getLists();
            if (priceType.isSelected()) {
                for (int j = 0; j < priceLists.size(); j++) {
                    if (priceLists.get(j).isSelected()) {
                        priceTypePosition = i;
                        pricePosition = j;
                        bl = true;
                    }
                }
            }
        }
        return bl;
    }

    public void clearPrice(boolean clearSelectedPosition) {
        for (HouseConditionInfo.PricesBean priceType : priceTypeList) {
            priceType.setSelected(false);
            for (HouseConditionInfo.PricesBean.ListsBean price : priceType.getLists()) {
                price.setSelected(false);
            }
        }
        priceRecyclerView.getAdapter().notifyDataSetChanged();
        if (clearSelectedPosition) {
            priceTypePosition = -1;
            pricePosition = -1;
        }
    }

    /**
     * `roomPosition` is not reset first. With nothing flagged it returns false and the earlier
     * confirmed index stays; with several flags the last one wins.
     */
    private boolean sureHouseType() {
        boolean bl = false;
        for (int i = 0; i < roomList.size(); i++) {
            if (roomList.get(i).isSelected()) {
                roomPosition = i;
                bl = true;
            }
        }
        return bl;
    }

    /**
     * Clears the room flags; `true` also drops the confirmed index.
     */
    public void clearHouseType(boolean clearSelectedPosition) {
        for (HouseConditionInfo.RoomsBean roomsBean : roomList) {
            roomsBean.setSelected(false);
        }
        houseTypeRecyclerView.getAdapter().notifyDataSetChanged();
        if (clearSelectedPosition) {
            roomPosition = -1;
        }
    }

    /**
     * Same rule as `sureHouseType`: no reset, and the last flagged option wins.
     */
    private boolean sureSort() {
        boolean bl = false;
        for (int i = 0; i < sortList.size(); i++) {
            if (sortList.get(i).isSelected()) {
                sortPosition = i;
                bl = true;
            }
        }
        return bl;
    }

    /**
     * Clears the sort flags; `true` also drops the confirmed index.
     */
    public void clearSort(boolean clearSelectedPosition) {
        for (HouseConditionInfo.OrdersBean order : sortList) {
            order.setSelected(false);
        }
        sortRecyclerView.getAdapter().notifyDataSetChanged();
        if (clearSelectedPosition) {
            sortPosition = -1;
        }
    }

    /**
     * 清除筛选条件
     */
    public void clearConditionSelectedView(String... tabStrs) {
        // Keys that are not present are ignored; the chip row is rebuilt once after all removals.
        for (int i = 0; i < tabStrs.length; i++) {
            conditionSelectedMap.remove(tabStrs[i]);
        }
        addConditionSelectedView();
    }

    /**
     * 更新筛选条件标签
     */
    public void addConditionSelectedView() {
        // The whole chip row is rebuilt from the map on every change instead of being patched.
        if (flConditionSelected.getChildCount() != 0) {
            flConditionSelected.removeAllViews();
        }
        for (Map.Entry<String, String> entry : conditionSelectedMap.entrySet()) {
            final String tabStr = entry.getKey();
            String tag = entry.getValue();

            View view = LayoutInflater.from(this).inflate(R.layout.fl_house_condition_selected, flConditionSelected, false);
            TextView tv_tag = (TextView) view.findViewById(R.id.tv_tag);
            ImageView iv_cancel = (ImageView) view.findViewById(R.id.iv_cancel);
            tv_tag.setText(tag);
            // Tapping a chip removes it, resets that filter's indexes and tab style, and reloads
            // page 1.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    conditionSelectedMap.remove(tabStr);
                    addConditionSelectedView();
                    clearTabSelected(tabStr);
                    loadHorseList(true);
                }
            });
            flConditionSelected.addView(view);
        }
    }

    /**
     * Builds the chip label from the confirmed indexes, so it must run after the matching check or
     * `sured` callback has set them.
     */
    public void addConditionSelectedData(String tabStr) {
        // Removing first moves a re-confirmed filter to the end of the chip row.
        conditionSelectedMap.remove(tabStr);
        String tag = "";
        switch (tabStr) {
            case CONDITIONTYPE_AREAS:
                // The town name is read from `townList`, which at confirm time holds the towns of
                // the confirmed district. Example label: district name, then " | ", then town
                // name.
                if (townPosition != -1) {
                    tag = areaList.get(areaPosition).getArea_name() + " | " + townList.get(townPosition).getArea_name();
                } else {
                    tag += areaList.get(areaPosition).getArea_name();
                }
                break;
            case CONDITIONTYPE_PRICES:
                tag = priceTypeList.get(priceTypePosition).getName() + " | " + priceList.get(pricePosition).getDesc();
                break;
            case CONDITIONTYPE_ROOMS:
                tag = roomList.get(roomPosition).getRoom_desc();
                break;
            case CONDITIONTYPE_RECOMMEND:
                tag = moreList.get(recommendPosition).getDesc();
                break;
            case CONDITIONTYPE_CATES:
                // With a child chosen the label joins parent and child with " | "; otherwise it
                // shows only the parent name.
                if (catePosition != -1 && cate2Position != -1) {
                    tag = cateList.get(catePosition).getCat_name() + " | " + cateList.get(catePosition).getChilds().get(cate2Position).getCat_name();
                } else {
                    tag = cateList.get(catePosition).getCat_name();
                }
                break;
            case CONDITIONTYPE_DEVELOPS:
                tag = developList.get(developPosition).getCompany_name();
                break;
            case CONDITIONTYPE_ORDERS:
                tag = sortList.get(sortPosition).getDesc();
                break;
        }
        // An empty label adds no chip, but the earlier chip for this key has already been removed.
        if (!TextUtils.isEmpty(tag)) {
            conditionSelectedMap.put(tabStr, tag);
            addConditionSelectedView();
        }
    }

    /**
     * Resets the confirmed indexes for one filter key and unstyles its tab, using the tab order
     * set in `initTab`. Pending item flags are left for the next popup open or dismiss to handle.
     */
    private void clearTabSelected(String tabStr) {
        switch (tabStr) {
            case CONDITIONTYPE_AREAS:
                areaPosition = -1;
                townPosition = -1;
                clearTabState(2);
                break;
            case CONDITIONTYPE_PRICES:
                priceTypePosition = -1;
                pricePosition = -1;
                clearTabState(3);
                break;
            case CONDITIONTYPE_ROOMS:
                roomPosition = -1;
                clearTabState(4);
                break;
            case CONDITIONTYPE_RECOMMEND:
                recommendPosition = -1;
                clearTabState(0);
                break;
            case CONDITIONTYPE_CATES:
                catePosition = -1;
                cate2Position = -1;
                clearTabState(1);
                break;
            case CONDITIONTYPE_DEVELOPS:
                developPosition = -1;
                clearTabState(5);
                break;
            case CONDITIONTYPE_ORDERS:
                sortPosition = -1;
                clearTabState(6);
                break;
        }
    }

    public void clearTabState(int position) {
        // The index must follow the label order of `initTab`; the row holds only those seven tabs.
        View tabView = (View) llConditionTab.getChildAt(position);
        TextView tv_tab_name = tabView.findViewById(R.id.tv_name);
        ImageView iv_arrow = tabView.findViewById(R.id.iv_arrow);
        tv_tab_name.setSelected(false);
        iv_arrow.setImageResource(R.mipmap.icon_arrow_down_unselected);
    }


    /**
     * 打开网页
     */
    public void openWebView(String url) {
        // The web page receives its address under the "URL" key.
        Bundle bundle = new Bundle();
        bundle.putString("URL", url);
        openActivity(WebViewActivity.class, bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any request returning `RESULT_OK` sets the flag; this callback runs before `onResume`,
        // which reads and resets it.
        if (resultCode == RESULT_OK) {
            isImgeResult = true;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
