/*
 * Builds a combined filter panel with three single-choice groups: area and purpose options in
 * four-column grids, and developer tags in a FlexboxLayout, plus clear and confirm buttons. A
 * choice is stored as the selected flag on each list item. The developer group also tracks its
 * index live in developPosition, while areaPosition and purposePosition are only filled when
 * checkData scans the lists. Confirm calls checkData and passes the three indices to the callback,
 * with -1 for an empty group, or shows a toast when all groups are empty.
 */
package com.garmefen.seven.kid.mall.view.house_filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.flexbox.FlexboxLayout;
import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.entity.HouseConditionInfo;
import com.garmefen.seven.kid.mall.utils.DensityUtil;
import com.garmefen.seven.kid.mall.utils.ToastUtils;
import com.garmefen.seven.kid.mall.view.DividerGridSpaceItemDecoration;
import com.garmefen.seven.kid.mall.view.widget.SimpleRecycleViewAdapter;
import com.garmefen.seven.kid.mall.view.widget.ViewHolder;

import java.util.List;

public class MoreTabView implements ITabView {
    private final Context mContext;
    /**
     * Stored as given, so the selected flags written here are seen by anything holding the same
     * list.
     */
    private final List<HouseConditionInfo.PricesBean.ListsBean> mDimensionList;
    private final List<HouseConditionInfo.PricesBean.ListsBean> mPurposeList;
    private List<HouseConditionInfo.DevelopsBean> mDevelopList;
    @BindView(R.id.rv_more_area)
    RecyclerView rv_more_area;
    @BindView(R.id.rv_more_purpose)
    RecyclerView rv_more_purpose;
    @BindView(R.id.fl_more_develop)
    FlexboxLayout fl_more_develop;
    @BindView(R.id.tv_clear)
    TextView tv_clear;
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    private final View mMoreTabView;
    private Callback mCallback;
    /**
     * -1 means nothing is chosen in that group. The area and purpose indices are rewritten by
     * checkData and setSelected; tapping an option does not update them.
     */
    private int areaPosition = -1;
    private int purposePosition = -1;
    private int developPosition = -1;

    public MoreTabView(Context context, List<HouseConditionInfo.PricesBean.ListsBean> mDimensionList,
                       List<HouseConditionInfo.PricesBean.ListsBean> mList,
                       List<HouseConditionInfo.DevelopsBean> mDevelopList, Callback callback) {
        this.mContext = context;
        this.mDimensionList = mDimensionList;
        this.mPurposeList = mList;
        this.mDevelopList = mDevelopList;
        this.mCallback = callback;

        // Inflated with a null parent; getView hands it to the caller to place.
        mMoreTabView = LayoutInflater.from(mContext).inflate(R.layout.layout_dropdown_tab_more_new, null);
        ButterKnife.bind(this, mMoreTabView);
        initView();
    }

    public View getView() {
        return mMoreTabView;
    }

    /**
     * Runs once from the constructor, after binding, since each step uses the bound views.
     */
    private void initView() {
        initAreaRecycerView();

        initPurposeRecycerView();

        initDevelop();
    }

