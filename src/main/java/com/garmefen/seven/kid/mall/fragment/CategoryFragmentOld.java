/*
 * Fragment with two switchable panes: a category pane, where picking a row in the left list fills
 * a three-column detail grid, and a brand pane with a two-column grid, an IndexBar and a search
 * box. On view creation it binds any lists cached in shared storage, then asks the presenter for
 * category data. The brand list is requested only when the brand pane is first opened for the
 * current view. The ICategoryView bind methods, also called by getLocalCache, rebuild or refresh
 * adapters that wrap the fragment's own list fields. Tapping a detail or brand item opens
 * WebViewActivity with that item's URL and title, and page statistics start and stop on resume,
 * pause and show/hide changes.
 */
package com.garmefen.seven.kid.mall.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.activity.WebViewActivity;
import com.garmefen.seven.kid.mall.adapter.CategoryBrandAdapter;
import com.garmefen.seven.kid.mall.adapter.MultiTypeAdapter;
import com.garmefen.seven.kid.mall.entity.BaseResult;
import com.garmefen.seven.kid.mall.entity.BrandInfo;
import com.garmefen.seven.kid.mall.entity.CategoryInfo;
import com.garmefen.seven.kid.mall.holder.CategoryLeftViewHolder;
import com.garmefen.seven.kid.mall.interfaces.OnRecyclerClickListener;
import com.garmefen.seven.kid.mall.presenter.CategoryPresenter;
import com.garmefen.seven.kid.mall.utils.DensityUtil;
import com.garmefen.seven.kid.mall.utils.UmengUtils;
import com.garmefen.seven.kid.mall.utils.statusbar.StatusBarUtil;
import com.garmefen.seven.kid.mall.view.CustomGridLayoutManager;
import com.garmefen.seven.kid.mall.view.CustomLinearLayoutManager;
import com.garmefen.seven.kid.mall.view.DividerGridItemDecoration;
import com.garmefen.seven.kid.mall.view.DrawableCenterEditText;
import com.garmefen.seven.kid.mall.view.ICategoryView;
import com.garmefen.seven.kid.mall.view.IndexBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 界面：分类
 */
public class CategoryFragmentOld extends BaseFragment<ICategoryView, CategoryPresenter> implements ICategoryView {
    private static final String TAG = "CategoryFragment";

    //加入布局控件
    @BindView(R.id.mRecyclerViewDetail)
    RecyclerView mRecyclerViewDetail;
    @BindView(R.id.mRecyclerViewCategory)
    RecyclerView mRecyclerViewCategory;
    @BindView(R.id.mRecyclerViewBrand)
    RecyclerView mRecyclerViewBrand;
    @BindView(R.id.indexBar)
    IndexBar indexBar;
    @BindView(R.id.tvIndexHint)
    TextView tvIndexHint;
    @BindView(R.id.edSearch)
    DrawableCenterEditText edSearch;

    @BindView(R.id.tab_category)
    TabLayout tab_category;

    @BindView(R.id.ll_category_fragment_parent)//整个fragment根布局，根据选中的tab改变背景色(associate with tab_category)
    LinearLayout ll_category_fragment_parent;

    @BindView(R.id.tabCategory)
    RelativeLayout tabCategory;
    @BindView(R.id.tabBrand)
    RelativeLayout tabBrand;

    @BindView(R.id.layoutCategory)
    LinearLayout layoutCategory;
    @BindView(R.id.layoutBrand)
    LinearLayout layoutBrand;

    /**
     * Layout manager of the brand grid, kept in a field so the same instance is handed to the
     * IndexBar.
     */
    private StaggeredGridLayoutManager mManager;

    private CategoryBrandAdapter adapterBrand;

    /**
     * Set in onCreateView and released in onDestroyView; the bound view fields are null after
     * that.
     */
    Unbinder unbinder;
    private MultiTypeAdapter adapterLeft;
    private MultiTypeAdapter adapterRight;
    /**
     * Left-hand category rows; changeItemState also reads this list to clear and set selection
     * flags by position.
     */
    private List<CategoryInfo> dataList;
    /**
     * Backing list for the detail grid, created once in loadData and refilled in place, so
     * adapterRight, which wraps the same list, only needs notifying.
     */
    private List<CategoryInfo> dataListRight;
    /**
     * Backing list shared with adapterBrand and the IndexBar, created lazily by whichever brand
     * bind method runs first.
     */
    private List<BrandInfo> dataListBrand;

