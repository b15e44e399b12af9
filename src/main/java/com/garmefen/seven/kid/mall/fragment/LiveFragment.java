/*
 * Shows a paged grid of live entries, with LivePresenter as the data source and a JSON copy of
 * page 1 kept in shared storage. On view creation it wires the refresh layout and grid, shows any
 * cached list, then either calls loginLive (member id known but token empty) or asks for page 1
 * directly. The presenter answers through getLiveListSucceed and loginLiveWin. The page field is
 * the shared cursor: it is reset to 1 for a fresh load and advanced after each non-empty page.
 * Grid taps and the top button send logged-out users to LoginActivity and otherwise open web
 * pages.
 */
package com.garmefen.seven.kid.mall.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.activity.LoginActivity;
import com.garmefen.seven.kid.mall.activity.WebViewJTActivity;
import com.garmefen.seven.kid.mall.activity.WebViewXeSdkActivity;
import com.garmefen.seven.kid.mall.adapter.LikeDetailAdapter;
import com.garmefen.seven.kid.mall.entity.AliveInfo;
import com.garmefen.seven.kid.mall.entity.LoginLiveInfo;
import com.garmefen.seven.kid.mall.presenter.LivePresenter;
import com.garmefen.seven.kid.mall.utils.CommonUtils;
import com.garmefen.seven.kid.mall.utils.UmengUtils;
import com.garmefen.seven.kid.mall.utils.statusbar.StatusBarUtil;
import com.garmefen.seven.kid.mall.view.LiveView;
import com.garmefen.seven.kid.mall.view.MyClassicsFooter;
import com.garmefen.seven.kid.mall.view.MyClassicsHeader;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播页 主体部分
 */
public class LiveFragment extends BaseFragment<LiveView, LivePresenter> implements LiveView {

