/*
 * Shows an activity zone's goods and stores in one XRecyclerView, switching between a two-column
 * staggered goods grid and a linear store list through a two-tab TabLayout. The ids read from the
 * BrandVarietyInfo extra, the sort key and the page counter pageNo are shared state passed to
 * every presenter request. Success callbacks replace the list on page 1 or append on later pages,
 * then advance pageNo. Sort rows, pull refresh, load more and the district dialog all reset or
 * reuse that state before calling the presenter again. The tab listener is registered before the
 * tabs are added, because adding the first tab as selected is what triggers the first load.
 */
package com.garmefen.seven.kid.mall.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.garmefen.seven.kid.mall.adapter.ActiviteCityAdapter;
import com.garmefen.seven.kid.mall.adapter.MultiTypeAdapter;
import com.garmefen.seven.kid.mall.entity.BindStoreInfo;
import com.garmefen.seven.kid.mall.entity.BrandVarietyInfo;
import com.garmefen.seven.kid.mall.entity.GoodsActiveInfo;
import com.garmefen.seven.kid.mall.entity.NewAreaInfo;
import com.garmefen.seven.kid.mall.entity.StoreNewInfo;
import com.garmefen.seven.kid.mall.interfaces.OnRecyclerClickListener;
import com.garmefen.seven.kid.mall.presenter.ActivePrefecturePresenter;
import com.garmefen.seven.kid.mall.view.FlowLayout;
import com.garmefen.seven.kid.mall.view.IActivePrefectureView;

import java.util.ArrayList;
import java.util.List;

public class ActivePrefectureActivity extends BaseActivity<IActivePrefectureView, ActivePrefecturePresenter> implements IActivePrefectureView, OnRecyclerClickListener {

