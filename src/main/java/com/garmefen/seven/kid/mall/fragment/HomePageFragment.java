/*
 * Drives the mall's home tab: a two-column staggered XRecyclerView whose adapter reads one shared
 * raw list holding, in order, the section lists from an IndexTotalInfo, a recommended-goods header
 * string and then GoodsInfo items added page by page. A cached IndexTotalInfo is shown first, then
 * the presenter is asked for fresh data; getIndexTotalData rebuilds the sections and restarts
 * paging at page 1, while bindRecommendGoodsList appends each later page and advances pageNo.
 * Scroll distance summed in mDy toggles a floating header and the status bar icon theme. A
 * snapshot of the member id lets resume and re-show spot a login change and force a refresh, and
 * the red packet, activity warning, home ad and add-to-cart dialogs are built on demand.
 */
package com.garmefen.seven.kid.mall.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.SimpleViewSwitcher;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jcodecraeer.xrecyclerview.progressindicator.AVLoadingIndicatorView;
import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.activity.BaseActivity;
import com.garmefen.seven.kid.mall.activity.CategoryActivity;
import com.garmefen.seven.kid.mall.activity.CommodityDetailsActivity;
import com.garmefen.seven.kid.mall.activity.HomePageActivity;
import com.garmefen.seven.kid.mall.activity.LoginActivity;
import com.garmefen.seven.kid.mall.activity.MoreStoreActivity;
import com.garmefen.seven.kid.mall.activity.MyCardCouponsActivity;
import com.garmefen.seven.kid.mall.activity.SearchHistoryActivity;
import com.garmefen.seven.kid.mall.activity.StoreAvtivity;
import com.garmefen.seven.kid.mall.activity.WebViewActivity;
import com.garmefen.seven.kid.mall.activity.WebViewCopyActivity;
import com.garmefen.seven.kid.mall.activity.house.HouseHome_NewActivity;
import com.garmefen.seven.kid.mall.adapter.HomePageAdapter;
import com.garmefen.seven.kid.mall.entity.ActivityWarningInfo;
import com.garmefen.seven.kid.mall.entity.AdInfo;
import com.garmefen.seven.kid.mall.entity.BindStoreInfo;
import com.garmefen.seven.kid.mall.entity.FishStoreInfo;
import com.garmefen.seven.kid.mall.entity.GoodsInfo;
import com.garmefen.seven.kid.mall.entity.HomePicInfo;
import com.garmefen.seven.kid.mall.entity.HongbaoInfo;
import com.garmefen.seven.kid.mall.entity.IndexTotalInfo;
import com.garmefen.seven.kid.mall.entity.InsideBean_AD;
import com.garmefen.seven.kid.mall.entity.InsideBean_BK;
import com.garmefen.seven.kid.mall.entity.InsideBean_Industry;
import com.garmefen.seven.kid.mall.entity.InsideBean_Mask;
import com.garmefen.seven.kid.mall.entity.LuckyInfo;
import com.garmefen.seven.kid.mall.entity.StoreInfo;
import com.garmefen.seven.kid.mall.entity.VersionInfo;
import com.garmefen.seven.kid.mall.holder.HomeRecommendGoodsViewHolder;
import com.garmefen.seven.kid.mall.interfaces.OnPermissionListener;
import com.garmefen.seven.kid.mall.interfaces.OnRecyclerClickListener;
import com.garmefen.seven.kid.mall.presenter.HomePagePresenter;
import com.garmefen.seven.kid.mall.utils.CommonUtils;
import com.garmefen.seven.kid.mall.utils.CustomeDialog;
import com.garmefen.seven.kid.mall.utils.DateConvertor;
import com.garmefen.seven.kid.mall.utils.DensityUtil;
import com.garmefen.seven.kid.mall.utils.ObjectUtil;
import com.garmefen.seven.kid.mall.utils.UmengUtils;
import com.garmefen.seven.kid.mall.utils.statusbar.StatusBarUtil;
import com.garmefen.seven.kid.mall.view.HomePageView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

import zxing.activity.CaptureActivity;

/**
 * Implements HomePageView so the presenter can hand its results to the overridden view methods
 * below; requests to the presenter start from lifecycle methods, clicks and list callbacks.
 */
public class HomePageFragment extends BaseFragment<HomePageView, HomePagePresenter> implements HomePageView {

    @BindView(R.id.mRecyclerView)
    XRecyclerView mRecyclerView;
    @BindView(R.id.tv_speech_fhp)
    TextView tvSpeechFhp;
    @BindView(R.id.rl_speech_fhp)
    RelativeLayout rlSpeechFhp;
    /**
     * Red packet entry; its visibility is set by getHongbao.
     */
    @BindView(R.id.rl_hongbao)
    RelativeLayout rl_hongbao;
    /**
     * Floating header that appears once the list has scrolled more than 100 px.
     */
    @BindView(R.id.ll_main_head_parent)
    LinearLayout ll_main_head_parent;
    /**
     * Spacer whose height is set to the status bar height in initAdapter.
     */
    @BindView(R.id.view_statusbar)
    View view_statusbar;
    private HomePageAdapter adapter;
    /**
     * Raw list shared by reference with the adapter, so every add or clear here must be followed
     * by a notify call; it mixes section lists, one String header and GoodsInfo items.
     */
    private List dataList;
    /**
     * Built lazily on the first add-to-cart success and reused after that.
     */
    private PopupWindow popupWindow;
    /**
     * Running sum of vertical scroll deltas in pixels since the last full reload; reset to 0
     * whenever the index data is requested again.
     */
    private int mDy = 0;
    /**
     * Next recommended-goods page to request; the value 1 also means the header string has to be
     * inserted before the goods.
     */
    private int pageNo = 1;

