/*
 * Drives the promotion screen for one activity id passed as the "value" extra. initView asks the
 * presenter for the activity info, its cities, its brand categories and the first page of goods,
 * and the presenter answers through the IActivitiesView callbacks, each filling one section.
 * getInfoSuccess sets the title and an auto-advancing banner whose dots follow the ViewPager, and
 * getActiveCitySuccess maps the first four city entries onto four fixed images that changeRegion
 * either opens directly or expands into a list of sub-areas. getBrandVarietySuccess builds a
 * one-row category grid, and getGoodsListSuccess pages recommended goods into a two-column grid,
 * fetching the next page when the outer scroll view reaches its bottom. Banner timing lives in one
 * subscriber that is cancelled before each restart and in onDestroy.
 */
package com.garmefen.seven.kid.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.adapter.ActiviteCityAdapter;
import com.garmefen.seven.kid.mall.adapter.BannerActiveAdapter;
import com.garmefen.seven.kid.mall.adapter.BrandVarietyAdapter;
import com.garmefen.seven.kid.mall.adapter.MultiTypeAdapter;
import com.garmefen.seven.kid.mall.adapter.RegionAdapter;
import com.garmefen.seven.kid.mall.entity.ActiveCityInfo;
import com.garmefen.seven.kid.mall.entity.ActivitiesInfo;
import com.garmefen.seven.kid.mall.entity.BannerInfo;
import com.garmefen.seven.kid.mall.entity.BrandVarietyInfo;
import com.garmefen.seven.kid.mall.entity.GoodsActiveInfo;
import com.garmefen.seven.kid.mall.entity.NewAreaInfo;
import com.garmefen.seven.kid.mall.entity.RegionInfo;
import com.garmefen.seven.kid.mall.interfaces.OnRecyclerClickListener;
import com.garmefen.seven.kid.mall.presenter.ActivitiesPresenter;
import com.garmefen.seven.kid.mall.utils.CommonUtils;
import com.garmefen.seven.kid.mall.utils.DensityUtil;
import com.garmefen.seven.kid.mall.utils.LogUtil;
import com.garmefen.seven.kid.mall.view.FlowGroupView;
import com.garmefen.seven.kid.mall.view.IActivitiesView;
import com.garmefen.seven.kid.mall.view.MyNestedScrollView;

import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

//================================
// 功能描述：活动页面
//================================
public class ActivitiesActivity extends BaseActivity<IActivitiesView, ActivitiesPresenter> implements IActivitiesView {

    @BindView(R.id.viewpagerBanner)
    ViewPager viewpagerBanner;

    private BannerActiveAdapter adapterBanner;  //轮播的适配器
    @BindView(R.id.layoutCircleGroups)
    LinearLayout layoutCircleGroups;

    /**
     * Replaced by the response list in getInfoSuccess; its size sets the dot count and the modulo
     * that maps the ever-growing ViewPager position onto a dot.
     */
    private List<BannerInfo> bannerList = new ArrayList<>();
    /**
     * Holds the current 5-second timer; stopSwitchBanner unsubscribes it before a new one is made,
     * so restarts do not stack timers.
     */
    private Subscriber mSubscriberBanner;  //banner订阅者

    @BindView(R.id.catagory_grid)
    GridView catagoryGrid;

    @BindView(R.id.region_grid)
    GridView regionGrid;

    @BindView(R.id.rv_recommend)
    XRecyclerView rvRecommend;

    private BrandVarietyAdapter mBrandVarietyAdapter;
    private ActiviteCityAdapter activiteCityAdapter;
    private MultiTypeAdapter mRecommendAdapter; // 推荐专区（TODAY RECOMMENDED）
    private RegionAdapter mRegionAdapter;

    /**
     * Next page to request, starting at 1; getGoodsListSuccess increments it only after a
     * non-empty page, so an empty reply leaves the next bottom-scroll request on the same page.
     */
    private int page = 1; // 推荐商品
    /**
     * Set from the "value" extra and attached to every request and to each BrandVarietyInfo handed
     * to ActivePrefectureActivity; when the extra is missing or empty nothing is requested.
     */
    private String active_id = "";   //活动id
    /**
     * Created in initView and handed by reference to MultiTypeAdapter, so the clear and addAll
     * calls in getGoodsListSuccess change what the adapter shows; click handlers index into it by
     * adapter position.
     */
    private List<GoodsActiveInfo> mGoodsList;

