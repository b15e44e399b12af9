/*
 * Shows two store lists: the stores the signed-in user follows, in a two-column grid that can be
 * reordered by dragging, and a paged two-column list of other stores that loads more on scroll.
 * onResume asks the presenter for both lists, and the presenter answers through
 * getBindStoreSucceed and getNotBindStoreSucceed, which refill bindStores and notBindStores in
 * place and switch between the list panel and the message panel. The sort button toggles edit
 * mode. A long press starts a drag only while edit mode is on, and leaving edit mode sends the new
 * order to the presenter. Following a store through bindMemberSucceed reloads the followed list
 * and drops that row from the other list, while hotPage is shared by the load-more listener and
 * the result callback.
 */
package com.garmefen.seven.kid.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.jdsjlzx.ItemDecoration.GridItemDecoration;
import com.github.jdsjlzx.ItemDecoration.SpacesItemDecoration;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.adapter.MultiTypeAdapter;
import com.garmefen.seven.kid.mall.entity.BindStoreInfo;
import com.garmefen.seven.kid.mall.entity.MoreStoreHotInfo;
import com.garmefen.seven.kid.mall.entity.MoreStoreInfo;
import com.garmefen.seven.kid.mall.interfaces.OnRecyclerClickListener;
import com.garmefen.seven.kid.mall.interfaces.OnRecyclerViewHolderClickListener;
import com.garmefen.seven.kid.mall.presenter.MoreStorePresenter;
import com.garmefen.seven.kid.mall.utils.DensityUtil;
import com.garmefen.seven.kid.mall.utils.statusbar.StatusBarUtil;
import com.garmefen.seven.kid.mall.view.CustomGridLayoutManager;
import com.garmefen.seven.kid.mall.view.DividerGridItemDecoration;
import com.garmefen.seven.kid.mall.view.IMoreStoreView;
import com.garmefen.seven.kid.mall.view.SampleFooter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 更多 - 致富超市页面
 */

public class MoreStoreActivity extends BaseActivity<IMoreStoreView, MoreStorePresenter> implements IMoreStoreView {

    @BindView(R.id.rv_bind_ams)
    RecyclerView rvBindAms;

    @BindView(R.id.ll_bind_ams)
    LinearLayout llBindAms;

    @BindView(R.id.tv_not_text_ams)
    TextView tvNotTextAms;

    @BindView(R.id.tv_login_ams)
    TextView tvLoginAms;

    @BindView(R.id.tv_sortbtn_ams)
    TextView tvSortBtnAms;

    @BindView(R.id.ll_not_login_ams)
    LinearLayout llNotLoginAms;

    @BindView(R.id.xrv_hot_store_ams)
    LRecyclerView xrvHotStoreAms;

    @BindView(R.id.tv_no_data_ams)
    TextView tvNoDataAms;

    @BindView(R.id.tv_storename_ams)
    TextView tvStoreNameAms;

    /**
     * Wraps notBindAdapter so the LRecyclerView can host the footer; changes to notBindStores are
     * announced through this wrapper, not the inner adapter.
     */
    private LRecyclerViewAdapter lAdapter;

    /**
     * Attached to rvBindAms at the end of init; drags never start on their own, because
     * DragItemCallBack turns off long-press dragging, so the long-press listener starts them by
     * hand.
     */
    private ItemTouchHelper mItemTouchHelper;

    /**
     * bindAdapter shows bindStores and notBindAdapter shows notBindStores; the lists are only
     * cleared and refilled, never replaced, so each adapter keeps the same list object.
     */
    private MultiTypeAdapter bindAdapter, notBindAdapter;

    private List<MoreStoreInfo> bindStores;

    private List<MoreStoreHotInfo> notBindStores;

    // 热卖超市页数
    private int hotPage = 1;

