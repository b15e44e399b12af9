/*
 * Runs the home screen as a two-column feed built from one index response followed by paged
 * recommended goods, plus several popups: the home ad, the activity warning and the red-packet
 * dialog. onCreateView binds views, builds the adapter, renders any cached index response at once
 * and then asks the presenter for fresh data. The presenter answers through getIndexTotalData,
 * which rebuilds the feed, resets paging and requests the first goods page. bindRecommendGoodsList
 * then appends each goods page. The member id snapshot in userInfoFlagStr lets resume and unhide
 * trigger a refresh when the logged-in member changes.
 */
package com.garmefen.seven.kid.mall.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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
import com.garmefen.seven.kid.mall.activity.CommodityDetailsActivity;
import com.garmefen.seven.kid.mall.activity.HomePageActivity;
import com.garmefen.seven.kid.mall.activity.LoginActivity;
import com.garmefen.seven.kid.mall.activity.MoreStoreActivity;
import com.garmefen.seven.kid.mall.activity.MyCardCouponsActivity;
import com.garmefen.seven.kid.mall.activity.WebViewActivity;
import com.garmefen.seven.kid.mall.activity.WebViewCopyActivity;
import com.garmefen.seven.kid.mall.adapter.HomePageAdapter;
import com.garmefen.seven.kid.mall.entity.ActivityWarningInfo;
import com.garmefen.seven.kid.mall.entity.AdInfo;
import com.garmefen.seven.kid.mall.entity.BindStoreInfo;
import com.garmefen.seven.kid.mall.entity.FishStoreInfo;
import com.garmefen.seven.kid.mall.entity.GoodsInfo;
import com.garmefen.seven.kid.mall.entity.HomePicInfo;
import com.garmefen.seven.kid.mall.entity.HongbaoInfo;
import com.garmefen.seven.kid.mall.entity.IndexTotalInfo;
import com.garmefen.seven.kid.mall.entity.InsideBean_Mask;
import com.garmefen.seven.kid.mall.entity.LuckyInfo;
import com.garmefen.seven.kid.mall.entity.StoreInfo;
import com.garmefen.seven.kid.mall.entity.VersionInfo;
import com.garmefen.seven.kid.mall.interfaces.OnPermissionListener;
import com.garmefen.seven.kid.mall.interfaces.OnRecyclerClickListener;
import com.garmefen.seven.kid.mall.presenter.HomePagePresenter;
import com.garmefen.seven.kid.mall.utils.CustomeDialog;
import com.garmefen.seven.kid.mall.utils.DateConvertor;
import com.garmefen.seven.kid.mall.utils.DensityUtil;
import com.garmefen.seven.kid.mall.utils.ObjectUtil;
import com.garmefen.seven.kid.mall.utils.UmengUtils;
import com.garmefen.seven.kid.mall.view.HomePageView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

import zxing.activity.CaptureActivity;

