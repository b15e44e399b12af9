/*
 * Shows one store's page: a header with the store's details, a category tree, and a paged goods
 * list, with tabs switching between the goods, store-info and contact panels. initView reads a
 * BindStoreInfo from the launching intent's "value" extra and takes its store id. It then asks the
 * presenter for the store detail, the categories, the cart count and the first goods page, and
 * each answer comes back through a StoreView callback that fills views and the shared lists. The
 * query state (sort, gclass, is_status, is_poor, rows, pageNo) lives in fields and goes with every
 * goods request, so any change of filter or sort resets pageNo to 1 and refetches. Chat, following
 * and adding to the cart first check login and otherwise offer to open LoginActivity.
 */
package com.garmefen.seven.kid.mall.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garmefen.chat.ui.activity.ChatActivity;
import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.adapter.ExpandableListViewAdpter;
import com.garmefen.seven.kid.mall.adapter.MultiTypeAdapter;
import com.garmefen.seven.kid.mall.entity.BindStoreInfo;
import com.garmefen.seven.kid.mall.entity.CarNumInfo;
import com.garmefen.seven.kid.mall.entity.ShareInfo;
import com.garmefen.seven.kid.mall.entity.StoreClassInfo;
import com.garmefen.seven.kid.mall.entity.StoreClassListInfo;
import com.garmefen.seven.kid.mall.entity.StoreDetail;
import com.garmefen.seven.kid.mall.entity.StoreGoodsnfo;
import com.garmefen.seven.kid.mall.interfaces.OnPermissionListener;
import com.garmefen.seven.kid.mall.interfaces.OnRecyclerClickListener;
import com.garmefen.seven.kid.mall.presenter.StorePresenter;
import com.garmefen.seven.kid.mall.utils.CommonUtils;
import com.garmefen.seven.kid.mall.utils.CustomeDialog;
import com.garmefen.seven.kid.mall.utils.ShareDialog;
import com.garmefen.seven.kid.mall.utils.statusbar.StatusBarUtil;
import com.garmefen.seven.kid.mall.view.StoreView;
import com.garmefen.seven.kid.mall.view.imageloader.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 店铺详情界面
 */

public class StoreAvtivity extends BaseActivity<StoreView, StorePresenter> implements StoreView, OnRecyclerClickListener {

