/*
 * Searches within one promotion zone and lists the results under two tabs, goods and stores,
 * inside a single pull-to-refresh XRecyclerView. Filter ids arrive in a serialized "value" extra.
 * The tab listener swaps in a fresh adapter and layout manager for the chosen tab and asks the
 * presenter for page 1. The presenter answers through getProvinceGoodsListSuccess or
 * getStoreListSucceed. Every request path reads the shared pageNo, sort and tabText: tab changes,
 * sort buttons, the search button, refresh and load-more. The success callbacks advance pageNo,
 * and item taps open goods details or a store page, or add to the cart after a login check.
 */
package com.garmefen.seven.kid.mall.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.adapter.MultiTypeAdapter;
import com.garmefen.seven.kid.mall.entity.BindStoreInfo;
import com.garmefen.seven.kid.mall.entity.BrandVarietyInfo;
import com.garmefen.seven.kid.mall.entity.GoodsActiveInfo;
import com.garmefen.seven.kid.mall.entity.GoodsNewInfo;
import com.garmefen.seven.kid.mall.entity.StoreNewInfo;
import com.garmefen.seven.kid.mall.interfaces.OnRecyclerClickListener;
import com.garmefen.seven.kid.mall.presenter.SearchActivePrefecturePresenter;
import com.garmefen.seven.kid.mall.view.ISearchActivePrefectureView;
import com.garmefen.seven.kid.mall.view.SearchClearEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves both as the presenter's view and as the click listener for the store-tab adapter, so
 * store item taps arrive in mRecyclerItemViewOnClick below.
 */
