/*
 * Shows one product's detail page. It reads the product id, goods type, buying store and sale
 * status from the launch extras and asks the presenter to load the detail. The loaded detail
 * arrives in setCommodityIntroduce, which stores it in allGoodsDetail and fills the banner, price,
 * comment, service, detail-image and related-goods sections, so most click handlers only work
 * after that callback. Goods type "1" switches to batch prices and sends buy and add-to-cart
 * through an eligibility check before the spec sheet opens. Presale goods swap the buy bar for a
 * reservation button and a countdown that reloads the detail when it ends.
 */
package com.garmefen.seven.kid.mall.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.ShareSDK;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.flexbox.FlexboxLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.adapter.MultiTypeAdapter;
import com.garmefen.seven.kid.mall.entity.AddressInfo;
import com.garmefen.seven.kid.mall.entity.BindStoreInfo;
import com.garmefen.seven.kid.mall.entity.CarNumInfo;
import com.garmefen.seven.kid.mall.entity.CheckEnterPageInfo;
import com.garmefen.seven.kid.mall.entity.CommentNumInfo;
import com.garmefen.seven.kid.mall.entity.GoodsDetailBaseInfo;
import com.garmefen.seven.kid.mall.entity.GoosDetailSecondInfo;
import com.garmefen.seven.kid.mall.entity.RelevantListBean;
import com.garmefen.seven.kid.mall.entity.ShareInfo;
import com.garmefen.seven.kid.mall.entity.SubGoodsInfo;
import com.garmefen.seven.kid.mall.interfaces.OnRecyclerClickListener;
import com.garmefen.seven.kid.mall.interfaces.OnShopCartCallback;
import com.garmefen.seven.kid.mall.presenter.CommodityIntroducePresenter;
import com.garmefen.seven.kid.mall.utils.CommonUtils;
import com.garmefen.seven.kid.mall.utils.CountDownUtil;
import com.garmefen.seven.kid.mall.utils.CustomeDialog;
import com.garmefen.seven.kid.mall.utils.DateConvertor;
import com.garmefen.seven.kid.mall.utils.MyBannerAdapter;
import com.garmefen.seven.kid.mall.utils.ShareDialog;
import com.garmefen.seven.kid.mall.utils.SpanStringUtils;
import com.garmefen.seven.kid.mall.utils.statusbar.StatusBarUtil;
import com.garmefen.seven.kid.mall.view.CircleImageView;
import com.garmefen.seven.kid.mall.view.CommodityIntroduceView;
import com.garmefen.seven.kid.mall.view.DividerItemDecoration;
import com.garmefen.seven.kid.mall.view.MyScrollView;
import com.garmefen.seven.kid.mall.view.imageloader.ImageLoaderUtil;
import com.garmefen.seven.kid.mall.view.tagview.Tag;
import com.garmefen.seven.kid.mall.view.tagview.TagView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 商品介绍界面
 */
public class CommodityDetailsActivity extends BaseActivity<CommodityIntroduceView, CommodityIntroducePresenter> implements CommodityIntroduceView {
    /**
     * Cart badge in the solid title bar; getCarGoodsNum writes the same text into this one and
     * into the transparent bar's badge below, so both bars always agree.
     */
    @BindView(R.id.tv_cart_num_acd)
    TextView tvCartNumAcd;
    @BindView(R.id.tv_transparent_cart_num_acd)
    TextView tvTransparentCartNumAcd;
    @BindView(R.id.xrv_commentimgslist_lic)
    XRecyclerView xrv_commentimgslist;

    /**
     * Chip row built from the detail's comment-count list; it is shown and hidden together with
     * the single-comment block, so it never appears without that block.
     */
    @BindView(R.id.temptation_tag_custom_tagview)
    TagView tvTags;
    /**
     * Each tab has an indicator image and a label; initView stores them in the ivs and tvs lists
     * in the same order, so a shared index pairs them.
     */
    @BindView(R.id.ivtop_commodity_acd)
    ImageView ivtopCommodityAcd;
    @BindView(R.id.tvtop_commodity_acd)
    TextView tvtopCommodityAcd;
    @BindView(R.id.ivtop_recommend_acd)
    ImageView ivtopRecommendAcd;
    @BindView(R.id.tvtop_recommend_acd)
    TextView tvtopRecommendAcd;
    @BindView(R.id.ivtop_evaluate_acd)
    ImageView ivtopEvaluateAcd;
    @BindView(R.id.tvtop_evaluate_acd)
    TextView tvtopEvaluateAcd;
    @BindView(R.id.ivtop_details_acd)
    ImageView ivtopDetailsAcd;
    @BindView(R.id.tvtop_details_acd)
    TextView tvtopDetailsAcd;
    /**
     * The scroll position of this view drives both the swap between the transparent and solid
     * title bars and the choice of highlighted tab.
     */
    @BindView(R.id.mScrollView)
    MyScrollView mScrollView;
    /**
     * Threshold anchor: once the scroll Y passes this view's top plus 40 pixels, the solid title
     * bar replaces the transparent one.
     */
    @BindView(R.id.ll_top_acd)
    LinearLayout llTopAcd;

    /**
     * Image and video carousel, rebuilt by setBanner for every loaded product; onStart, onStop and
     * onDestroy start, stop and destroy it.
     */
    @BindView(R.id.banner)
    Banner mbanner;
    @BindView(R.id.tv_title_acd)
    TextView tvTitleAcd;
    @BindView(R.id.tv_discount)
    TextView tv_discount;
    @BindView(R.id.tv_evaluationcount)
    TextView tv_evaluationcount;
    @BindView(R.id.tv_evaluationcountname_acd)
    TextView tvEvaluationcountnameAcd;

    @BindView(R.id.iv_collection)
    ImageView iv_collection;

    @BindView(R.id.ll_specifications)
    LinearLayout ll_specifications;

    @BindView(R.id.ll_phoneme)
    LinearLayout ll_phoneme;

    /**
     * Connector lines between the presale progress steps; setSubData selects them according to the
     * shop state, so later steps light up only after earlier ones.
     */
    @BindView(R.id.line_sub_1)
    View line_sub_1;
    @BindView(R.id.line_sub_2)
    View line_sub_2;


    /**
     * Shows the date range of the current presale phase, built by setSubData from the matching
     * start and end times.
     */
    @BindView(R.id.tv_sub_date)
    TextView tv_sub_date;
    @BindView(R.id.tv_btn_sub)
    TextView tv_btn_sub;

    @BindView(R.id.tv_sub_progress1)
    TextView tv_sub_progress1;

    /**
     * Countdown block; setSaleStatus shows it for presale goods, and setSubData hides it again for
     * an ended or unknown shop state.
     */
    @BindView(R.id.ll_count_down)
    LinearLayout ll_count_down;
    @BindView(R.id.tv_count_down_hour)
    TextView tv_count_down_hour;
    @BindView(R.id.tv_count_down_minute)
    TextView tv_count_down_minute;
    @BindView(R.id.tv_count_down_second)
    TextView tv_count_down_second;

    @BindView(R.id.tv_sub_progress2)
    TextView tv_sub_progress2;
    @BindView(R.id.tv_sub_progress3)
    TextView tv_sub_progress3;

    /**
     * Store entry; its click opens the store page, and it is hidden for goods type "1" both before
     * and after the detail loads.
     */
    @BindView(R.id.ll_shoppingcar)
    LinearLayout ll_shoppingcar;
    /**
     * Normal buy and add-to-cart bar; setSaleStatus shows either this bar or the reservation
     * button, never both.
     */
    @BindView(R.id.ll_shoppingcar_buy)
    LinearLayout ll_shoppingcar_buy;

    @BindView(R.id.iv_cart)
    ImageView iv_cart;

    @BindView(R.id.tv_allComment)
    TextView tv_allComment;
    @BindView(R.id.ll_comment)
    LinearLayout ll_comment;
    @BindView(R.id.ll_commentlist)
    LinearLayout ll_commentlist;
    @BindView(R.id.tv_evaluate_lic)
    TextView tv_evaluate;
    @BindView(R.id.civ_avatar_lic)
    CircleImageView civAvatarLic;
    @BindView(R.id.tv_username_lic)
    TextView tv_username;
    @BindView(R.id.rb_score_lic)
    RatingBar rb_score;
    @BindView(R.id.tv_time_lic)
    TextView tvTimeLic;
    @BindView(R.id.ll_bodypic)
    LinearLayout ll_bodypic;

    /**
     * Section containers whose tops in the scroll content act as smooth-scroll targets for tab
     * clicks and as thresholds for tab highlighting while scrolling.
     */
    @BindView(R.id.ll_details_acd)
    LinearLayout llDetailsAcd;
    @BindView(R.id.ll_evaluate_acd)
    LinearLayout llEvaluateAcd;
    @BindView(R.id.ll_recommend_acd)
    LinearLayout llRecommendAcd;
    /**
     * Two-column grid of related goods; onDestroy releases and nulls it.
     */
    @BindView(R.id.mRecyclerView)
    XRecyclerView mRecyclerView;

    /**
     * Solid title bar; the scroll listener keeps exactly one of this and the transparent frame
     * below visible.
     */
    @BindView(R.id.lltitle_content_acd)
    LinearLayout lltitleContentAcd;

    @BindView(R.id.tv_second)
    TextView tvSecond;
    /**
     * Holds one inflated tag per service string; setServiceItem clears it before adding, so a
     * reload does not append duplicates.
     */
    @BindView(R.id.fl_service)
    FlexboxLayout fl_service;
    @BindView(R.id.fltitle_transparent_acd)
    FrameLayout fltitleNullAcd;
    /**
     * initDetails clears this container on every load before the detail section is rebuilt.
     */
    @BindView(R.id.rl_size)
    LinearLayout rl_size;
    @BindView(R.id.tv_goodsname)
    TextView tv_goodsname;
    @BindView(R.id.tv_advertisingwords)
    TextView tv_advertisingwords;
    @BindView(R.id.tv_originalprice)
    TextView tv_originalprice;
    @BindView(R.id.tv_Discount)
    TextView tv_Discount;
    @BindView(R.id.tv_goodsweight)
    TextView tv_goodsweight;
    /**
     * The buy-now control; initView changes its label to the procurement wording for goods type
     * "1".
     */
    @BindView(R.id.ll_rightoffpurchase)
    TextView ll_rightoffpurchase;
    @BindView(R.id.ll_addshoppingcar)
    TextView ll_addshoppingcar;