    public static HomePageFragment newInstance() {
        HomePageFragment fragment = new HomePageFragment();
        return fragment;
    }

    @Override
    protected HomePagePresenter initPresenter() {
        return new HomePagePresenter();
    }

    /**
     * Released in onDestroyView.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_home_page, container, false);
        // Views must be bound before initAdapter, which reads view_statusbar and mRecyclerView.
        unbinder = ButterKnife.bind(this, v);

        // Reset so a recreated view starts paging from the first page.
        pageNo = 1;

        initAdapter();

        // Cached data is rendered before the network request below, so the list has content while
        // the request is pending; with a usable cache this also asks for page 1 of recommended
        // goods.
        getLocalCacheTotal();

        // Snapshot of the member id that isUserState later compares against to detect a login or
        // logout.
        userInfoFlagStr = getSharedFileUtils().getMemberId();

        if (CommonUtils.isNetworkAvaliable(getActivity())) {
            // The ad popup is requested only while this flag is true; when it is false the
            // adapter's showHomeOperateTip callback shows the operation tip instead, so the two
            // are alternatives.
            if (getSharedFileUtils().getIsShowHomeOperateTip()) {
                presenter.getHomeAdPopu();
            }
        } else {
            showToast("请检测网络是否可用");
        }

        mDy = 0;
        // This request is made whether or not the network check above passed.
        presenter.getIndexTotal();
        return v;
    }

    /**
     * Empty until onCreateView stores the member id; it becomes null only if getMemberId returns
     * null.
     */
    private String userInfoFlagStr = "";


    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clearing the shared list empties the adapter's data as well, since both hold the same
        // instance.
        if (dataList != null && !dataList.isEmpty()) {
            dataList.clear();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        // destroy releases the XRecyclerView, and the field is nulled so the released view is not
        // used again.
        if (mRecyclerView != null) {
            mRecyclerView.destroy();
            mRecyclerView = null;
        }
    }

    //获取本地缓存的首页接口
    private void getLocalCacheTotal() {
        // The cache key is the API path; the stored string is turned back into an IndexTotalInfo
        // by ObjectUtil.getObject, and a null result is ignored.
        if (!TextUtils.isEmpty(getSharedFileUtils().getString("index.php/Api/Index/getIndexTotal"))) {
            IndexTotalInfo info = (IndexTotalInfo) ObjectUtil.getObject(getSharedFileUtils().getString("index.php/Api/Index/getIndexTotal"));
            if (info != null) {
                // Reuses the network-result path so cached and fresh data build the list the same
                // way.
                getIndexTotalData(info);
            }
        }
    }

