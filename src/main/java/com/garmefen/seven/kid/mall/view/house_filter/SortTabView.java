/*
 * Shows the sort orders as a vertical list, keeps at most one picked by clicking, and reports the
 * chosen index through a Callback. It inflates the same dropdown layout as the room tab and reuses
 * its ids, so rv_sort is bound to rv_house_type and the outer tap comes from ll_tab_room_parent.
 * Selection is stored on the OrdersBean objects of the caller's list. checkData turns those flags
 * into sortPosition for sured, while clear and the outer tap unselect all items and reset
 * sortPosition to -1.
 */
package com.garmefen.seven.kid.mall.view.house_filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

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

public class SortTabView implements ITabView {
    private Context mContext;
    /**
     * Bound through the rv_house_type id of the shared layout, although it holds the sort list
     * here.
     */
    @BindView(R.id.rv_house_type)
    RecyclerView rv_sort;
    @BindView(R.id.tv_clear)
    TextView tv_clear;
    @BindView(R.id.tv_sure)
    TextView tv_sure;

    private List<HouseConditionInfo.OrdersBean> sortList = new ArrayList<>();
    private final View mSortView;
    private Callback mCallback;
    /**
     * -1 means no sort order is chosen; otherwise this is an index into sortList.
     */
    private int sortPosition;


    public SortTabView(Context context, List<HouseConditionInfo.OrdersBean> list, Callback callback) {
        this.mContext = context;
        this.sortList = list;
        this.mCallback = callback;
        mSortView = LayoutInflater.from(context).inflate(R.layout.layout_dropdown_tab_house_type_new, null);
        // Must precede initView, which uses rv_sort.
        ButterKnife.bind(this, mSortView);
        initView();
    }

    public View getView() {
        return mSortView;
    }

    private void initView() {
        initRecycerView();
    }

    private void initRecycerView() {
        rv_sort.setLayoutManager(new LinearLayoutManager(mContext));
        // Each row shows the order's desc, and its selected state follows the bean's flag.
        rv_sort.setAdapter(new SimpleRecycleViewAdapter<HouseConditionInfo.OrdersBean>(mContext, sortList, R.layout.item_text_blue_gray) {
            @Override
            protected void convert(ViewHolder holder, HouseConditionInfo.OrdersBean houseType, int position) {
                TextView tvTag = holder.getTextView(R.id.tv_type);
                tvTag.setText(houseType.getDesc());
                tvTag.setSelected(houseType.isSelected());
            }

            @Override
            public void setItemOnClick(View v, int position) {
                // Re-tapping the selected row does nothing. Tapping another row leaves only that
                // row selected, so tapping row 1 of 3 leaves rows 0 and 2 off.
                if (!sortList.get(position).isSelected()) {
                    for (int i = 0; i < sortList.size(); i++) {
                        sortList.get(i).setSelected(i == position);
                    }
                    rv_sort.getAdapter().notifyDataSetChanged();
                }
            }
        });

    }

    @OnClick({R.id.ll_tab_room_parent, R.id.tv_clear, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_tab_room_parent:
                sortPosition = -1;
                clearItem();
                if (null != mCallback) {
                    mCallback.closePopup();
                }
                break;
            case R.id.tv_clear:
                sortPosition = -1;
                clearItem();
                if (null != mCallback) {
                    mCallback.clear();
                }
                break;

            case R.id.tv_sure:
                // checkData refreshes sortPosition before it is read. Without a selection, a toast
                // is shown and sured is skipped.
                if (!checkData()) {
                    ToastUtils.showShort(mContext, "请选择筛选条件");
                    return;
                }
                if (null != mCallback) {
                    mCallback.sured(sortPosition);
                }
                break;
        }
    }

    @Override
    public void clearItem() {
        for (HouseConditionInfo.OrdersBean orderBean : sortList) {
            orderBean.setSelected(false);
        }
        rv_sort.getAdapter().notifyDataSetChanged();
    }

    @Override
    public boolean checkData() {
        sortPosition = -1;
        boolean hasPosition = false;
        // The scan runs to the end, so the last selected index is kept when more than one flag is
        // set.
        for(int i = 0, len = sortList.size(); i < len; i++){
            if(sortList.get(i).isSelected()){
                sortPosition = i;
                hasPosition = true;
            }
        }
        return hasPosition;
    }

    public void setSelected(int i){
        // Only null, empty and -1 are screened. Any other i must be a valid index into sortList.
        if (sortList == null || sortList.isEmpty() || i == -1){
            return;
        }
        sortPosition = i;
        // Sets only this flag and leaves earlier selections in place.
        sortList.get(sortPosition).setSelected(true);
        rv_sort.getAdapter().notifyDataSetChanged();
    }

    public interface Callback {
        void closePopup();

        void clear();

        void sured(int sortPosition);
    }
}
