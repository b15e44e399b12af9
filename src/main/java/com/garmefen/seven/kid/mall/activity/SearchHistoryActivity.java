/*
 * Runs a search screen that shows the stored search history and hot keywords as flow-layout tags
 * and, while the user types, a paged list of suggestions. Submitted text, a tapped tag and a
 * tapped suggestion all end in toNextActivity, which stores the keyword through the DAO when it is
 * new and opens SearchGoodsAndStoreActivity with request code 0. The presenter answers through the
 * ISearchHistoryView callbacks: hotKeywordSucceed fills the hot tags, and searchRecommendSucceed
 * fills mSearchRecommenList, whose paging depends on the shared pageNo. Returning with RESULT_OK
 * clears the box and rebuilds the history.
 */
package com.garmefen.seven.kid.mall.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.adapter.MultiTypeAdapter;
import com.garmefen.seven.kid.mall.adapter.SearchAdapter;
import com.garmefen.seven.kid.mall.entity.HotKeywordInfo;
import com.garmefen.seven.kid.mall.entity.SearchRecommenInfo;
import com.garmefen.seven.kid.mall.interfaces.OnRecyclerClickListener;
import com.garmefen.seven.kid.mall.others.MyApplication;
import com.garmefen.seven.kid.mall.presenter.SearchHistoryPresenter;
import com.garmefen.seven.kid.mall.utils.UtilDao;
import com.garmefen.seven.kid.mall.utils.statusbar.StatusBarUtil;
import com.garmefen.seven.kid.mall.view.FlowLayout;
import com.garmefen.seven.kid.mall.view.ISearchHistoryView;
import com.garmefen.seven.kid.mall.view.SearchClearEditText;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryActivity extends BaseActivity<ISearchHistoryView, SearchHistoryPresenter> implements ISearchHistoryView, OnRecyclerClickListener, SearchAdapter.SearchItemOnclick {
    @BindView(R.id.et_search)
    SearchClearEditText etSearch;
    @BindView(R.id.fl_search_history)
    FlowLayout flSearchHistory;
    @BindView(R.id.fl_hot_search)
    FlowLayout flHotSearch;

    @BindView(R.id.tv_no_history)
    TextView tvNoHistory;
    /**
     * History entries as read from the DAO; initData replaces the instance, and insertData appends
     * each newly stored keyword to it.
     */
    private List<HotKeywordInfo> mList = new ArrayList<>();
    private List<HotKeywordInfo> hotList = new ArrayList<>();

    private UtilDao dao;
    /**
     * Assigned by initData for the history tags and again by hotKeywordSucceed for the hot tags,
     * so once the hot list arrives it refers to the hot adapter.
     */
    private SearchAdapter mSearchAdapter;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;

    private MultiTypeAdapter multiTypeAdapter;
    @BindView(R.id.listview_search_recommend)
    XRecyclerView mListViewSearchRecommend;
    /**
     * Latest text from the search box, reused by onLoadMore so that later pages query the same
     * keyword.
     */
    private String mkeyword;
    private List<SearchRecommenInfo.SearchRecommen> mSearchRecommenList = new ArrayList<>();
    /**
     * Next suggestion page to request. It is reset to 1 on each text change and incremented after
     * every non-empty page; for example, after page 1 arrives it is 2, which onLoadMore then
     * requests.
     */
    private int pageNo = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_history);

        // ButterKnife.bind must run after setContentView so the annotated views exist, and dao
        // must be set before initView because initData queries it.
        ButterKnife.bind(this);
        dao = ((MyApplication) getApplication()).getDao();
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        StatusBarUtil.setStatusBarColor(this, this.getResources().getColor(R.color.white));
        initView();
    }

    private void initView() {
        initData();
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            /* 检测按键 如果是回车键then执行... */
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down half of Enter acts, so one press submits once; returning false
                // lets the edit text still handle the key.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (!TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                        insertData();
                    } else {
                        showToast("请输入关键词！");
                    }
                }
                return false;
            }
        });
        // Registered before multiTypeAdapter is built, which works because afterTextChanged only
        // fires on later edits, and by then the adapter exists.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mkeyword = s.toString();
                // Each non-empty change restarts paging at page 1; clearing the box hides the
                // suggestions, empties the list and notifies the adapter.
                if (!mkeyword.isEmpty()) {
                    mListViewSearchRecommend.setVisibility(View.VISIBLE);
                    pageNo = 1;
                    searchRecommend();
                } else {
                    mListViewSearchRecommend.setVisibility(View.INVISIBLE);
                    mSearchRecommenList.clear();
                    multiTypeAdapter.notifyDataSetChanged();
                }
            }
        });

        multiTypeAdapter = new MultiTypeAdapter(this, mSearchRecommenList);
        mListViewSearchRecommend.setLayoutManager(new LinearLayoutManager(this));
        multiTypeAdapter.setOnRecyclerClickListenter(this);
        mListViewSearchRecommend.setAdapter(multiTypeAdapter);
        // Only load-more is enabled; onLoadMore passes the current pageNo, which
        // searchRecommendSucceed has already moved past the last loaded page.
        mListViewSearchRecommend.setPullRefreshEnabled(false);
        mListViewSearchRecommend.setLoadingMoreEnabled(true);
        mListViewSearchRecommend.setLoadingMoreProgressStyle(ProgressStyle.BallPulse);
        mListViewSearchRecommend.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                presenter.searchRecommend(mkeyword, pageNo);
            }
        });
    }

    // 初始化数据
    private void initData() {
        mList = new ArrayList<>();
        // The list is rebuilt from the DAO on each call, which lets onActivityResult reuse this
        // method to show keywords stored during the search.
        mList = dao.queryData();
        mSearchAdapter = new SearchAdapter(this, mList);
        mSearchAdapter.setmSearchItemOnclick(this);
        flSearchHistory.setAdapter(mSearchAdapter);
        // The views are switched to the history state here only when entries exist; with none, the
        // layout's initial visibility stands.
        if (mList.size() > 0) {
            tvNoHistory.setVisibility(View.GONE);
            flSearchHistory.setVisibility(View.VISIBLE);
            ivDelete.setVisibility(View.VISIBLE);
        }
        // Hot keywords are requested again on every call, including the reload from
        // onActivityResult.
        presenter.hotKeyword();
    }

    @Override
    public void refreshComplete() {
        mListViewSearchRecommend.refreshComplete();
    }

    // 搜索联想
    private void searchRecommend() {
        presenter.searchRecommend(mkeyword, pageNo);
    }

    // 对词条进行插入操作
    //1、对输入进行插入操作
    //2、容错处理：1、判断是否存在该关键词的记录
    // 转跳
    private void insertData() {
        if (!TextUtils.isEmpty(etSearch.getText().toString().trim())) {
            // When this is the first entry, the empty-history hint is swapped for the tag view
            // before the keyword is added.
            if (mList.size() == 0) {
                tvNoHistory.setVisibility(View.GONE);
                flSearchHistory.setVisibility(View.VISIBLE);
                ivDelete.setVisibility(View.VISIBLE);

            }
            String[] title = new String[]{"keyword", "type"};
            String[] value = new String[]{etSearch.getText().toString().trim(), "0"};
            // The keyword is added to mList and the DAO only when no stored record matches, so by
            // the time toNextActivity checks, the record exists and is not written again.
            if (dao.queryData(etSearch.getText().toString().trim()).size() == 0) {
                // 如果搜索记录里面没有，插入字段后再转跳
                //4. 内存存储SearchAdapter
                HotKeywordInfo mHotKeywordInfo = new HotKeywordInfo();
                mHotKeywordInfo.setSearch_key(etSearch.getText().toString().trim());
                mHotKeywordInfo.setType("0");
                mList.add(mHotKeywordInfo);
                //3. 存储器存储
                dao.addData(title, value);
            }
            // Typed keywords are always sent with type "0", the same type used for suggestion
            // taps.
            toNextActivity(etSearch.getText().toString().trim(), "0");
        } else {
            showToast("请输入关键词！");
        }
    }

    // 返回按钮
    public void ivBack(View view) {

        finish();

    }

    // 对搜索关键词进行提交
    public void tvSearch(View view) {
        insertData();

    }

    // 清除历史记录
    public void deleteHistoryData(View view) {
        // Nothing is deleted until the user confirms; both buttons dismiss the dialog first.
        showOkCancelAlertDialog(this, false, "温馨提示", "您确定要删除吗", "确定", "取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissOkCancelAlertDialog();
                //存储器删除
                dao.delData();
                mList.clear();
                flSearchHistory.removeAllViews();
                tvNoHistory.setVisibility(View.VISIBLE);
                flSearchHistory.setVisibility(View.GONE);
                ivDelete.setVisibility(View.GONE);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissOkCancelAlertDialog();
            }
        });
    }

    @Override
    protected SearchHistoryPresenter initPresenter() {
        return new SearchHistoryPresenter();
    }

    @Override
    public void hotKeywordSucceed(List<HotKeywordInfo> responseInfo) {
        hotList = new ArrayList<>();
        hotList = responseInfo;
        // A separate adapter is built for the hot tags, so tapping one also lands in
        // onSearchItemOnclick with its own search key and type.
        mSearchAdapter = new SearchAdapter(this, hotList);
        mSearchAdapter.setmSearchItemOnclick(this);
        flHotSearch.setAdapter(mSearchAdapter);

    }

    @Override
    public void searchRecommendSucceed(List<SearchRecommenInfo.SearchRecommen> responseInfos) {
        // Any error page left from an earlier empty result is removed before new data is shown.
        removeErrorPage();
        if (responseInfos != null && !responseInfos.isEmpty()) {
            // Page 1 replaces the list; later pages append to it.
            if (pageNo == 1) {
                //第一页先移除之前的数据再添加
                mSearchRecommenList.clear();
                mSearchRecommenList.addAll(responseInfos);

                multiTypeAdapter.notifyDataSetChanged();
            } else {
                try {
                    mSearchRecommenList.addAll(responseInfos);
                    // The inserted range starts at the old size: with 10 items held and 10
                    // arriving, the size becomes 20 and the range covers positions 10 to 19.
                    multiTypeAdapter.notifyItemRangeInserted(mSearchRecommenList.size() - responseInfos.size(), responseInfos.size());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Only a non-empty page advances pageNo, so an empty later page leaves both the list
            // and the next request unchanged.
            pageNo++;
        } else {
            // An empty first page clears the old suggestions and shows the no-result page; an
            // empty later page changes nothing.
            if (pageNo == 1) {
                mSearchRecommenList.clear();
                multiTypeAdapter.notifyDataSetChanged();
                showErrorPage(mListViewSearchRecommend, R.string.no_result, R.mipmap.ic_no_result);
            }
        }
    }

    @Override
    public void mRecyclerItemViewOnClick(View v, int mPosition) {
        // mPosition indexes mSearchRecommenList directly, and suggestions always open with type
        // "0".
        toNextActivity(mSearchRecommenList.get(mPosition).getTitle(), "0");
    }

    @Override
    public void mRecyclerItemViewOnLongClick(View v, int mPosition) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 matches startActivityForResult in toNextActivity. setText("") also fires
        // afterTextChanged, which hides and clears the suggestions before the history is reloaded.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 0:
                    etSearch.setText("");
                    initData();
                    break;
            }
        }
    }

    private void toNextActivity(String querytext, String type) {
        // When isFastClick(1000) returns true, nothing is stored and nothing is opened.
        if (isFastClick(1000)) {
            return;
        }
        //在存储器添加关键词
        String[] title = new String[]{"keyword", "type"};
        String[] value = new String[]{querytext, type};
        // Stores the keyword and its type only when the DAO has no record for it, which covers
        // taps on hot tags and suggestions that insertData never sees.
        if (dao.queryData(querytext).size() == 0) {
            dao.addData(title, value);
        }
        Bundle bundle = new Bundle();
        // The next screen receives the keyword under "value" and the type under "TYPE".
        bundle.putString("value", querytext);
        bundle.putString("TYPE", type);
        Intent intent = new Intent(this, SearchGoodsAndStoreActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, 0);
    }

    @Override
    public void onSearchItemOnclick(HotKeywordInfo hotKeywordInfo) {
        // Shared by the history and hot-tag adapters; the tag's own type is passed on rather than
        // "0".
        toNextActivity(hotKeywordInfo.getSearch_key(), hotKeywordInfo.getType());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mListViewSearchRecommend != null) {
            mListViewSearchRecommend.destroy();
            mListViewSearchRecommend = null;
        }
    }
}
