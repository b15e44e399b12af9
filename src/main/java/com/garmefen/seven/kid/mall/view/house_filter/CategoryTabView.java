/*
 * Builds a two-level category picker for a dropdown tab. The first list shows top categories and
 * the second shows the children of the selected one, with selection kept in each entity's flag.
 * cate2List is a single list backing the second adapter and is refilled whenever the top choice
 * changes. Confirming recomputes both positions from the flags and sends them through Callback.
 * Clearing or tapping the background drops the flags. setSelected restores an earlier choice.
 */
package com.garmefen.seven.kid.mall.view.house_filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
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

/**
 * 筛选类别 两级类别头部View
 */
public class CategoryTabView {

    private Context mContext;
    @BindView(R.id.rv_level_first)
    RecyclerView rvLevelFirst;
    @BindView(R.id.rv_level_second)
    RecyclerView rvLevelSecond;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.ll_tab_parent)
    LinearLayout llTabParent;
    /*** 选中一级位置****/
    private int selectedFirstPosition = -1;
    /*** 选中二级位置****/
    private int selectedSecondPosition = -1;
    /***** 分类数据***/
    private List<HouseConditionInfo.CatesBean> mList;
    /**
     * Cleared and refilled, never reassigned, because the second-level adapter holds this exact
     * list.
     */
    private List<HouseConditionInfo.CatesBean.ChildsBean> cate2List = new ArrayList<>();
    private final View categoryView;
    private Callback mCallback;

    public CategoryTabView(Context context, List<HouseConditionInfo.CatesBean> list, Callback callback) {
        mContext = context;
        mList = list;
        this.mCallback = callback;
        // Inflated with no parent; the caller places it through getView.
        categoryView = LayoutInflater.from(mContext).inflate(R.layout.layout_dropdown_tab_category, null);
        // Must bind before initView, since the RecyclerViews are needed to set adapters.
        ButterKnife.bind(this, categoryView);
        initView();
    }

    private void initView() {
        initFirstRecycerView();
        initSecondRecycerView();
        // The first top category is preselected, which turns the -1 initial value into 0. A null
        // or empty list leaves both columns empty and the positions at -1.
        if (mList != null && !mList.isEmpty()) {
            selectedFirstPosition = 0;
            mList.get(selectedFirstPosition).setSelect(true);
            cate2List.clear();
            // getChilds must return a non-null list, or addAll throws NullPointerException.
            cate2List.addAll(mList.get(selectedFirstPosition).getChilds());
            rvLevelFirst.getAdapter().notifyDataSetChanged();
        }
    }

    private void initFirstRecycerView() {
        rvLevelFirst.setLayoutManager(new LinearLayoutManager(mContext));
        rvLevelFirst.setAdapter(new SimpleRecycleViewAdapter<HouseConditionInfo.CatesBean>(mContext,
                mList, R.layout.item_text_orange_gray_2) {

            @Override
            protected void convert(ViewHolder holder, HouseConditionInfo.CatesBean item, int position) {
                TextView textView = holder.getTextView(R.id.tv_area);
                textView.setText(item.getCat_name());
                textView.setSelected(item.isSelect());
            }

            @Override
            public void setItemOnClick(View view, int position) {
                HouseConditionInfo.CatesBean catesBean = mList.get(position);
                // Tapping the selected category is ignored, so its child choice is kept. Otherwise
                // only the tapped one is flagged and the second column is refilled with its
                // children. Child flags under other categories are left as they were.
                if (!catesBean.isSelect()) {
                    for (int i = 0; i < mList.size(); i++) {
                        mList.get(i).setSelect(i == position);
                    }
                    rvLevelFirst.getAdapter().notifyDataSetChanged();
                    cate2List.clear();
                    cate2List.addAll(mList.get(position).getChilds());
                    rvLevelSecond.getAdapter().notifyDataSetChanged();
                }

            }
        });
    }

    private void initSecondRecycerView() {
        rvLevelSecond.setLayoutManager(new LinearLayoutManager(mContext));
        rvLevelSecond.setAdapter(new SimpleRecycleViewAdapter<HouseConditionInfo.CatesBean.ChildsBean>(mContext,
                cate2List, R.layout.item_text_orange_gray_2) {

            @Override
            protected void convert(ViewHolder holder, HouseConditionInfo.CatesBean.ChildsBean item, int position) {
                TextView textView = holder.getTextView(R.id.tv_area);
                textView.setText(item.getCat_name());
                textView.setSelected(item.isSelected());

            }

            @Override
            public void setItemOnClick(View view, int position) {
                HouseConditionInfo.CatesBean.ChildsBean catesBean = cate2List.get(position);
                // Single choice among the children shown: the tapped child is flagged and all
                // others are unflagged.
                if (!catesBean.isSelected()) {
                    for (int i = 0; i < cate2List.size(); i++) {
                        cate2List.get(i).setSelected(i == position);
                    }
                    rvLevelSecond.getAdapter().notifyDataSetChanged();
                }

            }
        });
    }

    public View getView() {
        return categoryView;
    }

    @OnClick({R.id.ll_tab_parent, R.id.tv_sure, R.id.tv_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_tab_parent:
                // Unflags the items but keeps both stored positions, then asks the owner to close.
                clearItem();
                if (mCallback != null) {
                    mCallback.closePopup();
                }
                break;
            case R.id.tv_sure:
                // Rewrites both positions from the flags; with no top category flagged, a toast
                // asks for a choice and nothing is sent.
                boolean hasData = checkData();
                if (!hasData) {
                    ToastUtils.showShort(mContext, "请选择筛选条件");
                    return;
                }
                if (mCallback != null) {
                    // secondPosition is -1 when a top category is flagged but none of its children
                    // is.
                    mCallback.sured(selectedFirstPosition, selectedSecondPosition);
                }
                break;
            case R.id.tv_clear:
                // Positions are reset before the flags so both say "nothing chosen".
                selectedFirstPosition = -1;
                selectedSecondPosition = -1;
                clearItem();
                if (mCallback != null) {
                    mCallback.clear();
                }
                break;
        }
    }

    //校验判断当前是否已经有选中数据
    public boolean checkData() {
        // The last flagged top category wins, and the child index is searched in that category's
        // own child list. Example: category 1 flagged and its child 0 flagged gives (1, 0) and
        // true. Nothing flagged gives (-1, -1) and false.
        boolean hasData = false;
        selectedFirstPosition = -1;
        selectedSecondPosition = -1;
        for (int i = 0; i < mList.size(); i++) {
            HouseConditionInfo.CatesBean first = mList.get(i);
            List<HouseConditionInfo.CatesBean.ChildsBean> childs = first.getChilds();
            if (first.isSelect()) {
                selectedFirstPosition = i;
                for (int j = 0; j < childs.size(); j++) {
                    if (childs.get(j).isSelected()) {
                        selectedSecondPosition = j;
                    }
                }
                hasData = true;
            }
        }
        return hasData;
    }


    /**
     * Every top category is unflagged, but only the children now in cate2List, which belong to the
     * current top category.
     */
    public void clearItem() {
        for (HouseConditionInfo.CatesBean cate : mList) {
            cate.setSelect(false);
        }

        for (HouseConditionInfo.CatesBean.ChildsBean cate : cate2List) {
            cate.setSelected(false);
        }
        rvLevelFirst.getAdapter().notifyDataSetChanged();
        rvLevelSecond.getAdapter().notifyDataSetChanged();
    }

    /**
     * @param firstPosition  一级分类 位置
     * @param secondPosition 二级分类位置
     */
    public void setSelected(int firstPosition, int secondPosition) {
        if (mList != null && !mList.isEmpty()) {
            // firstPosition -1 falls back to the first category, and secondPosition -1 means no
            // child. The indexes must be within the lists, and flags on other items are not reset.
            selectedFirstPosition = firstPosition == -1 ? 0 : firstPosition;
            selectedSecondPosition = secondPosition;
            mList.get(selectedFirstPosition).setSelect(true);
            List<HouseConditionInfo.CatesBean.ChildsBean> childs =
                    mList.get(selectedFirstPosition).getChilds();

            cate2List.clear();
            cate2List.addAll(childs);
            // childs contains the same objects now in cate2List, so this flag appears in the
            // second column after the notify below.
            if(selectedSecondPosition!=-1){
                childs.get(selectedSecondPosition).setSelected(true);
            }
            rvLevelFirst.getAdapter().notifyDataSetChanged();
            rvLevelSecond.getAdapter().notifyDataSetChanged();
        }

    }

    /**
     * Lets the owner apply the two positions, close the popup or clear its filter.
     */
    public interface Callback {
        /***筛选***/
        void sured(int firstPosition, int secondPosition);

        /***关闭***/
        void closePopup();

        /***清除***/
        void clear();
    }
}