    /**
     * Fetched from the system on the first startVibrator call and reused after that.
     */
    private Vibrator vib;//震动

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //设置状态栏颜色
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.white));

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_store);
        // The layout must be set before binding, and init reads the bound views, so
        // setContentView, bind and init must run in this order.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        initTitle("更多致富超市");
        initBackClick(R.id.NO_RES, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 我关注的超市列表
        bindStores = new ArrayList<>();
        // bindStores is handed over empty and is filled later by getBindStoreSucceed.
        bindAdapter = new MultiTypeAdapter(MoreStoreActivity.this, bindStores);
        rvBindAms.setLayoutManager(new CustomGridLayoutManager(MoreStoreActivity.this, 2));
        rvBindAms.addItemDecoration(new DividerGridItemDecoration(2, DensityUtil.dp2px(this, 10), true));
        rvBindAms.setAdapter(bindAdapter);
        // Positions from this listener are used directly as indexes into bindStores.
        bindAdapter.setOnRecyclerClickListenter(new OnRecyclerViewHolderClickListener() {
            @Override
            public void mRecyclerItemViewOnClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                switch (view.getId()) {
                    case R.id.iv_icon_imsb: // 超市图标
                        // Copies the id, image, url and name of the tapped store into a
                        // BindStoreInfo, which StoreAvtivity receives as the serializable extra
                        // "value".
                        BindStoreInfo bindStoreInfo = new BindStoreInfo();
                        bindStoreInfo.setStore_id(bindStores.get(position).getStore_id());
                        bindStoreInfo.setStore_img(bindStores.get(position).getStore_img());
                        bindStoreInfo.setUrl(bindStores.get(position).getUrl());
                        bindStoreInfo.setStore_name(bindStores.get(position).getStore_name());
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("value", bindStoreInfo);
                        openActivity(StoreAvtivity.class, bundle);
                        break;
                    case R.id.tv_bind_store_more: // 跳转网页
                        String urls = "https://www.mall-portal.example/";
                        // The store level picks the web page: level 1 and level 2 open two
                        // different store pages with the store_id appended, and any other level
                        // keeps the base page.
                        int level = bindStores.get(position).getLevel();
                        if (level == 1) {
                            urls = "https://www.mall-portal.example/Mobile/Store/pointList?store_id=" + bindStores.get(position).getStore_id();
                        } else if (level == 2) {
                            urls = "https://www.mall-portal.example/Mobile/Store/shopList?store_id=" + bindStores.get(position).getStore_id();
                        }
                        Intent intent = new Intent(MoreStoreActivity.this, WebViewActivity.class);
                        intent.putExtra("URL", urls);
                        startActivity(intent);
                        break;
                }
            }

            @Override
            public void mRecyclerItemViewOnLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // A drag is allowed only while the sort button shows the completion text, that is,
                // while edit mode is on; a 70 ms vibration marks the start of the drag.
                String content = tvSortBtnAms.getText().toString();
                if (getString(R.string.text_complete).equals(content)) {
                    startVibrator(70);
                    mItemTouchHelper.startDrag(viewHolder);
                }
            }
        });

        //定义配置
        final GridLayoutManager manager = new GridLayoutManager(this, 2);
        xrvHotStoreAms.setLayoutManager(manager);
        // 热卖超市
        notBindStores = new ArrayList<>();
        notBindAdapter = new MultiTypeAdapter(this, notBindStores);
        lAdapter = new LRecyclerViewAdapter(notBindAdapter);
        xrvHotStoreAms.setAdapter(lAdapter);
        xrvHotStoreAms.setLoadingMoreProgressStyle(22);

        int spacing = this.getResources().getDimensionPixelSize(R.dimen.layout_Margin_10);

        //添加分割线
        SpacesItemDecoration recycleViewDivider = SpacesItemDecoration.newInstance(spacing, spacing, manager.getSpanCount(), 0);
        xrvHotStoreAms.addItemDecoration(recycleViewDivider);
        RecyclerView.ItemDecoration itemDecoration = new GridItemDecoration.Builder(this)
                .setHorizontal(R.dimen.default_divider_padding)
                .setVertical(R.dimen.default_divider_padding)
                .setColorResource(R.color.line_color)
                .build();
        //添加自定义 footerview
        lAdapter.addFooterView(new SampleFooter(this));

        //禁用刷新功能
        xrvHotStoreAms.setPullRefreshEnabled(false);

        //上拉加载
        xrvHotStoreAms.setLoadMoreEnabled(true);
        xrvHotStoreAms.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Asks for the current hotPage, which getNotBindStoreSucceed advances only when a
                // page returns items, so an empty or failed page is asked for again on the next
                // scroll.
                presenter.getNotBindList(hotPage);
            }
        });
        notBindAdapter.setOnRecyclerClickListenter(new OnRecyclerClickListener() {
            @Override
            public void mRecyclerItemViewOnClick(View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_storeicon_imsh: // 关注
                        // Following needs a login; the position is passed along so
                        // bindMemberSucceed can remove the same row afterwards.
                        if (getSharedFileUtils().isLogin()) {
                            presenter.bindMember(notBindStores.get(position).getStore_id(), position);
                        } else {
                            showToast("请先登录,再关注");
                        }
                        break;
                    // Same hand-off to StoreAvtivity as in the followed list, read from
                    // notBindStores.
                    case R.id.iv_icon_imsh: // 超市图标
                        BindStoreInfo bindStoreInfo = new BindStoreInfo();
                        bindStoreInfo.setStore_id(notBindStores.get(position).getStore_id());
                        bindStoreInfo.setStore_img(notBindStores.get(position).getStore_img());
                        bindStoreInfo.setUrl(notBindStores.get(position).getUrl());
                        bindStoreInfo.setStore_name(notBindStores.get(position).getStore_name());
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("value", bindStoreInfo);
                        openActivity(StoreAvtivity.class, bundle);
                        break;
                    case R.id.tv_hot_store_more: // 跳转网页
                        String urls = "https://www.mall-portal.example/";
                        // Same level-to-page choice as in the followed list.
                        int level = notBindStores.get(position).getLevel();
                        if (level == 1) {
                            urls = "https://www.mall-portal.example/Mobile/Store/pointList?store_id=" + notBindStores.get(position).getStore_id();
                        } else if (level == 2) {
                            urls = "https://www.mall-portal.example/Mobile/Store/shopList?store_id=" + notBindStores.get(position).getStore_id();
                        }
                        Intent intent = new Intent(MoreStoreActivity.this, WebViewActivity.class);
                        intent.putExtra("URL", urls);
                        startActivity(intent);
                        break;
                }
            }

            @Override
            public void mRecyclerItemViewOnLongClick(View view, int position) {

            }
        });
        // Built last, but only used by the long-press listener above, which cannot fire until init
        // has returned.
        mItemTouchHelper = new ItemTouchHelper(new DragItemCallBack());
        mItemTouchHelper.attachToRecyclerView(rvBindAms);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both lists reload each time the page comes to the front, for example after returning
        // from LoginActivity; without a login, the message panel shows the login prompt and the
        // login button.
        if (getSharedFileUtils().isLogin()) {
            presenter.getBindList();
        } else {
            llBindAms.setVisibility(View.GONE);
            llNotLoginAms.setVisibility(View.VISIBLE);
            tvNotTextAms.setText("您目前还没登录，不能查看已关注的致富超市");
            tvLoginAms.setVisibility(View.VISIBLE);
        }
        // Resetting to page 1 makes the next result replace notBindStores instead of being
        // appended.
        hotPage = 1;
        presenter.getNotBindList(hotPage);
    }

    @Override
    protected MoreStorePresenter initPresenter() {
        return new MoreStorePresenter();
    }

    @OnClick({R.id.tv_sortbtn_ams, R.id.tv_login_ams})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_login_ams: //登录
                // 打开登录页面
                openActivity(LoginActivity.class);
                break;
            case R.id.tv_sortbtn_ams: //编辑
                // With no followed stores, the sort button does nothing and the mode stays as it
                // is.
                if (bindStores.isEmpty()) return;
                // On leaving edit mode, the current order is sent as store ids, each followed by a
                // comma: ids 5, 9 and 2 give "5,9,2,".
                if (getString(R.string.text_complete).equals(tvSortBtnAms.getText().toString())) {
                    StringBuffer sb = new StringBuffer();
                    for (int i = 0; i < bindStores.size(); i++) {
                        sb.append(bindStores.get(i).getStore_id() + ",");
                    }
                    presenter.myAttentionStoreSort(sb.toString());
                }
                // The label is read before it flips, so edit mode turns on when the button still
                // shows the edit text: "edit" leads to setEditMode(true), then the label becomes
                // the completion text, and the next tap reverses both.
                bindAdapter.setEditMode(getString(R.string.text_edit).equals(tvSortBtnAms.getText().toString()));
                bindAdapter.notifyDataSetChanged();
                // The heading text follows the new mode.
                tvStoreNameAms.setText(bindAdapter.isEditMode() ? "我关注的超市(长按并拖截调整)" : "我关注的超市");
                tvSortBtnAms.setText(getString(R.string.text_edit).equals(tvSortBtnAms.getText().toString()) ? getString(R.string.text_complete) : getString(R.string.text_edit));
                break;
        }
    }

    private void startVibrator(long milliseconds) {
        if (vib == null) {
            vib = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        }
        //震动milliseconds毫秒
        vib.vibrate(milliseconds);
    }

    @Override
    public void loadMoreComplete() {

    }

    @Override
    public void getBindStoreSucceed(List<MoreStoreInfo> result) {
        // 判断我关注的超市是否为空
        if (result == null || result.isEmpty()) {
            // An empty reply keeps rows already shown. bindMemberSucceed clears bindStores before
            // asking again, so an empty reply after a follow falls to the no-followed message,
            // which also leaves edit mode.
            if (!bindStores.isEmpty()) {
                llBindAms.setVisibility(View.VISIBLE);
                llNotLoginAms.setVisibility(View.GONE);
            } else {
                llBindAms.setVisibility(View.GONE);
                llNotLoginAms.setVisibility(View.VISIBLE);
                tvNotTextAms.setText("您目前还没有关注的超市");
                tvLoginAms.setVisibility(View.GONE);
                tvSortBtnAms.setText(getString(R.string.text_edit));
                bindAdapter.setEditMode(false);
            }
        } else {
            // A non-empty reply replaces the whole followed list in place.
            bindStores.clear();
            bindStores.addAll(result);
            bindAdapter.notifyDataSetChanged();
            llBindAms.setVisibility(View.VISIBLE);
            llNotLoginAms.setVisibility(View.GONE);
        }
    }

    @Override
    public void getNotBindStoreSucceed(List<MoreStoreHotInfo> result) {
        // Hidden on every hot-list reply; only bindMemberSucceed shows it, when the last row is
        // removed.
        tvNoDataAms.setVisibility(View.GONE);
        // 判断热卖超市是否为空
        if (result == null || result.isEmpty()) {
            // On page 1, an empty reply clears rows left from an earlier load. On a later page, it
            // marks the end of the list: no more loading, and the footer shows the no-more text,
            // or is removed if it is not a SampleFooter.
            if (hotPage == 1) {
                if (!notBindStores.isEmpty()) {
                    notBindStores.clear();
                    lAdapter.notifyDataSetChanged();
                }
            } else {
                xrvHotStoreAms.setNoMore(true);
                if (lAdapter.getFooterView() != null && lAdapter.getFooterView() instanceof SampleFooter) {
                    SampleFooter footerview = (SampleFooter) lAdapter.getFooterView();
                    footerview.setViewText("亲,没有更多内容了!");
                } else {
                    lAdapter.removeFooterView();
                }
            }
        } else {
            // Page 1 replaces the list and later pages append to it.
            if (hotPage == 1) {
                notBindStores.clear();
                notBindStores.addAll(result);
            } else {
                notBindStores.addAll(result);
            }
            lAdapter.notifyDataSetChanged();

            // Tells the LRecyclerView how many items arrived, which ends its loading state.
            xrvHotStoreAms.refreshComplete(result.size());

            // Moves to the next page only after a non-empty reply: after page 1 returns items,
            // hotPage becomes 2, so the next scroll asks for page 2.
            hotPage++;
        }
    }

    @Override
    public void onListDataError() {
        // Only the followed-list panel reacts to errors, and only when no followed store is held;
        // existing rows stay on screen.
        if (bindStores.isEmpty()) {
            llBindAms.setVisibility(View.GONE);
            llNotLoginAms.setVisibility(View.VISIBLE);
            tvNotTextAms.setText("您目前还没有关注的超市");
            tvLoginAms.setVisibility(View.GONE);
        }
    }

    @Override
    public void attentionStoreSortSucceed(String result) {

    }

    @Override
    public void bindMemberSucceed(String attention, int position) {
        // The followed list is emptied and fetched again so the newly followed store can appear,
        // and the store leaves the hot list at the position saved when the tap was sent.
        bindStores.clear();
        bindAdapter.notifyDataSetChanged();
        presenter.getBindList();  // 重新获取关注列表数据
        notBindStores.remove(position);
        lAdapter.notifyDataSetChanged();
        if (notBindStores.isEmpty()) {
            tvNoDataAms.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Drag rules for rvBindAms: drag in any direction in a grid, up and down otherwise, with no
     * swipe, and each move reorders bindStores to match the screen.
     */
    private class DragItemCallBack extends ItemTouchHelper.Callback {

        /**
         * 关闭长按自动拖动，拖动由长按回调手动开始
         */
        @Override
        public boolean isLongPressDragEnabled() {
            return false;
        }

        /**
         * 设置拖动方向
         */
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            //判断recyclerView拉去用的什么LayoutManager
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                //网格布局
                return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
            } else {
                //线性布局
                return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
            }
        }

        /**
         * 拖动回调
         */
        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
            // Swapping neighbours one step at a time moves the item while keeping the others in
            // order: moving from 0 to 2 swaps (0,1) then (1,2), so [A,B,C] becomes [B,C,A].
            int fromPosition = source.getAdapterPosition();
            int toPosition = target.getAdapterPosition();
            //交换列表数据
            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(bindStores, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(bindStores, i, i - 1);
                }
            }
            //通知视图中的位置变化
            bindAdapter.notifyItemMoved(fromPosition, toPosition);
            // Returning true accepts every move, so the dragged item can go anywhere in the list.
            return true;
        }

        /**
         * getMovementFlags gives no swipe directions, so swiping is off and nothing needs handling
         * here.
         */
        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

        }

    }

}
