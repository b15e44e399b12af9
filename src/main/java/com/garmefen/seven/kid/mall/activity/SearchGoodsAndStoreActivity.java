/*
 * Runs a keyword search over goods or stores, with paging, sort choices and a list/grid switch for
 * goods. The tab listener picks the list, layout manager and adapter for the selected tab. Every
 * later query path ends in changeTab: the keyboard search key, the search button, sort clicks,
 * pull refresh and load more. changeTab calls the presenter with the shared pageNo, sort string
 * and dialog flag. The presenter answers through getGoodListSucceed or getStoreListSucceed, which
 * replace the list on page 1 or append to it and then advance pageNo. Item clicks open product
 * details or a store, or add to cart after a login check.
 */
package com.garmefen.seven.kid.mall.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.adapter.MultiTypeAdapter;
import com.garmefen.seven.kid.mall.entity.BindStoreInfo;
import com.garmefen.seven.kid.mall.entity.GoodsNewInfo;
import com.garmefen.seven.kid.mall.entity.StoreNewInfo;
import com.garmefen.seven.kid.mall.interfaces.OnRecyclerClickListener;
import com.garmefen.seven.kid.mall.others.MyApplication;
import com.garmefen.seven.kid.mall.presenter.SearchGoodsAndStorePresenter;
import com.garmefen.seven.kid.mall.utils.UtilDao;
import com.garmefen.seven.kid.mall.utils.statusbar.StatusBarUtil;
import com.garmefen.seven.kid.mall.view.ISearchGoodsAndStoreView;
import com.garmefen.seven.kid.mall.view.SearchClearEditText;
import com.garmefen.seven.kid.mall.view.SelectorImageView;

import java.util.ArrayList;
import java.util.List;

