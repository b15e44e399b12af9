/*
 * Shows the goods of one category, passed in the launching intent, in a two-column staggered grid
 * with sort tabs, pull-to-refresh and paging. Every load goes through presenter.getList with the
 * category id, the page number and the sort key. Results come back through getListSuccess, which
 * replaces the list on page 1, appends it on later pages, and then advances pageNo. A sort tab
 * click resets the tab styles, picks a sort key and reloads from page 1. A grid item click either
 * asks the presenter to add the goods to the cart, after prompting for login if needed, or opens
 * the goods detail screen.
 */
package com.garmefen.seven.kid.mall.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.adapter.MultiTypeAdapter;
import com.garmefen.seven.kid.mall.entity.CategoryGoodsInfo;
import com.garmefen.seven.kid.mall.entity.CategoryInfo;
import com.garmefen.seven.kid.mall.interfaces.OnRecyclerClickListener;
import com.garmefen.seven.kid.mall.presenter.CategoryDetailPresenter;
import com.garmefen.seven.kid.mall.utils.statusbar.StatusBarUtil;
import com.garmefen.seven.kid.mall.view.ICategoryDetailView;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品分类详情
 */
public class CategoryDetailActivity extends BaseActivity<ICategoryDetailView, CategoryDetailPresenter> implements ICategoryDetailView, OnRecyclerClickListener {


    /**
     * Read from the "value" extra; its gc_id becomes gclass and its gc_name becomes the title.
     */
    private CategoryInfo categoryInfo;
    @BindView(R.id.tv_sort)
    TextView mTvSort;
    @BindView(R.id.tv_sort_salenum_desc)
    TextView mTvSortSalenumDesc;
    @BindView(R.id.tv_sort_price_asc)
    TextView mTvSortPriceAsc;

    /**
     * Price tab state: -1 means the price tab is not active, 0 means ascending was last chosen, 1
     * means descending was last chosen.
     */
    private int priceSort = -1;
    /**
     * Sort key sent with every list request; the empty string is used for the default tab.
     */
    private String sort = "";
    @BindView(R.id.rv_category_detail)
    XRecyclerView rvCategoryDetail;

