/*
 * Shows the user's reservation list of countdown items. The presenter's getPreOrderList is called
 * once on start and again on each load-more. Its answer arrives in setPreGoodsListData, which
 * fills the shared mDataList and notifies CountDownAdapter. pageNo is tracked only here: page 1
 * replaces the list, later pages append, and it advances after each non-empty result. Tapping an
 * item opens CommodityDetailsActivity, and the adapter's timers are cancelled on destroy.
 */
package com.garmefen.seven.kid.mall.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.adapter.CountDownAdapter;
import com.garmefen.seven.kid.mall.entity.PreGoodsAllInfo;
import com.garmefen.seven.kid.mall.entity.PreGoodsInfo;
import com.garmefen.seven.kid.mall.interfaces.OnRecyclerClickListener;
import com.garmefen.seven.kid.mall.presenter.PreGoodsListPresenter;
import com.garmefen.seven.kid.mall.view.CustomLinearLayoutManager;
import com.garmefen.seven.kid.mall.view.PreGoodsListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 预约
 */
public class PreGoodsListActivity extends BaseActivity<PreGoodsListView, PreGoodsListPresenter> implements PreGoodsListView, OnRecyclerClickListener {

    @BindView(R.id.xrv_list_sub_goods)
    XRecyclerView mRecyclerView;

    private CustomLinearLayoutManager mLinearLayoutManager;
    private CountDownAdapter mAdapter;
    private List<PreGoodsInfo> mDataList;
    /**
     * Starts at 1 and is never passed to the presenter; it only decides whether a result replaces
     * the list or is appended to it.
     */
    private int pageNo = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        initWhiteStatusBar();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_goods_list);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        initTitle("我的预约");
        initBackClick(R.id.NO_RES, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataList = new ArrayList<>();
        mLinearLayoutManager = new CustomLinearLayoutManager(getContext());
        // The adapter is given this same list object, so mDataList is changed in place rather than
        // replaced.
        mAdapter = new CountDownAdapter(PreGoodsListActivity.this, mDataList);
        mRecyclerView.setAdapter(mAdapter);
        // Only load-more is enabled; pull-to-refresh is off, and onRefresh below is left empty.
        mRecyclerView.setLoadingMoreEnabled(true);
        mRecyclerView.setPullRefreshEnabled(false);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mAdapter.setOnRecyclerClickListenter(this);
        mRecyclerView.setLoadingMoreProgressStyle(ProgressStyle.BallPulse);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                presenter.getPreOrderList();
            }
        });


        presenter.getPreOrderList();


    }

    @Override
    protected PreGoodsListPresenter initPresenter() {
        return new PreGoodsListPresenter();
    }

    @Override
    public void mRecyclerItemViewOnClick(View view, int position) {
        switch (view.getId()) {
            case R.id.iv_item_head: //商品详情
            case R.id.ll_item_parent:
            case R.id.tv_btn_sub:
                Bundle bundle = new Bundle();
                // All three ids open the detail page with the tapped item's goods id and sale
                // status.
                bundle.putString("COMMODITY_DETAILS", mDataList.get(position).getGoods_id());
                bundle.putInt("sale_status", mDataList.get(position).getSale_status());
                openActivity(CommodityDetailsActivity.class, bundle);
                break;
        }
    }

    @Override
    public void mRecyclerItemViewOnLongClick(View view, int position) {
    }

    @Override
    public void setPreGoodsListData(PreGoodsAllInfo data) {
        removeErrorPage();
        // The load-more spinner is stopped before any early return, so a null or empty result
        // still ends the loading state.
        mRecyclerView.loadMoreComplete();
        // A null response or null list returns without touching the data or pageNo.
        if (data == null || data.getList() == null) return;
        List<PreGoodsInfo> bean = data.getList();
        if (bean == null || bean.isEmpty()) {
            // An empty first page clears the list and shows the empty-state page; an empty later
            // page only shows a toast.
            if (pageNo == 1) {
                mDataList.clear();
                mAdapter.notifyDataSetChanged();
                showErrorPage(mRecyclerView, R.string.pre_null, R.mipmap.ic_indentlnull);
            } else {
                showToast(getString(R.string.error_data_empty));
            }
            return;
        }
        if (pageNo == 1) {
            mDataList.clear();
            mDataList.addAll(bean);
            // The adapter's reference time is taken from the first item of each page.
            mAdapter.setSystemTime(bean.get(0).getNow_time());
            mAdapter.notifyDataSetChanged();
        } else {
            try {
                mDataList.addAll(bean);
                mAdapter.setSystemTime(bean.get(0).getNow_time());
                // The insert start is computed after appending: with 10 old items and 5 new ones,
                // the size is 15 and items 10 to 14 are announced.
                mAdapter.notifyItemRangeInserted(mDataList.size() - bean.size(), bean.size());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // pageNo advances only after a non-empty page, so the first-page path keeps running until
        // data arrives.
        pageNo++;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the adapter's countdown timers when the screen is destroyed.
        mAdapter.cancelAllTimers();
    }
}