public class SearchActivePrefectureActivity extends BaseActivity<ISearchActivePrefectureView, SearchActivePrefecturePresenter> implements ISearchActivePrefectureView
        , OnRecyclerClickListener {
    @Override
    protected SearchActivePrefecturePresenter initPresenter() {
        return new SearchActivePrefecturePresenter();
    }

    /**
     * 推荐列表
     */
    @BindView(R.id.rv_recommend)
    XRecyclerView rvRecommend;
    /**
     * 页码
     */
    private int pageNo = 1;
    @BindView(R.id.tv_sort_price_asc)
    TextView mTvSortPriceAsc;
    @BindView(R.id.tv_sort)
    TextView mTvSort;
    @BindView(R.id.tv_sort_salenum_desc)
    TextView mTvSortSalenumDesc;
    /**
     * 价格升降序状态
     */
    private int priceSort = -1;
    @BindView(R.id.et_search)
    SearchClearEditText etSearch;
    /**
     * Backing list for the goods tab, handed to each new goods adapter; it is changed in place and
     * every change is followed by notifyDataSetChanged.
     */
    private List<GoodsActiveInfo> mGoodsList = new ArrayList<>();
    private BrandVarietyInfo mBrandVarietyInfo;
    /**
     * Filter ids sent with every goods and store request; they stay empty strings unless the
     * launching intent carries a "value" BrandVarietyInfo.
     */
    private String active_id = "";
    private String province_id = "";
    private String v_id = "";
    /**
     * Sort key sent with each request; every tab switch resets it to "common_desc", and addSort
     * and addGoodsSort change it to keys such as "sale", "price_asc" or "salenum_desc".
     */
    private String sort = "common_desc";

    private String city_id = "";
    private String district_id = "";
    @BindView(R.id.ll_good_tab)
    LinearLayout mLlGoodTab;
    @BindView(R.id.ll_store_tab)
    LinearLayout mLlStoreTab;
    /**
     * Store-tab adapter, recreated on each switch to the store tab, so it stays null until that
     * tab has been selected once.
     */
    private MultiTypeAdapter mStoreAdapter;
    /**
     * Backing list for the store tab, handled the same way as mGoodsList.
     */
    private List<StoreNewInfo> mStoreList = new ArrayList<>();
    @BindView(R.id.tv_sort_synthesize)
    TextView mTvSortSynthesize;
    @BindView(R.id.tv_sort_sale)
    TextView mTvSortSale;
    @BindView(R.id.tv_sort_good)
    TextView mTvSortGood;
    @BindView(R.id.tab_search)
    TabLayout mTabSearch;
    /**
     * Goods-tab adapter, recreated on each switch to the goods tab; the first goods-tab selection
     * in initView creates it.
     */
    private MultiTypeAdapter mRecommendAdapter;
    /**
     * Text of the selected tab, "商品" for goods or "店铺" for stores; changeTab and changeTabSearch
     * branch on it and send nothing while it is still empty.
     */
    private String tabText = "";

    /**
     * 初始化视图
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order below matters: the layout must be inflated before ButterKnife.bind can find
        // the views, and binding must finish before initView, which reads and wires those views.
        initWhiteStatusBar();
        /**
         * 调用父类 onCreate() 方法
         */
        super.onCreate(savedInstanceState);
        /**
         * 加载布局文件
         */
        setContentView(R.layout.activity_search_active_prefecture);
        /**
         * 使用 ButterKnife
         */
        ButterKnife.bind(this);
        /**
         * 初始化视图
         */
        initView();
    }

    /**
     * 初始化视图
     */
    private void initView() {
        // Without a "value" extra every filter id stays an empty string and is sent that way.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("value")) {
            mBrandVarietyInfo = (BrandVarietyInfo) bundle.getSerializable("value");
            active_id = mBrandVarietyInfo.getActive_id();
            province_id = mBrandVarietyInfo.getProvince_id();
            city_id = mBrandVarietyInfo.getCity_id();
            v_id = mBrandVarietyInfo.getV_id();
            district_id = mBrandVarietyInfo.getDistrict_id();
        }
        // The listener is registered before the tabs are added, so adding the goods tab as
        // selected fires onTabSelected and with it the first goods request.
        mTabSearch.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each switch scrolls to the top, resets the page to 1 and builds a new adapter
                // and layout manager, so the two tabs never share an adapter.
                rvRecommend.smoothScrollToPosition(0);
                tabText = tab.getText().toString();
                pageNo = 1;
                switch (tabText) {
                    case "商品":
                        sort = "common_desc";

                        // Goods use a two-column staggered grid; the adapter's own listener sends
                        // a tap on the card container to the details page and a tap on the cart
                        // icon to addGoodsCart, indexing mGoodsList by position.
                        mRecommendAdapter = new MultiTypeAdapter(SearchActivePrefectureActivity.this, mGoodsList);
                        rvRecommend.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                        mLlGoodTab.setVisibility(View.VISIBLE);
                        mLlStoreTab.setVisibility(View.GONE);
                        rvRecommend.setAdapter(mRecommendAdapter);
                        // Sets the refresh and load-more listener again; that listener reads
                        // tabText to decide which list to fetch.
                        initAdapter();
                        mRecommendAdapter.setOnRecyclerClickListenter(new OnRecyclerClickListener() {
                            @Override
                            public void mRecyclerItemViewOnClick(View v, int position) {
                                switch (v.getId()) {
                                    case R.id.container:
                                        openCommodityDetailsActivity(mGoodsList.get(position).getGoods_id());
                                        break;
                                    case R.id.ic_goods_cart:
                                        addGoodsCart(mGoodsList.get(position));
                                        break;
                                }
                            }

                            @Override
                            public void mRecyclerItemViewOnLongClick(View v, int position) {

                            }
                        });
                        // Old results are cleared and redrawn before the request, so items left
                        // from a previous visit to this tab do not show while loading.
                        mGoodsList.clear();
                        mRecommendAdapter.notifyDataSetChanged();
                        showLoadingView(rvRecommend, R.mipmap.dialog_bar, R.color.transparentColor);
                        /**
                         * 重置页码
                         */
                        pageNo = 1;
                        // The trimmed search box text is sent as the keyword, so a query typed
                        // earlier carries over to the newly selected tab.
                        presenter.getProvinceGoodsList(active_id, province_id, v_id, sort, pageNo + "", etSearch.getText().toString().trim(), city_id, district_id);
                        break;
                    case "店铺":
                        sort = "common_desc";
                        mLlGoodTab.setVisibility(View.GONE);
                        mLlStoreTab.setVisibility(View.VISIBLE);
                        // Stores use a single-column list, and the activity itself handles their
                        // item clicks.
                        mStoreAdapter = new MultiTypeAdapter(SearchActivePrefectureActivity.this, mStoreList);
                        rvRecommend.setLayoutManager(new LinearLayoutManager(SearchActivePrefectureActivity.this));
                        mStoreAdapter.setOnRecyclerClickListenter(SearchActivePrefectureActivity.this);
                        rvRecommend.setAdapter(mStoreAdapter);
                        initAdapter();
                        mStoreList.clear();
                        mStoreAdapter.notifyDataSetChanged();
                        /**
                         * 展示loading效果
                         */
                        showLoadingView(rvRecommend, R.mipmap.dialog_bar, R.color.transparentColor);
                        /**
                         * 重置页码
                         */
                        pageNo = 1;
                        presenter.getStoreList(active_id, province_id, v_id, sort, pageNo + "", etSearch.getText().toString().trim(), city_id, district_id);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Selecting the goods tab here fires the listener above and starts the first load; the
        // store tab is added unselected and loads only when the user picks it.
        mTabSearch.addTab(mTabSearch.newTab().setText("商品"), true);
        mTabSearch.addTab(mTabSearch.newTab().setText("店铺"), false);
    }

    /**
     * Sets up pull-to-refresh and load-more on the shared recycler; it runs on every tab switch.
     */
    private void initAdapter() {
        //设置刷新模式
        rvRecommend.setPullRefreshEnabled(true);
        //设置是否加载更多
        rvRecommend.setLoadingMoreEnabled(true);
        //设置加载更多样式
        rvRecommend.setLoadingMoreProgressStyle(ProgressStyle.BallPulse);
        rvRecommend.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1, so the success handler replaces the list instead of
                // appending to it.
                pageNo = 1;
                changeTab();
            }

            @Override
            public void onLoadMore() {
                // Load-more sends the current pageNo, which the last non-empty success already
                // moved to the next page; for example, after page 1 returned results pageNo is 2
                // and this requests page 2.
                try {
                    changeTab();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Requests the current page for the selected tab without clearing the list; the success
     * handler replaces the list when pageNo is 1 and appends otherwise.
     */
    private void changeTab() {
        switch (tabText) {
            case "商品":
                presenter.getProvinceGoodsList(active_id, province_id, v_id, sort, pageNo + "", etSearch.getText().toString().trim(), city_id, district_id);
                break;
            case "店铺":
                presenter.getStoreList(active_id, province_id, v_id, sort, pageNo + "", etSearch.getText().toString().trim(), city_id, district_id);
                break;
        }
    }

    /**
     * Like changeTab, but it empties the selected tab's list first, so a new search starts from an
     * empty screen; the caller resets pageNo to 1 beforehand.
     */
    private void changeTabSearch() {
        switch (tabText) {
            case "商品":
                mGoodsList.clear();
                mRecommendAdapter.notifyDataSetChanged();
                presenter.getProvinceGoodsList(active_id, province_id, v_id, sort, pageNo + "", etSearch.getText().toString().trim(), city_id, district_id);
                break;
            case "店铺":
                mStoreList.clear();
                mStoreAdapter.notifyDataSetChanged();
                presenter.getStoreList(active_id, province_id, v_id, sort, pageNo + "", etSearch.getText().toString().trim(), city_id, district_id);
                break;
        }
    }

    /**
     * 排序
     *
     * @param v
     */
    @SuppressLint("NonConstantResourceId")
    public void addSort(View v) {
        // Sort handler for the store tab: it clears the store list and restarts at page 1 before
        // the new sort is requested, so mStoreAdapter must already exist. All three labels are
        // greyed and only the tapped one is highlighted; a view id outside the three cases keeps
        // the previous sort but still refetches.
        mStoreList.clear();
        mStoreAdapter.notifyDataSetChanged();
        pageNo = 1;
        initTabView(new TextView[]{mTvSortSynthesize, mTvSortSale, mTvSortGood});
        switch (v.getId()) {
            case R.id.tv_sort_synthesize:
                sort = "common_desc";
                mTvSortSynthesize.setTextColor(getResources().getColor(R.color.colorAccent));
                break;
            case R.id.tv_sort_sale:
                sort = "sale";
                mTvSortSale.setTextColor(getResources().getColor(R.color.colorAccent));
                break;
            case R.id.tv_sort_good:
                sort = "good";
                mTvSortGood.setTextColor(getResources().getColor(R.color.colorAccent));
                break;
        }
        changeTab();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.img_back, R.id.tv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                /**
                 * 回退
                 */
                finish();
                break;
            case R.id.tv_search:
                /**
                 * 防止重复点击
                 */
                if (isFastClick(1000)) {
                    return;
                }
                // Loading is shown and the page reset before changeTabSearch clears the list and
                // sends the keyword request.
                showLoadingView(rvRecommend, R.mipmap.dialog_bar, R.color.transparentColor);
                /**
                 * 重置页码
                 */
                pageNo = 1;
                changeTabSearch();
                break;
        }
    }

    /**
     * 排序
     *
     * @param v
     */
    @SuppressLint("NonConstantResourceId")
    public void addGoodsSort(View v) {
        // Sort handler for the goods tab: like addSort it clears the list and restarts at page 1,
        // and it puts the price arrow back to its neutral icon before the tapped option is
        // decided.
        mGoodsList.clear();
        mRecommendAdapter.notifyDataSetChanged();
        pageNo = 1;
        Drawable priceAscDrawable = getResources().getDrawable(R.mipmap.ic_sort_defult);
        mTvSortPriceAsc.setCompoundDrawablesWithIntrinsicBounds(null, null, priceAscDrawable, null);
        initTabView(new TextView[]{mTvSort, mTvSortSalenumDesc, mTvSortPriceAsc});
        switch (v.getId()) {
            case R.id.ll_sort_price_asc:
                // priceSort cycles: -1 means no price sort, 0 ascending and 1 descending. From -1
                // or 1 a tap gives price_asc and from 0 it gives price_desc, so repeated taps go
                // asc, desc, asc; the other two options set it back to -1, so the next price tap
                // starts at ascending.
                if (priceSort == -1 || priceSort == 1) {
                    /**
                     * 初始化为升序状态
                     */
                    priceSort = 0;
                    sort = "price_asc";
                    priceAscDrawable = getResources().getDrawable(R.mipmap.ic_sort_asc);
                } else if (priceSort == 0) {
                    /**
                     * 升序状态下按钮点击为降序
                     */
                    priceSort = 1;
                    sort = "price_desc";
                    priceAscDrawable = getResources().getDrawable(R.mipmap.ic_sort_desc);
                }
                mTvSortPriceAsc.setCompoundDrawablesWithIntrinsicBounds(null, null, priceAscDrawable, null);
                mTvSortPriceAsc.setTextColor(getResources().getColor(R.color.colorAccent));
                break;
            case R.id.tv_sort:
                priceSort = -1;
                sort = "common_desc";
                mTvSort.setTextColor(getResources().getColor(R.color.colorAccent));
                break;
            case R.id.tv_sort_salenum_desc:
                priceSort = -1;
                sort = "salenum_desc";
                mTvSortSalenumDesc.setTextColor(getResources().getColor(R.color.colorAccent));
                break;
        }
        // Unlike addSort, this shows the loading view before requesting.
        showLoadingView(rvRecommend, R.mipmap.dialog_bar, R.color.transparentColor);
        changeTab();
    }

    /**
     * Greys every given label; the sort handlers call it before they highlight the chosen one.
     */
    private void initTabView(TextView[] s) {
        for (int i = 0; i < s.length; i++) {
            s[i].setTextColor(getResources().getColor(R.color.bg_color_gray9));
        }
    }

    /**
     * 商品列表加载成功
     */
    @Override
    public void getProvinceGoodsListSuccess(List<GoodsActiveInfo> goodsActiveInfo) {
        // Any earlier no-result page is removed first. Non-empty data replaces the list on page 1
        // and is appended on later pages, then pageNo advances; for example, two pages of results
        // leave pageNo at 3.
        removeErrorPage();
        if (goodsActiveInfo != null && !goodsActiveInfo.isEmpty()) {
            if (pageNo == 1) {
                mGoodsList.clear();
                mGoodsList.addAll(goodsActiveInfo);
                mRecommendAdapter.notifyDataSetChanged();
            } else {
                try {
                    mGoodsList.addAll(goodsActiveInfo);
                    mRecommendAdapter.notifyDataSetChanged();
                    rvRecommend.loadMoreComplete();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            pageNo++;
        } else if (pageNo == 1) {
            mGoodsList.clear();
            mRecommendAdapter.notifyDataSetChanged();
            showErrorPage(rvRecommend, R.string.no_activity_result, R.mipmap.ic_no_result);
        }
    }

    /**
     * 结束刷新
     */
    @Override
    public void loadMoreComplete() {
        // Ends both the pull-to-refresh and the load-more indicators, whichever one is running.
        rvRecommend.refreshComplete();
        rvRecommend.loadMoreComplete();
    }

    /**
     * 点击跳转商品详情
     *
     * @param goods_id
     */
    private void openCommodityDetailsActivity(String goods_id) {
        // Guards against repeated taps with isFastClick(1000), as the search button does; when it
        // returns true nothing opens.
        if (isFastClick(1000)) {
            return;
        }
        // The details screen gets only the goods id, under the "COMMODITY_DETAILS" extra.
        Intent intent = new Intent(this, CommodityDetailsActivity.class);
        intent.putExtra("COMMODITY_DETAILS", goods_id);
        startActivity(intent);
    }

    /**
     * 添加到购物车
     *
     * @param goodsActiveInfo
     */
    private void addGoodsCart(GoodsActiveInfo goodsActiveInfo) {
        // Only logged-in users add to the cart; others get a dialog whose confirm button opens
        // LoginActivity and whose cancel button just closes it.
        if (getSharedFileUtils().isLogin()) {
            String type;
            // The cart type is "2" when the item has a positive batch_num and "1" otherwise; the
            // quantity sent is always "1".
            if (goodsActiveInfo.getBatch_num() > 0) {
                type = "2";
            } else {
                type = "1";
            }
            presenter.addShoppingcar(goodsActiveInfo.getGoods_id(), goodsActiveInfo.getGoods_spec_id(), "1", type, goodsActiveInfo.getBuy_store_id(), goodsActiveInfo.getGoods_type());
        } else {
            /**
             * 未登录弹出提示框
             */
            showOkCancelAlertDialog(this, false, "温馨提示", "登录后才进行购买商品哟~",
                    "确定", "取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismissOkCancelAlertDialog();
                            /**
                             * 跳转到登录页面
                             */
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

    @Override
    public void mRecyclerItemViewOnClick(View v, int position) {
        // A store card has three goods slots, which map to indexes 0, 1 and 2 of that store's
        // goods list.
        switch (v.getId()) {
            case R.id.ll_store_good_one:
                openCommodityDetailsActivity(mStoreList.get(position).getGoodsList().get(0).getGoods_id());
                break;
            case R.id.ll_store_good_two:
                openCommodityDetailsActivity(mStoreList.get(position).getGoodsList().get(1).getGoods_id());
                break;
            case R.id.ll_store_good_three:
                openCommodityDetailsActivity(mStoreList.get(position).getGoodsList().get(2).getGoods_id());
                break;
            case R.id.tv_go_store:
                // Opening a store passes a BindStoreInfo that carries only the id, name and url,
                // under the "value" key.
                BindStoreInfo s = new BindStoreInfo();
                s.setStore_id(mStoreList.get(position).getStore_id());
                s.setStore_name(mStoreList.get(position).getStore_name());
                s.setUrl(mStoreList.get(position).getUrl());
                Bundle bundle = new Bundle();
                bundle.putSerializable("value", s);
                openActivity(StoreAvtivity.class, bundle);
                break;
            // These two cases read mGoodsList by position, as the goods adapter's own listener
            // does.
            case R.id.ll_main:
                openCommodityDetailsActivity(mGoodsList.get(position).getGoods_id());
                break;
            case R.id.ic_goods_cart:
                addGoodsCart(mGoodsList.get(position));
                break;
        }
    }

    @Override
    public void getStoreListSucceed(List<StoreNewInfo> storeNewInfo) {
        // Mirrors getProvinceGoodsListSuccess for stores: page 1 replaces the list, later pages
        // append to it, and pageNo advances after any non-empty page.
        removeErrorPage();
        if (storeNewInfo != null && !storeNewInfo.isEmpty()) {
            if (pageNo == 1) {
                mStoreList.clear();
                mStoreList.addAll(storeNewInfo);
                mStoreAdapter.notifyDataSetChanged();
            } else {
                try {
                    mStoreList.addAll(storeNewInfo);
                    mStoreAdapter.notifyDataSetChanged();
                    rvRecommend.loadMoreComplete();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            pageNo++;
        } else if (pageNo == 1) {
            mStoreList.clear();
            mStoreAdapter.notifyDataSetChanged();
            showErrorPage(rvRecommend, R.color.bg_f5, R.string.no_result, R.mipmap.ic_no_result);

        }
    }

    @Override
    public void mRecyclerItemViewOnLongClick(View v, int position) {

    }
}