    /**
     * The adapter draws each option's state from its bean, so the grid is redrawn by changing
     * flags and then calling notifyDataSetChanged.
     */
    private void initAreaRecycerView() {
        rv_more_area.setLayoutManager(new GridLayoutManager(mContext, 4));
        // item之间的间距
        rv_more_area.addItemDecoration(new DividerGridSpaceItemDecoration(
                DensityUtil.dp2px(mContext, 16f), mContext.getResources().getColor(R.color.transparentColor)));
        rv_more_area.setAdapter(new SimpleRecycleViewAdapter<HouseConditionInfo.PricesBean.ListsBean>(mContext, mDimensionList, R.layout.item_tab_select) {

            protected void convert(ViewHolder holder, HouseConditionInfo.PricesBean.ListsBean item, int position) {
                TextView textView = holder.getTextView(R.id.tv_tag);
                textView.setText(item.getDesc());
                textView.setSelected(item.isSelected());
            }

            @Override
            public void setItemOnClick(View view, int position) {
                // Single choice: tapping an unselected option selects only it. For example, with
                // three options, tapping index 1 leaves the flags false, true, false. Tapping the
                // selected option does nothing, so it cannot be cleared that way.
                if (!mDimensionList.get(position).isSelected()) {
                    for (int i = 0; i < mDimensionList.size(); i++) {
                        mDimensionList.get(i).setSelected(i == position);
                    }
                    rv_more_area.getAdapter().notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Same as the area grid, but over the purpose list.
     */
    private void initPurposeRecycerView() {
        rv_more_purpose.setLayoutManager(new GridLayoutManager(mContext, 4));
        // item之间的间距
        rv_more_purpose.addItemDecoration(new DividerGridSpaceItemDecoration(
                DensityUtil.dp2px(mContext, 16f), mContext.getResources().getColor(R.color.transparentColor)));
        rv_more_purpose.setAdapter(new SimpleRecycleViewAdapter<HouseConditionInfo.PricesBean.ListsBean>(mContext, mPurposeList, R.layout.item_tab_select) {
            protected void convert(ViewHolder holder, HouseConditionInfo.PricesBean.ListsBean item, int position) {
                TextView textView = holder.getTextView(R.id.tv_tag);
                textView.setText(item.getDesc());
                textView.setSelected(item.isSelected());
            }

            @Override
            public void setItemOnClick(View view, int position) {
                if (!mPurposeList.get(position).isSelected()) {
                    for (int i = 0; i < mPurposeList.size(); i++) {
                        mPurposeList.get(i).setSelected(i == position);
                    }
                    rv_more_purpose.getAdapter().notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Also called by setSelected, so old tags are removed before rebuilding. Tags are added in
     * list order, so child i matches entry i, which clearDevelopStatus needs. The tag at
     * developPosition is marked while it is built.
     */
    private void initDevelop() {
        // 先清空
        if (fl_more_develop.getChildCount() != 0) {
            fl_more_develop.removeAllViews();
        }

        for (int i = 0; i < mDevelopList.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.fl_house_tab_new, fl_more_develop, false);
            TextView tv_service_tag = view.findViewById(R.id.tv_tag);
            HouseConditionInfo.DevelopsBean developsBean = mDevelopList.get(i);
            tv_service_tag.setText(developsBean.getCompany_name());
            int finalI = i;
            tv_service_tag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the chosen developer again keeps it chosen.
                    if (developPosition == finalI) {
                        return;
                    }

                    // Resets developPosition and every developer bean and tag before the new one
                    // is marked.
                    clearDevelopStatus();
                    developPosition = finalI;
                    developsBean.setSelected(true);
                    tv_service_tag.setSelected(true);
                }
            });

            if (developPosition == i) {
                tv_service_tag.setSelected(true);
                mDevelopList.get(developPosition).setSelected(true);
            }

            fl_more_develop.addView(view);
        }
    }

    @OnClick({R.id.tv_clear, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_clear:
                // After the reset the callback is told to clear. The positions stay -1 until the
                // next checkData or setSelected.
                areaPosition = -1;
                purposePosition = -1;
                developPosition = -1;

                clearItem();

                if (mCallback != null) {
                    mCallback.clear();
                }
                break;
            case R.id.tv_sure:
                // checkData refreshes the three positions from the selected flags, so the callback
                // gets the current choices. For example, if only purpose index 3 is chosen, the
                // call is sured(-1, 3, -1).
                if (checkData()) {
                    if (mCallback != null) {
                        mCallback.sured(areaPosition, purposePosition, developPosition);
                    }
                } else {
                    ToastUtils.showShort(mContext, "请选择筛选条件");
                }
                break;
        }
    }

    /**
     * Expects one tag view per developer entry in fl_more_develop, as built by initDevelop.
     */
    private void clearDevelopStatus() {
        developPosition = -1;

        for (int i = 0; i < mDevelopList.size(); i++) {
            mDevelopList.get(i).setSelected(false);

            TextView textView = fl_more_develop.getChildAt(i).findViewById(R.id.tv_tag);
            textView.setSelected(false);
        }
    }

    /**
     * Resets the positions and flags in all three groups and redraws both grids; the callback is
     * not called here.
     */
    @Override
    public void clearItem() {
        areaPosition = -1;
        purposePosition = -1;
        developPosition = -1;

        // 面积
        for (HouseConditionInfo.PricesBean.ListsBean bean : mDimensionList) {
            bean.setSelected(false);
        }
        rv_more_area.getAdapter().notifyDataSetChanged();

        // 用途
        for (HouseConditionInfo.PricesBean.ListsBean bean : mPurposeList) {
            bean.setSelected(false);
        }
        rv_more_purpose.getAdapter().notifyDataSetChanged();
        // 开发商
        clearDevelopStatus();
    }

    /**
     * Resets the three positions, then sets each one to the last selected index in its list. It
     * returns true if any group has a selection. If a list holds more than one selected item, the
     * highest index wins.
     */
    @Override
    public boolean checkData() {
        areaPosition = -1;
        purposePosition = -1;
        developPosition = -1;

        boolean checkResult = false;
        for (int i = 0; i < mDimensionList.size(); i++) {
            if (mDimensionList.get(i).isSelected()) {
                areaPosition = i;
                checkResult = true;
            }
        }

        // 用途
        for (int i = 0; i < mPurposeList.size(); i++) {
            if (mPurposeList.get(i).isSelected()) {
                purposePosition = i;
                checkResult = true;
            }
        }

        // 开发商
        for (int i = 0; i < mDevelopList.size(); i++) {
            if (mDevelopList.get(i).isSelected()) {
                developPosition = i;
                checkResult = true;
            }
        }
        return checkResult;
    }

    public interface Callback {
        void clear();

        void sured(int areaPosition, int purposePosition, int developPosition);
    }

    /**
     * Each index must be in range for its list; -1 leaves that group untouched. Earlier area and
     * purpose selections are not cleared here; earlier developer selections are.
     */
    public void setSelected(int areaPosition, int purposePosition, int developPosition) {
        // 默认面积筛选选项
        if (mDimensionList != null && !mDimensionList.isEmpty() && areaPosition != -1) {
            this.areaPosition = areaPosition;
            mDimensionList.get(this.areaPosition).setSelected(true);
            rv_more_area.getAdapter().notifyDataSetChanged();
        }

        // 默认用途筛选选项
        if (mPurposeList != null && !mPurposeList.isEmpty() && purposePosition != -1) {
            this.purposePosition = purposePosition;
            mPurposeList.get(this.purposePosition).setSelected(true);
            rv_more_purpose.getAdapter().notifyDataSetChanged();
        }

        // 默认开发商筛选选项
        if (mDevelopList != null && !mDevelopList.isEmpty() && developPosition != -1) {
            // Developer flags are cleared and the tags rebuilt, so initDevelop marks only
            // developPosition.
            for (HouseConditionInfo.DevelopsBean bean : mDevelopList) {
                bean.setSelected(false);
            }
            this.developPosition = developPosition;
            initDevelop();
        }
    }
}