    @BindView(R.id.tv_address)
    TextView tvAddress;

    @BindView(R.id.tv_goods_delivery_time)
    TextView tvGoodsDeliveryTime;

    @BindView(R.id.tv_count_down_tip)
    TextView tv_count_down_tip;

    @BindView(R.id.tv_sub_tag)
    TextView tv_sub_tag;

    @BindView(R.id.tv_sub_tip)
    TextView tv_sub_tip;

    /**
     * Retail price row; initView and setCommodityIntroduce show it or the company price row below,
     * depending on goods type.
     */
    @BindView(R.id.ll_details_price)
    LinearLayout ll_details_price;
    @BindView(R.id.ll_details_company_price)
    LinearLayout ll_details_company_price;
    @BindView(R.id.tv_details_company_original_price)
    TextView tv_details_company_original_price;
    @BindView(R.id.tv_details_company_price)
    TextView tv_details_company_price;

    @BindView(R.id.tv_deatail_company_tag)
    TextView tv_deatail_company_tag;

    @BindView(R.id.ll_sub_progress)
    LinearLayout ll_sub_progress;

    @BindView(R.id.tv_supplier_name)
    TextView tvSupplierName;



    /**
     * Banner adapter, replaced on every setBanner call; page changes away from the first page and
     * onPause use it to stop video playback.
     */
    private MyBannerAdapter adapter;

    /**
     * The specification and traceability sheet; it is built once by getInfoAlertDialog and later
     * reused by swapping its title and rows.
     */
    private Dialog infoDialog;

    /**
     * Title and list of the info sheet, kept so showInfoAlertDialog can refill the existing sheet
     * instead of inflating a new one.
     */
    private TextView tvInfoTitle;

    private RecyclerView rvInfo;

    /**
     * Row list backing adapterInfo; showInfoAlertDialog clears and refills this same list, then
     * notifies the adapter.
     */
    private List<GoodsDetailBaseInfo> listInfo;

    private MultiTypeAdapter adapterInfo;
    /**
     * Adapter of the related-goods grid, recreated on every detail load with the new related list.
     */
    private MultiTypeAdapter goodslistadapter;
    public String serviceUrl = "https://shop.example/Mobile/Store/service";

    /**
     * Created lazily on the first share click and reused after that.
     */
    private ShareDialog shareDialog;
    /**
     * The add-to-cart and buy-now spec sheets are kept here so a second tap while one is showing
     * does not open a duplicate.
     */
    private Dialog cartDialog = null;
    private Dialog payOrderDialog = null;
    /**
     * Product id from the launch extras; it is used for the first load, for countdown reloads, for
     * the cart-count request and for the comment list page.
     */
    private String commdityid;
    /**
     * Goods type from the launch extras; every branch compares it with ENTERPRISE_PROCUREMENT to
     * choose batch prices, batch minimums and the eligibility check.
     */
    private String goodstype;
    /**
     * Null until setCommodityIntroduce runs; click handlers that read it without a null check rely
     * on the try/catch in onViewClicked.
     */
    public GoosDetailSecondInfo allGoodsDetail;
    public boolean collection_type;//该商品是否为已收藏 true是
    private Dialog subSuccessDialog;//预约成功弹窗
    private Dialog subWarnDialog;//预约警告弹窗
    /**
     * Starts from the launch extras (0 when absent) and is replaced by the loaded detail; 1
     * selects the presale layout.
     */
    private int sale_status;
    private String buyStoreid;
    /**
     * Limit-purchase notice shown before buying when the goods have limit_type 1; its confirm
     * listener dismisses it and then continues the purchase path.
     */
    private Dialog agreeDialog;

    /**
     * Fade animations built lazily by showAction and hiddenAction; onDestroy cancels and clears
     * them.
     */
    private AlphaAnimation mShowAction;// 渐显动画 ----visible
    private AlphaAnimation mHiddenAction;// 渐隐动画 ----gone

    /**
     * Countdown helper created once and restarted by each setSubData call; onDestroy releases it.
     */
    private CountDownUtil countDownView;
    /**
     * Kept so that each new detail load can remove the previous listener before adding its own,
     * leaving only one listener registered.
     */
    private ViewTreeObserver.OnScrollChangedListener scrollChangedListener;


    /**
     * Tab labels and indicator images in matching order (commodity, details, evaluate, recommend);
     * selectTob relies on equal indexes to pair them.
     */
    private List<TextView> tvs;

    private List<ImageView> ivs;
    /**
     * Goods-type value that marks enterprise procurement goods, compared with equals so a null
     * goods type falls back to retail.
     */
    public static final String ENTERPRISE_PROCUREMENT = "1";

    /**
     * Index of the spec chosen in the open spec sheet; it is reset to 0 each time a sheet is built
     * and read by the quantity, price and confirm handlers.
     */
    private int currentGoodSizePos;

    /**
     * Sets up the page: the layout is inflated before ButterKnife binds the fields, and binding
     * must finish before initView, which reads the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commodity_details);
        StatusBarUtil.setTranslucentStatus(this);
        ButterKnife.bind(this);
        ShareSDK.initSDK(this);
        initView();

    }

    /**
     * Reads the launch extras, starts the first detail load and sets up the type-dependent layout
     * and the tab lists before any data arrives.
     */
    private void initView() {
        Bundle extras = getIntent().getExtras();
        // finish() only asks for the page to close, so the layout setup below still runs; with
        // goodstype null, equals returns false and the retail layout is chosen.
        if (extras != null) {
            commdityid = extras.getString("COMMODITY_DETAILS");
            goodstype = extras.getString("goodsType");
            buyStoreid = extras.getString("buyStoreId");
            // getInt returns 0 when the key is missing, which selects the non-presale layout.
            sale_status = extras.getInt("sale_status");
            presenter.getCommodityIntroduce(true, commdityid, buyStoreid, goodstype);
        } else {
            showToast("商品不存在");
            finish();
        }
        // The layout is set from the launch goods type right away so the correct price row and
        // buttons show before the detail response arrives.
        ll_shoppingcar.setVisibility(ENTERPRISE_PROCUREMENT.equals(goodstype) ? View.GONE : View.VISIBLE);
        ll_details_price.setVisibility(ENTERPRISE_PROCUREMENT.equals(goodstype) ? View.GONE : View.VISIBLE);
        ll_details_company_price.setVisibility(ENTERPRISE_PROCUREMENT.equals(goodstype) ? View.VISIBLE : View.GONE);
        tv_deatail_company_tag.setVisibility(ENTERPRISE_PROCUREMENT.equals(goodstype) ? View.VISIBLE : View.GONE);
        ll_rightoffpurchase.setText(ENTERPRISE_PROCUREMENT.equals(goodstype) ? "立即采购" : "立即购买");
        // Order matters: tvs and ivs are filled in the same sequence so selectTob can match a
        // label to its indicator by index.
        tvs = new ArrayList<>();
        tvs.add(tvtopCommodityAcd);
        tvs.add(tvtopDetailsAcd);
        tvs.add(tvtopEvaluateAcd);
        tvs.add(tvtopRecommendAcd);

        ivs = new ArrayList<>();
        ivs.add(ivtopCommodityAcd);
        ivs.add(ivtopDetailsAcd);
        ivs.add(ivtopEvaluateAcd);
        ivs.add(ivtopRecommendAcd);

        //预售状态初始化
        setSaleStatus();
    }

    @Override
    protected CommodityIntroducePresenter initPresenter() {
        return new CommodityIntroducePresenter();
    }

    /**
     * Maps a tab container id to its label and indicator pair; any other id leaves the tabs
     * unchanged.
     */
    private void selectTob(int index) {
        switch (index) {
            case R.id.lltop_commodity_acd://点击商品
                selectTob(tvtopCommodityAcd, ivtopCommodityAcd);
                break;
            case R.id.lltop_details_acd://点击详情
                selectTob(tvtopDetailsAcd, ivtopDetailsAcd);
                break;
            case R.id.lltop_evaluate_acd://点击评价
                selectTob(tvtopEvaluateAcd, ivtopEvaluateAcd);
                break;
            case R.id.lltop_recommend_acd://点击推荐
                selectTob(tvtopRecommendAcd, ivtopRecommendAcd);
                break;
        }
    }