public class HomePageFragment_Old extends BaseFragment<HomePageView, HomePagePresenter> implements HomePageView {
    /**
     * Next recommendation page to request. getIndexTotalData resets it to 1, and
     * bindRecommendGoodsList increments it only after a non-empty page.
     */
    private int pageNo = 1;
    @BindView(R.id.mRecyclerView)
    XRecyclerView mRecyclerView;
    /**
     * Mixed-type list shared by reference with the adapter, which renders it directly. It holds
     * banner, menu, ad-mask and store lists, the news list, the ad map, a header string and
     * GoodsInfo items. Every mutation must be followed by a notify call on the adapter.
     */
    private List dataList;
    private HomePageAdapter adapter;
    /**
     * Held so a new warning can dismiss the one already showing before it is replaced.
     */
    private Dialog warningDialog;
    private Dialog homeAdDialog;
    /**
     * Built once on the first add-to-cart success and reused for every later one.
     */
    private PopupWindow popupWindow;
    /**
     * Member id seen at the last load or refresh; isUserState compares it with the stored id to
     * detect a login change.
     */
    private String userInfoFlagStr = "";
    Unbinder unbinder;
    public ImageView iv_luckymoney;
    /**
     * True only until the first onResume, which makes that first resume always start page
     * analytics and the activity-warning check.
     */
    private boolean mFirstInit = true;
    @BindView(R.id.rl_hongbao)
    RelativeLayout rl_hongbao;
    /**
     * Views of the red-packet dialog. They stay null until createHongbao runs, and each call
     * reassigns them to the newest dialog's views.
     */
    public LinearLayout ll_topcontent;
    public LinearLayout ll_top;
    public RelativeLayout rl_bottom;
    public RelativeLayout rl_bottomone;
    public TextView tv_luckymoney;
    public TextView tv_topContent;
    public TextView tv_topname;
    public TextView tv_goLogin;
    public TextView tv_dissmiss;
    public TextView tv_explain;
    public TextView tv_goShopping;
    public TextView tv_goVote;
    public TextView tv_explainone;
    /**
     * Target URLs for the red-packet buttons. They are filled only by getHongbao in state 1 and
     * are null before that.
     */
    public String toshopping;
    public String tovote;
    public String toexplain;
  @BindView(R.id.rl_speech_fhp)
    RelativeLayout rlSpeechFhp;
    @BindView(R.id.tv_speech_fhp)
   TextView tvSpeechFhp;

    public static HomePageFragment_Old newInstance() {
        HomePageFragment_Old fragment = new HomePageFragment_Old();
        return fragment;
    }

    @Override
    protected HomePagePresenter initPresenter() {
        return new HomePagePresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife must bind first, because initAdapter uses the injected mRecyclerView.
        View view = inflater.inflate(R.layout.fragment_home_page, container, false);
        unbinder = ButterKnife.bind(this, view);

        pageNo = 1;
        // initAdapter must run before the cache is rendered, because getIndexTotalData writes into
        // dataList and the adapter.
        initAdapter();
        getLocalCacheTotal();
        // The cached copy appears immediately, and the network response replaces it when it
        // arrives.
        presenter.getIndexTotal();
        userInfoFlagStr = getSharedFileUtils().getMemberId();
        // The ad popup is requested only once the operation-tip flag is already set; otherwise the
        // adapter-driven operation tip is shown first.
        if (getSharedFileUtils().getIsShowHomeOperateTip())
            presenter.getHomeAdPopu();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The shared list is emptied, the view bindings are released, and the recycler is
        // destroyed and nulled together with the view.
        if (dataList != null && !dataList.isEmpty())
            dataList.clear();
        if (unbinder != null)
            unbinder.unbind();
        if (mRecyclerView != null) {
            mRecyclerView.destroy();
            mRecyclerView = null;
        }
    }

    private void getLocalCacheTotal() {
        // The last index response is stored under its API path and deserialized by ObjectUtil. A
        // null result means nothing is cached, so the screen waits for the network.
        IndexTotalInfo indexTotalInfo = (IndexTotalInfo) ObjectUtil.getObject(getSharedFileUtils().getString("index.php/Api/Index/getIndexTotal"));
        if (indexTotalInfo != null)
            getIndexTotalData(indexTotalInfo);
    }

