/*
 * Lists the user's card coupons under two tabs, unused and expired, and loads further pages as the
 * user scrolls. Choosing a tab sets currentTab to a status code and resets pageNo to 1, then asks
 * the presenter for that page. Results arrive in setMyCardCouponsData, which replaces the list on
 * page 1, appends on later pages and advances pageNo only when a page has items. dataList is
 * handed to the adapter at creation, and each change to it is followed by an adapter notify call.
 * Tapping the use button of an unused coupon that has a use URL opens that URL in WebViewActivity.
 */
package com.garmefen.seven.kid.mall.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.adapter.MultiTypeAdapter;
import com.garmefen.seven.kid.mall.entity.MyCardCouponsInfo;
import com.garmefen.seven.kid.mall.interfaces.OnRecyclerClickListener;
import com.garmefen.seven.kid.mall.presenter.MyCardCouponsPresenter;
import com.garmefen.seven.kid.mall.view.CustomLinearLayoutManager;
import com.garmefen.seven.kid.mall.view.MyCardCouponsView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class MyCardCouponsActivity extends BaseActivity<MyCardCouponsView, MyCardCouponsPresenter> implements MyCardCouponsView {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.mRecyclerView)
    XRecyclerView mRecyclerView;
    /**
     * Status code sent with every list request; the constructor starts it at UNUSED.
     */
    public String currentTab;
    private List<MyCardCouponsInfo> dataList;
    private CustomLinearLayoutManager mLinearLayoutManager;
    private MultiTypeAdapter adapter;
    //1未使用、3已过期
    public static final String UNUSED = "1";
    public static final String EXPIRED = "3";
    /**
     * Next page to request; 1 means the next result replaces the list. It is reset to 1 on tab
     * change and incremented only after a non-empty page.
     */
    private int pageNo = 1;
    Unbinder unbinder;

    public MyCardCouponsActivity() {
        currentTab = UNUSED;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        initWhiteStatusBar();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_card_coupons);
        unbinder = ButterKnife.bind(this);
        indata();

    }

    private void indata() {
        initTitle("我的卡券");
        initBackClick(R.id.NO_RES, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Each tab takes its text and tag from the same array entry, and onTabSelected maps the
        // tag back to a status code, so these entries must match the literals compared there.
        String titleTabs[] = getResources().getStringArray(R.array.mycardcoupons_tab);
        for (int i = 0; i < titleTabs.length; i++) {
            tabLayout.addTab(tabLayout.newTab().setTag(titleTabs[i]).setText(titleTabs[i]), i);
        }
        dataList = new ArrayList<MyCardCouponsInfo>();
        mLinearLayoutManager = new CustomLinearLayoutManager(getContext());
        adapter = new MultiTypeAdapter(getContext(), dataList);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLoadingMoreEnabled(true);
        mRecyclerView.setPullRefreshEnabled(false);
        mRecyclerView.setLoadingMoreProgressStyle(ProgressStyle.BallPulse);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // pageNo already points past the last page received, so this asks for the next
                // page of the current tab.
                presenter.getCardCounponsList(currentTab, pageNo);
            }
        });
        adapter.setOnRecyclerClickListenter(new OnRecyclerClickListener() {
            @Override
            public void mRecyclerItemViewOnClick(View view, int position) {
                // The coupon comes from the view's tag, not from position; a view without a tag is
                // ignored.
                MyCardCouponsInfo data = (MyCardCouponsInfo) view.getTag();
                if (data != null) {
                    switch (view.getId()) {
                        case R.id.tv_usecard:
                            // Opens only for unused coupons with a non-empty use URL, and only
                            // when isFastClick(1000L) returns false.
                            if (data.getStatus().equals(UNUSED) && !TextUtils.isEmpty(data.getUse_url())) {
                                if (!isFastClick(1000L)) {
                                    Intent intent = new Intent(getBaseContext(), WebViewActivity.class);
                                    intent.putExtra("URL",data.getUse_url());
                                    startActivity(intent);
                                }
                            }
                            break;
                    }
                }
            }

            @Override
            public void mRecyclerItemViewOnLongClick(View view, int position) {

            }
        });
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                String tag = (String) tab.getTag();
                // A tag matching neither literal leaves currentTab unchanged, but the list still
                // reloads from page 1.
                if (tag.equals("未使用")) {
                    currentTab = UNUSED;
                } else if (tag.equals("已过期")) {
                    currentTab = EXPIRED;
                }
                mRecyclerView.smoothScrollToPosition(0);
                showLoadingView(mRecyclerView, R.mipmap.dialog_bar, R.color.colorWindowBackground);
                // Resetting pageNo before the request makes the result replace the previous tab's
                // items instead of being appended to them.
                pageNo = 1;
                presenter.getCardCounponsList(currentTab, pageNo);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                mRecyclerView.smoothScrollToPosition(0);
            }
        });
        presenter.getCardCounponsList(currentTab, pageNo);
    }

    @Override
    public void onStart() {
        super.onStart();
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
            }
        });
    }


    /**
     * Sets tab margins by reflection. It reads the private mTabStrip field declared on the
     * TabLayout's runtime class and gives each child width 0 with weight 1, so the tabs share the
     * width equally. Left and right margins are converted from dip to pixels with the system
     * display metrics; for example, 10 dip at density 2.0 gives 20 px. If the field does not
     * exist, it prints the trace and returns without changes.
     */
    public void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayout.getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            return;
        }
        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }

    }

    @Override
    protected MyCardCouponsPresenter initPresenter() {
        return new MyCardCouponsPresenter();
    }

    @Override
    public void setMyCardCouponsData(List<MyCardCouponsInfo> info) {
        removeErrorPage();
        if (info != null && !info.isEmpty()) {
            if (pageNo == 1) {
                dataList.clear();
                dataList.addAll(info);
                adapter.notifyDataSetChanged();
            } else {
                dataList.addAll(info);
                // Only the appended range is notified: with 10 items shown and 10 new ones, the
                // insert starts at 20 - 10 = 10 and covers 10 items.
                adapter.notifyItemRangeInserted(dataList.size() - info.size(), info.size());
            }
            // pageNo advances only on a non-empty page, so after an empty result the next
            // load-more asks for the same page again.
            pageNo++;
        } else {
            // An empty first page clears the list and shows the empty page. An empty later page
            // keeps the items already loaded and shows the empty page only if there are none.
            if (pageNo == 1) {
                dataList.clear();
                adapter.notifyDataSetChanged();
                setMyCardCouponsEmpty();
            } else {
                if (dataList.isEmpty()) {
                    setMyCardCouponsEmpty();
                }
            }
        }
    }

    @Override
    public void setMyCardCouponsEmpty() {
        showErrorPage(mRecyclerView, R.string.error_data_empty, R.mipmap.ic_evaluationnull);
    }

    @Override
    public void loadMoreComplete() {
        mRecyclerView.refreshComplete();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check skips destroy if the view has already been released and nulled.
        if (mRecyclerView != null) {
            mRecyclerView.destroy();
            mRecyclerView = null;
        }
    }
}
