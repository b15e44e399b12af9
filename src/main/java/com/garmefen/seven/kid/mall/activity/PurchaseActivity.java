/*
 * Drives the order-confirmation screen. It reads either one goods item ("value") or cart ids
 * ("cart_value", plus a merge flag) from the launching intent, asks PurchasePresenter for a priced
 * order, and binds the result into the single-store layout (llSingleLpis) or the multi-store
 * layout (msvAp). Picks for address, invoice, coupon and pickup contact come back through
 * onActivityResult and usually trigger a new presenter request. Each success callback carries
 * earlier choices over to the new result and redraws the screen. Submitting validates the form,
 * checks balance and pay password where needed, then opens a payment screen or an in-page password
 * pad. paySelectList, submitOrderInfo or mergeSubmitOrderInfo, and the two delivery checkboxes are
 * shared state read throughout.
 */
package com.garmefen.seven.kid.mall.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jungly.gridpasswordview.GridPasswordView;
import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.adapter.MultiTypeAdapter;
import com.garmefen.seven.kid.mall.entity.AddressInfo;
import com.garmefen.seven.kid.mall.entity.GoosDetailSecondInfo;
import com.garmefen.seven.kid.mall.entity.InvoiceInfo;
import com.garmefen.seven.kid.mall.entity.ItemSelectInfo;
import com.garmefen.seven.kid.mall.entity.MemberBalanceInfo;
import com.garmefen.seven.kid.mall.entity.MergeOrderInfo;
import com.garmefen.seven.kid.mall.entity.MyCardCouponsInfo;
import com.garmefen.seven.kid.mall.entity.OrderInfo;
import com.garmefen.seven.kid.mall.entity.SubmitMergeOrderInfo;
import com.garmefen.seven.kid.mall.entity.SubmitOrderInfo;
import com.garmefen.seven.kid.mall.event.HomeTabEvent;
import com.garmefen.seven.kid.mall.event.ShopCartEvent;
import com.garmefen.seven.kid.mall.interfaces.OnPermissionListener;
import com.garmefen.seven.kid.mall.interfaces.OnRecyclerClickListener;
import com.garmefen.seven.kid.mall.presenter.PurchasePresenter;
import com.garmefen.seven.kid.mall.utils.CommonUtils;
import com.garmefen.seven.kid.mall.utils.CustomeDialog;
import com.garmefen.seven.kid.mall.utils.KeyboardUtil;
import com.garmefen.seven.kid.mall.utils.statusbar.StatusBarUtil;
import com.garmefen.seven.kid.mall.view.CustomLinearLayoutManager;
import com.garmefen.seven.kid.mall.view.IPurchaseView;
import com.garmefen.seven.kid.mall.view.MyNestedScrollView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 填写订单页
 *
 */

public class PurchaseActivity extends BaseActivity<IPurchaseView, PurchasePresenter> implements IPurchaseView, OnRecyclerClickListener {