    @OnClick({R.id.imgCamera, R.id.iv_speech_clear_fhp, R.id.layoutSearch, R.id.rl_hongbao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgCamera:
                // The scanner opens only when both camera and vibrate are granted; any denial
                // shows a toast instead.
                BaseActivity.requestRunTimePermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.VIBRATE}, new OnPermissionListener() {
                    @Override
                    public void onGranted() {
                        openActivity(CaptureActivity.class);
                    }

                    @Override
                    public void onDenied(List<String> deniedPermissions) {
                        showToast("权限被拒绝");
                    }
                });
                break;
            case R.id.iv_speech_clear_fhp:
                rlSpeechFhp.setVisibility(View.GONE);
                break;
            case R.id.layoutSearch:
                // Search opens only when URL info exists and its search URL is non-empty. When
                // isFastClick(1000) returns true, the handler ends before starting the activity.
                if (getURLInfo() != null && !TextUtils.isEmpty(getURLInfo().getSearchUrl())) {
                    if (isFastClick(1000)) {
                        return;
                    }
                    Intent intent = new Intent(mContext, WebViewActivity.class);
                    intent.putExtra("URL", getURLInfo().getSearchUrl());
                    startActivity(intent);
                }
                break;
            case R.id.rl_hongbao:
                // Each tap builds a new dialog, which also repoints the dialog view fields at it.
                createHongbao().show();
                break;
        }
    }

    private void initAdapter() {
        dataList = new ArrayList<>();
        adapter = new HomePageAdapter(mContext, dataList);
        // Pull-to-refresh reloads the whole index, and load-more pulls the next goods page.
        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.setLoadingMoreEnabled(true);
        mRecyclerView.setLoadingMoreProgressStyle(ProgressStyle.BallPulse);

        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh only re-requests the index; its callback resets pageNo and reloads goods
                // page 1.
                presenter.getIndexTotal();
            }

            @Override
            public void onLoadMore() {
                // Sends the current pageNo as a string. Because pageNo advances only on a
                // non-empty result, an empty page or a failed request leads to the same number
                // being asked for again next time.
                presenter.getRecommendGoodsList(pageNo + "");
            }
        });
        adapter.setOnRecyclerClickListenter(new OnRecyclerClickListener() {
            @Override
            public void mRecyclerItemViewOnClick(View target, int position) {
                // The adapter puts the bound model on the clicked view's tag, and the view id
                // decides how that tag is read.
                switch (target.getId()) {
                    case R.id.imgBuy://购买
                        GoodsInfo goodsInfo = (GoodsInfo) target.getTag();
                        if (goodsInfo != null) {
                            // Only the ids are sent; the presenter reports success through
                            // addToShopCartSuccess.
                            presenter.addToShopCart(goodsInfo.getGoods_id(), goodsInfo.getGoods_spec_id());
                        }
                        break;
                    case R.id.container://商品列表条目
                        GoodsInfo info = (GoodsInfo) target.getTag();
                        if (info != null) {
                            if (isFastClick(1000))
                                return;
                            Intent intent = new Intent(mContext, CommodityDetailsActivity.class);
                            intent.putExtra("COMMODITY_DETAILS", info.getGoods_id());
                            // Sale status goes along only from this list entry. The second
                            // listener below passes the goods id alone.
                            intent.putExtra("sale_status", info.getSale_status());
                            startActivity(intent);
                        }
                        break;
                    case R.id.layoutMore://查看更多
                        if (isFastClick(1000))
                            return;
                        Intent intentMore = new Intent(mContext, WebViewActivity.class);
                        // Opens the store-list page from URL info in the web view.
                        intentMore.putExtra("URL", getURLInfo().getStoreList());
                        startActivity(intentMore);
                        break;
                    case R.id.tv_povertystory://我的扶贫故事
                        StoreInfo storeInfo = (StoreInfo) target.getTag();
                        if (storeInfo != null) {
                            if (isFastClick(1000))
                                return;
                            Intent intent = new Intent(mContext, WebViewActivity.class);
                            intent.putExtra("URL", storeInfo.getStore_story());
                            startActivity(intent);
                        }
                        break;
                    case R.id.ll_container://查看点进去
                        StoreInfo storeInfo1 = (StoreInfo) target.getTag();
                        if (storeInfo1 != null) {
                            if (isFastClick(1000))
                                return;
                            Intent intent_ = new Intent(mContext, WebViewActivity.class);
                            intent_.putExtra("URL", storeInfo1.getUrl());
                            startActivity(intent_);
                        }
                        break;
                    case R.id.rl_gomore://我的好物、商城特产
                        // The destination depends on the tag type: BindStoreInfo opens
                        // MoreStoreActivity, FishStoreInfo opens the moreFishStore web page, and
                        // any other tag does nothing.
                        if (target.getTag() instanceof BindStoreInfo) {
                            openActivity(MoreStoreActivity.class);
                        } else if (target.getTag() instanceof FishStoreInfo) {
                            openWebActivity(getURLInfo().getMoreFishStore());
                        }

                        break;
                    case R.id.rl_store:
                    case R.id.rl_store2:
                    case R.id.rl_store3:

                        // The three store slots share one handler. The url stays empty when the
                        // tag is null or of neither type, and in that case nothing opens.
                        String url = "";
                        if (target.getTag() instanceof BindStoreInfo) {
                            BindStoreInfo info1 = (BindStoreInfo) target.getTag();
                            if (info1 != null)
                                url = ((BindStoreInfo) target.getTag()).getUrl();
                        } else if (target.getTag() instanceof FishStoreInfo) {
                            FishStoreInfo info2 = (FishStoreInfo) target.getTag();
                            if (info2 != null)
                                url = ((FishStoreInfo) target.getTag()).getUrl();
                        }

                        if (!TextUtils.isEmpty(url)) {
                            openWebActivity(url);
                        }

                        break;
                }

            }

            @Override
            public void mRecyclerItemViewOnLongClick(View target, int position) {

            }
        });
        // Separate listener for a second kind of adapter click; it opens details with the goods id
        // but no sale status.
        adapter.setSecondClickListener(new OnRecyclerClickListener() {
            @Override
            public void mRecyclerItemViewOnClick(View target, int position) {
                switch (target.getId()) {
                    case R.id.containerStore://猜你喜欢
                        GoodsInfo info = (GoodsInfo) target.getTag();
                        if (info != null) {
                            if (isFastClick(1000))
                                return;
                            Intent intent = new Intent(mContext, CommodityDetailsActivity.class);
                            intent.putExtra("COMMODITY_DETAILS", info.getGoods_id());
                            startActivity(intent);
                        }
                        break;
                }
            }

            @Override
            public void mRecyclerItemViewOnLongClick(View target, int position) {

            }
        });

        //部分首页提示信息需要主页提供
        adapter.setShowHomeOperateListener(new HomePageAdapter.ShowHomeOperateListener() {
            @Override
            public void showHomeOperateTip() {
                if (!getSharedFileUtils().getIsShowHomeOperateTip()) {
                    ((HomePageActivity) mContext).showHomeOperationTip();
                }
            }
        });
    }

    /**
     * Uses reflection to reach the private mText and progressCon fields of the library's
     * LoadingMoreFooter, recolor the footer text and swap in a new progress indicator. Any
     * failure, such as a renamed field, is printed and swallowed, and the footer is left
     * unchanged.
     */
    private void setFootViewColor() {
        try {
            Class<?> cls = Class.forName("com.jcodecraeer.xrecyclerview.LoadingMoreFooter");
            Field mTextFiled = cls.getDeclaredField("mText");
            mTextFiled.setAccessible(true);
            View footView = mRecyclerView.getFootView();
            TextView textView = (TextView) mTextFiled.get(footView);
            textView.setTextColor(getResources().getColor(R.color.text_new_year));
            Field progressConFiled = cls.getDeclaredField("progressCon");
            progressConFiled.setAccessible(true);
            SimpleViewSwitcher simpleViewSwitcher = (SimpleViewSwitcher) progressConFiled.get(footView);
            AVLoadingIndicatorView progressView = new AVLoadingIndicatorView(getContext());
            progressView.setIndicatorColor(0xFEF4C3);
            //选择的style
            progressView.setIndicatorId(22);
            simpleViewSwitcher.setView(progressView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void bindRecommendGoodsList(List<GoodsInfo> goodsInfoList) {
        // Example: with 6 section rows and pageNo 1, a page of 10 adds the header string plus 10
        // goods, so notifyItemRangeInserted(6, 11) runs and pageNo becomes 2. A next page of 10
        // gives (17, 10) and pageNo 3. A null or empty page changes nothing.
        if (goodsInfoList != null && !goodsInfoList.isEmpty()) {
            int index = dataList.size();
            if (pageNo == 1) {
                dataList.add("热门推荐商品");
                dataList.addAll(goodsInfoList);
                adapter.notifyItemRangeInserted(index, dataList.size() - index);
            } else {
                dataList.addAll(goodsInfoList);
                adapter.notifyItemRangeInserted(index, dataList.size() - index);
            }
            pageNo++;
        }
    }

    @Override
    public void refreshComplete() {
        // Ends the pull-refresh indicator; the presenter is expected to call it once the index
        // load finishes.
        mRecyclerView.refreshComplete();
    }

    /**
     * 显示所添加的商品
     */
    @Override
    public void addToShopCartSuccess() {
        // Builds an 80dp circular "+1" badge with 25dip text and the add-to-cart animation style.
        if (null == popupWindow) {
            TextView textView = new TextView(mContext);
            textView.setWidth(DensityUtil.dp2px(mContext, 80));
            textView.setHeight(DensityUtil.dp2px(mContext, 80));
            textView.setBackgroundResource(R.drawable.circle_orange);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 25);
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            textView.setText("+1");
            textView.setGravity(Gravity.CENTER);
            popupWindow = new PopupWindow(textView);
            popupWindow.setWindowLayoutMode(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setAnimationStyle(R.style.addToShopCartAnim);
        }
        // A success that arrives while the badge is still showing neither re-shows it nor extends
        // its time. Otherwise the badge is centered over the list and dismissed after a 300 ms
        // timer observed on the main thread, and an error dismisses it too.
        if (!popupWindow.isShowing()) {
            popupWindow.showAtLocation(mRecyclerView, Gravity.CENTER, 0, 0);
            Observable.timer(300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Long>() {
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
    public void getIndexTotalData(IndexTotalInfo infoTotal) {
        if (infoTotal != null) {
            // The skin is applied before the rows are rebuilt, so the upcoming notify draws with
            // it.
            adapter.setSkin(infoTotal.getSkin());
            // Rows are re-added in a fixed order: banner, menu, ad masks, bound stores, fish
            // stores, news, ad map. Null or empty sections are skipped, so the row positions shift
            // with the response.
            dataList.clear();
            if (infoTotal.getBannerList() != null && !infoTotal.getBannerList().isEmpty())
                dataList.add(infoTotal.getBannerList());//banner
            if (infoTotal.getUrl() != null) {
                // Stores the H5 URL info, Base64-encoded by ObjectUtil, under "h5URL".
                getSharedFileUtils().putString("h5URL", ObjectUtil.getBASE64String(infoTotal.getUrl()));//保存H5 路径
            }
            if (infoTotal.getMenuList() != null && !infoTotal.getMenuList().isEmpty())
                dataList.add(infoTotal.getMenuList());//菜单

            if (infoTotal.getAdvList() != null && infoTotal.getAdvList().getRxq() != null && !infoTotal.getAdvList().getRxq().isEmpty()) {
                // Each entry in this list is copied into a new InsideBean_Mask carrying only its
                // url, image, position and title.
                List<HomePicInfo.InsideBean> bean = infoTotal.getAdvList().getRxq();//热销区
                List<InsideBean_Mask> maskList = new ArrayList<>();
                for (HomePicInfo.InsideBean item : bean) {
                    InsideBean_Mask mask = new InsideBean_Mask();
                    mask.setAd_url(item.getAd_url());
                    mask.setAd_img(item.getAd_img());
                    mask.setAd_position(item.getAd_position());
                    mask.setAd_title(item.getAd_title());
                    maskList.add(mask);
                }
                dataList.add(maskList);
            }

            if (infoTotal.getBindStore() != null && !infoTotal.getBindStore().isEmpty())
                dataList.add(infoTotal.getBindStore());//我的好物

            if (infoTotal.getFishStoreList() != null && !infoTotal.getFishStoreList().isEmpty())
                dataList.add(infoTotal.getFishStoreList());//商城特产

            if (infoTotal.getNewsList() != null && !infoTotal.getNewsList().isEmpty())
                dataList.add(infoTotal.getNewsList());//滚动悬浮条

            // Note that the "yyq" key holds getTyzq. The map becomes a row only if it has yyq,
            // lfyzq, xnnfcp or mszq, so a map with only zxq and/or yxq is built but never shown.
            Map map = new HashMap<>();
            if (infoTotal.getAdvList() != null) {
                if (infoTotal.getAdvList().getTyzq() != null)
                    map.put("yyq", infoTotal.getAdvList().getTyzq());
                if (infoTotal.getAdvList().getZxq() != null)
                    map.put("zxq", infoTotal.getAdvList().getZxq());
                if (infoTotal.getAdvList().getYxq() != null)
                    map.put("yxq", infoTotal.getAdvList().getYxq());
                if (infoTotal.getAdvList().getLfyzq() != null)
                    map.put("lfyzq", infoTotal.getAdvList().getLfyzq());
                if (infoTotal.getAdvList().getXnnfcp() != null)
                    map.put("xnnfcp", infoTotal.getAdvList().getXnnfcp());
                if (infoTotal.getAdvList().getMszq() != null)
                    map.put("mszq", infoTotal.getAdvList().getMszq());
                if (!map.isEmpty() && (map.containsKey("yyq") || map.containsKey("lfyzq") || map.containsKey("xnnfcp") ||
                        map.containsKey("mszq"))) {
                    dataList.add(map);
                }

            }
            // A full notify is used because the list was replaced. Page 1 is requested afterwards,
            // so the goods header and items land after every section row.
            adapter.notifyDataSetChanged();
            pageNo = 1;
            presenter.getRecommendGoodsList(pageNo + "");

            // The welcome bar is shown with the text when the text is non-empty, and hidden
            // otherwise.
            if (!TextUtils.isEmpty(infoTotal.getWelcomeSpeech())) {
                rlSpeechFhp.setVisibility(View.VISIBLE);
                tvSpeechFhp.setText(infoTotal.getWelcomeSpeech());
            } else
                rlSpeechFhp.setVisibility(View.GONE);
        }
    }

    /**
     * Passes the URL in a bundle under the same "URL" key that the intent-based launches use.
     */
    public void openWebActivity(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("URL", url);
        openActivity(WebViewActivity.class, bundle);
    }

    @Override
    public void getHongbao(HongbaoInfo hongbaoInfo) {
        if (hongbaoInfo == null)
            return;
        // State 0 hides the red-packet entry, and state 1 shows it and stores its three URLs. Any
        // other state leaves both the visibility and the URLs as they were.
        switch (hongbaoInfo.getState()) {
            case 0:
                rl_hongbao.setVisibility(View.GONE);
                break;
            case 1:
                rl_hongbao.setVisibility(View.VISIBLE);
                toshopping = hongbaoInfo.getShop_url();
                tovote = hongbaoInfo.getVote_url();
                toexplain = hongbaoInfo.getExplain_url();
                break;
        }
    }

    @Override
    public void getLuckyMoney(LuckyInfo luckyInfo) {
        // Switches the dialog to its result layout. This relies on the view fields that only
        // createHongbao assigns.
        ll_topcontent.setVisibility(View.GONE);
        ll_top.setVisibility(View.VISIBLE);
        rl_bottom.setVisibility(View.VISIBLE);
        rl_bottomone.setVisibility(View.GONE);
        // State "0" shows the returned title as the message under a notice heading and hides the
        // name line; any other state shows the reduced price.
        if (luckyInfo.getState().equals("0")) {
            tv_topContent.setText("温馨提示");
            tv_topname.setVisibility(View.INVISIBLE);
            tv_luckymoney.setText(luckyInfo.getTitle());
            tv_explain.setText("查看我的红包");

        } else {
            tv_luckymoney.setText(luckyInfo.getReduce_price());
        }
    }

    @Override
    public void getActivityWarning(ActivityWarningInfo activityWarningInfo) {
        // The dialog is shown only when is_show equals 1.
        if (activityWarningInfo.getIs_show() == 1) {
            showSubWarningDialog(activityWarningInfo);
        }

    }

    /**
     * Public hook that lets the host re-request the ad popup, for example after the operation tip.
     */
    public void getHomeAd() {
        presenter.getHomeAdPopu();
    }

    @Override
    public void getHomeAdSuccess(final AdInfo info) {
        // The ad is shown only when all three hold: info is present, the image URL is non-empty
        // and state is 1.
        if (info != null && !TextUtils.isEmpty(info.getImage_url()) && info.getState() == 1) { //有用的一个开关
            showHomeAdDialog(info);//打开广告
        }
    }

    @Override
    public void checkVerison(VersionInfo info) {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the adapter's timed news scrolling and banner switching while the page is paused.
        // Analytics end only when the fragment is visible.
        if (adapter != null) {
            adapter.stopScrollTopNews();
            adapter.stopSwitchBanner();
        }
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
            // A changed member id forces a list refresh, and the snapshot is updated so the next
            // resume does not refresh again.
            if (isUserState()) {
                mRecyclerView.refresh();
                userInfoFlagStr = getSharedFileUtils().getMemberId();
            }
        }
        boolean isFirstVisibleToUser = isVisible();
        // On the first resume, or whenever the fragment is visible, page analytics start and the
        // activity-warning check runs.
        if (mFirstInit || isFirstVisibleToUser) {
            mFirstInit = false;
            UmengUtils.startPageFragment(getClass());
            activityWarning();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Mirrors pause and resume for show/hide transactions: hidden stops the timers and ends
        // analytics, while shown restarts them, refreshes on a member change and rechecks the
        // warning.
        super.onHiddenChanged(hidden);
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
                }
            }
        }
        if (!hidden)
            UmengUtils.startPageFragment(getClass());
        else
            UmengUtils.endPageFragment(getClass());
        if (!hidden) {
            activityWarning();//活动预警
        }
    }

    /**
     * 活动预警：
     * 距上次提示超过指定天数就请求弹出
     */
    public void activityWarning() {
        // The cached warning is stored under "index_activity_warning", and its time is in seconds,
        // hence the multiplication by 1000. The last time is cut to its yyyy-MM-dd day.
        ActivityWarningInfo activityWarningInfo = (ActivityWarningInfo) ObjectUtil.getObject(getSharedFileUtils().getString("index_activity_warning"));
        if (activityWarningInfo != null) {
            String nowTime = DateConvertor.getDateString();
            String lastTime = DateConvertor.getTimestampString(activityWarningInfo.getTime() * 1000l, "yyyy-MM-dd");
            long nowDate = DateConvertor.getUtilDate(nowTime).getTime();
            long lastDate = DateConvertor.getUtilDate(lastTime).getTime();
            // A last date later than now requests nothing. The whole-day count truncates: a
            // 172,800,000 ms gap gives 2, and 2.9 days also gives 2. The request is made once the
            // count reaches interval_days.
            if (nowDate >= lastDate) {
                int day = (int) ((nowDate - lastDate) / (1000 * 60 * 60 * 24));
                if (day >= activityWarningInfo.getInterval_days()) {
                    presenter.getActivityWarning();
                }
            }
        }
    }

    /**
     * 活动预警弹出的Dialog
     */
    public void showSubWarningDialog(final ActivityWarningInfo activityWarningInfo) {
        // Any warning dialog still showing is closed before it is rebuilt, so at most one is on
        // screen.
        if (warningDialog != null && warningDialog.isShowing()) {
            warningDialog.dismiss();
        }
        String title = activityWarningInfo.getTitle();
        String msg1 = activityWarningInfo.getContent1();
        String msg2 = activityWarningInfo.getContent2();
        // When content2 is empty, a fixed reminder text is used.
        if (TextUtils.isEmpty(msg2)) {
            msg2 = "亲，您预约成功后，还可以分享5位好友，获得再次购买抢购资格哦~";
        }
        String left = getString(R.string.find_share);
        String right = getString(R.string.share_freind);
        warningDialog = CustomeDialog.createSubscribeGoods(getContext(), false, title, msg1,
                msg2, left, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Logged-in users open prompt URL 1 and the dialog closes. Others go to
                        // login, and the dialog stays open.
                        if (getSharedFileUtils().isLogin()) {
                            if (isFastClick(1000)) {
                                return;
                            }
                            Intent intent = new Intent(getContext(), WebViewActivity.class);
                            intent.putExtra("URL", activityWarningInfo.getPrompt_url1());
                            startActivity(intent);
                            if (warningDialog != null && warningDialog.isShowing()) {
                                warningDialog.dismiss();
                            }
                        } else {
                            openActivity(LoginActivity.class);
                        }
                    }
                }, right, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same flow as the left button, but with prompt URL 2.
                        if (getSharedFileUtils().isLogin()) {
                            if (isFastClick(1000)) {
                                return;
                            }
                            Intent intent = new Intent(getContext(), WebViewActivity.class);
                            intent.putExtra("URL", activityWarningInfo.getPrompt_url2());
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
     * 显示广告资源
     */
    public void showHomeAdDialog(final AdInfo info) {
        // Any ad dialog already showing is replaced by the new one.
        if (homeAdDialog != null && homeAdDialog.isShowing()) {
            homeAdDialog.dismiss();
        }
        homeAdDialog = CustomeDialog.createHomeAd(getActivity(), info.getImage_url(), false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap opens the ad's link URL, which is separate from the image URL, and then
                // closes the dialog. A fast repeat tap does neither.
                if (isFastClick(1000)) {
                    return;
                }
                Intent i = new Intent(getContext(), WebViewActivity.class);
                i.putExtra("URL", info.getUrl());
                startActivity(i);
                if (homeAdDialog != null && homeAdDialog.isShowing()) {
                    homeAdDialog.dismiss();
                }
            }
        });
        homeAdDialog.show();
    }

    //红包弹窗
    public Dialog createHongbao() {
        // Uses BaseActivity.getContext() rather than the fragment context for the inflater, the
        // dialog and the intents below.
        final Context context = BaseActivity.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_hongbao, null);
        final Dialog dialog = new Dialog(context, R.style.DialogShopcar);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        Window mWindow = dialog.getWindow();
        mWindow.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        // Pins the window to the top-left corner, offset 100 px on each axis, and applies it
        // through onWindowAttributesChanged.
        lp.gravity = Gravity.TOP | Gravity.LEFT;
        lp.x = 100; //新位置X坐标
        lp.y = 100; //新位置Y坐标
        dialog.onWindowAttributesChanged(lp);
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


        tv_dissmiss.setOnClickListener(new View.OnClickListener() {//暂不登录
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_goLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//去登录
                dialog.dismiss();
                openActivity(LoginActivity.class);
            }
        });

        iv_luckymoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When not logged in, tapping the packet swaps to the login-prompt layout with a
                // login message. When logged in, this listener changes nothing.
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


        tv_goShopping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//去购物
                // The dialog is dismissed before the fast-click check, so a repeat tap still
                // closes it but starts no activity.
                dialog.dismiss();
                if (isFastClick(1000)) {
                    return;
                }
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("URL", toshopping);
                startActivity(intent);

            }
        });
        tv_goVote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//去投票
                dialog.dismiss();
                if (isFastClick(1000)) {
                    return;
                }
                // Voting opens WebViewCopyActivity, while every other link here uses
                // WebViewActivity.
                Intent intent = new Intent(context, WebViewCopyActivity.class);
                intent.putExtra("URL", tovote);
                startActivity(intent);
            }
        });
        tv_explain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//查看我的红包
                dialog.dismiss();
                // Opens the member's cards and coupons screen with no fast-click guard.
                openActivity(MyCardCouponsActivity.class);
            }
        });
        tv_explainone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//查看红包说明
                dialog.dismiss();
                if (isFastClick(1000)) {
                    return;
                }
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("URL", toexplain);
                startActivity(intent);
            }
        });

        return dialog;
    }

    /**
     * Returns true when the stored member id differs from the snapshot. Examples: snapshot "" and
     * stored "123" gives true; a null snapshot with any non-null id gives true; both null gives
     * false; equal ids give false.
     */
    public boolean isUserState() {
        String temStr = getSharedFileUtils().getMemberId();
        if (userInfoFlagStr != null) {
            if (!userInfoFlagStr.equals(temStr))
                return true;
        } else {
            if (temStr != null)
                return true;
        }
        return false;
    }
}
