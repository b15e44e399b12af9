/*
 * Shows two switchable panes: categories as a left list plus a three-column grid of the chosen
 * category's children, and brands as a two-column staggered grid with a side index bar, searchable
 * from an edit box. On create it binds any JSON cached under cacheCategory and cacheBrandList,
 * then asks the presenter for fresh categories. The brand list is requested once, on first tab
 * switch, guarded by isRequestData. positionLastCategory tracks the highlighted left row, so
 * repeat taps are ignored and the old row can be unselected.
 */
package com.garmefen.seven.kid.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.adapter.CategoryBrandAdapter;
import com.garmefen.seven.kid.mall.adapter.MultiTypeAdapter;
import com.garmefen.seven.kid.mall.entity.BaseResult;
import com.garmefen.seven.kid.mall.entity.BrandInfo;
import com.garmefen.seven.kid.mall.entity.CategoryInfo;
import com.garmefen.seven.kid.mall.holder.CategoryLeftViewHolder;
import com.garmefen.seven.kid.mall.interfaces.OnRecyclerClickListener;
import com.garmefen.seven.kid.mall.presenter.CategoryPresenter;
import com.garmefen.seven.kid.mall.utils.DensityUtil;
import com.garmefen.seven.kid.mall.utils.statusbar.StatusBarUtil;
import com.garmefen.seven.kid.mall.view.CustomGridLayoutManager;
import com.garmefen.seven.kid.mall.view.CustomLinearLayoutManager;
import com.garmefen.seven.kid.mall.view.DividerGridItemDecoration;
import com.garmefen.seven.kid.mall.view.DrawableCenterEditText;
import com.garmefen.seven.kid.mall.view.ICategoryView;
import com.garmefen.seven.kid.mall.view.IndexBar;

import java.util.ArrayList;
import java.util.List;

public class CategoryActivity extends BaseActivity<ICategoryView, CategoryPresenter> implements ICategoryView {

    private static final String TAG = "CategoryFragment";
    @BindView(R.id.mRecyclerViewBrand)
    RecyclerView mRecyclerViewBrand;
    @BindView(R.id.mRecyclerViewCategory)
    RecyclerView mRecyclerViewCategory;
    @BindView(R.id.mRecyclerViewDetail)
    RecyclerView mRecyclerViewDetail;
    @BindView(R.id.indexBar)
    IndexBar indexBar;
    @BindView(R.id.tvIndexHint)
    TextView tvIndexHint;
    @BindView(R.id.tab_category)
    TabLayout tab_category;
    @BindView(R.id.tabCategory)
    RelativeLayout tabCategory;
    @BindView(R.id.tabBrand)
    RelativeLayout tabBrand;
    @BindView(R.id.layoutCategory)
    LinearLayout layoutCategory;
    @BindView(R.id.layoutBrand)
    LinearLayout layoutBrand;
    @BindView(R.id.ll_category_fragment_parent)
    LinearLayout ll_category_fragment_parent;
    @BindView(R.id.edSearch)
    DrawableCenterEditText edSearch;
    /**
     * Top-level categories from the last bind; it backs the left list and is searched by indexOf
     * in changeItemState.
     */
    private List<CategoryInfo> dataList;
    private List<BrandInfo> dataListBrand;
    /**
     * Created once in loadData before the cache is read, because updateDetailList clears and
     * refills it each time a category is chosen.
     */
    private List<CategoryInfo> dataListRight;
    private CategoryBrandAdapter adapterBrand;
    private MultiTypeAdapter adapterRight;

    /**
     * Adapter position of the highlighted left row, or -1 when there is none.
     */
    private int positionLastCategory = -1;
    private MultiTypeAdapter adapterLeft;
    /**
     * Set once brands have been requested; onTabSelected and onTabClicked share it, so the request
     * fires at most once until onDestroy resets it.
     */
    private boolean isRequestData;
    private boolean mFirstInit = true;
    /**
     * The same manager is handed to indexBar as well as the brand grid.
     */
    private StaggeredGridLayoutManager mManager;


    @Override
    protected CategoryPresenter initPresenter() {
        return new CategoryPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentStatus(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_category);
        // Views are bound before loadData, which uses tab_category, edSearch and the recycler
        // views.
        ButterKnife.bind(this);
        loadData();
    }