    /**
     * Handles the fixed title bar; the adapter's own header rows go through the item click
     * listener set in initAdapter.
     */
    @OnClick({R.id.layoutSearch_title, R.id.rl_hongbao, R.id.iv_category, R.id.imgCamera_title, R.id.iv_speech_clear_fhp})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layoutSearch_title:
                // When isFastClick(1000) returns true the tap is dropped.
                if (isFastClick(1000)) return;
                startActivity(new Intent(mContext, SearchHistoryActivity.class));
                break;
            case R.id.rl_hongbao:
                // A new dialog is built on every tap, and createHongbao repoints the public view
                // fields at it.
                Dialog dialog = createHongbao();
                dialog.show();
                break;
            case R.id.iv_category:
                openActivity(CategoryActivity.class);
                break;
            case R.id.imgCamera_title:
                // CaptureActivity opens only after both permissions are granted; a denial shows a
                // toast.
                BaseActivity.requestRunTimePermission(new String[]{Manifest.permission.CAMERA,
                        Manifest.permission.VIBRATE}, new OnPermissionListener() {
                    @Override
                    public void onGranted() {
                        openActivity(CaptureActivity.class);
                    }

                    @Override
                    public void onDenied(List<String> deniedPermission) {
                        showToast("权限被拒绝");
                    }
                });
                break;
            case R.id.iv_speech_clear_fhp:
                // 关闭语音助手
                rlSpeechFhp.setVisibility(View.GONE);
                break;

        }
    }

    private void initAdapter() {
        // The cast requires the spacer's parent to be a LinearLayout; its height becomes the
        // status bar height so the header content sits below the status bar.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view_statusbar.getLayoutParams();
        params.height = CommonUtils.getStatusBarHeight(getContext());
        view_statusbar.setLayoutParams(params);
        dataList = new ArrayList<>();
        // The adapter keeps this same list instance, which is why later code mutates dataList and
        // then calls a notify method instead of handing over a new list.
        adapter = new HomePageAdapter(mContext, dataList);
        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.setLoadingMoreEnabled(true);
        mRecyclerView.setLoadingMoreProgressStyle(ProgressStyle.BallPulse);
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        RecyclerView.ItemDecoration itemDecoration = (new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                RecyclerView.ViewHolder holder = parent.getChildViewHolder(view); //每个view对应的holder
                // Only recommended goods cards get offsets; every other row keeps zero insets.
                if (holder instanceof HomeRecommendGoodsViewHolder) {
                    StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                    int spanIndex = lp.getSpanIndex();
                    outRect.top = CommonUtils.dip2px_(getContext(), 8);
                    // Span 0 is the left column: 16dp on the outer side and 4dp on the inner side.
                    // The right column swaps them, so two cards are 4 + 4 = 8dp apart, matching
                    // the 8dp top spacing, and both screen edges get 16dp.
                    if (spanIndex == 0) {
                        outRect.left = CommonUtils.dip2px_(getContext(), 16);
                        outRect.right = CommonUtils.dip2px_(getContext(), 4);
                    } else {
                        outRect.right = CommonUtils.dip2px_(getContext(), 16);
                        outRect.left = CommonUtils.dip2px_(getContext(), 4);
                    }
                }
            }
        });

        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addItemDecoration(itemDecoration);

        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads the whole index and resets mDy because the list will be
                // rebuilt. Offline, refreshComplete is called right away so the spinner does not
                // keep running.
                if (CommonUtils.isNetworkAvaliable(getActivity())) {
                    mDy = 0;
                    presenter.getIndexTotal();
                } else {
                    mRecyclerView.refreshComplete();
                    showToast("请检测网络是否可用");
                }
            }

            @Override
            public void onLoadMore() {
                if (CommonUtils.isNetworkAvaliable(getActivity())) {
                    // pageNo already holds the next page, because bindRecommendGoodsList
                    // increments it after each non-empty page.
                    presenter.getRecommendGoodsList(pageNo + "");
                } else {
                    mRecyclerView.refreshComplete();
                    showToast("请检测网络是否可用");
                }
            }
        });

        //第一个Item点击监听
        adapter.setOnRecyclerClickListenter(new OnRecyclerClickListener() {
            @Override
            public void mRecyclerItemViewOnClick(View view, int position) {
                // Rows share this listener and are told apart by view id; the clicked model object
                // travels in the view's tag.
                switch (view.getId()) {
                    case R.id.tv_povertystory://店铺故事
                        StoreInfo info = (StoreInfo) view.getTag();
                        if (info != null) {
                            if (isFastClick(1000)) return;
                            Intent intent = new Intent(mContext, WebViewActivity.class);
                            intent.putExtra("URL", info.getStore_story());
                            startActivity(intent);
                        }
                        break;
                    case R.id.rl_gomore://更多店铺
                        // The same button serves two kinds of store rows, chosen by tag type:
                        // BindStoreInfo opens the native store list, FishStoreInfo opens a web
                        // page, and any other tag does nothing.
                        if (view.getTag() instanceof BindStoreInfo) {
                            openActivity(MoreStoreActivity.class);
                            //跳转到店铺列表
                        } else if (view.getTag() instanceof FishStoreInfo) {

                            openWebActivity(getURLInfo().getMoreFishStore());
                        }
                        break;
                    case R.id.tv_bind_store_more://更多店铺
                        if (view.getTag() instanceof BindStoreInfo) {
                            openActivity(MoreStoreActivity.class);
                            //跳转到店铺列表
                        }
                        break;
                    case R.id.layoutSearch://首页头部搜索栏
                        if (isFastClick(1000)) return;
                        Intent intent = new Intent(mContext, SearchHistoryActivity.class);
                        startActivity(intent);
                        break;
                    case R.id.layoutMore://店铺列表
                        if (isFastClick(1000)) return;
                        Intent intent3 = new Intent(mContext, WebViewActivity.class);
                        intent3.putExtra("URL", getURLInfo().getStoreList());
                        startActivity(intent3);
                        break;
                    case R.id.ivCategory:
                        openActivity(CategoryActivity.class);
                        break;
                    case R.id.ll_container:
                        StoreInfo info1 = (StoreInfo) view.getTag();
                        if (info1 != null) {
                            if (isFastClick(1000)) return;
                            Intent intent1 = new Intent(mContext, WebViewActivity.class);
                            intent1.putExtra("URL", info1.getUrl());
                            startActivity(intent1);
                        }
                        break;
                    case R.id.container:
                        // Opens goods details with the goods id and sale status; the second
                        // listener's containerStore path passes only the id.
                        GoodsInfo goods = (GoodsInfo) view.getTag();
                        if (goods != null) {
                            if (isFastClick(1000)) return;
                            Intent intent1 = new Intent(mContext, CommodityDetailsActivity.class);
                            intent1.putExtra("COMMODITY_DETAILS", goods.getGoods_id());
                            intent1.putExtra("sale_status", goods.getSale_status());
                            startActivity(intent1);
                        }
                        break;
                    case R.id.imgBuy:
                        GoodsInfo goods1 = (GoodsInfo) view.getTag();
                        if (goods1 != null) {
                            // Only starts the request; no feedback is shown from here.
                            presenter.addToShopCart(goods1.getGoods_id(), goods1.getGoods_spec_id());
                        }
                        break;
                    case R.id.imgCamera:
                        BaseActivity.requestRunTimePermission(new String[]{Manifest.permission.CAMERA,
                                Manifest.permission.VIBRATE}, new OnPermissionListener() {
                            @Override
                            public void onGranted() {
                                openActivity(CaptureActivity.class);
                            }

                            @Override
                            public void onDenied(List<String> deniedPermission) {
                                showToast("权限被拒绝");
                            }
                        });
                        break;
                    case R.id.rl_store:
                    case R.id.rl_store_1:
                    case R.id.rl_store_2:
                    case R.id.rl_store_3:
                    case R.id.rl_store2:
                    case R.id.rl_store3:
                        // Every store tile opens StoreAvtivity with its BindStoreInfo under the
                        // key value; tiles carrying another tag type are ignored.
                        if (view.getTag() instanceof BindStoreInfo) {
                            BindStoreInfo storeInfo = (BindStoreInfo) view.getTag();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("value", storeInfo);
                            //跳转到店铺详情
                            openActivity(StoreAvtivity.class, bundle);
                        }
                        break;
                }
            }

            @Override
            public void mRecyclerItemViewOnLongClick(View view, int position) {
            }
        });

        //第二个Item点击监听
        adapter.setSecondClickListener(new OnRecyclerClickListener() {
            @Override
            public void mRecyclerItemViewOnClick(View v, int position) {
                switch (v.getId()) {
                    case R.id.containerStore:
                        // 跳转至商品详情页
                        GoodsInfo goods = (GoodsInfo) v.getTag();
                        if (goods != null) {
                            if (isFastClick(1000)) return;
                            Intent intent1 = new Intent(mContext, CommodityDetailsActivity.class);
                            intent1.putExtra("COMMODITY_DETAILS", goods.getGoods_id());
                            startActivity(intent1);
                        }
                        break;
                }
            }

            @Override
            public void mRecyclerItemViewOnLongClick(View view, int position) {
            }
        });

        adapter.setShowHomeOperateListener(new HomePageAdapter.ShowHomeOperateListener() {
            @Override
            public void showHomeOperateTip() {
                // Fires only when the stored flag is false, the opposite case from the ad popup
                // request in onCreateView. The cast requires the fragment to be hosted by
                // HomePageActivity.
                if (!getSharedFileUtils().getIsShowHomeOperateTip()) {
                    ((HomePageActivity) mContext).showHomeOperationTip();
                }
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // mDy sums every delta, so it tracks distance from the top as long as it was reset
                // when the list was rebuilt. Example: scrolls of 60 and 50 px give 110, which
                // shows the header with dark status bar icons; scrolling back 20 px gives 90 and
                // hides it again.
                mDy += dy;
                if (mDy > 100) {
                    // The visibility check keeps the status bar theme from being reapplied on
                    // every scroll event while the header is already shown.
                    if (ll_main_head_parent.getVisibility() == View.GONE) {
                        ll_main_head_parent.setVisibility(View.VISIBLE);
                        StatusBarUtil.setStatusBarDarkTheme(getActivity(), true);
                    }
                } else {
                    // This branch runs on every event while the sum is at or below 100 px.
                    ll_main_head_parent.setVisibility(View.GONE);
                    StatusBarUtil.setStatusBarDarkTheme(getActivity(), false);
                }
            }
        });
    }

    /**
     * Reaches into the XRecyclerView footer's private mText and progressCon fields by reflection
     * to recolor the load-more text and put in a new progress indicator. Any exception, such as a
     * field not being found, is printed and leaves the footer as it was.
     */
    private void setFootViewColor() {
        //反射 加载更多 控制颜色
        try {
            Class<?> footerClass = Class.forName("com.jcodecraeer.xrecyclerview.LoadingMoreFooter");
            Field mTextFiled = footerClass.getDeclaredField("mText"); //getField只能获取公共的字段
            mTextFiled.setAccessible(true);
            View footView = mRecyclerView.getFootView();
            TextView textView = (TextView) mTextFiled.get(footView);
            int color = getResources().getColor(R.color.text_new_year);
            textView.setTextColor(color);

            Field progressConFiled = footerClass.getDeclaredField("progressCon"); //getField只能获取公共的字段
            progressConFiled.setAccessible(true);
            SimpleViewSwitcher progressCon = (SimpleViewSwitcher) progressConFiled.get(footView);

            AVLoadingIndicatorView progressView = new AVLoadingIndicatorView(getContext());
            progressView.setIndicatorColor(0xFEF4C3);
            progressView.setIndicatorId(22);
            progressCon.setView(progressView);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void bindRecommendGoodsList(List<GoodsInfo> list) {
        // An empty or null page returns without touching pageNo, so the next load-more asks for
        // the same page again.
        if (list == null || list.isEmpty()) {

            return;
        }
        // Recorded before adding so notifyItemRangeInserted gets the index of the first new row.
        int positionStart = dataList.size(); //(在刷新前记录列表的位置)
        // Example: with 5 section rows, page 1 of 10 goods puts the header at 5 and goods at 6 to
        // 15, notifying 11 rows from 5; page 2 of 10 then notifies 10 rows from 16.
        if (pageNo == 1) {
            dataList.add("热门推荐商品");
            dataList.addAll(list);
            adapter.notifyItemRangeInserted(positionStart, list.size() + 1);
        } else {
            dataList.addAll(list);
            adapter.notifyItemRangeInserted(positionStart, list.size());
        }
        // Advanced only after a page has been added.
        pageNo++;
    }

    @Override
    public void refreshComplete() {
        // Stops the pull-to-refresh indicator.
        mRecyclerView.refreshComplete();
    }

    @Override
    public void addToShopCartSuccess() {
        // The 80dp orange circle reading +1 is created once and kept in popupWindow for later
        // adds.
        if (popupWindow == null) {
            TextView alertModifyPricePopView = new TextView(mContext);

            alertModifyPricePopView.setWidth(DensityUtil.dp2px(mContext, 80));
            alertModifyPricePopView.setHeight(DensityUtil.dp2px(mContext, 80));
            alertModifyPricePopView.setBackgroundResource(R.drawable.circle_orange);
            alertModifyPricePopView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 25);
            alertModifyPricePopView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            alertModifyPricePopView.setText("+1");
            alertModifyPricePopView.setGravity(Gravity.CENTER);
            popupWindow = new PopupWindow(alertModifyPricePopView);
            popupWindow.setWindowLayoutMode(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setAnimationStyle(R.style.addToShopCartAnim);
        }
        // While the badge is showing, further successes neither show it again nor start another
        // timer.
        if (!popupWindow.isShowing()) {
            popupWindow.showAtLocation(mRecyclerView, Gravity.CENTER, 0, 0);
            // Observable.timer emits once after 300 ms and then completes, so onCompleted
            // dismisses the badge on the main thread; onError dismisses it as well.
            Observable.timer(300, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<Long>() {
                        @Override
                        public void onCompleted() {
                            popupWindow.dismiss();
                        }

                        @Override
                        public void onError(Throwable e) {
                            popupWindow.dismiss();
                        }

                        @Override
                        public void onNext(Long aLong) {

                        }
                    });
        }
    }

    @Override
    public void getIndexTotalData(IndexTotalInfo info) {
        // A null info leaves the list and the refresh indicator as they are.
        if (info != null) {
            removeErrorPage();
            adapter.setSkin(info.getSkin());
            // The whole list is cleared, including any recommended goods already loaded, which is
            // why pageNo goes back to 1 below.
            dataList.clear();
            // Sections are appended in a fixed order, each only when non-empty: banner, menu,
            // news, rxq, cylm_list, bkq, bound stores, wbgg and fish stores. A missing section
            // simply moves the later ones up.
            if (info.getBannerList() != null && !info.getBannerList().isEmpty()) {
                dataList.add(info.getBannerList());
            }
            // The URL info is stored Base64-encoded under h5URL.
            if (info.getUrl() != null)
                getSharedFileUtils().putString("h5URL", ObjectUtil.getBASE64String(info.getUrl()));
            if (info.getMenuList() != null && !info.getMenuList().isEmpty()) {
                dataList.add(info.getMenuList());
            }
            if (info.getNewsList() != null && !info.getNewsList().isEmpty()) {
                dataList.add(info.getNewsList());
            }
            // Each rxq entry is copied field by field into a new InsideBean_Mask, so this section
            // is a list of InsideBean_Mask rather than of the HomePicInfo beans.
            if (info.getAdvList() != null && info.getAdvList().getRxq() != null && !info.getAdvList().getRxq().isEmpty()) {
                List<HomePicInfo.InsideBean> rxq = info.getAdvList().getRxq();
                List<InsideBean_Mask> mWXMBQList = new ArrayList<>();
                for (HomePicInfo.InsideBean bean : rxq) {
                    InsideBean_Mask insideBean_mask = new InsideBean_Mask();
                    insideBean_mask.setAd_url(bean.getAd_url());
                    insideBean_mask.setAd_img(bean.getAd_img());
                    insideBean_mask.setAd_position(bean.getAd_position());
                    insideBean_mask.setAd_title(bean.getAd_title());
                    insideBean_mask.setUrl_type(bean.getUrl_type());
                    mWXMBQList.add(insideBean_mask);
                }
                dataList.add(mWXMBQList);
            }
            if (info.getAdvList() != null && info.getAdvList().getCylm_list() != null && !info.getAdvList().getCylm_list().isEmpty()) {
                List<InsideBean_Industry> cylm_list = info.getAdvList().getCylm_list();
                dataList.add(cylm_list);
            }
            if (info.getAdvList() != null && info.getAdvList().getBkq() != null && !info.getAdvList().getBkq().isEmpty()) {
                List<InsideBean_BK> bkq = info.getAdvList().getBkq();
                dataList.add(bkq);
            }
            if (info.getBindStore() != null && !info.getBindStore().isEmpty()) {
                dataList.add(info.getBindStore());
            }
            if (info.getAdvList() != null && info.getAdvList().getWbgg() != null && !info.getAdvList().getWbgg().isEmpty()) {
                List<InsideBean_AD> wbgg = info.getAdvList().getWbgg();
                dataList.add(wbgg);
            }

            if (info.getFishStoreList() != null && !info.getFishStoreList().isEmpty()) {
                dataList.add(info.getFishStoreList());
            }

            // One full notify after the rebuild; goods pages later use range inserts instead.
            adapter.notifyDataSetChanged();
            // Page 1 is requested only with network; offline, the list ends after the sections and
            // has no recommended header.
            if (CommonUtils.isNetworkAvaliable(getActivity())) {
                pageNo = 1;
                presenter.getRecommendGoodsList(pageNo + "");
            } else {
                showToast("请检测网络是否可用");
            }

            // The speech bar is hidden after each rebuild.
            rlSpeechFhp.setVisibility(View.GONE);
        }
    }

    /**
     * Passes the URL under the key URL, the same extra name the direct WebViewActivity intents
     * use.
     */
    public void openWebActivity(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("URL", url);
        openActivity(WebViewActivity.class, bundle);
    }

    /**
     * Left empty, so version info has no effect on this view.
     */
    @Override
    public void checkVerison(VersionInfo info) {

    }

    /**
     * URLs from the last getHongbao result with state 1, read by the red packet dialog's buttons.
     */
    public String toshopping;
    public String tovote;
    public String toexplain;
    /**
     * These views belong to the dialog most recently built by createHongbao; they are null until
     * the first one is built, and each new dialog replaces them.
     */
    public LinearLayout ll_top;
    public LinearLayout ll_topcontent;
    public ImageView iv_luckymoney;
    public TextView tv_topname;
    public TextView tv_topContent;
    public TextView tv_luckymoney;
    public TextView tv_explain;
    public TextView tv_goLogin;
    public TextView tv_dissmiss;
    public TextView tv_explainone;
    public RelativeLayout rl_bottom;
    public RelativeLayout rl_bottomone;
    public TextView tv_goShopping;
    public TextView tv_goVote;

    @Override
    public void getHongbao(HongbaoInfo info) {
        // A null info leaves the entry as it was.
        if (info == null) {
            return;
        }
        int state = info.getState();
        // State 1 shows the entry and stores its three URLs; state 0 hides it; any other value
        // changes nothing.
        switch (state) {
            case 1://显示
                rl_hongbao.setVisibility(View.VISIBLE);
                toshopping = info.getShop_url();
                tovote = info.getVote_url();
                toexplain = info.getExplain_url();
                break;
            case 0://隐藏
                rl_hongbao.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void getLuckyMoney(LuckyInfo info) {
        // Writes into the views of the last dialog built by createHongbao, so one must exist, and
        // info and its state must be non-null. The layout is first reset to show the top and
        // result panels.
        ll_topcontent.setVisibility(View.GONE);
        ll_top.setVisibility(View.VISIBLE);
        rl_bottom.setVisibility(View.VISIBLE);
        rl_bottomone.setVisibility(View.GONE);
        String state = info.getState();
        // State 0 shows a tip with the title text and relabels tv_explain; any other state shows
        // the reduced price.
        if (state.equals("0")) {
            tv_topContent.setText("温馨提示");
            tv_topname.setVisibility(View.INVISIBLE);
            tv_luckymoney.setText(info.getTitle());
            tv_explain.setText("查看我的红包");
        } else {
            tv_luckymoney.setText(info.getReduce_price());
        }
    }

    @Override
    public void getActivityWarning(ActivityWarningInfo info) {
        // The dialog is shown only when is_show equals 1.
        int isShow = info.getIs_show();
        if (isShow == 1) {
            showSubWarningDialog(info);
        }
    }

    //获取首页广告弹窗信息
    public void getHomeAd() {
        // Public entry for asking the presenter for the home ad popup again, with the same network
        // check as onCreateView.
        if (CommonUtils.isNetworkAvaliable(getActivity())) {
            presenter.getHomeAdPopu();
        } else {
            showToast("请检测网络是否可用");
        }
    }

    @Override
    public void getHomeAdSuccess(AdInfo info) {
        // Needs both a non-empty image URL and state 1.
        if (info != null && !TextUtils.isEmpty(info.getImage_url())
                && info.getState() == 1) {
            showHomeAdDialog(info);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Auto-scrolling news and banner switching are paused while the fragment is not in the
        // foreground.
        if (adapter != null) {
            adapter.stopScrollTopNews();
            adapter.stopSwitchBanner();
        }

        // Page tracking ends only if the fragment is visible, matching the visibility check in
        // onResume.
        if (isVisible()) {
            UmengUtils.endPageFragment(getClass());
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (adapter != null) {
            adapter.startScrollTopNews();
            adapter.startSwitchBanner();
            // If the member id changed since the last snapshot, a pull-refresh is triggered and
            // the snapshot is updated so the same change is not handled twice.
            if (isUserState()) {
                mRecyclerView.refresh();
                userInfoFlagStr = getSharedFileUtils().getMemberId();
            }
        }

        boolean visible = isVisible();
        // The first resume always starts page tracking and checks the activity warning, even when
        // isVisible is still false; later resumes do so only while visible.
        if (mFirstInit || visible) {
            mFirstInit = false;
            UmengUtils.startPageFragment(getClass());
            //弹框 --- 活动预警
            activityWarning();
        }
    }

    /**
     * Cleared on the first onResume.
     */
    private boolean mFirstInit = true;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Hiding pauses the adapter's timers; showing restarts them and always reloads: a
        // pull-refresh on a member change, otherwise a direct index request with mDy reset.
        if (adapter != null) {
            if (hidden) {
                adapter.stopSwitchBanner();
                adapter.stopScrollTopNews();
            } else {
                adapter.startSwitchBanner();
                adapter.startScrollTopNews();
                if (isUserState()) {
                    mRecyclerView.refresh();
                    userInfoFlagStr = getSharedFileUtils().getMemberId();
                } else {
                    mDy = 0;
                    presenter.getIndexTotal();
                }
            }
        }

        // Page tracking starts and ends with each show and hide.
        if (!hidden) {
            UmengUtils.startPageFragment(getClass());
        } else {
            UmengUtils.endPageFragment(getClass());
        }
        if (!hidden) {
            //弹框 --- 活动预警
            activityWarning();
        }

        if (!hidden) {
            // The status bar theme is set from header visibility, because onScrolled only updates
            // it while the list scrolls.
            StatusBarUtil.setStatusBarDarkTheme(getActivity(), ll_main_head_parent.getVisibility() == View.VISIBLE);
        }
    }

    /**
     * Reads a cached ActivityWarningInfo and asks the presenter for a fresh warning once at least
     * interval_days whole days have passed since its stored time.
     */
    public void activityWarning() {
        String activityWarningStr = getSharedFileUtils().getString("index_activity_warning");
        // Without a cached entry nothing is requested.
        if (activityWarningStr != null && !activityWarningStr.isEmpty()) {
            ActivityWarningInfo warningInfo = (ActivityWarningInfo) ObjectUtil.getObject(activityWarningStr);
            if (warningInfo != null) {

                String format = "yyyy-MM-dd";
                //当前时间
                String nowDateStr = DateConvertor.getDateString();
                // The stored time is in seconds, so it is multiplied by 1000L; formatting it to
                // yyyy-MM-dd drops the time of day before the string is parsed back.
                String showDateStr = DateConvertor.getTimestampString(warningInfo.getTime() * 1000L, format);

                long nowLong = DateConvertor.getUtilDate(nowDateStr).getTime();
                long showLong = DateConvertor.getUtilDate(showDateStr).getTime();

                // A show date later than today makes nothing happen.
                if (nowLong >= showLong) {
                    // The gap is divided by 86,400,000 ms and truncated; for 259,200,000 ms that
                    // gives 3, so interval_days 3 triggers the request and interval_days 4 does
                    // not.
                    long intervalDiff = (nowLong - showLong) / (24 * 60 * 60 * 1000);
                    int intervalDays = warningInfo.getInterval_days();
                    if (intervalDiff >= intervalDays) {
                        presenter.getActivityWarning();
                    }
                }
            }
        }
    }

    /**
     * Keeps the last warning dialog so a new one can dismiss it and its buttons can close it.
     */
    private Dialog warningDialog;

    public void showSubWarningDialog(ActivityWarningInfo warningInfo) {
        // An open previous dialog is dismissed before being replaced.
        if (warningDialog != null) {
            if (warningDialog.isShowing()) {
                warningDialog.dismiss();
            }
        }
        String title = warningInfo.getTitle();
        String content1 = warningInfo.getContent1();
        // An empty content2 falls back to a built-in message.
        String content2 = TextUtils.isEmpty(warningInfo.getContent2()) ? "亲，您预约成功后，还可以分享5位好友，获得再次购买抢购资格哦~" : warningInfo.getContent2();
        String content3 = getString(R.string.find_share);
        String content4 = getString(R.string.share_freind);


        // Both buttons require login: a logged-in tap opens that button's prompt URL in
        // WebViewActivity and closes the dialog, otherwise LoginActivity opens and the dialog
        // stays.
        warningDialog = CustomeDialog.createSubscribeGoods(getContext(),
                false,
                title,
                content1,
                content2,
                content3,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (getSharedFileUtils().isLogin()) {
                            // Only the first button is guarded by isFastClick.
                            if (isFastClick(1000)) return;
                            Intent intent = new Intent(getContext(), WebViewActivity.class);
                            intent.putExtra("URL", warningInfo.getPrompt_url1());
                            startActivity(intent);
                            if (warningDialog != null && warningDialog.isShowing()) {
                                warningDialog.dismiss();
                            }
                        } else {
                            openActivity(LoginActivity.class);
                        }
                    }
                }, content4, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (getSharedFileUtils().isLogin()) {
                            Intent intent = new Intent(getContext(), WebViewActivity.class);
                            intent.putExtra("URL", warningInfo.getPrompt_url2());
                            startActivity(intent);
                            if (warningDialog != null && warningDialog.isShowing()) {
                                warningDialog.dismiss();
                            }
                        } else {
                            openActivity(LoginActivity.class);
                        }
                    }
                });
        warningDialog.show();
    }

    /**
     * Keeps the last ad dialog so a new one can replace it and its click can close it.
     */
    private Dialog homeAdDialog;

    public void showHomeAdDialog(AdInfo adInfo) {
        if (homeAdDialog != null) {
            if (homeAdDialog.isShowing()) {
                homeAdDialog.dismiss();
            }
        }
        // A url_type of house opens the native house screen; anything else opens the ad URL in the
        // web view. The dialog is closed after either choice.
        homeAdDialog = CustomeDialog.createHomeAd(getActivity(),
                adInfo.getImage_url(),
                false,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if ("house".equals(adInfo.getUrl_type())) {
                            openActivity(HouseHome_NewActivity.class);
                        } else {
                            openWebActivity(adInfo.getUrl());
                        }
                        if (homeAdDialog != null && homeAdDialog.isShowing()) {
                            homeAdDialog.dismiss();
                        }
                    }
                });
        homeAdDialog.show();
    }

    /**
     * Builds but does not show the red packet dialog; the caller shows it. Its views are stored in
     * the public fields, replacing those of any earlier dialog.
     */
    public Dialog createHongbao() {
        // Uses BaseActivity.getContext() rather than the fragment's context for inflating and for
        // the intents below.
        final Context context = BaseActivity.getContext();
        //红包弹窗布局
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_hongbao, null);
        final Dialog dialog = new Dialog(context, R.style.DialogShopcar);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        //设置窗口出现和消失的动画
        window.setWindowAnimations(R.style.main_menu_animstyle);
        //设置窗口显示位置
        WindowManager.LayoutParams params = window.getAttributes();
        // Placed from the top-left corner with x and y of 100 px; onWindowAttributesChanged
        // applies the edited attributes.
        params.gravity = Gravity.TOP | Gravity.LEFT;
        params.x = 100;
        params.y = 100;
        dialog.onWindowAttributesChanged(params);
        //设置点击窗口外消失
        dialog.setCanceledOnTouchOutside(true);
        iv_luckymoney = (ImageView) view.findViewById(R.id.iv_luckymoney);
        ll_topcontent = (LinearLayout) view.findViewById(R.id.ll_topcontent);
        ll_top = (LinearLayout) view.findViewById(R.id.ll_top);
        rl_bottom = (RelativeLayout) view.findViewById(R.id.rl_bottom);
        rl_bottomone = (RelativeLayout) view.findViewById(R.id.rl_bottomone);
        tv_luckymoney = (TextView) view.findViewById(R.id.tv_luckymoney);
        tv_topContent = (TextView) view.findViewById(R.id.tv_topContent);
        tv_goLogin = (TextView) view.findViewById(R.id.tv_goLogin);
        tv_dissmiss = (TextView) view.findViewById(R.id.tv_dissmiss);
        tv_topname = (TextView) view.findViewById(R.id.tv_topname);
        tv_explain = (TextView) view.findViewById(R.id.tv_explain);
        tv_goShopping = (TextView) view.findViewById(R.id.tv_goShopping);
        tv_goVote = (TextView) view.findViewById(R.id.tv_goVote);
        tv_explainone = (TextView) view.findViewById(R.id.tv_explainone);
        tv_dissmiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_goLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                openActivity(LoginActivity.class);
            }
        });
        // Only a logged-out tap changes anything: the dialog switches to a login prompt using the
        // top and bottomone panels. A logged-in tap does nothing here.
        iv_luckymoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!getSharedFileUtils().isLogin()) {
                    rl_bottom.setVisibility(View.GONE);
                    rl_bottomone.setVisibility(View.VISIBLE);
                    ll_topcontent.setVisibility(View.GONE);
                    ll_top.setVisibility(View.VISIBLE);
                    tv_topContent.setText("温馨提示");
                    tv_luckymoney.setText("登录后才能抢红包哦");
                    tv_explain.setText("查看红包说明");
                    tv_topname.setVisibility(View.INVISIBLE);
                }

            }
        });
        // The shopping, vote and explain buttons read toshopping, tovote and toexplain at click
        // time, so they use the latest getHongbao values; vote opens WebViewCopyActivity, the
        // others WebViewActivity.
        tv_goShopping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("URL", toshopping);
                startActivity(intent);
            }
        });
        tv_goVote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(context, WebViewCopyActivity.class);
                intent.putExtra("URL", tovote);
                startActivity(intent);
            }
        });
        tv_explain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                openActivity(MyCardCouponsActivity.class);
            }
        });
        tv_explainone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("URL", toexplain);
                startActivity(intent);
            }
        });
        return dialog;
    }

    /**
     * Reports whether the member id now differs from the snapshot in userInfoFlagStr. Example:
     * snapshot 12 and current 34 gives true, equal ids give false, and a null snapshot gives true
     * only when the current id is non-null. It never updates the snapshot, so callers do that
     * after acting on true.
     */
    public boolean isUserState() {
        String currentFlag = getSharedFileUtils().getMemberId();
        if (userInfoFlagStr != null) {
            if (!userInfoFlagStr.equals(currentFlag)) {
                return true;
            }
        } else if (currentFlag != null) {
            return true;
        }
        return false;
    }

}
