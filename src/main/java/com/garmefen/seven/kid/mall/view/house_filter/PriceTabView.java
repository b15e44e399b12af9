/*
 * Builds a two-level price filter panel: a three-column grid of price types and a vertical list of
 * the price ranges that belong to the selected type. Both levels keep their state in selected
 * flags on the shared entity beans. Clicking a type refills the range list in place from that
 * type's lists. Clicking a range marks it and unmarks the ranges under every other type. The
 * confirm button scans the flags to get the type and range indexes passed to Callback.sured, the
 * clear and background buttons reset flags and report through the callback, and setSelected
 * restores an earlier choice from indexes.
 */
package com.garmefen.seven.kid.mall.view.house_filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.entity.HouseConditionInfo;
import com.garmefen.seven.kid.mall.utils.ToastUtils;
import com.garmefen.seven.kid.mall.view.widget.SimpleRecycleViewAdapter;
import com.garmefen.seven.kid.mall.view.widget.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PriceTabView {

    @BindView(R.id.rv_price_type)
    RecyclerView rv_price_type;
    @BindView(R.id.rv_price)
    RecyclerView rv_price;
    @BindView(R.id.tv_clear)
    TextView tv_clear;
    @BindView(R.id.tv_sure)
    TextView tv_sure;

    private Context mContext;
    private List<HouseConditionInfo.PricesBean> mPriceTypeList;
    /**
     * Backing list of the range adapter; it is cleared and refilled in place, never reassigned, so
     * the list object given to the adapter at setup stays the one that changes.
     */
    private List<HouseConditionInfo.PricesBean.ListsBean> mPriceList = new ArrayList<>();

    private final View mPriceView;
    /**
     * Index of the selected type, or -1 for none; on confirm checkData recomputes it from the
     * flags rather than trusting the stored value.
     */
    private int priceTypePosition = -1;
    /**
     * Index of the selected range within the selected type's lists, or -1 when none; only
     * checkData and setSelected give it a non-negative value.
     */
    private int pricePosition = -1;

    private Callback mCallback;

    public PriceTabView(Context context, List<HouseConditionInfo.PricesBean> priceTypeList, Callback callback) {
        mContext = context;
        mPriceTypeList = priceTypeList;
        mCallback = callback;
        // Inflated with a null parent, so the caller attaches the view returned by getView.
        mPriceView = LayoutInflater.from(context).inflate(R.layout.layout_dropdown_tab_price_new, null);
        // Binding must come before initView, which dereferences the RecyclerView fields that
        // binding fills.
        ButterKnife.bind(this, mPriceView);
        initView();
    }

    public View getView() {
        return mPriceView;
    }

    private void initView() {
        // Both adapters are installed before the default selection below, which calls getAdapter()
        // on rv_price_type and would fail on a null adapter.
        initPriceTypeRecycerView();
        initPriceRecycerView();

        //默认显示第一行
        if (mPriceTypeList != null && !mPriceTypeList.isEmpty()) {
            // Preselects the first type and loads its ranges, so the range list starts with the
            // first type's entries whenever the type list is non-empty.
            priceTypePosition = 0;
            mPriceTypeList.get(priceTypePosition).setSelected(true);
            mPriceList.clear();
            mPriceList.addAll(mPriceTypeList.get(priceTypePosition).getLists());
            rv_price_type.getAdapter().notifyDataSetChanged();
        }
    }


    private void initPriceTypeRecycerView() {
        rv_price_type.setLayoutManager(new GridLayoutManager(mContext, 3));
        rv_price_type.setAdapter(new SimpleRecycleViewAdapter<HouseConditionInfo.PricesBean>(mContext, mPriceTypeList, R.layout.item_text_blue_gray) {
            @Override
            protected void convert(ViewHolder holder, HouseConditionInfo.PricesBean item, int position) {
                TextView tvTag = holder.getTextView(R.id.tv_type);
                tvTag.setText(item.getName());
                tvTag.setSelected(item.isSelected());
            }

            @Override
            public void setItemOnClick(View v, int i) {
                // Recorded even when the tapped type is already selected; the refresh below runs
                // only when the type actually changes.
                priceTypePosition = i;
                // Leaves exactly one type flagged. Range flags survive a type switch, so a range
                // marked under this type and not cleared since shows as selected again.
                if (!mPriceTypeList.get(i).isSelected()) {
                    for (int index = 0; index < mPriceTypeList.size(); index++) {
                        mPriceTypeList.get(index).setSelected(index == i);
                    }
                    mPriceList.clear();
                    mPriceList.addAll(mPriceTypeList.get(i).getLists());
                    rv_price.getAdapter().notifyDataSetChanged();

                    rv_price_type.getAdapter().notifyDataSetChanged();
                }
            }
        });
    }

    private void initPriceRecycerView() {
        rv_price.setLayoutManager(new LinearLayoutManager(mContext));
        rv_price.setAdapter(new SimpleRecycleViewAdapter<HouseConditionInfo.PricesBean.ListsBean>(mContext, mPriceList, R.layout.item_text_blue_gray) {
            @Override
            protected void convert(ViewHolder holder, HouseConditionInfo.PricesBean.ListsBean item, int position) {
                TextView tvTag = holder.getTextView(R.id.tv_type);
                tvTag.setText(item.getDesc());
                tvTag.setSelected(item.isSelected());
            }

            @Override
            public void setItemOnClick(View v, int i) {
                // A tap on an already selected range does nothing; a range cannot be deselected by
                // tapping it again.
                if (!mPriceList.get(i).isSelected()) {
                    for (int index = 0; index < mPriceList.size(); index++) {
                        mPriceList.get(index).setSelected(index == i);
                    }
                    // Unmarks ranges under every unselected type, so at most one range across all
                    // types stays flagged; e.g. with range 2 of type 0 marked, choosing type 1 and
                    // then its range 0 clears type 0's range 2.
                    for (HouseConditionInfo.PricesBean priceTypeBean : mPriceTypeList) {
                        if (!priceTypeBean.isSelected()) {
                            for (HouseConditionInfo.PricesBean.ListsBean itemBean : priceTypeBean.getLists()) {
                                itemBean.setSelected(false);
                            }
                        }
                    }
                    rv_price.getAdapter().notifyDataSetChanged();
                }
            }
        });
    }


    /**
     * The background click drops both indexes and all flags before closing. The clear button keeps
     * the stored type highlighted and only unmarks ranges. The confirm button forwards indexes
     * only when a type and one of its ranges are both flagged, otherwise it shows a prompt.
     */
    @OnClick({R.id.ll_tab_price_parent, R.id.tv_clear, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_tab_price_parent:
                priceTypePosition = -1;
                pricePosition = -1;
                clearItem();
                if (null != mCallback) {
                    mCallback.closePopup();
                }
                break;
            case R.id.tv_clear:
                pricePosition = -1;
                // clearItem also unflags every type, so the stored type index is used right after
                // to flag it again.
                clearItem();
                // 保留当前价格类型的选中状态
                if (priceTypePosition != -1) {
                    mPriceTypeList.get(priceTypePosition).setSelected(true);
                }
                if (null != mCallback) {
                    mCallback.clear();
                }
                break;
            case R.id.tv_sure:
                // checkData rewrites priceTypePosition and pricePosition before sured reads them.
                if (checkData()) {
                    if (null != mCallback) {
                        mCallback.sured(priceTypePosition, pricePosition);
                    }
                } else {
                    ToastUtils.showShort(mContext, "请选择筛选条件");
                }
                break;
        }
    }


    /**
     * 清空选择
     */
    public void clearItem() {
        // Unflags every type, but range flags are cleared only in mPriceList, the ranges of the
        // type currently shown, and the inner loop walks that same list once per type. With an
        // empty type list only the two refreshes run.
        for (HouseConditionInfo.PricesBean pricesBean : mPriceTypeList) {
            pricesBean.setSelected(false);
            for (HouseConditionInfo.PricesBean.ListsBean itemBean : mPriceList) {
                itemBean.setSelected(false);
            }
        }
        rv_price_type.getAdapter().notifyDataSetChanged();
        rv_price.getAdapter().notifyDataSetChanged();
    }

    /**
     * 是否可以执行确定操作
     */
    private boolean checkData() {
        // Both indexes are reset first, so a failed check leaves them at -1.
        priceTypePosition = -1;
        pricePosition = -1;
        boolean sureStatus = false;
        for (int i = 0; i < mPriceTypeList.size(); i++) {
            HouseConditionInfo.PricesBean priceTypeBean = mPriceTypeList.get(i);
            List<HouseConditionInfo.PricesBean.ListsBean> itemList = priceTypeBean.getLists();
            // Only ranges under a flagged type count. If several pairs are flagged, the last one
            // scanned wins: with ranges 0 and 3 of type 1 flagged, the result is (1, 3).
            if (priceTypeBean.isSelected()) {
                for (int j = 0; j < itemList.size(); j++) {
                    HouseConditionInfo.PricesBean.ListsBean itemBean = itemList.get(j);
                    if (itemBean.isSelected()) {
                        priceTypePosition = i;
                        pricePosition = j;
                        sureStatus = true;
                    }
                }
            }
        }
        return sureStatus;
    }

    public void setSelected(int parentPosition, int childPosition) {
        if (mPriceTypeList == null || mPriceTypeList.isEmpty()) {
            return;
        }
        // A parent of -1 is treated as the first type, so a caller with no stored choice still
        // gets type 0 and its ranges shown. A childPosition of -1 leaves every range unmarked; any
        // other value must be a valid index into that type's lists.
        priceTypePosition = parentPosition == -1 ? 0 : parentPosition;
        pricePosition = childPosition;
        // Flags only the chosen type and clears range flags under every type, so the restored
        // choice is the only one marked.
        for (int index = 0; index < mPriceTypeList.size(); index++) {
            mPriceTypeList.get(index).setSelected(index == priceTypePosition);
            for (HouseConditionInfo.PricesBean.ListsBean itemBean : mPriceTypeList.get(index).getLists()) {
                itemBean.setSelected(false);
            }
        }

        List<HouseConditionInfo.PricesBean.ListsBean> itemList = mPriceTypeList.get(priceTypePosition).getLists();
        mPriceList.clear();
        // Refills the shared range list in place before both adapters are notified.
        mPriceList.addAll(itemList);
        if (childPosition != -1) {
            itemList.get(childPosition).setSelected(true);
        }
        rv_price_type.getAdapter().notifyDataSetChanged();
        rv_price.getAdapter().notifyDataSetChanged();
    }


    /**
     * Events sent to the owner: closePopup after a background click, clear after the clear button,
     * and sured with the type and range indexes found by checkData.
     */
    public interface Callback {
        void closePopup();

        void clear();

        void sured(int parentPosition, int childPosition);
    }
}
