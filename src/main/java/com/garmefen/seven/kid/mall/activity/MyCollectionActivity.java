/*
 * Shows the user's collected goods and lets them delete several at once. The list arrives in
 * setCollectionlist, which builds the adapter over it and adds an edit menu item. In edit mode,
 * item taps toggle selection, and the select-all icon tracks whether every item is selected.
 * Delete joins the selected goods ids into one comma-separated string for the presenter, and
 * deleteSuccess removes the items with those ids; once none remain, it shows the empty page and
 * leaves edit mode.
 */
package com.garmefen.seven.kid.mall.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.adapter.MultiTypeAdapter;
import com.garmefen.seven.kid.mall.entity.CollectionInfo;
import com.garmefen.seven.kid.mall.entity.CollectionListBean;
import com.garmefen.seven.kid.mall.interfaces.OnRecyclerClickListener;
import com.garmefen.seven.kid.mall.presenter.MyCollectionPresenter;
import com.garmefen.seven.kid.mall.view.CustomLinearLayoutManager;
import com.garmefen.seven.kid.mall.view.DividerItemDecoration;
import com.garmefen.seven.kid.mall.view.MyCollectionView;

import java.util.List;

public class MyCollectionActivity extends BaseActivity<MyCollectionView, MyCollectionPresenter> implements MyCollectionView {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.rlDelete)
    RelativeLayout rlDelete;
    @BindView(R.id.checkBoxAll)
    ImageView checkBoxAll;
    private List<CollectionListBean> dataList;
    private CustomLinearLayoutManager mLinearLayoutManager;
    private MultiTypeAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collection);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        initTitle(getString(R.string.my_collection));
        initBackClick(R.id.NO_RES, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        presenter.getCollectionlist("1");
    }


    @Override
    protected MyCollectionPresenter initPresenter() {
        return new MyCollectionPresenter();
    }

    @Override
    public void setCollectionlistnull() {
        showErrorPage(mRecyclerView, R.string.collection_null, R.mipmap.collection_null);
    }

    @Override
    public void setCollectionlist(CollectionInfo info) {
        // This same list object is passed to the adapter. doSelect, doSelectAll and deleteSuccess
        // all change it before notifying the adapter.
        dataList = info.getCollection_list();
        mLinearLayoutManager = new CustomLinearLayoutManager(getContext());
        adapter = new MultiTypeAdapter(getContext(), dataList);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), 1, true, false));
        adapter.setOnRecyclerClickListenter(new OnRecyclerClickListener() {
            @Override
            public void mRecyclerItemViewOnClick(View view, int position) {
                // Outside edit mode a tap does nothing here; in edit mode it toggles that item and
                // refreshes the select-all icon.
                if (adapter.isEditMode()) {
                    doSelect(position);
                    checkIsDoAllSelect();
                }
            }

            @Override
            public void mRecyclerItemViewOnLongClick(View view, int position) {

            }
        });
        initMenuClick(R.id.NO_ICON, "", null, 0, "编辑", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles edit mode. Leaving it hides the delete bar and sets the title back to
                // 编辑; entering it shows the bar and sets 完成, but only when the adapter has at
                // least one item.
                if (adapter.isEditMode()) {
                    rlDelete.setVisibility(View.GONE);
                    actionMenuView.getMenu().getItem(0).setTitle("编辑");
                    adapter.setEditMode(false);
                    adapter.notifyDataSetChanged();
                } else {
                    if (adapter.getItemCount() > 0) {
                        rlDelete.setVisibility(View.VISIBLE);
                        actionMenuView.getMenu().getItem(0).setTitle("完成");
                        adapter.setEditMode(true);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * Flips the flag of the item at pos and redraws only that row; pos must be a valid index in
     * dataList.
     */
    public void doSelect(int pos) {
        CollectionListBean collectionListBean = dataList.get(pos);
        if (collectionListBean.isSelect()) {
            collectionListBean.setSelect(false);
        } else {
            collectionListBean.setSelect(true);
        }
        adapter.notifyItemChanged(pos);
    }

    public void doSelectAll(boolean isSelected) {
        for (int i = 0; i < dataList.size(); i++) {
            CollectionListBean collectionListBean = dataList.get(i);
            collectionListBean.setSelect(isSelected);
        }
        adapter.notifyItemRangeChanged(0, dataList.size());
    }

    /**
     * Returns true when every item is selected, stopping at the first unselected one, and sets the
     * icon to match. An empty list counts as all selected.
     */
    private boolean checkIsDoAllSelect() {
        boolean doAllSelect = true;
        for (CollectionListBean listBean : dataList) {
            if (!listBean.isSelect()) {
                doAllSelect = false;
                break;
            }
        }
        if (doAllSelect) {
            checkBoxAll.setSelected(true);
        } else {
            checkBoxAll.setSelected(false);
        }
        return doAllSelect;
    }

    @OnClick(R.id.checkBoxAll)
    public void onClick(View view) {
        // Acts as a toggle: if all items are selected it clears them all; otherwise, including
        // when some are selected, it selects all.
        if (checkIsDoAllSelect()) {
            doSelectAll(false);
            checkBoxAll.setSelected(false);
        } else {
            doSelectAll(true);
            checkBoxAll.setSelected(true);
        }

    }

    @OnClick(R.id.tvDelete)
    public void onDeleteClick(View view) {
        // Each selected id is added with a leading comma, so ids 12 and 15 give ",12,15", and
        // substring(1) sends "12,15". With nothing selected the string stays empty and a toast
        // asks the user to choose.
        StringBuilder goodids = new StringBuilder();
        for (int i = 0; i < dataList.size(); i++) {
            CollectionListBean collectionListBean = dataList.get(i);
            if (collectionListBean.isSelect()) {
                goodids.append("," + collectionListBean.getGoods_id());
            }
        }
        String ids = goodids.toString();
        if (TextUtils.isEmpty(ids)) {
            showToast("请选择你要删除的内容");
        } else {
            presenter.deleteInfomation(ids.substring(1));
        }
    }

    @Override
    public void deleteSuccess(String ids) {
        // Splits the ids string and removes each item whose getGoods_id equals one of the ids as a
        // string, notifying the adapter after each removal.
        String goodids[] = ids.split(",");
        for (int i = 0; i < goodids.length; i++) {
            for (int j = 0; j < dataList.size(); j++) {
                CollectionListBean collectionListBean = dataList.get(j);
                if (collectionListBean.getGoods_id().equals(goodids[i])) {
                    dataList.remove(collectionListBean);
                    adapter.notifyDataSetChanged();
                }
            }
        }
        if (dataList.isEmpty()) {
            setCollectionlistnull();
            resetEditMode();
        }
    }

    /**
     * Returns the screen to browsing: the adapter leaves edit mode, the delete bar is hidden, the
     * menu title goes back to 编辑 and select-all is cleared.
     */
    private void resetEditMode() {
        adapter.setEditMode(false);
        rlDelete.setVisibility(View.GONE);
        actionMenuView.getMenu().getItem(0).setTitle("编辑");
        checkBoxAll.setSelected(false);
    }
}
