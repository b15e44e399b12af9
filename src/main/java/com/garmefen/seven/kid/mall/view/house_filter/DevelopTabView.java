/*
 * Builds a single-choice panel of developer tags from a list of DevelopsBean, laid out in a
 * FlexboxLayout, with clear and confirm buttons. The chosen index lives in selectedPosition, with
 * -1 for none, and is mirrored in each bean's selected flag and in each tag view's selected state.
 * Clear resets all three and tells the callback; confirm reports the index, or shows a toast if
 * nothing is chosen. setSelected rebuilds the tags with a given index pre-selected.
 */
package com.garmefen.seven.kid.mall.view.house_filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.flexbox.FlexboxLayout;
import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.entity.HouseConditionInfo;
import com.garmefen.seven.kid.mall.utils.ToastUtils;

import java.util.List;

public class DevelopTabView {
    private final Context mContext;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    private List<HouseConditionInfo.DevelopsBean> mList;
    @BindView(R.id.fl_develop)
    FlexboxLayout flDevelop;
    private View developsView;
    private Callback mCallback;

    /**
     * -1 means nothing is chosen, and onViewClicked refuses to confirm in that state.
     */
    private int selectedPosition = -1;

    public DevelopTabView(Context context, List<HouseConditionInfo.DevelopsBean> mList, Callback mCallback) {
        this.mContext = context;
        this.mList = mList;
        this.mCallback = mCallback;

        developsView = LayoutInflater.from(mContext).inflate(R.layout.layout_dropdown_tab_develops, null);
        ButterKnife.bind(this, developsView);
        initView();
    }

    /**
     * Adds one tag per list entry in list order, so child i of flDevelop matches mList entry i,
     * which clearTagStatus relies on. A tag whose index equals selectedPosition is marked while it
     * is built. This is how setSelected shows its choice, since the constructor starts at -1.
     */
    private void initView() {
        for (int i = 0; i < mList.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.fl_house_tab, flDevelop, false);
            TextView tv_service_tag = view.findViewById(R.id.tv_tag);
            HouseConditionInfo.DevelopsBean developsBean = mList.get(i);
            tv_service_tag.setText(developsBean.getCompany_name());
            final int finalI = i;
            tv_service_tag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the chosen tag again keeps it chosen, so a tag cannot be unselected
                    // by tapping it.
                    if (selectedPosition == finalI) {
                        return;
                    }

                    // Every bean and tag is cleared first, so only one stays selected.
                    DevelopTabView.this.clearTagStatus();
                    DevelopTabView.this.selectedPosition = finalI;
                    developsBean.setSelected(true);
                    tv_service_tag.setSelected(true);
                }
            });

            if (selectedPosition == i) {
                tv_service_tag.setSelected(true);
                mList.get(selectedPosition).setSelected(true);
            }

            flDevelop.addView(view);
        }
    }

    public View getView() {
        return developsView;
    }

    /**
     * Expects flDevelop to hold at least one child per list entry, as built by initView.
     */
    public void clearTagStatus() {
        selectedPosition = -1;

        for (int i = 0; i < mList.size(); i++) {
            mList.get(i).setSelected(false);

            TextView textView = flDevelop.getChildAt(i).findViewById(R.id.tv_tag);
            textView.setSelected(false);
        }
    }

    @OnClick({R.id.tv_clear, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_clear:
                clearTagStatus();

                if (mCallback != null) {
                    mCallback.clear();
                }
                break;
            case R.id.tv_sure:
                if (selectedPosition == -1) {
                    ToastUtils.showShort(mContext, "请选择筛选条件");
                    return;
                }

                if (mCallback != null) {
                    mCallback.sured(selectedPosition);
                }
                break;
        }
    }

    public interface Callback {
        void clear();

        void sured(int selectedPosition);
    }

    public void setSelected(int developI) {
        // -1 passes this check and rebuilds with nothing chosen; an index at or past the list size
        // changes nothing.
        if (mList != null && mList.size() > developI) {
            // 先清空
            if (flDevelop.getChildCount() != 0) {
                flDevelop.removeAllViews();
            }
            for (HouseConditionInfo.DevelopsBean bean : mList) {
                bean.setSelected(false);
            }
            this.selectedPosition = developI;
            initView();
        }
    }

}