    /**
     * Highlights the given tab and resets the rest; the identity check means exactly one label is
     * colored and one indicator visible. Example: passing the details label colors index 1 and
     * shows ivs[1], while indexes 0, 2 and 3 are greyed and hidden.
     */
    private void selectTob(TextView tv, ImageView iv) {
        for (int i = 0; i < tvs.size(); i++) {
            if (tv == tvs.get(i)) {
                tvs.get(i).setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                ivs.get(i).setVisibility(View.VISIBLE);
            } else {
                tvs.get(i).setTextColor(getResources().getColor(R.color.text_color_06));
                ivs.get(i).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Single click handler for the title bars, tabs and purchase controls. The whole switch runs
     * in a try/catch, so any exception thrown in a branch is printed and the click is dropped
     * without closing the page.
     */
    @OnClick({ R.id.lltop_commodity_acd, R.id.lltop_details_acd, R.id.lltop_evaluate_acd, R.id.lltop_recommend_acd
            , R.id.rl_back_cda, R.id.rl_share_acd, R.id.rl_cart_acd, R.id.iv_transparent_back_cda, R.id.rl_transparent_share_acd, R.id.rl_transparent_cart_acd
            , R.id.ll_second, R.id.ll_specifications
            , R.id.ll_addshoppingcar, R.id.tv_address, R.id.ll_shoppingcar, R.id.ll_collection, R.id.ll_commentlist
            , R.id.tv_allComment, R.id.ll_phoneme, R.id.tv_btn_sub, R.id.ll_rightoffpurchase})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.lltop_commodity_acd://商品点击
                    // The scroll listener re-highlights tabs while the smooth scroll runs; the
                    // delayed selection after 400 ms makes the clicked tab the final highlight,
                    // even when the section cannot scroll fully to the top.
                    mScrollView.smoothScrollTo(0, 0);
                    mScrollView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            selectTob(R.id.lltop_commodity_acd);
                        }
                    }, 400);
                    break;
                case R.id.lltop_details_acd://详情点击
                    // getTop is the section's offset inside the scroll content, so scrolling to it
                    // brings that section to the top of the viewport where the content allows.
                    mScrollView.smoothScrollTo(0, llDetailsAcd.getTop());
                    mScrollView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            selectTob(R.id.lltop_details_acd);
                        }
                    }, 400);
                    break;
                case R.id.lltop_evaluate_acd://评价点击
                    mScrollView.smoothScrollTo(0, llEvaluateAcd.getTop());
                    mScrollView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            selectTob(R.id.lltop_evaluate_acd);
                        }
                    }, 400);
                    break;
                case R.id.lltop_recommend_acd://推荐点击
                    mScrollView.smoothScrollTo(0, llRecommendAcd.getTop());
                    mScrollView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            selectTob(R.id.lltop_recommend_acd);
                        }
                    }, 400);
                    break;

                case R.id.rl_back_cda://返回按钮
                    finish();
                    break;
                case R.id.rl_share_acd://分享
                    showShareDialog(this);
                    break;
                case R.id.rl_cart_acd://购物车
                    openActivity(ShopCartActivity.class);
                    break;
                case R.id.iv_transparent_back_cda://返回按钮
                    finish();
                    break;
                case R.id.rl_transparent_share_acd://分享
                    showShareDialog(this);
                    break;
                case R.id.rl_transparent_cart_acd://购物车
                    openActivity(ShopCartActivity.class);
                    break;
                // Customer service needs a login; the full loaded detail is passed on as a
                // serializable extra.
                case R.id.ll_phoneme://点击进入客服页面
                    if (getSharedFileUtils().isLogin()) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("value", allGoodsDetail);
                        openActivity(ConsultCustomerServiceActivity.class, bundle);
                    } else {
                        showOkCancelAlertDialog(this, false, "温馨提示", "您还没有登录，现在要去登录吗？", "确定", "取消", new View.OnClickListener() {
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

                    break;
                // The specification row and the add-to-cart button take the same path, so tapping
                // specifications opens the add-to-cart sheet.
                case R.id.ll_specifications:
                case R.id.ll_addshoppingcar://加入购物车
                    if (getSharedFileUtils().isLogin()) {
                        // Goods with limit_type 1 first show the limit notice; only its confirm
                        // button continues, with the same type-dependent branch as the direct path
                        // below.
                        if (allGoodsDetail != null && allGoodsDetail.getLimit_type() == 1) {
                            showAgreeDialog(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    agreeDialog.dismiss();

                                    // Procurement goods go through presenter.checkEnterPage with
                                    // this button's id; the answer comes back in
                                    // checkEnterPage(info, id), which calls clickRequest with that
                                    // same id.
                                    if ((ENTERPRISE_PROCUREMENT.equals(goodstype))){
                                        presenter.checkEnterPage(R.id.ll_addshoppingcar);
                                    } else {
                                        clickRequest(R.id.ll_addshoppingcar);
                                    }
                                }
                            });
                        } else {
                            if ((ENTERPRISE_PROCUREMENT.equals(goodstype))) {
                                presenter.checkEnterPage(R.id.ll_addshoppingcar);
                            } else {
                                clickRequest(R.id.ll_addshoppingcar);
                            }
                        }
                    } else {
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
                    break;
                // Buy now repeats the add-to-cart gating (login, limit notice, procurement check)
                // but ends in the buy-now sheet.
                case R.id.ll_rightoffpurchase://立即购买
                    if (getSharedFileUtils().isLogin()) {
                        if (allGoodsDetail != null && allGoodsDetail.getLimit_type() == 1) {
                            showAgreeDialog(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    agreeDialog.dismiss();

                                    if ((ENTERPRISE_PROCUREMENT.equals(goodstype))){
                                        presenter.checkEnterPage(R.id.ll_rightoffpurchase);
                                    } else {
                                        clickRequest(R.id.ll_rightoffpurchase);
                                    }
                                }
                            });
                        } else {
                            if ((ENTERPRISE_PROCUREMENT.equals(goodstype))) {
                                presenter.checkEnterPage(R.id.ll_rightoffpurchase);
                            } else {
                                clickRequest(R.id.ll_rightoffpurchase);
                            }

                        }
                    } else {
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
                    break;
                // Builds the store descriptor from the loaded detail and opens the store page with
                // it.
                case R.id.ll_shoppingcar://进入店铺
                    BindStoreInfo bindStoreInfo = new BindStoreInfo();
                    bindStoreInfo.setStore_id(allGoodsDetail.getStore_id());
                    bindStoreInfo.setStore_name(allGoodsDetail.getStore_name());
                    bindStoreInfo.setUrl(allGoodsDetail.getStore_url());
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("value", bindStoreInfo);
                    openActivity(StoreAvtivity.class, bundle);
                    break;
                // Collecting checks for a non-empty member id instead of isLogin; when
                // successCollection is called back, it flips the icon and the collection_type
                // flag.
                case R.id.ll_collection://收藏点击事件
                    if (!getSharedFileUtils().getMemberId().isEmpty()) {
                        presenter.doColletion(allGoodsDetail.getGoods_id(), allGoodsDetail.getBuy_store_id());
                    } else {
                        showToast("登录后才能收藏~");
                    }
                    break;

                // Traceability opens only when the detail has a non-empty source list; the info
                // sheet is filled from getGoodsInfoList with this id.
                case R.id.ll_second://溯源
                    if (allGoodsDetail != null) {
                        if (allGoodsDetail.getSourceInfo() != null && !allGoodsDetail.getSourceInfo().isEmpty()) {
                            showInfoAlertDialog(getGoodsInfoList(R.id.ll_second), R.id.ll_second);
                        }
                    }
                    break;
                // Reservation and flash-buy button. The checks run in order: loaded detail, login,
                // then company account (is_company 1 is refused), then the shop state decides the
                // action.
                case R.id.tv_btn_sub://立即预约/抢购
                    if (allGoodsDetail == null) {
                        showToast("商品内容为空,请稍后重试");
                        return;
                    }
                    if (getSharedFileUtils().isLogin()) {
                        if (getSharedFileUtils().getInt("is_company") == 1) {
                            showToast("政企账号不参与口罩预售活动哦~");
                            return;
                        }
                        // Only shop states 1 and 3 act here; in states 0, 2 and 4 setSubData makes
                        // this button unclickable.
                        if (allGoodsDetail.getShop_state() == 1) {//立即预约
                            presenter.addSubGoods(allGoodsDetail.getGoods_id(), allGoodsDetail.getBuy_store_id());
                        } else if (allGoodsDetail.getShop_state() == 3) {//立即抢购
                            // In state 3, ma_must_can 1 or 2 goes straight to the buy-now sheet;
                            // otherwise ma_shop_status 1 shows a warning with tishi_1, and if not,
                            // ys_shop_status 1 allows buying while any other value shows the
                            // reservation-required warning.
                            if (allGoodsDetail.getMa_must_can() == 1 || allGoodsDetail.getMa_must_can() == 2) {
                                clickRequest(R.id.ll_rightoffpurchase);
                            } else {
                                if (allGoodsDetail.getMa_shop_status() == 1) {
                                    showSubWarningDialog(getString(R.string.friendship_warning), allGoodsDetail.getTishi_1());
                                } else {
                                    if (allGoodsDetail.getYs_shop_status() == 1) {
                                        clickRequest(R.id.ll_rightoffpurchase);
                                    } else {
                                        showSubWarningDialog(getString(R.string.friendship_warning), "预约才可获得购买资格哦，下次再来吧");
                                    }
                                }
                            }
                        }
                    } else {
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
                    break;
                // Opens the full comment list only when the evaluation count parses to more than
                // zero; an empty count does nothing.
                case R.id.tv_allComment:
                    //评价
                    if (!TextUtils.isEmpty(allGoodsDetail.getEvaluation_count()) && Integer.valueOf(allGoodsDetail.getEvaluation_count()) > 0) {
                        Bundle listbundle = new Bundle();
                        listbundle.putString("COMMODITY_DETAILS", commdityid);
                        openActivity(CommentActivity.class, listbundle);
                    }
                    break;
                // The address picker is started with request code 1006, also sent as the "value"
                // extra; onActivityResult acts only on that code.
                case R.id.tv_address://切换地址
                    if (getSharedFileUtils().isLogin()) {
                        Intent intent = new Intent(this, AddressListActivity.class);
                        intent.putExtra("value", 1006);
                        startActivityForResult(intent, 1006);
                    } else {
                        showOkCancelAlertDialog(this, false, "温馨提示", "您还没有登录，现在要去登录吗？", "确定", "取消", new View.OnClickListener() {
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
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sharing needs the loaded detail, because the share title, description, image and link all
     * come from it; the dialog is created once and reused.
     */
    private void showShareDialog(Context context) {
        if (allGoodsDetail != null) {
            if (shareDialog == null) {
                shareDialog = new ShareDialog(context);
            }
            shareDialog.showShareDialogGv(new ShareInfo(allGoodsDetail.getShare_title(), allGoodsDetail.getShare_desc(),
                    allGoodsDetail.getShare_img(), allGoodsDetail.getShare_link()));
        } else {
            showToast("商品内容为空,请稍后重试");
        }
    }

    /**
     * Keeps the created notice in agreeDialog so the caller's confirm listener can dismiss it
     * before going on.
     */
    private void showAgreeDialog(View.OnClickListener listener) {
        agreeDialog = CustomeDialog.createCommodityAlertDialog(false,
                listener,
                allGoodsDetail.getSpecial_title(), allGoodsDetail.getSpecial_content());
    }

    /**
     * Builds label/value rows for the info sheet. The specifications id gives one row per spec
     * with its batch price (procurement) or spec price; any other id gives the source rows.
     * Example: spec "500g" priced "12.00" becomes "500g:" and the RMB resource followed by
     * "12.00".
     */
    private List<GoodsDetailBaseInfo> getGoodsInfoList(int resId) {
        List<GoodsDetailBaseInfo> goodsInfoList = new ArrayList<GoodsDetailBaseInfo>();

        if (resId == R.id.ll_specifications) {//规格
            for (GoosDetailSecondInfo.SpecListBean spec : allGoodsDetail.getSpecList()) {
                String leftTip = spec.getSp_value_name() + ":";
                String rightTip = ENTERPRISE_PROCUREMENT.equals(goodstype) ?
                        getResources().getString(R.string.RMB) + spec.getBatch_price() : getResources().getString(R.string.RMB) + spec.getSp_price();
                goodsInfoList.add(new GoodsDetailBaseInfo(leftTip, rightTip));
            }
        } else {//溯源
            for (GoosDetailSecondInfo.SourceInfoBean info : allGoodsDetail.getSourceInfo()) {
                String leftTip = info.getSo_name() + ":";
                String rightTip = info.getSo_value();
                goodsInfoList.add(new GoodsDetailBaseInfo(leftTip, rightTip));
            }
        }
        return goodsInfoList;
    }

    /**
     * The carousel runs only while the page is visible: it starts here and stops in onStop.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // 开始轮播
        mbanner.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // 停止轮播
        mbanner.stop();
    }

    /**
     * Releases the share SDK, the related-goods list, the cached animations and the countdown
     * before super.onDestroy; the banner is destroyed last.
     */
    @Override
    protected void onDestroy() {
        ShareSDK.stopSDK(this);
        if (mRecyclerView != null) {
            mRecyclerView.destroy();
            mRecyclerView = null;
        }

        if (mShowAction != null) {
            mShowAction.cancel();
            mShowAction = null;
        }

        if (mHiddenAction != null) {
            mHiddenAction.cancel();
            mHiddenAction = null;
        }


        if (countDownView != null) {
            countDownView.onDestroy();
        }

        super.onDestroy();
        // 销毁轮播
        mbanner.destroy();

    }

    /**
     * Refreshes the cart badge each time the page returns to the foreground, so changes made in
     * the cart or login pages show up.
     */
    @Override
    protected void onResume() {
        refresh();
        super.onResume();
    }

    /**
     * Receives a loaded detail, both first loads and reloads from related-goods clicks or
     * countdown expiry, and rebuilds every section from it. It ends by resetting the scroll and
     * replacing the scroll listener.
     */
    @Override
    public void setCommodityIntroduce(GoosDetailSecondInfo goosDetailSecondInfo) {
        this.allGoodsDetail = goosDetailSecondInfo;

        tvTitleAcd.setText(goosDetailSecondInfo.getGoods_name());
        if (!TextUtils.isEmpty(goosDetailSecondInfo.getMember_address())) {
            tvAddress.setText(goosDetailSecondInfo.getMember_address());
        }

        //预计发货时间
        if (!TextUtils.isEmpty(goosDetailSecondInfo.getGoods_delivery_time_text())) {
            tvGoodsDeliveryTime.setText("现在下单，预计" + goosDetailSecondInfo.getGoods_delivery_time_text() + "前发货");
            tvGoodsDeliveryTime.setVisibility(View.VISIBLE);
        } else {
            tvGoodsDeliveryTime.setVisibility(View.GONE);
        }


        // Here the store entry follows the goods type carried by the loaded detail, while the
        // price rows below still follow the launch goods type.
        ll_shoppingcar.setVisibility(ENTERPRISE_PROCUREMENT.equals(goosDetailSecondInfo.getGoods_type()) ? View.GONE : View.VISIBLE);

        // The loaded sale status overrides the launch value; the layout is reapplied and the
        // presale progress and countdown are filled only for status 1.
        sale_status = goosDetailSecondInfo.getSale_status();//当前商品是否为预售商品

        setSaleStatus();

        if (goosDetailSecondInfo.getSale_status() == 1) {
            Log.d("&&&&&&sale_start_time", goosDetailSecondInfo.getSale_start_time());
            Log.d("&&&&&&sale_end_time", goosDetailSecondInfo.getSale_end_time());
            setSubData();
        }

        //折扣
        tv_discount.setText(goosDetailSecondInfo.getDiscount());

        //服务
        setServiceItem(goosDetailSecondInfo.getService());


        //供应商
        if (goosDetailSecondInfo.getIs_own_shop() == 1) {//是否是自营商品 1是 0否
            if (!TextUtils.isEmpty(goosDetailSecondInfo.getSupplier_name())) {
                SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
                SpannableStringBuilder builder = SpanStringUtils.setTextDrawableRadius(goosDetailSecondInfo.getSupplier_name(), "#FEAE07", "#FFFFFF", "星辰自营", "#FF5F39", 10);
                tv_goodsname.setText(builder.append("\n" + goosDetailSecondInfo.getGoods_name()));
            } else {
                tv_goodsname.setText(SpanStringUtils.setTextRadius("星辰自营", "#FF5F39", "#FFFFFF", 10).append("\n" + goosDetailSecondInfo.getGoods_name()));
            }

        } else {
            if (!TextUtils.isEmpty(goosDetailSecondInfo.getSupplier_name())) {
                SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
                SpannableStringBuilder builder = SpanStringUtils.setTextDrawableRadiusNew(goosDetailSecondInfo.getSupplier_name(), "#FEAE07", "#FFFFFF", 10);
                tv_goodsname.setText(builder.append("\n" + goosDetailSecondInfo.getGoods_name()));
            } else {
                tv_goodsname.setText(goosDetailSecondInfo.getGoods_name());
            }
        }

        // The slogan line is shown only when non-empty; limit_type 1 colors it with the accent
        // color.
        if (!TextUtils.isEmpty(goosDetailSecondInfo.getGoods_jingle())) {
            tv_advertisingwords.setText(goosDetailSecondInfo.getGoods_jingle());
            tv_advertisingwords.setVisibility(View.VISIBLE);

            if (goosDetailSecondInfo.getLimit_type() == 1){
                tv_advertisingwords.setTextColor(getResources().getColor(R.color.colorAccent));
            }

        } else {
            tv_advertisingwords.setVisibility(View.GONE);
        }


        // Procurement price text starts with a five-character label ending in the currency sign.
        // Example: batch price "12.50" and unit "箱" give "采购价：¥12.50/箱"; the slash is at index 10,
        // so 0–5 is the 14sp label, 5–10 is the 20sp number and 10–12 is the 14sp unit.
        if (ENTERPRISE_PROCUREMENT.equals(goodstype)) {
            ll_details_company_price.setVisibility(View.VISIBLE);
            ll_details_price.setVisibility(View.GONE);
            String price = "";
            if (TextUtils.isEmpty(goosDetailSecondInfo.getGoods_unit())) {
                price = "采购价：¥" + goosDetailSecondInfo.getBatch_price();
            } else {
                price = "采购价：¥" + goosDetailSecondInfo.getBatch_price() + "/" + goosDetailSecondInfo.getGoods_unit();
            }
            final int end = price.indexOf("/");
            SpannableString ss2 = new SpannableString(price);
            ss2.setSpan(new AbsoluteSizeSpan(14, true), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Without a unit there is no slash, so everything after the label is sized as the
            // number.
            if (end != -1) {
                ss2.setSpan(new AbsoluteSizeSpan(20, true), 5, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss2.setSpan(new AbsoluteSizeSpan(14, true), end, ss2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                ss2.setSpan(new AbsoluteSizeSpan(20, true), 5, ss2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            tv_details_company_price.setText(ss2);
            tv_details_company_original_price.setText("¥" + goosDetailSecondInfo.getGoods_marketprice());
            tv_details_company_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中间加横线
        } else {
            ll_details_company_price.setVisibility(View.GONE);
            ll_details_price.setVisibility(View.VISIBLE);
            // Retail price: the first character, the currency sign from the RMB resource, is 12sp
            // and the rest 20sp. Example: price "9.90" with unit "kg" shows the currency sign,
            // then "9.90/kg".
            String prices = "";
            if (!TextUtils.isEmpty(goosDetailSecondInfo.getGoods_unit())) {
                prices = goosDetailSecondInfo.getGoods_price() + "/" + goosDetailSecondInfo.getGoods_unit();
            } else {
                prices = goosDetailSecondInfo.getGoods_price();
            }
            SpannableString priceSS = new SpannableString(getString(R.string.RMB) + prices);
            priceSS.setSpan(new AbsoluteSizeSpan(12, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            priceSS.setSpan(new AbsoluteSizeSpan(20, true), 1, priceSS.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_Discount.setText(priceSS);
        }

        // The crossed-out market price is hidden when it is empty or exactly "0.00"; the
        // strike-through flag is applied in either case.
        if (!TextUtils.isEmpty(goosDetailSecondInfo.getGoods_marketprice()) && !goosDetailSecondInfo.getGoods_marketprice().equals("0.00")) {
            tv_originalprice.setText("¥" + goosDetailSecondInfo.getGoods_marketprice());
            tv_originalprice.setVisibility(View.VISIBLE);
        } else {
            tv_originalprice.setVisibility(View.GONE);
        }
        tv_originalprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中间加横线
        tv_goodsweight.setText(goosDetailSecondInfo.getSp_value_name());

        // The traceability row shows the name of the first source entry only.
        if (goosDetailSecondInfo.getSourceInfo() != null && !goosDetailSecondInfo.getSourceInfo().isEmpty()) {
            tvSecond.setText(goosDetailSecondInfo.getSourceInfo().get(0).getSo_name());
        }

        //查看全部
        int commentNum = TextUtils.isEmpty(goosDetailSecondInfo.getEvaluation_count()) ? 0 : Integer.valueOf(goosDetailSecondInfo.getEvaluation_count());
        if (commentNum == 0) {
            tv_allComment.setText("暂无评价");
            ll_commentlist.setClickable(false);
        } else {
            tv_allComment.setText("查看全部");
        }

        // The section title shows the count only when it is above zero; otherwise it keeps
        // whatever text it had.
        if (!TextUtils.isEmpty(goosDetailSecondInfo.getEvaluation_count())) {
            if (Integer.parseInt(goosDetailSecondInfo.getEvaluation_count()) > 0) {
                tvEvaluationcountnameAcd.setText("评价(" + goosDetailSecondInfo.getEvaluation_count() + ")");
            }
        }


        // Chips are rebuilt from scratch on each load; removing the old views first keeps a reload
        // from appending a second set.
        if (goosDetailSecondInfo.getComment_num() != null && !goosDetailSecondInfo.getComment_num().isEmpty()) {
            ArrayList<Tag> tags = new ArrayList<>();
            for (CommentNumInfo commentNumInfo : goosDetailSecondInfo.getComment_num()) {
                Tag tag = new Tag(commentNumInfo.getTitle() + "(" + commentNumInfo.getNum() + ")");
                tag.tagTextSize = 14;
                tag.background = R.drawable.shape_tag_angle_orange;
                tag.tagTextColor = Color.parseColor("#2C3E4D");
                tag.isSelect = false;
                tag.isDeletable = false;
                tags.add(tag);
            }
            tvTags.removeAllViews();
            tvTags.addTags(tags);
        }


        //评论
        if (goosDetailSecondInfo.getCommentInfo() != null && commentNum > 0
                && !TextUtils.isEmpty(goosDetailSecondInfo.getCommentInfo().getComment_star())) {
            ll_comment.setVisibility(View.VISIBLE);
            tvTags.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(goosDetailSecondInfo.getCommentInfo().getComment_star())) {
                rb_score.setRating(Integer.valueOf(goosDetailSecondInfo.getCommentInfo().getComment_star()));
            }
            if (!TextUtils.isEmpty(goosDetailSecondInfo.getCommentInfo().getMember_nickname())) {
                tv_username.setText(goosDetailSecondInfo.getCommentInfo().getMember_nickname());
            }
            if (!TextUtils.isEmpty(goosDetailSecondInfo.getCommentInfo().getMember_avatar())) {
                loadImageByGlide(goosDetailSecondInfo.getCommentInfo().getMember_avatar(), civAvatarLic);
            }
            if (!TextUtils.isEmpty(goosDetailSecondInfo.getCommentInfo().getComment_time())) {
                tvTimeLic.setText(goosDetailSecondInfo.getCommentInfo().getComment_time());
            }
            if (!TextUtils.isEmpty(goosDetailSecondInfo.getCommentInfo().getComment_message())) {
                tv_evaluate.setText(goosDetailSecondInfo.getCommentInfo().getComment_message());
            }
        } else {
            ll_comment.setVisibility(View.GONE);
            tvTags.setVisibility(View.GONE);
        }

        //判断商品是否收藏
        if (String.valueOf(goosDetailSecondInfo.getIs_collected()).equals("0")) {
            iv_collection.setImageResource(R.mipmap.icon_uncollect);
            collection_type = false;
        } else {
            iv_collection.setImageResource(R.mipmap.icon_collected);
            collection_type = true;
        }

        // The related grid gets a new adapter on every load. Tapping an item reads its bean from
        // the view tag and reloads this same page for that goods id, with the current store and
        // goods type.
        List<RelevantListBean> list = goosDetailSecondInfo.getRelevantList();
        goodslistadapter = new MultiTypeAdapter(getContext(), list);
        mRecyclerView.setAdapter(goodslistadapter);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mRecyclerView.setFocusable(false);
        mRecyclerView.setLoadingMoreEnabled(false);
        mRecyclerView.setPullRefreshEnabled(false);
        goodslistadapter.setOnRecyclerClickListenter(new OnRecyclerClickListener() {
            @Override
            public void mRecyclerItemViewOnClick(View v, int position) {
                RelevantListBean kCommodityBean = (RelevantListBean) v.getTag();
                presenter.getCommodityIntroduce(true, kCommodityBean.getGoods_id(), buyStoreid, goodstype);
            }

            @Override
            public void mRecyclerItemViewOnLongClick(View v, int position) {
            }
        });

        // Order: the banner and detail images are rebuilt, the page scrolls to the top, and then
        // the scroll listener is replaced.
        setBanner(goosDetailSecondInfo);
        mScrollView.smoothScrollTo(0, 0);
        initDetails(goosDetailSecondInfo);
        // Removing the previous listener before adding the new one keeps a single listener after
        // repeated loads.
        if (scrollChangedListener != null) {
            mScrollView.getViewTreeObserver().removeOnScrollChangedListener(scrollChangedListener);
        }
        scrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // The solid bar appears once the scroll passes llTopAcd's top plus 40 pixels.
                // Example: with that top at 600, y = 641 switches to the solid bar; the visibility
                // checks make the status-bar style change only when the bars actually swap.
                int y = mScrollView.getScrollY();
                if (y > llTopAcd.getTop() + 40) {
                    if (lltitleContentAcd.getVisibility() == View.GONE) {
                        StatusBarUtil.setStatusBarDarkTheme(CommodityDetailsActivity.this, true);
                        lltitleContentAcd.setVisibility(View.VISIBLE);
                        fltitleNullAcd.setVisibility(View.GONE);
                    }
                } else if (lltitleContentAcd.getVisibility() == View.VISIBLE) {
                    StatusBarUtil.setTranslucentStatus(CommodityDetailsActivity.this);
                    lltitleContentAcd.setVisibility(View.GONE);
                    fltitleNullAcd.setVisibility(View.VISIBLE);
                }
                // Sections are tested from the lowest one upward (recommend, details, evaluate),
                // so the tab chosen is the last section whose top has been scrolled past. Example:
                // y between the evaluate top and the details top highlights evaluate.
                if (y >= llRecommendAcd.getTop()) {
                    selectTob(R.id.lltop_recommend_acd);
                } else if (y >= llDetailsAcd.getTop()) {
                    selectTob(R.id.lltop_details_acd);
                } else if (y >= llEvaluateAcd.getTop()) {
                    selectTob(R.id.lltop_evaluate_acd);
                } else {
                    selectTob(R.id.lltop_commodity_acd);
                }
            }
        };
        mScrollView.getViewTreeObserver().addOnScrollChangedListener(scrollChangedListener);
    }

    /**
     * Builds the carousel items: the video, when present, comes first as page 0, followed by one
     * page per goods image.
     */
    private void setBanner(GoosDetailSecondInfo goodDetailInfo) {
        List<MyBannerAdapter.BannerListBean> bannerListBeanList = new ArrayList<>();
        MyBannerAdapter.BannerListBean bannerListBean = new MyBannerAdapter.BannerListBean();
        if (!TextUtils.isEmpty(goodDetailInfo.getGoods_video())) {
            MyBannerAdapter.BannerListBean bannerListBean_video = new MyBannerAdapter.BannerListBean();
            bannerListBean_video.setUrl(goodDetailInfo.getGoods_video());
            bannerListBean_video.setVedio(true);
            bannerListBeanList.add(bannerListBean_video);
        }
        for (int i = 0; goodDetailInfo.getGoods_imgs().size() > i; i++) {
            MyBannerAdapter.BannerListBean bannerListBean_goods_imgs = new MyBannerAdapter.BannerListBean();
            bannerListBean_goods_imgs.setUrl(goodDetailInfo.getGoods_imgs().get(i));
            bannerListBean_goods_imgs.setVedio(false);
            bannerListBeanList.add(bannerListBean_goods_imgs);
        }

        adapter = new MyBannerAdapter(this, bannerListBeanList);
        // Auto-loop is off and the start is page 0, so the video page, when present, is the first
        // page shown.
        mbanner.addBannerLifecycleObserver(this)//添加生命周期观察者
                .setStartPosition(0)
                .setAdapter(adapter, false)
                .isAutoLoop(false)
                .setIndicator(new CircleIndicator(this));
        mbanner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.e("TGA", position + "");
                if (position != 0) {
                    adapter.setVideoStop();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Rebuilds the service tags: the existing children are removed, then one tag view is inflated
     * per string, in list order.
     */
    private void setServiceItem(List<String> serviceList) {

        if (fl_service.getChildCount() != 0) fl_service.removeAllViews();

        for (int i = 0; i < serviceList.size(); i++) {
            View v = LayoutInflater.from(this).inflate(R.layout.layout_service_tag, fl_service, false);
            TextView textView = v.findViewById(R.id.tv_service_tag);
            textView.setText(serviceList.get(i));
            fl_service.addView(v);
        }

    }


    /**
     * Applies sale_status: 1 shows the countdown, the progress steps and the reservation button
     * and hides the buy bar; any other value does the reverse.
     */
    private void setSaleStatus() {
        ll_count_down.setVisibility(sale_status == 1 ? View.VISIBLE : View.GONE);
        ll_sub_progress.setVisibility(sale_status == 1 ? View.VISIBLE : View.GONE);
        tv_btn_sub.setVisibility(sale_status == 1 ? View.VISIBLE : View.GONE);
        ll_shoppingcar_buy.setVisibility(sale_status == 1 ? View.GONE : View.VISIBLE);
    }

    /**
     * Fills the presale progress for the loaded shop state. Each state chooses the countdown
     * label, the steps lit so far, the target time and the button. timePre is the server's
     * now_time and timeEnd the phase boundary, both read as seconds.
     */
    private void setSubData() {
        String sub_date_str = "";
        long timePre = 0;
        long timeEnd = 0;
        boolean clock_status = true;
        switch (allGoodsDetail.getShop_state()) {
            case 0://等待预约
                tv_count_down_tip.setText("距预约开始");
                tv_sub_tag.setText("等待预约");
                tv_sub_progress1.setSelected(false);
                line_sub_1.setSelected(false);
                tv_sub_progress2.setSelected(false);
                line_sub_2.setSelected(false);
                tv_sub_progress3.setSelected(false);
                // An empty boundary time gives 0 for both ends, and an empty start or end time
                // leaves the date-range line empty.
                timeEnd = !TextUtils.isEmpty(allGoodsDetail.getSale_start_time()) ? Long.parseLong(allGoodsDetail.getSale_start_time()) : 0;
                timePre = !TextUtils.isEmpty(allGoodsDetail.getSale_start_time()) ? Long.parseLong(allGoodsDetail.getNow_time()) : 0;
                sub_date_str = DateConvertor.getDateRange(allGoodsDetail.getSale_start_time(), allGoodsDetail.getSale_end_time());

                tv_btn_sub.setSelected(false);
                tv_btn_sub.setClickable(false);
                tv_btn_sub.setText("等待预约");
                clock_status = true;
                break;
            // State 1 counts down to the end of reservations, and the button is active for
            // reserving.
            case 1://立即预约
                tv_count_down_tip.setText("距预约结束");
                tv_sub_tag.setText("立即预约");
                tv_sub_progress1.setSelected(true);
                line_sub_1.setSelected(false);
                tv_sub_progress2.setSelected(false);
                line_sub_2.setSelected(false);
                tv_sub_progress3.setSelected(false);

                timePre = !TextUtils.isEmpty(allGoodsDetail.getSale_end_time()) ? Long.parseLong(allGoodsDetail.getNow_time()) : 0;
                timeEnd = !TextUtils.isEmpty(allGoodsDetail.getSale_end_time()) ? Long.parseLong(allGoodsDetail.getSale_end_time()) : 0;
                sub_date_str = DateConvertor.getDateRange(allGoodsDetail.getSale_start_time(), allGoodsDetail.getSale_end_time());

                tv_btn_sub.setSelected(true);
                tv_btn_sub.setClickable(true);
                tv_btn_sub.setText("立即预约");
                clock_status = true;
                break;
            // State 2 counts down to the start of buying; the button stays inactive.
            case 2://等待抢购
                tv_count_down_tip.setText("距抢购开始");
                tv_sub_tag.setText("等待抢购");
                tv_sub_progress1.setSelected(true);
                line_sub_1.setSelected(true);
                tv_sub_progress2.setSelected(false);
                line_sub_2.setSelected(false);
                tv_sub_progress3.setSelected(false);

                timePre = !TextUtils.isEmpty(allGoodsDetail.getBuy_start_time()) ? Long.parseLong(allGoodsDetail.getNow_time()) : 0;
                timeEnd = !TextUtils.isEmpty(allGoodsDetail.getBuy_start_time()) ? Long.parseLong(allGoodsDetail.getBuy_start_time()) : 0;
                sub_date_str = DateConvertor.getDateRange(allGoodsDetail.getBuy_start_time(), allGoodsDetail.getBuy_end_time());

                tv_btn_sub.setSelected(false);
                tv_btn_sub.setClickable(false);
                tv_btn_sub.setText("等待抢购");
                clock_status = true;
                break;
            // State 3 counts down to the end of buying, and the button is active for flash buying.
            case 3://立即抢购
                tv_count_down_tip.setText("距抢购结束");
                tv_sub_tag.setText("立即抢购");
                tv_sub_progress1.setSelected(true);
                line_sub_1.setSelected(true);
                tv_sub_progress2.setSelected(true);
                line_sub_2.setSelected(false);
                tv_sub_progress3.setSelected(false);

                timePre = !TextUtils.isEmpty(allGoodsDetail.getBuy_end_time()) ? Long.parseLong(allGoodsDetail.getNow_time()) : 0;
                timeEnd = !TextUtils.isEmpty(allGoodsDetail.getBuy_end_time()) ? Long.parseLong(allGoodsDetail.getBuy_end_time()) : 0;
                sub_date_str = DateConvertor.getDateRange(allGoodsDetail.getBuy_start_time(), allGoodsDetail.getBuy_end_time());

                tv_btn_sub.setSelected(true);
                tv_btn_sub.setClickable(true);
                tv_btn_sub.setText("立即抢购");
                clock_status = true;
                break;
            // State 4 lights every step but the last, disables the button and turns the clock off;
            // its countdown label is left unchanged.
            case 4://结束
                tv_sub_tag.setText("活动结束");
                tv_sub_progress1.setSelected(true);
                line_sub_1.setSelected(true);
                tv_sub_progress2.setSelected(true);
                line_sub_2.setSelected(true);
                tv_sub_progress3.setSelected(false);

                timePre = !TextUtils.isEmpty(allGoodsDetail.getBuy_end_time()) ? Long.parseLong(allGoodsDetail.getNow_time()) : 0;
                timeEnd = !TextUtils.isEmpty(allGoodsDetail.getBuy_end_time()) ? Long.parseLong(allGoodsDetail.getBuy_end_time()) : 0;
                sub_date_str = DateConvertor.getDateRange(allGoodsDetail.getBuy_start_time(), allGoodsDetail.getBuy_end_time());

                tv_btn_sub.setSelected(false);
                tv_btn_sub.setClickable(false);
                tv_btn_sub.setText("活动已结束");
                clock_status = false;
                break;
            // Any other state turns the clock off and leaves the date line empty and the other
            // texts unchanged.
            default:
                clock_status = false;
                break;
        }

        tv_sub_date.setText(sub_date_str);


        // Both times are passed to the countdown in milliseconds (seconds × 1000); the countdown
        // object is reused if one already exists.
        if (clock_status) {
            ll_count_down.setVisibility(View.VISIBLE);

            if (countDownView == null) {
                countDownView = new CountDownUtil();
            }

            countDownView.start(timePre * 1000, timeEnd * 1000, new CountDownUtil.OnCountDownCallBack() {
                @Override
                public void onProcess(int day, int hour, int minute, int second) {
                    // Days fold into hours because there is no day field, e.g. day 1 and hour 3
                    // show "27"; each field is zero-padded to two digits, so 5 shows "05", and
                    // hours can grow past two digits.
                    if (day > 0) {
                        hour = day * 24 + hour;
                    }

                    String hourStr = hour >= 10 ? hour + "" : "0" + hour;
                    String minuteStr = minute >= 10 ? minute + "" : "0" + minute;
                    String secondStr = second >= 10 ? second + "" : "0" + second;

                    tv_count_down_hour.setText(hourStr);
                    tv_count_down_minute.setText(minuteStr);
                    tv_count_down_second.setText(secondStr);
                }

                @Override
                public void onFinish() {
                    // When the countdown ends, the detail is reloaded (with false as the first
                    // argument) so the next shop state and its countdown replace the current ones.
                    presenter.getCommodityIntroduce(false, commdityid, buyStoreid, goodstype);
                }
            });
        } else {
            ll_count_down.setVisibility(View.GONE);
        }

    }

    /**
     * Returns a cached one-second fade-in, built on first use; hiddenAction below does the same
     * for the fade-out.
     */
    private AlphaAnimation showAction() {
        if (mShowAction == null) {
            mShowAction = new AlphaAnimation(0.0f, 1.0f);
            mShowAction.setFillAfter(false);
            mShowAction.setDuration(1000);
        }
        return mShowAction;
    }

    private AlphaAnimation hiddenAction() {
        if (mHiddenAction == null) {
            mHiddenAction = new AlphaAnimation(1.0f, 0.0f);
            mHiddenAction.setFillAfter(false);
            mHiddenAction.setDuration(1000);
        }
        return mHiddenAction;
    }

    /**
     * Rebuilds the detail section: the old views are removed, the text content is added when
     * present, then one full-width image per body image URL, with adjustViewBounds so each image's
     * height follows its aspect ratio.
     */
    private void initDetails(GoosDetailSecondInfo detailInfo) {
        if (ll_bodypic.getChildCount() > 0) {
            ll_bodypic.removeAllViews();
        }

        if (rl_size.getChildCount() > 0) {
            rl_size.removeAllViews();
        }
        if (!TextUtils.isEmpty(detailInfo.getApp_goods_content())) {
            TextView textView = new TextView(getContext());
            textView.setText(detailInfo.getApp_goods_content());
            textView.setTextColor(ContextCompat.getColor(this, R.color.text_color_01));
            textView.setTextSize(14);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.bottomMargin = 10;
            textView.setLayoutParams(lp);
            ll_bodypic.addView(textView);
        }
        for (int i = 0; i < detailInfo.getApp_goods_body().size(); i++) {

            ImageView iv = new ImageView(getContext());
            iv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            iv.setAdjustViewBounds(true);
            ll_bodypic.addView(iv);
            loadLongImg(detailInfo.getApp_goods_body().get(i), iv);
        }


    }


    /**
     * 通过Glide加载长图：先以Bitmap加载，完成后再加载到控件
     *
     * @param path       网络地址
     * @param draweeView 显示图片的控件
     */
    public void loadLongImg(String path, final ImageView draweeView) {
        // Two requests: the image is first loaded as a bitmap into a throwaway target, and only
        // when that succeeds is it loaded again into the view. If the bitmap load fails, the view
        // is never loaded and stays empty.
        Glide.with(getContext())
                .asBitmap()
                .load(path)
                .placeholder(R.color.image_pre_load)
                .dontAnimate()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        Glide.with(getContext())
                                .load(path)
                                .placeholder(R.color.image_pre_load)
                                .dontAnimate()
                                .into(draweeView);
                    }
                });
    }

    /**
     * Called after a collect or uncollect request succeeds; it flips the current state, so the
     * toast and icon always show the opposite of the state before the click.
     */
    @Override
    public void successCollection() {
        if (collection_type) {
            //取消收藏
            showToast("取消收藏");
            iv_collection.setImageResource(R.mipmap.icon_uncollect);
            collection_type = false;
        } else {
            //收藏
            showToast("收藏成功");
            iv_collection.setImageResource(R.mipmap.icon_collected);
            collection_type = true;
        }
    }

    /**
     * Sets both cart badges. Counts above 99 show "99+", e.g. "120" shows "99+" and "7" shows "7";
     * a missing response or empty count shows "0".
     */
    @Override
    public void getCarGoodsNum(CarNumInfo carNumInfo) {
        if (carNumInfo != null && !TextUtils.isEmpty(carNumInfo.getCartNum())) {
            int num = Integer.parseInt(carNumInfo.getCartNum());
            tvCartNumAcd.setText(num > 99 ? "99+" : carNumInfo.getCartNum());
            tvTransparentCartNumAcd.setText(num > 99 ? "99+" : carNumInfo.getCartNum());
        } else {
            tvCartNumAcd.setText("0");
            tvTransparentCartNumAcd.setText("0");
        }
    }

    /**
     * Requests the cart count only when a product id is known and the user is logged in; otherwise
     * the badges keep their text.
     */
    @Override
    public void refresh() {
        if (!TextUtils.isEmpty(commdityid) && getSharedFileUtils().isLogin()) {
            presenter.getGoodsNum(commdityid);
        }
    }

    /**
     * Answer to the procurement eligibility check: status 1 continues with the same button id, and
     * any other status shows the server's message with a button that opens the company
     * registration page.
     */
    @Override
    public void checkEnterPage(CheckEnterPageInfo checkEnterPageInfo, int id) {
        if (1 == checkEnterPageInfo.getStatus()){
            clickRequest(id);
        } else {
            showOkCancelAlertDialog(this, true, getString(R.string.text_hint), checkEnterPageInfo.getInfo(), "去注册", getString(R.string.text_back),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismissOkCancelAlertDialog();
                            Bundle bundle = new Bundle();
                            bundle.putString("URL", "https://shop.example/index.php/Mobile/User/companyidentify");
                            openActivity(WebViewActivity.class, bundle);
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
     * Builds the reservation-success text. With no server content, a three-line default uses the
     * buy start time (seconds × 1000, shown as yyyy-MM-dd HH:mm); otherwise the server content is
     * used under a fixed title.
     */
    @Override
    public void subSucess(SubGoodsInfo subGoodsInfo) {
        String content = "";
        if (TextUtils.isEmpty(subGoodsInfo.getContent())) {
            content = "1.抢购时间：" + DateConvertor.getTimestampString(Long.parseLong(allGoodsDetail.getBuy_start_time()) * 1000, "yyyy-MM-dd HH:mm") + "\n" +
                    "2.查看预约商品请至：我的-我的预约\n" +
                    "3.查看我已成功分享好友：我的-我的合伙人";
        } else {
            subGoodsInfo.setTitle("友情提示");
            content = subGoodsInfo.getContent();
        }
        showSubSucessDialog(subGoodsInfo.getTitle(),
                content,
                subGoodsInfo.getShare_info(),
                getString(R.string.find_share),
                getString(R.string.share_freind));
    }

    /**
     * Dismisses any showing success dialog before creating a new one. Both buttons ignore taps
     * within 1000 ms of the last, open a web page and then close the dialog.
     */
    public void showSubSucessDialog(String tip, String content, String shopkeeperName, String leftText, String rightText) {
        if (subSuccessDialog != null && subSuccessDialog.isShowing()) {
            subSuccessDialog.dismiss();
        }
        subSuccessDialog = CustomeDialog.createSubscribeGoods(this,
                false,
                tip,
                content,
                shopkeeperName,
                leftText,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (isFastClick(1000)) return;
                        Intent intent = new Intent(CommodityDetailsActivity.this, WebViewActivity.class);
                        intent.putExtra("URL", getURLInfo().getSales_member());
                        startActivity(intent);
                        if (subSuccessDialog != null && subSuccessDialog.isShowing()) {
                            subSuccessDialog.dismiss();
                        }
                    }
                },
                rightText, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (isFastClick(1000)) return;
                        Intent intent = new Intent(CommodityDetailsActivity.this, WebViewActivity.class);
                        intent.putExtra("URL", "https://shop.example//Mobile/SecLevelSale/sec_myGeneralizeCode");
                        startActivity(intent);
                        if (subSuccessDialog != null && subSuccessDialog.isShowing()) {
                            subSuccessDialog.dismiss();
                        }
                    }
                });
        subSuccessDialog.show();
    }

    /**
     * Same layout as the success dialog; the second text is tishi_2, or a fixed default when that
     * is empty.
     */
    public void showSubWarningDialog(String tip, String content) {
        if (subWarnDialog != null && subWarnDialog.isShowing()) {
            subWarnDialog.dismiss();
        }
        String shopkeeperName = TextUtils.isEmpty(allGoodsDetail.getTishi_2()) ? "亲，您预约成功后，还可以分享5位好友，获得再次购买抢购资格哦~" :
                allGoodsDetail.getTishi_2();

        String leftText = getString(R.string.find_share);
        String rightText = getString(R.string.share_freind);

        subWarnDialog = CustomeDialog.createSubscribeGoods(this,
                false,
                tip,
                content,
                shopkeeperName,
                leftText,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (isFastClick(1000)) return;
                        Intent intent = new Intent(CommodityDetailsActivity.this, WebViewActivity.class);
                        intent.putExtra("URL", getURLInfo().getSales_member());
                        startActivity(intent);
                        if (subWarnDialog != null && subWarnDialog.isShowing()) {
                            subWarnDialog.dismiss();
                        }
                    }
                },
                rightText, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (isFastClick(1000)) return;
                        Intent intent = new Intent(CommodityDetailsActivity.this, WebViewActivity.class);
                        intent.putExtra("URL", "https://shop.example//Mobile/SecLevelSale/sec_myGeneralizeCode");
                        startActivity(intent);
                        if (subWarnDialog != null && subWarnDialog.isShowing()) {
                            subWarnDialog.dismiss();
                        }
                    }
                });
        subWarnDialog.show();
    }

    /**
     * Opens the spec sheet for the button id: add-to-cart uses type "1" and sends the chosen spec
     * to presenter.addShoppingcar; buy-now uses type "2" and opens the purchase page. Other ids do
     * nothing, and both need a non-empty spec list.
     */
    private void clickRequest(int resId) {
        if (resId == R.id.ll_addshoppingcar) {
            if (allGoodsDetail != null && allGoodsDetail.getSpecList() != null && !allGoodsDetail.getSpecList().isEmpty()) {
                // A new sheet is built only when none exists or the last one is closed, so fast
                // double taps open one sheet.
                if (cartDialog == null || !cartDialog.isShowing()) {
                    cartDialog = createShoppingcar(allGoodsDetail, "1", new OnShopCartCallback() {
                        @Override
                        public void addToShopCart(String goodsId, String goodsSpecId, String goodsNum, String isMin) {
                            presenter.addShoppingcar(allGoodsDetail.getGoods_id(), goodsSpecId, goodsNum, isMin, buyStoreid, goodstype);
                        }

                        @Override
                        public void rightOffPurchase(Integer goodsSpecId, int goodsNum) {
                        }
                    });
                    cartDialog.show();
                }
            } else {
                showToast("商品信息为空");
            }
        } else if (resId == R.id.ll_rightoffpurchase) {
            if (allGoodsDetail != null && allGoodsDetail.getSpecList() != null && !allGoodsDetail.getSpecList().isEmpty()) {
                if (payOrderDialog == null || !payOrderDialog.isShowing()) {
                    payOrderDialog = createShoppingcar(allGoodsDetail, "2", new OnShopCartCallback() {
                        @Override
                        public void addToShopCart(String goodsId, String goodsSpecId, String goodsNum, String isMin) {

                        }

                        @Override
                        public void rightOffPurchase(Integer goodsSpecId, int goodsNum) {
                            Bundle bundle = new Bundle();
                            // The chosen quantity is written into the shared detail object before
                            // it is passed on.
                            allGoodsDetail.setNum(goodsNum);
                            bundle.putSerializable("value", allGoodsDetail);
                            // The "specification" extra carries the index of the chosen spec in
                            // the spec list, since the sheet passes currentGoodSizePos here.
                            bundle.putString("specification", goodsSpecId + "");
                            bundle.putString("goodsnum", goodsNum + "");
                            bundle.putString("goodsType", ENTERPRISE_PROCUREMENT.equals(goodstype) ? "1" : "0");
                            openActivity(PurchaseActivity.class, bundle);
                        }
                    });
                    payOrderDialog.show();
                }
            }
        }
    }

    /**
     * 商品规格
     *
     * @param goodsDetailInfo 商品信息
     * @param type            类型 加入购物车弹窗1 立即购买弹窗2
     */
    public Dialog createShoppingcar(GoosDetailSecondInfo goodsDetailInfo, String type, OnShopCartCallback shopCartCallback) {
        Window window;
        final Dialog dialogCart = new Dialog(this, R.style.DialogShopcar);
        View view;
        view = LayoutInflater.from(this).inflate(R.layout.addshopcar_dialog, null);
        dialogCart.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        window = dialogCart.getWindow();
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        // The sheet is full width and 2/3 of the display height plus 40dp; e.g. on a 1920-pixel
        // display it is 1280 pixels plus 40dp.
        wl.y = getWindowManager().getDefaultDisplay().getHeight();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = getWindowManager().getDefaultDisplay().getHeight() * 2 / 3 + CommonUtils.dip2px_(this, 40);

        dialogCart.onWindowAttributesChanged(wl);
        dialogCart.setCanceledOnTouchOutside(true);

        // The starting quantity is the first spec's batch number for procurement goods or its
        // least number otherwise, matching the spec that is preselected below.
        final String[] number = {ENTERPRISE_PROCUREMENT.equals(goodstype) ? goodsDetailInfo.getSpecList().get(0).getBatch_number() : goodsDetailInfo.getSpecList().get(0).getLeast_number()};

        ScrollView sv_shopLottery = view.findViewById(R.id.sv_shop_car_parent);
        TextView txtPrice = view.findViewById(R.id.iv_price);
        Button btShopCar = view.findViewById(R.id.bt_addshopcar);
        ImageView ivExit = view.findViewById(R.id.iv_exit);
        ImageView ivPicture = view.findViewById(R.id.iv_goodsimg);
        ImageView ivReduce = view.findViewById(R.id.iv_reduce_goods);
        ImageView ivAdd = view.findViewById(R.id.iv_add_goods);
        EditText tvNumber = view.findViewById(R.id.tv_number_goods);
        TextView tvStock = view.findViewById(R.id.tv_stock);
        TextView tvSelectedSpec = view.findViewById(R.id.tv_selected_spec);
        FlexboxLayout layoutTag = view.findViewById(R.id.layoutTag);

        tvNumber.setText(number[0]);
        tvNumber.setSelection(tvNumber.getText().length());
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) sv_shopLottery.getLayoutParams();
        // The scroll area gets 2/3 of the display height minus 125dp (42 + 42 + 41) for the fixed
        // parts of the sheet.
        lp.height = getWindowManager().getDefaultDisplay().getHeight() * 2 / 3 - CommonUtils.dip2px_(this, 42 + 42 + 41);
        sv_shopLottery.setLayoutParams(lp);


        //减少，不低于最低购买数量
        ivReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(tvNumber.getText().toString().trim())) {
                    return;
                }
                boolean b = ENTERPRISE_PROCUREMENT.equals(goodstype) ?
                        Integer.valueOf(tvNumber.getText().toString().trim()) > Integer.valueOf(goodsDetailInfo.getSpecList().get(currentGoodSizePos).getBatch_number()) :
                        Integer.valueOf(tvNumber.getText().toString().trim()) > Integer.valueOf(goodsDetailInfo.getSpecList().get(currentGoodSizePos).getLeast_number());
                if (b) {
                    tvNumber.setText(Integer.valueOf(tvNumber.getText().toString().trim()) - 1 + "");
                }
            }
        });
        //增加
        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The plus button is capped by the selected spec's goods_stock (empty counts as
                // 0), the stock the sheet shows and the confirm checks.
                if (TextUtils.isEmpty(tvNumber.getText().toString().trim())) {
                    return;
                }
                String stock = goodsDetailInfo.getSpecList().get(currentGoodSizePos).getGoods_stock();
                if (Integer.valueOf(tvNumber.getText().toString().trim()) < (TextUtils.isEmpty(stock) ? 0 : Integer.valueOf(stock))) {
                    tvNumber.setText(Integer.valueOf(tvNumber.getText().toString().trim()) + 1 + "");
                }
            }
        });

        // The initial price comes from the first spec; the currency sign is 16sp and the number
        // 24sp.
        String leftTip = ENTERPRISE_PROCUREMENT.equals(goodstype) ?
                getString(R.string.RMB) + goodsDetailInfo.getSpecList().get(0).getBatch_price() :
                getString(R.string.RMB) + goodsDetailInfo.getSpecList().get(0).getSp_price();

        SpannableString ss = new SpannableString(leftTip);
        ss.setSpan(new AbsoluteSizeSpan(16, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //大小为1.5倍
        ss.setSpan(new AbsoluteSizeSpan(24, true), 1, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtPrice.setText(ss);

        if (type == "1") {
            btShopCar.setText("加入购物车");
        } else if (type == "2") {
            btShopCar.setText("立即购买");
        }
        // The initial stock line uses the goods-level stock; selecting a spec replaces it with
        // that spec's stock.
        tvStock.setText("库存" + goodsDetailInfo.getGoods_stock() + "件");

        if (layoutTag.getChildCount() != 0) layoutTag.removeAllViews();
        // One chip per spec, added in list order, so a chip's child index equals its spec index.
        for (int i = 0; i < goodsDetailInfo.getSpecList().size(); i++) {

            int finalI = i;
            GoosDetailSecondInfo.SpecListBean mCurrentBean = goodsDetailInfo.getSpecList().get(finalI);
            View tagView = LayoutInflater.from(this).inflate(R.layout.layout_tag, layoutTag, false);
            ImageView iv_spec_tag = tagView.findViewById(R.id.iv_spec_tag);
            TextView tv = tagView.findViewById(R.id.tvName);
            LinearLayout ll_spec_tag = tagView.findViewById(R.id.ll_spec_tag);
            tv.setText(mCurrentBean.getSp_value_name());

            if (!TextUtils.isEmpty(goodsDetailInfo.getSpecList().get(finalI).getSp_image())) {
                ImageLoaderUtil.getImageLoaderInstance().loadImgDefault(getContext(), goodsDetailInfo.getSpecList().get(finalI).getSp_image(), iv_spec_tag);
                iv_spec_tag.setVisibility(View.VISIBLE);
            } else {
                iv_spec_tag.setVisibility(View.GONE);
            }

            // Selecting a chip clears the previous selection at currentGoodSizePos, highlights
            // this one, and updates the image, price, quantity (reset to this spec's minimum),
            // stock and the "selected" line.
            ll_spec_tag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ImageLoaderUtil.getImageLoaderInstance().loadImgRectangle(getContext(), goodsDetailInfo.getSpecList().get(finalI).getSp_image(), 0, 0, ivPicture, 8);
                    layoutTag.getChildAt(currentGoodSizePos).findViewById(R.id.ll_spec_tag).setSelected(false);
                    ll_spec_tag.setSelected(true);
                    layoutTag.getChildAt(currentGoodSizePos).findViewById(R.id.tvName).setSelected(false);
                    tv.setSelected(true);
                    String price_default = ENTERPRISE_PROCUREMENT.equals(goodstype) ?
                            mCurrentBean.getBatch_price() : mCurrentBean.getSp_price();

                    SpannableString ss = new SpannableString(getString(R.string.RMB) + price_default);
                    ss.setSpan(new AbsoluteSizeSpan(16, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    //大小为1.5倍
                    ss.setSpan(new AbsoluteSizeSpan(24, true), 1, (getString(R.string.RMB) + price_default).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    txtPrice.setText(ss);
                    // indexOfChild gives the spec index because chips were added in list order.
                    currentGoodSizePos = layoutTag.indexOfChild(tagView);

                    tvNumber.setText(ENTERPRISE_PROCUREMENT.equals(goodstype) ? goodsDetailInfo.getSpecList().get(currentGoodSizePos).getBatch_number() :
                            goodsDetailInfo.getSpecList().get(currentGoodSizePos).getLeast_number());

                    tvStock.setText("库存" + goodsDetailInfo.getSpecList().get(currentGoodSizePos).getGoods_stock() + "件");
                    tvSelectedSpec.setText("已选：“" + mCurrentBean.getSp_value_name() + "”");

                }
            });
            // The first spec is preselected: its image and name are shown and currentGoodSizePos
            // is reset to 0 for this sheet.
            if (i == 0) {
                tagView.setSelected(true);
                ImageLoaderUtil.getImageLoaderInstance().loadImgRectangle(getContext(), goodsDetailInfo.getSpecList().get(i).getSp_image(), 0, 0, ivPicture, CommonUtils.dip2px_(getContext(), 8));
                currentGoodSizePos = 0;
                tvSelectedSpec.setText("已选：“" + mCurrentBean.getSp_value_name() + "”");
            }
            layoutTag.addView(tagView);
        }

        // Confirm checks run in order: an empty quantity or one below the spec minimum shows the
        // minimum; a quantity above the spec stock (empty stock counts as 0) shows the over-stock
        // message; otherwise the callback for the sheet type runs and the sheet closes.
        btShopCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String inputNumber = tvNumber.getText().toString().trim();
                boolean b = !TextUtils.isEmpty(inputNumber) && (ENTERPRISE_PROCUREMENT.equals(goodstype) ?
                        Integer.valueOf(inputNumber) < Integer.valueOf(goodsDetailInfo.getSpecList().get(currentGoodSizePos).getBatch_number()) :
                        Integer.valueOf(inputNumber) < Integer.valueOf(goodsDetailInfo.getSpecList().get(currentGoodSizePos).getLeast_number()));
                if (TextUtils.isEmpty(inputNumber) || b) {
                    String leastNum = ENTERPRISE_PROCUREMENT.equals(goodstype) ? goodsDetailInfo.getSpecList().get(currentGoodSizePos).getBatch_number() :
                            goodsDetailInfo.getSpecList().get(currentGoodSizePos).getLeast_number();
                    showToast("商品最低购买数量" + leastNum);
                } else {
                    long sum = Long.parseLong(TextUtils.isEmpty(inputNumber) ? "0" : inputNumber);
                    long over = Long.parseLong(TextUtils.isEmpty(goodsDetailInfo.getSpecList().get(currentGoodSizePos).getGoods_stock()) ? "0" :
                            goodsDetailInfo.getSpecList().get(currentGoodSizePos).getGoods_stock());
                    if (sum <= over) {
                        if (type == "1") {
                            if (getSharedFileUtils().isLogin()) {
                                // isMin is "1" when the spec's batch number is 0 or less, or the
                                // quantity is below it; otherwise "2". Example: batch 10 with
                                // quantity 5 gives "1", and quantity 12 gives "2".
                                String isMin = Integer.parseInt(goodsDetailInfo.getSpecList().get(currentGoodSizePos).getBatch_number()) <= 0 ||
                                        Integer.parseInt(tvNumber.getText().toString().trim()) < Integer.parseInt(goodsDetailInfo.getSpecList().get(currentGoodSizePos).getBatch_number()) ?
                                        "1" : "2";

                                shopCartCallback.addToShopCart(goodsDetailInfo.getGoods_id(),
                                        goodsDetailInfo.getSpecList().get(currentGoodSizePos).getGoods_spec_id(),
                                        tvNumber.getText().toString().trim(), isMin);
                                dialogCart.dismiss();
                            }
                        } else if (type == "2") {
                            // Buy now passes the spec index and the parsed quantity; the
                            // add-to-cart path above also needs a login before it closes the
                            // sheet.
                            shopCartCallback.rightOffPurchase(currentGoodSizePos, Integer.parseInt(tvNumber.getText().toString().trim()));
                            dialogCart.dismiss();
                        }

                    } else {
                        showToast("购买数量超过库存");
                    }
                }
            }
        });

        //退出
        ivExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogCart.dismiss();
            }
        });
        return dialogCart;
    }

    /**
     * The first call builds the sheet; later calls reuse it and only swap the title and rows, so
     * the sheet is inflated once.
     */
    private void showInfoAlertDialog(List<GoodsDetailBaseInfo> list, int resId) {
        if (infoDialog == null) {
            infoDialog = getInfoAlertDialog(list, resId);
        } else {
            tvInfoTitle.setText(resId == R.id.ll_specifications ? "规格信息" : "溯源信息");
            listInfo.clear();
            listInfo.addAll(list);
            adapterInfo.notifyDataSetChanged();
        }
        infoDialog.show();
    }

    private void dismissInfoAlertDialog() {
        if (infoDialog != null && infoDialog.isShowing()) {
            infoDialog.dismiss();
        }
    }

    /**
     * Builds the info sheet and keeps its title, list, adapter and row list in fields for reuse.
     * The window is 2/3 of the display height, and the inner panel 40dp shorter.
     */
    public Dialog getInfoAlertDialog(List<GoodsDetailBaseInfo> list, int resId) {
        View viewInfo = LayoutInflater.from(this).inflate(R.layout.goods_detail_info_dialog_layout, null);
        rvInfo = (RecyclerView) viewInfo.findViewById(R.id.rv_infoList_gdidl);
        LinearLayout layoutBag = (LinearLayout) viewInfo.findViewById(R.id.ll_top_parent);
        listInfo = list;
        adapterInfo = new MultiTypeAdapter(this, listInfo);
        rvInfo.setLayoutManager(new LinearLayoutManager(this));

        rvInfo.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL, false, true));
        rvInfo.setAdapter(adapterInfo);
        tvInfoTitle = (TextView) viewInfo.findViewById(R.id.tv_title_gdidl);
        tvInfoTitle.setText(resId == R.id.ll_specifications ? "规格信息" : "溯源信息");
        TextView cancelBtn = (TextView) viewInfo.findViewById(R.id.tv_btn_gdidl);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissInfoAlertDialog();
            }
        });

        Dialog dialogInfo = new Dialog(this, R.style.Dialog);
        dialogInfo.setContentView(viewInfo, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialogInfo.getWindow();

        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = getWindowManager().getDefaultDisplay().getHeight();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = getWindowManager().getDefaultDisplay().getHeight() * 2 / 3;
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) layoutBag.getLayoutParams();
        lp.height = getWindowManager().getDefaultDisplay().getHeight() * 2 / 3 - CommonUtils.dip2px_(this, 40);
        layoutBag.setLayoutParams(lp);
        dialogInfo.onWindowAttributesChanged(wl);
        dialogInfo.setCanceledOnTouchOutside(true);
        return dialogInfo;
    }

    /**
     * Handles the address picker started with code 1006: a successful result with a "value" extra
     * shows the area followed by the detailed address, and any failure while reading it is
     * printed.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 1006) {
            Bundle bundle = data.getExtras();
            if (bundle != null && bundle.containsKey("value")) {
                AddressInfo addressInfo = (AddressInfo) data.getSerializableExtra("value");
                try {
                    tvAddress.setText(addressInfo.getArea_info()+addressInfo.getAddress());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
    /**
     * Pausing the page stops banner video playback, once the banner adapter exists.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (adapter != null) {
            adapter.setVideoStop();
        }
    }
}