    private List<RegionInfo> mRegionInfoList;
    @BindView(R.id.mMyNestedScrollView)
    MyNestedScrollView mMyNestedScrollView;
    @BindView(R.id.fl_city)
    FlowGroupView flCity;

    /**
     * Positions 0 to 3 belong to imgMm, imgGx, imgHn and imgQt; changeRegion checks the size
     * before reading a position, so a short list leaves the later images doing nothing.
     */
    private List<ActiveCityInfo> mActiveCityList = new ArrayList<>();
    /**
     * Sub-areas of the city picked in changeRegion; the flow-group items built from it read it by
     * index when clicked.
     */
    private List<NewAreaInfo> mNewAreaList = new ArrayList<>();

    @BindView(R.id.tv_show)
    TextView tvShow;

    @BindView(R.id.img_mm)
    ImageView imgMm;

    @BindView(R.id.img_gx)
    ImageView imgGx;

    @BindView(R.id.img_hn)
    ImageView imgHn;

    @BindView(R.id.img_qt)
    ImageView imgQt;

    @Override
    protected ActivitiesPresenter initPresenter() {
        return new ActivitiesPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        initWhiteStatusBar();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activities);
        // Binding must happen before any presenter callback touches the @BindView fields, and
        // those callbacks start only after initView sends its requests.
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        initTitle("");
        // Without the "value" extra, or with an empty one, no request is sent and the screen keeps
        // only an empty title.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("value")) {
            active_id = bundle.getString("value");
            if (!TextUtils.isEmpty(active_id)) {
                presenter.getInfo(active_id);
                presenter.getActiveCity(active_id);
                presenter.getBrandVariety(active_id);

                // The goods list must exist before the first getGoodsListSuccess, which passes it
                // to the adapter; page 1 makes that response replace rather than append.
                mGoodsList = new ArrayList<>();
                page = 1;
                presenter.getGoodsList(active_id, page + "");

            }
        }
    }

    /**
     * Splits a URL's query into decoded key/value pairs in insertion order. Everything after the
     * first "url=" is taken whole as the "url" value, so a nested URL keeps its own ?, & and =.
     * For example, query "x=1&url=b%3Dc" gives url → "b=c", then from the remaining "x=1&" it
     * gives x → 1. A later duplicate key overwrites the earlier one, and an unparsable URL yields
     * an empty map.
     */
    public static Map<String, String> getUrlParams(String url) {
        Map<String, String> map = new LinkedHashMap();

        URL u = stringToURL(url);
        if (u == null) {
            return map;
        }

        try {
            String query = u.getQuery();
            if (query == null) {
                return map;
            }
            if (query.contains("url=")) {
                int index = query.indexOf("url=");
                String _url = query.substring(index + 4);
                map.put("url", URLDecoder.decode(_url, "UTF-8"));
                // The cut leaves a trailing "&" that causes no empty entry, because String.split
                // drops trailing empty strings.
                query = query.substring(0, index);
            }

            if (query.length() > 0) {
                String[] entries = query.split("&");
                for (String entry : entries) {
                    // 此处提取的是第一个"="的位置，即将"xtud_url=http://xxx.jd.com/xxx.html?itud_id=abcdefg"
                    // 分隔正xtud_url=与http://xxx.jd.com/xxx.html?itud_id=abcdefg
                    int index = entry.indexOf("=");
                    // index > 0 rejects an empty key and index < length − 1 rejects an empty
                    // value, so entries like "=a", "a=" or "a" are skipped.
                    if (index > 0 && index < entry.length() - 1) {
                        String key = URLDecoder.decode(entry.substring(0, index), "UTF-8");
                        String value = URLDecoder.decode(entry.substring(index + 1), "UTF-8");
                        map.put(key, value);
                    }
                }
            }
        } catch (Exception e) {
            // Decoding errors are only printed; pairs already put stay in the returned map.
            e.printStackTrace();
        }
        return map;
    }

    private static URL stringToURL(String url) {
        if (url == null || url.length() == 0 || !url.contains("://")) {
            // 检查url的合法性
            return null;
        }
        try {
            // 修改原始url，将http之前的部分过滤掉
            int index = url.indexOf("://");
            String _url = url.substring(index);
            String newUrl = "http" + _url;
            return new URL(newUrl);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 初始化圆点
     */
    private void initBannerDots() {
        // Dots are rebuilt from scratch on every page change, so the old ones are removed first.
        if (layoutCircleGroups.getChildCount() > 0) {
            layoutCircleGroups.removeAllViews();
        }

        //创建布局管理器
        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(
                DensityUtil.dp2px(this, 12), DensityUtil.dp2px(this, 3));
        for (int i = 0; i < bannerList.size(); i++) {
            //创建点
            View dotView = new View(this);
            //设置背景
            dotView.setBackgroundResource(R.drawable.selector_banner_dots);
            //设置默认状态
            mParams = new LinearLayout.LayoutParams(
                    DensityUtil.dp2px(this, 12), DensityUtil.dp2px(this, 3));
            // Each dot is 12×3 dp; all but the first get a 7 dp left gap.
            if (i != 0) {
                mParams.leftMargin = DensityUtil.dp2px(this, 7);
            }
            dotView.setLayoutParams(mParams);
            // The timer keeps adding one to the ViewPager position, so it is reduced modulo the
            // banner count; with 3 banners, position 7 enables dot 1 and disables the rest, and
            // the selector drawable shows the difference.
            if (i == (viewpagerBanner.getCurrentItem() % bannerList.size())) {
                dotView.setEnabled(true);
            } else {
                dotView.setEnabled(false);
            }
            //添加点到ll_dot中
            layoutCircleGroups.addView(dotView);
        }
    }

    /**
     * Does nothing with an empty banner list. Otherwise it cancels the running timer and
     * subscribes a new one: Observable.interval ticks every 5 seconds on a background scheduler,
     * and observeOn moves each tick to the main thread, where the ViewPager may be touched.
     */
    public void startSwitchBanner() {
        if (bannerList.size() >= 1) {
            stopSwitchBanner();
            mSubscriberBanner = new Subscriber() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onNext(Object o) {
                    // Advances one page from the current position with no upper bound;
                    // initBannerDots reduces the position modulo the banner count.
                    viewpagerBanner.setCurrentItem(viewpagerBanner.getCurrentItem() + 1);
                }
            };
            Observable.interval(5, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(mSubscriberBanner);
        }
    }

    public void stopSwitchBanner() {
        // Does nothing before the first start; afterwards the field keeps the old subscriber, and
        // unsubscribing it again is allowed by RxJava.
        if (mSubscriberBanner != null) {
            mSubscriberBanner.unsubscribe();
        }
    }

    @Override
    protected void onDestroy() {
        // Without this the interval keeps running after the activity is gone and its ticks still
        // call setCurrentItem.
        stopSwitchBanner();
        super.onDestroy();
    }

    @Override
    public void getInfoSuccess(ActivitiesInfo info) {
        // A null info leaves title and banner untouched, and the back click is wired only when a
        // subject is present. An empty banner list returns before any adapter is set, so no dots
        // are drawn and no timer starts.
        if (info != null) {
            if (!TextUtils.isEmpty(info.getSubject())) {
                initTitle(info.getSubject());
                //标题返回
                initBackClick(R.id.NO_RES, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
            }
            if (info.getBanner_list().size() == 0) return;
            bannerList = info.getBanner_list();
            adapterBanner = new BannerActiveAdapter(bannerList, this, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            viewpagerBanner.setAdapter(adapterBanner);
            // The scroll states are ViewPager's constants: 1 is dragging, 2 settling and 0 idle.
            // The timer stops while the user drags and is restarted on settle and again on idle,
            // each restart replacing the previous timer, so auto-advance resumes 5 seconds after
            // the last restart.
            viewpagerBanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }
                @Override
                public void onPageSelected(int position) {
                    if (bannerList.size() >= 1) {
                        initBannerDots();
                    }
                }
                @Override
                public void onPageScrollStateChanged(int state) {
                    if (state == 2) { //手指离开viewpager
                        startSwitchBanner();
                    } else if (state == 1) { //拖动viewpager
                        stopSwitchBanner();
                    } else if (state == 0) {//停止滑动，viewpager重新开始自动轮播
                        startSwitchBanner();
                    }
                }
            });
            // Draws the dots for the starting position and begins auto-advance; later dot updates
            // come from onPageSelected.
            if (bannerList.size() >= 1) {
                initBannerDots();
                startSwitchBanner();
            }
        }
    }

    @Override
    public void getActiveCitySuccess(List<ActiveCityInfo> list) {
        // A null list leaves the images and mActiveCityList as they were.
        if (list == null) return;
        initRegion(list);
    }

    /**
     * Rebuilds mActiveCityList from the response, giving each of the first four entries the same
     * selector drawable its image receives through setImg; entries past the fourth are kept with
     * no image.
     */
    private void initRegion(List<ActiveCityInfo> list) {

        mActiveCityList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
        ActiveCityInfo activeCityInfo=   list.get(i);
            switch (i) {
                case 0:
                    imgMm.setImageResource(R.drawable.selector_maoming);
                    activeCityInfo.setImg(R.drawable.selector_maoming);
                    break;
                case 1:
                    imgGx.setImageResource(R.drawable.selector_guangxi);
                    activeCityInfo.setImg(R.drawable.selector_guangxi);
                    break;
                case 2:
                    imgHn.setImageResource(R.drawable.selector_hainan);
                    activeCityInfo.setImg(R.drawable.selector_hainan);
                    break;
                case 3:
                    imgQt.setImageResource(R.drawable.selector_qita);
                    activeCityInfo.setImg(R.drawable.selector_qita);
                    break;
            }
            mActiveCityList.add(activeCityInfo);
        }
        // Tapping the show text clears the sub-area list, hides itself and returns all four images
        // to normal size.
        tvShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flCity.removeAllViews();
                tvShow.setVisibility(View.GONE);
                initChangeRegion();
            }
        });
    }

    /**
     * Takes a tapped city image and dispatches on its id. All images are first reset and
     * unselected and the sub-area list cleared, then the tapped one is enlarged to 139×88 dp with
     * 4 dp margins and selected. The first and fourth images open ActivePrefectureActivity at
     * once; the second and third show their children in the flow group. A branch stops silently
     * when the city list has no entry at its position.
     */
    public void changeRegion(View view) {
        initChangeRegion();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                CommonUtils.dip2px(139f),
                CommonUtils.dip2px(88f));
        layoutParams.setMargins(CommonUtils.dip2px(4f),
                CommonUtils.dip2px(4f),
                CommonUtils.dip2px(4f),
                CommonUtils.dip2px(4f));
        flCity.removeAllViews();
        tvShow.setVisibility(View.GONE);
        switch (view.getId()) {
            case R.id.img_mm:
                // Needs entry 0; its area id is sent as city_id and its area name as v_name.
                if (mActiveCityList.size() < 1) break;
                //图片变大
                imgMm.setLayoutParams(layoutParams);
                imgMm.setSelected(true);
                BrandVarietyInfo brandVarietyInfo = new BrandVarietyInfo();
                brandVarietyInfo.setActive_id(active_id);
                brandVarietyInfo.setCity_id(mActiveCityList.get(0).getArea_id()+"");
                brandVarietyInfo.setV_name(mActiveCityList.get(0).getArea_name());
                Bundle bundle = new Bundle();
                bundle.putSerializable("value", brandVarietyInfo);
                openActivity(ActivePrefectureActivity.class, bundle);
                break;
            case R.id.img_gx:
                if (mActiveCityList.size() < 2) break;
                //图片变大
                imgGx.setLayoutParams(layoutParams);
                imgGx.setSelected(true);
                mNewAreaList = new ArrayList<>();
                // The second entry's children become the sub-area list, which initCityAdapter
                // turns into flow-group items.
                mNewAreaList = mActiveCityList.get(1).getChildren();
                initCityAdapter();
                break;
            case R.id.img_hn:
                if (mActiveCityList.size() < 3) break;
                //图片变大
                imgHn.setLayoutParams(layoutParams);
                imgHn.setSelected(true);
                mNewAreaList = new ArrayList<>();

                mNewAreaList = mActiveCityList.get(2).getChildren();
                initCityAdapter();
                break;
            case R.id.img_qt:
                if (mActiveCityList.size() < 4) break;
                //跳转
                imgQt.setLayoutParams(layoutParams);
                imgQt.setSelected(true);
                BrandVarietyInfo qtInfo = new BrandVarietyInfo();
                qtInfo.setActive_id(active_id);
                // Unlike the first image, the fourth entry's id is sent as province_id, not
                // city_id.
                qtInfo.setProvince_id(mActiveCityList.get(3).getArea_id()+"");
                qtInfo.setV_name(mActiveCityList.get(3).getArea_name());
                Bundle bundle1 = new Bundle();
                bundle1.putSerializable("value", qtInfo);
                openActivity(ActivePrefectureActivity.class, bundle1);
                break;
        }

    }

    /**
     * Returns all four images to the unselected 110×72 dp size with 4 dp margins; all four share
     * the same LayoutParams instance.
     */
    private void initChangeRegion() {
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(
                CommonUtils.dip2px(110),
                CommonUtils.dip2px(72));

        layoutParams1.setMargins(CommonUtils.dip2px(4f),
                CommonUtils.dip2px(4f),
                CommonUtils.dip2px(4f),
                CommonUtils.dip2px(4f));
        //将图片恢复回去
        imgMm.setLayoutParams(layoutParams1);
        imgMm.setSelected(false);
        imgGx.setLayoutParams(layoutParams1);
        imgGx.setSelected(false);
        imgHn.setLayoutParams(layoutParams1);
        imgHn.setSelected(false);
        imgQt.setLayoutParams(layoutParams1);
        imgQt.setSelected(false);
    }

    /**
     * An empty sub-area list shows a toast and leaves the flow group empty and the show text
     * hidden. Otherwise the show text becomes visible and one inflated item per sub-area is added,
     * with a 16 px left margin and 8 px on the other sides.
     */
    private void initCityAdapter() {
        if (mNewAreaList.size() == 0) {
            showToast("暂无商品");
            return;
        }
        tvShow.setVisibility(View.VISIBLE);
        for (int i = 0; i < mNewAreaList.size(); i++) {
            View view = LayoutInflater.from(ActivitiesActivity.this).inflate(R.layout.activite_city_item, null, false);
            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                    ViewGroup.MarginLayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(16, 8, 8, 8);
            view.setLayoutParams(layoutParams);
            TextView content = (TextView) view.findViewById(R.id.text_name);
            // The loop index is copied to an effectively final local so each click listener reads
            // its own sub-area; content is captured the same way so the tapped item can be marked
            // selected.
            int finalI = i;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    content.setSelected(true);
                    BrandVarietyInfo brandVarietyInfo = new BrandVarietyInfo();
                    brandVarietyInfo.setActive_id(active_id);
                    brandVarietyInfo.setCity_id(mNewAreaList.get(finalI).getArea_id()+"");
                    brandVarietyInfo.setV_name(mNewAreaList.get(finalI).getArea_name());
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("value", brandVarietyInfo);
                    openActivity(ActivePrefectureActivity.class, bundle);
                }
            });
            content.setText(mNewAreaList.get(i).getArea_name());
            flCity.addView(view);
        }
    }

    @Override
    public void getBrandVarietySuccess(final List<BrandVarietyInfo> list) {
        // Forces the grid into one horizontal row: the column count equals the item count and the
        // grid width is the sum of item widths, e.g. 5 items at 72 dp with 0 spacing give 360 dp.
        // An empty list gives width 0.
        int size = list.size();
        int itemWidth = CommonUtils.dip2px(72); // 此处为每个item的宽度
        int horizontalSpacing = CommonUtils.dip2px(0);// 此处的item间距
        int gridWidth = (size * itemWidth) + ((size - 1) * horizontalSpacing);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(gridWidth, LinearLayout.LayoutParams.MATCH_PARENT);
        catagoryGrid.setLayoutParams(params); // 设置GirdView布局参数,横向布局的关键
        catagoryGrid.setColumnWidth(itemWidth); // 设置列表项宽,填写像素
        catagoryGrid.setHorizontalSpacing(0); // 设置列表项水平间距
        // NO_STRETCH keeps each column at exactly itemWidth instead of spreading the columns to
        // fill the grid.
        catagoryGrid.setStretchMode(GridView.NO_STRETCH);
        catagoryGrid.setNumColumns(size); // 设置列数量=列表集合数

        mBrandVarietyAdapter = new BrandVarietyAdapter(getContext(), list);
        catagoryGrid.setAdapter(mBrandVarietyAdapter);
        catagoryGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped item is the response object itself; active_id is written onto it
                // before it goes out as the "value" extra.
                BrandVarietyInfo brandVarietyInfo = list.get(position);
                brandVarietyInfo.setActive_id(active_id);
                //点击前往专属，携带大品牌跟种类的id
                Bundle bundle = new Bundle();
                bundle.putSerializable("value", brandVarietyInfo);
                openActivity(ActivePrefectureActivity.class, bundle);
            }
        });


    }

    /**
     * The adapter, layout manager and listeners are set up only on the first response; later
     * responses only update data. A non-empty page replaces the list when page is 1, appends
     * otherwise, and then advances page. An empty page 1 clears the list and shows the no-result
     * page; an empty later page changes nothing.
     */
    @Override
    public void getGoodsListSuccess(List<GoodsActiveInfo> goodsList) {
        //------------------------------------------------------------- Today Recommended ----------------------------------------------------
        if (mRecommendAdapter == null) {
            LogUtil.d("&&&&&&: mRecommendAdapter == null");
            mRecommendAdapter = new MultiTypeAdapter(this, mGoodsList);
            rvRecommend.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            rvRecommend.setAdapter(mRecommendAdapter);
            rvRecommend.setPullRefreshEnabled(false);
            rvRecommend.setLoadingMoreEnabled(true);
            rvRecommend.setLoadingMoreProgressStyle(ProgressStyle.BallPulse);
            rvRecommend.setLoadingListener(new XRecyclerView.LoadingListener() {
                @Override
                public void onRefresh() {
                }

                @Override
                public void onLoadMore() {
                }
            });
            // With nested scrolling off, the outer MyNestedScrollView does all the scrolling, so
            // paging is driven by that view's scroll listener below.
            rvRecommend.setNestedScrollingEnabled(false);

            mMyNestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    try {
                        // The bottom is reached when scrollY equals content height minus viewport
                        // height, e.g. 3000 − 1800 = 1200 px. Each arrival at exactly that offset
                        // requests page, which already points past the last loaded page. The catch
                        // covers a scroll view without a child.
                        if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                            presenter.getGoodsList(active_id, page + ""); // 推荐商品
                        }
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                }
            });

            mRecommendAdapter.setOnRecyclerClickListenter(new OnRecyclerClickListener() {
                @Override
                public void mRecyclerItemViewOnClick(View view, int position) {
                    // Dispatches on the clicked child's id: the item container opens the goods
                    // detail and the cart icon adds the item to the cart, both reading mGoodsList
                    // at the adapter position.
                    switch (view.getId()) {
                        case R.id.container: // 查看商品详情
                            openCommodityDetailsActivity(mGoodsList.get(position).getGoods_id()); // Skip to Commodity Details Activity
                            break;
                        case R.id.ic_goods_cart: // 添加到购物车
                            addGoodsCart(mGoodsList.get(position));
                            break;
                    }
                }

                @Override
                public void mRecyclerItemViewOnLongClick(View view, int position) {
                }
            });

        }
        if (goodsList != null && !goodsList.isEmpty()) {
            if (page == 1) {
                mGoodsList.clear();
                mGoodsList.addAll(goodsList);
                mRecommendAdapter.notifyDataSetChanged();
            } else {
                mGoodsList.addAll(goodsList);
                mRecommendAdapter.notifyDataSetChanged();
                // Only appended pages end the load-more indicator.
                rvRecommend.loadMoreComplete();

            }
            page++;
        } else {
            if (page == 1) {
                mGoodsList.clear();
                mRecommendAdapter.notifyDataSetChanged();
                showErrorPage(rvRecommend, R.string.no_activity_result, R.mipmap.ic_no_result);
            }
        }
    }

    /**
     * 打开商品详情Activity
     */
    private void openCommodityDetailsActivity(String goodsId) {
        // Skips the launch when isFastClick(1000L) returns true.
        if (isFastClick(1000L)) {
            return;
        }
        Intent intent = new Intent(this, CommodityDetailsActivity.class);
        intent.putExtra("COMMODITY_DETAILS", goodsId);
        startActivity(intent);
    }

    /**
     * 添加商品到购物车
     */
    private void addGoodsCart(GoodsActiveInfo CommodityInfo) {
        // When logged out, a dialog offers to open LoginActivity instead. When logged in, one unit
        // is added, with batch type "2" when getBatch_num is above 0 and "1" otherwise, along with
        // the goods' spec, store and type.
        if (getSharedFileUtils().isLogin()) {
            String batch_num = "1";
            if (CommodityInfo.getBatch_num() > 0) { // 批发
                batch_num = "2";
            } else { // 零售
                batch_num = "1";
            }
            presenter.addShoppingcar(CommodityInfo.getGoods_id(), CommodityInfo.getGoods_spec_id(), "1", batch_num, CommodityInfo.getBuy_store_id(), CommodityInfo.getGoods_type());
        } else {
            showOkCancelAlertDialog(ActivitiesActivity.this, false,
                    "温馨提示",
                    "登录后才进行购买商品哟~",
                    "确定", "取消",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismissOkCancelAlertDialog();
                            openActivity(LoginActivity.class);
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismissOkCancelAlertDialog();
                        }
                    });
        }
    }

}
