/*
 * Shows the orders that match a search keyword passed in the launching intent's "value" extra, in
 * a paged list that loads more as the user scrolls, and lets each order be paid, confirmed,
 * cancelled, deleted, reordered, evaluated or shown as a QR code. The activity acts as the
 * MyOrderView for a MyOrderPresenter: user actions call presenter methods, and the presenter
 * answers through the overridden view callbacks, which update the list or open other screens. An
 * in-layout payment panel and a password panel share the selected order in myOrderInfo, the method
 * list in paySelectList and the account data in mAccountInfo. Balance payment runs in order: the
 * pay button, the balance check, the password-existence query, password entry, then the success or
 * failure callback. Every onResume hides both panels and reloads the search from page 1.
 */
package com.garmefen.seven.kid.mall.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.ShareSDK;

import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jungly.gridpasswordview.GridPasswordView;
import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.adapter.MultiTypeAdapter;
import com.garmefen.seven.kid.mall.entity.InformationInfo;
import com.garmefen.seven.kid.mall.entity.ItemSelectInfo;
import com.garmefen.seven.kid.mall.entity.MyOrderInfo;
import com.garmefen.seven.kid.mall.entity.OrderEwmInfo;
import com.garmefen.seven.kid.mall.entity.OrderGoodsNumInfo;
import com.garmefen.seven.kid.mall.entity.ShareInfo;
import com.garmefen.seven.kid.mall.interfaces.OnPermissionListener;
import com.garmefen.seven.kid.mall.interfaces.OnRecyclerClickListener;
import com.garmefen.seven.kid.mall.presenter.MyOrderPresenter;
import com.garmefen.seven.kid.mall.utils.KeyboardUtil;
import com.garmefen.seven.kid.mall.utils.ShareDialog;
import com.garmefen.seven.kid.mall.utils.statusbar.StatusBarUtil;
import com.garmefen.seven.kid.mall.view.CustomLinearLayoutManager;
import com.garmefen.seven.kid.mall.view.MyOrderView;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as both the presenter's view and the click listener for two adapters: the order list and
 * the payment-method list.
 */
public class SearchOrderListActivity extends BaseActivity<MyOrderView, MyOrderPresenter> implements MyOrderView, OnRecyclerClickListener {
    @BindView(R.id.xrv_list_aso)
    XRecyclerView xrvListAso;
    @BindView(R.id.layoutEmpty)
    View layoutEmpty;
    @BindView(R.id.layoutInputPwd)
    RelativeLayout layoutInputPwd;
    @BindView(R.id.tv_total_pay_blps)
    TextView tvTotalPayBlps;
    @BindView(R.id.rv_pay_style_blps)
    RecyclerView rvPayStyleBlps;
    @BindView(R.id.rl_layout_blps)
    RelativeLayout rlLayoutBlps;
    @BindView(R.id.passwordView)
    GridPasswordView passwordView;

    /**
     * Next page to request: reset to 1 by refresh and raised by one after each non-empty page
     * arrives.
     */
    private int pageNo = 1;
    /**
     * Payment type codes stored in each ItemSelectInfo and switched on in payJump and
     * isBalanceAdequate.
     */
    private static final int WX_PayType = 2;
    private static final int BALANCE_PayType = 1;
    private static final int PAY_PayType = 3;
    private static final int QZQ_PAYTYPE = 6;