    /**
     * Payment type codes stored in each ItemSelectInfo and sent to the presenter; payJump switches
     * on them to choose the next step. ENTERPRISE_PayType has no case in payJump, because
     * submitOrder and mergeSubitOrder divert the enterprise row to SelectEnterprisePayActivity
     * before any order is created.
     */
    private static final int BALANCE_PayType = 1;
    private static final int WX_PayType = 2;
    private static final int PAY_PayType = 3;
    private static final int QZQ_PAYTYPE = 6;
    private static final int ENTERPRISE_PayType = -1;
    /**
     * Per-store order blocks for the multi-store layout; it only gets an adapter in initMerge and
     * is destroyed and nulled in onDestroy.
     */
    @BindView(R.id.rv_multi_ap)
    XRecyclerView rvMultiAp;
    /**
     * Scroll container of the multi-store layout. Each initView branch that sets it shows one of
     * msvAp and llSingleLpis and hides the other, and initView later reads this visibility to
     * decide which pay list receives payAdapter.
     */
    @BindView(R.id.msv_ap)
    MyNestedScrollView msvAp;
    @BindView(R.id.ic_invoice_lpis)
    ImageView icInvoiceLpis;
    @BindView(R.id.tv_invoice_lpis)
    TextView tvInvoiceLpis;
    @BindView(R.id.tv_expresscharges_lpis)
    TextView tvExpresschargesLpis;
    @BindView(R.id.tv_deliverymode_lpis)
    TextView tvDeliverymodeLpis;
    @BindView(R.id.cb_willcall_lpis)
    CheckBox cbWillcallLpis;
    @BindView(R.id.cb_delivery_lpis)
    CheckBox cbDeliveryLpis;
    @BindView(R.id.tv_time_lpis)
    TextView tvTimeLpis;
    @BindView(R.id.rl_time_lpis)
    RelativeLayout rlTimeLpis;
    @BindView(R.id.tv_coupon_lpis)
    TextView tvCouponLpis;
    @BindView(R.id.rv_details_goods_lpis)
    RecyclerView rvDetailsGoodsLpis;
    @BindView(R.id.tv_consignee_lpis)
    TextView tvConsigneeLpis;
    @BindView(R.id.tv_phone_lpis)
    TextView tvPhoneLpis;
    @BindView(R.id.tv_address_lpis)
    TextView tvAddressLpis;
    @BindView(R.id.tv_no_address_lpis)
    TextView tvNoAddressLpis;
    @BindView(R.id.ll_address_lpis)
    LinearLayout llAddressLpis;
    @BindView(R.id.iv_youhuiquan_lpis)
    ImageView ivYouhuiquanLpis;
    @BindView(R.id.tv_integral_lpis)
    TextView tvIntegralLpis;
    @BindView(R.id.et_remark_lpis)
    EditText etRemarkLpis;
    @BindView(R.id.tv_total_lpis)
    TextView tvTotalLpis;
    @BindView(R.id.rv_pay_lpis)
    RecyclerView rvPayLpis;
    /**
     * Scroll container of the single-store layout, shown whenever isMerge() is false in initView.
     */
    @BindView(R.id.ll_single_lpis)
    MyNestedScrollView llSingleLpis;
    @BindView(R.id.tv_storename_lpis)
    TextView tvStorenameLpis;
    @BindView(R.id.tv_supplier_lpis)
    TextView tvSupplierLpis;
    @BindView(R.id.et_number_purchase_lpis)
    EditText etNumberPurchaseLpis;
    @BindView(R.id.ll_quantitypurchased_lpis)
    LinearLayout llQuantitypurchasedLpis;
    @BindView(R.id.tv_consignee_info)
    TextView tv_consignee_info;
    /**
     * Spacer whose height the keyboard listener in initView changes when the soft keyboard
     * appears.
     */
    @BindView(R.id.layoutEmpty)
    View layoutEmpty;
    /**
     * Password pad panel for balance-type payment; payJump shows it, and it is hidden when the
     * keyboard closes or the dismiss icon is tapped.
     */
    @BindView(R.id.layoutInputPwd)
    RelativeLayout layoutInputPwd;
    @BindView(R.id.passwordView)
    GridPasswordView passwordView;
    @BindView(R.id.rl_set_pwd_ap)
    RelativeLayout rlSetPwdAp;
    @BindView(R.id.rl_delivery_phone_lpis)
    ImageView rlDeliveryPhoneLpis;
    @BindView(R.id.rl_willcall_phone_lpis)
    RelativeLayout rlWillcallPhoneLpis;
    @BindView(R.id.rv_pay_ap)
    RecyclerView rvPayAp;

    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_consignee)
    TextView tvConsignee;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_no_address)
    TextView tvNoAddress;
    @BindView(R.id.tv_submit_order)
    TextView tvSubmitOrder;
    @BindView(R.id.tv_totalpay)
    TextView tvTotalpay;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.ll_consignee)
    LinearLayout ll_consignee;

    /**
     * Latest multi-store order from the presenter; null until the first
     * getMergeSubmitOrderInfoSucceed, and each later result inherits per-store coupon, invoice and
     * transport choices from it.
     */
    private SubmitMergeOrderInfo mergeSubmitOrderInfo;
    /**
     * Latest single-store order; null until the first getSubmitOrderInfoSucceed, so the click
     * handlers that open pickers return early while it is null. It also carries the user's coupon,
     * address and consignee picks into the next presenter request.
     */
    private SubmitOrderInfo submitOrderInfo;
    /**
     * Invoice chosen for the single-store order (request 1007 without goodPosition); passed to
     * submitOrder and handed back to the invoice picker when it is reopened.
     */
    private InvoiceInfo invoice;
    /**
     * Shipping time options from bindShippingTimeSucceed; while null, tapping the time row asks
     * the presenter again instead of showing a picker.
     */
    private ArrayList<String> times;
    /**
     * Rows of the payment list, shared by reference with payAdapter. Built with three rows; each
     * order result inserts the enterprise row at index 0 or removes it, so the other rows shift by
     * one with it.
     */
    private List<ItemSelectInfo> paySelectList;
    /**
     * Rows are kept as fields so the selected row can be compared by identity (==) instead of by
     * position, which keeps working when the enterprise row shifts the others.
     */
    private ItemSelectInfo weixinPayEntity;
    private ItemSelectInfo alipayPayEntity;
    private ItemSelectInfo advancePayEntity;
    private ItemSelectInfo qzqPayEntity;
    private ItemSelectInfo enterprisePayEntity;
    /**
     * 1 means multi-store mode (see isMerge). It is only set from the cart_value_merge extra, so a
     * single-goods purchase uses the single-store layout.
     */
    private int merge = 0;
    /**
     * Id of the order awaiting password entry; set in payJump for balance-type payments and read
     * by the password pad and by the pages opened afterwards.
     */
    private String orderId;
    /**
     * Cart ids from the cart_value extra; when non-empty, single-store requests use them,
     * otherwise goodsDetailInfo is used.
     */
    private String cartId;
    private Bundle mBundle;
    private GoosDetailSecondInfo goodsDetailInfo;
    private MultiTypeAdapter goodsAdapter;
    private MultiTypeAdapter orderAdapter;
    private List<SubmitOrderInfo.GoodsListBean> goodsList;
    private List<SubmitMergeOrderInfo.StoreListDataBean> orderList;
    private MultiTypeAdapter payAdapter;
    /**
     * Delivery address sent with each presenter request; replaced from every order result and by
     * the address picker, and cleared when that address is deleted elsewhere.
     */
    private AddressInfo selectAddress;
    /**
     * Set when the recharge page is opened from the low-balance dialog; onResume then reloads the
     * order once so the new balance is shown.
     */
    private boolean isToRecharge = false;
    private boolean isToSetPayPwd = true;
    /**
     * goodsType extra, passed unchanged as the tag to InvoiceInfoActivity; stays "0" when the
     * extra is absent.
     */
    private String type = "0";
    /**
     * Pickup contact, kept apart from selectAddress; set from each single-store result and from
     * the 1009 picker.
     */
    private AddressInfo selectConsigneeInfo;
    private String currentGoodSizePos;//当前选中尺码信息

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.white));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase);
        // Binding must follow setContentView so the annotated views exist, and initView must
        // follow binding because it uses those views straight away.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        initTitle(getString(R.string.order_settlement));
        initBackClick(R.id.NO_RES, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The extras decide the mode: "value" carries one goods item for a direct purchase,
        // "cart_value" carries cart ids. With extras but neither key, no order is requested,
        // though the pay list is still built; with no extras at all, nothing below except the
        // keyboard listener runs.
        mBundle = getIntent().getExtras();
        if (mBundle != null) {
            if (mBundle.containsKey("goodsType")) {
                type = mBundle.getString("goodsType");
            }
            if (mBundle.containsKey("value")) {
                goodsDetailInfo = (GoosDetailSecondInfo) mBundle.getSerializable("value");
                // Chosen size for the goods item, forwarded with every single-goods request.
                currentGoodSizePos = mBundle.getString("specification");
                // The quantity editor appears only for a direct purchase; merge is still 0 here,
                // so the single-store layout is the one shown.
                llQuantitypurchasedLpis.setVisibility(View.VISIBLE);
                llSingleLpis.setVisibility(isMerge() ? View.GONE : View.VISIBLE);
                msvAp.setVisibility(isMerge() ? View.VISIBLE : View.GONE);
                // The first request goes out with no coupon and no chosen address; its answer
                // arrives in getSubmitOrderInfoSucceed.
                presenter.getSubmitOrderInfo(goodsDetailInfo, null, selectAddress, getOrederType(), currentGoodSizePos);
                etNumberPurchaseLpis.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Acts only once an order has loaded. A request is sent only when the
                        // typed number differs from goodsDetailInfo's count, which stops the loop
                        // in which getSubmitOrderInfoSucceed writes the count back into this
                        // field. An emptied field is reset to "1", firing this watcher again:
                        // count 3, field cleared, "1" differs from "3", so 1 is requested.
                        if (goodsDetailInfo != null && submitOrderInfo != null) {
                            if (!TextUtils.isEmpty(etNumberPurchaseLpis.getText().toString().trim())) {
                                if (!String.valueOf(goodsDetailInfo.getNum()).equals(etNumberPurchaseLpis.getText().toString().trim())) {
                                    int num = Integer.parseInt(etNumberPurchaseLpis.getText().toString().trim());
                                    editGoodsNum(num);
                                }
                            } else {
                                etNumberPurchaseLpis.setText("1");
                            }
                        }
                    }
                });
            } else if (mBundle.containsKey("cart_value")) {
                llQuantitypurchasedLpis.setVisibility(View.GONE);
                cartId = mBundle.getString("cart_value");
                if (mBundle.containsKey("cart_value_merge")) {
                    merge = mBundle.getInt("cart_value_merge");
                }
                llSingleLpis.setVisibility(isMerge() ? View.GONE : View.VISIBLE);
                msvAp.setVisibility(isMerge() ? View.VISIBLE : View.GONE);
                if (isMerge()) {
                    initMerge();
                } else {
                    presenter.getSubmitOrderInfo(cartId, null, selectAddress, getOrederType());
                }
            }
            // The pay rows are built after the presenter calls above, yet the success callbacks
            // read these rows and payAdapter, so those callbacks depend on a result arriving only
            // after initView returns.
            paySelectList = new ArrayList<>();
            enterprisePayEntity = new ItemSelectInfo("企业银行转账", false, ENTERPRISE_PayType);//企业支付
            // Its label is overwritten with the real balance by getMemberBalanceSucceed or
            // getMergeSubmitOrderInfoSucceed.
            advancePayEntity = new ItemSelectInfo("账户余额：\u00a500.00", false, BALANCE_PayType);//账户余额
            // The WX row starts selected, matching the default that each non-enterprise order
            // result restores.
            weixinPayEntity = new ItemSelectInfo("微信", true, WX_PayType);//微信支付
            alipayPayEntity = new ItemSelectInfo("支付宝", false, PAY_PayType);//支付宝支付
            paySelectList.add(advancePayEntity);
            paySelectList.add(weixinPayEntity);
            paySelectList.add(alipayPayEntity);
            payAdapter = new MultiTypeAdapter(this, paySelectList);
            payAdapter.setOnRecyclerClickListenter(this);
            // Uses the visibility set above, so the adapter goes into the pay list of whichever
            // layout is shown.
            if (msvAp.getVisibility() == View.VISIBLE) {
                rvPayAp.setLayoutManager(new CustomLinearLayoutManager(this));
                rvPayAp.setAdapter(payAdapter);
            } else {
                rvPayLpis.setLayoutManager(new CustomLinearLayoutManager(this));
                rvPayLpis.setAdapter(payAdapter);
            }
            // Once every digit is entered, pays the pending orderId by balance: merge orders send
            // should_pay_money, single orders order_amount, each with the selected row's type
            // code. Results return in balancePaySucceed or balancePayFailure.
            passwordView.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
                @Override
                public void onTextChanged(String psw) {
                }

                @Override
                public void onInputFinish(String psw) {
                    if (!TextUtils.isEmpty(orderId)) {
                        if (isMerge()) {
                            if (mergeSubmitOrderInfo != null) {
                                presenter.payMergeBalance(orderId, psw, mergeSubmitOrderInfo.getShould_pay_money(), paySelectList.get(getPayTypeIndex()).getType());
                            }
                        } else {
                            if (submitOrderInfo != null) {
                                presenter.payBalance(orderId, psw, submitOrderInfo.getOrder_amount(), paySelectList.get(getPayTypeIndex()).getType());
                            }
                        }
                    } else {
                        // orderId is only set by payJump, so finishing the pad before an order has
                        // been created reports that the order does not exist.
                        showToast("订单不存在");
                    }
                }
            });
        }
        // Registered whether or not extras exist. Showing the keyboard resizes the layoutEmpty
        // spacer; hiding it closes the password pad without the navigation done by the
        // imgPopupDismiss handler.
        KeyboardUtil.getInstance().setGlobalLayoutListener(this).setOnKeyboardListener(new KeyboardUtil.OnKeyboardListener() {
            @Override
            public void onKeyboardShown(int y) {
                Log.d("onKeyboardShown", y + "");
                ViewGroup.LayoutParams layoutParams = layoutEmpty.getLayoutParams();
                layoutParams.height = 816;
                layoutEmpty.setLayoutParams(layoutParams);
            }

            @Override
            public void onKeyboardHidden() {
                layoutInputPwd.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Prepares the per-store list for multi-store mode, with pull refresh and load-more switched
     * off, then asks for the merged order, whose answer lands in getMergeSubmitOrderInfoSucceed.
     * orderAdapter shares this activity's click listener, so per-store invoice and coupon taps
     * arrive in mRecyclerItemViewOnClick.
     */
    private void initMerge() {
        orderList = new ArrayList<>();
        orderAdapter = new MultiTypeAdapter(this, orderList);
        rvMultiAp.setLayoutManager(new CustomLinearLayoutManager(this));
        rvMultiAp.setLoadingMoreEnabled(false);
        rvMultiAp.setPullRefreshEnabled(false);
        rvMultiAp.setAdapter(orderAdapter);
        orderAdapter.setOnRecyclerClickListenter(this);
        presenter.getMergeSubmitOrderInfo(cartId, null, selectAddress);
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumeData();
    }

    /**
     * Reloads only after a trip to the recharge page, choosing the request the way initView does:
     * a goods item first, then multi-store, then single-store cart. The flag is cleared first so
     * later resumes do not reload again. No coupon is sent, but getSubmitOrderInfoSucceed copies
     * the previous one onto the result.
     */
    private void resumeData() {
        if (isToRecharge) {
            isToRecharge = false;
            if (mBundle != null) {
                if (mBundle.containsKey("value")) {
                    presenter.getSubmitOrderInfo(goodsDetailInfo, null, selectAddress, getOrederType(), currentGoodSizePos);
                } else if (isMerge()) {
                    presenter.getMergeSubmitOrderInfo(cartId, null, selectAddress);
                } else {
                    presenter.getSubmitOrderInfo(cartId, null, selectAddress, getOrederType());
                }
            }
        }
    }

    /**
     * Order type sent to the presenter: 1 while home delivery is checked, otherwise 2, which is
     * the case when cutDeliveryMode has moved the check to pickup.
     */
    private int getOrederType() {
        return cbDeliveryLpis.isChecked() ? 1 : 2;
    }

    /**
     * Writes the new count onto goodsDetailInfo before requesting, so the quantity watcher later
     * sees equal values, and keeps the current coupon. Callers make sure submitOrderInfo is
     * non-null. Counts below 1 are refused with a toast: minus at 1 gives 0 and sends nothing. No
     * upper limit is checked here.
     */
    private void editGoodsNum(int num) {
        if (num >= 1) {
            if (goodsDetailInfo != null) {
                goodsDetailInfo.setNum(num);
                presenter.getSubmitOrderInfo(goodsDetailInfo, submitOrderInfo.getCoupon_info(), selectAddress, getOrederType(), currentGoodSizePos);
            }
        } else {
            showToast("购买数量不能小1");
        }
    }

    @Override
    protected PurchasePresenter initPresenter() {
        return new PurchasePresenter();
    }

    //============================================================================V层回调

    @Override
    public void getSubmitOrderInfoSucceed(SubmitOrderInfo submitOrderInfo) {
        // On a refresh, the earlier address and consignee replace the returned ones only when the
        // result carries an address with a non-zero id, and the earlier coupon is copied over in
        // every refresh. On the first result the consignee starts as the returned address.
        if (this.submitOrderInfo != null) {
            if (submitOrderInfo.getAddress_info() != null && submitOrderInfo.getAddress_info().getAddress_id() != 0) {
                submitOrderInfo.setAddress_info(this.submitOrderInfo.getAddress_info());
                submitOrderInfo.setConsignee_info(this.submitOrderInfo.getConsignee_info());
            }
            submitOrderInfo.setCoupon_info(this.submitOrderInfo.getCoupon_info());
        } else {
            submitOrderInfo.setConsignee_info(submitOrderInfo.getAddress_info());
        }
        // Stored before the views are bound because bindAddress reads submitOrderInfo in pickup
        // mode.
        this.submitOrderInfo = submitOrderInfo;
        if (goodsDetailInfo != null) {
            submitOrderInfo.setBuy_store_id(goodsDetailInfo.getBuy_store_id());
        }
        tvStorenameLpis.setText(submitOrderInfo.getStore_name());
        tvSupplierLpis.setText(submitOrderInfo.getShopping_type_name());
        tvTotalLpis.setText(getString(R.string.RMB) + submitOrderInfo.getGoods_total());
        tvIntegralLpis.setText("0分");
        // The amount due arrives as a string, is parsed to a double and formatted by CommonUtils;
        // isBalanceAdequate compares the same string against the balance.
        tvTotalpay.setText("还需支付" + getString(R.string.RMB) + CommonUtils.getDecimalTowformat(Double.parseDouble(this.submitOrderInfo.getOrder_amount())));
        tvExpresschargesLpis.setText(getString(R.string.RMB) + CommonUtils.getDecimalTowformat(submitOrderInfo.getTransport_fee()));
        // Shopping type 1 needs a delivery time: the row is shown and times are fetched, and
        // submit refuses to continue while the time text is empty.
        if (1 == submitOrderInfo.getShopping_type()) {
            rlTimeLpis.setVisibility(View.VISIBLE);
            presenter.getShippingTime();
        } else {
            rlTimeLpis.setVisibility(View.GONE);
        }
        // The first result creates the adapter over goodsList; later results refill that same list
        // object, so the adapter keeps a valid reference.
        if (goodsAdapter == null) {
            goodsList = submitOrderInfo.getGoods_list();
            goodsAdapter = new MultiTypeAdapter(this, goodsList);
            rvDetailsGoodsLpis.setLayoutManager(new LinearLayoutManager(this));
            rvDetailsGoodsLpis.setAdapter(goodsAdapter);
        } else {
            goodsList.clear();
            goodsList.addAll(submitOrderInfo.getGoods_list());
        }
        goodsAdapter.notifyDataSetChanged();
        // The count is read back from the first goods row and set on goodsDetailInfo before the
        // text, so the watcher finds them equal and sends no second request.
        if (goodsDetailInfo != null) {
            goodsDetailInfo.setNum(Integer.parseInt(goodsList.get(0).getNum()));
            etNumberPurchaseLpis.setText(goodsDetailInfo.getNum() + "");
        }
        // Both the delivery address and the pickup consignee are refreshed from the result; the
        // checkbox decides which of them is shown.
        selectAddress = submitOrderInfo.getAddress_info();
        selectConsigneeInfo = submitOrderInfo.getConsignee_info();
        bindAddress(cbDeliveryLpis.isChecked() ? submitOrderInfo.getAddress_info() : submitOrderInfo.getConsignee_info());
        // A missing coupon or one with id 0 shows the no-coupon text; otherwise the coupon's
        // reduction is shown with the currency sign.
        if (submitOrderInfo.getCoupon_info() == null || submitOrderInfo.getCoupon_info().getCoupon_id() == 0) {
            tvCouponLpis.setText(R.string.text_no_coupon);
        } else {
            tvCouponLpis.setText(getString(R.string.RMB) + submitOrderInfo.getCoupon_info().getReduce_price());
        }
        // Transport code 1 means the region is served, and is_best_express picks between two
        // delivery labels; submit rejects any other transport code.
        if (submitOrderInfo.getTransport_code() == 1) {
            if (submitOrderInfo.getIs_best_express() == 0) {
                tvDeliverymodeLpis.setText("物流配送");
            } else {
                tvDeliverymodeLpis.setText("万讯配送");
            }
        } else {
            tvDeliverymodeLpis.setText("该区域不支持配送");
        }
        // In pickup mode the delivery label is overridden regardless of the transport code.
        if (cbWillcallLpis.isChecked()) {
            tvDeliverymodeLpis.setText("到店自提");
        }
        // Every result resets the payment choice: with is_b2b_pay "1" the enterprise row is put at
        // index 0 and selected, otherwise it is removed and the WX row selected. An earlier pick
        // is therefore lost after any quantity, address, coupon or delivery change. The pay list
        // is redrawn when getMemberBalanceSucceed notifies payAdapter.
        if ("1".equals(submitOrderInfo.getIs_b2b_pay())) {
            for (ItemSelectInfo itemSelectEntity : paySelectList) {
                itemSelectEntity.setSelect(false);
            }
            enterprisePayEntity.setSelect(true);
            advancePayEntity.setSelect(false);
            if (!paySelectList.contains(enterprisePayEntity)) {
                paySelectList.add(0, enterprisePayEntity);
            }
        } else {
            if (paySelectList.contains(enterprisePayEntity)) {
                paySelectList.remove(enterprisePayEntity);
            }
            for (int i = 0; i < paySelectList.size(); i++) {
                paySelectList.get(i).setSelect(false);
            }
            weixinPayEntity.setSelect(true);
        }
        // The balance arrives in getMemberBalanceSucceed, which also updates the balance row.
        presenter.getMemberBalance();
    }

    @Override
    public void getMergeSubmitOrderInfoSucceed(SubmitMergeOrderInfo mergeSubmitOrderInfo) {
        // Per-store picks are carried over only when both results have the same number of stores
        // and the store ids match at the same index. For example, old [A, B] and new [A, B] copy
        // both stores; new [B, A] copies neither; new [A, B, C] copies nothing.
        if (this.mergeSubmitOrderInfo != null) {
            if (this.mergeSubmitOrderInfo.getStore_list_data().size() == mergeSubmitOrderInfo.getStore_list_data().size()) {
                for (int i = 0; i < mergeSubmitOrderInfo.getStore_list_data().size(); i++) {
                    SubmitMergeOrderInfo.StoreListDataBean storeListDataBean = mergeSubmitOrderInfo.getStore_list_data().get(i);
                    SubmitMergeOrderInfo.StoreListDataBean typeInfo = this.mergeSubmitOrderInfo.getStore_list_data().get(i);
                    if (storeListDataBean.getStore_id() == typeInfo.getStore_id()) {
                        storeListDataBean.setCoupon_info(typeInfo.getCoupon_info());
                        storeListDataBean.setInvoiceEntity(typeInfo.getInvoiceEntity());
                        storeListDataBean.setTransport_info(typeInfo.getTransport_info());
                    }
                }
            }
        }
        this.mergeSubmitOrderInfo = mergeSubmitOrderInfo;
        if (this.mergeSubmitOrderInfo != null) {
            orderList.clear();
            orderList.addAll(this.mergeSubmitOrderInfo.getStore_list_data());
            // Edit mode is switched on for each result; picking a payment row later sets it to
            // whether row 0 was picked.
            orderAdapter.setEditMode(true);
            orderAdapter.notifyDataSetChanged();
            tvTotalpay.setText("还需支付" + getString(R.string.RMB) + CommonUtils.getDecimalTowformat(Double.parseDouble(this.mergeSubmitOrderInfo.getShould_pay_money())));
            // As in the single-store callback, the payment choice is reset on every result, and
            // here payAdapter is redrawn directly.
            for (ItemSelectInfo itemSelectEntity : paySelectList) {
                itemSelectEntity.setSelect(false);
            }
            if ("1".equals(mergeSubmitOrderInfo.getIs_b2b_pay())) {
                enterprisePayEntity.setSelect(true);
                advancePayEntity.setSelect(false);
                if (!paySelectList.contains(enterprisePayEntity)) {
                    paySelectList.add(0, enterprisePayEntity);
                }
            } else {
                if (paySelectList.contains(enterprisePayEntity)) {
                    paySelectList.remove(enterprisePayEntity);
                }
                weixinPayEntity.setSelect(true);
            }
            advancePayEntity.setName("账户余额：" + getString(R.string.RMB) + this.mergeSubmitOrderInfo.getBalance_account());
            payAdapter.notifyDataSetChanged();
            bindMergeAddress(this.mergeSubmitOrderInfo.getAddress_info());
        }
    }

    /**
     * Delivery mode shows name, phone and area plus street, or the no-address prompt when the
     * address or its phone is missing. Pickup mode shows the consignee line as "name:   phone"
     * (blank without a phone) and puts the store's name, phone and address into the same text
     * views, so it needs submitOrderInfo to be non-null. An empty store name leaves those views
     * unchanged.
     */
    private void bindAddress(AddressInfo addressInfo) {
        if (cbDeliveryLpis.isChecked()) {
            if (addressInfo == null || TextUtils.isEmpty(addressInfo.getMob_phone())) {
                rlDeliveryPhoneLpis.setVisibility(View.VISIBLE);
                rlWillcallPhoneLpis.setVisibility(View.GONE);
                tvNoAddressLpis.setVisibility(View.VISIBLE);
                llAddressLpis.setVisibility(View.GONE);
            } else {
                tvConsigneeLpis.setText(addressInfo.getTrue_name());
                tvPhoneLpis.setText(addressInfo.getMob_phone());
                tvAddressLpis.setText(addressInfo.getArea_info() + addressInfo.getAddress());
                llAddressLpis.setVisibility(View.VISIBLE);
                tvNoAddressLpis.setVisibility(View.GONE);
                tvPhoneLpis.setVisibility(View.VISIBLE);
                rlDeliveryPhoneLpis.setVisibility(View.VISIBLE);
                rlWillcallPhoneLpis.setVisibility(View.GONE);
            }
            ll_consignee.setVisibility(View.GONE);
        } else {
            ll_consignee.setVisibility(View.VISIBLE);
            tv_consignee_info.setText((addressInfo == null || TextUtils.isEmpty(addressInfo.getMob_phone())) ? "" : addressInfo.getTrue_name() + ":   " + addressInfo.getMob_phone());
            if (!TextUtils.isEmpty(submitOrderInfo.getStore_name())) {
                tvConsigneeLpis.setText(submitOrderInfo.getStore_name());
                tvPhoneLpis.setText(submitOrderInfo.getStore_phone());
                tvAddressLpis.setText(submitOrderInfo.getStore_address());

                // The later calls win, leaving the pickup phone button shown and the delivery
                // phone icon hidden.
                rlDeliveryPhoneLpis.setVisibility(View.VISIBLE);
                rlWillcallPhoneLpis.setVisibility(View.GONE);
                tvPhoneLpis.setVisibility(View.GONE);
                rlDeliveryPhoneLpis.setVisibility(View.GONE);
                rlWillcallPhoneLpis.setVisibility(View.VISIBLE);
                tvNoAddressLpis.setVisibility(View.GONE);
                llAddressLpis.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Also updates selectAddress, so the next merged request and the address check in submit use
     * this address.
     */
    private void bindMergeAddress(AddressInfo address) {
        this.selectAddress = address;
        if (address == null || TextUtils.isEmpty(address.getMob_phone())) {
            llAddress.setVisibility(View.GONE);
            tvNoAddress.setVisibility(View.VISIBLE);
        } else {
            tvConsignee.setText(address.getTrue_name());
            tvPhone.setText(address.getMob_phone());
            tvAddress.setText(address.getArea_info() + address.getAddress());
            llAddress.setVisibility(View.VISIBLE);
            tvNoAddress.setVisibility(View.GONE);
        }
    }

    /**
     * The first option becomes the default time; a null or empty list leaves the text as it was,
     * and submit then asks for a time if the text is empty.
     */
    @Override
    public void bindShippingTimeSucceed(ArrayList<String> shippingTimeEntities) {
        this.times = shippingTimeEntities;
        if (times != null && !times.isEmpty()) {
            tvTimeLpis.setText(shippingTimeEntities.get(0));
        }
    }

    /**
     * A non-empty arealist lists the only regions where the goods may be sold: the dialog shows
     * them and no payment starts. Otherwise payment continues with the new order id.
     */
    @Override
    public void submitOrderSucceed(OrderInfo data) {
        if (data != null) {
            if (data.getArealist() != null && data.getArealist().size() > 0) {
                showAddressLimitDialog(data.getArealist());
            } else {
                payJump(data.getOrderInfo().getOrder_id());
            }
        }
    }

    @Override
    public void submitMergeOrderSucceed(MergeOrderInfo data) {
        if (data != null) {
            if (data.getArealist() != null && data.getArealist().size() > 0) {
                showAddressLimitDialog(data.getArealist());
            } else {
                payJump(data.getM_order_id());
            }
        }
    }

    /**
     * Passes the server message and the order id to the success page and closes this page, so Back
     * does not return to the filled form.
     */
    @Override
    public void balancePaySucceed(String msg) {
        Bundle bundle = new Bundle();
        bundle.putString("value", msg);
        bundle.putString("order_ID", orderId);
        openActivity(PaySuccessActivity.class, bundle);
        finish();
    }

    /**
     * Same path as dismissing the password pad: publishes HomeTabEvent "3" and goes home. Merge
     * orders skip the order detail page; for them orderId holds the id from getM_order_id.
     */
    @Override
    public void balancePayFailure() {
        HomeTabEvent.publishEvent("3");
        backToHomePage();
        if (!isMerge()) {
            Bundle bundle = new Bundle();
            bundle.putString("value", orderId);
            openActivity(OrderDetailActivity.class, bundle);
        }
    }

    @Override
    public void isHasPassSucceed(boolean hasPass, int payId) {
        if (payId == 1) {
            if (isMerge()) {
                mergeSubitOrder();
            } else {
                submitOrder();
            }
        } else {
            showOkCancelAlertDialog(this, true, getString(R.string.text_hint), "您还没有设置支付密码", "去设置", getString(R.string.text_cancel), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("tag", SetPayPasswordActivity.SET_PASSWORD);
                    openActivity(SetPayPasswordActivity.class, bundle);
                    isToSetPayPwd = true;
                    dismissOkCancelAlertDialog();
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
     * Stores the balance on submitOrderInfo, where submit reads it for isBalanceAdequate, and
     * updates the balance row. Any exception, such as one from a null submitOrderInfo, is caught
     * and printed, leaving the label unchanged.
     */
    @Override
    public void getMemberBalanceSucceed(MemberBalanceInfo entity) {
        if (entity != null) {
            try {
                submitOrderInfo.setBalance_account(entity.getBalance_account());
                advancePayEntity.setName("账户余额：" + getString(R.string.RMB) + entity.getBalance_account());
                payAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

//=========================================================跳转回调

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are handled. Request codes: 1006 address list, 1007 invoice, 1008
        // coupon, 1009 pickup consignee. Address and coupon picks reload prices through the
        // presenter; invoice and consignee picks only update the stored data and views.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1006:
                    Bundle bundle = data.getExtras();
                    // A picked address arrives under "value"; a result carrying "tag" instead
                    // reloads the order with the current address and no coupon.
                    if (bundle != null && bundle.containsKey("value")) {
                        selectAddress = (AddressInfo) data.getSerializableExtra("value");

                        if (selectAddress != null) {
                            // Multi-store mode binds the address at once and reloads with the
                            // current merged order, so the per-store picks in it can be carried
                            // over.
                            if (isMerge()) {//多仓库
                                bindMergeAddress(selectAddress);
                                mergeSubmitOrderInfo.setAddress_info(selectAddress);
                                presenter.getMergeSubmitOrderInfo(cartId, mergeSubmitOrderInfo, selectAddress);
                            } else {
                                submitOrderInfo.setAddress_info(selectAddress);
                                // cartId takes priority over goodsDetailInfo in deciding which
                                // single-store request to send, as in every reload in this class.
                                if (!TextUtils.isEmpty(cartId)) {
                                    presenter.getSubmitOrderInfo(cartId, submitOrderInfo.getCoupon_info(), selectAddress, getOrederType());
                                } else if (goodsDetailInfo != null) {
                                    presenter.getSubmitOrderInfo(goodsDetailInfo, submitOrderInfo.getCoupon_info(), selectAddress, getOrederType(), currentGoodSizePos);
                                }
                            }
                        }
                    } else if (bundle != null && bundle.containsKey("tag")) {
                        if (isMerge()) {
                            presenter.getMergeSubmitOrderInfo(cartId, null, selectAddress);
                        } else {
                            if (!TextUtils.isEmpty(cartId)) {
                                presenter.getSubmitOrderInfo(cartId, null, selectAddress, getOrederType());
                            } else if (goodsDetailInfo != null) {
                                presenter.getSubmitOrderInfo(goodsDetailInfo, null, selectAddress, getOrederType(), currentGoodSizePos);
                            }
                        }
                    }
                    break;
                case 1007:
                    bundle = data.getExtras();
                    if (bundle != null) {
                        InvoiceInfo bean = null;
                        if (bundle.containsKey("value")) {
                            bean = (InvoiceInfo) data.getSerializableExtra("value");
                        }
                        // A goodPosition extra means the invoice belongs to that store in the
                        // merged order; without it, the invoice is the single-store one.
                        if (bundle.containsKey("goodPosition")) {
                            int goodPosition = bundle.getInt("goodPosition");
                            if (bean != null) {
                                mergeSubmitOrderInfo.getStore_list_data().get(goodPosition).setInvoiceEntity(bean);
                                orderAdapter.notifyDataSetChanged();
                            }
                        } else {
                            invoice = bean;
                            if (invoice != null) {
                                // Shows "企业" only when is_company equals "1"; any other or empty
                                // value shows "个人".
                                tvInvoiceLpis.setText((!TextUtils.isEmpty(invoice.getIs_company()) && "1".equals(invoice.getIs_company()) ? "企业" : "个人"));
                            }
                        }
                    }
                    break;
                case 1008:
                    bundle = data.getExtras();
                    if (bundle != null) {
                        if (bundle.containsKey("goodPosition")) {
                            int goodPosition = bundle.getInt("goodPosition");
                            // The per-store coupon is set on the current merged order, which is
                            // then sent with the reload so the coupon reaches the new result.
                            MyCardCouponsInfo couponInfo = (MyCardCouponsInfo) data.getSerializableExtra("value");
                            if (couponInfo != null) {
                                mergeSubmitOrderInfo.getStore_list_data().get(goodPosition).setCoupon_info(couponInfo);
                                presenter.getMergeSubmitOrderInfo(cartId, mergeSubmitOrderInfo, selectAddress);
                            }
                        } else {
                            // The single-store coupon is stored even when null, but prices are
                            // reloaded only when a coupon was actually returned.
                            MyCardCouponsInfo item = (MyCardCouponsInfo) data.getSerializableExtra("value");
                            submitOrderInfo.setCoupon_info(item);
                            if (item != null) {
                                if (!TextUtils.isEmpty(cartId)) {
                                    presenter.getSubmitOrderInfo(cartId, submitOrderInfo.getCoupon_info(), selectAddress, getOrederType());
                                } else if (goodsDetailInfo != null) {
                                    presenter.getSubmitOrderInfo(goodsDetailInfo, submitOrderInfo.getCoupon_info(), selectAddress, getOrederType(), currentGoodSizePos);
                                }
                            }
                        }
                    }
                    break;
                case 1009:
                    bundle = data.getExtras();
                    // Picks the pickup consignee: updates the order and the view with no reload,
                    // since the consignee does not change the price request.
                    if (bundle != null && bundle.containsKey("value")) {
                        AddressInfo addressInfo = (AddressInfo) data.getSerializableExtra("value");
                        if (addressInfo != null) {
                            submitOrderInfo.setConsignee_info(addressInfo);
                            selectConsigneeInfo = addressInfo;
                            bindAddress(addressInfo);
                        }

                    }
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * One handler for every id listed in the annotation; an id without a case reaches default and
     * does nothing.
     */
    @OnClick({R.id.rl_delivery_lpis_lpis, R.id.rl_willcall_lpis, R.id.rl_time_lpis, R.id.rl_youhuiquan_lpis, R.id.tv_submit_order, R.id.rl_invoice_lpis, R.id.rl_willcall_phone_lpis, R.id.fl_address_lpis, R.id.fl_address, R.id.iv_add_purchase_lpis, R.id.iv_reduce_purchase_lpis, R.id.tv_set_pwd_ap, R.id.iv_set_pwd_clear_ap, R.id.imgPopupDismiss, R.id.tvForgetPwd, R.id.ll_consignee, 2131296962})
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.fl_address_lpis:
                // The address row opens the picker only in delivery mode and only after an order
                // has loaded.
                if (cbDeliveryLpis.isChecked()) {
                    if (submitOrderInfo == null) {
                        return;
                    }
                    Intent intent = new Intent(this, AddressListActivity.class);
                    intent.putExtra("value", 1006);
                    startActivityForResult(intent, 1006);
                }
                break;
            case R.id.rl_delivery_lpis_lpis:
            case R.id.rl_willcall_lpis:
                cutDeliveryMode();
                break;
            case R.id.rl_time_lpis:
                // Shows a picker over the loaded times; if none are loaded yet, the tap only
                // fetches them and a second tap shows the picker.
                if (submitOrderInfo == null) {
                    return;
                }
                if (times != null) {
                    showPickView(times, new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3) {
                            tvTimeLpis.setText(times.get(options1));
                        }
                    });
                } else {
                    presenter.getShippingTime();
                }
                break;
            case R.id.rl_youhuiquan_lpis:
                if (submitOrderInfo == null) {
                    return;
                }
                // The coupon picker gets the cart ids, or the store and goods id for a direct
                // purchase, along with the goods total; its pick comes back as request 1008.
                Intent intent = new Intent(this, OrderCardCouponsActivity.class);
                bundle = new Bundle();
                if (!TextUtils.isEmpty(cartId)) {
                    bundle.putString("cartStr", cartId);
                } else if (goodsDetailInfo != null) {
                    bundle.putString("buyStoreId", goodsDetailInfo.getBuy_store_id());
                    bundle.putString("value", goodsDetailInfo.getGoods_id());
                }
                bundle.putString("goodstotal", submitOrderInfo.getGoods_total() + "");
                intent.putExtras(bundle);
                startActivityForResult(intent, 1008);
                break;
            case R.id.rl_invoice_lpis:
                if (submitOrderInfo == null) {
                    return;
                }
                // The invoice picker gets the goods type as tag and the current invoice, if any,
                // so it can start from it.
                intent = new Intent(this, InvoiceInfoActivity.class);
                intent.putExtra("tag", type);
                if (invoice != null) {
                    intent.putExtra("value", invoice);
                }
                startActivityForResult(intent, 1007);
                break;
            case R.id.rl_willcall_phone_lpis:
                callPhone();
                break;
            case R.id.iv_add_purchase_lpis:
                // Plus and minus change the count by one; editGoodsNum refuses counts below 1.
                if (goodsDetailInfo != null && submitOrderInfo != null) {
                    editGoodsNum(goodsDetailInfo.getNum() + 1);
                }
                break;
            case R.id.iv_reduce_purchase_lpis:
                if (goodsDetailInfo != null && submitOrderInfo != null) {
                    editGoodsNum(goodsDetailInfo.getNum() - 1);
                }
                break;
            case R.id.tv_submit_order:
                submit();
                break;
            case R.id.tv_set_pwd_ap:
                bundle = new Bundle();
                bundle.putInt("tag", SetPayPasswordActivity.SET_PASSWORD);
                openActivity(SetPayPasswordActivity.class, bundle);
                isToSetPayPwd = true;
                break;
            case R.id.iv_set_pwd_clear_ap:
                rlSetPwdAp.setVisibility(View.GONE);
                break;
            // Closing the pad abandons payment: clears the digits, publishes HomeTabEvent "3",
            // returns home and, for single orders, opens the order's detail page, the same path as
            // balancePayFailure.
            case R.id.imgPopupDismiss:
                passwordView.clearPassword();
                if (layoutInputPwd.getVisibility() != View.GONE) {
                    layoutInputPwd.setVisibility(View.GONE);
                }
                // 跳转到订单详情页
                HomeTabEvent.publishEvent("3");
                backToHomePage();
                if (!isMerge()) {
                    bundle = new Bundle();
                    bundle.putString("value", orderId);
                    openActivity(OrderDetailActivity.class, bundle);
                }
                break;
            case R.id.tvForgetPwd:
                bundle = new Bundle();
                bundle.putInt("tag", SetPayPasswordActivity.FORGET_PASSWORD);
                openActivity(SetPayPasswordActivity.class, bundle);
                isToSetPayPwd = true;
                break;
            // Multi-store address row; the pick comes back under request 1006 and is bound by
            // bindMergeAddress.
            case R.id.fl_address:
                if (mergeSubmitOrderInfo == null) {
                    return;
                }
                intent = new Intent(this, AddressListActivity.class);
                intent.putExtra("value", 1006);
                startActivityForResult(intent, 1006);
                break;
            // Only in pickup mode; request code 1009 routes the pick to the consignee branch of
            // onActivityResult even though the extra is 1006.
            case R.id.ll_consignee:
                if (cbWillcallLpis.isChecked()) {
                    if (submitOrderInfo == null) {
                        return;
                    }
                    intent = new Intent(this, AddressListActivity.class);
                    intent.putExtra("value", 1006);
                    startActivityForResult(intent, 1009);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Confirms with a dialog, then asks for CALL_PHONE at run time and dials the store with
     * ACTION_CALL; a SecurityException is caught and printed, and refusal shows a toast.
     */
    private void callPhone() {
        if (submitOrderInfo != null) {
            if (TextUtils.isEmpty(submitOrderInfo.getStore_phone())) {
                showToast("号码不能为空");
            } else {
                showOkCancelAlertDialog(this, false, "提示", "是否要拨打电话：" + submitOrderInfo.getStore_phone(), "确定", "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dismissOkCancelAlertDialog();
                        requestRunTimePermission(new String[]{Manifest.permission.CALL_PHONE}, new OnPermissionListener() {
                            @Override
                            public void onGranted() {
                                try {
                                    Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + submitOrderInfo.getStore_phone()));
                                    startActivity(callIntent);
                                } catch (SecurityException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onDenied(List<String> deniedPermissions) {
                                showToast("权限已被拒绝");
                            }
                        });
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dismissOkCancelAlertDialog();
                    }
                });
            }
        }
    }

    //提交订单
    private void submit() {
        // Checks stop at the first failure. Multi-store only requires an address with a phone.
        // Single-store checks, in order: an address with a phone in delivery mode, a consignee
        // line in pickup mode, transport code 1, a delivery time when shopping type is 1, and a
        // remark of at most 30 characters after trimming.
        if (isMerge()) {
            if (mergeSubmitOrderInfo == null) {
                return;
            } else if (mergeSubmitOrderInfo.getAddress_info() == null || (mergeSubmitOrderInfo.getAddress_info() != null && TextUtils.isEmpty(mergeSubmitOrderInfo.getAddress_info().getMob_phone()))) {
                showAddressDialog();
                return;
            }
        } else {
            if (submitOrderInfo == null) {
                return;
            } else if ((cbDeliveryLpis.isChecked() && submitOrderInfo.getAddress_info() == null) || (cbDeliveryLpis.isChecked() && submitOrderInfo.getAddress_info() != null && TextUtils.isEmpty(submitOrderInfo.getAddress_info().getMob_phone()))) {
                showAddressDialog();
                return;
            } else if (cbWillcallLpis.isChecked() && TextUtils.isEmpty(tv_consignee_info.getText().toString().trim())) {
                showConsigneeInfoDialog();
                return;
            } else if (submitOrderInfo.getTransport_code() != 1) {
                showToast("该区域不支持配送");
                return;
            } else if ((1 == submitOrderInfo.getShopping_type()) && (TextUtils.isEmpty(tvTimeLpis.getText().toString().trim()))) {
                showToast("请先选择预配送时间");
                return;
            } else if (etRemarkLpis.getText().toString().trim().length() > 30) {
                showToast("请输入30个字以内的备注留言");
                return;
            }
        }

        // Balance-type rows first need enough funds, then a pay-password check through
        // presenter.isHasPass, whose answer continues in isHasPassSucceed; every other row creates
        // the order at once.
        if (paySelectList.get(getPayTypeIndex()) == advancePayEntity) {
            if (!isBalanceAdequate(isMerge() ? mergeSubmitOrderInfo.getShould_pay_money() : submitOrderInfo.getOrder_amount(), isMerge() ? mergeSubmitOrderInfo.getBalance_account() : String.valueOf(submitOrderInfo.getBalance_account()))) {
                return;
            }
            presenter.isHasPass(false);
        } else if (paySelectList.get(getPayTypeIndex()) == qzqPayEntity) {
            if (!isBalanceAdequate(isMerge() ? mergeSubmitOrderInfo.getShould_pay_money() : submitOrderInfo.getOrder_amount(), isMerge() ? mergeSubmitOrderInfo.getBalance_account() : submitOrderInfo.getQz_counpon_balance() + "")) {
                return;
            }
            presenter.isHasPass(false);
        } else {
            if (isMerge()) {
                mergeSubitOrder();
            } else {
                submitOrder();
            }
        }
    }

    /**
     * Compares the amount due with the balance, both parsed from strings with Double.parseDouble.
     * For example, due "120.50" and balance "100" opens the low-balance dialog and returns false;
     * due "80" returns true.
     */
    private boolean isBalanceAdequate(String paymoney, String balance) {
        if (paySelectList.get(getPayTypeIndex()) == advancePayEntity && Double.parseDouble(paymoney) > Double.parseDouble(balance)) {
            showOkCancelAlertDialog(this, true, "提示", " 您的账户余额不足，请选择其他支付方式", "去充值", "确定", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    // The recharge page is a web view at the recharge URL from getURLInfo;
                    // isToRecharge makes onResume reload the order when the user returns.
                    bundle.putString("URL", getURLInfo().getIntegral_recharge());
                    openActivity(WebViewActivity.class, bundle);
                    isToRecharge = true;
                    dismissOkCancelAlertDialog();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismissOkCancelAlertDialog();
                }
            });
            return false;
        } else if (paySelectList.get(getPayTypeIndex()) == qzqPayEntity && Double.parseDouble(paymoney) > Double.parseDouble(balance)) {
            showToast("您的七子券余额不足，请选择其他支付方式");
            return false;
        }

        return true;
    }

    /**
     * The enterprise row skips order creation here: the invoice, remark, time and order type are
     * written into submitOrderInfo, which is handed whole to SelectEnterprisePayActivity. Other
     * rows send the same values to presenter.submitOrder, whose answer arrives in
     * submitOrderSucceed.
     */
    private void submitOrder() {
        if (enterprisePayEntity == paySelectList.get(getPayTypeIndex())) {
            submitOrderInfo.setInvoiceEntity(invoice);
            submitOrderInfo.setRemark(etRemarkLpis.getText().toString().trim());
            submitOrderInfo.setTime(tvTimeLpis.getText().toString().trim());
            submitOrderInfo.setOrederType(getOrederType());
            Bundle bundle = new Bundle();
            bundle.putSerializable("value", submitOrderInfo);
            openActivity(SelectEnterprisePayActivity.class, bundle);
        } else {
            presenter.submitOrder(submitOrderInfo, invoice, etRemarkLpis.getText().toString().trim(), tvTimeLpis.getText().toString().trim(), submitOrderInfo.getCoupon_info(), getOrederType(), paySelectList.get(getPayTypeIndex()).getType());
        }
    }

    /**
     * Multi-store counterpart of submitOrder; the merged order is passed as it stands, since
     * per-store invoices and coupons are already stored in it. Presenter answers arrive in
     * submitMergeOrderSucceed.
     */
    private void mergeSubitOrder() {
        if (enterprisePayEntity == paySelectList.get(getPayTypeIndex())) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("value", mergeSubmitOrderInfo);
            openActivity(SelectEnterprisePayActivity.class, bundle);
        } else {
            presenter.submitMergeOrder(mergeSubmitOrderInfo, paySelectList.get(getPayTypeIndex()).getType());
        }
    }


    /**
     * The confirm button opens the address picker with request 1006, so the pick is handled like a
     * normal address change.
     */
    private void showAddressDialog() {
        showOkCancelAlertDialog(this, true, "提示", "您还没有添加收货地址", "去添加", "取消", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PurchaseActivity.this, AddressListActivity.class);
                intent.putExtra("value", 1006);
                startActivityForResult(intent, 1006);
                dismissOkCancelAlertDialog();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissOkCancelAlertDialog();
            }
        });
    }

    /**
     * Kept in a field so the dialog's own button can dismiss it.
     */
    private Dialog addressLimitListDialog;

    /**
     * Numbers each region and joins them with line breaks but no trailing one; for example ["X",
     * "Y"] gives the heading, then "(1)X", a new line and "(2)Y".
     */
    private void showAddressLimitDialog(List<String> arealist) {
        String msg = "本商品仅在以下区域出售：\n";
        for (int i = 0; i < arealist.size(); i++) {
            msg += "(" + (i + 1) + ")" + arealist.get(i);
            if (i != arealist.size() - 1) {
                msg += "\n";
            }
        }
        addressLimitListDialog = CustomeDialog.showAddressLimitListDialog(true, "提示", msg, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (addressLimitListDialog != null && addressLimitListDialog.isShowing()) {
                    addressLimitListDialog.dismiss();
                }
            }
        });
    }

    private void showConsigneeInfoDialog() {
        // The OK button opens the consignee picker (request 1009) only in pickup mode with an
        // order loaded; otherwise it does nothing and the dialog stays open.
        showOkAlertDialog(true, "提示", "到店自提，需补充收货人姓名，和联系电话", "确定", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cbWillcallLpis.isChecked()) {
                    if (submitOrderInfo == null) {
                        return;
                    }
                    Intent intent = new Intent(PurchaseActivity.this, AddressListActivity.class);
                    intent.putExtra("value", 1006);
                    startActivityForResult(intent, 1009);
                    dismissOkAlertDialog();
                }
            }
        });
    }

    /**
     * Flips both checkboxes together, so when exactly one was checked it stays that way, then
     * reloads with the new order type and the current coupon. Nothing happens before an order has
     * loaded.
     */
    private void cutDeliveryMode() {
        if (submitOrderInfo == null) {
            return;
        }
        cbDeliveryLpis.setChecked(!cbDeliveryLpis.isChecked());
        cbWillcallLpis.setChecked(!cbWillcallLpis.isChecked());
        if (!TextUtils.isEmpty(cartId)) {
            presenter.getSubmitOrderInfo(cartId, submitOrderInfo.getCoupon_info(), selectAddress, getOrederType());
        } else if (goodsDetailInfo != null) {
            presenter.getSubmitOrderInfo(goodsDetailInfo, submitOrderInfo.getCoupon_info(), selectAddress, getOrederType(), currentGoodSizePos);
        }
    }


    /**
     * recyclerView注册监听器
     *
     * @param view
     * @param position
     */
    @Override
    public void mRecyclerItemViewOnClick(View view, int position) {
        // Shared by payAdapter and orderAdapter; the clicked view's id tells which list and row
        // type the tap came from.
        int i;
        Intent intent;
        Bundle bundle;
        switch (view.getId()) {
            case R.id.ll_selcet_layout_lis:
                /**支付方式单选*/
                for (i = 0; i < paySelectList.size(); i++) {
                    paySelectList.get(i).setSelect(i == position);
                }
                payAdapter.notifyDataSetChanged();

                /**积分显示*/
                if (submitOrderInfo != null) {
                    // In single-store mode the first row shows 0 points and any other row the
                    // available points; in multi-store mode the per-store list is in edit mode
                    // only while the first row is selected.
                    tvIntegralLpis.setText((position == 0) ? "0分" : submitOrderInfo.getAvailable_point() + "分");
                } else if (mergeSubmitOrderInfo != null) {
                    boolean isEdit = (position == 0);
                    orderAdapter.setEditMode(isEdit);
                    orderAdapter.notifyDataSetChanged();
                }
                break;
            // Opens the invoice picker for one store, passing goodPosition so case 1007 writes the
            // result back into that store; this path reads mergeSubmitOrderInfo without a null
            // check.
            case R.id.rl_invoice_lpim:
                intent = new Intent(this, InvoiceInfoActivity.class);
                bundle = new Bundle();
                bundle.putString("tag", type);
                if (mergeSubmitOrderInfo.getStore_list_data().get(position).getInvoiceEntity() != null) {
                    bundle.putSerializable("value", mergeSubmitOrderInfo.getStore_list_data().get(position).getInvoiceEntity());
                }
                bundle.putInt("goodPosition", position);
                intent.putExtras(bundle);
                startActivityForResult(intent, 1007);
                break;
            case R.id.rl_youhuiquan_lpim:
                // Joins the store's cart ids with commas for the coupon picker, e.g. ["11", "12",
                // "13"] becomes "11,12,13"; goodPosition sends the pick back to that store under
                // request 1008.
                if (mergeSubmitOrderInfo == null || TextUtils.isEmpty(cartId)) {
                    return;
                }
                intent = new Intent(this, OrderCardCouponsActivity.class);
                bundle = new Bundle();
                StringBuffer sb = new StringBuffer();
                List<String> cartList = mergeSubmitOrderInfo.getStore_list_data().get(position).getCart_list();

                for (i = 0; i < cartList.size(); i++) {
                    sb.append(cartList.get(i));
                    if (i < (cartList.size() - 1)) {
                        sb.append(",");
                    }
                }
                bundle.putString("cartStr", sb.toString());
                bundle.putString("goodstotal", mergeSubmitOrderInfo.getStore_list_data().get(position).getGoods_total() + "");
                bundle.putInt("goodPosition", position);
                intent.putExtras(bundle);
                startActivityForResult(intent, 1008);
                break;

        }
    }

    @Override
    public void mRecyclerItemViewOnLongClick(View view, int position) {
    }


    /**
     * The selected row decides the next step: WX and PAY types go to PayOrderActivity with "wxpay"
     * or "alipay", balance types open the password pad for this order, and any other type does
     * nothing here.
     */
    private void payJump(String orderId) {
        switch (paySelectList.get(getPayTypeIndex()).getType()) {
            case WX_PayType:
                toPay(orderId, "wxpay");
                break;
            case PAY_PayType:
                toPay(orderId, "alipay");
                break;
            case BALANCE_PayType:
            case QZQ_PAYTYPE:
                this.orderId = orderId;
                layoutInputPwd.setVisibility(View.VISIBLE);
                layoutInputPwd.startAnimation(AnimationUtils.loadAnimation(getBaseContext(), android.R.anim.fade_in));
                // After 250 ms the password grid is tapped in code, so the tap lands after the pad
                // has been made visible and its fade-in started.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        passwordView.performClick();
                    }
                }, 250);
                break;
        }
    }

    /**
     * Returns the index of the first selected row, or 0 when none is selected; e.g. with
     * [enterprise, balance, WX, PAY] and WX selected it returns 2.
     */
    private int getPayTypeIndex() {
        for (int i = 0; i < paySelectList.size(); i++) {
            if (paySelectList.get(i).isSelect()) {
                return i;
            }
        }
        return 0;
    }


    /**
     * Hands the order id and payment code to PayOrderActivity, marking merged orders with "merge",
     * and closes this page.
     */
    private void toPay(String orderId, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("order_id", orderId);
        bundle.putString("payment_code", type);
        bundle.putString("tag", PayOrderActivity.GOODS);
        if (isMerge()) {
            bundle.putString("merge", "merge");
        }
        openActivity(PayOrderActivity.class, bundle);
        finish();
    }

    private boolean isMerge() {
        return merge == 1;
    }


    /**
     * Releases the XRecyclerView and ends both event subscriptions so they stop calling back into
     * this activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (rvMultiAp != null) {
            rvMultiAp.destroy();
            rvMultiAp = null;
        }
        if (deteleInvoiceSubscriber != null && !deteleInvoiceSubscriber.isUnsubscribed()) {
            deteleInvoiceSubscriber.unsubscribe();
        }
        if (deteleAddressInfoSubscriber != null && !deteleAddressInfoSubscriber.isUnsubscribed()) {
            deteleAddressInfoSubscriber.unsubscribe();
        }
    }

    /**
     * 删除发票
     */
    private Subscription deteleInvoiceSubscriber = ShopCartEvent.getDeteleInvoiceObservable().subscribe(new Action1<String>() {

        // The field initializer subscribes when the activity object is constructed, before
        // onCreate, and onDestroy unsubscribes. For a deleted invoice id, multi-store mode clears
        // it from every store holding it and redraws; single-store mode resets the invoice label
        // to "不需要" when the id matches.
        @Override
        public void call(String invoiceId) {
            if (isMerge()) {
                for (SubmitMergeOrderInfo.StoreListDataBean storeListDataBean : mergeSubmitOrderInfo.getStore_list_data()) {
                    if (storeListDataBean.getInvoiceEntity() != null && invoiceId.equals(storeListDataBean.getInvoiceEntity().getInvoice_id())) {
                        storeListDataBean.setInvoiceEntity(null);
                    }
                }
                orderAdapter.notifyDataSetChanged();
            } else {
                if (invoice != null && invoiceId.equals(invoice.getInvoice_id())) {
                    tvInvoiceLpis.setText("不需要");
                }
            }
        }
    });

    /**
     * 删除地址
     */
    private Subscription deteleAddressInfoSubscriber = ShopCartEvent.getDeteleAddressInfoObservable().subscribe(new Action1<AddressInfo>() {
        // Clears selectAddress when the deleted address has the same id, so the next request sends
        // no address; the address views are not redrawn here.
        @Override
        public void call(AddressInfo addressInfo) {
            if (selectAddress != null && addressInfo != null && addressInfo.getAddress_id() == selectAddress.getAddress_id()) {
                selectAddress = null;
            }
        }
    });

}