    /**
     * Category id sent with each request; it stays "0" when the activity is started without
     * extras.
     */
    private String gclass = "0";
    /**
     * Next page to request. It is set to 1 before each fresh load and is raised only in
     * getListSuccess after a non-empty page, so load-more always asks for the page after the last
     * one received.
     */
    private int pageNo = 1;
    /**
     * Holds the three tab text views that initTabView greys out before one is highlighted.
     */
    private TextView[] goodsTextViews;
    /**
     * Backing list shared with the adapter; it is changed in place and followed by
     * notifyDataSetChanged so the adapter sees the new items.
     */
    private List<CategoryGoodsInfo> mGoodsList = new ArrayList<>();
    private MultiTypeAdapter multiTypeAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.white));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_list);
        // Binding must run before initView, which reads the bound views.
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        goodsTextViews = new TextView[]{mTvSort, mTvSortSalenumDesc, mTvSortPriceAsc};
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            categoryInfo = (CategoryInfo) bundle.getSerializable("value");
            // An empty category name gives an empty title.
            initTitle(TextUtils.isEmpty(categoryInfo.getGc_name()) ? "" : categoryInfo.getGc_name());
            gclass = categoryInfo.getGc_id();
        }
        initBackClick(R.id.NO_RES, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        multiTypeAdapter = new MultiTypeAdapter(this, mGoodsList);
        rvCategoryDetail.setAdapter(multiTypeAdapter);
        // Item child clicks come back to mRecyclerItemViewOnClick with the adapter position.
        multiTypeAdapter.setOnRecyclerClickListenter(this);
        rvCategoryDetail.setPullRefreshEnabled(true);
        rvCategoryDetail.setLoadingMoreEnabled(true);
        rvCategoryDetail.setLoadingMoreProgressStyle(ProgressStyle.BallPulse);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rvCategoryDetail.setLayoutManager(staggeredGridLayoutManager);
        rvCategoryDetail.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts at page 1 with the current sort, so getListSuccess replaces
                // rather than appends.
                pageNo = 1;
                presenter.getList(gclass, pageNo, sort);
            }

            @Override
            public void onLoadMore() {
                // Reuses pageNo, which getListSuccess has already advanced past the last page
                // loaded.
                presenter.getList(gclass, pageNo, sort);
            }
        });

        showLoadingView(rvCategoryDetail, R.mipmap.dialog_bar, R.color.colorWindowBackground);
        pageNo = 1;

        // First load: category from the intent, page 1, default (empty) sort.
        presenter.getList(gclass, pageNo, sort);
    }

    @Override
    protected CategoryDetailPresenter initPresenter() {
        return new CategoryDetailPresenter();
    }

    /**
     * The price tab is clicked through its container ll_sort_price_asc, while mTvSortPriceAsc is
     * only restyled.
     */
    @OnClick({R.id.ll_sort_price_asc, R.id.tv_sort, R.id.tv_sort_salenum_desc})
    public void onClick(View view) {
        Drawable drawable;
        switch (view.getId()) {
            case R.id.tv_sort:
                // Each branch first greys every tab and resets the price arrow, then highlights
                // only the chosen tab.
                initTabView(goodsTextViews);
                // Leaving price sorting sets priceSort back to -1, so the next tap on price starts
                // at ascending.
                priceSort = -1;
                mTvSort.setTextColor(getResources().getColor(R.color.colorAccent));
                sort = "";
                showLoadingView(rvCategoryDetail, R.mipmap.dialog_bar, R.color.transparentColor);
                pageNo = 1;
                presenter.getList(gclass, pageNo, sort);
                break;
            case R.id.tv_sort_salenum_desc:
                initTabView(goodsTextViews);
                priceSort = -1;
                mTvSortSalenumDesc.setTextColor(getResources().getColor(R.color.colorAccent));
                sort = "sales_desc";
                showLoadingView(rvCategoryDetail, R.mipmap.dialog_bar, R.color.transparentColor);
                pageNo = 1;
                presenter.getList(gclass, pageNo, sort);
                break;

            case R.id.ll_sort_price_asc:
                initTabView(goodsTextViews);
                drawable = null;

                // Toggle: from -1 or 1 the state goes to 0 with "price_asc", and from 0 it goes to
                // 1 with "price_desc". For example, the first tap sorts ascending, the second
                // descending, and the third ascending again.
                if (priceSort == -1 || priceSort == 1) {
                    priceSort = 0;
                    drawable = getResources().getDrawable(R.mipmap.ic_sort_asc);
                    sort = "price_asc";
                } else if (priceSort == 0) {
                    priceSort = 1;
                    drawable = getResources().getDrawable(R.mipmap.ic_sort_desc);
                    sort = "price_desc";
                }
                // Placed after initTabView so the chosen arrow replaces the default icon that
                // initTabView just set.
                mTvSortPriceAsc.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                mTvSortPriceAsc.setTextColor(getResources().getColor(R.color.colorAccent));
                showLoadingView(rvCategoryDetail, R.mipmap.dialog_bar, R.color.transparentColor);
                pageNo = 1;
                presenter.getList(gclass, pageNo, sort);
                break;
            default:

                break;
        }
    }

    @Override
    public void loadMoreComplete() {
        // Stops both the refresh and the load-more indicators, whichever one is running.
        rvCategoryDetail.refreshComplete();
        rvCategoryDetail.loadMoreComplete();
    }

    @Override
    public void getListSuccess(List<CategoryGoodsInfo> lists) {
        removeErrorPage();
        // For an empty page 1, the list is cleared and the no-result page is shown. For an empty
        // later page, nothing changes and pageNo stays the same, so the next load-more asks for
        // that page again.
        if (lists == null || lists.isEmpty()) {
            if (pageNo == 1) {
                mGoodsList.clear();
                multiTypeAdapter.notifyDataSetChanged();

                showErrorPage(rvCategoryDetail, R.color.bg_f5, R.string.no_result, R.mipmap.ic_no_result);
            }
            return;
        }

        if (pageNo == 1) {
            mGoodsList.clear();
            mGoodsList.addAll(lists);
            multiTypeAdapter.notifyDataSetChanged();
        } else {
            mGoodsList.addAll(lists);
            multiTypeAdapter.notifyDataSetChanged();
            rvCategoryDetail.loadMoreComplete();
        }
        // For example, after page 1 arrives, pageNo becomes 2 and the next onLoadMore requests
        // page 2.
        pageNo++;
    }

    /**
     * Restores the default arrow on the price tab and the grey text colour on every view passed
     * in.
     */
    private void initTabView(TextView[] mTvSortGoods) {
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_sort_defult);
        mTvSortPriceAsc.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        for (int i = 0; i < mTvSortGoods.length; i++) {
            mTvSortGoods[i].setTextColor(getResources().getColor(R.color.bg_color_gray9));
        }
    }


    @Override
    public void mRecyclerItemViewOnClick(View view, int position) {
        switch (view.getId()) {
            case R.id.ic_goods_cart:
                addGoodsCart(mGoodsList.get(position));
                break;
            case R.id.ll_main:
                openCommodityDetailsActivity(mGoodsList.get(position).getGoods_id());
                break;
            default:
                break;
        }
    }

    @Override
    public void mRecyclerItemViewOnLongClick(View view, int position) {

    }

    /**
     * 打开商品详情
     */
    private void openCommodityDetailsActivity(String commodityId) {
        // Returns without opening anything when isFastClick(1000) is true.
        if (isFastClick(1000)) {
            return;
        }
        Intent intent = new Intent(CategoryDetailActivity.this, CommodityDetailsActivity.class);
        // The goods id travels under the key "COMMODITY_DETAILS".
        intent.putExtra("COMMODITY_DETAILS", commodityId);
        startActivity(intent);
    }

    /**
     * 添加商品到购物车
     */
    private void addGoodsCart(CategoryGoodsInfo model) {
        if (getSharedFileUtils().isLogin()) {
            String cart_type = "1";
            // The quantity is always "1". cart_type is "2" when batch_num is positive and "1"
            // otherwise.
            if (model.getBatch_num() > 0) {
                cart_type = "2";
            }
            presenter.addShoppingcar(model.getGoods_id(), model.getGoods_spec_id(), "1", cart_type, model.getBuy_store_id(), model.getGoods_type());
        } else {
            // When not logged in, no request is sent; the confirm button closes the dialog and
            // opens LoginActivity, and the cancel button only closes it.
            showOkCancelAlertDialog(this, false, "温馨提示", "登录后才进行购买商品哟~", "确定", "取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismissOkCancelAlertDialog();
                            openActivity(LoginActivity.class);
                        }
                    },
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismissOkCancelAlertDialog();
                        }
                    });
        }
    }

    /**
     * Nothing on this screen changes after a successful add.
     */
    @Override
    public void addShoppingcarSucceed() {

    }
}