    /**
     * Adapter position of the selected category row, or -1 when none; reset whenever a new
     * category list is bound or the view is destroyed.
     */
    private int positionLastCategory = -1;
    /**
     * True once the brand list was requested for the current view, so opening the brand pane
     * fetches it only once per view.
     */
    private boolean isRequestData;
    /**
     * Makes the very first onResume count as a page start even if isVisible still reports false at
     * that moment.
     */
    private boolean mFirstInit = true;//决定是否执行startPageFragment

    public static CategoryFragmentOld newInstance() {
        return new CategoryFragmentOld();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_category, container, false);
        // Binding must happen before loadData, which uses the bound views.
        unbinder = ButterKnife.bind(this, rootView);
        loadData();
        return rootView;
    }

    @Override
    protected CategoryPresenter initPresenter() {
        return new CategoryPresenter();
    }

    private void loadData() {
        // Passing false selects the light status bar style; onHiddenChanged reapplies it each time
        // the fragment is shown again.
        StatusBarUtil.setStatusBarDarkTheme(getActivity(), false);
        // Tabs are added before the listener is registered, so the automatic selection of the
        // first added tab does not reach the listener.
        tab_category.addTab(tab_category.newTab().setText("分类"));
        tab_category.addTab(tab_category.newTab().setText("品牌"));
        tab_category.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Pane and background are chosen by comparing the tab text with the first tab's
                // label: that tab shows the category pane on white, any other shows the brand pane
                // on bg_f5.
                layoutCategory.setVisibility("分类".equals(tab.getText()) ? View.VISIBLE : View.GONE);
                layoutBrand.setVisibility("分类".equals(tab.getText()) ? View.GONE : View.VISIBLE);
                ll_category_fragment_parent.setBackgroundColor(getResources().getColor("分类".equals(tab.getText())?R.color.white:R.color.bg_f5));
                // Same once-per-view guard as in onTabClicked, sharing the isRequestData flag.
                if (!isRequestData){
                    presenter.getBrandList();
                    isRequestData =  true;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Must exist before getLocalCache runs, because its bindCategoryList call reaches
        // updateDetailList, which clears and refills this list; the cached lists are bound before
        // the presenter request is made.
        dataListRight = new ArrayList<>();

        //获取本地数据
        getLocalCache();

        //获取分类商品数据
        presenter.getCategoryInfo();

        // Searching affects the brand pane only: a non-blank trimmed query requests matching
        // brands, while a blank one reloads the full brand list.
        edSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {//搜索键
                    //搜索品牌商品
                    if (!TextUtils.isEmpty(edSearch.getText().toString().trim())){
                        presenter.getSearchBrandList(edSearch.getText().toString().trim());
                    }else{
                        presenter.getBrandList();
                    }
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });
    }

    /**
     * 获取本地数据
     */
    private void getLocalCache() {
        // Stays null when the cache key holds nothing or its JSON cannot be parsed, and then
        // nothing is bound from the category cache.
        BaseResult<List<CategoryInfo>> result = null;
        try {
            String resultStr = getSharedFileUtils().getString("cacheCategory");
            // The TypeToken keeps the generic element type, so Gson builds CategoryInfo objects
            // rather than plain maps.
            result = gson.fromJson(resultStr, new TypeToken<BaseResult<List<CategoryInfo>>>() {
            }.getType());
        } catch (JsonParseException e) {
            e.printStackTrace();
        }
        if (result != null){
            List<CategoryInfo> dataList = result.getData();
            bindCategoryList(dataList);
        }

        // The brand cache is read separately, so a bad category cache does not stop cached brands
        // from being bound.
        BaseResult<List<BrandInfo>> resultBrand = null;
        try {
            String resultStr2 = getSharedFileUtils().getString("cacheBrandList");
            resultBrand = gson.fromJson(resultStr2, new TypeToken<BaseResult<List<BrandInfo>>>() {
            }.getType());
        }catch (JsonParseException e) {
            e.printStackTrace();
        }
        if (resultBrand != null) {
            bindBrandList(resultBrand.getData());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Fields outlive the view, so the selection and brand-request flag are reset for the next
        // onCreateView; adapters and lists are kept, which is why updateDetailList checks whether
        // the new RecyclerView has an adapter.
        positionLastCategory = -1;
        isRequestData = false;
    }

    /**
     * Runs on user taps and also on the click posted by bindCategoryList, which switches back to
     * the category pane.
     */
    @OnClick({R.id.tabBrand, R.id.tabCategory})
    public void onTabClicked(View view) {
        switch (view.getId()) {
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
                if (!isRequestData){
                    presenter.getBrandList();
                    isRequestData =  true;
                }
                break;
            default:
                break;
        }
    }

    /**
     * 绑定类别列表
     */
    @Override
    public void bindCategoryList(List<CategoryInfo> list) {
        // Posted rather than called directly, so the click runs after the current main-thread
        // work; every category bind therefore ends with the category pane shown.
        tabCategory.post(new Runnable() {
            @Override
            public void run() {
                tabCategory.performClick();
            }
        });

        this.dataList = list;
        // A new list invalidates the old position, so changeItemState must not clear a row index
        // taken from the previous list.
        positionLastCategory = -1;
        // A fresh adapter is built on each bind, and the click listener below is attached to it.
        adapterLeft = new MultiTypeAdapter(mContext, dataList);
        mRecyclerViewCategory.setAdapter(adapterLeft);
        mRecyclerViewCategory.setLayoutManager(new CustomLinearLayoutManager(mContext));

        adapterLeft.setOnRecyclerClickListenter(new OnRecyclerClickListener() {
            @Override
            public void mRecyclerItemViewOnClick(View view, int position) {
                // Tapping the row that is already selected does nothing.
                if (positionLastCategory == position) {
                    return;
                }
                // The clicked row's tag must hold its CategoryInfo; the position becomes the new
                // selection.
                CategoryInfo data = (CategoryInfo) view.getTag();
                updateDetailList(data, position);
            }

            @Override
            public void mRecyclerItemViewOnLongClick(View view, int position) {
            }
        });

        //默认选中第一条
        if (dataList != null && !dataList.isEmpty()) {
            // Selects the first category by default: with a cached list of five, row 0 is marked
            // selected and its children fill the detail grid.
            updateDetailList(dataList.get(0), 0);
        }

    }

    /**
     * 更新分类详情列表
     *
     * @param data
     * @param position
     */
    private void updateDetailList(CategoryInfo data, int position) {
        // A null category leaves the detail grid as it is, but the selection update below still
        // runs.
        if (data != null) {
            // First use: fill the shared list, then build the adapter around it.
            if (adapterRight == null) {
                dataListRight.clear();
                dataListRight.addAll(data.getChild());
                initDetailAdapter();
            } else {
                // After the view is recreated, the kept adapter is not attached to the new
                // RecyclerView, so a new adapter and grid setup are made; the adapter wraps the
                // same list, so the refill that follows still shows.
                if (mRecyclerViewDetail.getAdapter() == null) {
                    initDetailAdapter();
                }
                dataListRight.clear();
                dataListRight.addAll(data.getChild());
                adapterRight.notifyDataSetChanged();
            }
        }

        // Order matters: changeItemState reads positionLastCategory to clear the old row, so the
        // field is updated only afterwards; moving from row 2 to row 5 clears row 2, selects row
        // 5, then stores 5.
        changeItemState(data);
        positionLastCategory = position;
    }

    /**
     * 绑定品牌列表数据
     */
    @Override
    public void bindBrandList(List<BrandInfo> list) {
        // Keeps the same list object, so the adapter and IndexBar built next share it.
        if (dataListBrand == null) {
            dataListBrand = new ArrayList<>();
        }
        dataListBrand.clear();
        dataListBrand.addAll(list);
        // Builds a new adapter and layout manager on every call, resetting the brand grid.
        initBrandAdapter();
    }

    @Override
    public void bindSearchBrandList(List<BrandInfo> list) {
        // If no brand list was bound yet, the adapter is created first; because it wraps the same
        // list, the refill and notify below still show the results.
        if (dataListBrand == null) {
            dataListBrand = new ArrayList<>();
            initBrandAdapter();
        }
        dataListBrand.clear();
        dataListBrand.addAll(list);
        // The existing adapter already wraps dataListBrand, so it only needs to be told the data
        // changed.
        adapterBrand.notifyDataSetChanged();
    }

    private void initBrandAdapter() {
        adapterBrand = new CategoryBrandAdapter(mContext, dataListBrand);
        mRecyclerViewBrand.setAdapter(adapterBrand);
        // Two columns, scrolling vertically.
        mManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerViewBrand.setLayoutManager(mManager);
        // The IndexBar gets the hint TextView that shows the pressed letter, the layout manager to
        // scroll with, and the same brand list as its data.
        indexBar.setmPressedShowTextView(tvIndexHint)
                .setmLayoutManager(mManager)
                .setNeedChangeHintTvLocation(true)
                .setmSourceDatas(dataListBrand);

        adapterBrand.setOnRecyclerClickListenter(new OnRecyclerClickListener() {
            @Override
            public void mRecyclerItemViewOnClick(View view, int position) {
                // Each brand item's tag must hold its BrandInfo, and items without one ignore the
                // click.
                BrandInfo data = (BrandInfo) view.getTag();
                if (data != null) {
                    // WebViewActivity receives the page under the URL extra and its heading under
                    // TITLE, here the brand name.
                    Intent intent = new Intent(mContext, WebViewActivity.class);
                    intent.putExtra("URL", data.getWeb_url());
                    intent.putExtra("TITLE", data.getBrand_name());
                    startActivity(intent);
                }
            }

            @Override
            public void mRecyclerItemViewOnLongClick(View view, int position) {
            }
        });
    }

    /**
     * 初始化分类详情adapter
     */
    private void initDetailAdapter() {
        // Wraps dataListRight directly, so later refills only need notifyDataSetChanged.
        adapterRight = new MultiTypeAdapter(mContext, dataListRight);
        mRecyclerViewDetail.setAdapter(adapterRight);
        // Three-column grid; the decoration added next uses the same column count and a 15dp gap
        // converted to pixels for the screen density.
        mRecyclerViewDetail.setLayoutManager(new CustomGridLayoutManager(mContext, 3));

        //DividerGridItemDecoration自定义类
        mRecyclerViewDetail.addItemDecoration(
                new DividerGridItemDecoration(3, DensityUtil.dp2px(mContext, 15), true));

        adapterRight.setOnRecyclerClickListenter(new OnRecyclerClickListener() {
            @Override
            public void mRecyclerItemViewOnClick(View view, int position) {
                // Detail items open their web page with the category's gc_name as title, and items
                // without a tag ignore the click.
                CategoryInfo data = (CategoryInfo) view.getTag();
                if (data != null) {
                    //点击分类详情项
                    Intent intent = new Intent(mContext, WebViewActivity.class);
                    intent.putExtra("URL", data.getWeb_url());
                    intent.putExtra("TITLE", data.getGc_name());
                    startActivity(intent);
                }
            }

            @Override
            public void mRecyclerItemViewOnLongClick(View view, int position) {
            }
        });
    }

    /**
     * 更改item状态
     *
     * @param data
     */
    private void changeItemState(CategoryInfo data) {
        //将上次选中的item更改为非选中状态
        if (positionLastCategory != -1) {
            // The holder is null when the old row is not laid out, for example when it is scrolled
            // off screen; in that case only the model flag is cleared.
            CategoryLeftViewHolder holderLast = (CategoryLeftViewHolder)
                    mRecyclerViewCategory.findViewHolderForAdapterPosition(positionLastCategory);
            if (holderLast != null) {
                holderLast.container.setSelected(false);
            }
            dataList.get(positionLastCategory).setSelect(false);
        }

        //将当前选中的item更改为选中状态
        int position = dataList.indexOf(data);
        // indexOf matches by equals, so a category that is not in the current list, or null, gives
        // -1 and no row is selected.
        if (position != -1) {
            data.setSelect(true);
            // The model flag is set whether or not a holder is bound, so the selection is recorded
            // even for a row that is off screen.
            CategoryLeftViewHolder holder = (CategoryLeftViewHolder)
                    mRecyclerViewCategory.findViewHolderForAdapterPosition(position);
            data.setSelect(true);
            if (holder != null) {
                holder.container.setSelected(true);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        boolean mIsVisible = isVisible();
        //等于第一次显示 或者 当前fragment可见
        if (mFirstInit || mIsVisible) {
            // Later resumes only start page statistics while the fragment is shown.
            mFirstInit = false;
            //统计页面
            UmengUtils.startPageFragment(this.getClass());
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        // Only a visible fragment ends its page, matching the start in onResume.
        if (isVisible()) {
            UmengUtils.endPageFragment(this.getClass());
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing and hiding through fragment transactions start and end the page statistics, in
        // addition to resume and pause.
        if (!hidden){
            UmengUtils.startPageFragment(this.getClass());
        }else{
            UmengUtils.endPageFragment(this.getClass());
        }
        if (!hidden){
            // The status bar style is set on the activity, so it is reapplied each time this
            // fragment is shown.
            StatusBarUtil.setStatusBarDarkTheme(getActivity(), false);
        }
    }

}
