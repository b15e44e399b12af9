/*
 * Home screen that shows items in a two-column staggered grid, backed by LuoFeiFishHomeAdapter.
 * onCreate binds the layout and sets up the title-bar back and menu actions, then configures the
 * list. Pull-to-refresh and load-more are both enabled and show only a toast. Tapping an item's
 * container view opens CommodityDetailsActivity with that item's goods id. The presenter callbacks
 * bindRecommendGoodsList and getIndexTotalData complete the view interface.
 */
package com.garmefen.seven.kid.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.adapter.LuoFeiFishHomeAdapter;
import com.garmefen.seven.kid.mall.entity.GoodsInfo;
import com.garmefen.seven.kid.mall.entity.IndexTotalInfo;
import com.garmefen.seven.kid.mall.entity.LuoFeiFishGoodsInfo;
import com.garmefen.seven.kid.mall.interfaces.OnRecyclerClickListener;
import com.garmefen.seven.kid.mall.presenter.LuoFeiFishHomePresenter;
import com.garmefen.seven.kid.mall.view.ILuoFeiFishHomeView;

import java.util.ArrayList;
import java.util.List;

/**
 * 洛飞的首页
 */
public class LuoFeiFishHomeActivity extends BaseActivity<ILuoFeiFishHomeView, LuoFeiFishHomePresenter>
        implements ILuoFeiFishHomeView {
    @BindView(R.id.mRecyclerView)
    XRecyclerView mRecyclerView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Kept so the anonymous listeners can build intents without qualifying the outer activity.
     */
    private Context mContext;
    private LuoFeiFishHomeAdapter mAdapter;
    /**
     * Declared as a raw List, so the compiler does not check the element type. The click handler
     * recovers items from view tags rather than from this list.
     */
    private List dataList;
    private int pageNo = 1;

    @Override
    protected LuoFeiFishHomePresenter initPresenter() {
        return new LuoFeiFishHomePresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_luofeifish_home);
        ButterKnife.bind(this);
        mContext = this;
        // Reset explicitly on each creation so paging starts from 1.
        pageNo = 1;
        initView();
    }

    private void initView() {
        // The back action closes the activity.
        initBackClick(R.id.NO_RES, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        /*更多的点击事件*/
        initMenuClick(0, "", null, 0, getString(R.string.knowledge_answer), new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        /*设置menu的颜色*/
        initMenuColor(R.id.headerMenu3, R.color.colorAccent);

        // Runs after the menu setup, once mContext has been assigned, because the adapter takes
        // mContext.
        initRecyclerView();
    }

    private void initRecyclerView() {
        // The list is created before the adapter so the adapter holds this same instance.
        dataList = new ArrayList<>();
        mAdapter = new LuoFeiFishHomeAdapter(mContext, dataList);

        mRecyclerView.setPullRefreshEnabled(true);/* 下拉刷新*/
        mRecyclerView.setLoadingMoreEnabled(true);/* 加载更多*/
        mRecyclerView.setLoadingMoreProgressStyle(ProgressStyle.BallPulse);
        // Two columns laid out vertically. Items of different heights are staggered instead of
        // aligned in rows.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                showToast("刷新");
            }

            @Override
            public void onLoadMore() {
                showToast("加载更多");
            }
        });
        mAdapter.setOnRecyclerClickListenter(new OnRecyclerClickListener() {
            @Override
            public void mRecyclerItemViewOnClick(View view, int position) {
                // Dispatches on the id of the clicked child view. Only R.id.container opens
                // details, and other ids are ignored.
                switch (view.getId()) {
                    case R.id.container:
                        // The item comes from the view's tag, not from position. A view without a
                        // tag does nothing.
                        LuoFeiFishGoodsInfo info = (LuoFeiFishGoodsInfo) view.getTag();
                        if (info != null) {
                            // When isFastClick(1000L) is true, the click returns without starting
                            // another details screen.
                            if (isFastClick(1000L)) {
                                return;
                            }
                            Intent intent = new Intent(mContext, CommodityDetailsActivity.class);
                            // CommodityDetailsActivity reads the goods id under the key
                            // "COMMODITY_DETAILS".
                            intent.putExtra("COMMODITY_DETAILS", info.getGoods_id());
                            startActivity(intent);
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void mRecyclerItemViewOnLongClick(View view, int position) {

            }
        });
    }

    @Override
    public void bindRecommendGoodsList(List<GoodsInfo> goodsInfoList) {

    }

    @Override
    public void getIndexTotalData(IndexTotalInfo indexTotalInfo) {

    }
}
