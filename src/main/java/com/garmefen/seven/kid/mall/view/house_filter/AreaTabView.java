/*
 * Builds a two-column area and town picker from an inflated layout for a dropdown tab. The left
 * list shows areas and the right list shows the towns of the selected area. Selection lives in
 * each entity's selected flag. townList is one mutable list backing the right adapter and is
 * refilled whenever the area changes. Confirming recomputes the positions from the flags and
 * reports them through Callback. Clearing or tapping the background drops the flags. setSelected
 * restores an earlier choice when the view is reopened.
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
import com.garmefen.seven.kid.mall.entity.CityAreaInfo;
import com.garmefen.seven.kid.mall.utils.ToastUtils;
import com.garmefen.seven.kid.mall.view.widget.SimpleRecycleViewAdapter;
import com.garmefen.seven.kid.mall.view.widget.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class AreaTabView {

    private Context mContext;
    private final View areaView;
    @BindView(R.id.rv_area)
    RecyclerView rv_area;
    @BindView(R.id.rv_town)
    RecyclerView rv_town;
    @BindView(R.id.tv_clear)
    TextView tv_clear;
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    /**
     * Replaced by the constructor argument; the area adapter holds this same list, so flag changes
     * appear after notifyDataSetChanged.
     */
    private List<CityAreaInfo.ChildsBeanX> areaList = new ArrayList<>();
    /**
     * Only cleared and refilled, never reassigned, because the town adapter keeps a reference to
     * this exact list.
     */
    private List<CityAreaInfo.ChildsBeanX.ChildsBean> townList = new ArrayList<>();
    private Callback mCallback;

    /**
     * -1 means nothing chosen; these values are rewritten by checkData, the clear button and
     * setSelected.
     */
    private int areaSelectedPosition;
    private int townSelectedPosition;

    public AreaTabView(Context context, List<CityAreaInfo.ChildsBeanX> areaList, Callback callback) {
        this.mContext = context;
        this.areaList = areaList;
        this.mCallback = callback;
        // Inflated with no parent; the caller attaches the result obtained from getView.
        areaView = LayoutInflater.from(mContext).inflate(R.layout.layout_dropdown_tab_area_new, null);
        // Binding must come before initView, otherwise rv_area and rv_town are still null when
        // adapters are set.
        ButterKnife.bind(this, areaView);
        initView();
    }

    public View getView() {
        return areaView;
    }


    private void initView() {
        initAreaRecycerView();
        initTownRecycerView();
        // With any areas present, the first one is preselected and its towns copied into townList;
        // an empty or null list leaves both columns empty.
        if (areaList != null && !areaList.isEmpty()) {
            areaSelectedPosition = 0;
            areaList.get(areaSelectedPosition).setSelected(true);
            townList.clear();
            // addAll needs getAll_town to return a non-null list, or this throws
            // NullPointerException.
            townList.addAll(areaList.get(areaSelectedPosition).getAll_town());
            rv_area.getAdapter().notifyDataSetChanged();
        }
    }

    private void initAreaRecycerView() {
        rv_area.setLayoutManager(new LinearLayoutManager(mContext));
        rv_area.setAdapter(new SimpleRecycleViewAdapter<CityAreaInfo.ChildsBeanX>(mContext, areaList, R.layout
                .item_text_orange_gray_2) {
            @Override
            protected void convert(ViewHolder holder, CityAreaInfo.ChildsBeanX item, int position) {
                TextView textView = holder.getTextView(R.id.tv_area);
                textView.setText(item.getArea_name());
                textView.setSelected(item.isSelected());
            }

            @Override
            public void setItemOnClick(View view, int position) {
                // Tapping the already-selected area does nothing, so its town choice survives.
                // Otherwise exactly one area is flagged and the right column is refilled with that
                // area's towns. Town flags set earlier stay on the other area's town objects.
                if (!areaList.get(position).isSelected()) {
                    for (int i = 0; i < areaList.size(); i++) {
                        areaList.get(i).setSelected(i == position);
                    }
                    rv_area.getAdapter().notifyDataSetChanged();
                    townList.clear();
                    townList.addAll(areaList.get(position).getAll_town());
                    rv_town.getAdapter().notifyDataSetChanged();
                }
            }
        });
    }

    private void initTownRecycerView() {
        rv_town.setLayoutManager(new LinearLayoutManager(mContext));
        rv_town.setAdapter(new SimpleRecycleViewAdapter<CityAreaInfo.ChildsBeanX.ChildsBean>(mContext, townList, R
                .layout.item_text_orange_gray_2) {
            @Override
            protected void convert(ViewHolder holder, CityAreaInfo.ChildsBeanX.ChildsBean item, int position) {
                TextView textView = holder.getTextView(R.id.tv_area);
                textView.setText(item.getArea_name());
                textView.setSelected(item.isSelected());
            }

            @Override
            public void setItemOnClick(View view, int position) {
                // Single choice among the visible towns: the tapped town is flagged and all others
                // are unflagged.
                if (!townList.get(position).isSelected()) {
                    for (int i = 0; i < townList.size(); i++) {
                        townList.get(i).setSelected(i == position);
                    }
                    rv_town.getAdapter().notifyDataSetChanged();
                }
            }
        });
    }


    @OnClick({R.id.ll_tab_area_parent, R.id.tv_sure, R.id.tv_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_tab_area_parent:
                // Drops the flags but leaves areaSelectedPosition and townSelectedPosition as they
                // were, then asks the owner to close the popup.
                clearItem();
                if (mCallback != null) {
                    mCallback.closePopup();
                }
                break;
            case R.id.tv_sure:
                // checkData rewrites both positions from the flags, so the values sent next
                // reflect what is on screen.
                boolean hasData = checkData();
                if (!hasData) {
                    ToastUtils.showShort(mContext, "请选择筛选条件");
                    return;
                }
                if (mCallback != null) {
                    // townPosition may be -1 when an area is flagged but none of its towns is.
                    mCallback.sured(areaSelectedPosition, townSelectedPosition);
                }
                break;
            case R.id.tv_clear:
                // Reset before clearItem so later reads of the positions see no selection.
                areaSelectedPosition = -1;
                townSelectedPosition = -1;
                clearItem();
                if (mCallback != null) {
                    mCallback.clear();
                }
                break;
        }

    }

    /**
     * Unflags every area but only the towns now in townList, which are the current area's towns.
     */
    public void clearItem() {
        for (CityAreaInfo.ChildsBeanX cate : areaList) {
            cate.setSelected(false);
        }

        for (CityAreaInfo.ChildsBeanX.ChildsBean cate : townList) {
            cate.setSelected(false);
        }
        rv_area.getAdapter().notifyDataSetChanged();
        rv_town.getAdapter().notifyDataSetChanged();
    }

    /**
     * Scans every area; the last flagged area wins, and its town is searched in that area's full
     * town list. Example: area 2 flagged with its town 3 flagged gives (2, 3) and true. No area
     * flagged gives (-1, -1) and false.
     */
    private boolean checkData() {
        areaSelectedPosition = -1;
        townSelectedPosition = -1;
        boolean hasData = false;
        for (int i = 0; i < areaList.size(); i++) {
            CityAreaInfo.ChildsBeanX child = areaList.get(i);
            List<CityAreaInfo.ChildsBeanX.ChildsBean> towns = child.getAll_town();
            if (child.isSelected()) {
                areaSelectedPosition = i;
                for (int j = 0; j < towns.size(); j++) {
                    if (towns.get(j).isSelected()) {
                        townSelectedPosition = j;
                    }
                }
                hasData = true;
            }
        }
        return hasData;
    }

    /**
     * areaPosition -1 falls back to the first area, and townPosition -1 means no town. Both must
     * be in range for the lists. Flags on other items are not reset here.
     */
    public void setSelected(int areaPosition, int townPosition) {
        if (areaList != null && !areaList.isEmpty()) {
            areaSelectedPosition = areaPosition == -1 ? 0 : areaPosition;
            townSelectedPosition = townPosition;
            areaList.get(areaSelectedPosition).setSelected(true);
            List<CityAreaInfo.ChildsBeanX.ChildsBean> childs =
                    areaList.get(areaSelectedPosition).getAll_town();

            townList.clear();
            townList.addAll(childs);
            if(townSelectedPosition!=-1){
                // childs holds the same objects as townList, so setting the flag here shows in the
                // right column after the notify.
                childs.get(townSelectedPosition).setSelected(true);
            }
            rv_area.getAdapter().notifyDataSetChanged();
            rv_town.getAdapter().notifyDataSetChanged();
        }

    }


    /**
     * Lets the owner react to confirm (with the two positions), close and clear.
     */
    public interface Callback {
        void sured(int areaPosition, int townPosition);

        void closePopup();

        void clear();
    }

}
