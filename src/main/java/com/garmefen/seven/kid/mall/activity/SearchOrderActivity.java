/*
 * Shows an order-search box together with the stored order keywords as tappable tags. Each resume
 * asks the presenter for the keyword list, which comes back through getSearchOrderKeywordSucceed
 * and is rebuilt into the FlexboxLayout. Typing and submitting, or tapping a tag, both end in
 * searchOrder, which opens SearchOrderListActivity with the keyword. The clear button asks the
 * presenter to delete the keywords, and clearSearchOrderKeyword then empties the tags.
 */
package com.garmefen.seven.kid.mall.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.flexbox.FlexboxLayout;
import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.entity.SearchInfo;
import com.garmefen.seven.kid.mall.presenter.SearchOrderPresenter;
import com.garmefen.seven.kid.mall.utils.CommonUtils;
import com.garmefen.seven.kid.mall.utils.statusbar.StatusBarUtil;
import com.garmefen.seven.kid.mall.view.ClearEditText;
import com.garmefen.seven.kid.mall.view.ISearchOrderView;

import java.util.List;

public class SearchOrderActivity extends BaseActivity<ISearchOrderView, SearchOrderPresenter> implements ISearchOrderView {

    @BindView(R.id.et_search_aso)
    ClearEditText etSearchAso;
    @BindView(R.id.fl_tag_aso)
    FlexboxLayout flTagAso;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.white));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_order);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the result screen reloads the keyword tags; when
        // offline, only a toast is shown.
        if (CommonUtils.isNetworkAvaliable(this)) {
            presenter.getSearchOrderList();
        } else {
            showToast("请检测网络是否可用");
        }
    }

    private void initView() {
        etSearchAso.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME actions can arrive with a null event, so the event is read only when
                // present; either the send action or a key-down Enter submits.
                if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    searchOrder();
                }
                return false;
            }
        });
    }

    private void searchOrder() {
        String keyword = etSearchAso.getText().toString().trim();
        // An empty or whitespace-only keyword is ignored without a message.
        if (!TextUtils.isEmpty(keyword)) {
            if (CommonUtils.isNetworkAvaliable(this)) {
                // 搜索订单并展示
                Bundle bundle = new Bundle();
                bundle.putString("value", keyword);
                openActivity(SearchOrderListActivity.class, bundle);
            } else {
                showToast("请检测网络是否可用");
            }
        }
    }

    //添加可搜索的内容
    private void addSearchTagListView(List<SearchInfo> searchInfoList) {
        // The tags are rebuilt from scratch on each load, so repeated resumes do not stack
        // duplicate tags.
        if (flTagAso.getChildCount() > 0) {
            flTagAso.removeAllViews();
        }

        for (int i = 0; i < searchInfoList.size(); i++) {
            // Inflating with the parent but without attaching gives the view
            // FlexboxLayout.LayoutParams, which the cast below depends on.
            View view = getLayoutInflater().inflate(R.layout.item_tag_search, flTagAso, false);
            final TextView tv = view.findViewById(R.id.tv_text_aso);
            tv.setGravity(Gravity.CENTER);
            tv.setText(searchInfoList.get(i).getSearch_key());
            flTagAso.addView(view);

            // Only tags strictly between the first and the last grow to fill their row: with four
            // tags, indexes 1 and 2 stretch; with one or two tags, none do.
            if (i > 0 && i < (searchInfoList.size() - 1))   // 中间的item左右拉伸
            {
                //获取并且设置LayoutParams
                FlexboxLayout.LayoutParams lp = (FlexboxLayout.LayoutParams) view.getLayoutParams();
                lp.setFlexGrow(1.0f);
                //设置属性
                view.setLayoutParams(lp);
            }

            //设置监听事件
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //执行搜索
                    etSearchAso.setText(tv.getText().toString());
                    etSearchAso.setSelection(etSearchAso.length());//将光标移至文字末尾
                    searchOrder();
                }
            });
        }
    }

    @Override
    protected SearchOrderPresenter initPresenter() {
        return new SearchOrderPresenter();
    }

    @OnClick({R.id.tv_clear_aso, R.id.tv_cancel_aso})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_clear_aso:
                // The presenter is asked to clear only when tags are shown; the views themselves
                // are removed later, in clearSearchOrderKeyword.
                if (flTagAso.getChildCount() > 0) {
                    presenter.clearSearchOrderKeyword();
                }
                break;
            case R.id.tv_cancel_aso:
                finish();
                break;
        }
    }

    @Override
    public void getSearchOrderKeywordSucceed(List<SearchInfo> responseInfo) {
        addSearchTagListView(responseInfo);
    }

    @Override
    public void clearSearchOrderKeyword() {
        flTagAso.removeAllViews();
    }
}
