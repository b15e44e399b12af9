/*
 * Shows one shop order and lets the user act on it: pay, cancel, delete, confirm receipt,
 * evaluate, request after-sales, copy the order number, call the store or view logistics. onResume
 * asks the presenter for the order by the id from the launch extras. The presenter answers in
 * bindOrderDetail, which fills the views, keeps the order in mOrderDetailInfo and picks the bottom
 * buttons and their labels from the order state. Later taps in onViewClicked branch on those
 * labels. Payment runs through a method sheet backed by paySelectList. Third-party methods hand
 * off to PayOrderActivity, while balance and coupon methods check funds, ask whether a pay
 * password exists, then take the password in a grid and call payBalance.
 */
package com.garmefen.seven.kid.mall.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.sharesdk.framework.ShareSDK;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jungly.gridpasswordview.GridPasswordView;
import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.adapter.MultiTypeAdapter;
import com.garmefen.seven.kid.mall.adapter.OrderDetailListAdapter;
import com.garmefen.seven.kid.mall.entity.GoosDetailSecondInfo;
import com.garmefen.seven.kid.mall.entity.InformationInfo;
import com.garmefen.seven.kid.mall.entity.ItemSelectInfo;
import com.garmefen.seven.kid.mall.entity.LogisticsInfo;
import com.garmefen.seven.kid.mall.entity.OrderDetailInfo;
import com.garmefen.seven.kid.mall.entity.OrderDetailListInfo;
import com.garmefen.seven.kid.mall.entity.OrderSuccessInfo;
import com.garmefen.seven.kid.mall.entity.ShareInfo;
import com.garmefen.seven.kid.mall.interfaces.OnPermissionListener;
import com.garmefen.seven.kid.mall.interfaces.OnRecyclerClickListener;
import com.garmefen.seven.kid.mall.presenter.OrderDetailPresenter;
import com.garmefen.seven.kid.mall.utils.KeyboardUtil;
import com.garmefen.seven.kid.mall.utils.ShareDialog;
import com.garmefen.seven.kid.mall.utils.statusbar.StatusBarUtil;
import com.garmefen.seven.kid.mall.view.CustomLinearLayoutManager;
import com.garmefen.seven.kid.mall.view.DividerItemDecoration;
import com.garmefen.seven.kid.mall.view.OrderDetailView;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailActivity extends BaseActivity<OrderDetailView, OrderDetailPresenter> implements OrderDetailView, OnRecyclerClickListener {

    /**
     * Pay type codes stored in each ItemSelectInfo's type and matched in payJump. The literals 1,
     * 2 and 3 used in initView equal BALANCE_PayType, WX_PayType and PAY_PayType. QZQ_PAYTYPE only
     * enters the list through getAccountInfoSuccess.
     */
    private static final int BALANCE_PayType = 1;
    private static final int WX_PayType = 2;
    private static final int PAY_PayType = 3;
    private static final int QZQ_PAYTYPE = 6;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_bottom_2)
    LinearLayout llBottom2;
    @BindView(R.id.tv_cancel_order)
    TextView tvCancelOrder;
    @BindView(R.id.tv_pay_order)
    TextView tvPayOrder;
    @BindView(R.id.tv_aftermarket_order)
    TextView tvAftermarketOrder;
    @BindView(R.id.tv_receiving_order)
    TextView tvReceivingOrder;
    @BindView(R.id.tv_consignee)
    TextView tv_consignee;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_storename)
    TextView tv_storename;
    @BindView(R.id.tv_expresscharges)
    TextView tv_expresscharges;
    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.tv_deliverymode)
    TextView tv_deliverymode;
    @BindView(R.id.tv_arrivetime)
    TextView tv_arrivetime;
    @BindView(R.id.tv_ordernumber)
    TextView tv_ordernumber;
    @BindView(R.id.tv_ordernumber_copy)
    TextView tv_ordernumber_copy;
    @BindView(R.id.ll_addtime)
    LinearLayout llAddtime;
    @BindView(R.id.ll_paytime)
    LinearLayout llpaytime;
    @BindView(R.id.ll_closetime)
    LinearLayout llclosetime;
    @BindView(R.id.tv_addtime)
    TextView tvAddtime;
    @BindView(R.id.tv_closetime)
    TextView tvclosetime;
    @BindView(R.id.tv_creationtime)
    TextView tv_creationtime;
    @BindView(R.id.tv_payment)
    TextView tv_payment;
    @BindView(R.id.tv_invoicetype)
    TextView tv_invoicetype;
    @BindView(R.id.tv_orderstate)
    TextView tv_orderstate;
    @BindView(R.id.rl_logistics)
    RelativeLayout rl_logistics;
    @BindView(R.id.tv_arrivaltime)
    TextView tv_arrivaltime;
    @BindView(R.id.tv_arrivaladdress)
    TextView tv_arrivaladdress;
    @BindView(R.id.mRecyclerView)
    XRecyclerView mRecyclerView;

    @BindView(R.id.layoutInputPwd)
    RelativeLayout layoutInputPwd;
    @BindView(R.id.passwordView)
    GridPasswordView passwordView;
    @BindView(R.id.layoutEmpty)
    View layoutEmpty;


    @BindView(R.id.tv_total_pay_blps)
    TextView tvTotalPayBlps;
    @BindView(R.id.rv_pay_style_blps)
    RecyclerView rvPayStyleBlps;
    @BindView(R.id.rl_layout_blps)
    RelativeLayout rlLayoutBlps;
    /**
     * Null until bindOrderDetail receives non-null data. Some click cases return early while it is
     * null; others, and the helpers called from bindOrderDetail, read it directly.
     */
    private OrderDetailInfo mOrderDetailInfo;
    private MultiTypeAdapter payAdapter;
    /**
     * Shared by payAdapter, getPayTypeIndex, payJump and the password listener. The chosen method
     * is the entry whose isSelect flag is set, and the list keeps exactly three positions.
     * getAccountInfoSuccess replaces positions 0 and 1 in place, so the adapter keeps seeing the
     * same list.
     */
    private List<ItemSelectInfo> paySelectList;
    /**
     * Set by getAccountInfoSuccess. While it is null, isBalanceAdequate performs no local balance
     * check and returns true.
     */
    private InformationInfo.AccountBean mAccountInfo;
    private ShareDialog shareDialog;
    private OrderDetailListAdapter adapter;
    /**
     * The same list instance is handed to OrderDetailListAdapter, so bindOrderDetail clears and
     * refills it instead of assigning a new list.
     */
    public List<OrderDetailListInfo> orderDetailListInfos;
    private CustomLinearLayoutManager mLinearLayoutManager;
    /**
     * Comes from the "value" extra. It stays null when the intent has no extras, yet onResume
     * still requests the detail with it.
     */
    private String order_id;
    Unbinder unbinder;

    public String serviceUrl = "https://www.shop.example/Mobile/Store/service";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.white));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        // Binding must come after setContentView so the annotated views exist before initView uses
        // them.
        unbinder = ButterKnife.bind(this);
        ShareSDK.initSDK(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            order_id = bundle.getString("value");
        }
        initView();
    }

    private void initView() {
        initTitle(getString(R.string.order_detail));
        initBackClick(R.id.NO_RES, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Default methods: index 0 type 1, index 1 type 2 (preselected), index 2 type 3. Until
        // account info arrives, getPayTypeIndex therefore returns 1 and payJump takes the "wxpay"
        // path.
        paySelectList = new ArrayList<>();
        paySelectList.add(new ItemSelectInfo(R.mipmap.ic_advance, "预付款账户支付", false, 1));
        paySelectList.add(new ItemSelectInfo(R.mipmap.ic_weixin, "微信", true, 2));
        paySelectList.add(new ItemSelectInfo(R.mipmap.ic_alipay_pay, "支付宝", false, 3));

        payAdapter = new MultiTypeAdapter(this, paySelectList);
        payAdapter.setOnRecyclerClickListenter(this);
        payAdapter.setEditMode(true);
        rvPayStyleBlps.setLayoutManager(new LinearLayoutManager(this));
        rvPayStyleBlps.setAdapter(payAdapter);

        passwordView.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onTextChanged(String psw) {

            }

            @Override
            public void onInputFinish(String psw) {
                // Fires once the grid is filled. The pay type is read from the current selection;
                // only types 1 and 6 reach the password panel, through payJump and
                // isHasPassSucceed. Nothing is sent until both the order id and the loaded detail
                // are present.
                if (!TextUtils.isEmpty(order_id) && null != mOrderDetailInfo)
                    presenter.payBalance(
                            order_id,
                            psw,
                            mOrderDetailInfo.getOrder_amount(),
                            paySelectList.get(getPayTypeIndex()).getType());

            }
        });

        orderDetailListInfos = new ArrayList<>();
        adapter = new OrderDetailListAdapter(orderDetailListInfos, this);
        mLinearLayoutManager = new CustomLinearLayoutManager(this);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, 1, false, false));
        // The list shows the fixed goods of one order, so pull-to-refresh and load-more are
        // switched off.
        mRecyclerView.setLoadingMoreEnabled(false);
        mRecyclerView.setPullRefreshEnabled(false);
        adapter.setsubClickListener(new OrderDetailListAdapter.SubClickListener() {
            @Override
            public void OntopicClickListener(View convertView, int position) {
                // The position indexes mOrderDetailInfo's goods list directly; it lines up with
                // the adapter because bindOrderDetail copies that same list into
                // orderDetailListInfos. Items without a refund link ignore the tap, and
                // isFastClick(1000) filters repeated taps before the web view opens.
                if (!TextUtils.isEmpty(mOrderDetailInfo.getGoods_list().get(position).getRefund_link())) {
                    if (isFastClick(1000)) {
                        return;
                    }
                    Intent intent = new Intent(OrderDetailActivity.this, WebViewActivity.class);
                    intent.putExtra("URL", mOrderDetailInfo.getGoods_list().get(position).getRefund_link());
                    startActivity(intent);
                }
            }
        });
        // While the keyboard is up, the spacer under the password grid is given a fixed height so
        // the grid stays above it. Hiding the keyboard also hides the whole password panel, so
        // dismissing the keyboard cancels password entry.
        KeyboardUtil.getInstance().setGlobalLayoutListener(this)
                .setOnKeyboardListener(new KeyboardUtil.OnKeyboardListener() {
                    @Override
                    public void onKeyboardShown(int keyboardHeight) {
                        Log.d("onKeyboardShown", "" + keyboardHeight);
                        ViewGroup.LayoutParams layoutParams =
                                layoutEmpty.getLayoutParams();
                        layoutParams.height = 816;
                        layoutEmpty.setLayoutParams(layoutParams);
                    }

                    @Override
                    public void onKeyboardHidden() {
                        layoutInputPwd.setVisibility(View.GONE);
                    }
                });
    }

    @Override
    protected OrderDetailPresenter initPresenter() {
        return new OrderDetailPresenter();
    }

    @Override
    public void bindOrderDetail(OrderDetailInfo orderDetailInfo) {
        // Null data only shows a toast and leaves the previous content and mOrderDetailInfo
        // untouched.
        if (null != orderDetailInfo) {
            mOrderDetailInfo = orderDetailInfo;
            // Both bottom bars are hidden first so each state turns on only what it needs; this
            // matters because the method runs again on every onResume and after confirming
            // receipt.
            goneView(llBottom, llBottom2);
            // Example: state 10 shows llBottom with the cancel and go-pay labels and puts the
            // amount with the currency prefix into the pay sheet total. State 30 shows llBottom2
            // with the confirm-receipt label. Any unlisted state only sets the status text and
            // leaves both bars hidden.
            switch (orderDetailInfo.getOrder_state()) {
                case 10://待支付
                    tv_orderstate.setText("待支付");
                    llBottom.setVisibility(View.VISIBLE);
                    tvCancelOrder.setText(R.string.text_cancel_order);
                    tvPayOrder.setText(getString(R.string.text_go_pay));
                    // The sheet total is written only in state 10, the only state that shows the
                    // go-pay label that opens the sheet.
                    tvTotalPayBlps.setText(getResources().getString(R.string.RMB) + orderDetailInfo.getOrder_amount());
                    tv_orderstate.setTextColor(getResources().getColor(R.color.holo_red_light));
                    break;
                case 20://已支付(待发货)
                    tv_orderstate.setText("待发货");
                    tv_orderstate.setTextColor(getResources().getColor(R.color.holo_green_light));
                    tvReceivingOrder.setText(R.string.text_remind_shipments);
                    llBottom2.setVisibility(View.VISIBLE);
                    tvAftermarketOrder.setVisibility(isAftermarketOrder() ? View.VISIBLE : View.GONE);
                    showGoodsReceived();
                    break;
                case 30://已发货(待收货)
                    tv_orderstate.setText("已发货");
                    tv_orderstate.setTextColor(getResources().getColor(R.color.holo_orange_light));
                    llBottom2.setVisibility(View.VISIBLE);
                    tvAftermarketOrder.setVisibility(isAftermarketOrder() ? View.VISIBLE : View.GONE);
                    tvReceivingOrder.setText(R.string.text_affirm_receiving);
                    showShipped();
                    break;
                case 40://已完成(已收货)
                    tv_orderstate.setText("已收货");
                    // The bar appears if after-sales is available or the order is not yet
                    // evaluated (evaluation_state 0). Example: a welfare order with
                    // evaluation_state 1 keeps the bar hidden. With evaluation_state 0 and no
                    // after-sales, only the go-evaluate button shows.
                    if (isAftermarketOrder() || orderDetailInfo.getEvaluation_state() == 0) {
                        llBottom2.setVisibility(View.VISIBLE);
                        tvAftermarketOrder.setVisibility(isAftermarketOrder() ? View.VISIBLE : View.GONE);
                        tvReceivingOrder.setVisibility(orderDetailInfo.getEvaluation_state() == 0 ? View.VISIBLE : View.GONE);
                        tvReceivingOrder.setText(R.string.text_go_evaluate);
                    }

                    showReceivedGoods();
                    break;
                case 0://交易关闭(订单关闭)
                    tv_orderstate.setText("交易关闭");
                    llBottom.setVisibility(View.VISIBLE);
                    // The delete label makes the cancel button's click branch ask to delete
                    // instead of cancel.
                    tvCancelOrder.setText(R.string.text_delete_order);
                    goneView(tvPayOrder);
                    showTransactionClosed();
                    break;
                default:
                    tv_orderstate.setText("交易异常");
                    break;
            }

            // Type "1" shows the receiver's name and address, type "2" shows the store address,
            // and any other type leaves both views as they were.
            if ("1".equals(orderDetailInfo.getOrder_type())) {
                tv_consignee.setText("收货人" + orderDetailInfo.getReciver_name());
                tv_address.setText("收货地址：" + orderDetailInfo.getReciver_info() + orderDetailInfo.getReciver_address());
            } else if ("2".equals(orderDetailInfo.getOrder_type())) {
                tv_consignee.setText("门店地址");
                tv_address.setText(orderDetailInfo.getStore_address());
            }
            tv_phone.setText(orderDetailInfo.getReciver_mobile());
            // Only null hides the store name; an empty string still shows an empty view.
            if (orderDetailInfo.getStore_name() != null) {
                tv_storename.setVisibility(View.VISIBLE);
                tv_storename.setText(orderDetailInfo.getStore_name());
            } else {
                tv_storename.setVisibility(View.GONE);
            }
            tv_expresscharges.setText(orderDetailInfo.getShipping_fee());
            tv_total.setText(orderDetailInfo.getOrder_amount());
            if ("1".equals(orderDetailInfo.getOrder_type())) {
                tv_deliverymode.setText("1".equals(orderDetailInfo.getShipping_type()) ? "示例配送" : "物流配送");
            } else if ("2".equals(orderDetailInfo.getOrder_type())) {
                tv_deliverymode.setText("门店自提");
            } else {
                tv_deliverymode.setText("暂无");
            }
            tv_arrivetime.setText(orderDetailInfo.getReserve_shipping_time());
            tv_ordernumber.setText(orderDetailInfo.getOrder_sn());
            // The copy button is only ever made visible here, never hidden again by this method.
            if (!TextUtils.isEmpty(orderDetailInfo.getOrder_sn())) {
                tv_ordernumber_copy.setVisibility(View.VISIBLE);
            }
            tv_creationtime.setText(orderDetailInfo.getAdd_time());
            // Invoice id 0 means no invoice; otherwise is_company 1 is shown as a company invoice
            // and any other value as a personal one.
            if (orderDetailInfo.getInvoice_id() == 0) {
                tv_invoicetype.setText("不需要发票");
            } else {
                if (orderDetailInfo.getIs_company() == 1) {
                    tv_invoicetype.setText("企业");
                } else {
                    tv_invoicetype.setText("个人");
                }
            }

            orderDetailListInfos.clear();
            orderDetailListInfos.addAll(orderDetailInfo.getGoods_list());
            // The adapter gets the state as text, e.g. 30 becomes "30".
            adapter.setOrderState(orderDetailInfo.getOrder_state() + "");
            adapter.setIsWelfareOrder(orderDetailInfo.getIs_welfare_zone());
            adapter.notifyDataSetChanged();
            // Logistics are requested only when a shipping code exists; the reply arrives in
            // setLogisticsMessage, which decides the row's visibility.
            if (!TextUtils.isEmpty(orderDetailInfo.getShipping_code())) {
                presenter.getLogisticsMessage(orderDetailInfo.getShipping_code());
            } else {
                goneView(rl_logistics);
            }
        } else {
            showToast("数据异常");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and on every return from another screen, such as evaluation,
        // invoice or after-sales pages, so the shown state follows the latest data.
        presenter.getOrderDetail(order_id);
    }

    @Override
    public void setLogisticsMessage(LogisticsInfo logisticsInfo) {
        // Only the newest, first entry is shown. Its context text is used, falling back to
        // getContent when the context is empty, and an empty or missing list hides the row.
        if (logisticsInfo != null && logisticsInfo.getLogistics_list() != null && logisticsInfo.getLogistics_list().size() > 0) {
            String address = logisticsInfo.getLogistics_list().get(0).getContext();
            tv_arrivaladdress.setText(TextUtils.isEmpty(address) ? logisticsInfo.getLogistics_list().get(0).getContent() : address);
            tv_arrivaltime.setText(logisticsInfo.getLogistics_list().get(0).getTime());
            rl_logistics.setVisibility(View.VISIBLE);
        } else {
            goneView(rl_logistics);
        }
    }

    /**
     * Batch or welfare orders ("1") never offer after-sales. Otherwise the result is true as soon
     * as one goods item has is_refund 0. Example: items with is_refund 1 and 0 give true; an empty
     * goods list gives false. Callers must have set mOrderDetailInfo first, which bindOrderDetail
     * does before calling it.
     */
    private boolean isAftermarketOrder() {
        if ("1".equals(mOrderDetailInfo.getIs_batch()) || "1".equals(mOrderDetailInfo.getIs_welfare_zone())) {
            return false;
        }
        for (int i = 0; i < mOrderDetailInfo.getGoods_list().size(); i++) {
            if (mOrderDetailInfo.getGoods_list().get(i).getIs_refund() == 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void cancelOrderSucceed(String msg) {
        showToast(msg);
        finish();
    }

    @Override
    public void deteleOrderSucceed(String msg) {
        showToast(msg);
        finish();
    }

    @Override
    public void confirmOrderSucceed(String msg) {
        // Shows the share tip and reloads the order, so bindOrderDetail switches the buttons to
        // the received-state layout.
        createOrderTip().show();
        presenter.getOrderDetail(order_id);

    }

    /**
     * 已付款
     */
    public void showGoodsReceived() {
        llpaytime.setVisibility(View.VISIBLE);
        tv_payment.setText(mOrderDetailInfo.getPayment_time());
    }

    /**
     * 已发货
     */
    public void showShipped() {
        llpaytime.setVisibility(View.VISIBLE);
        tv_payment.setText(mOrderDetailInfo.getPayment_time());
    }

    /**
     * 已收货
     */
    public void showReceivedGoods() {
        llpaytime.setVisibility(View.VISIBLE);
        tv_payment.setText(mOrderDetailInfo.getPayment_time());
    }

    /**
     * 交易关闭
     */
    public void showTransactionClosed() {
        llclosetime.setVisibility(View.VISIBLE);
        tvclosetime.setText(mOrderDetailInfo.getClose_time());
        // A closed order shows the close time row and hides the pay time row, which other states
        // may have made visible earlier.
        llpaytime.setVisibility(View.GONE);
    }

    @Override
    public void successOrder(OrderSuccessInfo orderSuccessInfo) {

    }

    @OnClick({R.id.tv_ordernumber_copy, R.id.rl_contact_service, R.id.tv_pay_style_blps, R.id.iv_phone, R.id.rl_logistics, R.id.iv_cancel_blps, R.id.rl_invoice, R.id.tvForgetPwd, R.id.imgPopupDismiss, R.id.tv_cancel_order, R.id.tv_pay_order, R.id.tv_aftermarket_order, R.id.tv_receiving_order, R.id.layoutInputPwd})
    public void onViewClicked(View view) {
        // Several buttons pick their action by comparing their current text with a string
        // resource, so the labels set in bindOrderDetail decide what a tap does.
        switch (view.getId()) {
            case R.id.iv_phone:
                if (null == mOrderDetailInfo) {
                    return;
                }
                if (TextUtils.isEmpty(mOrderDetailInfo.getStore_phone())) {
                    showToast("号码不能为空");
                } else {
                    // Confirm dialog, then the CALL_PHONE runtime permission, then a direct
                    // ACTION_CALL with the store number. A SecurityException is caught and only
                    // printed.
                    showOkCancelAlertDialog(this, false, "提示", "是否要拨打电话：" + mOrderDetailInfo.getStore_phone(), "确定", "取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dismissOkCancelAlertDialog();
                                    requestRunTimePermission(new String[]{Manifest.permission.CALL_PHONE}, new OnPermissionListener() {
                                        @Override
                                        public void onGranted() {
                                            try {
                                                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"
                                                        + mOrderDetailInfo.getStore_phone()));
                                                startActivity(intent);
                                            } catch (SecurityException e) {
                                                e.printStackTrace();
                                            }
                                        }

                                        @Override
                                        public void onDenied(List<String> deniedPermission) {
                                            showToast("权限已被拒绝");
                                        }
                                    });

                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dismissOkCancelAlertDialog();
                                }
                            }
                    );
                }
                break;
            case R.id.rl_contact_service:
                if (null == mOrderDetailInfo) {
                    return;
                }
                GoosDetailSecondInfo goosDetailSecondInfo = new GoosDetailSecondInfo();
                // Only the store id and name are filled in; the object goes to the consult screen
                // under the "value" key.
                goosDetailSecondInfo.setStore_id(mOrderDetailInfo.getStore_id());
                goosDetailSecondInfo.setStore_name(mOrderDetailInfo.getStore_name());

                Bundle bundle = new Bundle();
                bundle.putSerializable("value", goosDetailSecondInfo);
                openActivity(ConsultCustomerServiceActivity.class, bundle);
                break;
            case R.id.rl_invoice:
                // Opens the invoice screen only for orders with an invoice. Both "tag" and
                // "goodsType" carry the is_company value, and "TYPE" is true.
                if (null != mOrderDetailInfo && 0 != mOrderDetailInfo.getInvoice_id()) {
                    Bundle mbundle = new Bundle();
                    mbundle.putString("value", mOrderDetailInfo.getInvoice_id() + "");
                    mbundle.putString("tag", mOrderDetailInfo.getIs_company() + "");
                    mbundle.putString("goodsType", mOrderDetailInfo.getIs_company() + "");
                    mbundle.putBoolean("TYPE", true);
                    openActivity(InvoiceManageActivity.class, mbundle);
                }
                break;
            case R.id.layoutInputPwd:
                // Tapping the dimmed panel hides it but keeps the typed digits, unlike the close
                // icon below, which clears them.
                if (layoutInputPwd.getVisibility() != View.GONE) {
                    layoutInputPwd.setVisibility(View.GONE);
                }
                break;
            case R.id.imgPopupDismiss:
                passwordView.clearPassword();
                goneView(layoutInputPwd);
                break;
            case R.id.tvForgetPwd:
                Bundle bundle1 = new Bundle();
                bundle1.putInt("tag", SetPayPasswordActivity.FORGET_PASSWORD);
                openActivity(SetPayPasswordActivity.class, bundle1);
                break;
            case R.id.tv_ordernumber_copy:
                copyOrderNumber(tv_ordernumber.getText().toString().trim());
                break;
            /**
             * 取消/删除 订单按钮
             */
            case R.id.tv_cancel_order:
                if (null == mOrderDetailInfo) {
                    return;
                }
                // The label tells the two actions apart: state 10 sets the cancel text and state 0
                // sets the delete text. Each action runs only after its confirm dialog.
                if (getString(R.string.text_cancel_order).equals(tvCancelOrder.getText().toString())) {
                    showOkCancelAlertDialog(this, false, "提示", "确定是否取消订单?", "确定", "取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismissOkCancelAlertDialog();
                            presenter.cancelOrder(mOrderDetailInfo.getOrder_id());
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismissOkCancelAlertDialog();
                        }
                    });
                } else {
                    showOkCancelAlertDialog(this, false, "提示", "确定是否删除订单?", "确定", "取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismissOkCancelAlertDialog();
                            presenter.deleteOrder(mOrderDetailInfo.getOrder_id());
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismissOkCancelAlertDialog();
                        }
                    });
                }
                break;
            /**
             * 支付/提醒发货
             */
            case R.id.tv_pay_order:
                // The go-pay label opens the payment method sheet with a fade-in; choosing a
                // method and confirming leads to payJump.
                if (getString(R.string.text_go_pay).equals(tvPayOrder.getText().toString())) {
                    rlLayoutBlps.setVisibility(View.VISIBLE);
                    rlLayoutBlps.startAnimation(AnimationUtils.loadAnimation(this, android.R.anim.fade_in));
                } else if (getString(R.string.text_remind_shipments).equals(tvPayOrder.getText().toString())) {
                    showToast("提醒发货成功");
                }
                break;
            /**
             * 确认收货/去评价/提醒发货按钮
             */
            case R.id.tv_receiving_order:
                if (null == mOrderDetailInfo) {
                    return;
                }
                // Confirm-receipt asks first and then calls sureOrder, which answers in
                // confirmOrderSucceed. Go-evaluate passes the whole order detail serialized under
                // "value".
                if (getString(R.string.text_affirm_receiving).equals(tvReceivingOrder.getText().toString())) {
                    showOkCancelAlertDialog(this, false, "确认收货", "是否确认收货？", "确定", "取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismissOkCancelAlertDialog();
                            presenter.sureOrder(mOrderDetailInfo.getOrder_id());
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismissOkCancelAlertDialog();
                        }
                    });
                } else if (getString(R.string.text_go_evaluate).equals(tvReceivingOrder.getText().toString())) {
                    Bundle bundle2 = new Bundle();
                    bundle2.putSerializable("value", mOrderDetailInfo);
                    openActivity(GoEvaluationActivity.class, bundle2);
                } else if (getString(R.string.text_remind_shipments).equals(tvReceivingOrder.getText().toString())) {
                    showToast("提醒发货成功");
                }
                break;
            case R.id.tv_aftermarket_order:
                // Opens the batch after-sales link in the web view, with the same repeated-tap
                // filter as the goods list.
                if (!TextUtils.isEmpty(mOrderDetailInfo.getBatch_link())) {
                    if (isFastClick(1000)) {
                        return;
                    }
                    Intent intent2 = new Intent(this, WebViewActivity.class);
                    intent2.putExtra("URL", mOrderDetailInfo.getBatch_link());
                    startActivity(intent2);
                }
                break;
            case R.id.iv_cancel_blps:
                goneView(rlLayoutBlps);
                break;
            case R.id.tv_pay_style_blps:
                payJump();
                break;
            case R.id.rl_logistics:
                if (!TextUtils.isEmpty(mOrderDetailInfo.getShipping_code())) {
                    Bundle bundle3 = new Bundle();
                    bundle3.putString("value", mOrderDetailInfo.getShipping_code());
                    openActivity(LogisticsDetailActivity.class, bundle3);
                }
                break;
        }
    }

    /**
     * 复制订单号
     *
     * @param orderNum 值
     */
    private void copyOrderNumber(String orderNum) {
        ClipboardManager copy = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        copy.setText(orderNum);
        showToast("复制成功");
    }

    /**
     * 跳转支付
     */
    private void payJump() {
        // Example: after account info with a positive coupon balance, index 0 is selected with
        // type 6, so the coupon balance is checked and isHasPass is called; the answer comes back
        // in isHasPassSucceed. Types 2 and 3 skip all checks and go to toPay.
        switch (paySelectList.get(getPayTypeIndex()).getType()) {
            case BALANCE_PayType:
                if (isBalanceAdequate(BALANCE_PayType)) {

                    presenter.isHasPass();
                }
                break;
            case WX_PayType:
                toPay("wxpay");
                break;
            case PAY_PayType:
                toPay("alipay");
                break;
            case QZQ_PAYTYPE:
                if (isBalanceAdequate(QZQ_PAYTYPE)) {
                    presenter.isHasPass();
                }
                break;
        }
    }

    /**
     * 第三方支付
     *
     * @param payment_code 支付方式：wxpay（微信）；alipay（支付宝）
     */
    private void toPay(String payment_code) {
        Bundle bundle = new Bundle();
        // The payment screen gets the order id, the payment code and the GOODS tag; this screen
        // then finishes so it does not stay behind the payment flow.
        bundle.putString("order_id", order_id);
        bundle.putString("payment_code", payment_code);
        bundle.putString("tag", PayOrderActivity.GOODS);
        openActivity(PayOrderActivity.class, bundle);
        finish();
    }

    @Override
    public void isHasPassSucceed(int resCode) {
        // resCode 1 opens the password panel and, after 250 ms, performs a click on the grid. Any
        // other code sends the user to set a pay password first.
        if (resCode == 1) {
            layoutInputPwd.setVisibility(View.VISIBLE);
            layoutInputPwd.startAnimation(AnimationUtils.loadAnimation(this, android.R.anim.fade_in));
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    passwordView.performClick();
                }
            }, 250);
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("tag", SetPayPasswordActivity.SET_PASSWORD);
            openActivity(SetPayPasswordActivity.class, bundle);
        }
    }

    @Override
    public void balancePaySucceed(String msg) {
        Bundle bundle = new Bundle();
        // Note the "order_ID" key spelling used for the order id here, unlike the "order_id" key
        // used by toPay.
        bundle.putString("value", msg);
        bundle.putString("order_ID", order_id);
        openActivity(PaySuccessActivity.class, bundle);
        finish();
    }

    @Override
    public void balancePayFailure() {
        // Clearing the digits and hiding both the panel and the sheet makes the user restart from
        // the go-pay button.
        passwordView.clearPassword();
        goneView(layoutInputPwd, rlLayoutBlps);
    }

    @Override
    public void getAccountInfoSuccess(InformationInfo.AccountBean accountBean) {
        mAccountInfo = accountBean;
        // All flags are cleared first so exactly one method ends up selected.
        for (int i = 0; i < paySelectList.size(); i++)
            paySelectList.get(i).setSelect(false);
        if (null != accountBean) {
            // A positive coupon balance preselects index 0, otherwise index 2. Example: coupon
            // balance 5.0 selects index 0, which becomes the coupon method (type 6) below.
            if (accountBean.getBalance().getQz_coupon_balance() > 0) {
                paySelectList.get(0).setSelect(true);
                paySelectList.get(2).setSelect(false);
            } else {
                paySelectList.get(2).setSelect(true);
            }
            // Positions 0 and 1 are rebuilt with the coupon and prepaid balances in their labels
            // and types 6 and 1, keeping the selection flags chosen above.
            paySelectList.set(0, new ItemSelectInfo(R.mipmap.ic_advance, "七子券 （余额：" + getString(R.string.RMB) + accountBean.getBalance().getQz_coupon_balance() + "）", paySelectList.get(0).isSelect(), QZQ_PAYTYPE));
            paySelectList.set(1, new ItemSelectInfo(R.mipmap.ic_weixin, "预付款账户 （余额：" + getString(R.string.RMB) + accountBean.getBalance().getPay_balance() + "）", paySelectList.get(1).isSelect(), BALANCE_PayType));
            payAdapter.notifyDataSetChanged();
        } else {
            paySelectList.get(2).setSelect(true);
        }
        // The method sheet is shown whether or not account info was returned.
        rlLayoutBlps.setVisibility(View.VISIBLE);
        rlLayoutBlps.startAnimation(AnimationUtils.loadAnimation(this, android.R.anim.fade_in));
    }

    /**
     * 支付页判断账户余额够不够
     *
     * @param accountType 支付方式  1 余额 ,6 七子券
     * @return true 足够，false 不足
     */
    private boolean isBalanceAdequate(int accountType) {
        // Example: amount "120.00" against a prepaid balance of "100.00" shows a dialog offering
        // the recharge page and returns false, so payJump stops. Both amounts are parsed with
        // Double.parseDouble. The coupon balance is already numeric and only produces a toast.
        if (null == mAccountInfo) {
            return true;
        }
        if (accountType == BALANCE_PayType && Double.parseDouble(mOrderDetailInfo.getOrder_amount()) > Double.parseDouble(mAccountInfo.getBalance().getPay_balance())) {
            showOkCancelAlertDialog(OrderDetailActivity.this, true, "提示", " 您的预付款余额不足，请选择其他支付方式", "去充值", "确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            // The recharge page URL comes from getURLInfo() and opens in the web
                            // view under the "URL" key.
                            bundle.putString("URL", getURLInfo().getIntegral_recharge());
                            openActivity(WebViewActivity.class, bundle);
                            dismissOkCancelAlertDialog();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismissOkCancelAlertDialog();
                        }
                    }
            );
            return false;
        }

        //七子券余额账户
        if (accountType == QZQ_PAYTYPE && Double.parseDouble(mOrderDetailInfo.getOrder_amount()) > mAccountInfo.getBalance().getQz_coupon_balance()) {
            showToast("您的七子券余额不足，请选择其他支付方式");
            return false;
        }
        return true;
    }

    private void goneView(View... view) {
        // Accepts any number of views and changes only those not already GONE.
        for (int i = 0; i < view.length; i++)
            if (view[i].getVisibility() != View.GONE)
                view[i].setVisibility(View.GONE);
    }

    @Override
    public void mRecyclerItemViewOnClick(View v, int position) {
        switch (v.getId()) {
            case R.id.ll_selcet_layout_lis:
                // Single choice: the tapped position becomes the only selected entry, and the
                // adapter redraws the checkmarks.
                for (int i = 0; i < paySelectList.size(); i++) {
                    if (i == position) {
                        paySelectList.get(i).setSelect(true);
                    } else {
                        paySelectList.get(i).setSelect(false);
                    }
                }
                payAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void mRecyclerItemViewOnLongClick(View v, int position) {

    }

    /**
     * Builds a full-screen dialog from ordertip_dialog that closes on outside touch. Its share
     * button dismisses it and shows the share sheet with a fixed ShareInfo.
     */
    public Dialog createOrderTip() {
        View view = LayoutInflater.from(this).inflate(R.layout.ordertip_dialog, null);
        final Dialog dialog = new Dialog(this, R.style.DialogShopcar);
        dialog.setContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.main_menu_animstyle);
        final WindowManager.LayoutParams wl = window.getAttributes();

        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.MATCH_PARENT;

        dialog.onWindowAttributesChanged(wl);
        dialog.setCanceledOnTouchOutside(true);//设置点击Dialog外部任意区域关闭Dialog

        TextView tv_share = (TextView) view.findViewById(R.id.tv_share);
        TextView tv_dissdialog = (TextView) view.findViewById(R.id.tv_dissdialog);

        final ShareInfo newShareInfo = new ShareInfo();
        newShareInfo.setFrom("示例商城");
        newShareInfo.setImage("http://cdn.shop.example/ic_launcher.png");
        newShareInfo.setIntro("我在示例商城为扶贫事业做了贡献，你也来看看吧~");
        newShareInfo.setLogo("http://cdn.shop.example/ic_launcher.png");
        newShareInfo.setTitle("示例商城");
        newShareInfo.setUrl("https://www.shop.example/");
        tv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
                // The ShareDialog is created on first use and reused by later tip dialogs.
                if (shareDialog == null) {
                    shareDialog = new ShareDialog(OrderDetailActivity.this);
                }
                shareDialog.showShareDialogGv(newShareInfo);
            }
        });
        tv_dissdialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * 获取支付方式 index
     *
     * @return 方式
     */
    private int getPayTypeIndex() {
        // Returns the first selected position, or 0 when none is selected. Example: flags false,
        // true, false give 1.
        int index = 0;
        for (int i = 0; i < paySelectList.size(); i++) {
            if (paySelectList.get(i).isSelect()) {
                index = i;
                break;
            }
        }
        return index;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mRecyclerView != null) {
            // Lets XRecyclerView release its resources, then drops the reference so later null
            // checks see it as gone.
            mRecyclerView.destroy();
            mRecyclerView = null;
        }
    }
}
