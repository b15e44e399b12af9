/*
 * Shows one product's detail page and lets the user collect it, add it to the cart or buy it now.
 * onCreateView reads the goods id, goods type and buying-store id from the host activity's intent
 * and asks the presenter to load them; the presenter answers through setCommodityIntroduce, which
 * fills the views, the related-goods grid and the banner, and keeps the data in allGoodsDetail for
 * every later click. The add-to-cart and buy buttons first check login; for goods type "1" (bulk
 * purchase) they then go through presenter.checkEnterPage, whose answer arrives in checkEnterPage
 * before clickRequest opens the bottom sheet built by createShoppingcar. That sheet tracks the
 * chosen spec in currentGoodSizePos and reports back through an OnShopCartCallback. On every
 * resume, refresh asks for the cart count, which getCarGoodsNum publishes through ShopCartEvent.
 */
package com.garmefen.seven.kid.mall.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.flexbox.FlexboxLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.activity.BaseActivity;
import com.garmefen.seven.kid.mall.activity.LoginActivity;
import com.garmefen.seven.kid.mall.activity.PurchaseActivity;
import com.garmefen.seven.kid.mall.activity.WebViewActivity;
import com.garmefen.seven.kid.mall.adapter.MultiTypeAdapter;
import com.garmefen.seven.kid.mall.entity.CarNumInfo;
import com.garmefen.seven.kid.mall.entity.CheckEnterPageInfo;
import com.garmefen.seven.kid.mall.entity.GoodsDetailBaseInfo;
import com.garmefen.seven.kid.mall.entity.GoosDetailSecondInfo;
import com.garmefen.seven.kid.mall.entity.RelevantListBean;
import com.garmefen.seven.kid.mall.entity.SubGoodsInfo;
import com.garmefen.seven.kid.mall.event.ShopCartEvent;
import com.garmefen.seven.kid.mall.interfaces.OnRecyclerClickListener;
import com.garmefen.seven.kid.mall.interfaces.OnShopCartCallback;
import com.garmefen.seven.kid.mall.presenter.CommodityIntroducePresenter;
import com.garmefen.seven.kid.mall.view.CommodityIntroduceView;
import com.garmefen.seven.kid.mall.view.MyScrollView;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品介绍fragment
 */
public class CommodityIntroduceFragment extends BaseFragment<CommodityIntroduceView, CommodityIntroducePresenter> implements CommodityIntroduceView {

    private static final String ENTERPRISE_PROCUREMENT = "1";  //批量采购

    @BindView(R.id.mScrollView)
    MyScrollView mScrollView;
    @BindView(R.id.mRecyclerView)
    XRecyclerView mRecyclerView;
    @BindView(R.id.tv_goodsname)
    TextView tv_goodsname;
    @BindView(R.id.tv_advertisingwords)
    TextView tv_advertisingwords;
    @BindView(R.id.tv_Discount)
    TextView tv_Discount;
    @BindView(R.id.tv_the_purchase_fcd)
    TextView tvThePurchaseFcd;
    @BindView(R.id.tv_originalprice)
    TextView tv_originalprice;
    @BindView(R.id.tv_storename)
    TextView tv_storename;
    @BindView(R.id.tv_goodsweight)
    TextView tv_goodsweight;
    @BindView(R.id.tv_second)
    TextView tvSecond;
    @BindView(R.id.tv_allComment)
    TextView tv_allComment;
    @BindView(R.id.tv_richpoint)
    TextView tv_richpoint;
    @BindView(R.id.tv_evaluationcount)
    TextView tv_evaluationcount;
    @BindView(R.id.tv_username)
    TextView tv_username;
    @BindView(R.id.tv_evaluate)
    TextView tv_evaluate;
    @BindView(R.id.ll_shoppingcar)
    LinearLayout ll_shoppingcar;
    @BindView(R.id.ll_addshoppingcar)
    LinearLayout ll_addshoppingcar;
    @BindView(R.id.ll_rightoffpurchase)
    LinearLayout ll_rightoffpurchase;
    @BindView(R.id.tv_expressaddress)
    TextView tv_expressaddress;
    @BindView(R.id.tv_goodsorigin)
    TextView tv_goodsorigin;
    @BindView(R.id.iv_collection)
    ImageView iv_collection;
    @BindView(R.id.rb_score)
    RatingBar rb_score;
    @BindView(R.id.iv_cart)
    ImageView iv_cart;
    @BindView(R.id.ll_comment)
    LinearLayout ll_comment;
    @BindView(R.id.ll_specifications)
    LinearLayout ll_specifications;
    @BindView(R.id.banner)
    Banner mbanner;
    @BindView(R.id.ll_phoneme)
    LinearLayout ll_phoneme;
    @BindView(R.id.ll_commentlist)
    LinearLayout ll_commentlist;
    @BindView(R.id.tv_environment)
    TextView tv_environment;
    @BindView(R.id.tv_farming)
    TextView tv_farming;
    @BindView(R.id.tv_nutrition)
    TextView tv_nutrition;
    @BindView(R.id.tv_goodstype)
    TextView tv_goodstype;
    /**
     * Mirrors whether the shown goods is collected. setCommodityIntroduce sets it from
     * is_collected, and successCollection flips it after each successful collect call, so the icon
     * and toast follow the previous value.
     */
    public boolean collection_type;
    /**
     * commdityid, goodstype and buyStoreid are read once from the intent extras. A goodstype of
     * "1" selects bulk-purchase prices and minimums throughout, and refresh keeps using the id
     * from the extras.
     */
    private String commdityid;
    private String goodstype;
    private String buyStoreid;
    private MultiTypeAdapter goodslistadapter;
    /**
     * Null until the first setCommodityIntroduce call. The click handlers and getGoodDetail check
     * for null before reading it.
     */
    public GoosDetailSecondInfo allGoodsDetail;
    /**
     * Opened in WebViewActivity under the "URL" key when the customer-service button is tapped.
     */
    public String serviceUrl="https://mall.example/Mobile/Store/service";

