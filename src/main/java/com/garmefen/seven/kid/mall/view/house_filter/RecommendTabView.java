/*
 * Presents a titled grid of recommendation tags in four columns with spaced cells, where each
 * bean's select flag records whether that tag is chosen. Tapping a tag leaves exactly that one
 * marked. Confirm derives the chosen index from those flags and hands it to Callback.sured, or
 * shows a prompt when nothing is marked. Clear and a click on the background both unmark all tags
 * and then report clear or closePopup respectively. setSelected lets the owner mark a stored
 * index.
 */
package com.garmefen.seven.kid.mall.view.house_filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.entity.HouseConditionInfo;
import com.garmefen.seven.kid.mall.utils.DensityUtil;
import com.garmefen.seven.kid.mall.utils.ToastUtils;
import com.garmefen.seven.kid.mall.view.DividerGridSpaceItemDecoration;
import com.garmefen.seven.kid.mall.view.widget.SimpleRecycleViewAdapter;
import com.garmefen.seven.kid.mall.view.widget.ViewHolder;

import java.util.List;

/**
 * 推荐 Item View
 *
 */

public class RecommendTabView {

    @BindView(R.id.ll_tab_parent)
    LinearLayout llTabParent;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_tab)
    RecyclerView rvTab;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    private Context mContext;
    private Callback mCallback;
    private List<HouseConditionInfo.MoresBean> mList;

    /**
     * Inflated with no parent, so the owner attaches it through getView.
     */
    private final View recommendView;
    /**
     * Meaningful only right after sureStatus runs; -1 when no tag was found flagged.
     */
    private int selectedPosition;

    public RecommendTabView(Context context, List<HouseConditionInfo.MoresBean> list, Callback callback) {
        mContext = context;
        mList = list;
        mCallback = callback;
        recommendView = LayoutInflater.from(mContext).inflate(R.layout.layout_dropdown_tab_recommend, null);
        ButterKnife.bind(this, recommendView);
        initView();
    }

    private void initView() {
        tvTitle.setText("推荐");
        initRecycerView();

    }

    private void initRecycerView() {
        //  初始化推荐列表
        rvTab.setLayoutManager(new GridLayoutManager(mContext, 4));
        // Cell spacing of 16 dp converted to pixels and painted transparent, so it acts as a plain
        // gap.
        rvTab.addItemDecoration(new DividerGridSpaceItemDecoration(DensityUtil.dp2px(mContext, 16), mContext.getResources().getColor(R.color.transparentColor)));
        rvTab.setAdapter(new SimpleRecycleViewAdapter<HouseConditionInfo.MoresBean>(mContext, mList, R.layout.item_tab_select) {
            @Override
            protected void convert(ViewHolder holder, HouseConditionInfo.MoresBean item, int position) {
                TextView tvTag = holder.getTextView(R.id.tv_tag);
                tvTag.setText(item.getDesc());
                tvTag.setSelected(item.isSelect());
            }

            @Override
            public void setItemOnClick(View v, int i) {
                // Ignores taps on the tag already marked; otherwise it flags the tapped tag,
                // unflags the rest and does one full refresh.
                if (!mList.get(i).isSelect()) {
                    for (int index = 0; index < mList.size(); index++) {
                        mList.get(index).setSelect((index == i));
                    }
                    rvTab.getAdapter().notifyDataSetChanged();
                }
            }
        });
    }

    public View getView() {
        return recommendView;
    }

    /**
     * 设置默认选中项
     */
    public void setSelected(int position) {
        // Adds a mark without removing existing ones: with tag 0 already marked, setSelected(2)
        // leaves both flagged and a later confirm reports 2. The position must be a valid index.
        mList.get(position).setSelect(true);
        rvTab.getAdapter().notifyDataSetChanged();
    }

    /**
     * Both the background and clear paths call clearItem first, so the grid is reset before the
     * owner is told. Confirm reads selectedPosition only after sureStatus recomputes it.
     */
    @OnClick({R.id.ll_tab_parent, R.id.tv_clear, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_tab_parent:
                clearItem();
                if (null != mCallback) {
                    mCallback.closePopup();
                }
                break;
            case R.id.tv_clear:
                clearItem();
                if (null != mCallback) {
                    mCallback.clear();
                }
                break;
            case R.id.tv_sure:
                boolean sureStatus = sureStatus();
                if (sureStatus) {
                    if (null != mCallback) {
                        mCallback.sured(selectedPosition);
                    }
                } else {
                    ToastUtils.showShort(mContext, "请选择筛选条件");
                }
                break;
        }
    }


    /**
     * 是否可以执行确定操作,true 可以执行
     */
    public boolean sureStatus() {
        // selectedPosition is reset before the scan, so a list with no flags, or an empty list,
        // yields -1 and false.
        boolean sureStatus = false;
        selectedPosition = -1;
        for (int index = 0; index < mList.size(); index++) {
            if (mList.get(index).isSelect()) {
                selectedPosition = index;
                sureStatus = true;
            }
        }
        return sureStatus;
    }

    /**
     * Unmarks every tag but leaves selectedPosition as it was; the next confirm recomputes it
     * anyway.
     */
    public void clearItem() {
        for (HouseConditionInfo.MoresBean bean : mList) {
            bean.setSelect(false);
        }
        rvTab.getAdapter().notifyDataSetChanged();
    }

    public interface Callback {
        void closePopup();

        void clear();

        void sured(int position);
    }
}
