/*
 * Shows one product's detail page. It reads the product id, goods type, store id and sale status
 * from the launching Intent and asks the presenter to load details. The presenter answers through
 * setCommodityIntroduce, which fills the banner, prices, comments, recommendations, detail images
 * and the presale countdown. Clicks go through onViewClicked. Cart and buy actions pass a login
 * check, an optional special-terms dialog and, for goods type "1", an enterprise-info check, and
 * then reach clickRequest, which opens the spec picker built by createShoppingcar. A scroll
 * listener fades the title bar and highlights one of four top tabs. The main shared state is
 * allGoodsDetail (null until the first load), currentGoodSizePos (the picker's selected spec) and
 * the index-aligned tvs/ivs lists.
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
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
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
import com.garmefen.seven.kid.mall.utils.ShareDialog;
import com.garmefen.seven.kid.mall.utils.SpanStringUtils;
import com.garmefen.seven.kid.mall.view.CircleImageView;
import com.garmefen.seven.kid.mall.view.CommodityIntroduceView;
import com.garmefen.seven.kid.mall.view.DividerItemDecoration;
import com.garmefen.seven.kid.mall.view.MyScrollView;
import com.garmefen.seven.kid.mall.view.imageloader.ImageLoaderUtil;
import com.garmefen.seven.kid.mall.view.tagview.Tag;
import com.garmefen.seven.kid.mall.view.tagview.TagView;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情
 */
public class CommodityDetails_OldActivity extends BaseActivity<CommodityIntroduceView, CommodityIntroducePresenter> implements CommodityIntroduceView {
    /**
     * goodstype is compared with this value. When they match, the screen shows batch prices and
     * batch minimums, hides the store link, and sends cart and buy clicks through
     * presenter.checkEnterPage before clickRequest.
     */
    public static final String ENTERPRISE_PROCUREMENT = "1";
    /**
     * Product id read from the "COMMODITY_DETAILS" extra. It is later used for the cart-count
     * refresh, for the comment list extra and for the reload when the countdown finishes.
     */
    private String commdityid;
    /**
     * Read from the "goodsType" extra and possibly null. Every comparison calls equals on the
     * constant, so a null value simply counts as non-enterprise.
     */
    private String goodstype;
    /**
     * Store id from the "buyStoreId" extra. It is passed unchanged to every detail load and to
     * presenter.addShoppingcar.
     */
    private String buyStoreid;
    /**
     * 1 selects the presale layout. It starts from the Intent; Bundle.getInt yields 0 when the key
     * is absent. setCommodityIntroduce overwrites it with the server's value before setSaleStatus
     * runs again.
     */
    private int sale_status;
    /**
     * Index into getSpecList() of the spec currently picked in the cart dialog. createShoppingcar
     * resets it to 0 while building the tags, and the quantity buttons, tag clicks and confirm
     * button all read it.
     */
    private int currentGoodSizePos;
    @BindView(R.id.iv_collection)
    ImageView iv_collection;
    @BindView(R.id.iv_cart)
    ImageView iv_cart;
    //轮播图
    @BindView(R.id.banner)
    Banner mbanner;
    @BindView(R.id.tv_originalprice)
    TextView tv_originalprice;
    @BindView(R.id.tv_Discount)
    TextView tv_Discount;
    @BindView(R.id.tv_storename)
    TextView tv_storename;
    @BindView(R.id.tv_goodsname)
    TextView tv_goodsname;
    @BindView(R.id.tv_goodsweight)
    TextView tv_goodsweight;
    @BindView(R.id.ll_addshoppingcar)
    TextView ll_addshoppingcar;
    @BindView(R.id.ll_rightoffpurchase)
    TextView ll_rightoffpurchase;
    @BindView(R.id.tv_allComment)
    TextView tv_allComment;
    @BindView(R.id.ll_bodypic)
    LinearLayout ll_bodypic;
    @BindView(R.id.rl_size)
    LinearLayout rl_size;
    @BindView(R.id.tv_sub_date)
    TextView tv_sub_date;
    @BindView(R.id.tv_sub_tag)
    TextView tv_sub_tag;
    @BindView(R.id.tv_sub_tip)
    TextView tv_sub_tip;
    @BindView(R.id.tv_count_down_tip)
    TextView tv_count_down_tip;
    @BindView(R.id.tv_btn_sub)
    TextView tv_btn_sub;
    @BindView(R.id.tv_count_down_hour)
    TextView tv_count_down_hour;
    @BindView(R.id.tv_count_down_minute)
    TextView tv_count_down_minute;
    @BindView(R.id.tv_count_down_second)
    TextView tv_count_down_second;
    @BindView(R.id.ll_count_down)
    LinearLayout ll_count_down;
    @BindView(R.id.ll_sub_progress)
    LinearLayout ll_sub_progress;
    @BindView(R.id.ll_shoppingcar_buy)
    LinearLayout ll_shoppingcar_buy;
    @BindView(R.id.tv_sub_progress1)
    TextView tv_sub_progress1;
    @BindView(R.id.tv_sub_progress2)
    TextView tv_sub_progress2;
    @BindView(R.id.tv_sub_progress3)
    TextView tv_sub_progress3;
    @BindView(R.id.line_sub_1)
    View line_sub_1;
    @BindView(R.id.line_sub_2)
    View line_sub_2;
    //商品评价
    @BindView(R.id.tv_evaluationcount)
    TextView tv_evaluationcount;
    //搭配推荐
    @BindView(R.id.mRecyclerView)
    XRecyclerView mRecyclerView;
    @BindView(R.id.tv_evaluate_lic)
    TextView tv_evaluate;
    //服务电话
    @BindView(R.id.ll_phoneme)
    LinearLayout ll_phoneme;
    //店铺链接
    @BindView(R.id.ll_shoppingcar)
    LinearLayout ll_shoppingcar;
    //用户名称
    @BindView(R.id.tv_username_lic)
    TextView tv_username;
    //用户时间
    @BindView(R.id.tv_time_lic)
    TextView tvTimeLic;
    //用户头像
    @BindView(R.id.civ_avatar_lic)
    CircleImageView civAvatarLic;
    //整体滑动scroller
    @BindView(R.id.mScrollView)
    MyScrollView mScrollView;
    //商品详情-ll
    @BindView(R.id.ll_details_acd)
    LinearLayout llDetailsAcd;
    //点击头部商品详情tv
    @BindView(R.id.tvtop_details_acd)
    TextView tvtopDetailsAcd;
    //点击头部商品详情iv
    @BindView(R.id.ivtop_details_acd)
    ImageView ivtopDetailsAcd;
    /**
     * The four top-tab labels in the order commodity, details, evaluate, recommend. selectTob
     * walks this list and ivs with one shared index, so both lists must keep the same order and
     * length.
     */
    private List<TextView> tvs;
    //商品评价-ll
    @BindView(R.id.ll_evaluate_acd)
    LinearLayout llEvaluateAcd;
    //点击头部商品评价tv
    @BindView(R.id.tvtop_evaluate_acd)
    TextView tvtopEvaluateAcd;
    //点击头部商品评价iv
    @BindView(R.id.ivtop_evaluate_acd)
    ImageView ivtopEvaluateAcd;
    //商品推荐-ll
    @BindView(R.id.ll_recommend_acd)
    LinearLayout llRecommendAcd;
    //点击头部商品推荐tv
    @BindView(R.id.tvtop_recommend_acd)
    TextView tvtopRecommendAcd;
    //点击头部商品推荐iv
    @BindView(R.id.ivtop_recommend_acd)
    ImageView ivtopRecommendAcd;
    //商品广告语
    @BindView(R.id.tv_advertisingwords)
    TextView tv_advertisingwords;
    @BindView(R.id.tv_expressaddress)
    TextView tv_expressaddress;
    @BindView(R.id.tv_goodsorigin)
    TextView tv_goodsorigin;
    //评价标签容器
    @BindView(R.id.temptation_tag_custom_tagview)
    TagView tvTags;
    //评价星级
    @BindView(R.id.rb_score_lic)
    RatingBar rb_score;
    @BindView(R.id.ll_comment)
    LinearLayout ll_comment;
    //评论所在的ll布局
    @BindView(R.id.ll_commentlist)
    LinearLayout ll_commentlist;
    //规格
    @BindView(R.id.ll_specifications)
    LinearLayout ll_specifications;
    @BindView(R.id.tv_richpoint)
    TextView tv_richpoint;
    /**
     * Latest product details, null until the first setCommodityIntroduce call. Most click paths
     * check for null before using it, and clickRequest's buy path mutates its num field before
     * passing it on.
     */
    public GoosDetailSecondInfo allGoodsDetail;
    //整体scroller顶部自定义控件
    @BindView(R.id.lltitle_content_acd)
    LinearLayout lltitleContentAcd;
    /**
     * The underline icons for the four top tabs, in the same order as tvs.
     */
    private List<ImageView> ivs;
    @BindView(R.id.fltitle_transparent_acd)
    FrameLayout fltitleNullAcd;
    @BindView(R.id.ll_top_acd)
    LinearLayout llTopAcd;
    //自定义头部标题
    @BindView(R.id.tv_title_acd)
    TextView tvTitleAcd;
    //购物车商品数量
    @BindView(R.id.tv_cart_num_acd)
    TextView tvCartNumAcd;
    //点击头部商品tv
    @BindView(R.id.tvtop_commodity_acd)
    TextView tvtopCommodityAcd;
    //点击头部商品iv
    @BindView(R.id.ivtop_commodity_acd)
    ImageView ivtopCommodityAcd;
    @BindView(R.id.tv_evaluationcountname_acd)
    TextView tvEvaluationcountnameAcd;//全部评论提示
    //透明头部标题的购物车商品数量
    @BindView(R.id.tv_transparent_cart_num_acd)
    TextView tvTransparentCartNumAcd;
    //企业采购几起购
    @BindView(R.id.tv_the_purchase_fcd)
    TextView tvThePurchaseFcd;
    @BindView(R.id.tv_farming)
    TextView tv_farming;