    @BindView(R.id.bg_img)
    ImageView                 bgImg;
    @BindView(R.id.store_img)
    ImageView                 storeImg;
    @BindView(R.id.store_name)
    TextView                  storeName;
    @BindView(R.id.bind_nub)
    TextView                  bindNub;
    @BindView(R.id.store_rate)
    TextView                  storeRate;
    @BindView(R.id.store_honorary_manager)
    TextView                  storeHonoraryManager;
    @BindView(R.id.store_parent)
    TextView                  storeParent;
    @BindView(R.id.area_info)
    TextView                  areaInfo;
    @BindView(R.id.createtime)
    TextView                  createtime;
    @BindView(R.id.store_describe)
    TextView                  storeDescribe;
    @BindView(R.id.qrcode)
    ImageView                 qrcode;
    @BindView(R.id.ll_store_phone)
    LinearLayout              llStorePhone;
    @BindView(R.id.ll_all_shop)
    LinearLayout              llAllShop;
    @BindView(R.id.ll_store)
    LinearLayout              llStore;
    @BindView(R.id.rl_content)
    LinearLayout              rlContent;
    @BindView(R.id.tv_all_shop)
    TextView                  tvAllShop;
    @BindView(R.id.tv_store)
    TextView                  tvStore;
    @BindView(R.id.tv_call)
    TextView                  tvCall;
    @BindView(R.id.tv_sort)
    TextView                  mTvSort;
    @BindView(R.id.tv_sort_salenum_desc)
    TextView                  mTvSortSalenumDesc;
    @BindView(R.id.tv_sort_price_asc)
    TextView                  mTvSortPriceAsc;
    @BindView(R.id.xlv_shop)
    XRecyclerView             xlvShop;
    @BindView(R.id.tv_gz)
    TextView                  tvGz;
    @BindView(R.id.el_view)
    ExpandableListView        elView;
    @BindView(R.id.tv_cart_num)
    TextView                  tvCartNum;
    /**
     * Created on the first share and reused for later shares.
     */
    private ShareDialog       shareDialog;
    /**
     * Holds whichever CustomeDialog is showing now (QR code, dial confirmation or follow
     * confirmation) so its button listeners can dismiss it; each new dialog overwrites the
     * reference.
     */
    private Dialog            dialog;
    /**
     * The three sort labels, reset together by initTabView(TextView[]) before one of them is
     * highlighted.
     */
    private TextView[]        goodsTextViews;
    /**
     * Underline drawn under the selected tab in the tab click handlers; loaded once in initView.
     */
    private Drawable          drawable            = null;
    /**
     * Price sort direction: -1 means no price sort is active, 0 means ascending and 1 means
     * descending. The price tab toggles it, and the other sort tabs reset it to -1.
     */
    private int               priceSort           = -1;
    private MultiTypeAdapter  multiTypeAdapter;
    /**
     * Next page to request. It is set to 1 before every first-page request and advanced only in
     * getListSuccess when a non-empty page arrives, so onLoadMore can send it unchanged.
     */
    private int               pageNo              = 1;
    /**
     * Backing list for multiTypeAdapter; it is cleared and refilled in place, and item clicks
     * index into it by adapter position.
     */
    private List<StoreGoodsnfo>  mGoodsList          = new ArrayList<>();
    /**
     * Taken from the intent extra and sent with every presenter request; it stays "" when the
     * activity is opened without the extra.
     */
    private String            store_id            = "";
    /**
     * Comes from the intent and is updated by getStoreDetailSuccess and bindMemberSuccess; the
     * share, chat, QR, phone and follow actions read it.
     */
    private BindStoreInfo     bindStoreInfo;
    private ExpandableListViewAdpter mExpandableListViewAdpter;
    /**
     * Category groups: index 0 is the local entry with no gc_id, the rest are appended by
     * getStoreClassListSuccess, and getStoreClassSuccess attaches child lists to them.
     */
    private List<StoreClassListInfo> parentList          = new ArrayList<>();
    /**
     * Set by onClick to "common_desc", "sales_desc", "price_asc" or "price_desc" and sent with
     * every goods request.
     */
    private String                   sort                = "common_desc";
    private String                   is_status           = "0";
    /**
     * Category filter. It starts as "0", becomes "" after a group without a gc_id is clicked, and
     * otherwise holds the gc_id of the clicked group or child.
     */
    private String                   gclass              = "0";
    private String                   is_poor             = "0";
    /**
     * Page size sent with every goods request.
     */
    private int                      rows                = 10;