    private void loadData() {
        StatusBarUtil.setStatusBarDarkTheme(this, false);

        // The tab text doubles as a key: the listener compares it to the first label to pick a
        // pane, so renaming a label means changing those comparisons too.
        tab_category.addTab(tab_category.newTab().setText("分类"));
        tab_category.addTab(tab_category.newTab().setText("品牌"));
        // Registered after both tabs are added, so the automatic selection of the first added tab
        // does not reach this listener.
        tab_category.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Any tab whose text differs from the first label is treated as the brand pane.
                layoutCategory.setVisibility("分类".equals(tab.getText()) ? View.VISIBLE : View.GONE);
                layoutBrand.setVisibility("分类".equals(tab.getText()) ? View.GONE : View.VISIBLE);
                ll_category_fragment_parent.setBackgroundColor(getResources().getColor("分类".equals(tab.getText()) ? R.color.white : R.color.bg_f5));
                // Fires on the first selection of either tab, not only the brand one.
                if (!isRequestData) {
                    presenter.getBrandList();
                    isRequestData = true;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        dataListRight = new ArrayList<>();
        // Cached lists are bound before getCategoryInfo is requested, so a later bindCategoryList
        // call replaces them.
        getLocalCache();
        presenter.getCategoryInfo();

        edSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled. A blank query reloads the full brand list,
                // and anything else is sent trimmed as a search. Returning false leaves the
                // editor's default handling in place.
                if (EditorInfo.IME_ACTION_SEARCH == actionId){
                    if(TextUtils.isEmpty(edSearch.getText().toString().trim())){
                        presenter.getBrandList();
                    }else{
                        presenter.getSearchBrandList(edSearch.getText().toString().trim());
                    }
                }
                return false;
            }
        });
    }

    /**
     * Parses two cached JSON strings into result wrappers and binds the data of each one that
     * comes back non-null. A JsonParseException is printed and that list is skipped.
     */
    private void getLocalCache() {
        BaseResult<List<CategoryInfo>> listBaseResult = null;
        try {
            listBaseResult = gson.fromJson(getSharedFileUtils().getString("cacheCategory"), new TypeToken<BaseResult<List<CategoryInfo>>>() {
            }.getType());
        } catch (JsonParseException e) {
            e.printStackTrace();
        }
        if (listBaseResult != null) {
            bindCategoryList(listBaseResult.getData());
        }
        BaseResult<List<BrandInfo>> listBaseResult2 = null;
        try {
            listBaseResult2 = gson.fromJson(getSharedFileUtils().getString("cacheBrandList"), new TypeToken<BaseResult<List<BrandInfo>>>() {
            }.getType());
        } catch (JsonParseException e) {
            e.printStackTrace();
        }
        if (listBaseResult2 != null) {
            bindBrandList(listBaseResult2.getData());
        }
    }

    /**
     * Swaps the same two panes as the TabLayout listener, but by the headers' selected state
     * rather than by tab text; the back button closes the screen.
     */
    @OnClick({R.id.tabCategory, R.id.tabBrand,R.id.iv_back})
    public void onTabClicked(View v) {
        switch (v.getId()) {
            case R.id.tabCategory:
                tabCategory.setSelected(true);
                tabBrand.setSelected(false);
                layoutCategory.setVisibility(View.VISIBLE);
                layoutBrand.setVisibility(View.GONE);
                break;
            case R.id.tabBrand:
                tabCategory.setSelected(false);
                tabBrand.setSelected(true);
                layoutCategory.setVisibility(View.GONE);
                layoutBrand.setVisibility(View.VISIBLE);
                if (!isRequestData) {
                    presenter.getBrandList();
                    isRequestData = true;
                }
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void bindCategoryList(List<CategoryInfo> mData) {
        // Posted to the view's queue, so the header click runs after this method returns. Every
        // category rebind, cached or fresh, reselects the category pane.
        tabCategory.post(new Runnable() {
            @Override
            public void run() {
                tabCategory.performClick();
            }
        });
        this.dataList = mData;
        // Reset before the first updateDetailList, so changeItemState does not try to unselect a
        // row index left from the previous list.
        positionLastCategory = -1;
        adapterLeft = new MultiTypeAdapter(this, mData);
        mRecyclerViewCategory.setAdapter(adapterLeft);
        mRecyclerViewCategory.setLayoutManager(new CustomLinearLayoutManager(this));
        adapterLeft.setOnRecyclerClickListenter(new OnRecyclerClickListener() {
            @Override
            public void mRecyclerItemViewOnClick(View view, int position) {
                // A tap on the row that is already highlighted does nothing, so the grid is not
                // refilled.
                if (positionLastCategory == position) {
                    return;
                }
                // The row's tag holds its CategoryInfo. If it is null, the grid keeps its content,
                // the old highlight is cleared and positionLastCategory still moves.
                CategoryInfo tag = (CategoryInfo) view.getTag();
                updateDetailList(tag, position);
            }

            @Override
            public void mRecyclerItemViewOnLongClick(View view, int position) {

            }
        });

        // The first category is shown by default, so mData must be non-empty here.
        updateDetailList(dataList.get(0), 0);
    }

    /**
     * The first call builds the right adapter around dataListRight. Later calls refill that list
     * and notify, rebuilding only if the recycler has no adapter. Example: choosing row 2 after
     * row 0 clears row 0's highlight, fills the grid with row 2's children and stores 2.
     */
    private void updateDetailList(CategoryInfo tag, int position) {
        if (tag != null) {
            if (adapterRight == null) {
                dataListRight.clear();
                dataListRight.addAll(tag.getChild());
                initDetailAdapter();
            } else {
                if (mRecyclerViewDetail.getAdapter() == null) {
                    initDetailAdapter();
                }
                dataListRight.clear();
                dataListRight.addAll(tag.getChild());
                adapterRight.notifyDataSetChanged();
            }
        }
        // Runs before positionLastCategory is updated, because changeItemState reads it as the row
        // to unselect.
        changeItemState(tag);
        positionLastCategory = position;
    }

    @Override
    public void bindBrandList(List<BrandInfo> mData) {
        // Keeps one list object, but each call builds a new adapter, layout manager and index bar
        // setup.
        if (dataListBrand == null) {
            dataListBrand = new ArrayList<>();
        }
        dataListBrand.clear();
        dataListBrand.addAll(mData);
        initBrandAdapter();
    }



    @Override
    public void bindSearchBrandList(List<BrandInfo> mData) {
        // Builds the adapter only when no brand list exists yet. Otherwise it refills the existing
        // list and notifies the adapter made earlier, so the grid and index bar stay on the same
        // list.
        if (dataListBrand == null) {
            dataListBrand = new ArrayList<>();
            initBrandAdapter();
        }
        dataListBrand.clear();
        dataListBrand.addAll(mData);
        adapterBrand.notifyDataSetChanged();
    }

    private void initBrandAdapter() {
        adapterBrand = new CategoryBrandAdapter(this, dataListBrand);
        mRecyclerViewBrand.setAdapter(adapterBrand);
        // Two columns scrolling vertically; indexBar gets this manager, the hint view tvIndexHint
        // and dataListBrand.
        mManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerViewBrand.setLayoutManager(mManager);
        indexBar.setmPressedShowTextView(tvIndexHint)
                .setmLayoutManager(mManager)
                .setNeedChangeHintTvLocation(true)
                .setmSourceDatas(dataListBrand);
        adapterBrand.setOnRecyclerClickListenter(new OnRecyclerClickListener() {
            @Override
            public void mRecyclerItemViewOnClick(View view, int position) {
                // A row tagged with a brand opens WebViewActivity, passing its web URL and name as
                // the URL and TITLE extras.
                BrandInfo info = (BrandInfo) view.getTag();
                if (info != null) {
                    Intent intent = new Intent(CategoryActivity.this, WebViewActivity.class);
                    intent.putExtra("URL", info.getWeb_url());
                    intent.putExtra("TITLE", info.getBrand_name());
                    startActivity(intent);
                }
            }

            @Override
            public void mRecyclerItemViewOnLongClick(View view, int position) {

            }
        });
    }

    private void initDetailAdapter() {
        adapterRight = new MultiTypeAdapter(this, dataListRight);
        mRecyclerViewDetail.setAdapter(adapterRight);
        // Three columns, matching the span count given to the divider decoration, whose 15dp gap
        // is converted to pixels.
        mRecyclerViewDetail.setLayoutManager(new CustomGridLayoutManager(this, 3));
        mRecyclerViewDetail.addItemDecoration(new DividerGridItemDecoration(3, DensityUtil.dp2px(this, 15), true));
        adapterRight.setOnRecyclerClickListenter(new OnRecyclerClickListener() {
            @Override
            public void mRecyclerItemViewOnClick(View view, int position) {
                CategoryInfo info = (CategoryInfo) view.getTag();
                if (info != null) {
                    Bundle bundle = new Bundle();
                    // The whole CategoryInfo travels as a Serializable under the key value.
                    bundle.putSerializable("value", info);
                    openActivity(CategoryDetailActivity.class, bundle);
                }

            }

            @Override
            public void mRecyclerItemViewOnLongClick(View view, int position) {

            }
        });
    }

    /**
     * Moves the highlight both in the data through setSelect and on the row's holder. Off-screen
     * rows have no holder, so only their data flag changes.
     */
    private void changeItemState(CategoryInfo tag) {
        if (positionLastCategory != -1) {
            CategoryLeftViewHolder lastLeftViewHolder = (CategoryLeftViewHolder) mRecyclerViewCategory.findViewHolderForAdapterPosition(positionLastCategory);
            if (lastLeftViewHolder != null) {
                lastLeftViewHolder.container.setSelected(false);
            }
            dataList.get(positionLastCategory).setSelect(false);
        }

        // indexOf finds tag by equals in dataList; if it is absent, nothing new is selected.
        int position = dataList.indexOf(tag);
        if (position != -1) {
            tag.setSelect(true);
            CategoryLeftViewHolder nextLeftViewHolder = (CategoryLeftViewHolder) mRecyclerViewCategory.findViewHolderForAdapterPosition(position);
            tag.setSelect(true);
            if (nextLeftViewHolder != null) {
                nextLeftViewHolder.container.setSelected(true);
            }
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the state that guards repeat taps and the one-time brand request.
        positionLastCategory = -1;
        isRequestData = false;
    }
}
