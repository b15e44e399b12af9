/*
 * Lists goods in an XRecyclerView that has pull-to-refresh turned off and load-more turned on.
 * initView builds an adapter over an initially empty list and then asks
 * LuoFeiFishGoodsListPresenter for page 1. The presenter reports back through getGoodsListSucceed
 * and loadMoreComplete.
 */
package com.garmefen.seven.kid.mall.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.adapter.MultiTypeAdapter;
import com.garmefen.seven.kid.mall.entity.LuoFeiFishGoodsInfo;
import com.garmefen.seven.kid.mall.presenter.LuoFeiFishGoodsListPresenter;
import com.garmefen.seven.kid.mall.view.ILuoFeiFishGoodsListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 洛飞商品
 */
public class LuoFeiFishGoodsListActivity extends BaseActivity<ILuoFeiFishGoodsListView, LuoFeiFishGoodsListPresenter>
        implements ILuoFeiFishGoodsListView {
    @BindView(R.id.xrv_aml)
    XRecyclerView mRecyclerView;
    private MultiTypeAdapter mAdapter;
    private List<LuoFeiFishGoodsInfo> dataList;
    /**
     * Page numbering starts at 1, and this value is what the first request sends.
     */
    private int pageNo = 1;

    @Override
    protected LuoFeiFishGoodsListPresenter initPresenter() {
        return new LuoFeiFishGoodsListPresenter();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the activity_message_list layout. The binding expects the id xrv_aml inside it.
        setContentView(R.layout.activity_message_list);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        initTitle(getString(R.string.luofeiship_product));
        initBackClick(R.id.NO_RES, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        dataList = new ArrayList<>();
        // The adapter is built over dataList, which is empty when the first request goes out.
        mAdapter = new MultiTypeAdapter(this, dataList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);

        // With refresh disabled, only the load-more footer can trigger the loading listener.
        mRecyclerView.setPullRefreshEnabled(false);//不设置下拉刷新
        mRecyclerView.setLoadingMoreEnabled(true);//设置上拉加载
        mRecyclerView.setLoadingMoreProgressStyle(ProgressStyle.BallPulse);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {

            }
        });

        // Requested last, after the adapter and loading settings are attached to the list.
        presenter.getLuoFeiFishGoodsList(pageNo);
    }

    @Override
    public void getGoodsListSucceed(List<LuoFeiFishGoodsInfo> luoFeiFishGoodsInfoList) {

    }

    /**
     * Tells XRecyclerView to end its load-more footer state so that a later scroll can trigger
     * loading again.
     */
    @Override
    public void loadMoreComplete() {
        mRecyclerView.loadMoreComplete();
    }
}