    @BindView(R.id.rv_recommend)
    XRecyclerView rvRecommend;
    @BindView(R.id.tv_sort_synthesize)
    TextView mTvSortSynthesize;
    @BindView(R.id.tv_sort_sale)
    TextView mTvSortSale;
    @BindView(R.id.tv_sort_good)
    TextView mTvSortGood;
    @BindView(R.id.ll_good_tab)
    LinearLayout mLlGoodTab;
    /**
     * Next page to request, sent as a string; reset to 1 for a fresh list and raised by one after
     * each non-empty result.
     */
    private int pageNo = 1;
    @BindView(R.id.tv_sort)
    TextView mTvSort;
    @BindView(R.id.tv_sort_salenum_desc)
    TextView mTvSortSalenumDesc;
    @BindView(R.id.tv_sort_price_asc)
    TextView mTvSortPriceAsc;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_pz_name)
    TextView tvPzName;
    @BindView(R.id.tab_search)
    TabLayout mTabSearch;
    @BindView(R.id.ll_store_tab)
    LinearLayout mLlStoreTab;

    /**
     * Price sort state for the goods row: -1 means price is not the active sort, 0 ascending, 1
     * descending; addGoodsSort flips between 0 and 1.
     */
    private int priceSort = -1;
    private MultiTypeAdapter mRecommendAdapter;
    /**
     * Backing list shared with mRecommendAdapter; it is cleared and refilled in place, so the
     * adapter shows changes after notifyDataSetChanged.
     */
    private List<GoodsActiveInfo> mGoodsList = new ArrayList<>();
    /**
     * Activity and area filters copied from the launch extra; when no extra is given they stay
     * empty strings and are still sent with every request.
     */
    private String active_id = "";
    private String province_id = "";
    private String v_id = "";
    /**
     * Server sort key sent with every list request; each tab selection resets it to common_desc.
     */
    private String sort = "common_desc";
    @BindView(R.id.tv_dialog_title)
    TextView tvDialogTitle;
    private ActiviteCityAdapter activiteCityAdapter;
    @BindView(R.id.fl_area)
    FlowLayout flArea;
    @BindView(R.id.ll_dialog)
    LinearLayout llDialog;
    /**
     * Launch extra, kept so the search screen receives it, including any district picked in the
     * dialog.
     */
    private BrandVarietyInfo mBrandVarietyInfo;
    private String city_id = "";
    private String district_id = "";
    private MultiTypeAdapter mStoreAdapter;
    private List<StoreNewInfo> mStoreList = new ArrayList<>();

    /**
     * Text of the selected tab; changeTab and the confirm button branch on it, so it must match
     * the labels added at the end of initView.
     */
    private String tabText = "";

    @Override
    protected ActivePrefecturePresenter initPresenter() {
        return new ActivePrefecturePresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        initWhiteStatusBar();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_active_prefecture);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {

        // Only a bundle holding the value key fills the filters; otherwise every id stays empty.
        Bundle extras = this.getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("value")) {
                mBrandVarietyInfo = (BrandVarietyInfo) extras.getSerializable("value");
                active_id = mBrandVarietyInfo.getActive_id();
                province_id = mBrandVarietyInfo.getProvince_id();
                district_id = mBrandVarietyInfo.getDistrict_id();
                v_id = mBrandVarietyInfo.getV_id();
                city_id = mBrandVarietyInfo.getCity_id();
                tvDialogTitle.setText(mBrandVarietyInfo.getV_name());
                // Districts are fetched only when a city is known; the result fills the flow
                // layout inside the district dialog.
                if (!TextUtils.isEmpty(city_id)) {
                    presenter.getCityGetDistrict(active_id, city_id);
                }
                // With no province, city or district the title goes into tvPzName; otherwise it
                // goes into tvName, whose click opens the district dialog.
                if (TextUtils.isEmpty(province_id) && TextUtils.isEmpty(city_id) && TextUtils.isEmpty(district_id)) {
                    tvPzName.setText(mBrandVarietyInfo.getV_name());
                    tvName.setVisibility(View.GONE);
                    tvPzName.setVisibility(View.VISIBLE);
                } else {
                    tvName.setText(mBrandVarietyInfo.getV_name());
                    tvPzName.setVisibility(View.GONE);
                    tvName.setVisibility(View.VISIBLE);
                }
            }
        }
        mTabSearch.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Scrolling to the top and resetting pageNo make each tab start again from its
                // first page.
                rvRecommend.smoothScrollToPosition(0);
                tabText = tab.getText().toString();
                pageNo = 1;
                switch (tabText) {
                    case "商品":
                        sort = "common_desc";
                        // A new adapter and layout manager are built on every selection, since
                        // goods use two staggered columns while stores use one linear column.
                        mRecommendAdapter = new MultiTypeAdapter(ActivePrefectureActivity.this, mGoodsList);
                        rvRecommend.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                        mLlGoodTab.setVisibility(View.VISIBLE);
                        mLlStoreTab.setVisibility(View.GONE);
                        rvRecommend.setAdapter(mRecommendAdapter);
                         // initAdapter reinstalls the refresh and load-more listener each time the
                         // adapter is swapped.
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
                        // Clearing before the request empties the old list at once; the page-1
                        // success callback then fills it.
                        mGoodsList.clear();
                        mRecommendAdapter.notifyDataSetChanged();
                        showLoadingView(rvRecommend, R.mipmap.dialog_bar, R.color.transparentColor);
                        pageNo = 1;
                        presenter.getProvinceGoodsList(active_id, province_id, v_id, sort, pageNo + "", city_id, district_id);
                        break;
                    case "店铺":
                        sort = "common_desc";
                        mLlGoodTab.setVisibility(View.GONE);
                        mLlStoreTab.setVisibility(View.VISIBLE);
                        mStoreAdapter = new MultiTypeAdapter(ActivePrefectureActivity.this, mStoreList);
                        rvRecommend.setLayoutManager(new LinearLayoutManager(ActivePrefectureActivity.this));
                        // Store rows report clicks to this activity's own mRecyclerItemViewOnClick
                        // rather than to an inline listener.
                        mStoreAdapter.setOnRecyclerClickListenter(ActivePrefectureActivity.this);
                        rvRecommend.setAdapter(mStoreAdapter);
                        initAdapter();
                        mStoreList.clear();
                        mStoreAdapter.notifyDataSetChanged();
                        showLoadingView(rvRecommend, R.mipmap.dialog_bar, R.color.transparentColor);
                        pageNo = 1;
                        presenter.getStoreList(active_id, province_id, v_id, sort, pageNo + "", city_id, district_id);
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
        // Adding the goods tab with selected set to true fires onTabSelected, which runs the first
        // goods load; the store tab loads only when tapped.
        mTabSearch.addTab(mTabSearch.newTab().setText("商品"), true);
        mTabSearch.addTab(mTabSearch.newTab().setText("店铺"), false);
    }

    private void initAdapter() {
        rvRecommend.setPullRefreshEnabled(true);  //用到下拉刷新和上拉加载
        rvRecommend.setLoadingMoreEnabled(true);
        rvRecommend.setLoadingMoreProgressStyle(ProgressStyle.BallPulse);
        // Both callbacks reuse changeTab with the current pageNo: refresh first sets it back to 1,
        // while load more sends the page after the last non-empty result, for example 3 after
        // pages 1 and 2 have loaded.
        rvRecommend.setLoadingListener(new XRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {
                pageNo = 1;
                changeTab();
            }

            @Override
            public void onLoadMore() {
                // 调用上拉加载接口
                try {
                    changeTab();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Re-requests the current tab's list with the current filters, sort and pageNo; for any other
     * tabText nothing is sent.
     */
    private void changeTab() {
        switch (tabText) {
            case "商品":
                presenter.getProvinceGoodsList(active_id, province_id, v_id, sort, pageNo + "", city_id, district_id);
                break;
            case "店铺":
                presenter.getStoreList(active_id, province_id, v_id, sort, pageNo + "", city_id, district_id);
                break;
        }
    }

    /**
     * Sort handler for the store row: it clears the store list, greys all three labels, highlights
     * the tapped one, sets sort to common_desc, sale or good and reloads from page 1. It relies on
     * mStoreAdapter, which is created when the store tab is selected.
     */
    public void addSort(View v) {
        mStoreList.clear();
        mStoreAdapter.notifyDataSetChanged();
        pageNo = 1;
        TextView[] tvSorts = {mTvSortSynthesize, mTvSortSale, mTvSortGood};
        initTabView(tvSorts);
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

    /**
     * tv_sure reloads page 1 of the current tab with the district picked in the dialog. tv_cancel
     * and the ll_dialog container only hide the dialog, and district_id keeps whatever the
     * district adapter's click already set.
     */
    @OnClick({R.id.et_search, R.id.img_back, R.id.tv_cancel, R.id.tv_name, R.id.tv_sure, R.id.ll_dialog})
    public void onClick(View v) {
        switch (v.getId()) {
            // The search screen gets the same BrandVarietyInfo object, carrying any district
            // picked so far.
            case R.id.et_search:
                Bundle bundle = new Bundle();
                bundle.putSerializable("value", mBrandVarietyInfo);
                openActivity(SearchActivePrefectureActivity.class, bundle);
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_cancel:
            case R.id.ll_dialog:
                llDialog.setVisibility(View.GONE);
                break;
            case R.id.tv_name:
                llDialog.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_sure:
                //确定
                llDialog.setVisibility(View.GONE);
                showLoadingView(rvRecommend, R.mipmap.dialog_bar, R.color.transparentColor);
                pageNo = 1;
                switch (tabText) {
                    case "商品":
                        mGoodsList.clear();
                        mRecommendAdapter.notifyDataSetChanged();
                        presenter.getProvinceGoodsList(active_id, province_id, v_id, sort, pageNo + "", city_id, district_id);
                        break;
                    case "店铺":
                        mStoreList.clear();
                        mStoreAdapter.notifyDataSetChanged();
                        presenter.getStoreList(active_id, province_id, v_id, sort, pageNo + "", city_id, district_id);
                        break;
                }
                break;
        }
    }

    /**
     * Sort handler for the goods row: it clears the list, resets every label to grey and the price
     * arrow to its neutral icon, then applies the tapped sort and loads page 1.
     */
    public void addGoodsSort(View v) {
        mGoodsList.clear();
        mRecommendAdapter.notifyDataSetChanged();
        pageNo = 1;
        TextView[] tvSorts = {mTvSort, mTvSortSalenumDesc, mTvSortPriceAsc};
        Drawable nav_up = getResources().getDrawable(R.mipmap.ic_sort_defult);
        mTvSortPriceAsc.setCompoundDrawablesWithIntrinsicBounds(null, null, nav_up, null);
        initTabView(tvSorts);
        switch (v.getId()) {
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
            // Price toggles: from -1 or 1 it goes to ascending (0), and from 0 to descending (1),
            // so three taps in a row give price_asc, price_desc, price_asc.
            case R.id.ll_sort_price_asc:
                if (priceSort == 0) {
                    priceSort = 1;
                    sort = "price_desc";
                    nav_up = getResources().getDrawable(R.mipmap.ic_sort_desc);
                } else {
                    priceSort = 0;
                    sort = "price_asc";
                    nav_up = getResources().getDrawable(R.mipmap.ic_sort_asc);
                }
                mTvSortPriceAsc.setCompoundDrawablesWithIntrinsicBounds(null, null, nav_up, null);
                mTvSortPriceAsc.setTextColor(getResources().getColor(R.color.colorAccent));
                break;
        }
        showLoadingView(rvRecommend, R.mipmap.dialog_bar, R.color.transparentColor);
        presenter.getProvinceGoodsList(active_id, province_id, v_id, sort, pageNo + "", city_id, district_id);
    }

    /**
     * Greys every label passed in, so the caller can then highlight one.
     */
    private void initTabView(TextView[] tvTabs) {
        for (int i = 0; i < tvTabs.length; i++) {
            tvTabs[i].setTextColor(getResources().getColor(R.color.bg_color_gray9));
        }
    }


    /**
     * Goods callback. A non-empty page 1 replaces the list, a later page appends, and either way
     * pageNo goes up by one, so after page 1 loads the next load more asks for 2. A null or empty
     * page 1 shows the no-result page; an empty later page leaves both the list and pageNo
     * unchanged.
     */
    @Override
    public void getProvinceGoodsListSuccess(List<GoodsActiveInfo> result) {
        removeErrorPage();
        if (result != null && !result.isEmpty()) {
            if (pageNo == 1) {
                mGoodsList.clear();
                mGoodsList.addAll(result);
                mRecommendAdapter.notifyDataSetChanged();
            } else {
                try {
                    mGoodsList.addAll(result);
                    mRecommendAdapter.notifyDataSetChanged();
                    rvRecommend.loadMoreComplete();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            pageNo++;

        } else {
            if (pageNo == 1) {
                mGoodsList.clear();
                mRecommendAdapter.notifyDataSetChanged();
                showErrorPage(rvRecommend, R.string.no_activity_result, R.mipmap.ic_no_result);
            }
        }
    }

    @Override
    public void loadMoreComplete() {
        rvRecommend.refreshComplete();
        rvRecommend.loadMoreComplete();
    }

    private void openCommodityDetailsActivity(String goods_id) {
        // When isFastClick(1000) reports true the tap is dropped, so a quick double tap does not
        // open the details screen twice.
        if (isFastClick(1000)){
            return;
        }
        Intent intent = new Intent(ActivePrefectureActivity.this, CommodityDetailsActivity.class);
        intent.putExtra("COMMODITY_DETAILS", goods_id);
        startActivity(intent);
    }

    private void addGoodsCart(GoodsActiveInfo goodsActiveInfo) {//添加商品到购物车
        if (getSharedFileUtils().isLogin()) {
            // A batch count above zero sends type 2, otherwise type 1; for example batch_num 10
            // gives "2" and 0 gives "1". The quantity passed here is always "1".
            String goodsType = goodsActiveInfo.getBatch_num() > 0 ? "2" : "1";// 1基础商品,2批发
            presenter.addShoppingcar(goodsActiveInfo.getGoods_id(), goodsActiveInfo.getGoods_spec_id(), "1", goodsType, goodsActiveInfo.getBuy_store_id(), goodsActiveInfo.getGoods_type());
        } else {
            // Guests get a confirm dialog whose OK button opens LoginActivity; cancel only closes
            // the dialog.
            showOkCancelAlertDialog(this, false, "温馨提示", "登录后才进行购买商品哟~", "确定", "取消",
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

    /**
     * Store counterpart of getProvinceGoodsListSuccess, with the same rules for replacing page 1,
     * appending later pages and raising pageNo; its empty page 1 also passes a background color to
     * showErrorPage.
     */
    @Override
    public void getStoreListSucceed(List<StoreNewInfo> result) {
        removeErrorPage();
        if (result != null && !result.isEmpty()) {
            if (pageNo == 1) {
                mStoreList.clear();
                mStoreList.addAll(result);
                mStoreAdapter.notifyDataSetChanged();
            } else {
                try {
                    mStoreList.addAll(result);
                    mStoreAdapter.notifyDataSetChanged();
                    rvRecommend.loadMoreComplete();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            pageNo++;

        } else {
            if (pageNo == 1) {
                mStoreList.clear();
                mStoreAdapter.notifyDataSetChanged();
                showErrorPage(rvRecommend, R.color.bg_f5, R.string.no_result, R.mipmap.ic_no_result);
            }
        }

    }

    /**
     * The district list opens with the first entry, position 0, marked as selected.
     */
    @Override
    public void getCityGetDistrictSucceed(List<NewAreaInfo> result) {
        initCityGetDistrict(result, 0);
    }

    /**
     * Rebuilds the adapter with pos as the selected entry instead of updating the old one. A tap
     * on position 2, for example, stores infos.get(2)'s area id in district_id and in
     * mBrandVarietyInfo, then rebuilds with 2 selected; the list reloads only when tv_sure is
     * pressed.
     */
    private void initCityGetDistrict(List<NewAreaInfo> infos, int pos) {
        activiteCityAdapter = new ActiviteCityAdapter(ActivePrefectureActivity.this, infos, pos);
        activiteCityAdapter.setmSearchItemOnclick(new ActiviteCityAdapter.SearchItemOnclick() {
            @Override
            public void onItemOnclick(int position) {
                district_id = infos.get(position).getArea_id() + "";
                mBrandVarietyInfo.setDistrict_id(district_id);
                initCityGetDistrict(infos, position);
            }
        });
        flArea.setAdapter(activiteCityAdapter);
    }

    /**
     * Click handler for store rows. tv_go_store opens the store screen with that store's id, name
     * and url. The three goods slots open the first, second or third entry of that store's
     * goodsList, while ll_main and ic_goods_cart index mGoodsList by position.
     */
    @Override
    public void mRecyclerItemViewOnClick(View v, int position) {
        switch (v.getId()) {
            case R.id.tv_go_store:
                BindStoreInfo bindStoreInfo = new BindStoreInfo();
                bindStoreInfo.setStore_id(mStoreList.get(position).getStore_id());
                bindStoreInfo.setStore_name(mStoreList.get(position).getStore_name());
                bindStoreInfo.setUrl(mStoreList.get(position).getUrl());
                Bundle bundle = new Bundle();
                bundle.putSerializable("value", bindStoreInfo);
                openActivity(StoreAvtivity.class, bundle);
                break;
            case R.id.ll_store_good_one:
                openCommodityDetailsActivity(mStoreList.get(position).getGoodsList().get(0).getGoods_id());
                break;
            case R.id.ll_store_good_two:
                openCommodityDetailsActivity(mStoreList.get(position).getGoodsList().get(1).getGoods_id());
                break;
            case R.id.ll_store_good_three:
                openCommodityDetailsActivity(mStoreList.get(position).getGoodsList().get(2).getGoods_id());
                break;
            case R.id.ll_main:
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
}
