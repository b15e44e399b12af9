/*
 * Shows a city's housing screen: a promo banner, index tabs from the server, a row of dropdown
 * filter tabs and a paged list of houses. On startup a cached list from shared storage is shown
 * first. The presenter is then asked for index tabs, share and banner data, filter conditions, the
 * city's areas and page 1 of houses, and it answers through the IHouseHomeView callbacks. Each
 * filter popup writes chosen indexes into position fields, where -1 means no choice, and
 * loadHorseList turns every set index into a field of one HouseSelectedInfo request. A city event
 * resets the area choice and reloads, and scrolling the outer scroll view to its bottom fetches
 * the next page, guarded by ableLoading and isNoMore.
 */
package com.garmefen.seven.kid.mall.activity.house;

import android.app.Activity;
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

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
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
import com.garmefen.seven.kid.mall.utils.ObjectUtil;
import com.garmefen.seven.kid.mall.utils.ShareDialog;
import com.garmefen.seven.kid.mall.utils.statusbar.StatusBarUtil;
import com.garmefen.seven.kid.mall.view.AppBarStateChangeListener;
import com.garmefen.seven.kid.mall.view.IHouseHomeView;
import com.garmefen.seven.kid.mall.view.MyNestedScroll;
import com.garmefen.seven.kid.mall.view.house_filter.AreaTabView;
import com.garmefen.seven.kid.mall.view.house_filter.CategoryTabView;
import com.garmefen.seven.kid.mall.view.house_filter.DevelopTabView;
import com.garmefen.seven.kid.mall.view.house_filter.MoreTabView;
import com.garmefen.seven.kid.mall.view.house_filter.PriceTabView;
import com.garmefen.seven.kid.mall.view.house_filter.RecommendTabView;
import com.garmefen.seven.kid.mall.view.house_filter.RoomTypeTabView;
import com.garmefen.seven.kid.mall.view.house_filter.SortTabView;
import com.garmefen.seven.kid.mall.view.imageloader.ImageLoaderUtil;
import com.garmefen.seven.kid.mall.view.widget.MyPopupWindow;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class HouseHome_NewActivity extends BaseActivity<IHouseHomeView, HouseHomePresenter> implements IHouseHomeView {
    @BindView(R.id.tv_city)
    TextView tvCity;

    @BindView(R.id.banner_house_home)
    Banner mbanner;
    /**
     * Image paths given to the banner adapter, in the same order as the response's banner list.
     * getHouseShareInfoSuccess refills this list in place, so banner positions match banner links.
     */
    List<String> bannerImageList = new ArrayList<>();
    private List<HouseShareInfo.BannerBean> bannerList;

    @BindView(R.id.ll_condition_tab)
    LinearLayout llConditionTab;

    @BindView(R.id.rv_house_home)
    XRecyclerView rvHouseHome;
    @BindView(R.id.appbarlayout)
    AppBarLayout appbarlayout;
    @BindView(R.id.tablayout_house)
    TabLayout tablayout_house;

    private MultiTypeAdapter mAdapter;
    /**
     * Items drawn by mAdapter. A page-1 response replaces them and later pages append, and the
     * click handlers index this list by adapter position.
     */
    private ArrayList<HouseItemInfo.ListBean> houseItemList;

    /**
     * Last share and banner response. It stays null until the presenter answers, and until then
     * the share button asks the server again instead of opening a dialog.
     */
    private HouseShareInfo mHouseShareInfo;


    private Dialog recognitionDialog, paymentDialog;
    @BindView(R.id.tv_develp_name)
    TextView tv_develp_name;

    /**
     * Page number sent with each list request. loadHorseList resets it to 1 on refresh, and the
     * scroll listener raises it by one. getHouseListSuccess reads it to decide between replacing
     * and appending.
     */
    private int pageNo = 1;

    private ShareDialog shareDialog;

    private Context mContext;
    @BindView(R.id.view_head_line)
    View view_head_line;
    private MyPopupWindow mPopupWindow;
    private AreaTabView mAreaTabView;
    private RecommendTabView mRecommendTabView;
    private CategoryTabView mCategoryTabView;
    private DevelopTabView mDevelopTabView;
    private RoomTypeTabView mRoomTypeTabView;
    private MoreTabView mMoreTabView;
    private SortTabView mSortTabView;
    private PriceTabView mPriceTabView;
    private ArrayList<String> tabList;
    private ArrayList<View> tabViewList;
    /**
     * Filter tab view tapped last. changeTabStatus always styles this view, so a tab click must
     * set it before any popup callback or dismiss can run.
     */
    private View currentTabView;
    /**
     * Each position field holds an index into the matching condition list, with -1 meaning the
     * filter is off. loadHorseList leaves an unset filter out of the request. Town, price and
     * second-level category indexes point inside the entry chosen by their parent index.
     */
    private int areaPosition = -1;
    private int townPosition = -1;
    private int priceTypePosition = -1;
    private int pricePosition = -1;
    private int roomPosition = -1;
    private int recommendPosition = -1;
    private int catePosition = -1;
    private int cate2Position = -1;
    private int dimensionPosition = -1;
    private int purposePosition = -1;
    private int developPosition = -1;
    private int sortPosition = -1;
    /**
     * Index into houseTabInfoList for the selected top tab. It stays -1 until index tabs arrive,
     * and until then no index_table is sent.
     */
    private int tabPosition = -1;
    /**
     * Passed to presenter.getHouseList with each list request. getHouseListSuccess turns it false
     * on the first response, and getLocalCacheTotal sets it back to true after showing the cache.
     */
    private Boolean isFirst = true;
    @BindView(R.id.sv_house_home)
    MyNestedScroll sv_house_home;
    /**
     * Default city id, name and coordinates. They are used in list requests, web page addresses
     * and the map screen until a CityEvent brings another city.
     */
    private String cityId = "297";
    private String cityName = "茂名";
    private String longitude = "110.931542579969";
    private String latitude = "21.669064031332095";
    /**
     * The condition lists are filled by presenter callbacks. The popup views are built once around
     * these same list objects, so the callbacks clear and refill them instead of assigning new
     * lists.
     */
    private List<CityAreaInfo.ChildsBeanX> areaList = new ArrayList<>();
    private List<CityAreaInfo.ChildsBeanX.ChildsBean> townList = new ArrayList<>();
    private List<HouseTabInfo> houseTabInfoList = new ArrayList<>();
    private List<HouseConditionInfo.PricesBean> priceTypeList = new ArrayList<>();
    private List<HouseConditionInfo.PricesBean.ListsBean> priceList = new ArrayList<>();
    private List<HouseConditionInfo.RoomsBean> roomList = new ArrayList<>();
    private List<HouseConditionInfo.MoresBean> moreList = new ArrayList<>();
    private List<HouseConditionInfo.CatesBean> cateList = new ArrayList<>();
    private List<HouseConditionInfo.CatesBean.ChildsBean> cate2List = new ArrayList<>();
    private List<HouseConditionInfo.PricesBean.ListsBean> dimensionList = new ArrayList<>();
    private List<HouseConditionInfo.PricesBean.ListsBean> purposeList = new ArrayList<>();
    private List<HouseConditionInfo.DevelopsBean> developList = new ArrayList<>();
    private List<HouseConditionInfo.OrdersBean> sortList = new ArrayList<>();
    /**
     * Label of the popup on screen. It is set only once the popup is shown and is emptied again
     * when the popup is dismissed.
     */
    private String currentTab = "";
    /**
     * Keys accepted by clearTabSelected, one for each kind of filter condition.
     */
    public static final String CONDITIONTYPE_AREAS = "areas";
    public static final String CONDITIONTYPE_CATES = "cates";
    public static final String CONDITIONTYPE_PRICES = "prices";
    public static final String CONDITIONTYPE_ROOMS = "rooms";
    public static final String CONDITIONTYPE_RECOMMEND = "recommend";
    public static final String CONDITIONTYPE_DEVELOPS = "develops";
    public static final String CONDITIONTYPE_ORDERS = "orders";
    /**
     * Subscribes when the activity object is created to city choices published as JSON strings,
     * and handles them on the main thread. The JSON is parsed into a CityInfo to take id, name and
     * coordinates. onDestroy ends the subscription.
     */
    private Subscription mSubject = CityEvent.getSubject().observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<String>() {
        @Override
        public void call(String s) {
            CityInfo cityInfo = gson.fromJson(s, CityInfo.class);
            cityId = cityInfo.getArea_id();
            cityName = cityInfo.getArea_name();
            longitude = cityInfo.getLongitude();
            latitude = cityInfo.getLatitude();
            areaPosition = -1;
            townPosition = -1;
            // A city change clears the area choice, reloads that city's areas and restarts the
            // list at page 1 with the other current filters.
            tvCity.setText(cityInfo.getArea_name());
            //更新信息
            presenter.getCityAreas(cityId);
            loadHorseList(true);
        }
    });
    /**
     * Set in onActivityResult when a started screen returns RESULT_OK. The next onResume then
     * skips its page-1 reload, so the list and scroll position stay as they were.
     */
    private boolean isImgeResult = false;
    /**
     * False while a next-page request is in flight, so repeated bottom-of-scroll events send
     * nothing more. It is set true again on a list response or when the loading dialog closes.
     */
    private boolean ableLoading = true;
    /**
     * Becomes true once a later page comes back empty, and stops paging. Only a page-1 response
     * clears it.
     */
    private boolean isNoMore = false;


    /**
     * Supplies the presenter that the base class keeps in the presenter field used for every
     * request here.
     */
    @Override
    protected HouseHomePresenter initPresenter() {
        return new HouseHomePresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife binds the views before init, because init and everything after it use the
        // bound fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_home_new);
        ButterKnife.bind(this);

        this.mContext = HouseHome_NewActivity.this;

        init();
    }


    //初始化
    private void init() {
        // The status bar becomes translucent with light icons to match the expanded header.
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkTheme(this, false);

        // The list must exist before the cache is shown, since getHouseListSuccess writes into
        // houseItemList and mAdapter.
        initRecyerView();

        //初始化缓存，即再刷新
        getLocalCacheTotal();
        presenter.getIndexTable();
        presenter.getHouseShareInfo();
        initTab();
        //筛选条件列表
        presenter.getHouseListConditions();
        //获取城市下区域信息
        presenter.getCityAreas(cityId);
        //楼盘数据
        loadHorseList(true);
        // When the app bar collapses, the status bar switches to dark icons and the head line
        // turns white. Any other state restores light icons and the line color.
        appbarlayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.COLLAPSED) {
                    StatusBarUtil.setStatusBarDarkTheme(HouseHome_NewActivity.this, true);
                    view_head_line.setBackgroundColor(getResources().getColor(R.color.white));
                } else {
                    view_head_line.setBackgroundColor(getResources().getColor(R.color.line_color));
                    StatusBarUtil.setStatusBarDarkTheme(HouseHome_NewActivity.this, false);
                }
            }
        });
    }

    /**
     * Inflates one dropdown tab per label into llConditionTab. A tap remembers the view,
     * highlights it, collapses the app bar and opens the popup for that label.
     */
    private void initTab() {
        tabList = new ArrayList<>();
        tabViewList = new ArrayList<>();
        tabList.add("区域");
        tabList.add("价格");
        tabList.add("户型");
        tabList.add("更多");
        for (int i = 0; i < tabList.size(); i++) {
            // The tab is inflated with no parent, so it has layout params only after addView gives
            // it defaults. Width, height and weight are set on those params, and weight 1 splits
            // the row evenly among the four tabs.
            View view = LayoutInflater.from(this).inflate(R.layout.layout_dropdown_tab, null);
            TextView tvName = (TextView) view.findViewById(R.id.tv_name);
            ImageView ivArrow = (ImageView) view.findViewById(R.id.iv_arrow);
            tvName.setText(tabList.get(i));
            int finalI = i;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    currentTabView = v;
                    changeTabStatus(true);
                    appbarlayout.setExpanded(false);
                    switchMenu(tabList.get(finalI));
                }
            });
            llConditionTab.addView(view);
            LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            linearLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            linearLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            linearLayoutParams.weight = 1.0f;
        }
    }

    /**
     * Tapping any tab while a popup is open only closes it, so a second tap is needed to open the
     * next one. Otherwise the view for the label goes into a new full-size focusable popup. The
     * filter views themselves are cached by their getters.
     */
    private void switchMenu(String tabStr) {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
            return;
        }
        View view = null;
        // Maps a tab label to its filter view builder. A label with no case leaves view null.
        switch (tabStr) {
            case "推荐":
                view = getRecommendView();
                break;
            case "类别":
                view = getCategoryView();
                break;
            case "区域":
                view = getAreaTabView();
                break;
            case "价格":
                view = getPriceTabView();
                break;
            case "户型":
                view = getRoomTypeTabView();
                break;
            case "更多":
                view = getMoreTabView();
                break;
            case "排序":
                view = getSortTabView();
                break;
        }
        mPopupWindow = new MyPopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // A transparent background drawable together with outside touch lets a tap outside the
        // popup dismiss it.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);

        // On dismiss the tab highlight is set from the committed choice, and uncommitted picks
        // inside the popup are cleared. For example, closing the area popup with areaPosition -1
        // un-highlights the tab even though the tap highlighted it.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                currentTab = "";
                switch (tabStr) {
                    case "区域":
                        changeTabStatus(areaPosition == -1 ? false : true);
                        if (mAreaTabView != null) {
                            mAreaTabView.clearItem();
                        }
                        break;
                    case "价格":
                        changeTabStatus(pricePosition == -1 ? false : true);
                        if (mPriceTabView != null) {
                            mPriceTabView.clearItem();
                        }
                        break;
                    case "类别":
                        changeTabStatus(catePosition == -1 ? false : true);
                        if (mCategoryTabView != null) {
                            mCategoryTabView.clearItem();
                        }
                        break;
                    case "户型":
                        changeTabStatus(roomPosition == -1 ? false : true);
                        if (mRoomTypeTabView != null) {
                            mRoomTypeTabView.clearItem();
                        }
                        break;
                    case "更多":
                        // The "更多" tab stays highlighted only when dimension, purpose and
                        // developer all hold a choice, and one unset value un-highlights it.
                        changeTabStatus((dimensionPosition == -1
                                || purposePosition == -1
                                || developPosition == -1) ? false : true);
                        if (mDevelopTabView != null) {
                            mDevelopTabView.clearTagStatus();
                        }
                        break;
                    case "排序":
                        changeTabStatus(sortPosition == -1 ? false : true);
                        if (mSortTabView != null) {
                            mSortTabView.clearItem();
                        }
                        break;
                    case "推荐":
                        changeTabStatus(recommendPosition == -1 ? false : true);
                        if (mRecommendTabView != null) {
                            mRecommendTabView.clearItem();
                        }
                        break;
                    case "开发商":
                        changeTabStatus(developPosition == -1 ? false : true);
                        if (mDevelopTabView != null) {
                            mDevelopTabView.clearTagStatus();
                        }
                        break;
                }

            }
        });

        // The popup is shown 300 ms later below the tab row, after the app bar collapse started by
        // the tab click. currentTab is set only at that point.
        llConditionTab.postDelayed(new Runnable() {
            @Override
            public void run() {
                mPopupWindow.showAsDropDown(llConditionTab);
                currentTab = tabStr;
            }
        }, 300);
    }

    /**
     * Builds the area view once, on first open, over areaList and reuses it. Every open passes in
     * the committed area and town indexes. sured stores both and applies them, clear resets both
     * and reloads page 1 with the popup left open, and closePopup only dismisses.
     */
    private View getAreaTabView() {
        if (mAreaTabView == null) {
            mAreaTabView = new AreaTabView(mContext, areaList, new AreaTabView.Callback() {
                @Override
                public void sured(int areaPosition, int townPosition) {
                    HouseHome_NewActivity.this.areaPosition = areaPosition;
                    HouseHome_NewActivity.this.townPosition = townPosition;
                    surePopupWindow();
                }

                @Override
                public void clear() {
                    areaPosition = -1;
                    townPosition = -1;
                    loadHorseList(true);
                }

                @Override
                public void closePopup() {
                    closePopupWindow();
                }
            });
        }
        mAreaTabView.setSelected(areaPosition, townPosition);
        return mAreaTabView.getView();
    }

    /**
     * Same pattern as the area view, over priceTypeList. A choice is a price type index plus a
     * price range index within that type.
     */
    private View getPriceTabView() {
        if (mPriceTabView == null) {
            mPriceTabView = new PriceTabView(mContext, priceTypeList, new PriceTabView.Callback() {
                @Override
                public void sured(int priceTypePosition, int pricePosition) {
                    HouseHome_NewActivity.this.priceTypePosition = priceTypePosition;
                    HouseHome_NewActivity.this.pricePosition = pricePosition;
                    surePopupWindow();
                }

                @Override
                public void clear() {
                    priceTypePosition = -1;
                    pricePosition = -1;

                    loadHorseList(true);
                }

                @Override
                public void closePopup() {
                    closePopupWindow();
                }
            });
        }
        mPriceTabView.setSelected(priceTypePosition, pricePosition);
        return mPriceTabView.getView();
    }

    /**
     * Builds the room type view once over roomList. A single index is committed through sured, and
     * clear resets it and reloads page 1.
     */
    private View getRoomTypeTabView() {
        if (mRoomTypeTabView == null) {
            mRoomTypeTabView = new RoomTypeTabView(mContext, roomList, new RoomTypeTabView.Callback() {
                @Override
                public void sured(int roomPosition) {
                    HouseHome_NewActivity.this.roomPosition = roomPosition;
                    surePopupWindow();
                }

                @Override
                public void clear() {
                    roomPosition = -1;

                    loadHorseList(true);
                }

                @Override
                public void closePopup() {
                    closePopupWindow();
                }
            });
        }
        mRoomTypeTabView.setSelected(roomPosition);
        return mRoomTypeTabView.getView();
    }

    /**
     * Builds the combined view once over the dimension, purpose and developer lists. All three
     * indexes are committed together. Unlike the other filters, clear here also closes the popup
     * after reloading.
     */
    private View getMoreTabView() {
        if (mMoreTabView == null) {
            mMoreTabView = new MoreTabView(mContext, dimensionList, purposeList, developList, new MoreTabView.Callback() {
                @Override
                public void sured(int dimensionPosition, int purposePosition, int developPosition) {
                    HouseHome_NewActivity.this.dimensionPosition = dimensionPosition;
                    HouseHome_NewActivity.this.purposePosition = purposePosition;
                    HouseHome_NewActivity.this.developPosition = developPosition;
                    surePopupWindow();
                }

                @Override
                public void clear() {
                    dimensionPosition = -1;
                    purposePosition = -1;
                    developPosition = -1;
                    loadHorseList(true);
                    closePopupWindow();
                }
            });
        }
        mMoreTabView.setSelected(dimensionPosition, purposePosition, developPosition);
        return mMoreTabView.getView();
    }

    /**
     * Builds the sort view once over sortList. The committed index later supplies both a sort key
     * and a sort value to the request.
     */
    private View getSortTabView() {
        if (mSortTabView == null) {
            mSortTabView = new SortTabView(mContext, sortList, new SortTabView.Callback() {
                @Override
                public void sured(int sortPosition) {
                    HouseHome_NewActivity.this.sortPosition = sortPosition;
                    surePopupWindow();
                }

                @Override
                public void clear() {
                    sortPosition = -1;
                    loadHorseList(true);
                }

                @Override
                public void closePopup() {
                    closePopupWindow();
                }
            });
        }

        mSortTabView.setSelected(sortPosition);

        return mSortTabView.getView();
    }

    /**
     * Builds the recommend view once over moreList. The committed index is restored only when one
     * exists, so a view with no choice keeps whatever state it had.
     */
    private View getRecommendView() {
        if (mRecommendTabView == null) {
            mRecommendTabView = new RecommendTabView(mContext, moreList, new RecommendTabView.Callback() {
                @Override
                public void sured(int recommendPosition) {
                    HouseHome_NewActivity.this.recommendPosition = recommendPosition;
                    surePopupWindow();
                }

                @Override
                public void clear() {
                    recommendPosition = -1;
                    loadHorseList(true);
                }

                @Override
                public void closePopup() {
                    closePopupWindow();
                }
            });
        }
        if (recommendPosition != -1) {
            mRecommendTabView.setSelected(recommendPosition);
        }
        return mRecommendTabView.getView();
    }

    /**
     * Builds the category view once over cateList. A choice is a top category index plus a child
     * index within it.
     */
    private View getCategoryView() {
        if (mCategoryTabView == null) {
            mCategoryTabView = new CategoryTabView(mContext, cateList, new CategoryTabView.Callback() {
                @Override
                public void sured(int catePosition, int cate2Position) {
                    HouseHome_NewActivity.this.catePosition = catePosition;
                    HouseHome_NewActivity.this.cate2Position = cate2Position;
                    surePopupWindow();
                }

                @Override
                public void clear() {
                    catePosition = -1;
                    cate2Position = -1;
                    loadHorseList(true);
                }

                @Override
                public void closePopup() {
                    closePopupWindow();
                }
            });
        }
        mCategoryTabView.setSelected(catePosition, cate2Position);
        return mCategoryTabView.getView();
    }

    /**
     * Builds the developer view once over developList. As with recommend, the selection is
     * restored only when developPosition is set.
     */
    private View getDevelopTabView() {
        if (mDevelopTabView == null) {
            mDevelopTabView = new DevelopTabView(mContext, developList, new DevelopTabView.Callback() {
                @Override
                public void sured(int developPosition) {
                    HouseHome_NewActivity.this.developPosition = developPosition;
                    surePopupWindow();
                }

                @Override
                public void clear() {
                    developPosition = -1;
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
     * Reads a serialized HouseItemInfo stored under "House.houseList" and shows it through
     * getHouseListSuccess before any network reply. That call turns isFirst false, so it is set
     * back to true afterwards and the first real request is still sent as first.
     */
    private void getLocalCacheTotal() {
        String resultStr = getSharedFileUtils().getString("House.houseList");
        HouseItemInfo houseItemInfo = (HouseItemInfo) ObjectUtil.getObject(resultStr);

        if (houseItemInfo != null) {
            getHouseListSuccess(houseItemInfo);
        }

        isFirst = true;
    }

    /**
     * The list lives inside an outer MyNestedScroll. The scroll view gets the list's layout
     * manager, and nested scrolling on the list is off, so the outer view scrolls and triggers
     * paging.
     */
    private void initRecyerView() {
        houseItemList = new ArrayList<>();
        mAdapter = new MultiTypeAdapter(this, houseItemList);
        rvHouseHome.setLayoutManager(new LinearLayoutManager(this));
        //设置是否启用下拉刷新功能
        rvHouseHome.setPullRefreshEnabled(false);
        //设置是否启用加载更多功能
        rvHouseHome.setLoadingMoreEnabled(true);
        //如果要修改loadingMore提示文字，写在这里
        rvHouseHome.setFootViewText("正在加载中…", "没有更多内容了~");
        rvHouseHome.setLoadingMoreProgressStyle(ProgressStyle.BallPulse);
        rvHouseHome.setAdapter(mAdapter);

        sv_house_home.setLinearLayoutManager((LinearLayoutManager) rvHouseHome.getLayoutManager());
        rvHouseHome.setNestedScrollingEnabled(false);

        sv_house_home.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // 下滑到底部加载更多
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    // The bottom is reached when scrollY equals child height minus viewport
                    // height, for example 3000 - 1800 = 1200. The page number rises only when
                    // items are already shown, so after an empty first page the same page is asked
                    // for again. ableLoading turns false before the request so further events wait
                    // for the response.
                    if (ableLoading && !isNoMore) {
                        if (!houseItemList.isEmpty()) {
                            pageNo += 1;
                        }
                        ableLoading = false;
                        loadHorseList(false);
                    }
                }
            }
        });

        // Paging is driven by the outer scroll listener above, so both XRecyclerView loading
        // callbacks do nothing.
        rvHouseHome.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
            }
        });
        // An item tap opens house details with the house id, the city id and whether its parking
        // flag equals "1". A developer area tap opens that store's web page by store id. An image
        // tap starts ImageActivity with request code 1000 and the thumbnail URL.
        mAdapter.setOnRecyclerClickListenter(new OnRecyclerClickListener() {
            @Override
            public void mRecyclerItemViewOnClick(View v, int position) {
                switch (v.getId()) {
                    case R.id.ll_House_resource_parent:
                        Bundle bundles = new Bundle();
                        bundles.putString("value", houseItemList.get(position).getId());
                        bundles.putString("tag", cityId);
                        bundles.putBoolean("tag2", "1".equals(houseItemList.get(position).getIs_parking()));
                        openActivity(HouseDetailActivity.class, bundles);
                        break;
                    case R.id.cl_House_develop_parent:
                        openWebView("https://www.mall.example/Mobile/BuildHouse/build_detail?id=" + houseItemList.get(position).getStore_id());
                        break;
                    case R.id.tv_image:
                        Intent intent = new Intent(mContext, ImageActivity.class);
                        intent.putExtra("URL", houseItemList.get(position).getHouse_thumbnail());
                        startActivityForResult(intent, 1000);
                        break;
                }
            }

            @Override
            public void mRecyclerItemViewOnLongClick(View v, int position) {

            }
        });
    }

    /**
     * Search and city open web pages with cityId and cityName as query values. Both location icons
     * open the map with the city id and coordinates. Share shows the dialog only when share info
     * has loaded; otherwise it requests it again, and a new tap is needed after the reply.
     */
    @OnClick({R.id.iv_share, R.id.tv_city, R.id.ll_search, R.id.iv_house_home_location2, R.id.iv_back, R.id.iv_house_home_location1
            , R.id.floatingActionButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_search:
                openWebView("https://www.mall.example//Mobile/BuildHouse/search?cityId=" + cityId + "&&cityName=" + cityName);
                break;
            case R.id.tv_city:
                openWebView("https://www.mall.example/Mobile/BuildHouse/city?cityId=" + cityId + "&cityName=" + cityName);
                break;

            case R.id.iv_house_home_location1:
            case R.id.iv_house_home_location2:
                Bundle bundles = new Bundle();
                bundles.putString("value", cityId);
                bundles.putString("tag", longitude);
                bundles.putString("tag2", latitude);
                openActivity(HouseMapActivity.class, bundles);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:
                if (mHouseShareInfo != null && mHouseShareInfo.getInfo() != null) {
                    shareInfo();
                } else {
                    presenter.getHouseShareInfo();
                }
                break;
            case R.id.floatingActionButton:
                openWebView("https://www.mall.example/Mobile/BuildHouse/look_house");
                break;
        }
    }

    /**
     * Sets a new adapter over bannerImageList that loads each path into its holder, adds a
     * rectangle indicator and starts autoplay. A banner tap opens the link at the same position
     * when that link is non-empty.
     */
    public void setBannerData() {
        mbanner.setAdapter(new BannerImageAdapter<String>(bannerImageList) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                ImageLoaderUtil.getImageLoaderInstance().loadImgDefault(mContext, data, holder.imageView);
            }
        }).setIndicator(new RectangleIndicator(this)).setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                if (mHouseShareInfo != null && !mHouseShareInfo.getBanner().isEmpty() && !TextUtils.isEmpty(mHouseShareInfo.getBanner().get(position).getLink())) {
                    openWebView(mHouseShareInfo.getBanner().get(position).getLink());
                }
            }
        }).start();
    }

    //添加循环播放
    @Override
    protected void onStart() {
        super.onStart();
        // Banner autoplay runs only while the screen is visible: it starts in onStart and stops in
        // onStop.
        mbanner.start();
    }

    //移除循环播放
    @Override
    protected void onStop() {
        super.onStop();
        mbanner.stop();
    }

    /**
     * Reloads page 1 on every resume unless a started screen just returned RESULT_OK. Resume also
     * follows onCreate, so startup sends a page-1 request from both init and here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!isImgeResult) {
            loadHorseList(true);
        }
        // The skip flag is used once, so a later resume reloads again.
        isImgeResult = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ending the subscription stops city events from reaching this activity and its views
        // after destruction.
        if (null != mSubject && !mSubject.isUnsubscribed()) {
            mSubject.unsubscribe();
        }
    }

    /**
     * Builds the request from the city plus every filter whose index is set. For example,
     * areaPosition 2 with townPosition 0 adds the third area's id and that area's first town id as
     * street_id. With refresh the page is reset to 1, and the page is sent as a string.
     */
    private void loadHorseList(boolean refresh) {
        HouseSelectedInfo mHouseSelectedInfo = new HouseSelectedInfo();
        mHouseSelectedInfo.setCity_id(cityId);
        // index_table is sent only once the index tabs have loaded and one has been picked.
        if (tabPosition != -1 && houseTabInfoList != null && !houseTabInfoList.isEmpty()) {
            mHouseSelectedInfo.setIndex_table(houseTabInfoList.get(tabPosition).getId() + "");
        }

        if (areaPosition != -1) {
            mHouseSelectedInfo.setArea_id(areaList.get(areaPosition).getArea_id());
            if (townPosition != -1) {
                mHouseSelectedInfo.setStreet_id(areaList.get(areaPosition).getAll_town().get(townPosition).getArea_id() + "");
            }
        }
        if (priceTypePosition != -1) {
            mHouseSelectedInfo.setPriceType(priceTypeList.get(priceTypePosition).getKey());
            if (pricePosition != -1) {
                mHouseSelectedInfo.setPriceId(priceTypeList.get(priceTypePosition).getLists().get(pricePosition).getId() + "");
            }
        }
        if (roomPosition != -1) {
            mHouseSelectedInfo.setRoomId(roomList.get(roomPosition).getRoom_num());
        }
        if (dimensionPosition != -1) {
            mHouseSelectedInfo.setDimension_id(dimensionList.get(dimensionPosition).getId() + "");
        }
        if (purposePosition != -1) {
            mHouseSelectedInfo.setPurpose_id(purposeList.get(purposePosition).getId() + "");
        }

        if (recommendPosition != -1) {
            mHouseSelectedInfo.setMoreId(moreList.get(recommendPosition).getId());
        }

        if (catePosition != -1) {
            mHouseSelectedInfo.setCateId(cateList.get(catePosition).getId());
        }
        // The child category is looked up under the entry at catePosition.
        if (cate2Position != -1) {
            mHouseSelectedInfo.setCate2Id(cateList.get(catePosition).getChilds().get(cate2Position).getSon_id() + "");
        }
        if (developPosition != -1) {
            mHouseSelectedInfo.setDevelopId(developList.get(developPosition).getId());
        }
        // Both sort key and sort value come from the one chosen order entry.
        if (sortPosition != -1) {
            mHouseSelectedInfo.setSort_key(sortList.get(sortPosition).getKey());
            mHouseSelectedInfo.setSort_value(sortList.get(sortPosition).getValue());
        }

        if (refresh) {
            pageNo = 1;
        }
        presenter.getHouseList(isFirst, mHouseSelectedInfo, pageNo + "");
    }


    /**
     * Handles every list response, including the cached one replayed at startup, and re-enables
     * paging.
     */
    @Override
    public void getHouseListSuccess(HouseItemInfo houseItemInfo) {
        ableLoading = true;
        if (isFirst) {//判断是否是第一次加载
            isFirst = !isFirst;
        }
        removeErrorPage();
        //开发商
        if (houseItemInfo.isDevelop()) {
            tv_develp_name.setText("开发商：" + developList.get(developPosition).getCompany_name());
            tv_develp_name.setVisibility(View.VISIBLE);
        } else {
            tv_develp_name.setVisibility(View.GONE);
        }
        // Page 1 replaces the list, clears the no-more state and scrolls to the top. An empty page
        // 1 ends the footer load and shows the empty page over the list.
        if (pageNo == 1) {
            isNoMore = false;
            rvHouseHome.setNoMore(isNoMore);
            houseItemList.clear();
            houseItemList.addAll(houseItemInfo.getList());
            mAdapter.notifyDataSetChanged();
            if (houseItemList.size() > 0) {
                rvHouseHome.scrollToPosition(0);
            } else {
                rvHouseHome.loadMoreComplete();
                showErrorPage(rvHouseHome, getResources().getColor(R.color.transparentColor), R.string.find_no_data, R.mipmap.bg_house_empty);
            }
        } else {
            // Later pages append and notify only the new range. For example, 20 shown plus 10
            // received inserts at 20 with count 10. An empty later page sets isNoMore, which stops
            // the scroll listener from asking for more.
            int temp = houseItemList.size();
            if (houseItemInfo.getList().isEmpty()) {
                isNoMore = true;
                rvHouseHome.setNoMore(isNoMore);
            } else {
                rvHouseHome.loadMoreComplete();
                houseItemList.addAll(houseItemInfo.getList());
                mAdapter.notifyItemRangeInserted(temp, houseItemInfo.getList().size());
            }
        }
    }

    @Override
    public void dismissLoadingDialog() {
        super.dismissLoadingDialog();
        // getHouseList ends here on success and on error, so a failed page does not stop paging.
        ableLoading = true;
    }

    /**
     * Stores the response for sharing and banner clicks, even when it has no banners.
     */
    @Override
    public void getHouseShareInfoSuccess(HouseShareInfo mHouseShareInfo) {
        this.mHouseShareInfo = mHouseShareInfo;
        // Image paths replace the contents of bannerImageList. The banner is set up only when the
        // response has at least one banner.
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
     * Refills each condition list in place from the response. The first price type is marked
     * selected and its ranges are copied into priceList. Dimension choices come from the lists of
     * the first dimension entry, and the popups read these lists when next opened.
     */
    @Override
    public void getHouseListConditionsSuccess(HouseConditionInfo houseConditionInfo) {
        priceTypeList.clear();
        priceTypeList.addAll(houseConditionInfo.getPrices());
        if (!priceTypeList.isEmpty()) {
            houseConditionInfo.getPrices().get(0).setSelected(true);
            priceList.clear();
            priceList.addAll(houseConditionInfo.getPrices().get(0).getLists());
        }
        roomList.clear();
        roomList.addAll(houseConditionInfo.getRooms());
        moreList.clear();
        moreList.addAll(houseConditionInfo.getMores());
        cateList.clear();
        cateList.addAll(houseConditionInfo.getCates());
        dimensionList.clear();
        dimensionList.addAll(houseConditionInfo.getDimension().get(0).getLists());
        purposeList.clear();
        purposeList.addAll(houseConditionInfo.getPurpose());
        developList.clear();
        developList.addAll(houseConditionInfo.getDevelops());
        sortList.clear();
        sortList.addAll(houseConditionInfo.getOrders());
    }

    @Override
    public void getSonAreasSuccess(CityAreaInfo mCityAreaInfo) {
        // areaList is refilled in place from the response list (an empty list leaves no areas),
        // with its first area marked selected and its towns loaded.
        areaList.clear();
        if (!mCityAreaInfo.getChilds().isEmpty()) {
            areaList.addAll(mCityAreaInfo.getChilds());
            if (!areaList.isEmpty()) {
                areaList.get(0).setSelected(true);
                townList.clear();
                if (areaList.get(0).getAll_town().isEmpty()) {
                    areaList.get(0).setAll_town(new ArrayList<CityAreaInfo.ChildsBeanX.ChildsBean>());
                }
                townList.addAll(areaList.get(0).getAll_town());
            }
        }
    }

    /**
     * The top tab row is shown and built only when at least one index tab arrives, and is hidden
     * otherwise.
     */
    @Override
    public void getIndexTableSuccess(List<HouseTabInfo> houseTabInfos) {
        if (houseTabInfos != null && !houseTabInfos.isEmpty()) {
            houseTabInfoList.clear();
            houseTabInfoList.addAll(houseTabInfos);
            tablayout_house.setVisibility(View.VISIBLE);
            initTabLayout(houseTabInfos);
        } else {
            tablayout_house.setVisibility(View.GONE);
        }
    }

    /**
     * Adds one custom tab per entry showing its description. Selecting a tab styles it, stores its
     * position and reloads page 1, and unselecting removes the style.
     */
    private void initTabLayout(List<HouseTabInfo> houseTabInfos) {
        for (HouseTabInfo tabInfo : houseTabInfos) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_house_tab, null);
            TextView tv_tag = (TextView) view.findViewById(R.id.tv_tag);
            tv_tag.setText(tabInfo.getDesc());

            TabLayout.Tab tab = tablayout_house.newTab().setCustomView(view);
            tablayout_house.addTab(tab);
        }

        // 同时监听一下 tab 的事件
        tablayout_house.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView tv_tag = (TextView) tab.getCustomView().findViewById(R.id.tv_tag);
                tv_tag.setSelected(true);
                tv_tag.setBackgroundResource(R.mipmap.bg_house_tab);
                tabPosition = tab.getPosition();
                loadHorseList(true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tv_tag = (TextView) tab.getCustomView().findViewById(R.id.tv_tag);
                tv_tag.setSelected(false);
                tv_tag.setBackground(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // TabLayout selects the first tab as it is added, before this listener exists, so that
        // tab's style and tabPosition 0 are set by hand with no reload.
        TextView tv_tag = (TextView) tablayout_house.getTabAt(0).getCustomView().findViewById(R.id.tv_tag);
        tv_tag.setSelected(true);
        tv_tag.setBackgroundResource(R.mipmap.bg_house_tab);
        tabPosition = 0;
    }

    /**
     * Callers must first make sure mHouseShareInfo and its info are non-null. The dialog is
     * created once and reused, and it is given title, description, image and URL.
     */
    public void shareInfo() {
        if (shareDialog == null) {
            shareDialog = new ShareDialog(this);
        }
        HouseShareInfo.InfoBean mInfo = mHouseShareInfo.getInfo();
        shareDialog.showShareDialogGv(new ShareInfo(mInfo.getTitle(), mInfo.getDescription(), mInfo.getImage(), mInfo.getUrl()));
    }

    /**
     * 点击确定
     */
    private void surePopupWindow() {
        closePopupWindow();
        changeTabStatus(true);
        loadHorseList(true);
    }

    /**
     * 关闭筛选弹框
     */
    public void closePopupWindow() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }


    /**
     * Styles currentTabView as selected or not by setting its text selected state and swapping the
     * arrow icon.
     */
    public void changeTabStatus(boolean isSelected) {
        TextView tvName = (TextView) currentTabView.findViewById(R.id.tv_name);
        ImageView ivArrow = (ImageView) currentTabView.findViewById(R.id.iv_arrow);
        tvName.setSelected(isSelected);
        ivArrow.setImageResource(isSelected ? R.mipmap.icon_arrow_down_selected_2 : R.mipmap.icon_arrow_down_unselected);
    }

    /**
     * 清空条件选择
     *
     * @param conditionType
     */
    private void clearTabSelected(String conditionType) {
        switch (conditionType) {
            case CONDITIONTYPE_RECOMMEND:
                recommendPosition = -1;
                clearTabState(0);
                break;
            case CONDITIONTYPE_CATES:
                catePosition = -1;
                cate2Position = -1;
                clearTabState(1);
                break;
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

    /**
     * 清空tab下标内容
     *
     * @param position
     */
    public void clearTabState(int position) {
        View view = llConditionTab.getChildAt(position);
        TextView tvName = (TextView) view.findViewById(R.id.tv_name);
        ImageView ivArrow = (ImageView) view.findViewById(R.id.iv_arrow);
        tvName.setSelected(false);
        ivArrow.setImageResource(R.mipmap.icon_arrow_down_unselected);
    }

    /**
     * Opens WebViewActivity with the address under the key "URL".
     */
    public void openWebView(String url) {
        Bundle bundles = new Bundle();
        bundles.putString("URL", url);
        openActivity(WebViewActivity.class, bundles);
    }

    /**
     * Any result with RESULT_OK sets the flag, whatever the request code. Android delivers
     * onActivityResult before onResume, so the following resume sees the flag and skips its
     * reload.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            isImgeResult = true;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