    private static final String TAG = "LiveFragment";
    public static final int START_LIVE_PLAY = 100;
    @BindView(R.id.main_rv_video_list)
    GridView mRvVideoList;
    @BindView(R.id.swipe_refresh_layout_list)
    SmartRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.tv_open_alive)
    TextView tvOpenAlive;

    private int positionLastCategory = -1;
    private boolean mFirstInit = true;

    /**
     * Backing list shared with mUGCListViewAdapter. After refreshListView hands it to the adapter
     * it is only changed in place. Reassigning it alone would leave the adapter and the item click
     * handler reading different lists.
     */
    private List<AliveInfo> mVideoList = new ArrayList<>();
    private LikeDetailAdapter mUGCListViewAdapter = null;
    /**
     * Number of the next page to request. It starts at 1, and after two non-empty responses it is
     * 3.
     */
    private int page = 1;

    public static LiveFragment newInstance() {
        LiveFragment videoLiveFragment = new LiveFragment();
        return videoLiveFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarDarkTheme(getActivity(), true);
        View view = inflater.inflate(R.layout.fragment_live, container, false);
        ButterKnife.bind(this, view);
        // loadData must run before the cache is read, because it builds the adapter that
        // getLiveListSucceed notifies; without it that adapter would still be null.
        loadData();
        getLocalCacheTotal();
        if (CommonUtils.isNetworkAvaliable(getActivity())) {
            showLoadingView(mSwipeRefreshLayout, R.mipmap.dialog_bar, R.color.transparentColor);
            // An empty token with a known member id means loginLive runs first. Its success
            // callback then requests page 1, so the list fetch waits for login.
            if (TextUtils.isEmpty(getSharedFileUtils().getTokenValue()) && !TextUtils.isEmpty(getSharedFileUtils().getMemberId())) {
                presenter.loginLive(getSharedFileUtils().getMemberId());
            } else {
                presenter.getLiveList(page);
            }
        } else {
            showToast("请检测网络是否可用");
        }
        return view;
    }

    private void getLocalCacheTotal() {
        List<AliveInfo> temp = null;
        try {
            // The request path doubles as the cache key. A missing entry gives null, and malformed
            // JSON is caught, so in both cases temp stays null and nothing is shown.
            temp = gson.fromJson(getSharedFileUtils().getString("index.php/Api/Live/getLiveList"), new TypeToken<List<AliveInfo>>() {
            }.getType());
        } catch (JsonParseException e) {
            e.printStackTrace();
        }
        if (temp != null) {
            // The cache goes through the normal success path. With page at 1, that path rewrites
            // the same cache entry and advances page to 2.
            getLiveListSucceed(temp);
            // the cached list stands for page 1 until the server's page 1 replaces it
            page = 1;
        }
    }

    @Override
    protected LivePresenter initPresenter() {
        return new LivePresenter();
    }

    private void loadData() {
        mSwipeRefreshLayout.setRefreshHeader(new MyClassicsHeader(getContext()));
        mSwipeRefreshLayout.setRefreshFooter(new MyClassicsFooter(getContext()));
        mSwipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // finishRefresh(1000) closes the header after one second whatever the request
                // does; the loading view shown next covers the wait.
                refreshLayout.finishRefresh(1000);
                if (CommonUtils.isNetworkAvaliable(getActivity())) {
                    showLoadingView(mSwipeRefreshLayout, R.mipmap.dialog_bar, R.color.transparentColor);
                    // Resetting page makes getLiveListSucceed replace the list and the cache
                    // instead of appending.
                    page = 1;
                    presenter.getLiveList(page);
                } else {
                    showToast("请检测网络是否可用");
                }
            }
        });
        mSwipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1000);
                if (CommonUtils.isNetworkAvaliable(getActivity())) {
                    // No reset here: page already points at the next page, because
                    // getLiveListSucceed increments it after every non-empty response.
                    presenter.getLiveList(page);
                } else {
                    showToast("请检测网络是否可用");
                }
            }
        });
        refreshListView();
        //直播入驻
        tvOpenAlive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logged-out users go to LoginActivity. For logged-in users, a tap that
                // isFastClick(1000L) flags as too quick returns without opening the page.
                if (getSharedFileUtils().isLogin()){
                    if (isFastClick(1000L)) {
                        return;
                    }
                    Intent intent = new Intent(mContext, WebViewJTActivity.class);
                    intent.putExtra("URL", "https://www.shop.example//Mobile/Live/live_leader");
                    startActivity(intent);
                }else {
                    openActivity(LoginActivity.class);
                }
            }
        });
    }

    @Override
    public void loadMoreComplete() {
        mSwipeRefreshLayout.finishRefresh();
        mSwipeRefreshLayout.finishLoadMore();
    }

    /**
     * Gives the grid a fresh list and adapter and resets page to 1. It is only called from
     * loadData, so all later loads reuse this list.
     */
    private void refreshListView() {
        page = 1;
        mVideoList = new ArrayList<>();
        mUGCListViewAdapter = new LikeDetailAdapter(getContext(), mVideoList);
        mRvVideoList.setAdapter(mUGCListViewAdapter);
        mRvVideoList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (getSharedFileUtils().isLogin()) {
                    if (isFastClick(1000L)) {
                        return;
                    }
                    // i indexes mVideoList directly, which works because the adapter was built on
                    // that same list. Entries with an empty page URL ignore the tap.
                    if (!TextUtils.isEmpty(mVideoList.get(i).getPage_url())) {
                        Intent intent = new Intent(getActivity(), WebViewXeSdkActivity.class);
                        intent.putExtra("URL", mVideoList.get(i).getPage_url());
                        startActivity(intent);
                    }
                } else {
                    openActivity(LoginActivity.class);
                }

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        positionLastCategory = -1;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page tracking starts on the first resume even before the fragment is visible, and
        // afterwards only while visible. onPause ends tracking under the same visibility check.
        boolean hidden = !isVisible();
        if (mFirstInit || !hidden) {
            mFirstInit = false;
            UmengUtils.startPageFragment(getClass());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isVisible()) {
            UmengUtils.endPageFragment(getClass());
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing a hidden fragment reloads from page 1 (or redoes loginLive first) and starts
        // page tracking; hiding it ends tracking. Without network, the current list stays and no
        // message appears.
        if (!hidden) {
            if (CommonUtils.isNetworkAvaliable(getActivity())) {
                if (TextUtils.isEmpty(getSharedFileUtils().getTokenValue()) && !TextUtils.isEmpty(getSharedFileUtils().getMemberId())) {
                    presenter.loginLive(getSharedFileUtils().getMemberId());
                } else {
                    page = 1;
                    presenter.getLiveList(page);
                }
            }
            UmengUtils.startPageFragment(getClass());
        } else {
            UmengUtils.endPageFragment(getClass());
        }
        if (!hidden) {
            StatusBarUtil.setStatusBarDarkTheme(getActivity(), true);
        }
    }

    @Override
    public void getLiveListSucceed(List<AliveInfo> list) {
        // Example: with page at 1 and 10 items, the list is replaced, cached as JSON, and page
        // becomes 2; a following 10-item page is appended and page becomes 3. A null or empty page
        // 1 clears the list and the cache and shows the empty-result page. An empty later page
        // changes nothing, so page stays and the next load-more asks for it again.
        removeErrorPage();
        if (list != null && !list.isEmpty()) {
            if (page == 1) {
                mVideoList.clear();
                mVideoList.addAll(list);
                mUGCListViewAdapter.notifyDataSetChanged();
                getSharedFileUtils().putString("index.php/Api/Live/getLiveList", gson.toJson(mVideoList));
            } else {
                mVideoList.addAll(list);
                mUGCListViewAdapter.notifyDataSetChanged();
                mSwipeRefreshLayout.finishLoadMore();
            }
            page++;
        } else if (page == 1) {
            getSharedFileUtils().remove("index.php/Api/Live/getLiveList");
            mVideoList.clear();
            mUGCListViewAdapter.notifyDataSetChanged();
            showErrorPageNew(mSwipeRefreshLayout, R.string.no_live_result, R.mipmap.image_nolive);
        }
    }

    @Override
    public void loginLiveWin(LoginLiveInfo liveInfo) {
        // A null result leaves the list unrequested. Otherwise both token parts are stored and the
        // list restarts from page 1.
        if (liveInfo != null) {
            getSharedFileUtils().putString("token_key", liveInfo.getToken_key());
            getSharedFileUtils().putString("token_value", liveInfo.getToken_value());
            page = 1;
            presenter.getLiveList(page);
        }
    }
}