public class SearchGoodsAndStoreActivity extends BaseActivity<ISearchGoodsAndStoreView, SearchGoodsAndStorePresenter>
        implements ISearchGoodsAndStoreView, OnRecyclerClickListener {

    @BindView(R.id.tab_search)
    TabLayout mTabSearch;
    @BindView(R.id.listview_search)
    XRecyclerView mListviewSearch;
    @BindView(R.id.et_search)
    SearchClearEditText etSearch;
    @BindView(R.id.ll_good_tab)
    LinearLayout mLlGoodTab;
    @BindView(R.id.ll_store_tab)
    LinearLayout mLlStoreTab;
    @BindView(R.id.tv_sort)
    TextView mTvSort;
    @BindView(R.id.tv_sort_salenum_desc)
    TextView mTvSortSalenumDesc;
    @BindView(R.id.tv_sort_price_asc)
    TextView mTvSortPriceAsc;
    @BindView(R.id.iv_select)
    SelectorImageView mIvSelect;
    @BindView(R.id.tv_sort_synthesize)
    TextView mTvSortSynthesize;
    @BindView(R.id.tv_sort_sale)
    TextView mTvSortSale;
    @BindView(R.id.tv_sort_good)
    TextView mTvSortGood;


    private MultiTypeAdapter multiTypeAdapter;
    public static final String ENTERPRISE_PROCUREMENT = "1";
    private UtilDao dao;
    private LinearLayoutManager mLinearLayoutManager;
    private StaggeredGridLayoutManager mStaggeredGridLayoutManager;
    private Bundle bundle;
    /**
     * Next page to request. Each new query resets it to 1, and it grows only after a non-empty
     * response, so an empty later page leaves it unchanged and the next load-more asks for the
     * same page again.
     */
    private int pageNo = 1;
    /**
     * Text of the selected tab. changeTab and insertData compare it with the literal tab labels,
     * so it must match them exactly; while it is empty, changeTab sends no request.
     */
    private String tabText = "";
    private List<GoodsNewInfo> mGoodsList = new ArrayList<>();
    private List<StoreNewInfo> mStoreList = new ArrayList<>();
    //  0 商品 tab 1 店铺 tab
    private int type = 0;
    //   "" 默认  "salenum_desc" 销量  "price_asc" / "price_desc" 价格
    private String goodsSort = "";
    /**
     * Store sort sent to the presenter: "" for the default, "sale" or "good", set only by addSort.
     */
    private String storeSort = "";
    private int priceSort = -1; // -1 默认  0 ：asc  1 :desc
    /**
     * Passed to the presenter with each request: true for searches the user starts, false for pull
     * refresh and load more, which show the list's own indicator.
     */
    private Boolean isShowLoadingDialog = true;


    @Override
    protected SearchGoodsAndStorePresenter initPresenter() {
        return new SearchGoodsAndStorePresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.white));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_goods_and_store);
        // Search history store, used only by insertData.
        dao = ((MyApplication) getApplication()).getDao();
        // Must run before any annotated view is touched, such as etSearch at 107 and the tabs in
        // initView.
        ButterKnife.bind(this);
        mLinearLayoutManager = new LinearLayoutManager(this);
        // Both managers are created once and swapped on the list; the grid has two vertical
        // columns.
        mStaggeredGridLayoutManager = new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL);
        bundle = getIntent().getExtras();
        // When the extras carry a keyword they must also carry "TYPE" as a numeric string,
        // otherwise parseInt throws; 0 opens the goods tab and 1 opens the stores tab.
        if (bundle != null && bundle.containsKey("value")) {
            String value = bundle.getString("value");
            type = Integer.parseInt(bundle.getString("TYPE"));
            etSearch.setText(value);
        }
        initView();
    }

    private void initView() {
        // The listener is registered before the tabs are added, so the addTab call with
        // setSelected true fires onTabSelected and runs the first search.
        mTabSearch.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Scrolls to the top because the list content is about to be replaced by page 1.
                mListviewSearch.smoothScrollToPosition(0);
                tabText = tab.getText().toString();
                pageNo = 1;
                switch (tabText) {
                    case "商品":
                        // A new adapter wraps the shared goods list, so earlier results stay
                        // visible until the new response arrives.
                        multiTypeAdapter = new MultiTypeAdapter(SearchGoodsAndStoreActivity.this, mGoodsList);
                        // Goods follow the grid toggle, while stores always use the linear layout.
                        if (mIvSelect.isChecked()) {
                            mListviewSearch.setLayoutManager(mStaggeredGridLayoutManager);
                        } else {
                            mListviewSearch.setLayoutManager(mLinearLayoutManager);
                        }
                        initAdapter();
                        isShowLoadingDialog = true;
                        presenter.getGoodList(etSearch.getText().toString().trim(), pageNo, mIvSelect.isChecked(), goodsSort, isShowLoadingDialog);
                        break;
                    case "店铺":
                        multiTypeAdapter = new MultiTypeAdapter(SearchGoodsAndStoreActivity.this, mStoreList);
                        mListviewSearch.setLayoutManager(mLinearLayoutManager);
                        initAdapter();
                        isShowLoadingDialog = true;
                        presenter.getStoreList(etSearch.getText().toString().trim(), pageNo, storeSort, isShowLoadingDialog);
                        break;
                    default:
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
        mTabSearch.addTab(mTabSearch.newTab().setText("商品"), type == 0);
        mTabSearch.addTab(mTabSearch.newTab().setText("店铺"), type == 1);

        etSearch.setOnKeyListener(new View.OnKeyListener() {//输入完后按键盘上的搜索键
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Reacting only to ACTION_DOWN makes one key press start one search rather than
                // two. Returning false lets the field handle the key as usual.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    insertData();
                }
                return false;
            }
        });

    }

    public void tvSearch(View view) {
        insertData();
    }

    /**
     * Grays the three goods sort labels and resets the price arrow, then highlights the chosen
     * sort. Price clicks cycle through the states: from -1 or 1 it goes to 0 ("price_asc"), and
     * from 0 it goes to 1 ("price_desc"). So clicks go asc, desc, asc. Choosing the default or
     * sales sort sets priceSort back to -1, so the next price click starts at asc.
     */
    public void addGoodsSort(View view) {
        mListviewSearch.smoothScrollToPosition(0);
        pageNo = 1;
        Drawable drawableRight = getResources().getDrawable(R.mipmap.ic_sort_defult);
        mTvSortPriceAsc.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRight, null);
        initTabView(new TextView[]{mTvSort, mTvSortSalenumDesc, mTvSortPriceAsc});
        switch (view.getId()) {
            // The price case matches the id of the enclosing layout, while the other cases match
            // the TextViews themselves.
            case R.id.ll_sort_price_asc:
                if (priceSort == -1 || priceSort == 1) {
                    priceSort = 0;
                    goodsSort = "price_asc";
                    drawableRight = getResources().getDrawable(R.mipmap.ic_sort_asc);
                } else if (priceSort == 0) {
                    priceSort = 1;
                    goodsSort = "price_desc";
                    drawableRight = getResources().getDrawable(R.mipmap.ic_sort_desc);
                }
                mTvSortPriceAsc.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRight, null);
                mTvSortPriceAsc.setTextColor(getResources().getColor(R.color.colorAccent));
                break;
            case R.id.tv_sort:
                goodsSort = "";
                priceSort = -1;
                mTvSort.setTextColor(getResources().getColor(R.color.colorAccent));
                break;
            case R.id.tv_sort_salenum_desc:
                goodsSort = "salenum_desc";
                priceSort = -1;
                mTvSortSalenumDesc.setTextColor(getResources().getColor(R.color.colorAccent));
                break;
            default:
                break;
        }
        // isShowLoadingDialog is not set here, so the request keeps whatever value the last query
        // left.
        changeTab();
    }

    /**
     * Store sort works the same way as the goods sort, with no toggle: "" for the default, "sale"
     * or "good".
     */
    public void addSort(View view) {
        mListviewSearch.smoothScrollToPosition(0);
        pageNo = 1;
        initTabView(new TextView[]{mTvSortSynthesize, mTvSortSale, mTvSortGood});
        switch (view.getId()) {
            case R.id.tv_sort_synthesize:
                storeSort = "";
                mTvSortSynthesize.setTextColor(getResources().getColor(R.color.colorAccent));
                break;
            case R.id.tv_sort_sale:
                storeSort = "sale";
                mTvSortSale.setTextColor(getResources().getColor(R.color.colorAccent));
                break;
            case R.id.tv_sort_good:
                storeSort = "good";
                mTvSortGood.setTextColor(getResources().getColor(R.color.colorAccent));
                break;
            default:
                break;
        }
        changeTab();
    }

    /**
     * Resets every label in the given group to the unselected gray.
     */
    private void initTabView(TextView[] views) {
        for (int i = 0; i < views.length; i++) {
            views[i].setTextColor(getResources().getColor(R.color.bg_color_gray9));
        }
    }

    /**
     * A blank or whitespace-only keyword only shows a toast. Otherwise the keyword is saved with
     * type "0" on the goods tab and "1" otherwise. It is saved only when queryData finds no row
     * for it, so a repeat keeps the type it was first saved with. Then page 1 of the current tab
     * is requested.
     */
    private void insertData() {
        if (!TextUtils.isEmpty(etSearch.getText().toString().trim())) {
            String[] field = {"keyword", "type"};
            String[] value = {etSearch.getText().toString().trim(), "商品".equals(tabText) ? "0" : "1"};
            if (dao.queryData(etSearch.getText().toString().trim()).size() == 0) {
                dao.addData(field, value);
            }
            mListviewSearch.smoothScrollToPosition(0);
            pageNo = 1;
            isShowLoadingDialog = true;
            changeTab();
        } else {
            showToast("请输入关键词！");
        }
    }


    /**
     * 配置适配器
     */
    private void initAdapter() {
//        多类型适配器
        multiTypeAdapter.setOnRecyclerClickListenter(this);
        // Each tab selection calls this, replacing both the adapter and the loading listener.
        mListviewSearch.setAdapter(multiTypeAdapter);
        mListviewSearch.setPullRefreshEnabled(true);
        mListviewSearch.setLoadingMoreEnabled(true);
        mListviewSearch.setLoadingMoreProgressStyle(ProgressStyle.BallPulse);
        mListviewSearch.setLoadingListener(new XRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {
                // Pull refresh restarts at page 1 without the blocking dialog.
                isShowLoadingDialog = false;
                pageNo = 1;
                changeTab();
            }

            @Override
            public void onLoadMore() {
                // Load more keeps pageNo, which the last non-empty response has already advanced
                // to the next page.
                isShowLoadingDialog = false;
                changeTab();
            }
        });

    }

    /**
     * 请求网络数据列表
     */
    private void changeTab() {
        switch (tabText) {
            case "商品":
                presenter.getGoodList(etSearch.getText().toString().trim(), pageNo, mIvSelect.isChecked(), goodsSort, isShowLoadingDialog);
                break;
            case "店铺":
                presenter.getStoreList(etSearch.getText().toString().trim(), pageNo, storeSort, isShowLoadingDialog);
                break;
            default:

                break;
        }
    }

    @Override
    public void getGoodListSucceed(List<GoodsNewInfo> newSearchGoodsInfos) {
        // Clears any earlier no-result page before the new data is shown.
        removeErrorPage();
        if (newSearchGoodsInfos != null && !newSearchGoodsInfos.isEmpty()) {
            // Page 1 replaces the list; later pages append and notify only the new range. Example:
            // 20 items plus 10 new gives a size of 30 and notifyItemRangeInserted(20, 10).
            if (pageNo == 1) {
                mGoodsList.clear();
                mGoodsList.addAll(newSearchGoodsInfos);
                multiTypeAdapter.notifyDataSetChanged();
            } else {
                try {
                    mGoodsList.addAll(newSearchGoodsInfos);
                    multiTypeAdapter.notifyItemRangeInserted(mGoodsList.size() - newSearchGoodsInfos.size(),
                            newSearchGoodsInfos.size());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            pageNo++;
        } else {
            // An empty page 1 clears the list and shows the no-result page; an empty later page
            // leaves the list as it is.
            if (pageNo == 1) {
                mGoodsList.clear();
                multiTypeAdapter.notifyDataSetChanged();
                showErrorPage(mListviewSearch, R.color.bg_f5, R.string.no_result, R.mipmap.ic_no_result);
            }
        }
    }

    @Override
    public void getStoreListSucceed(List<StoreNewInfo> storeNewInfos) {
        removeErrorPage();
        if (storeNewInfos != null && !storeNewInfos.isEmpty()) {
            if (pageNo == 1) {
                mStoreList.clear();
                mStoreList.addAll(storeNewInfos);
                multiTypeAdapter.notifyDataSetChanged();
            } else {
                try {
                    mStoreList.addAll(storeNewInfos);
                    multiTypeAdapter.notifyItemRangeInserted(mStoreList.size() - storeNewInfos.size(),
                            storeNewInfos.size());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            pageNo++;
        } else {
            if (pageNo == 1) {
                mStoreList.clear();
                multiTypeAdapter.notifyDataSetChanged();
                showErrorPage(mListviewSearch, R.color.bg_f5, R.string.no_result, R.mipmap.ic_no_result);
            }
        }
    }

    @Override
    public void loadMoreComplete() {
        // Stops both the refresh and the load-more indicators, whichever one started the request.
        mListviewSearch.refreshComplete();
        mListviewSearch.loadMoreComplete();
    }

    @Override
    public void setGoodsOrStoreEmpty() {
        // Shows the no-result page only for the first page, so an empty later page keeps the
        // loaded items.
        if (pageNo == 1) {
            showErrorPage(mListviewSearch, R.color.bg_f5, R.string.no_result, R.mipmap.ic_no_result);
        }
    }

    /**
     * 返回上一页
     */
    public void ivBack(View view) {
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void mRecyclerItemViewOnClick(View view, int position) {
        // position indexes the list of the tab whose adapter is showing. The three store goods
        // slots read items 0, 1 and 2 of that store's goods list.
        switch (view.getId()) {
            case R.id.ll_main:
                openCommodityDetailsActivity(mGoodsList.get(position).getGoods_id());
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
            case R.id.ic_goods_cart:
                addGoodsCart(mGoodsList.get(position));
                break;
            case R.id.tv_go_store:
                // Copies the store's id, name and url into a serializable object passed as "value"
                // to the store screen.
                BindStoreInfo bindStoreInfo = new BindStoreInfo();
                bindStoreInfo.setStore_id(mStoreList.get(position).getStore_id());
                bindStoreInfo.setStore_name(mStoreList.get(position).getStore_name());
                bindStoreInfo.setUrl(mStoreList.get(position).getUrl());
                Bundle bundle = new Bundle();
                bundle.putSerializable("value", bindStoreInfo);
                openActivity(StoreAvtivity.class, bundle);
                break;
            default:
                break;
        }
    }

    @Override
    public void mRecyclerItemViewOnLongClick(View view, int position) {

    }

    /**
     * 打开产品详情界面
     */
    private void openCommodityDetailsActivity(String product_id) {

        // Returns without opening anything when isFastClick(1000) is true.
        if (isFastClick(1000)) return;
        Intent intent = new Intent(SearchGoodsAndStoreActivity.this, CommodityDetailsActivity.class);
        intent.putExtra("COMMODITY_DETAILS", product_id);
        startActivity(intent);
    }


    /*
     * 加入购物车
     * */
    private void addGoodsCart(GoodsNewInfo scanGoodsInfo) {
        if (getSharedFileUtils().isLogin()) {
            // Goods with a batch_num above zero are sent as batch type "2", others as "1"; the
            // quantity is always "1". Example: batch_num 5 gives "2".
            String quantity_batch_type = scanGoodsInfo.getBatch_num() > 0 ? "2" : "1";
            presenter.addShoppingcar(scanGoodsInfo.getGoods_id(), scanGoodsInfo.getGoods_spec_id(), "1", quantity_batch_type, scanGoodsInfo.getBuy_store_id(), scanGoodsInfo.getGoods_type());
        } else {
            // When not logged in, nothing is added: confirming opens the login screen and
            // cancelling only closes the dialog.
            showOkCancelAlertDialog(SearchGoodsAndStoreActivity.this, false, "温馨提示", "登录后才进行购买商品哟~", "确定", "取消", new View.OnClickListener() {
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
     * 选择列表布局样式
     */
    public void changeType(View view) {
        // Flips the toggle first, because setListType reads its new state.
        mIvSelect.toggle(!mIvSelect.isChecked());
        setListType();
        // Rebinds every item so each one picks up the is_list_type flag changed in setListType.
        multiTypeAdapter.notifyDataSetChanged();
    }

    private void setListType() {
        if (mIvSelect.isChecked()) {
            mListviewSearch.setLayoutManager(mStaggeredGridLayoutManager);
        } else {
            mListviewSearch.setLayoutManager(mLinearLayoutManager);
        }
        for (int i = 0; i < mGoodsList.size(); i++) {
            // The flag is the opposite of the toggle: the grid (checked) sets false and the linear
            // list sets true. Only goods are flagged.
            mGoodsList.get(i).setIs_list_type(!mIvSelect.isChecked());
        }
    }
}