    /**
     * Holds the ButterKnife binding made in onCreateView; onDestroyView releases it.
     */
    Unbinder unbinder;

    /**
     * The info dialog and its views are built once by getInfoAlertDialog and reused. listInfo is
     * the same list object the adapter holds, so showInfoAlertDialog refills it in place.
     */
    private Dialog infoDialog;
    private RecyclerView rvInfo;
    private MultiTypeAdapter adapterInfo;
    private List<GoodsDetailBaseInfo> listInfo;
    private TextView tvInfoTitle;

    /**
     * Takes no arguments, because the fragment reads its data from the host activity's intent
     * rather than from fragment arguments.
     */
    public static CommodityIntroduceFragment newInstance() {
        CommodityIntroduceFragment fragment = new CommodityIntroduceFragment();
        return fragment;
    }

    @Override
    protected CommodityIntroducePresenter initPresenter() {
        return new CommodityIntroducePresenter();
    }

    /**
     * 初始化
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_commodity_detail, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The extras come from the host activity's intent. Without extras no load request is sent,
        // and the page stays unfilled until something else calls setCommodityIntroduce.
        Bundle extras = getActivity().getIntent().getExtras();
        if (extras != null) {
            commdityid = extras.getString("COMMODITY_DETAILS");
            goodstype = extras.getString("goodsType");
            buyStoreid = extras.getString("buyStoreId");
            // The presenter delivers the loaded details to setCommodityIntroduce.
            presenter.getCommodityIntroduce(true, commdityid, buyStoreid, goodstype);
        }
        // Hides the enter-store button for bulk purchase. setCommodityIntroduce sets this again
        // from the goods_type of the loaded data.
        ll_shoppingcar.setVisibility("1".equals(goodstype) ? View.GONE : View.VISIBLE);
        return view;
    }


    /**
     * 刷新
     */
    @Override
    public void onResume() {
        // Runs before super.onResume, so the cart count is requested again each time the page
        // comes back, for example after returning from LoginActivity or PurchaseActivity.
        refresh();
        super.onResume();
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.ll_collection, R.id.ll_addshoppingcar, R.id.ll_shoppingcar, R.id.ll_rightoffpurchase, R.id.ll_phoneme, R.id.ll_specifications, R.id.ll_second,R.id.ll_rule})
    public void OnClick(View view) {
        // ll_rule is bound here but has no case, so a tap on it falls through to default and does
        // nothing.
        switch (view.getId()) {
            case R.id.ll_collection://收藏
                // Collecting checks the stored member id rather than isLogin. Before the details
                // have loaded, a logged-in tap is silently ignored.
                if (!getSharedFileUtils().getMemberId().isEmpty()) {
                    if (allGoodsDetail != null) presenter.doColletion(allGoodsDetail.getGoods_id(), allGoodsDetail.getBuy_store_id());
                } else {
                    showToast("登录后才能收藏~");
                }
                break;

            case R.id.ll_addshoppingcar://加入购物车
                // For bulk purchase the view id goes to the presenter and comes back in
                // checkEnterPage, so the same action resumes only after the server allows it.
                // Other goods go straight to clickRequest.
                if (getSharedFileUtils().isLogin()) {
                    if ("1".equals(goodstype)) {  //批量采购
                        presenter.checkEnterPage(R.id.ll_addshoppingcar);
                    } else {
                        clickRequest(R.id.ll_addshoppingcar);
                    }
                } else {
                    // When the user is not logged in, confirming the dialog opens LoginActivity,
                    // and cancelling only closes the dialog.
                    showOkCancelAlertDialog(getActivity(), false, "温馨提示", "登录后才进行购买商品哟~",
                            "确定", "取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dismissOkCancelAlertDialog();
                                    openActivity(LoginActivity.class);
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dismissOkCancelAlertDialog();
                                }
                            });
                }
                break;

            case R.id.ll_shoppingcar://进入店铺
                // Ignored until the details have loaded, because the store URL comes from them.
                if (allGoodsDetail == null) break;
                Bundle bundle_shop = new Bundle();
                bundle_shop.putString("URL", allGoodsDetail.getStore_url());
                openActivity(WebViewActivity.class, bundle_shop);
                break;
            case R.id.ll_phoneme://客服电话
                Bundle bundle_store = new Bundle();
                bundle_store.putString("URL", serviceUrl);
                openActivity(WebViewActivity.class, bundle_store);
                break;
            case R.id.ll_rightoffpurchase://立即购买
                // Follows the same login, then bulk check, then clickRequest path as add-to-cart,
                // but with the buy-now view id.
                if (getSharedFileUtils().isLogin()) {
                    if ("1".equals(goodstype)) {  //批量采购
                        presenter.checkEnterPage(R.id.ll_rightoffpurchase);
                    } else {
                        clickRequest(R.id.ll_rightoffpurchase);
                    }
                } else {
                    showOkCancelAlertDialog(getActivity(), false, "温馨提示", "登录后才进行购买商品哟~",
                            "确定", "取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dismissOkCancelAlertDialog();
                                    openActivity(LoginActivity.class);
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dismissOkCancelAlertDialog();
                                }
                            });
                }
                break;
            case R.id.ll_specifications://规格
                // Shows the specification dialog only when a non-empty spec list is loaded, which
                // getGoodsInfoList relies on.
                if (allGoodsDetail != null && allGoodsDetail.getSpecList() != null && !allGoodsDetail.getSpecList().isEmpty()) {
                    showInfoAlertDialog(getGoodsInfoList(R.id.ll_specifications), R.id.ll_specifications);
                }

                break;
            case R.id.ll_second://溯源信息
                // Shows the traceability dialog only when a non-empty source list is loaded.
                if (allGoodsDetail != null && allGoodsDetail.getSourceInfo() != null && !allGoodsDetail.getSourceInfo().isEmpty()) {
                    showInfoAlertDialog(getGoodsInfoList(R.id.ll_second), R.id.ll_second);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds key/value rows for the info dialog, one per spec or per source entry. For example, a
     * spec named 500g with sp_price 12 becomes "500g:" and the RMB symbol followed by 12; for bulk
     * purchase, batch_price is used instead. Any typeId other than ll_specifications reads the
     * source list. The caller must make sure allGoodsDetail and the chosen list are non-null.
     */
    private List<GoodsDetailBaseInfo> getGoodsInfoList(int typeId) {
        List<GoodsDetailBaseInfo> listBack = new ArrayList<>();
        if (typeId == R.id.ll_specifications) {
            for (GoosDetailSecondInfo.SpecListBean item : allGoodsDetail.getSpecList()) {
                String key = item.getSp_value_name() + ":";
                String values = "1".equals(goodstype) ? getResources().getString(R.string.RMB) + item.getBatch_price() : getResources().getString(R.string.RMB) + item.getSp_price();
                listBack.add(new GoodsDetailBaseInfo(key, values));
            }
        } else {
            for (GoosDetailSecondInfo.SourceInfoBean it : allGoodsDetail.getSourceInfo()) {
                String key = it.getSo_name() + ":";
                String values = it.getSo_value();
                listBack.add(new GoodsDetailBaseInfo(key, values));
            }
        }

        return listBack;
    }

    /**
     * 商品介绍
     */
    @Override
    public void setCommodityIntroduce(GoosDetailSecondInfo info) {
        // Replaces the shared details on every load, including loads started by tapping a related
        // goods.
        allGoodsDetail = info;
        // Uses the loaded goods_type, while the price branches below use goodstype from the intent
        // extras.
        ll_shoppingcar.setVisibility("1".equals(allGoodsDetail.getGoods_type()) ? View.GONE : View.VISIBLE);
        tv_goodsname.setText(allGoodsDetail.getGoods_name());
        if (!TextUtils.isEmpty(allGoodsDetail.getGoods_jingle())) {
            tv_advertisingwords.setText(allGoodsDetail.getGoods_jingle());
        } else {
            tv_advertisingwords.setVisibility(View.GONE);
        }
        // Hides the minimum-order label on every load. The bulk branch below still fills its text.
        tvThePurchaseFcd.setVisibility(View.GONE);
        if ("1".equals(goodstype)) {
            // For example, a batch_price of 20, a unit of box and a batch_number of 5 give
            // "采购价:¥20/box" and "5box起购".
            tv_Discount.setText("采购价:¥" + info.getBatch_price() + "/" + info.getGoods_unit());
            tvThePurchaseFcd.setText(info.getBatch_number() + info.getGoods_unit() + "起购");
        } else {
            tv_Discount.setText(info.getGoods_price() + "/" + info.getGoods_unit());
        }
        tv_originalprice.setText("原价:¥" + info.getGoods_marketprice());
        // Draws the original market price struck through.
        tv_originalprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);   //中划线
        tv_storename.setText(allGoodsDetail.getStore_name());
        tv_goodsweight.setText(allGoodsDetail.getSp_value_name());
        // The first traceability entry's name serves as the summary line. It is left unchanged
        // when there are no entries.
        if (allGoodsDetail.getSourceInfo() != null && !allGoodsDetail.getSourceInfo().isEmpty()) {
            tvSecond.setText(info.getSourceInfo().get(0).getSo_name());
        }
        // An empty evaluation_count counts as zero reviews. With zero reviews, the comment list
        // stops taking taps.
        if (TextUtils.isEmpty(allGoodsDetail.getEvaluation_count()) || Integer.valueOf(allGoodsDetail.getEvaluation_count()) == 0) {
            tv_allComment.setText("暂无评价");
            ll_commentlist.setClickable(false);
        } else {
            tv_allComment.setText("查看所有评价");
        }
        tv_richpoint.setText("致富点：" + allGoodsDetail.getPoint_name());
        // Shows the raw evaluation_count. Above, a non-numeric count would throw
        // NumberFormatException from Integer.valueOf.
        tv_evaluationcount.setText("(" + info.getEvaluation_count() + "人评论)");
        tv_expressaddress.setText("发货地：" + info.getExpress_address());
        tv_goodsorigin.setText("产地：" + info.getGoods_origin());
        // Each of the three checks hides the review preview on its own, so an empty star value,
        // member name or time is enough to hide it. The third check tests comment_time and, when
        // it is set, shows comment_message.
        if (allGoodsDetail.getCommentInfo() != null) {
            if (!TextUtils.isEmpty(allGoodsDetail.getCommentInfo().getComment_star())) {
                // The star value is parsed as a whole number: "4" gives four stars, while "4.5"
                // would throw NumberFormatException.
                rb_score.setRating(Integer.valueOf(allGoodsDetail.getCommentInfo().getComment_star()));
            } else {
                ll_comment.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(allGoodsDetail.getCommentInfo().getComment_member_name())) {
                tv_username.setText(allGoodsDetail.getCommentInfo().getComment_member_name() + " " + allGoodsDetail.getCommentInfo().getComment_time());
            } else {
                ll_comment.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(allGoodsDetail.getCommentInfo().getComment_time())) {
                tv_evaluate.setText(allGoodsDetail.getCommentInfo().getComment_message());
            } else {
                ll_comment.setVisibility(View.GONE);
            }
        } else {
            ll_comment.setVisibility(View.GONE);
        }
        // String.valueOf lets is_collected be compared whatever its type. Only "0" means not
        // collected; any other value counts as collected.
        if (String.valueOf(info.getIs_collected()).equals("0")) {   //未收藏商品
            iv_collection.setImageResource(R.mipmap.ic_collectthestateless);
            collection_type = false;
        } else {   //已收藏商品
            iv_collection.setImageResource(R.mipmap.ic_clickonthecollection);
            collection_type = true;
        }
        List<RelevantListBean> beanList = info.getRelevantList();
        // A new adapter is created on each load, showing the related goods in a three-column grid
        // with XRecyclerView's pull-refresh and load-more turned off.
        goodslistadapter = new MultiTypeAdapter(getContext(), beanList);
        mRecyclerView.setAdapter(goodslistadapter);
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mRecyclerView.setFocusable(false);
        mRecyclerView.setLoadingMoreEnabled(false);
        mRecyclerView.setPullRefreshEnabled(false);
        goodslistadapter.setOnRecyclerClickListenter(new OnRecyclerClickListener() {
            @Override
            public void mRecyclerItemViewOnClick(final View view, int position) {
                // The tapped item's bean is read from the view tag, and the page reloads with its
                // goods id while keeping buyStoreid and goodstype from the extras.
                RelevantListBean tag = (RelevantListBean) view.getTag();
                presenter.getCommodityIntroduce(true, tag.getGoods_id(), buyStoreid, goodstype);
            }

            @Override
            public void mRecyclerItemViewOnLongClick(View view, int position) {
            }
        });

        // After the banner is rebuilt, scrolling to the top makes a page reloaded from a related
        // item start at its header.
        setBanner(info);
        mScrollView.smoothScrollTo(0, 0);
    }

    /**
     * 轮播
     *
     * @param info
     */
    private void setBanner(final GoosDetailSecondInfo info) {
        // Copies the image URLs for the banner; getGoods_imgs must not be null.
        List<String> bannerlist = new ArrayList<>();
        for (int i = 0; info.getGoods_imgs().size() > i; i++) {
            bannerlist.add(info.getGoods_imgs().get(i));
        }
        //轮播图片
        mbanner.setAdapter(new BannerImageAdapter<String>(bannerlist) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                Glide.with(mContext)
                        .load(data)
                        .into(holder.imageView);
            }
        }).setIndicator(new CircleIndicator(mContext)).start();
    }

    /**
     * 收藏
     */
    @Override
    public void successCollection() {
        // Flips the shown state based on the previous value. For example, if collection_type was
        // true, the user sees "取消收藏", the empty icon is set and the flag becomes false.
        if (collection_type) {   //取消收藏
            showToast("取消收藏");
            iv_collection.setImageResource(R.mipmap.ic_collectthestateless);
            collection_type = false;
        } else {  //收藏
            showToast("收藏成功");
            iv_collection.setImageResource(R.mipmap.ic_clickonthecollection);
            collection_type = true;
        }
    }

    /**
     * 购物车的个数
     */
    @Override
    public void getCarGoodsNum(CarNumInfo numListbean) {
        // An empty or missing count is skipped. Otherwise the parsed number is published to
        // ShopCartEvent subscribers.
        if (numListbean != null && !TextUtils.isEmpty(numListbean.getCartNum())) {
            ShopCartEvent.publisCommodityShopCartNumObservable(Integer.parseInt(numListbean.getCartNum()));
        }
    }

    @Override
    public void subSucess(SubGoodsInfo addShopcar) {
    }

    @Override
    public void refresh() {
        // Asks for the cart count only once the goods id is known and the user is logged in; the
        // reply arrives in getCarGoodsNum.
        if (!TextUtils.isEmpty(commdityid)) {
            if (getSharedFileUtils().isLogin()) {
                presenter.getGoodsNum(commdityid);
            }
        }
    }

    @Override
    public void checkEnterPage(CheckEnterPageInfo enterPageInfo, final int viewId) {
        // A status of 1 lets the original button action continue through clickRequest with the
        // returned view id. Any other status shows the server's info text, with a register button
        // that opens the company identification page in WebViewActivity.
        if (1 == enterPageInfo.getStatus()) {
            clickRequest(viewId);
        } else {
            showOkCancelAlertDialog(getActivity(),
                    true,
                    getString(R.string.text_hint),
                    enterPageInfo.getInfo(),
                    "去注册",
                    getString(R.string.text_back)
                    ,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dismissOkCancelAlertDialog();
                            Bundle bundle_store = new Bundle();
                            bundle_store.putString("URL", "https://mall.example/index.php/Mobile/User/companyidentify");
                            openActivity(WebViewActivity.class, bundle_store);
                        }
                    }, new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            dismissOkCancelAlertDialog();
                        }
                    });
        }
    }

    /**
     * Both actions need loaded details with a non-empty spec list. Add-to-cart shows a toast when
     * the list is empty; buy-now does nothing.
     */
    private void clickRequest(int viewId) {
        if (viewId == R.id.ll_addshoppingcar) {
            if (allGoodsDetail != null && allGoodsDetail.getSpecList() != null && !allGoodsDetail.getSpecList().isEmpty()) {
                // In type "1" the sheet confirms add-to-cart. The callback ignores its goods id
                // argument in favour of allGoodsDetail's. Its buystoreid argument carries the flag
                // computed in createShoppingcar, and it is sent along with the fragment's
                // buyStoreid.
                createShoppingcar(allGoodsDetail, "1", new OnShopCartCallback() {
                    @Override
                    public void addToShopCart(String commdityid, String specification, String goodsnum, String buystoreid) {
                        presenter.addShoppingcar(allGoodsDetail.getGoods_id(), specification, goodsnum, buystoreid, buyStoreid, goodstype);
                    }

                    @Override
                    public void rightOffPurchase(Integer position, int goodNum) {
                    }
                }).show();
            } else {
                showToast("商品信息为空");
            }
        } else if (viewId == R.id.ll_rightoffpurchase) {
            if (allGoodsDetail != null && allGoodsDetail.getSpecList() != null && !allGoodsDetail.getSpecList().isEmpty()) {
                // In type "2" the sheet confirms buy-now and opens PurchaseActivity with the whole
                // detail object, the spec index and the count as strings.
                createShoppingcar(allGoodsDetail, "2", new OnShopCartCallback() {
                    @Override
                    public void rightOffPurchase(Integer position, int goodNum) {
                        Bundle bundle = new Bundle();
                        // Writes the count into the shared detail object before it is serialized,
                        // so allGoodsDetail keeps this count afterwards.
                        allGoodsDetail.setNum(goodNum);
                        bundle.putSerializable("value", allGoodsDetail);
                        bundle.putString("specification", position + "");
                        bundle.putString("goodsnum", goodNum + "");
                        openActivity(PurchaseActivity.class, bundle);
                    }

                    @Override
                    public void addToShopCart(String commdityid, String specification, String goodsnum, String buystoreid) {
                    }
                }).show();
            }
        }

    }

    public GoosDetailSecondInfo getGoodDetail() {
        // Returns the loaded details, or null before setCommodityIntroduce has run.
        if (allGoodsDetail == null) return null;
        return allGoodsDetail;
    }

    /**
     * Index of the spec selected in the open sheet. Each time createShoppingcar builds the tag
     * list it resets the index to 0; the minus, plus and confirm handlers read it.
     */
    private int currentGoodSizePos;


    /**
     * 底部弹出框
     */
    public Dialog createShoppingcar(final GoosDetailSecondInfo goodsDetailInfo, final String type, final OnShopCartCallback onShopCartCallback) {

        // The dialog uses the Activity returned by BaseActivity.getContext, not this fragment's
        // activity.
        Activity context = BaseActivity.getContext();
        final Dialog dialog = new Dialog(context, R.style.DialogShopcar);
        final View v = LayoutInflater.from(context).inflate(R.layout.addshopcar_dialog, null);
        dialog.setContentView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;
        // The sheet window spans the full width, with its y offset set to the display height and
        // its height wrapping the content.
        params.y = context.getWindowManager().getDefaultDisplay().getHeight();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(params);
        dialog.setCanceledOnTouchOutside(true);
        // The starting count is the first spec's minimum: batch_number for bulk purchase,
        // least_number otherwise. clickRequest guarantees there is at least one spec.
        String number = "1".equals(goodstype) ? goodsDetailInfo.getSpecList().get(0).getBatch_number() : goodsDetailInfo.getSpecList().get(0).getLeast_number();

        TextView iv_price = ((TextView) v.findViewById(R.id.iv_price));
        Button tv_addshopcar = ((Button) v.findViewById(R.id.bt_addshopcar));
        ImageView iv_exit = ((ImageView) v.findViewById(R.id.iv_exit));    //退出
        ImageView iv_goodsimg = ((ImageView) v.findViewById(R.id.iv_goodsimg));
        ImageView iv_reduce = ((ImageView) v.findViewById(R.id.iv_reduce_goods));  //商品数减少
        ImageView iv_add_goods = ((ImageView) v.findViewById(R.id.iv_add_goods));  //商品数增加
        TextView tv_number_goods = ((TextView) v.findViewById(R.id.tv_number_goods));
        TextView tvStock = ((TextView) v.findViewById(R.id.tv_stock));  //库存
        FlexboxLayout layoutTag = v.findViewById(R.id.layoutTag);   //规格

        tv_number_goods.setText(number);
        iv_reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Decrements only while the count is above the current spec's minimum. For bulk
                // purchase that minimum is batch_number, otherwise least_number. For example, with
                // a minimum of 5, a count of 6 drops to 5 and further taps do nothing. An empty
                // field is left as it is.
                if (TextUtils.isEmpty(tv_number_goods.getText().toString().trim())) {
                    return;
                }
                boolean b = "1".equals(goodstype) ? Integer.valueOf(tv_number_goods.getText().toString().trim()) > Integer.valueOf(goodsDetailInfo.getSpecList().get(currentGoodSizePos).getBatch_number()) :
                        Integer.valueOf(tv_number_goods.getText().toString().trim()) > Integer.valueOf(goodsDetailInfo.getSpecList().get(currentGoodSizePos).getLeast_number());
                if (b) {
                    tv_number_goods.setText("" + (Integer.valueOf(tv_number_goods.getText().toString().trim()) - 1));
                }
            }
        });

        iv_add_goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cap is the selected spec's stock. For example, with stock 10 and a count of
                // 10, tapping does nothing.
                if (TextUtils.isEmpty(tv_number_goods.getText().toString().trim())) {
                    return;
                }
                // An empty stock counts as 0, so the plus button never raises the count for that
                // spec.
                String stock = goodsDetailInfo.getSpecList().get(currentGoodSizePos).getGoods_stock();
                if (Integer.valueOf(tv_number_goods.getText().toString().trim()) < (TextUtils.isEmpty(stock) ? 0 : Integer.valueOf(stock))) {
                    tv_number_goods.setText("" + (Integer.valueOf(tv_number_goods.getText().toString().trim()) + 1));
                }
            }
        });
        if ("1".equals(goodstype)) {
            iv_price.setText("¥" + goodsDetailInfo.getSpecList().get(0).getBatch_price());
        } else {
            iv_price.setText("¥" + goodsDetailInfo.getSpecList().get(0).getSp_price());
        }
        // type selects the confirm button's label here and its action in the confirm handler
        // below.
        if (type == "1") {
            tv_addshopcar.setText("加入购物车");
        } else if (type == "2") {
            tv_addshopcar.setText("立即购买");
        }
        // At first the sheet shows the goods-level stock; choosing a spec replaces it with that
        // spec's stock.
        tvStock.setText("[库存" + goodsDetailInfo.getGoods_stock() + "件]");
        // Loads the goods image with a placeholder colour and a fallback image, caching the
        // decoded resource on disk.
        Glide.with(context)
                .asBitmap()
                .load(goodsDetailInfo.getGoods_img())
                .placeholder(R.color.image_pre_load)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .error(R.mipmap.default_load_fail)
                .into(iv_goodsimg);

        // Clears any tags already in the freshly inflated layout before adding one per spec.
        if (layoutTag.getChildCount() != 0) {
            layoutTag.removeAllViews();
        }

        // Tags are added in spec order, so a tag's child index in layoutTag equals its spec index,
        // which the tap handler depends on.
        for (int i = 0; i < goodsDetailInfo.getSpecList().size(); i++) {
            final GoosDetailSecondInfo.SpecListBean mCurrentBean = goodsDetailInfo.getSpecList().get(i);
            View tagView = LayoutInflater.from(context).inflate(R.layout.layout_tag, layoutTag, false);
            TextView tvName = tagView.findViewById(R.id.tvName);
            tvName.setText(mCurrentBean.getSp_value_name());
            tvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clears the previous tag's selection before selecting the tapped one, so only
                    // one tag looks selected.
                    layoutTag.getChildAt(currentGoodSizePos).findViewById(R.id.tvName).setSelected(false);
                    view.setSelected(true);
                    String goodsprice = "1".equals(goodstype) ? mCurrentBean.getBatch_price() : mCurrentBean.getSp_price();
                    iv_price.setText("¥" + goodsprice);
                    // For example, tapping the third tag sets the index to 2, resets the count to
                    // that spec's minimum and shows that spec's price and stock.
                    currentGoodSizePos = layoutTag.indexOfChild(tagView);
                    tv_number_goods.setText("1".equals(goodstype) ? goodsDetailInfo.getSpecList().get(currentGoodSizePos).getBatch_number() : goodsDetailInfo.getSpecList().get(currentGoodSizePos).getLeast_number());
                    tvStock.setText("[库存" + goodsDetailInfo.getSpecList().get(currentGoodSizePos).getGoods_stock() + "件]");
                }
            });
            // Each new sheet starts with the first spec current and its tag marked selected.
            if (i == 0) {
                tagView.setSelected(true);
                currentGoodSizePos = 0;
            }
            layoutTag.addView(tagView);
        }

        tv_addshopcar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //加入购物车
                if (type == "1") {
                    if (getSharedFileUtils().isLogin()) {
                        // The flag is "1" when the selected spec's batch_number is 0 or less or
                        // the count is below it, and "2" otherwise. For example, a batch_number of
                        // 5 gives "1" for a count of 3 and "2" for a count of 5. When the user is
                        // not logged in, nothing happens and the sheet stays open.
                        String flag = Integer.parseInt(goodsDetailInfo.getSpecList().get(currentGoodSizePos).getBatch_number()) <= 0 || Integer.parseInt(tv_number_goods.getText().toString().trim()) < Integer.parseInt(goodsDetailInfo.getSpecList().get(currentGoodSizePos).getBatch_number()) ? "1" : "2";
                        onShopCartCallback.addToShopCart(goodsDetailInfo.getGoods_id(), goodsDetailInfo.getSpecList().get(currentGoodSizePos).getGoods_spec_id(), tv_number_goods.getText().toString().trim(), flag);
                        dialog.dismiss();
                    }
                } else if (type == "2") { //立即购买

                    // Buy-now sends the spec index and parsed count without a login check here,
                    // because OnClick checked login before the sheet was opened.
                    onShopCartCallback.rightOffPurchase(currentGoodSizePos, Integer.parseInt(tv_number_goods.getText().toString().trim()));
                    dialog.dismiss();
                }
            }
        });

        iv_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        return dialog;
    }


    @Override
    public void onStart() {
        super.onStart();
        // Banner autoplay follows the fragment's visible lifecycle: started in onStart and stopped
        // in onStop.
        mbanner.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        mbanner.stop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the banner, the ButterKnife binding and the XRecyclerView when the view goes
        // away, and nulls the recycler reference.
        mbanner.destroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (mRecyclerView != null) {
            mRecyclerView.destroy();
            mRecyclerView = null;
        }
    }


    private void showInfoAlertDialog(List<GoodsDetailBaseInfo> list, int type) {
        // The first call builds the dialog around the given list. Later calls set the title,
        // refill the list the adapter already holds and notify it, so that list object's contents
        // are replaced.
        if (infoDialog == null) {
            infoDialog = getInfoAlertDialog(list, type);
        } else {
            String title = type == R.id.ll_specifications ? "规格信息" : "溯源信息";
            tvInfoTitle.setText(title);
            listInfo.clear();
            listInfo.addAll(list);
            adapterInfo.notifyDataSetChanged();
        }
        infoDialog.show();
    }

    private void dismissInfoAlertDialog() {
        // Dismisses only a dialog that exists and is showing.
        if (null != infoDialog && infoDialog.isShowing()) {
            infoDialog.dismiss();
        }
    }

    /**
     * Builds the bottom info dialog and keeps rvInfo, listInfo, adapterInfo and tvInfoTitle in
     * fields so showInfoAlertDialog can reuse them.
     */
    public Dialog getInfoAlertDialog(List<GoodsDetailBaseInfo> list, int type) {

        // mContext is cast to Activity below to read the display height, so it must be an
        // Activity.
        Context context = CommodityIntroduceFragment.this.mContext;

        final View v = LayoutInflater.from(context).inflate(R.layout.goods_detail_info_dialog_layout, null);
        rvInfo = v.findViewById(R.id.rv_infoList_gdidl);
        listInfo = list;
        adapterInfo = new MultiTypeAdapter(context, listInfo);
        rvInfo.setLayoutManager(new LinearLayoutManager(context));
        rvInfo.setAdapter(adapterInfo);
        tvInfoTitle = v.findViewById(R.id.tv_title_gdidl);
        // ll_specifications gets the specification title; any other id gets the traceability
        // title.
        String title = type == R.id.ll_specifications ? "规格信息" : "溯源信息";
        tvInfoTitle.setText(title);
        TextView tvBtn = v.findViewById(R.id.tv_btn_gdidl);
        // The dialog's button only dismisses it; the dialog is kept for the next
        // showInfoAlertDialog call.
        tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissInfoAlertDialog();
            }
        });
        Dialog dialog = new Dialog(context, R.style.Dialog);
        dialog.setContentView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;
        params.y = ((Activity) context).getWindowManager().getDefaultDisplay().getHeight();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        dialog.onWindowAttributesChanged(params);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

}