    private CustomLinearLayoutManager mLinearLayoutManager;
    private MultiTypeAdapter adapter;
    private List<MyOrderInfo> dataList;
    /**
     * Order chosen through its pay button, read later by the payment panel, the password callback,
     * the balance check and both payment result callbacks.
     */
    private MyOrderInfo myOrderInfo;
    private MultiTypeAdapter payAdapter;
    private List<ItemSelectInfo> paySelectList;
    private Dialog showQrcode;
    private String orderqrcode;
    private String keywords;//搜索条件
    private ShareDialog shareDialog;
    /**
     * Account data from getAccountInfoSuccess; while it is null, isBalanceAdequate lets every
     * payment through.
     */
    private InformationInfo.AccountBean mAccountInfo;
    private Bundle mBundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The status bar is styled before super.onCreate, so the base class sets up its window
        // after these settings.
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.white));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_order_list);
        ButterKnife.bind(this);
        ShareSDK.initSDK(this);
        mBundle = getIntent().getExtras();
        // The list, payment panel and listeners are set up only when the intent carries the
        // "value" extra that becomes the search keywords.
        if (mBundle != null && mBundle.containsKey("value")) {
            keywords = mBundle.getString("value");
            initView();
        }
    }

    private void initView() {
        initTitle("搜索结果");
        initBackClick(R.id.NO_RES, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        dataList = new ArrayList<>();
        mLinearLayoutManager = new CustomLinearLayoutManager(getContext());
        adapter = new MultiTypeAdapter(SearchOrderListActivity.this, dataList);
        xrvListAso.setAdapter(adapter);
        // Pull-to-refresh is off, so new pages come only from load-more, while a full reload
        // happens only through refresh().
        xrvListAso.setLoadingMoreEnabled(true);
        xrvListAso.setPullRefreshEnabled(false);
        xrvListAso.setLayoutManager(mLinearLayoutManager);
        adapter.setOnRecyclerClickListenter(this);

        xrvListAso.setLoadingMoreProgressStyle(ProgressStyle.BallPulse);
        xrvListAso.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // 请求后台数据: the next page of the same search (getOrderList would send the keyword as the state)
                presenter.getSearchOrderList(keywords, pageNo);
            }

        });

        paySelectList = new ArrayList<>();
        // Three methods are offered in this order (advance balance, WeChat, Alipay); WeChat starts
        // selected, so index 1 is the default choice.
        paySelectList.add(new ItemSelectInfo(R.mipmap.ic_advance, "预付款账户支付", false, BALANCE_PayType));
        paySelectList.add(new ItemSelectInfo(R.mipmap.ic_weixin, "微信", true, WX_PayType));
        paySelectList.add(new ItemSelectInfo(R.mipmap.ic_alipay_pay, "支付宝", false, PAY_PayType));
        payAdapter = new MultiTypeAdapter(SearchOrderListActivity.this, paySelectList);
        payAdapter.setOnRecyclerClickListenter(this);
        // Edit mode is switched on only for the payment adapter; the order adapter leaves it off.
        payAdapter.setEditMode(true);

        rvPayStyleBlps.setLayoutManager(new LinearLayoutManager(this));
        rvPayStyleBlps.setAdapter(payAdapter);
        passwordView.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {

            @Override
            public void onTextChanged(String psw) {

            }

            @Override
            public void onInputFinish(String psw) {// 输入支付密码后发起余额支付
                // Orders whose is_batch is "1" go to the merged-balance endpoint, all others to
                // the single-order one; both send the selected method's type code.
                if (myOrderInfo != null) {
                    if ("1".equals(myOrderInfo.getIs_batch())) {
                        presenter.payMergeBalance(myOrderInfo.getOrder_id(), psw, myOrderInfo.getOrder_amount(),
                                paySelectList.get(getPayTypeIndex()).getType());
                    } else {
                        presenter.payBalance(myOrderInfo.getOrder_id(), psw, myOrderInfo.getOrder_amount(),
                                paySelectList.get(getPayTypeIndex()).getType());
                    }
                } else {
                    showToast("订单不存在");
                }
            }
        });

        // When the keyboard closes, the password panel is hidden too, so closing the keyboard also
        // cancels password entry.
        KeyboardUtil.getInstance().setGlobalLayoutListener(this).setOnKeyboardListener(new KeyboardUtil.OnKeyboardListener() {
            @Override
            public void onKeyboardShown(int keyboardHeight) {
                Log.d("onKeyboardShown", keyboardHeight + "");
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

    @OnClick({R.id.tv_pay_style_blps, R.id.iv_cancel_blps, R.id.layoutInputPwd, R.id.imgPopupDismiss, R.id.tvForgetPwd})
    public void OnClick(View view) {
        // Taps on the dimmed password backdrop or its close icon hide the panel; the close icon
        // also clears the digits typed so far.
        switch (view.getId()) {
            case R.id.layoutInputPwd:
                goneView(layoutInputPwd);
                break;
            case R.id.imgPopupDismiss:
                passwordView.clearPassword();
                goneView(layoutInputPwd);
                break;
            case R.id.tvForgetPwd:
                Bundle bundle = new Bundle();
                bundle.putInt("tag", SetPayPasswordActivity.FORGET_PASSWORD);
                openActivity(SetPayPasswordActivity.class, bundle);
                break;
            case R.id.iv_cancel_blps:
                goneView(rlLayoutBlps);
                break;
            // The pay button of the payment panel, which acts on the order stored when its row's
            // pay button was tapped.
            case R.id.tv_pay_style_blps:
                payJump(myOrderInfo);
                break;
        }
    }

    @Override
    protected MyOrderPresenter initPresenter() {
        return new MyOrderPresenter();
    }

    /**
     * 回调数据
     *
     * @param data
     */
    @Override
    public void setMyOrderRecyclerViewData(List<MyOrderInfo> data) {
        /**刷新时去掉错误页面*/
        removeErrorPage();
        // Example: the first page brings 10 orders, so the list is replaced and pageNo becomes 2;
        // a load-more brings 5, giving 15 items, so notifyItemRangeInserted(10, 5) runs and pageNo
        // becomes 3.
        if (data != null && !data.isEmpty()) {
            if (pageNo == 1) {
                dataList.clear();
                dataList.addAll(data);
                adapter.notifyDataSetChanged();
            } else {
                dataList.addAll(data);
                adapter.notifyItemRangeInserted(dataList.size() - data.size(), data.size());
            }
            pageNo++;
        } else {
            // An empty first page clears the list and shows the empty-order page; an empty later
            // page leaves the list and pageNo unchanged.
            if (pageNo == 1) {
                dataList.clear();
                adapter.notifyDataSetChanged();
                setMyOrderEmpty();
            }
        }
    }

    @Override
    public void setMyOrderEmpty() {
        showErrorPage(xrvListAso, R.string.order_null, R.mipmap.ic_indentlnull);
    }

    @Override
    public void refresh() {
        // Nothing is requested while there are no keywords, which is the case when the intent had
        // no "value" extra.
        if (!TextUtils.isEmpty(keywords)) {
            pageNo = 1;
            // Refresh and load-more both use getSearchOrderList with the keyword and page.
            presenter.getSearchOrderList(keywords, pageNo);
        }
    }

    @Override
    protected void onResume() {
        // Runs after onCreate and on every return to this screen, so the first search request also
        // comes from here.
        super.onResume();
        goneView(rlLayoutBlps, layoutInputPwd);
        refresh();
    }

    @Override
    public void loadMoreComplete() {
        xrvListAso.refreshComplete();
    }

    @Override
    public void getAgainSucceed(String cartValue) {
        // Reordering opens the purchase screen with the cart value returned by the server; an
        // empty value does nothing.
        if (!TextUtils.isEmpty(cartValue)) {
            Bundle bundle = new Bundle();
            bundle.putString("cart_value", cartValue);
            openActivity(PurchaseActivity.class, bundle);
        }
    }

    @Override
    public void setOrderNum(OrderGoodsNumInfo orderGoodsNumInfo) {

    }

    @Override
    public void setOrderEwm(OrderEwmInfo orderEwmInfo) {
        // The URL is stored before showQrcode runs, because both the dialog build and the reuse
        // path read orderqrcode.
        orderqrcode = orderEwmInfo.getQrcode_url();
        showQrcode();
    }

    @Override
    public void isHasPassSucceed(int ishas) {
        // A value of 1 means a payment password exists: the password panel fades in, and after 250
        // ms the password view gets a click.
        if (ishas == 1) {
            layoutInputPwd.setVisibility(View.VISIBLE);
            layoutInputPwd.startAnimation(AnimationUtils.loadAnimation(this, android.R.anim.fade_in));
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    passwordView.performClick();
                }
            }, 250);
        } else {
            // With no password set, the user is sent to set one, with SET_PASSWORD as the tag.
            Bundle bundle = new Bundle();
            bundle.putInt("tag", SetPayPasswordActivity.SET_PASSWORD);
            openActivity(SetPayPasswordActivity.class, bundle);
        }
    }

    /**
     * 支付成功
     *
     * @param s
     */
    @Override
    public void balancePaySucceed(String s) {
        // Relies on myOrderInfo holding the order whose password was just entered; after the
        // success screen opens, the panels are reset and the list reloads.
        Bundle bundle = new Bundle();
        bundle.putString("value", s);
        bundle.putString("order_ID", myOrderInfo.getOrder_id());
        openActivity(PaySuccessActivity.class, bundle);
        passwordView.clearPassword();
        goneView(rlLayoutBlps, layoutInputPwd);
        refresh();
    }

    /**
     * 支付失败
     */
    @Override
    public void balancePayFailure() {
        // On failure the order's detail page is opened, and the digits and both panels are cleared
        // without reloading the list.
        Bundle bundle = new Bundle();
        bundle.putString("value", myOrderInfo.getOrder_id());
        openActivity(OrderDetailActivity.class, bundle);
        passwordView.clearPassword();
        goneView(rlLayoutBlps, layoutInputPwd);
    }

    /**
     * 确认收货成功弹窗
     *
     * @param s
     */
    @Override
    public void confirmOrderSucceed(String s) {
        // A confirmed receipt shows the sharing tip dialog and reloads the list from page 1.
        createOrderTip().show();
        refresh();
    }

    @Override
    public void getAccountInfoSuccess(InformationInfo.AccountBean info) {
        this.mAccountInfo = info;
        // Fetching account info moves the selection to index 2, the Alipay entry in the list built
        // in initView, then shows the payment panel with the current order's amount.
        for (int i = 0; i < paySelectList.size(); i++) {
            paySelectList.get(i).setSelect(false);
        }
        paySelectList.get(2).setSelect(true);
        tvTotalPayBlps.setText(getResources().getString(R.string.RMB) + myOrderInfo.getOrder_amount());
        rlLayoutBlps.setVisibility(View.VISIBLE);
        rlLayoutBlps.startAnimation(AnimationUtils.loadAnimation(this, android.R.anim.fade_in));
    }

    public String phonenumber = "4000000000";

    @Override
    public void mRecyclerItemViewOnClick(View v, int p) {
        // Rows of the payment list are recognised by this view id: the tapped index becomes the
        // only selected method, and the handler returns before reading any order tag.
        if (v.getId() == R.id.ll_selcet_layout_lis) {
            for (int i = 0; i < paySelectList.size(); i++) {
                if (i == p) {
                    paySelectList.get(i).setSelect(true);
                } else {
                    paySelectList.get(i).setSelect(false);
                }
            }
            payAdapter.notifyDataSetChanged();
            return;
        }
        // Order row views carry their MyOrderInfo as the view tag; clicks without a tag are
        // ignored.
        MyOrderInfo data = (MyOrderInfo) v.getTag();
        if (data == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_contact:  //联系商家
                if (TextUtils.isEmpty(data.getStore_phone())) {
                    showToast("号码不能为空");
                } else {
                    showOkCancelAlertDialog(this, false, "提示", "是否要拨打电话：" + data.getStore_phone(), "确定", "取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismissOkCancelAlertDialog();
                            // The call starts only after the user confirms and the CALL_PHONE
                            // permission is granted; a SecurityException at launch is caught and
                            // only printed.
                            requestRunTimePermission(new String[]{Manifest.permission.CALL_PHONE}, new OnPermissionListener() {
                                @Override
                                public void onGranted() {
                                    try {
                                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + data.getStore_phone()));
                                        startActivity(intent);
                                    } catch (SecurityException e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permission) {
                                    showToast("权限已被拒绝");
                                }
                            });
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismissOkCancelAlertDialog();
                        }
                    });
                }
                break;
            case R.id.tv_gopay:
                // Stores the tapped order for the payment flow and shows the payment panel with
                // its amount.
                myOrderInfo = data;
                tvTotalPayBlps.setText(getResources().getString(R.string.RMB) + data.getOrder_amount());
                rlLayoutBlps.setVisibility(View.VISIBLE);
                rlLayoutBlps.startAnimation(AnimationUtils.loadAnimation(this, android.R.anim.fade_in));
                break;
            case R.id.tv_gosure:   //确认收货
                showOkCancelAlertDialog(this, false, "确认收货", "是否确认收货？", "确定", "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The order's origin is mapped by getModuleType to the module string sent
                        // with the confirm request.
                        presenter.sureOrder(getModuleType(data.getOrder_from()), data.getOrder_id());
                        dismissOkCancelAlertDialog();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismissOkCancelAlertDialog();
                    }
                });
                break;
            case R.id.tv_evaluation:  //评价
                // Taps on this button less than 1000 ms apart are dropped, so the evaluation
                // screen cannot open twice.
                if (isFastClick(1000)) {
                    return;
                }
                Intent intent = new Intent(this, GoEvaluationActivity.class);
                intent.putExtra("ordervalue", data);
                startActivity(intent);
                break;
            case R.id.tv_cancel:   //取消订单
                presenter.cancelOrder(getModuleType(data.getOrder_from()), data.getOrder_id());
                break;
            case R.id.tv_deleteOrder: //删除订单
                presenter.deleteOrder(getModuleType(data.getOrder_from()), data.getOrder_id());
                break;
            case R.id.tv_again:// 再次购买
                presenter.getOrederAgain(getModuleType(data.getOrder_from()), data.getOrder_id());
                break;
            case R.id.tv_remind:// 提醒发货
                // Only a toast is shown here; no presenter method is called.
                showToast("提醒发货成功");
                break;
            case R.id.iv_ewm: // 二维码
                presenter.getOrderewm(data.getOrder_id());
                break;
            case R.id.tv_order_warning:// 包含抢购提示url
                // The button does nothing unless the order has a panic-buying URL, which then
                // opens in the web view.
                if (!TextUtils.isEmpty(data.getPanic_buying_url())) {
                    if (isFastClick(1000)) {
                        return;
                    }
                    Intent in = new Intent(this, WebViewActivity.class);
                    in.putExtra("URL", data.getPanic_buying_url());
                    startActivity(in);
                }
                break;
            // Any other tagged view of an order row opens that order's detail page.
            default:
                Bundle bundle = new Bundle();
                bundle.putString("value", data.getOrder_id());
                openActivity(OrderDetailActivity.class, bundle);
                break;
        }
    }

    @Override
    public void mRecyclerItemViewOnLongClick(View v, int p) {

    }

    /**
     * Maps an order origin to a module string: 2 gives "fish", and 1 or any other value gives an
     * empty string.
     */
    public String getModuleType(int state) {
        String value = "";
        switch (state) {
            case 1:
                value = "";
                break;
            case 2:
                value = "fish";
                break;
            default:
                value = "";
                break;
        }
        return value;
    }

    //<editor-fold desc="分享">
    public Dialog createOrderTip() {
        // Builds a full-screen tip dialog offering to share; each call makes a new dialog, while
        // the share dialog is created once and kept in shareDialog.
        Activity context = getContext();
        View v = LayoutInflater.from(context).inflate(R.layout.ordertip_dialog, null);
        final Dialog dialog = new Dialog(context, R.style.DialogShopcar);
        dialog.setContentView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.onWindowAttributesChanged(lp);
        dialog.setCanceledOnTouchOutside(true);
        //分享
        TextView tv_share = v.findViewById(R.id.tv_share);
        //关闭弹窗
        TextView tv_dissdialog = v.findViewById(R.id.tv_dissdialog);

        final ShareInfo shareInfo = new ShareInfo();
        shareInfo.setFrom("示例商城");
        shareInfo.setImage("http://cdn.shop.example/ic_launcher.png");
        shareInfo.setIntro("我在示例商城为扶贫事业做了贡献，你也来看看吧~");
        shareInfo.setLogo("http://cdn.shop.example/ic_launcher.png");
        shareInfo.setTitle("示例商城");
        shareInfo.setUrl("https://www.shop.example/");

        tv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (shareDialog == null) {
                    shareDialog = new ShareDialog(SearchOrderListActivity.this);
                }
                shareDialog.showShareDialogGv(shareInfo);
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
    //</editor-fold>

    private void payJump(MyOrderInfo data) {
        // Dispatches on the type of the first selected method (see getPayTypeIndex). Balance-type
        // payments check funds and then query whether a password exists, and the answer comes back
        // in isHasPassSucceed; WeChat and Alipay go straight to the pay screen.
        switch (paySelectList.get(getPayTypeIndex()).getType()) {
            case BALANCE_PayType:// 预付款支付
                if (isBalanceAdequate(BALANCE_PayType)) {
                    presenter.isHasPass();
                }
                break;
            case WX_PayType:   // 微信支付
                toPay(data, "wxpay");
                break;
            case PAY_PayType:// 支付宝支付
                toPay(data, "alipay");

                break;
            case QZQ_PAYTYPE:// 七子券支付
                if (isBalanceAdequate(QZQ_PAYTYPE)) {
                    presenter.isHasPass();
                }
                break;
        }
    }

    private boolean isBalanceAdequate(int payTpye) {
        // Without account data no balance check is possible, so the payment is allowed.
        if (mAccountInfo == null) {
            return true;
        }
        // Amounts are compared as doubles: with an order amount of "120.50" and a pay balance of
        // "100", 120.5 > 100, so the top-up dialog is shown and false is returned.
        if (payTpye == BALANCE_PayType && Double.parseDouble(myOrderInfo.getOrder_amount()) > Double.parseDouble(mAccountInfo.getBalance().getPay_balance())) {
            showOkCancelAlertDialog(this, true, "提示", " 您的预付款余额不足，请选择其他支付方式", "去充值", "确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("URL", getURLInfo().getIntegral_recharge());
                    openActivity(WebViewActivity.class, bundle);
                    dismissOkCancelAlertDialog();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissOkCancelAlertDialog();
                }
            });
            return false;
        } else if (payTpye == QZQ_PAYTYPE && Double.parseDouble(myOrderInfo.getOrder_amount()) > mAccountInfo.getBalance().getQz_coupon_balance()) {
            showToast("您的七子券余额不足，请选择其他支付方式");
            return false;
        }
        return true;
    }

    /**
     * Returns the index of the first selected method, or 0 when none is selected, so an empty
     * selection acts like the first entry.
     */
    private int getPayTypeIndex() {
        int index = 0;
        for (int i = 0; i < paySelectList.size(); i++) {
            if (paySelectList.get(i).isSelect()) {
                index = i;
                break;
            }
        }
        return index;
    }

    private void toPay(MyOrderInfo data, String payCode) {
        Bundle bundle = new Bundle();
        bundle.putString("order_id", data.getOrder_id());
        bundle.putString("payment_code", payCode);
        bundle.putString("tag", PayOrderActivity.GOODS);
        // Both overlays are hidden before the pay screen opens, so they are not left showing on
        // return.
        if (layoutInputPwd.getVisibility() != View.GONE) {
            layoutInputPwd.setVisibility(View.GONE);
        }
        if (rlLayoutBlps.getVisibility() != View.GONE) {
            rlLayoutBlps.setVisibility(View.GONE);
        }
        openActivity(PayOrderActivity.class, bundle);
    }

    /**
     * Hides every given view that is not already GONE.
     */
    private void goneView(View... views) {
        for (int i = 0; i < views.length; i++) {
            if (views[i].getVisibility() != View.GONE) {
                views[i].setVisibility(View.GONE);
            }
        }
    }

    private void showQrcode() {
        // The QR dialog is built on first use and then reused, with its image reloaded each time.
        if (showQrcode == null) {
            showQrcode = showQrcodeDialog(getContext());
        } else {
            loadImageByGlide(orderqrcode, (ImageView) showQrcode.findViewById(R.id.ivQrcode));
        }
        showQrcode.show();
    }

    public Dialog showQrcodeDialog(Context mcontext) { // 二维码
        View view = LayoutInflater.from(mcontext).inflate(R.layout.orderqrcode_dialog, null);
        // Each build loads the current QR URL into the image; the close button only dismisses the
        // dialog, so the instance can be shown again.
        final Dialog dialog = new Dialog(mcontext, R.style.Dialog);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.setCanceledOnTouchOutside(true);
        ImageView ivQrcode = view.findViewById(R.id.ivQrcode);
        RelativeLayout rl_sure = view.findViewById(R.id.rl_sure);
        loadImageByGlide(orderqrcode, ivQrcode);
        rl_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return dialog;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The list is destroyed once and the field set to null, so a second call skips this block.
        if (xrvListAso != null) {
            xrvListAso.destroy();
            xrvListAso = null;
        }
    }
}