    @BindView(R.id.tv_second)
    TextView tvSecond;

    @BindView(R.id.tv_environment)
    TextView tv_environment;//环境
    @BindView(R.id.tv_nutrition)
    TextView tv_nutrition;//营养
    @BindView(R.id.tv_goodstype)
    TextView tv_goodstype;

    /**
     * True when the product is collected. It is set from is_collected on each load and flipped
     * locally by successCollection, which decides which toast and icon to show.
     */
    public boolean collection_type;//商品收藏的类型
    /**
     * Rebuilt on every load from the new relevant list and then set on mRecyclerView.
     */
    private MultiTypeAdapter goodslistadapter;
    /**
     * The list object the info-dialog adapter holds. showInfoAlertDialog clears and refills this
     * same instance so notifyDataSetChanged shows the new rows.
     */
    private List<GoodsDetailBaseInfo> listInfo;
    private RecyclerView rvInfo;
    /**
     * Adapter of the reusable info dialog. getInfoAlertDialog creates it once and
     * showInfoAlertDialog reuses it.
     */
    private MultiTypeAdapter adapterInfo;
    /**
     * Built lazily on the first spec or source click and reused afterwards. Only its title and
     * rows change between uses.
     */
    private Dialog infoDialog;
    /**
     * Title of the info dialog. It is switched between the spec and source captions on each
     * showing.
     */
    private TextView tvInfoTitle;
    /**
     * Kept so that a reload can remove the previous listener before registering a new one. Without
     * that step, every reload would add another listener to the same ViewTreeObserver.
     */
    private ViewTreeObserver.OnScrollChangedListener scrollChangedListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind so the @BindView fields resolve, and
        // initView runs after binding because it reads those fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commodity_details);
        ButterKnife.bind(this);
        //启动sharesdk的上下文初始化
        ShareSDK.initSDK(this);
        initView();
    }

    private void initView() {
        // Without extras there is no product id to load, so the else branch shows a toast and
        // finishes the screen.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            commdityid = bundle.getString("COMMODITY_DETAILS");
            goodstype = bundle.getString("goodsType");
            buyStoreid = bundle.getString("buyStoreId");
            // The Intent's sale status lets setSaleStatus pick the presale or normal bottom bar
            // before any server data arrives.
            sale_status = bundle.getInt("sale_status");
            // The load is asynchronous; its result comes back through setCommodityIntroduce, which
            // replaces the Intent-based values with server values.
            presenter.getCommodityIntroduce(true, commdityid, buyStoreid, goodstype);

        } else {
            showToast("商品不存在");
            finish();
        }
        // A first guess from the Intent's goods type. setCommodityIntroduce recomputes the store
        // link's visibility from the server's goods_type.
        ll_shoppingcar.setVisibility(ENTERPRISE_PROCUREMENT.equals(goodstype) ? View.GONE : View.VISIBLE);
        // Both lists are filled in the same order so that selectTob can match a label and its icon
        // by index.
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
        // Applies the Intent's sale status to the bottom area right away. The countdown itself
        // waits for server times in setSubData.
        setSaleStatus();

    }

    @Override
    protected CommodityIntroducePresenter initPresenter() {
        return new CommodityIntroducePresenter();
    }


    /**
     * 改变顶部标题状态
     *
     * @param viewId
     */
    private void selectTob(int viewId) {
        // Maps a tab container id to its label and icon pair. Ids outside the four tab containers
        // leave the tab styling unchanged.
        switch (viewId) {
            case R.id.lltop_commodity_acd:
                selectTob(tvtopCommodityAcd, ivtopCommodityAcd);
                break;
            case R.id.lltop_details_acd:
                selectTob(tvtopDetailsAcd, ivtopDetailsAcd);
                break;
            case R.id.lltop_evaluate_acd:
                selectTob(tvtopEvaluateAcd, ivtopEvaluateAcd);
                break;
            case R.id.lltop_recommend_acd:
                selectTob(tvtopRecommendAcd, ivtopRecommendAcd);
                break;
        }
    }

    /**
     * Colors the matching label with colorPrimaryDark and the rest with text_color_01, and shows
     * the matching icon while making the others INVISIBLE so they keep their space. Views are
     * matched by identity. Example: passing tvtopEvaluateAcd highlights index 2 and dims indices
     * 0, 1 and 3.
     */
    private void selectTob(TextView textView, ImageView imageView) {
        for (int i = 0; i < tvs.size(); i++) {
            if (textView == tvs.get(i)) {
                tvs.get(i).setTextColor(getResources().getColor(R.color.colorPrimaryDark));
            } else {
                tvs.get(i).setTextColor(getResources().getColor(R.color.text_color_01));
            }
            if (imageView == ivs.get(i)) {
                ivs.get(i).setVisibility(View.VISIBLE);
            } else {
                ivs.get(i).setVisibility(View.INVISIBLE);
            }
        }
    }

    //服务电话链接
    public String serviceUrl = "https://www.mall.example/Mobile/Store/service";

    /**
     * One handler serves every listed id and dispatches on view.getId(). Several ids share a case,
     * such as the two cart icons and the two back buttons.
     */
    @OnClick({R.id.ll_collection, R.id.iv_back_cda, R.id.ll_second, R.id.ll_shoppingcar, R.id.ll_addshoppingcar,
            R.id.ll_rightoffpurchase, R.id.iv_transparent_back_cda, R.id.rl_cart_acd, R.id.rl_share_acd,
            R.id.rl_transparent_cart_acd, R.id.rl_transparent_share_acd, R.id.lltop_commodity_acd,
            R.id.lltop_details_acd, R.id.lltop_evaluate_acd, R.id.lltop_recommend_acd, R.id.ll_phoneme,
            R.id.tv_allComment, R.id.tv_btn_sub, R.id.ll_specifications, R.id.ll_commentlist})
    public void onViewClicked(View view) {
        // Declared once because several switch cases fill and pass a new Bundle.
        Bundle bundle;


        switch (view.getId()) {
            case R.id.iv_back_cda:
                finish();
                break;
            case R.id.ll_collection: //收藏
                // Needs loaded details and a non-empty member id. The collect request uses the
                // goods id and buy store id from the details, and successCollection later flips
                // the icon.
                if (allGoodsDetail == null) {
                    showToast("商品内容为空,请稍后重试");
                } else if (!getSharedFileUtils().getMemberId().isEmpty()) {
                    presenter.doColletion(allGoodsDetail.getGoods_id(), allGoodsDetail.getBuy_store_id());
                } else {
                    showToast("登录后才能收藏~");
                }
                break;
            case R.id.ll_second: //溯源信息  点击弹出详情
                // The source-info dialog opens only when the details carry at least one source
                // entry; otherwise the click does nothing.
                if (allGoodsDetail != null &&
                        allGoodsDetail.getSourceInfo() != null &&
                        !allGoodsDetail.getSourceInfo().isEmpty()) {
                    showInfoAlertDialog(getGoodsInfoList(R.id.ll_second), R.id.ll_second);
                }
                break;
            case R.id.ll_shoppingcar:   //店铺无下单操作，点击跳转web链接
                bundle = new Bundle();
                // Opens the store page in WebViewActivity, passing the store URL under the "URL"
                // key.
                bundle.putString("URL", allGoodsDetail.getStore_url());
                openActivity(WebViewActivity.class, bundle);
                break;
            case R.id.ll_addshoppingcar://加入购物车

                // Add-to-cart goes through up to three gates in order: login, then the
                // special-terms dialog when limit_type is 1, then the enterprise-info check for
                // goods type "1". The final step is clickRequest with this button's id.
                if (getSharedFileUtils().isLogin()) {
                    if (allGoodsDetail != null && allGoodsDetail.getLimit_type() == 1) {
                        // The listener runs only after showAgreeDialog has assigned agreeDialog,
                        // so dismissing it inside the listener refers to the dialog just created.
                        showAgreeDialog(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                agreeDialog.dismiss();
                                if (ENTERPRISE_PROCUREMENT.equals(goodstype)) { //再检查是否完善企业信息
                                    // The button id passed here comes back as the type argument of
                                    // checkEnterPage, which then calls clickRequest with it.
                                    presenter.checkEnterPage(R.id.ll_addshoppingcar);
                                } else {
                                    clickRequest(R.id.ll_addshoppingcar);
                                }

                            }
                        });
                    } else {
                        //1是企业采购
                        if (ENTERPRISE_PROCUREMENT.equals(goodstype)) {
                            //检查是否完善企业信息
                            presenter.checkEnterPage(R.id.ll_addshoppingcar);
                        } else {
                            clickRequest(R.id.ll_addshoppingcar);
                        }
                    }
                } else {
                    // Not logged in: confirming opens LoginActivity and cancelling only closes the
                    // prompt. onResume's refresh then updates the cart badge when the user
                    // returns.
                    showOkCancelAlertDialog(this, false, "温馨提示", "登录后才进行购买商品哟~", "确定", "取消", new View.OnClickListener() {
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
            case R.id.ll_rightoffpurchase: //立即购买
                // Same gate order as add-to-cart, but every path ends with the buy-now id, which
                // makes clickRequest open the picker in buy mode.
                if (getSharedFileUtils().isLogin()) {
                    if (allGoodsDetail != null && allGoodsDetail.getLimit_type() == 1) {
                        showAgreeDialog(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                agreeDialog.dismiss();
                                if (ENTERPRISE_PROCUREMENT.equals(goodstype)) {
                                    //检查是否完善企业信息
                                    presenter.checkEnterPage(R.id.ll_rightoffpurchase);
                                } else {
                                    clickRequest(R.id.ll_rightoffpurchase);
                                }

                            }
                        });
                    } else {
                        if (ENTERPRISE_PROCUREMENT.equals(goodstype)) {
                            //检查是否完善企业信息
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
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismissOkCancelAlertDialog();
                        }
                    });
                }
                break;
            case R.id.ll_phoneme://服务电话
                bundle = new Bundle();
                bundle.putString("URL", serviceUrl);
                openActivity(WebViewActivity.class, bundle);
                break;
            case R.id.iv_transparent_back_cda:
                finish();
                break;
            case R.id.lltop_commodity_acd:
                // smoothScrollTo animates, and the scroll listener updates the tabs as it goes.
                // After 400 ms the clicked tab is selected explicitly, overriding whatever the
                // listener chose mid-scroll.
                mScrollView.smoothScrollTo(0, 0);
                mScrollView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        selectTob(R.id.lltop_commodity_acd);
                    }
                }, 400);
                break;
            case R.id.lltop_details_acd:
                // Scrolls to the details section's top offset. The same top value is the threshold
                // the scroll listener uses to select this tab.
                mScrollView.smoothScrollTo(0, llDetailsAcd.getTop());
                mScrollView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        selectTob(R.id.lltop_details_acd);
                    }
                }, 400);
                break;
            case R.id.lltop_evaluate_acd:

                // Scrolls to the evaluation section. After the same 400 ms delay, its tab is
                // selected regardless of where the scroll stopped.
                mScrollView.smoothScrollTo(0, llEvaluateAcd.getTop());
                mScrollView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        selectTob(R.id.lltop_evaluate_acd);
                    }
                }, 400);
                break;
            case R.id.lltop_recommend_acd:
                // The recommendation section sits lowest. If the content cannot scroll far enough
                // for the listener's threshold, the delayed call still highlights this tab.
                mScrollView.smoothScrollTo(0, llRecommendAcd.getTop());
                mScrollView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        selectTob(R.id.lltop_recommend_acd);
                    }
                }, 400);
                break;
            case R.id.rl_cart_acd:
            // The solid title bar and the transparent one each have a cart icon, and both open the
            // cart.
            case R.id.rl_transparent_cart_acd:
                openActivity(ShopCartActivity.class);
                break;
            case R.id.rl_share_acd:
                // The share icons on both title bars share one lazily created dialog.
                showShareDialog(this);
                break;
            case R.id.rl_transparent_share_acd:
                showShareDialog(this);
                break;
            case R.id.tv_allComment://全部评论
                // 有评论时才打开评论列表
                int commentNum = allGoodsDetail == null || TextUtils.isEmpty(allGoodsDetail.getEvaluation_count()) ? 0 : Integer.valueOf(allGoodsDetail.getEvaluation_count());
                // commentNum is 0 when details are missing or evaluation_count is empty. The
                // comment list opens only for counts above 0 and receives the product id under
                // "COMMODITY_DETAILS".
                if (commentNum > 0) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("COMMODITY_DETAILS", commdityid);
                    openActivity(CommentActivity.class, bundle1);
                }
                break;
            case R.id.ll_specifications: {   //规格商品详情
                // The specification dialog opens only when the spec list is non-empty, showing one
                // row per spec with its price.
                if (allGoodsDetail != null &&
                        allGoodsDetail.getSpecList() != null &&
                        !allGoodsDetail.getSpecList().isEmpty()) {
                    showInfoAlertDialog(getGoodsInfoList(R.id.ll_specifications), R.id.ll_specifications);
                }
            }
            break;
            case R.id.tv_btn_sub: {
                // The presale button only responds when setSubData has made it clickable, which
                // happens in shop states 1 and 3.
                clickSub();
            }
            break;
        }
    }

    /**
     * Checks run in a fixed order: details loaded, logged in, not a company account (is_company
     * 1), then the shop state. State 1 sends a reservation request, whose result arrives in
     * subSucess. State 3 either goes straight to buy or shows a warning dialog, depending on
     * ma_must_can, ma_shop_status and ys_shop_status. Other states do nothing here.
     */
    private void clickSub() {
        if (allGoodsDetail == null) {
            showToast("商品内容为空,请稍后重试");
            return;
        }
        if (!getSharedFileUtils().isLogin()) {
            showOkCancelAlertDialog(this, false, "温馨提示", "登录后才进行购买商品哟~", "确定", "取消", new View.OnClickListener() {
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
            return;
        }

        if (getSharedFileUtils().getInt("is_company") == 1) {//是政企提示
            showToast("政企账号不参与口罩预售活动哦~");
            return;
        }
        if (allGoodsDetail.getShop_state() == 1) {//预约中
            presenter.addSubGoods(allGoodsDetail.getGoods_id(), allGoodsDetail.getBuy_store_id());
        } else if (allGoodsDetail.getShop_state() == 3) {//开始抢购
            // ma_must_can of 1 or 2 skips the remaining checks. Otherwise ma_shop_status 1 shows
            // the server text tishi_1, and failing that, ys_shop_status 1 permits buying.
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
    }

    /**
     * Created on the first share request and reused on later ones.
     */
    private ShareDialog shareDialog;

    /**
     * Builds a fresh ShareInfo from the four share fields of the current details on each call, so
     * after a reload it reflects the newly loaded product.
     */
    private void showShareDialog(Context context) {
        if (allGoodsDetail != null) {
            if (shareDialog == null) {
                shareDialog = new ShareDialog(context);
            }
            //设置分享的参数
            ShareInfo shareInfo = new ShareInfo(allGoodsDetail.getShare_title(),
                    allGoodsDetail.getShare_desc(),
                    allGoodsDetail.getShare_img(),
                    allGoodsDetail.getShare_link());
            shareDialog.showShareDialogGv(shareInfo);
        } else {
            showToast("商品内容为空,请稍后重试");
        }
    }

    /**
     * Holds the last special-terms dialog so its confirm listener can dismiss it.
     */
    private Dialog agreeDialog;

    /**
     * The title and body come from the details' special_title and special_content. Callers reach
     * this only when allGoodsDetail is non-null and limit_type is 1.
     */
    private void showAgreeDialog(View.OnClickListener onClickListener) {
        agreeDialog = CustomeDialog.createCommodityAlertDialog(false, onClickListener, allGoodsDetail.getSpecial_title(), allGoodsDetail.getSpecial_content());
    }

    /**
     * Turns the details into title/content rows for the info dialog. For R.id.ll_specifications
     * each spec gives "name:" and the RMB string plus the batch or normal price. Any other id
     * lists the source info as "so_name:" and so_value. Example: spec "500g" priced "12.80" for
     * normal goods becomes "500g:" and RMB + "12.80".
     */
    private List<GoodsDetailBaseInfo> getGoodsInfoList(int resId) {
        List<GoodsDetailBaseInfo> infoList = new ArrayList<>();
        String title, content;
        if (resId == R.id.ll_specifications) {
            for (GoosDetailSecondInfo.SpecListBean bean : allGoodsDetail.getSpecList()) {
                title = bean.getSp_value_name() + ":";
                content = ENTERPRISE_PROCUREMENT.equals(goodstype) ? getResources().getString(R.string.RMB) + bean.getBatch_price() : getResources().getString(R.string.RMB) + bean.getSp_price();
                infoList.add(new GoodsDetailBaseInfo(title, content));
            }
        } else {
            for (GoosDetailSecondInfo.SourceInfoBean bean : allGoodsDetail.getSourceInfo()) {
                title = bean.getSo_name() + ":";
                content = bean.getSo_value();
                infoList.add(new GoodsDetailBaseInfo(title, content));
            }
        }


        return infoList;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Banner autoplay is tied to visibility: it starts in onStart and stops in onStop.
        mbanner.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mbanner.stop();

    }

    @Override
    protected void onDestroy() {
        //结束sharesdk
        ShareSDK.stopSDK(this);
        if (mRecyclerView != null) {
            mRecyclerView.destroy();
            mRecyclerView = null;
        }
        if (mShowAction != null) {
            mShowAction.cancel();
            mShowAction = null;
        }
        if (null != mHiddenAction) {
            mHiddenAction.cancel();
            mHiddenAction = null;
        }
        if (countDownView != null) {
            countDownView.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // Runs on every return to the screen, for example after login or after visiting the cart,
        // so the cart badge count is reloaded.
        refresh();
        super.onResume();
    }

    @Override
    public void setCommodityIntroduce(GoosDetailSecondInfo goosDetailSecondInfo) {
        // Stores the details first, because setSaleStatus, setSubData and later click handlers
        // read allGoodsDetail rather than the parameter. This method runs again on recommendation
        // taps and when the countdown ends, so each step replaces earlier content.
        allGoodsDetail = goosDetailSecondInfo;
        tvTitleAcd.setText(goosDetailSecondInfo.getGoods_name());//顶部滑动后的文字
        // Uses the server's goods_type here, unlike initView, which used the Intent's goodsType.
        ll_shoppingcar.setVisibility("1".equals(goosDetailSecondInfo.getGoods_type()) ? View.GONE : View.VISIBLE);
        // The server's sale status replaces the Intent's value. Countdown data is set up only when
        // it equals 1.
        sale_status = allGoodsDetail.getSale_status();
        setSaleStatus();
        if (goosDetailSecondInfo.getSale_status() == 1) {
            Log.d("&&&&&&sale_start_time", goosDetailSecondInfo.getSale_start_time());
            Log.d("&&&&&&sale_end_time", goosDetailSecondInfo.getSale_end_time());
            setSubData();
        }
        if (goosDetailSecondInfo.getIs_own_shop() == 1) {
            // Own-shop goods get a rounded label built by SpanStringUtils, followed by two spaces
            // and the name. Other goods show the plain name.
            tv_goodsname.setText(SpanStringUtils.setTextRadius("本店自营", "#FF7033", "#FFFFFF", 10 ).append("  " +goosDetailSecondInfo.getGoods_name()));
        }else {
            tv_goodsname.setText(goosDetailSecondInfo.getGoods_name());
        }
        // The slogan row shows only when goods_jingle is non-empty, colored colorAccent when
        // limit_type is 1.
        if (!TextUtils.isEmpty(goosDetailSecondInfo.getGoods_jingle())) {
            tv_advertisingwords.setText(goosDetailSecondInfo.getGoods_jingle());
            tv_advertisingwords.setVisibility(View.VISIBLE);
            if (goosDetailSecondInfo.getLimit_type() == 1) {
                tv_advertisingwords.setTextColor(getResources().getColor(R.color.colorAccent));
            }
        } else {
            tv_advertisingwords.setVisibility(View.GONE);
        }
        // The minimum-purchase line is hidden in both branches, although its text is still filled
        // for enterprise goods.
        tvThePurchaseFcd.setVisibility(View.GONE);
        // Enterprise goods show the batch price, others the normal price, with "/unit" appended
        // when a unit exists. Example: batch_price "9.5" with unit "kg" gives "采购价:¥9.5/kg", and
        // without a unit "采购价:¥9.5".
        if (ENTERPRISE_PROCUREMENT.equals(goodstype)) {
            if (!TextUtils.isEmpty(goosDetailSecondInfo.getGoods_unit())) {
                tv_Discount.setText("采购价:¥" + goosDetailSecondInfo.getBatch_price() + "/" + goosDetailSecondInfo.getGoods_unit());
            } else {
                tv_Discount.setText("采购价:¥" + goosDetailSecondInfo.getBatch_price());
            }
            tvThePurchaseFcd.setText(goosDetailSecondInfo.getBatch_number() + goosDetailSecondInfo.getGoods_unit() + "起购");
        } else {
            if (!TextUtils.isEmpty(goosDetailSecondInfo.getGoods_unit())) {
                tv_Discount.setText("¥" + goosDetailSecondInfo.getGoods_price() + "/" + goosDetailSecondInfo.getGoods_unit());
            } else {
                tv_Discount.setText("¥" + goosDetailSecondInfo.getGoods_price());
            }
        }

        // The market price is drawn with a strike-through by setting the paint flags directly.
        tv_originalprice.setText("原价:¥" + goosDetailSecondInfo.getGoods_marketprice());
        tv_originalprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tv_storename.setText(goosDetailSecondInfo.getStore_name());
        tv_goodsweight.setText(goosDetailSecondInfo.getSp_value_name());
        // The source row shows only the first source entry's name; the full list opens in the info
        // dialog.
        if (goosDetailSecondInfo.getSourceInfo() != null
                && !goosDetailSecondInfo.getSourceInfo().isEmpty()) {
            tvSecond.setText(goosDetailSecondInfo.getSourceInfo().get(0).getSo_name());
        }

        //暂无评价不显示查看更多
        int commentNum = TextUtils.isEmpty(goosDetailSecondInfo.getEvaluation_count()) ? 0 : Integer.valueOf(goosDetailSecondInfo.getEvaluation_count());
        // With zero comments the link reads "暂无评价" and the comment row is made non-clickable;
        // otherwise it reads "查看全部".
        if (commentNum == 0) {

            tv_allComment.setText("暂无评价");
            ll_commentlist.setClickable(false);
        } else {
            tv_allComment.setText("查看全部");
        }
        tv_richpoint.setText("致富点：" + goosDetailSecondInfo.getPoint_name());
        // The count suffix appears only for a positive count. Example: "12" gives "(12人评论)".
        if (!TextUtils.isEmpty(goosDetailSecondInfo.getEvaluation_count())) {
            if (Integer.parseInt(goosDetailSecondInfo.getEvaluation_count()) > 0) {
                tv_evaluationcount.setText("(" + goosDetailSecondInfo.getEvaluation_count() + "人评论)");
            }
        }
        tv_expressaddress.setText("发货地：" + goosDetailSecondInfo.getExpress_address());
        tv_goodsorigin.setText("产地：" + goosDetailSecondInfo.getGoods_origin());
        //判断评论标签是否存在
        if (goosDetailSecondInfo.getComment_num() != null &&
                !goosDetailSecondInfo.getComment_num().isEmpty()) {
            // Each comment tag shows "title(num)" with fixed styling. Example: title "fresh" with
            // num 3 gives "fresh(3)". The old tags are removed before adding, so reloads do not
            // duplicate them.
            ArrayList<Tag> tags = new ArrayList<>();
            for (CommentNumInfo n : goosDetailSecondInfo.getComment_num()) {
                Tag tag = new Tag(n.getTitle() + "(" + n.getNum() + ")");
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
        // The sample comment block shows only when comment info exists, the count is positive and
        // a star value is present. The star string is parsed as an integer for the rating bar.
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
        //判断是否收藏
        if ((String.valueOf(goosDetailSecondInfo.getIs_collected()).equals("0"))) {//未收藏
            // is_collected is turned into a string, and only "0" counts as not collected. Any
            // other value shows the filled icon.
            iv_collection.setImageResource(R.mipmap.ic_collectthestateless);
            collection_type = false;
        } else {//收藏
            iv_collection.setImageResource(R.mipmap.ic_clickonthecollection);
            collection_type = true;
        }
        //加载搭配推荐
        List<RelevantListBean> tagsge = goosDetailSecondInfo.getRelevantList();
        // The recommendation grid is rebuilt on each load with three columns. Pull-to-refresh and
        // load-more are switched off.
        goodslistadapter = new MultiTypeAdapter(getContext(), tagsge);

        mRecyclerView.setAdapter(goodslistadapter);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mRecyclerView.setFocusable(false);
        mRecyclerView.setLoadingMoreEnabled(false);
        mRecyclerView.setPullRefreshEnabled(false);

        goodslistadapter.setOnRecyclerClickListenter(new OnRecyclerClickListener() {
            @Override
            public void mRecyclerItemViewOnClick(View view, int position) {
                // Each item view's tag carries its RelevantListBean. Tapping reloads this screen
                // in place with that goods id while keeping buyStoreid and goodstype.
                RelevantListBean tag = (RelevantListBean) view.getTag();
                presenter.getCommodityIntroduce(true, tag.getGoods_id(), buyStoreid, goodstype);
            }

            @Override
            public void mRecyclerItemViewOnLongClick(View view, int position) {

            }
        });
        // The banner is replaced and the page scrolls back to the top before the detail images are
        // rebuilt, so a reload opens at the new product's header.
        setBanner(goosDetailSecondInfo);
        mScrollView.smoothScrollTo(0, 0);//滚动到顶部
        initDetails(goosDetailSecondInfo);//初始化详情
        // Removes the listener registered by the previous load so only one remains active on the
        // observer.
        if (scrollChangedListener != null) {
            mScrollView.getViewTreeObserver().removeOnScrollChangedListener(scrollChangedListener);
        }
        scrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
                    @Override
                    public void onScrollChanged() {
                        // The title bar appears once the scroll passes 40 px below llTopAcd's top.
                        // Example: with llTopAcd at 0, a scroll of 41 shows it and a scroll of 40
                        // hides it. The visibility checks ensure each fade runs once per crossing,
                        // not on every scroll event.
                        int y = mScrollView.getScrollY();
                        //头部延渐显示
                        if (y > llTopAcd.getTop() + 40) {
                            //避免重复执行动画
                            if (lltitleContentAcd.getVisibility() == View.GONE) {
                                lltitleContentAcd.startAnimation(showAction());
                                lltitleContentAcd.setVisibility(View.VISIBLE);
                                fltitleNullAcd.setVisibility(View.GONE);
                            }
                        } else {
                            //避免重复执行动画
                            if (lltitleContentAcd.getVisibility() == View.VISIBLE) {
                                lltitleContentAcd.startAnimation(hiddenAction());
                                fltitleNullAcd.startAnimation(showAction());
                                lltitleContentAcd.setVisibility(View.GONE);
                                fltitleNullAcd.setVisibility(View.VISIBLE);
                            }
                        }

                        //top标题状态
                        if (y >= llRecommendAcd.getTop()) {
                            selectTob(R.id.lltop_recommend_acd);
                        } else if (y >= llEvaluateAcd.getTop()) {
                            selectTob(R.id.lltop_evaluate_acd);
                        } else if (y >= llDetailsAcd.getTop()) {
                            selectTob(R.id.lltop_details_acd);
                        } else {
                            selectTob(R.id.lltop_commodity_acd);
                        }
                    }
                };
        mScrollView.getViewTreeObserver().addOnScrollChangedListener(scrollChangedListener);

    }

    /**
     * Copies the image URLs into a new list, and Glide loads each into the banner holder's image
     * view. start() begins autoplay right away, and onStart and onStop then control it.
     */
    private void setBanner(GoosDetailSecondInfo goosDetailSecondInfo) {
        List<String> goods_imgs = new ArrayList<>();
        for (int i = 0; goosDetailSecondInfo.getGoods_imgs().size() > i; i++) {
            goods_imgs.add(goosDetailSecondInfo.getGoods_imgs().get(i));
        }
        mbanner.setAdapter(new BannerImageAdapter<String>(goods_imgs) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                Glide.with(CommodityDetails_OldActivity.this)
                        .load(data)
                        .into(holder.imageView);
            }
        }).start();
    }

    /**
     * Created on first need in setSubData and reused for later countdowns; onDestroy calls its
     * onDestroy.
     */
    private CountDownUtil countDownView;

    /**
     * Presale (1) shows the countdown, the progress steps and the reserve button, and hides the
     * cart/buy bar. Any other value does the reverse.
     */
    private void setSaleStatus() {
        ll_count_down.setVisibility(sale_status == 1 ? View.VISIBLE : View.GONE);
        ll_sub_progress.setVisibility(sale_status == 1 ? View.VISIBLE : View.GONE);
        tv_btn_sub.setVisibility(sale_status == 1 ? View.VISIBLE : View.GONE);
        ll_shoppingcar_buy.setVisibility(sale_status == 1 ? View.GONE : View.VISIBLE);
    }

    /**
     * Chooses the labels, progress steps, target time, date range and button state by shop_state.
     * States 0 to 3 run a countdown. State 4 and unknown states hide it. Progress fills left to
     * right: state 0 selects nothing, state 1 the first step, state 2 adds the first line, state 3
     * the second step, and state 4 the second line. The third step is never selected here.
     */
    private void setSubData() {
        // Both values stay 0 when the relevant time string is empty. The server times are treated
        // as seconds and converted to milliseconds when the countdown starts.
        long targetTime = 0;
        long now = 0;
        int isShowDate = 1;
        String dateRange = "";
        switch (allGoodsDetail.getShop_state()) {
            case 0:
                tv_count_down_tip.setText("距预约开始");
                tv_sub_tag.setText("等待预约");
                tv_sub_progress1.setSelected(false);
                line_sub_1.setSelected(false);
                tv_sub_progress2.setSelected(false);
                line_sub_2.setSelected(false);
                tv_sub_progress3.setSelected(false);
                if (!TextUtils.isEmpty(allGoodsDetail.getSale_start_time())) {
                    // Waiting state: counts down to the sale start, and the button stays
                    // unselected and unclickable.
                    targetTime = Long.parseLong(allGoodsDetail.getSale_start_time());
                    now = Long.parseLong(allGoodsDetail.getNow_time());
                }
                dateRange = DateConvertor.getDateRange(allGoodsDetail.getSale_start_time(), allGoodsDetail.getSale_end_time());
                tv_btn_sub.setSelected(false);
                tv_btn_sub.setClickable(false);
                tv_btn_sub.setText("等待预约");
                break;
            case 1:
                tv_count_down_tip.setText("距预约结束");
                tv_sub_tag.setText("立即预约");
                tv_sub_progress1.setSelected(true);
                line_sub_1.setSelected(false);
                tv_sub_progress2.setSelected(false);
                line_sub_2.setSelected(false);
                tv_sub_progress3.setSelected(false);
                if (!TextUtils.isEmpty(allGoodsDetail.getSale_end_time())) {
                    // Reservation open: counts down to the sale end, and the button becomes
                    // selectable and clickable for clickSub.
                    targetTime = Long.parseLong(allGoodsDetail.getSale_end_time());
                    now = Long.parseLong(allGoodsDetail.getNow_time());
                }
                dateRange = DateConvertor.getDateRange(allGoodsDetail.getSale_start_time(), allGoodsDetail.getSale_end_time());
                tv_btn_sub.setSelected(true);
                tv_btn_sub.setClickable(true);
                tv_btn_sub.setText("立即预约");
                break;
            case 2:
                tv_count_down_tip.setText("距抢购开始");
                tv_sub_tag.setText("等待抢购");
                tv_sub_progress1.setSelected(true);
                line_sub_1.setSelected(true);
                tv_sub_progress2.setSelected(false);
                line_sub_2.setSelected(false);
                tv_sub_progress3.setSelected(false);
                if (!TextUtils.isEmpty(allGoodsDetail.getBuy_start_time())) {
                    // Waiting for the flash sale: the target is buy_start_time and the date range
                    // switches to the buy window.
                    targetTime = Long.parseLong(allGoodsDetail.getBuy_start_time());
                    now = Long.parseLong(allGoodsDetail.getNow_time());
                }
                dateRange = DateConvertor.getDateRange(allGoodsDetail.getBuy_start_time(), allGoodsDetail.getBuy_end_time());
                tv_btn_sub.setSelected(false);
                tv_btn_sub.setClickable(false);
                tv_btn_sub.setText("等待抢购");
                break;
            case 3:
                tv_count_down_tip.setText("距抢购结束");
                tv_sub_tag.setText("立即抢购");
                tv_sub_progress1.setSelected(true);
                line_sub_1.setSelected(true);
                tv_sub_progress2.setSelected(true);
                line_sub_2.setSelected(false);
                tv_sub_progress3.setSelected(false);
                if (!TextUtils.isEmpty(allGoodsDetail.getBuy_end_time())) {
                    // Flash sale running: counts down to buy_end_time, and the button is enabled
                    // so clickSub can take the state-3 path.
                    targetTime = Long.parseLong(allGoodsDetail.getBuy_end_time());
                    now = Long.parseLong(allGoodsDetail.getNow_time());
                }
                dateRange = DateConvertor.getDateRange(allGoodsDetail.getBuy_start_time(), allGoodsDetail.getBuy_end_time());
                tv_btn_sub.setSelected(true);
                tv_btn_sub.setClickable(true);
                tv_btn_sub.setText("立即抢购");
                break;
            case 4:
                tv_sub_tag.setText("活动结束");
                tv_sub_progress1.setSelected(true);
                line_sub_1.setSelected(true);
                tv_sub_progress2.setSelected(true);
                line_sub_2.setSelected(true);
                tv_sub_progress3.setSelected(false);
                if (!TextUtils.isEmpty(allGoodsDetail.getBuy_end_time())) {
                    targetTime = Long.parseLong(allGoodsDetail.getBuy_end_time());
                    now = Long.parseLong(allGoodsDetail.getNow_time());
                }
                dateRange = DateConvertor.getDateRange(allGoodsDetail.getBuy_start_time(), allGoodsDetail.getBuy_end_time());
                tv_btn_sub.setSelected(false);
                tv_btn_sub.setClickable(false);
                tv_btn_sub.setText("活动已结束");
                // Sale over: the date range is still shown, but isShowDate 0 hides the countdown.
                isShowDate = 0;
                break;
            default:
                isShowDate = 0;
                break;
        }
        // The date range text is set for every state. The default case leaves it empty.
        tv_sub_date.setText(dateRange);
        if (isShowDate != 0) {
            ll_count_down.setVisibility(View.VISIBLE);
            if (countDownView == null) {
                countDownView = new CountDownUtil();
            }
            // targetTime and now are reassigned in the switch, so they are not effectively final.
            // Copies are needed for the anonymous callback to capture them.
            long finalNow = now;
            long finalTargetTime = targetTime;
            // Seconds are multiplied by 1000 because start receives milliseconds. Example: now
            // 1,000 and target 4,661 give start values 1,000,000 and 4,661,000.
            countDownView.start(finalNow * 1000, finalTargetTime * 1000, new CountDownUtil.OnCountDownCallBack() {
                @Override
                public void onProcess(int day, int hour, int minute, int second) {
                    String hourStr;
                    String minuteStr;
                    String secondStr;
                    // Days are folded into hours so the display needs no day field, and each part
                    // is zero-padded to two digits. Example: day 1, hour 2, minute 5, second 9
                    // shows "26", "05", "09".
                    if (day > 0) {
                        hour = hour + day * 24;
                    }
                    if (hour < 10) {
                        hourStr = "0" + hour;
                    } else {
                        hourStr = "" + hour;
                    }
                    if (minute < 10) {
                        minuteStr = "0" + minute;
                    } else {
                        minuteStr = "" + minute;
                    }
                    if (second < 10) {
                        secondStr = "0" + second;
                    } else {
                        secondStr = "" + second;
                    }
                    tv_count_down_hour.setText(hourStr);
                    tv_count_down_minute.setText(minuteStr);
                    tv_count_down_second.setText(secondStr);

                }

                @Override
                public void onFinish() {
                    // When the countdown ends, the details are reloaded so the next shop_state
                    // comes from the server. Passing false here differs from the true used
                    // elsewhere.
                    presenter.getCommodityIntroduce(false, commdityid, buyStoreid, goodstype);
                }
            });

        } else {
            ll_count_down.setVisibility(View.GONE);
        }

    }

    private AlphaAnimation mShowAction;

    /**
     * One lazily created fade-in from alpha 0 to 1 over 1000 ms with fillAfter off, reused for
     * both title layers. onDestroy cancels it.
     */
    private AlphaAnimation showAction() {
        if (null == mShowAction) {
            mShowAction = new AlphaAnimation(0.0f, 1.0f);
            mShowAction.setFillAfter(false);
            mShowAction.setDuration(1000);

        }
        return mShowAction;
    }

    private AlphaAnimation mHiddenAction;

    /**
     * Lazily created fade-out from alpha 1 to 0 over 1000 ms. onDestroy cancels it along with the
     * fade-in.
     */
    private AlphaAnimation hiddenAction() {
        if (null == mHiddenAction) {
            mHiddenAction = new AlphaAnimation(1.0f, 0.0f);
            mHiddenAction.setFillAfter(false);
            mHiddenAction.setDuration(1000);
        }
        return mHiddenAction;
    }

    /**
     * Clears the previous product's detail views first, since this runs on every reload. If
     * app_goods_content is non-empty, it adds a 14sp text block with a 10 px bottom margin. It
     * then adds one full-width image per body URL; adjustViewBounds lets each image's height
     * follow its aspect ratio.
     */
    private void initDetails(GoosDetailSecondInfo goosDetailSecondInfo) {
        if (ll_bodypic.getChildCount() > 0) {
            ll_bodypic.removeAllViews();
        }
        if (rl_size.getChildCount() > 0) {
            rl_size.removeAllViews();
        }
        if (!TextUtils.isEmpty(goosDetailSecondInfo.getApp_goods_content())) {
            TextView textView = new TextView(getContext());
            textView.setText(goosDetailSecondInfo.getApp_goods_content());
            textView.setTextColor(ContextCompat.getColor(this, R.color.text_color_01));
            textView.setTextSize(14);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.bottomMargin = 10;
            textView.setLayoutParams(layoutParams);
            ll_bodypic.addView(textView);
        }
        for (int i = 0; i < goosDetailSecondInfo.getApp_goods_body().size(); i++) {
            ImageView imageView = new ImageView(getContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            imageView.setLayoutParams(layoutParams);
            imageView.setAdjustViewBounds(true);
            ll_bodypic.addView(imageView);
            loadLongImg(goosDetailSecondInfo.getApp_goods_body().get(i), imageView);

        }
    }

    /**
     * Requests the URL as a Bitmap into a SimpleTarget first. Only when that request is ready does
     * it start a second Glide load of the same URL into the image view. Both requests use the
     * image_pre_load color as placeholder and skip animation.
     */
    public void loadLongImg(final String url, final ImageView imageView) {
        Glide.with(getContext())
                .asBitmap()
                .load(url)
                .placeholder(R.color.image_pre_load)
                .dontAnimate()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        Glide.with(BaseActivity.getContext())
                                .load(url)
                                .placeholder(R.color.image_pre_load)
                                .dontAnimate()
                                .into(imageView);
                    }
                });
    }


    @Override
    public void successCollection() {
        // Decides by the current local flag: a collected product becomes uncollected with the
        // "取消收藏" toast, and otherwise it becomes collected. The state flips without reloading
        // details.
        if (collection_type) {
            showToast("取消收藏");
            iv_collection.setImageResource(R.mipmap.ic_collectthestateless);
            collection_type = false;
        } else {
            showToast("收藏成功");
            iv_collection.setImageResource(R.mipmap.ic_clickonthecollection);
            collection_type = true;
        }
    }

    @Override
    public void getCarGoodsNum(CarNumInfo carNumInfo) {
        // A null or empty count shows "0" on both badges. Larger numbers are capped for display.
        // Example: "120" gives "99+", while "7" stays "7".
        if (carNumInfo == null || TextUtils.isEmpty(carNumInfo.getCartNum())) {
            tvCartNumAcd.setText("0");
            tvTransparentCartNumAcd.setText("0");
        } else {
            int num = Integer.parseInt(carNumInfo.getCartNum());
            tvCartNumAcd.setText(num > 99 ? "99+" : carNumInfo.getCartNum());
            tvTransparentCartNumAcd.setText(num > 99 ? "99+" : carNumInfo.getCartNum());
        }
    }

    @Override
    public void refresh() {
        // The cart count is requested only when a product id exists and the user is logged in.
        // Otherwise the badges keep their current text.
        if (!TextUtils.isEmpty(commdityid) && getSharedFileUtils().isLogin()) {
            presenter.getGoodsNum(commdityid);
        }
    }

    @Override
    public void checkEnterPage(CheckEnterPageInfo info, final int type) {
        // Status 1 means enterprise info is complete, so the original action continues with the
        // button id sent to presenter.checkEnterPage. Otherwise the server message is shown with a
        // button that opens the company verification page in WebViewActivity.
        if (1 == info.getStatus()) {
            clickRequest(type);
        } else {
            showOkCancelAlertDialog(this, true, getString(R.string.text_hint), info.getInfo(), "去注册", getString(R.string.text_back), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissOkCancelAlertDialog();
                    Bundle bundle = new Bundle();
                    bundle.putString("URL", "https://www.mall.example/index.php/Mobile/User/companyidentify");
                    openActivity(WebViewActivity.class, bundle);
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissOkCancelAlertDialog();
                }
            });

        }

    }


    @Override
    public void subSucess(SubGoodsInfo info) {
        String content;
        // Without server content, a three-line notice is built whose first line formats
        // buy_start_time (seconds × 1000) as "yyyy-MM-dd HH:mm". With server content, that content
        // is used and the title is replaced by "友情提示".
        if (TextUtils.isEmpty(info.getContent())) {
            content = "1.抢购时间：" + DateConvertor.getTimestampString(Long.parseLong(allGoodsDetail.getBuy_start_time()) * 1000, "yyyy-MM-dd HH:mm") +
                    "\n2.查看预约商品请至：我的-我的预约" +
                    "\n3.查看我已成功分享好友：我的-我的合伙人";
        } else {
            info.setTitle("友情提示");
            content = info.getContent();
        }
        // The share info is passed in the parameter named telephone, which the dialog displays as
        // its extra text line.
        showSubSucessDialog(info.getTitle(), content, info.getShare_info(),
                getString(R.string.find_share), getString(R.string.share_freind));
    }

    private Dialog subSuccessDialog;

    public void showSubSucessDialog(String title, String content, String telephone, String mServiceMes, String mUsedMes) {
        // Any dialog still showing is dismissed before a new one is created, so at most one
        // success dialog is visible.
        if (subSuccessDialog != null && subSuccessDialog.isShowing()) {
            subSuccessDialog.dismiss();
        }
        // The first button opens the sales-member URL from getURLInfo(), and the second opens the
        // promotion code page. Both close the dialog after starting the web screen.
        subSuccessDialog = CustomeDialog.createSubscribeGoods(this,
                false, title, content, telephone, mServiceMes, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(CommodityDetails_OldActivity.this, WebViewActivity.class);
                        intent.putExtra("URL", getURLInfo().getSales_member());
                        startActivity(intent);
                        if (subSuccessDialog != null && subSuccessDialog.isShowing()) {
                            subSuccessDialog.dismiss();
                        }
                    }
                }, mUsedMes, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(CommodityDetails_OldActivity.this, WebViewActivity.class);
                        intent.putExtra("URL", "https://www.mall.example//Mobile/SecLevelSale/sec_myGeneralizeCode");
                        startActivity(intent);
                        if (subSuccessDialog != null && subSuccessDialog.isShowing()) {
                            subSuccessDialog.dismiss();
                        }
                    }
                });
        subSuccessDialog.show();

    }

    private Dialog subWarnDialog;

    /**
     * Uses the same dialog layout as the success dialog. Its extra line is tishi_2 when present,
     * otherwise a fixed message about sharing with friends.
     */
    public void showSubWarningDialog(String title, String content) {
        if (subWarnDialog != null && subWarnDialog.isShowing()) {
            subWarnDialog.dismiss();
        }
        String telephone = TextUtils.isEmpty(allGoodsDetail.getTishi_2()) ? "亲，您预约成功后，还可以分享5位好友，获得再次购买抢购资格哦~" : allGoodsDetail.getTishi_2();
        String mServiceMes = getString(R.string.find_share);
        String mUsedMes = getString(R.string.share_freind);
        subWarnDialog = CustomeDialog.createSubscribeGoods(this,
                false, title, content, telephone, mServiceMes, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(CommodityDetails_OldActivity.this, WebViewActivity.class);
                        intent.putExtra("URL", getURLInfo().getSales_member());
                        startActivity(intent);
                        if (subWarnDialog != null && subWarnDialog.isShowing()) {
                            subWarnDialog.dismiss();
                        }
                    }
                }, mUsedMes, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(CommodityDetails_OldActivity.this, WebViewActivity.class);
                        intent.putExtra("URL", "https://www.mall.example//Mobile/SecLevelSale/sec_myGeneralizeCode");
                        startActivity(intent);
                        if (subWarnDialog != null && subWarnDialog.isShowing()) {
                            subWarnDialog.dismiss();
                        }
                    }
                });
        subWarnDialog.show();
    }

    /**
     * @param type 立即购买和加入购物车
     */
    private void clickRequest(int type) {
        // type is the id of the button that started the flow. The cart id opens the picker in mode
        // "1", and the buy id opens it in mode "2". Each mode uses only one callback method; the
        // other is empty.
        if (type == R.id.ll_addshoppingcar) {
            if (allGoodsDetail != null && allGoodsDetail.getSpecList() != null && !allGoodsDetail.getSpecList().isEmpty()) {
                createShoppingcar(allGoodsDetail, "1", new OnShopCartCallback() {
                    @Override
                    public void rightOffPurchase(Integer position, int goodsnum) {

                    }

                    @Override
                    public void addToShopCart(String goodsid, String goodsSpecid, String goodscount, String goodsSpeclimit) {
                        // The goods id comes from allGoodsDetail, not from the callback's goodsid
                        // argument. The spec id, count and limit flag come from the dialog.
                        presenter.addShoppingcar(allGoodsDetail.getGoods_id(), goodsSpecid, goodscount, goodsSpeclimit, buyStoreid, goodstype);
                    }
                }).show();
            } else {
                showToast("商品信息为空");
            }
        } else if (type == R.id.ll_rightoffpurchase) {
            if (allGoodsDetail != null && allGoodsDetail.getSpecList() != null && !allGoodsDetail.getSpecList().isEmpty()) {
                createShoppingcar(allGoodsDetail, "2", new OnShopCartCallback() {
                    @Override
                    public void addToShopCart(String goodsid, String goodsSpecid, String goodscount, String goodsSpeclimit) {


                    }

                    @Override
                    public void rightOffPurchase(Integer position, int goodsNum) {
                        Bundle bundle = new Bundle();
                        // The chosen count is written into the shared details object before it is
                        // serialized. PurchaseActivity then receives the whole object plus the
                        // spec index, count and a "1"/"0" enterprise flag.
                        allGoodsDetail.setNum(goodsNum);
                        bundle.putSerializable("value", allGoodsDetail);
                        bundle.putString("specification", position + "");
                        bundle.putString("goodsnum", goodsNum + "");
                        bundle.putString("goodsType", ENTERPRISE_PROCUREMENT.equals(goodstype) ? "1" : "0");
                        openActivity(PurchaseActivity.class, bundle);
                    }
                }).show();
            }
        }

    }


    /**
     * 加入购物车 弹窗
     *
     * @param goodsDetailInfo
     * @return
     */

    public Dialog createShoppingcar(GoosDetailSecondInfo goodsDetailInfo, String type, OnShopCartCallback addShopCarCallback) {
        // The context must be an Activity because it is cast to read the display height. The
        // dialog is two thirds of the screen height plus CommonUtils.dip2px_(this, 40). Example: a
        // 1920 px display gives 1280 px plus that value.
        Context context = BaseActivity.getContext();
        final Dialog dialog = new Dialog(context, R.style.DialogShopcar);
        View contentView = LayoutInflater.from(context).inflate(R.layout.addshopcar_dialog, null);
        dialog.setContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.main_menu_animstyle); // 添加动画
        WindowManager.LayoutParams lp; // 获取对话框当前的参数值
        lp = dialogWindow.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = ((Activity) context).getWindowManager().getDefaultDisplay().getHeight(); // 新位置Y坐标
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = ((Activity) context).getWindowManager().getDefaultDisplay().getHeight() * 2 / 3 + CommonUtils.dip2px_(this, 40); // 高度
        dialog.onWindowAttributesChanged(lp);
        dialog.setCanceledOnTouchOutside(true);
        //商品最少购买数量
        String goodsNum = ENTERPRISE_PROCUREMENT.equals(goodstype) ? goodsDetailInfo.getSpecList().get(0).getBatch_number() : goodsDetailInfo.getSpecList().get(0).getLeast_number();
        ScrollView sv_rg = contentView.findViewById(R.id.sv_shop_car_parent);
        TextView price = (TextView) contentView.findViewById(R.id.iv_price);
        Button addcar = (Button) contentView.findViewById(R.id.bt_addshopcar);
        ImageView exit = (ImageView) contentView.findViewById(R.id.iv_exit);
        ImageView goodsimg = (ImageView) contentView.findViewById(R.id.iv_goodsimg);
        ImageView reduce_goods = (ImageView) contentView.findViewById(R.id.iv_reduce_goods);
        ImageView add_goods = (ImageView) contentView.findViewById(R.id.iv_add_goods);
        EditText tv_number_goods = (EditText) contentView.findViewById(R.id.tv_number_goods);
        TextView tv_stock = (TextView) contentView.findViewById(R.id.tv_stock);
        FlexboxLayout layoutTag = (FlexboxLayout) contentView.findViewById(R.id.layoutTag);
        // Starts at the first spec's minimum quantity (batch_number for enterprise goods,
        // least_number otherwise) and puts the cursor at the end of the text.
        tv_number_goods.setText(goodsNum);
        Editable etable = tv_number_goods.getText();
        Selection.setSelection(etable, etable.length());
        // 修改ScrollView的高度
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) sv_rg.
                getLayoutParams(); // 取控件当前的布局参数

        // The spec scroll area gets two thirds of the display height minus
        // CommonUtils.dip2px_(this, 125), leaving room for the header and buttons within the
        // dialog height.
        linearParams.height = ((Activity) context).getWindowManager().getDefaultDisplay().getHeight() * 2 / 3 - CommonUtils.dip2px_(this, 125);
        sv_rg.setLayoutParams(linearParams);
        // Decrements only while the quantity is above the selected spec's minimum, and ignores
        // empty text. Example: with minimum 3, "4" becomes "3" and a further tap leaves "3".
        reduce_goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //数量减一，不低于最少购买数量
                if (TextUtils.isEmpty(tv_number_goods.getText().toString().trim())) {
                    return;
                }
                if (ENTERPRISE_PROCUREMENT.equals(goodstype) ? Integer.valueOf(tv_number_goods.getText().toString().trim()) > Integer.valueOf(goodsDetailInfo.getSpecList().get(currentGoodSizePos).getBatch_number()) : Integer.valueOf(tv_number_goods.getText().toString().trim()) > Integer.valueOf(goodsDetailInfo.getSpecList().get(currentGoodSizePos).getLeast_number())) {
                    tv_number_goods.setText("" + (Integer.valueOf(tv_number_goods.getText().toString().trim()) - 1));
                }
            }
        });
        // Increments only while the quantity is below the selected spec's goods_stock, and ignores
        // empty text. Example: with stock 5, "4" becomes "5" and then stays there.
        add_goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //数量加一，不超过库存
                if (TextUtils.isEmpty(tv_number_goods.getText().toString().trim())) {
                    return;
                }
                if (Integer.valueOf(tv_number_goods.getText().toString().trim()) < Integer.valueOf(goodsDetailInfo.getSpecList().get(currentGoodSizePos).getGoods_stock())) {
                    tv_number_goods.setText("" + (Integer.valueOf(tv_number_goods.getText().toString().trim()) + 1));
                }
            }
        });
        //价格
        if (ENTERPRISE_PROCUREMENT.equals(goodstype)) {
            // The price shown first belongs to spec 0, matching the spec the loop below selects.
            price.setText("¥" + goodsDetailInfo.getSpecList().get(0).getBatch_price());
        } else {
            price.setText("¥" + goodsDetailInfo.getSpecList().get(0).getSp_price());
        }

        //加入购物车与立即购买的按钮文字
        if (type == "1") {
            addcar.setText("加入购物车");
        } else if (type == "2") {
            addcar.setText("立即购买");
        }
        //库存
        tv_stock.setText("[库存" + goodsDetailInfo.getGoods_stock() + "]");
        // The stock label set just above starts from the goods-level stock. A spec tap replaces it
        // with that spec's own stock.
        if (layoutTag.getChildCount() != 0) {
            layoutTag.removeAllViews();
        }
        // Adds one tag per spec, showing its name and its image only when sp_image is non-empty.
        for (int i = 0; i < goodsDetailInfo.getSpecList().size(); i++) {
            GoosDetailSecondInfo.SpecListBean item = goodsDetailInfo.getSpecList().get(i);
            View converView = LayoutInflater.from(context).inflate(R.layout.layout_tag, layoutTag, false);
            //规格图片
            ImageView iv_specs = (ImageView) converView.findViewById(R.id.iv_spec_tag);
            TextView textView = (TextView) converView.findViewById(R.id.tvName);
            LinearLayout ll_spec_tag = (LinearLayout) converView.findViewById(R.id.ll_spec_tag);
            textView.setText(item.getSp_value_name());
            if (!TextUtils.isEmpty(goodsDetailInfo.getSpecList().get(i).getSp_image())) {
                ImageLoaderUtil.getImageLoaderInstance().loadImgDefault(getContext(), goodsDetailInfo.getSpecList().get(i).getSp_image(), iv_specs);
                iv_specs.setVisibility(View.VISIBLE);
            } else {
                iv_specs.setVisibility(View.GONE);
            }
            // A final copy of the loop index, so the click listener loads the image of its own
            // spec.
            int finalI = i;
            // Loads the tapped spec's image into the header and deselects the tag at the old
            // currentGoodSizePos before selecting this one. It then updates the price and stores
            // the new index. The quantity and stock reset to the new spec's minimum and stock.
            ll_spec_tag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //更新图片值
                    ImageLoaderUtil.getImageLoaderInstance().loadImgDefault(BaseActivity.getContext(), goodsDetailInfo.getSpecList().get(finalI).getSp_image(), goodsimg);
                    layoutTag.getChildAt(currentGoodSizePos).findViewById(R.id.ll_spec_tag).setSelected(false);
                    ll_spec_tag.setSelected(true);
                    //规格价格
                    String priceStr = ENTERPRISE_PROCUREMENT.equals(goodstype) ? item.getBatch_price() : item.getSp_price();
                    price.setText("¥" + priceStr);
                    //更新现在选中的值
                    currentGoodSizePos = layoutTag.indexOfChild(converView);
                    //最少购买数量
                    tv_number_goods.setText(ENTERPRISE_PROCUREMENT.equals(goodstype) ? goodsDetailInfo.getSpecList().get(currentGoodSizePos).getBatch_number() : goodsDetailInfo.getSpecList().get(currentGoodSizePos).getLeast_number());
                    //更新库存数量
                    tv_stock.setText("[库存" + goodsDetailInfo.getSpecList().get(currentGoodSizePos).getGoods_stock() + "]");
                }
            });
            // The first spec starts selected, its image loads into the header, and
            // currentGoodSizePos resets to 0 so an index left over from an earlier dialog is not
            // used.
            if (i == 0) {
                converView.setSelected(true);
                ImageLoaderUtil.getImageLoaderInstance().loadImgDefault(getContext(), goodsDetailInfo.getSpecList().get(i).getSp_image(), goodsimg);
                currentGoodSizePos = 0;
            }
            layoutTag.addView(converView);
        }
        addcar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isMinGoods is true when the entered quantity is below the selected spec's
                // minimum. Empty text is caught by the next condition instead.
                boolean isMinGoods = !TextUtils.isEmpty(tv_number_goods.getText().toString().trim()) && (ENTERPRISE_PROCUREMENT.equals(goodstype) ? Integer.valueOf(tv_number_goods.getText().toString().trim()) < Integer.valueOf(goodsDetailInfo.getSpecList().get(currentGoodSizePos).getBatch_number()) : Integer.valueOf(tv_number_goods.getText().toString().trim()) < Integer.valueOf(goodsDetailInfo.getSpecList().get(currentGoodSizePos).getLeast_number()));

                // Validation order: empty or below the minimum shows the minimum, then above the
                // spec's stock is rejected. Only quantities in between reach the callbacks.
                if (TextUtils.isEmpty(tv_number_goods.getText().toString().trim()) || isMinGoods) {
                    String num = ENTERPRISE_PROCUREMENT.equals(goodstype) ? goodsDetailInfo.getSpecList().get(currentGoodSizePos).getBatch_number() : goodsDetailInfo.getSpecList().get(currentGoodSizePos).getLeast_number();
                    showToast("商品最低购买数量" + num);
                    return;
                }
                if (Integer.valueOf(tv_number_goods.getText().toString().trim()) > Integer.valueOf(goodsDetailInfo.getSpecList().get(currentGoodSizePos).getGoods_stock())) {
                    showToast("购买数量超过库存");
                    return;
                }

                if (type == "1") {
                    if (getSharedFileUtils().isLogin()) {
                        String goodscount = tv_number_goods.getText().toString().trim();
                        // The limit flag is "1" when the spec's batch_number is 0 or less, or when
                        // the quantity is below it; otherwise it is "2". Example: batch 10 with
                        // quantity 12 gives "2", with quantity 5 gives "1", and batch 0 gives "1".
                        String max = Integer.parseInt(goodsDetailInfo.getSpecList().get(currentGoodSizePos).getBatch_number()) <= 0 || Integer.parseInt(tv_number_goods.getText().toString().trim()) < Integer
                                .parseInt(goodsDetailInfo.getSpecList().get(currentGoodSizePos).getBatch_number()) ? "1" : "2";
                        addShopCarCallback.addToShopCart(goodsDetailInfo.getGoods_id(), goodsDetailInfo.getSpecList().get(currentGoodSizePos).getGoods_spec_id(), goodscount, max);
                        dialog.dismiss();
                    }
                } else if (type == "2") {
                    // Buy mode passes the selected spec index and the parsed quantity to
                    // rightOffPurchase, then closes the picker.
                    addShopCarCallback.rightOffPurchase(currentGoodSizePos, Integer.parseInt(tv_number_goods.getText().toString().trim()));
                    dialog.dismiss();
                }


            }
        });
        exit.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        }));
        // Returned unshown; clickRequest calls show() on it.
        return dialog;
    }


    /**
     * The first call builds the dialog around the given list. Later calls reuse it, switching the
     * title and copying the new rows into listInfo. Example: opening specs and then source info
     * reuses one dialog with a new title and rows.
     */
    private void showInfoAlertDialog(List<GoodsDetailBaseInfo> showInfos, int resId) {
        if (infoDialog == null) {
            infoDialog = getInfoAlertDialog(showInfos, resId);

        } else {
            tvInfoTitle.setText(resId == R.id.ll_specifications ? "规格信息" : "溯源信息");
            listInfo.clear();
            listInfo.addAll(showInfos);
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
     * Assigns rvInfo, listInfo, adapterInfo and tvInfoTitle, which showInfoAlertDialog relies on
     * for reuse. listInfo becomes the caller's list object itself. The window is two thirds of the
     * display height, and the content area is that height minus CommonUtils.dip2px_(this, 40).
     */
    public Dialog getInfoAlertDialog(List<GoodsDetailBaseInfo> showInfos, int resId) {
        final View view = LayoutInflater.from(this).inflate(R.layout.goods_detail_info_dialog_layout, null);
        rvInfo = view.findViewById(R.id.rv_infoList_gdidl);
        LinearLayout ll_top_parent = view.findViewById(R.id.ll_top_parent);
        listInfo = showInfos;
        adapterInfo = new MultiTypeAdapter(this, listInfo);
        rvInfo.setLayoutManager(new LinearLayoutManager(this));
        // Adds a divider between rows. The decoration is added only here, so reusing the dialog
        // does not stack extra dividers.
        rvInfo.addItemDecoration(new DividerItemDecoration(this,
                1, false, true));
        rvInfo.setAdapter(adapterInfo);

        tvInfoTitle = view.findViewById(R.id.tv_title_gdidl);
        tvInfoTitle.setText(resId == R.id.ll_specifications ? "规格信息" : "溯源信息");
        TextView tvBtn = view.findViewById(R.id.tv_btn_gdidl);
        tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissInfoAlertDialog();
            }
        });
        // 定义Dialog布局和参数
        Dialog dialog = new Dialog(this, R.style.Dialog);
        // The content view is full width, and its height comes from the window and layout sizing
        // below.
        dialog.setContentView(view, new ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.main_menu_animstyle); // 添加动画
        WindowManager.LayoutParams lp; // 获取对话框当前的参数值
        lp = dialogWindow.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = getWindowManager().getDefaultDisplay().getHeight(); // 新位置Y坐标
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = getWindowManager().getDefaultDisplay().getHeight() * 2 / 3; // 高度
        // 修改内容区域的高度
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) ll_top_parent.
                getLayoutParams(); // 取控件当前的布局参数

        linearParams.height = getWindowManager().getDefaultDisplay().getHeight() * 2 / 3 - CommonUtils.dip2px_(this, 40);
        ll_top_parent.setLayoutParams(linearParams);
        // The sized attributes are applied to the dialog window. Tapping outside closes it, as
        // does the button wired above through dismissInfoAlertDialog.
        dialog.onWindowAttributesChanged(lp);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

}