    @Override
    protected StorePresenter initPresenter() {
        return new StorePresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentStatus(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store);
        // Binding must follow setContentView so the @BindView fields resolve, and initView uses
        // those fields, so it has to come after both.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The goods tab starts in its selected style (bold, 14dp), the same style the tv_all_shop
        // click applies; initTabView later reverts tabs to 12dp normal text.
        tvAllShop.setTypeface(Typeface.DEFAULT_BOLD);
        tvAllShop.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Only with a "value" extra is bindStoreInfo set and the detail requested; without it
            // store_id stays "" and the later requests still go out with it.
            if (bundle.containsKey("value")) {
                bindStoreInfo = (BindStoreInfo) bundle.getSerializable("value");
                store_id = bindStoreInfo.getStore_id();
                presenter.getStoreDetail(store_id); //店铺详情
            }
        }
        drawable = getResources().getDrawable(R.drawable.shape_white_tab_radius_2dp);
        goodsTextViews = new TextView[]{mTvSort, mTvSortSalenumDesc, mTvSortPriceAsc};
        parentList = new ArrayList<>();
        // A local first group with no gc_id; clicking it clears gclass to "" and skips the
        // sub-category request.
        StoreClassListInfo listInfo = new StoreClassListInfo();
        listInfo.setGc_name("全部商品");
        parentList.add(listInfo);
        mExpandableListViewAdpter = new ExpandableListViewAdpter(this, parentList);
        elView.setAdapter(mExpandableListViewAdpter);
        //监听分组被点击时，其他分组的收缩
        elView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                // Collapses every other group, so at most one group stays expanded at a time.
                int groupCount = elView.getExpandableListAdapter().getGroupCount();
                for (int i = 0; i < groupCount; i++) {
                    if (groupPosition != i) {
                        elView.collapseGroup(i);
                    }
                }
            }
        });
        elView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Highlights the clicked group and clears any child selection by passing -1 as the
                // child position.
                mExpandableListViewAdpter.setClickData(groupPosition, parentList);
                mExpandableListViewAdpter.setClickChildData(groupPosition, -1, parentList);
                //获取子栏目数据并设置点击效果
                if (!TextUtils.isEmpty(parentList.get(groupPosition).getGc_id())) {
                    gclass = parentList.get(groupPosition).getGc_id();
                    presenter.getStoreClassList(store_id, gclass);
                } else {
                    gclass = "";
                }
                // Shows a transparent loading overlay, then requests the first page for the new
                // category with the current sort.
                showLoadingView(rlContent, R.mipmap.dialog_bar, R.color.transparentColor);
                pageNo = 1;
                presenter.getList(sort, store_id, is_status, gclass, rows, is_poor, pageNo);
                // Returning false leaves the default expand or collapse in place, which in turn
                // fires the expand listener above.
                return false;
            }
        });
        elView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                mExpandableListViewAdpter.setClickChildData(groupPosition, childPosition, parentList);
                // Reads the child list that getStoreClassSuccess attached to this group and
                // filters by the child's gc_id.
                gclass = parentList.get(groupPosition).getChild().get(childPosition).getGc_id();
                showLoadingView(rlContent, R.mipmap.dialog_bar, R.color.transparentColor);
                pageNo = 1;
                presenter.getList(sort, store_id, is_status, gclass, rows, is_poor, pageNo);
                // Returning false keeps the list view's default child-click handling.
                return false;
            }
        });
        // Categories and the cart count are requested here and arrive later through the StoreView
        // callbacks.
        presenter.getStoreClassList(store_id); //获取店铺分类
        presenter.getCartNum();
        // initAdapter also shows the loading view and sends the first goods request.
        initAdapter();
    }


    private void initAdapter() {
        // The adapter is given mGoodsList itself, and getListSuccess changes that same list in
        // place before notifying it.
        multiTypeAdapter = new MultiTypeAdapter(this, mGoodsList);
        xlvShop.setAdapter(multiTypeAdapter);
        multiTypeAdapter.setOnRecyclerClickListenter(this);
        xlvShop.setPullRefreshEnabled(true);//是否支持下拉刷新
        xlvShop.setLoadingMoreEnabled(true);//是否支持上拉加载更多
        xlvShop.setLoadingMoreProgressStyle(ProgressStyle.BallPulse);
        xlvShop.setLayoutManager(new LinearLayoutManager(this));
        // Refresh restarts from page 1, while load more sends pageNo as last advanced by
        // getListSuccess. For example, after a full first page arrives pageNo is 2, so the next
        // load more asks for page 2.
        xlvShop.setLoadingListener(new XRecyclerView.LoadingListener() { //刷新和加载更多
            @Override
            public void onRefresh() {
                //再刷新的时候将页码置1
                pageNo = 1;
                presenter.getList(sort, store_id, is_status, gclass, rows, is_poor, pageNo);
            }

            @Override
            public void onLoadMore() {
                //页码在加载成功之后才加
                presenter.getList(sort, store_id, is_status, gclass, rows, is_poor, pageNo);
            }
        });
        // The first load covers the content with the window background colour; later reloads use a
        // transparent overlay.
        showLoadingView(rlContent, R.mipmap.dialog_bar, R.color.colorWindowBackground);
        pageNo = 1;
        presenter.getList(sort, store_id, is_status, gclass, rows, is_poor, pageNo);  //获取商品列表
    }


    @OnClick({R.id.iv_back, R.id.iv_share, R.id.iv_cart_acd, R.id.iv_online,
            R.id.qrcode, R.id.ll_phone, R.id.tv_gz, R.id.tv_all_shop, R.id.tv_sort,
            R.id.tv_store, R.id.tv_call, R.id.tv_sort_salenum_desc, R.id.ll_sort_price_asc, R.id.tv_search,
    })
    public void onClick(View view) {

        // ButterKnife routes clicks on every view id listed in @OnClick here.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:
                showShareDialog(this);
                break;
            case R.id.iv_cart_acd:
                openActivity(ShopCartActivity.class);
                break;
            case R.id.iv_online:  //进入客服
                // Chat needs a logged-in user; otherwise a dialog offers to open LoginActivity.
                if (getSharedFileUtils().isLogin()) {
                    Intent intent = new Intent(this, ChatActivity.class);
                    Bundle bundle = new Bundle();
                    //会话id
                    bundle.putString("to_id", bindStoreInfo.getStore_id() + "");
                    //会话昵称
                    bundle.putString("to_nickname", bindStoreInfo.getStore_name());
                    //会话头像
                    bundle.putString("to_avatar", bindStoreInfo.getStore_img());

                    //个人用户的昵称
                    bundle.putString("user_nickname", getSharedFileUtils().getNickName());
                    //个人用户的id
                    bundle.putString("user_id", getSharedFileUtils().getMemberId());
                    //个人用户的头像
                    bundle.putString("user_avatar", getSharedFileUtils().getString("avatar_url"));
                    //个人用户的类型
                    bundle.putString("user_type", "1");
                    //平台来源
                    bundle.putString("platform", "2");

                    intent.putExtras(bundle);
                    // SINGLE_TOP reuses a ChatActivity already at the top of the task instead of
                    // stacking a second one.
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                } else {
                    showOkCancelAlertDialog(this, false, "温馨提示", "您还没有登录，现在要去登录吗？", "确定", "取消",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dismissOkCancelAlertDialog();
                                    openActivity(LoginActivity.class);
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dismissOkCancelAlertDialog();
                                }
                            });
                }
                break;
            case R.id.qrcode:
                // The QR dialog's first button dismisses it and opens the share dialog, and its
                // second button only dismisses it. The result is stored in dialog, which both
                // listeners read when clicked.
                dialog = CustomeDialog.showQrCodeAlertDialog(true, this, bindStoreInfo,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                                showShareDialog(StoreAvtivity.this);
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                break;
            case R.id.ll_phone:
                // Nothing happens when the store has no phone number.
                if (!TextUtils.isEmpty(bindStoreInfo.getStore_phone())) {
                    dialog = CustomeDialog.showOkCancelAlertDialog(this, true, "温馨提示", "您确定拨打" + bindStoreInfo.getStore_phone() + "与商家进行联系吗？", "确定", "取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The dialer opens only after CALL_PHONE is granted, and a denial
                            // shows a toast. The confirmation dialog is dismissed right after the
                            // request, without waiting for its outcome.
                            requestRunTimePermission(new String[]{Manifest.permission.CALL_PHONE}, new OnPermissionListener() {
                                @Override
                                public void onGranted() {
                                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + bindStoreInfo.getStore_phone()));
                                    startActivity(intent);
                                }

                                @Override
                                public void onDenied(List<String> deniedPermissions) {
                                    showToast("权限已被拒绝");
                                }
                            });
                            dialog.dismiss();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                }
                break;
            case R.id.tv_gz:
                if (getSharedFileUtils().isLogin()) {
                    // is_bind of 1 means the store is already followed, as set by
                    // getStoreDetailSuccess or bindMemberSuccess.
                    if (bindStoreInfo.getIs_bind() == 1) {
                        showToast("您已经关注过了~");
                    } else {
                        dialog = CustomeDialog.showOkCancelAlertDialog(this, true, "提示",
                                "确定要关注" + bindStoreInfo.getStore_name() + "吗？", "关注", "取消", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Sends the follow request; the UI changes only once
                                        // bindMemberSuccess reports back.
                                        bindMember();
                                        dialog.dismiss();
                                    }
                                }, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialog.dismiss();
                                    }
                                });
                    }
                } else {
                    showOkCancelAlertDialog(this, false, "温馨提示", "您还没有登录，现在要去登录吗？", "确定", "取消",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dismissOkCancelAlertDialog();
                                    openActivity(LoginActivity.class);
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dismissOkCancelAlertDialog();
                                }
                            });
                }
                break;
            case R.id.tv_all_shop:
                // The three tab clicks follow one pattern: initTabView resets all tab labels, the
                // clicked one gets bold text, 14dp size and the underline, and only its panel
                // stays visible.
                initTabView();
                tvAllShop.setTypeface(Typeface.DEFAULT_BOLD);
                tvAllShop.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                tvAllShop.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable);
                llAllShop.setVisibility(View.VISIBLE);
                llStore.setVisibility(View.GONE);
                llStorePhone.setVisibility(View.GONE);
                break;
            case R.id.tv_sort:
                // Default sort. priceSort goes back to -1 so the next price tap starts ascending
                // again.
                initTabView(goodsTextViews);
                priceSort = -1;
                mTvSort.setTextColor(getResources().getColor(R.color.colorAccent));
                sort = "common_desc";
                showLoadingView(rlContent, R.mipmap.dialog_bar, R.color.transparentColor);
                pageNo = 1;
                presenter.getList(sort, store_id, is_status, gclass, rows, is_poor, pageNo);
                break;
            case R.id.ll_sort_price_asc:
                initTabView(goodsTextViews);
                Drawable img = null;
                // Each price tap flips the direction. From the default (-1) the first tap gives
                // price_asc with the ascending icon, the second gives price_desc, and the third
                // returns to price_asc.
                if (priceSort == -1 || priceSort == 1) {
                    priceSort = 0;
                    img = getResources().getDrawable(R.mipmap.ic_sort_asc);
                    sort = "price_asc";
                } else if (priceSort == 0) {
                    priceSort = 1;
                    img = getResources().getDrawable(R.mipmap.ic_sort_desc);
                    sort = "price_desc";
                } else {
                    img = null;
                }
                // Replaces the neutral icon that initTabView(goodsTextViews) just set with the
                // current direction's icon.
                mTvSortPriceAsc.setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);
                mTvSortPriceAsc.setTextColor(getResources().getColor(R.color.colorAccent));
                showLoadingView(rlContent, R.mipmap.dialog_bar, R.color.transparentColor);
                pageNo = 1;
                presenter.getList(sort, store_id, is_status, gclass, rows, is_poor, pageNo);
                break;
            case R.id.tv_sort_salenum_desc:
                // Sorts by sales and clears the price direction, as the default sort tab does.
                initTabView(goodsTextViews);
                priceSort = -1;
                mTvSortSalenumDesc.setTextColor(getResources().getColor(R.color.colorAccent));
                sort = "sales_desc";
                showLoadingView(rlContent, R.mipmap.dialog_bar, R.color.transparentColor);
                pageNo = 1;
                presenter.getList(sort, store_id, is_status, gclass, rows, is_poor, pageNo);
                break;
            case R.id.tv_store:
                initTabView();
                tvStore.setTypeface(Typeface.DEFAULT_BOLD);
                tvStore.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                tvStore.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable);
                llAllShop.setVisibility(View.GONE);
                llStore.setVisibility(View.VISIBLE);
                llStorePhone.setVisibility(View.GONE);
                break;
            case R.id.tv_call:
                initTabView();
                tvCall.setTypeface(Typeface.DEFAULT_BOLD);
                tvCall.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                tvCall.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable);
                llAllShop.setVisibility(View.GONE);
                llStore.setVisibility(View.GONE);
                llStorePhone.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_search:
                // Opens the search screen without passing the store id.
                openActivity(SearchHistoryActivity.class);
                break;
            default:
                break;
        }
    }

    //关注
    private void bindMember() {
        // Result arrives in bindMemberSuccess.
        presenter.bindMember(store_id);
    }

    //分享
    private void showShareDialog(Context context) {
        // Sharing needs bindStoreInfo, which is null when the activity was opened without the
        // "value" extra; in that case only a toast is shown.
        if (bindStoreInfo != null) {
            if (shareDialog == null) {
                shareDialog = new ShareDialog(context);
            }
            // The share content is the store's name, description, image and url as held in
            // bindStoreInfo at click time.
            ShareInfo info = new ShareInfo(bindStoreInfo.getStore_name(),
                    bindStoreInfo.getStore_describe(), bindStoreInfo.getStore_img(), bindStoreInfo.getUrl());
            shareDialog.showShareDialogGv(info);
        } else {
            showToast("店铺内容为空,请稍后重试");
        }
    }

    @Override
    public void loadMoreComplete() {
        // Stops both the pull-refresh and load-more indicators, whichever one was running.
        xlvShop.refreshComplete();
        xlvShop.loadMoreComplete();
    }

    @Override
    public void getStoreDetailSuccess(StoreDetail info) {
        // Only these five fields are copied into bindStoreInfo, so the image and url used by share
        // and chat still come from the intent.
        bindStoreInfo.setStore_name(info.getStore_name());
        bindStoreInfo.setStore_describe(info.getStore_describe());
        bindStoreInfo.setIs_bind(info.getIs_bind());
        bindStoreInfo.setStore_phone(info.getStore_phone());
        bindStoreInfo.setQrcode(info.getQrcode());
        // Rounded corners of 6dp for the background and 8dp for the logo, converted to pixels
        // first.
        ImageLoaderUtil.getImageLoaderInstance().loadImgRectangle(this, info.getBg_img(), 0, 0, bgImg, CommonUtils.dip2px_(this, 6), false);
        ImageLoaderUtil.getImageLoaderInstance().loadImgRectangle(this, info.getStore_img(), 0, 0, storeImg, CommonUtils.dip2px_(this, 8));
        storeName.setText(info.getStore_name());
        bindNub.setText("关注人数：" + info.getBindNub() + "人");
        storeRate.setText(info.getStore_rate());
        storeHonoraryManager.setText(info.getStore_honorary_manager());
        storeParent.setText(info.getStore_parent());
        areaInfo.setText(info.getArea_info());
        createtime.setText(info.getCreatetime());
        storeDescribe.setText(info.getStore_describe());
        ImageLoaderUtil.getImageLoaderInstance().loadImg(this, info.getQrcode(), qrcode);
        // Only switches the follow button to its followed state; a value other than 1 leaves it as
        // laid out.
        if (info.getIs_bind() == 1) {
            tvGz.setText("已关注");
            tvGz.setSelected(true);
            tvGz.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    @Override
    public void getStoreClassListSuccess(List<StoreClassListInfo> mList) {
        // An empty answer leaves just the local first group. Otherwise the groups are appended
        // after it, so group positions in the list view match indexes in parentList.
        if(mList.size() == 0){
        }else{
            parentList.addAll(mList);
            mExpandableListViewAdpter.notifyDataSetChanged();
        }
    }

    @Override
    public void getStoreClassSuccess(List<StoreClassInfo> mList) {
        if(mList.size() == 0){
        }else{
            for (int i = 0; i < parentList.size(); i++) {
                // The first item's gc_parent_id is used for the whole list. For example, if
                // mList.get(0) has gc_parent_id "12", the group whose gc_id is "12" receives the
                // list and the loop stops there.
                if (!TextUtils.isEmpty(parentList.get(i).getGc_id()) && !TextUtils.isEmpty(mList.get(0).getGc_parent_id())) {
                    if (parentList.get(i).getGc_id().equals(mList.get(0).getGc_parent_id())) {
                        parentList.get(i).setChild(mList);
                        mExpandableListViewAdpter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void getListSuccess(List<StoreGoodsnfo> mList) {
        // Clears any earlier no-result page before showing new data.
        removeErrorPage();
        if (mList != null && !mList.isEmpty()) {
            // The first page replaces the list and later pages are appended.
            if (pageNo == 1) {
                mGoodsList.clear();
                mGoodsList.addAll(mList);
                multiTypeAdapter.notifyDataSetChanged();
            } else {
                // For example, with 10 items already shown and 10 arriving, the size becomes 20
                // and the insertion starts at position 10 with count 10.
                mGoodsList.addAll(mList);
                // Reports the new items as inserted from the first newly added position.
                multiTypeAdapter.notifyItemRangeInserted(
                        mGoodsList.size() - mList.size(), mList.size());
            }
            // Advances only after a non-empty page, so an empty later page leaves pageNo where it
            // was for the next load more.
            pageNo++;
        } else {
            // An empty first page clears the list and shows the no-result page over the goods
            // list; an empty later page changes nothing.
            if (pageNo == 1) {
                mGoodsList.clear();
                multiTypeAdapter.notifyDataSetChanged();
                showErrorPage(xlvShop, R.color.bg_f5, R.string.no_result, R.mipmap.ic_no_result);
            }
        }
    }

    @Override
    public void bindMemberSuccess(String result) {
        // Marks the store as followed locally, so another tap on tv_gz shows the already-followed
        // toast.
        bindStoreInfo.setIs_bind(1);
        tvGz.setText("已关注");
        showToast("已关注！");
        tvGz.setSelected(true);
        tvGz.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    }

    @Override
    public void getCartNumSuccess(CarNumInfo carNum) {
        int cartNum = carNum.getCart_num();
        // The badge shows only for a positive count and is hidden otherwise.
        if (cartNum > 0) {
            tvCartNum.setText(cartNum + "");
            tvCartNum.setVisibility(View.VISIBLE);
        } else {
            tvCartNum.setVisibility(View.GONE);
        }
    }

    /**
     * 加入购物车后调用此方法刷新数量
     */
    @Override
    public void addShoppingcarSuccess() {
        // Asks for the count again, and getCartNumSuccess updates the badge.
        presenter.getCartNum();
    }

    /**
     * @return void tab还原默认值
     */
    private void initTabView() {
        // Puts all three panel tabs back to normal 12dp text and removes their underline; the
        // caller then highlights one tab.
        tvAllShop.setTypeface(Typeface.DEFAULT);
        tvAllShop.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        tvAllShop.setCompoundDrawables(null, null, null, null);
        tvStore.setTypeface(Typeface.DEFAULT);
        tvStore.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        tvStore.setCompoundDrawables(null, null, null, null);
        tvCall.setTypeface(Typeface.DEFAULT);
        tvCall.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        tvCall.setCompoundDrawables(null, null, null, null);
    }

    private void initTabView(TextView[] tvs) {
        // Resets the price icon to neutral and all three sort labels to gray; the caller then
        // colours the chosen one.
        Drawable img0 = getResources().getDrawable(R.mipmap.ic_sort_defult);//默认
        mTvSortPriceAsc.setCompoundDrawablesWithIntrinsicBounds(null, null, img0, null);
        for (int i = 0; i < tvs.length; i++) {
            tvs[i].setTextColor(getResources().getColor(R.color.bg_color_gray9));
        }
    }

    @Override
    public void mRecyclerItemViewOnClick(View view, int postion) {
        // postion indexes mGoodsList. A tap on ll_main opens the goods details and a tap on
        // ic_goods_cart adds the item to the cart.
        switch (view.getId()) {
            case R.id.ll_main:
                openCommodityDetailsActivity(mGoodsList.get(postion).getGoods_id());
                break;
            case R.id.ic_goods_cart:
                addGoodsCart(mGoodsList.get(postion));
                break;
            default:
                break;
        }
    }

    private void openCommodityDetailsActivity(String goodsId) {
        Intent intent = new Intent(this, CommodityDetailsActivity.class);
        // The goods id travels under the "COMMODITY_DETAILS" extra.
        intent.putExtra("COMMODITY_DETAILS", goodsId);
        startActivity(intent);
    }

    private void addGoodsCart(StoreGoodsnfo goodsInfo) {
        if (getSharedFileUtils().isLogin()) {
            // Quantity is always "1". batch is "2" when the goods has a positive batch_num and "1"
            // otherwise; for example, a batch_num of 5 sends "2".
            String batch = "1";
            if (goodsInfo.getBatch_num() > 0){
                batch = "2";
            }
            presenter.addShoppingcar(goodsInfo.getGoods_id(), goodsInfo.getGoods_spec_id(),
                    "1", batch, goodsInfo.getBuy_store_id(), goodsInfo.getGoods_type());
        } else {
            // Adding to the cart needs a login, so this dialog offers to open LoginActivity.
            showOkCancelAlertDialog(this, false, "温馨提示", "登录后才进行购买商品哟~", "确定", "取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismissOkCancelAlertDialog();
                            openActivity(LoginActivity.class);
                        }
                    },
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismissOkCancelAlertDialog();
                        }
                    });
        }
    }

    /**
     * Long clicks on goods items have no action.
     */
    @Override
    public void mRecyclerItemViewOnLongClick(View view, int postion) {

    }
}
