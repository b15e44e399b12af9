/*
 * Shows the signed-in user's orders filtered by status, with paged loading, per-status counts and
 * actions on each order, and runs a payment sheet for one chosen order. A status change from the
 * TabLayout or from the five OrderStatusTabView buttons sets currentTab and resets pageNo to 1,
 * then asks the presenter for the list. The presenter answers through the MyOrderView callbacks,
 * and setMyOrderRecyclerViewData either replaces or appends rows depending on pageNo. Paying
 * starts at an order's pay button, which stores myOrderInfo and shows the sheet. The selected row
 * of paySelectList then leads either to PayOrderActivity or to a password entry that sends a
 * balance payment. The list and counts reload on resume, when the fragment is shown again, and
 * after a balance payment or a confirmed receipt.
 */
package com.garmefen.seven.kid.mall.fragment;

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
import android.util.TypedValue;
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

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jungly.gridpasswordview.GridPasswordView;
import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.activity.BaseActivity;
import com.garmefen.seven.kid.mall.activity.GoEvaluationActivity;
import com.garmefen.seven.kid.mall.activity.LoginActivity;
import com.garmefen.seven.kid.mall.activity.OrderDetailActivity;
import com.garmefen.seven.kid.mall.activity.PayOrderActivity;
import com.garmefen.seven.kid.mall.activity.PaySuccessActivity;
import com.garmefen.seven.kid.mall.activity.PurchaseActivity;
import com.garmefen.seven.kid.mall.activity.SearchOrderActivity;
import com.garmefen.seven.kid.mall.activity.SetPayPasswordActivity;
import com.garmefen.seven.kid.mall.activity.WebViewActivity;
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
import com.garmefen.seven.kid.mall.utils.CommonUtils;
import com.garmefen.seven.kid.mall.utils.KeyboardUtil;
import com.garmefen.seven.kid.mall.utils.ShareDialog;
import com.garmefen.seven.kid.mall.utils.UmengUtils;
import com.garmefen.seven.kid.mall.utils.statusbar.StatusBarUtil;
import com.garmefen.seven.kid.mall.view.CustomLinearLayoutManager;
import com.garmefen.seven.kid.mall.view.MediumBoldTextView;
import com.garmefen.seven.kid.mall.view.MyOrderView;
import com.garmefen.seven.kid.mall.view.OrderStatusTabView;

import java.util.ArrayList;
import java.util.List;

/**
 * <p/>
 * Description: 我的订单
 */

public class MyOrderFragment extends BaseFragment<MyOrderView, MyOrderPresenter> implements MyOrderView, OnRecyclerClickListener {

    /**
     * Tab strip whose positions 0 to 4 map to status codes "1" to "5" in the listener set up in
     * indata; setOrderNum rewrites labels by index 0 to 4, so at least five tabs must exist.
     */
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    /**
     * Order list with load-more paging; onDestroyView destroys it and sets this field to null.
     */
    @BindView(R.id.mRecyclerView)
    XRecyclerView mRecyclerView;
    /**
     * Its height is changed from the keyboard listener in initView when the keyboard opens.
     */
    @BindView(R.id.layoutEmpty)
    View layoutEmpty;
    /**
     * One of five status buttons that mirror the TabLayout; switchOrderList leaves exactly one of
     * them marked selected, and this one starts selected in indata.
     */
    @BindView(R.id.tab_ost_all)
    OrderStatusTabView tab_ost_all;
    @BindView(R.id.tab_ost_pay)
    OrderStatusTabView tab_ost_pay;
    @BindView(R.id.tab_ost_receipt)
    OrderStatusTabView tab_ost_receipt;
    @BindView(R.id.tab_ost_evaluate)
    OrderStatusTabView tab_ost_evaluate;
    @BindView(R.id.tab_ost_complete)
    OrderStatusTabView tab_ost_complete;
    /**
     * Password overlay shown by isHasPassSucceed when a pay password exists; tapping it, the
     * dismiss icon, hiding the keyboard or resuming the fragment hides it again.
     */
    @BindView(R.id.layoutInputPwd)
    RelativeLayout layoutInputPwd;
    /**
     * Its onInputFinish, set in initView, sends the balance payment once every cell is filled.
     */
    @BindView(R.id.passwordView)
    GridPasswordView passwordView;

    /**
     * Lists the rows of paySelectList through payAdapter.
     */
    @BindView(R.id.rv_pay_style_blps)
    RecyclerView rvPayStyleBlps;
    /**
     * Shows the RMB symbol followed by the chosen order's amount.
     */
    @BindView(R.id.tv_total_pay_blps)
    TextView tvTotalPayBlps;
    /**
     * Payment sheet, shown from the pay button or getAccountInfoSuccess and hidden by the cancel
     * icon, by hiding the fragment, on resume, and before PayOrderActivity opens.
     */
    @BindView(R.id.rl_layout_blps)
    RelativeLayout rlLayoutBlps;

    @BindView(R.id.tv_fmo_house)
    MediumBoldTextView tvFmoHouse;


    @BindView(R.id.tvbtn_common_fmo)
    MediumBoldTextView tvbtnCommonFmo;
    @BindView(R.id.tvbtn_enterpriseProcurement_fmo)
    MediumBoldTextView tvbtnEnterpriseProcurementFmo;
    @BindView(R.id.tvbtn_groupBuying_fmo)
    MediumBoldTextView tvbtnGroupBuyingFmo;

    /**
     * Built on the first share tap in the receipt tip and reused afterwards.
     */
    private ShareDialog shareDialog;

    public String phonenumber = "4000000000";//电话
    /**
     * Status code sent with every list request; the default "1" matches tab_ost_all being selected
     * at start.
     */
    private String currentTab = "1";

    /**
     * Payment type codes stored in each ItemSelectInfo; payJump switches on them and the password
     * listener passes them to the presenter.
     */
    private static final int BALANCE_PayType = 1;
    private static final int WX_PayType = 2;
    private static final int PAY_PayType = 3;
    /**
     * Only enters paySelectList when getAccountInfoSuccess replaces row 0.
     */
    private static final int QZQ_PAYTYPE = 6;//七子卷

    /**
     * Dialog created on first use by showQrcode and reused; its image is reloaded before each
     * show.
     */
    private Dialog showQrcode;
    /**
     * Image URL taken from the last setOrderEwm response.
     */
    private String orderqrcode;
    /**
     * Next page to request. It is reset to 1 before each first-page request and advanced only when
     * a page returns rows, so after pages 1 and 2 load it is 3 and onLoadMore asks for page 3.
     */
    private int pageNo = 1;
    /**
     * Lets the first onResume start page tracking even when isVisible is false; cleared there.
     */
    private boolean mFirstInit = true;

    Unbinder unbinder;

    /**
     * Wraps dataList itself, so the list must be changed in place and the adapter notified, never
     * reassigned.
     */
    private MultiTypeAdapter adapter;
    private MultiTypeAdapter payAdapter;
    private List<MyOrderInfo> dataList;
    /**
     * Payment method rows; getPayTypeIndex reads the first selected one, and
     * mRecyclerItemViewOnClick keeps only one selected.
     */
    private List<ItemSelectInfo> paySelectList;
    /**
     * Order being paid, set only by the tv_gopay row action; payJump, the password listener, the
     * balance callbacks, getAccountInfoSuccess and isBalanceAdequate all read it.
     */
    private MyOrderInfo myOrderInfo;

    private CustomLinearLayoutManager mLinearLayoutManager;

    /**
     * Last account info received; while it is null, isBalanceAdequate skips both balance checks.
     */
    private InformationInfo.AccountBean mAccountInfo;


    /**
     * Takes no arguments; all state is built in onCreateView and initView.
     */
    public static MyOrderFragment newInstance() {
        return new MyOrderFragment();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarDarkTheme(getActivity(), false);
        View view = inflater.inflate(R.layout.fragment_my_order, container, false);
        // Views must be bound before indata and initView, which use them.
        unbinder = ButterKnife.bind(this, view);

        // No list request is sent here; the first one comes from onResume, with the loading view
        // already shown by indata.
        indata();

        initView();

        return view;
    }


    /**
     * 初始化数据
     */
    private void indata() {
        // Matches the default currentTab of "1".
        tab_ost_all.setTabSelected(true);

        // Tabs come from a string array, and their order must match the position-to-code mapping
        // in the listener below.
        String[] strings = getResources().getStringArray(R.array.order_title_tab);
        for (int i = 0; i < strings.length; i++) {
            tabLayout.addTab(tabLayout.newTab().setTag(strings[i]).setText(strings[i]), i);
        }

        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Maps position to code as position plus one; for example position 2 sets "3" and
                // loads page 1 of that status. A position above 4 leaves currentTab as it was but
                // still reloads.
                int position = tab.getPosition();
                if (position == 0) {
                    currentTab = "1";
                } else if (position == 1) {
                    currentTab = "2";
                } else if (position == 2) {
                    currentTab = "3";
                } else if (position == 3) {
                    currentTab = "4";
                } else if (position == 4) {
                    currentTab = "5";
                }

                mRecyclerView.smoothScrollToPosition(0);

                // currentTab is already updated even when offline, so a later load-more or refresh
                // uses the new status.
                if (CommonUtils.isNetworkAvaliable(getActivity())) {
                    showLoadingView(mRecyclerView, R.mipmap.dialog_bar, R.color.colorWindowBackground);
                    // Resetting before the request makes the response replace the list instead of
                    // appending to it.
                    pageNo = 1;
                    presenter.getOrderList(currentTab, pageNo);
                } else {
                    showToast("请检测网络是否可用");
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            // Reselecting only scrolls to the top; no reload is made.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                mRecyclerView.smoothScrollToPosition(0);
            }
        });

        showLoadingView(mRecyclerView, R.mipmap.dialog_bar, R.color.colorWindowBackground);
    }

    /**
     * 控件点击事件
     *
     * @param view
     */
    @OnClick({R.id.iv_order_search_hbol, R.id.tvbtn_groupBuying_fmo, R.id.tvbtn_enterpriseProcurement_fmo, R.id.tv_fmo_house,
            R.id.tv_pay_style_blps, R.id.layoutInputPwd, R.id.iv_cancel_blps, R.id.tvForgetPwd,
            R.id.imgPopupDismiss, R.id.layout_order_header_right_iv, R.id.tab_ost_all, R.id.tab_ost_pay,
            R.id.tab_ost_receipt, R.id.tab_ost_evaluate, R.id.tab_ost_complete})
    public void OnClick(View view) {
        // Every click bound below, including the status buttons and pay sheet controls, first
        // requires login; otherwise only the login screen opens.
        if (!getSharedFileUtils().isLogin()) {
            openActivity(LoginActivity.class);
            return;
        }

        switch (view.getId()) {
            case R.id.iv_order_search_hbol:
                openActivity(SearchOrderActivity.class);
                break;

            case R.id.tvbtn_groupBuying_fmo:
                Bundle mC = new Bundle();
                // The web view reads its address from the "URL" extra.
                mC.putString("URL", getURLInfo().getGroup_orderlist());
                openActivity(WebViewActivity.class, mC);
                break;

            case R.id.tvbtn_enterpriseProcurement_fmo: {
                Bundle procurementBundle = new Bundle();
                // Same web view route as above, but with a fixed address.
                procurementBundle.putString("URL", "https://www.mall.example/index.php/Mobile/Order/government_orderlist");
                openActivity(WebViewActivity.class, procurementBundle);
                break;
            }
            case R.id.tv_fmo_house: { //房开
                Bundle houseBundle = new Bundle();
                houseBundle.putString("URL", "https://www.mall.example/index.php/Mobile/Order/house_order");
                openActivity(WebViewActivity.class, houseBundle);
                break;
            }

            case R.id.tab_ost_all: //全部
                // Clicking the status that is already selected does nothing, so the list is not
                // reloaded.
                if (tab_ost_all.isTabSelected()) {
                    return;
                }
                switchOrderList(tab_ost_all, "1");
                break;

            case R.id.tab_ost_pay: //待支付
                if (tab_ost_pay.isSelected()) {
                    return;
                }
                switchOrderList(tab_ost_pay, "2");
                break;

            case R.id.tab_ost_receipt: //待收货
                if (tab_ost_receipt.isSelected()) {
                    return;
                }
                switchOrderList(tab_ost_receipt, "3");
                break;

            case R.id.tab_ost_evaluate: //待评价
                if (tab_ost_evaluate.isSelected()) {
                    return;
                }
                switchOrderList(tab_ost_evaluate, "4");
                break;

            case R.id.tab_ost_complete: //已完成
                if (tab_ost_complete.isSelected()) {
                    return;
                }
                switchOrderList(tab_ost_complete, "5");
                break;

            case R.id.tv_pay_style_blps: //去支付
                // Pays for the order stored by the tv_gopay row action, using the method selected
                // in the sheet.
                payJump(myOrderInfo);
                break;

            case R.id.layoutInputPwd:
                // Tapping the overlay background closes password entry without clearing what was
                // typed.
                goneView(layoutInputPwd);
                break;
            case R.id.iv_cancel_blps:
                goneView(rlLayoutBlps);
                break;
            case R.id.imgPopupDismiss:
                // Clearing first means the next entry starts from empty cells.
                passwordView.clearPassword();
                goneView(layoutInputPwd);
                break;
            case R.id.tvForgetPwd://忘记密码
                Bundle bundle = new Bundle();
                bundle.putInt("tag", SetPayPasswordActivity.FORGET_PASSWORD);
                openActivity(SetPayPasswordActivity.class, bundle);
                break;

            case R.id.layout_order_header_right_iv://跳转到团购订单列表
                // isFastClick drops repeated taps so the page is not opened twice.
                if (isFastClick(1000)) {
                    return;
                }
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("URL", getURLInfo().getGroup_orderlist());
                startActivity(intent);
                break;

            default:
                break;
        }
    }

    /**
     * 切换选中订单列表
     *
     * @param tab
     * @param tag
     */
    private void switchOrderList(OrderStatusTabView tab, String tag) {
        // Offline, nothing changes: selection, currentTab and pageNo keep their values, unlike the
        // TabLayout path.
        if (CommonUtils.isNetworkAvaliable(getActivity())) {
            tab_ost_all.setTabSelected(false);
            tab_ost_pay.setTabSelected(false);
            tab_ost_receipt.setTabSelected(false);
            tab_ost_evaluate.setTabSelected(false);
            tab_ost_complete.setTabSelected(false);

            // Only the clicked button stays selected after the loop above.
            tab.setTabSelected(true);
            currentTab = tag;
            mRecyclerView.smoothScrollToPosition(0);

            showLoadingView(mRecyclerView, R.mipmap.dialog_bar, R.color.colorWindowBackground);
            pageNo = 1;
            // The tag string is the status code, for example "2" for the pay button.
            presenter.getOrderList(tag, pageNo);
        } else {
            showToast("请检测网络是否可用");
        }
    }

    private void toWebView(String url) {
        if (isFastClick(1000)) {
            return;
        }

        Intent intent = new Intent(mContext, WebViewActivity.class);
        intent.putExtra("URL", url);
        startActivity(intent);
    }


    @Override
    protected MyOrderPresenter initPresenter() {
        return new MyOrderPresenter();
    }

    /**
     * 设置我的订单列表信息
     *
     * @param newData
     */
    @Override
    public void setMyOrderRecyclerViewData(List<MyOrderInfo> newData) {
        // Removed first so an earlier empty page does not cover new rows.
        removeErrorPage();
        // An empty page after page 1 is ignored: rows and pageNo stay, so the next load-more asks
        // for the same page again. For example, if page 3 returns nothing, pageNo stays 3.
        if (newData == null || newData.isEmpty()) {
            if (pageNo == 1) {
                dataList.clear();
                adapter.notifyDataSetChanged();
                setMyOrderEmpty();
            }
        } else {
            if (pageNo == 1) {
                dataList.clear();
                dataList.addAll(newData);
                adapter.notifyDataSetChanged();
            } else {
                dataList.addAll(newData);
                // Insert start is the old size; with 10 rows and 10 new ones the size becomes 20
                // and rows 10 to 19 are inserted.
                adapter.notifyItemRangeInserted(dataList.size() - newData.size(), newData.size());
            }
            // Advances only after rows arrive, so the next onLoadMore asks for the following page.
            pageNo++;
        }
    }

    /**
     * 初始化控件
     */
    private void initView() {

        // The first label is set larger, at 18 dp, than the other three, at 14 dp.
        tvbtnCommonFmo.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        tvbtnGroupBuyingFmo.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        tvbtnEnterpriseProcurementFmo.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        tvFmoHouse.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        dataList = new ArrayList<>();
        mLinearLayoutManager = new CustomLinearLayoutManager(getContext());
        adapter = new MultiTypeAdapter(mContext, dataList);
        mRecyclerView.setAdapter(adapter);
        // Only load-more paging is on; pull refresh is off, and onRefresh below does nothing.
        mRecyclerView.setLoadingMoreEnabled(true);
        mRecyclerView.setPullRefreshEnabled(false);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);

        // This fragment listens to both adapters, so mRecyclerItemViewOnClick tells the lists
        // apart by view id.
        adapter.setOnRecyclerClickListenter(this);
        mRecyclerView.setLoadingMoreProgressStyle(ProgressStyle.BallPulse);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                if (CommonUtils.isNetworkAvaliable(getActivity())) {
                    // Uses pageNo as already advanced by the last non-empty response.
                    presenter.getOrderList(currentTab, pageNo);
                } else {
                    showToast("请检测网络是否可用");
                }
            }
        });

        paySelectList = new ArrayList<>();
        // Rows are addressed by position elsewhere. getAccountInfoSuccess selects rows 0, 1 and 2
        // and replaces rows 0 and 1, and getPayTypeIndex falls back to row 0, so reordering or inserting rows
        // changes which method those steps touch.
        paySelectList.add(new ItemSelectInfo(R.mipmap.ic_advance, "账户余额支付", false, BALANCE_PayType)); //帐户余额支付方式要放到第一位
        // WeChat is the method preselected until account info arrives.
        paySelectList.add(new ItemSelectInfo(R.mipmap.ic_weixin, "微信", true, WX_PayType));
        paySelectList.add(new ItemSelectInfo(R.mipmap.ic_alipay_pay, "支付宝", false, PAY_PayType));
        payAdapter = new MultiTypeAdapter(mContext, paySelectList);
        payAdapter.setOnRecyclerClickListenter(this);
        payAdapter.setEditMode(true);
        rvPayStyleBlps.setLayoutManager(new LinearLayoutManager(mContext));
        rvPayStyleBlps.setAdapter(payAdapter);

        passwordView.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            public void onTextChanged(String psw) {
            }

            // Orders with is_batch "1" go through the merged balance payment, others through the
            // single one; both send the type of the first selected row.
            public void onInputFinish(String psw) {
                if (myOrderInfo != null) {
                    if ("1".equals(myOrderInfo.getIs_batch())) {
                        presenter.payMergeBalance(myOrderInfo.getOrder_id(), psw, myOrderInfo.getOrder_amount(), paySelectList.get(getPayTypeIndex()).getType());
                    } else {
                        presenter.payBalance(myOrderInfo.getOrder_id(), psw, myOrderInfo.getOrder_amount(), paySelectList.get(getPayTypeIndex()).getType());
                    }
                } else {
                    // Shown when no order was stored by the pay button.
                    showToast("订单不存在");
                }
            }
        });

        // Listens for the soft keyboard across the activity's layout.
        KeyboardUtil.getInstance().setGlobalLayoutListener(getActivity()).setOnKeyboardListener(new KeyboardUtil.OnKeyboardListener() {
            @Override
            public void onKeyboardShown(int height) {
                Log.d("onKeyboardShown", height + "");

                ViewGroup.LayoutParams params = layoutEmpty.getLayoutParams();
                // A fixed height is set on the empty layout whenever the keyboard appears.
                params.height = 816;
                layoutEmpty.setLayoutParams(params);
            }

            @Override
            public void onKeyboardHidden() {
                // Hiding the keyboard closes password entry without clearing the typed digits.
                layoutInputPwd.setVisibility(View.GONE);
            }
        });

    }


    /**
     * Builds the dialog once; the image is reloaded each time because orderqrcode changes per
     * order.
     */
    private void showQrcode() {
        if (showQrcode == null) {
            showQrcode = showQrcodeDialog(getContext());
        }
        loadImageByGlide(orderqrcode, (ImageView) showQrcode.findViewById(R.id.ivQrcode));
        showQrcode.show();
    }

    /**
     * Builds a centered dialog that closes on an outside touch or the confirm button, and loads
     * the current orderqrcode into it at creation.
     */
    public Dialog showQrcodeDialog(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.orderqrcode_dialog, null);
        final Dialog dialog = new Dialog(context, R.style.Dialog);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.setCanceledOnTouchOutside(true);

        ImageView ivQrcode = (ImageView) view.findViewById(R.id.ivQrcode);
        RelativeLayout rlSure = (RelativeLayout) view.findViewById(R.id.rl_sure);

        loadImageByGlide(orderqrcode, ivQrcode);

        rlSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * 我的订单为空情况下展示
     */
    @Override
    public void setMyOrderEmpty() {
        // Covers the list with the empty-orders page.
        showErrorPage(mRecyclerView, R.color.transparentColor, R.string.order_null, R.mipmap.icon_order_empty_new);
    }

    /**
     * 刷新列表
     */
    @Override
    public void refresh() {
        // Reloads page 1 of the current status and the per-status counts; offline, only a toast
        // appears.
        if (CommonUtils.isNetworkAvaliable(getActivity())) {
            showLoadingView(mRecyclerView, R.mipmap.dialog_bar, R.color.transparentColor);
            pageNo = 1;
            presenter.getOrderList(currentTab, pageNo);

            presenter.getOrderNum();
        } else {
            showToast("请检测网络是否可用");
        }
    }

    /**
     * 刷新完成
     */
    @Override
    public void loadMoreComplete() {
        // Ends the list's current loading state through refreshComplete.
        mRecyclerView.refreshComplete();
    }

    /**
     * 再次购买请求成功，进行跳转
     */
    @Override
    public void getAgainSucceed(String value) {
        // An empty value means nothing was returned, and no screen opens.
        if (!TextUtils.isEmpty(value)) {//跳转订单支付页面
            Bundle bundle = new Bundle();
            bundle.putString("cart_value", value);
            openActivity(PurchaseActivity.class, bundle);
        }
    }

    /**
     * 设置各个状态订单的数量
     *
     * @param data
     */
    @Override
    public void setOrderNum(OrderGoodsNumInfo data) {
        // Each entry carries a state code and a count: "10" pay, "20" receipt, "30" evaluate, "40"
        // complete, "100" all. For example state "20" with num 3 sets tab 2 to "待收货\n(3)" and
        // shows badge "3" on the receipt button; other codes are ignored.
        List<OrderGoodsNumInfo.OrderStateBean> order_state = data.getOrder_state();
        for (int i = 0; i < order_state.size(); i++) {
            OrderGoodsNumInfo.OrderStateBean o = order_state.get(i);
            if (o.getOrder_state().equals("10")) {
                tab_ost_pay.setTabNum(o.getNum() + "");
                // The badge stays visible only while the count is above zero.
                tab_ost_pay.setTabNumVisibility(o.getNum() > 0);
            }
            if (o.getOrder_state().equals("20")) {
                tabLayout.getTabAt(2).setText("待收货\n" + "(" + o.getNum() + ")");
                tab_ost_receipt.setTabNum(o.getNum() + "");
                tab_ost_receipt.setTabNumVisibility(o.getNum() > 0);
            }
            if (o.getOrder_state().equals("30")) {
                tabLayout.getTabAt(3).setText("待评价\n" + "(" + o.getNum() + ")");
                tab_ost_evaluate.setTabNum(o.getNum() + "");
                tab_ost_evaluate.setTabNumVisibility(o.getNum() > 0);
            }
            if (o.getOrder_state().equals("40")) {
                tabLayout.getTabAt(4).setText("已完成\n" + "(" + o.getNum() + ")");
                tab_ost_complete.setTabNum(o.getNum() + "");
            }

            if (o.getOrder_state().equals("100")) {
                tab_ost_all.setTabNum(o.getNum() + "");
            }
            if (o.getOrder_state().equals("10")) {//待支付
                tabLayout.getTabAt(1).setText("待支付\n" + "(" + o.getNum() + ")");
            }
            if (o.getOrder_state().equals("20")) {//待收货
                tabLayout.getTabAt(2).setText("待收货\n" + "(" + o.getNum() + ")");
            }
            if (o.getOrder_state().equals("30")) {//待评价
                tabLayout.getTabAt(3).setText("待评价\n" + "(" + o.getNum() + ")");
            }
            if (o.getOrder_state().equals("40")) {//已完成
                tabLayout.getTabAt(4).setText("已完成\n" + "(" + o.getNum() + ")");
            }
            if (o.getOrder_state().equals("100")) {//全部订单
                tabLayout.getTabAt(0).setText("全部\n" + "(" + o.getNum() + ")");
            }
        }
    }

    @Override
    public void setOrderEwm(OrderEwmInfo data) {
        // Stores the URL first, because showQrcode reads it from the field.
        String qrcode_url = data.getQrcode_url();
        orderqrcode = qrcode_url;
        showQrcode();
    }

    /**
     * 查询是否有密码
     *
     * @param data
     */
    @Override
    public void isHasPassSucceed(int data) {
        // A value of 1 opens the password overlay; any other value opens the set-password screen.
        if (data == 1) {
            layoutInputPwd.setVisibility(View.VISIBLE);
            layoutInputPwd.startAnimation(AnimationUtils.loadAnimation(mContext, android.R.anim.fade_in));
            // After 250 ms the password view is clicked in code, once the fade-in has started.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    passwordView.performClick();
                }
            }, 250);
        } else {
            //去设置支付密码
            Bundle bundle = new Bundle();
            bundle.putInt("tag", SetPayPasswordActivity.SET_PASSWORD);
            openActivity(SetPayPasswordActivity.class, bundle);
        }
    }

    /**
     * 余额支付
     *
     * @param data
     */
    @Override
    public void balancePaySucceed(String data) {
        //余额支付成功
        Bundle bundle = new Bundle();
        // The order id comes from myOrderInfo, so it must still hold the paid order.
        bundle.putString("value", data);
        bundle.putString("order_ID", myOrderInfo.getOrder_id());
        openActivity(PaySuccessActivity.class, bundle);//跳转到支付成功页面
        passwordView.clearPassword();
        // Both the payment sheet and the password overlay are closed before the lists reload.
        goneView(rlLayoutBlps, layoutInputPwd);

        refresh();
    }

    /**
     * 余额支付失败，直接跳转
     */
    @Override
    public void balancePayFailure() {
        Bundle bundle = new Bundle();
        // On a failed balance payment the order detail screen opens for the same order.
        bundle.putString("value", myOrderInfo.getOrder_id());
        openActivity(OrderDetailActivity.class, bundle);//跳转到订单详情页面
        passwordView.clearPassword();
        goneView(rlLayoutBlps, layoutInputPwd);
    }

    /**
     * 确认收货成功
     *
     * @param value
     */
    @Override
    public void confirmOrderSucceed(String value) {
        // Shows the share prompt, then reloads the list and counts so the order moves to its new
        // status.
        createOrderTip().show();
        refresh();//刷新
    }

    /**
     * myOrderInfo must already be set, because the amount label reads it at the end.
     */
    @Override
    public void getAccountInfoSuccess(InformationInfo.AccountBean accountInfo) {
        mAccountInfo = accountInfo;

        // Clears every selection before choosing one by balance.
        for (int i = 0; i < paySelectList.size(); i++)
            paySelectList.get(i).setSelect(false);

        if (accountInfo != null) {
            // A positive coupon balance preselects row 0, otherwise row 2. For example, a balance
            // of 12.5 selects row 0, while 0 selects the Alipay row.
            if (accountInfo.getBalance().getQz_coupon_balance() > 0.00) {
                paySelectList.get(0).setSelect(true);
                paySelectList.get(2).setSelect(false);
            } else {
                paySelectList.get(2).setSelect(true);
            }

            // Rows 0 and 1 are replaced with the coupon and prepaid account methods, keeping their
            // icons and selection, so payJump switches on the types matching their labels.
            paySelectList.set(0, new ItemSelectInfo(R.mipmap.ic_advance, "七子券" + " （余额：" + getString(R.string.RMB) + accountInfo.getBalance().getQz_coupon_balance() + "）", paySelectList.get(0).isSelect(), QZQ_PAYTYPE));
            paySelectList.set(1, new ItemSelectInfo(R.mipmap.ic_weixin, "预付款账户" + " （余额：" + getString(R.string.RMB) + accountInfo.getBalance().getPay_balance() + "）", paySelectList.get(1).isSelect(), BALANCE_PayType));

            payAdapter.notifyDataSetChanged();
        } else {
            // With no account info, only the Alipay row is selected and the labels stay unchanged.
            paySelectList.get(2).setSelect(true);
        }

        // Shows the sheet with the amount, like the pay button does.
        tvTotalPayBlps.setText(getResources().getString(R.string.RMB) + myOrderInfo.getOrder_amount());
        rlLayoutBlps.setVisibility(View.VISIBLE);
        rlLayoutBlps.startAnimation(AnimationUtils.loadAnimation(mContext, android.R.anim.fade_in));
    }

    /**
     * 隐藏View
     *
     * @param views
     */
    private void goneView(View... views) {
        // Only views not already gone are changed.
        for (int i = 0; i < views.length; i++) {
            if (views[i].getVisibility() != View.GONE) {
                views[i].setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // When shown again to a signed-in user, page 1 of the current status and the counts are
        // reloaded.
        if (!hidden) {
            if (getSharedFileUtils().isLogin()) {
                if (CommonUtils.isNetworkAvaliable(getActivity())) {
                    pageNo = 1;
                    presenter.getOrderList(currentTab, pageNo);

                    presenter.getOrderNum();
                } else {
                    showToast("请检测网络是否可用");
                }
            }
        } else {
            // Hiding the fragment closes the payment sheet but leaves the password overlay as it
            // is.
            goneView(rlLayoutBlps);
        }

        // Page tracking starts and ends with the fragment's hidden state.
        if (!hidden) {
            UmengUtils.startPageFragment(this.getClass());
        } else {
            UmengUtils.endPageFragment(this.getClass());
        }

        if (!hidden) {
            StatusBarUtil.setStatusBarDarkTheme(getActivity(), false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Every visible resume, for example returning from the payment or password screen, closes
        // both overlays and reloads without a login check.
        if (!isHidden()) {
            goneView(rlLayoutBlps, layoutInputPwd);

            if (CommonUtils.isNetworkAvaliable(getActivity())) {
                pageNo = 1;
                presenter.getOrderList(currentTab, pageNo);

                presenter.getOrderNum();
            } else {
                showToast("请检测网络是否可用");
            }
        }

        // Started on the first resume or when visible; onPause ends it only when visible.
        if (isVisible() || mFirstInit) {
            mFirstInit = false;
            UmengUtils.startPageFragment(this.getClass());
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (isVisible()) {
            UmengUtils.endPageFragment(this.getClass());
        }
    }


    public Dialog createOrderTip() {
        // Uses the activity returned by BaseActivity.getContext, not this fragment's own context.
        final Activity context = BaseActivity.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.ordertip_dialog, null);
        final Dialog dialog = new Dialog(context, R.style.DialogShopcar);
        // Full-screen dialog with the menu animation style; an outside touch closes it.
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialog.onWindowAttributesChanged(lp);
        dialog.setCanceledOnTouchOutside(true);

        TextView tv_share = (TextView) view.findViewById(R.id.tv_share);
        TextView tv_dissdialog = (TextView) view.findViewById(R.id.tv_dissdialog);

        // Fixed share content built once per dialog and sent when the share button is tapped.
        final ShareInfo data = new ShareInfo();
        data.setFrom("示例商城");

        data.setImage("http://cdn.mall.example/ic_launcher.png");

        data.setIntro("我在示例商城为扶贫事业做了贡献，你也来看看吧~");

        data.setLogo("http://cdn.mall.example/ic_launcher.png");

        data.setTitle("示例商城");

        data.setUrl("https://www.mall.example/");

        tv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the tip before opening the share dialog, which is created only once.
                dialog.dismiss();
                if (shareDialog == null) {
                    shareDialog = new ShareDialog(mContext);
                }
                shareDialog.showShareDialogGv(data);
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


    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Unbinding releases the ButterKnife bindings made in onCreateView.
        if (unbinder != null)
            unbinder.unbind();

        if (mRecyclerView != null) {
            // The recycler is destroyed and dropped after unbinding.
            mRecyclerView.destroy();
            mRecyclerView = null;
        }
    }

    @Override
    public void mRecyclerItemViewOnClick(View view, int position) {
        // Rows of the payment list come first. Tapping position 1 leaves only row 1 selected, so
        // getPayTypeIndex returns 1.
        if (view.getId() == R.id.ll_selcet_layout_lis) {
            for (int i = 0; i < paySelectList.size(); i++) {
                if (i == position) {
                    paySelectList.get(i).setSelect(true);
                } else {
                    paySelectList.get(i).setSelect(false);
                }
            }

            payAdapter.notifyDataSetChanged();
            return;
        }

        // Order rows carry their MyOrderInfo as the view tag; a view with no tag is ignored.
        MyOrderInfo data = (MyOrderInfo) view.getTag();
        if (data != null) {
            switch (view.getId()) {
                case R.id.tv_cancel: //取消订单
                    showOkCancelAlertDialog(getActivity(), false, "提示", "是否要取消订单？", "确定", "返回", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismissOkCancelAlertDialog();

                            // Cancels only after confirmation, sending the module type derived
                            // from order_from.
                            presenter.cancelOrder(getModuleType(data.getOrder_from()), data.getOrder_id());
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismissOkCancelAlertDialog();
                        }
                    });
                    break;
                case R.id.tv_contact: //联系商家
                    // An empty store phone only shows a toast.
                    if (TextUtils.isEmpty(data.getStore_phone())) {
                        showToast("号码不能为空");
                    } else {
                        showOkCancelAlertDialog(getActivity(), false, "提示", "是否要拨打电话：" + data.getStore_phone(), "确定", "取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dismissOkCancelAlertDialog();

                                // Calls only after CALL_PHONE is granted; a SecurityException from
                                // the call intent is caught and printed.
                                BaseActivity.requestRunTimePermission(new String[]{Manifest.permission.CALL_PHONE}, new OnPermissionListener() {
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
                        });
                    }
                    break;
                case R.id.tv_again: //我想再买
                    // The presenter answers through getAgainSucceed, which opens the purchase
                    // screen.
                    presenter.getOrederAgain(getModuleType(data.getOrder_from()), data.getOrder_id());
                    break;
                case R.id.tv_gopay: //去支付
                    // Stores the order for payJump and the password listener, then shows the sheet
                    // without loading account info, so the method rows keep their current labels
                    // and selection.
                    myOrderInfo = data;
                    tvTotalPayBlps.setText(getResources().getString(R.string.RMB) + data.getOrder_amount());
                    rlLayoutBlps.setVisibility(View.VISIBLE);
                    rlLayoutBlps.startAnimation(AnimationUtils.loadAnimation(mContext, android.R.anim.fade_in));
                    break;
                case R.id.tv_gosure: //确认收货
                    showOkCancelAlertDialog(getActivity(), false, "确认收货", "是否确认收货？", "确定", "取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismissOkCancelAlertDialog();

                            presenter.sureOrder(getModuleType(data.getOrder_from()), data.getOrder_id());
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismissOkCancelAlertDialog();
                        }
                    });
                    break;
                case R.id.tv_evaluation: //评论
                    Intent intent = new Intent(mContext, GoEvaluationActivity.class);
                    // The whole order is passed as an extra, which putExtra accepts as a
                    // Serializable or Parcelable.
                    intent.putExtra("ordervalue", data);
                    startActivity(intent);
                    break;
                case R.id.tv_deleteOrder: //删除
                    presenter.deleteOrder(getModuleType(data.getOrder_from()), data.getOrder_id());
                    break;
                case R.id.iv_ewm: //生成二维码
                    // The presenter answers through setOrderEwm, which shows the QR dialog.
                    presenter.getOrderewm(data.getOrder_id());
                    break;
                case R.id.tv_order_warning://打开抢购链接
                    // Opens the panic-buying link only when the order has one.
                    if (!TextUtils.isEmpty(data.getPanic_buying_url())) {
                        Intent intent2 = new Intent(getActivity(), WebViewActivity.class);
                        intent2.putExtra("URL", data.getPanic_buying_url());
                        startActivity(intent2);
                    }
                    break;
                case R.id.tv_remind:
                    // Only shows a toast; no request is sent.
                    showToast("提醒发货成功");
                    break;
                default:
                    // Any other tagged view in a row opens the order detail.
                    Bundle bundle = new Bundle();//去详情
                    bundle.putString("value", data.getOrder_id());
                    openActivity(OrderDetailActivity.class, bundle);
                    break;
            }
        }
    }

    @Override
    public void mRecyclerItemViewOnLongClick(View view, int position) {

    }

    private void payJump(MyOrderInfo mInfo) {
        // Switches on the type of the first selected row. Balance and coupon first check funds,
        // then ask whether a pay password exists, which leads to isHasPassSucceed. WeChat and
        // Alipay open PayOrderActivity; any other type does nothing.
        switch (paySelectList.get(getPayTypeIndex()).getType()) {
            case BALANCE_PayType://余额支付
                if (isBalanceAdequate(BALANCE_PayType))
                    presenter.isHasPass();
                break;
            case QZQ_PAYTYPE://七子卷
                if (isBalanceAdequate(QZQ_PAYTYPE))
                    presenter.isHasPass();
                break;
            case WX_PayType://微信支付
                toPay(mInfo, "wxpay");
                break;
            case PAY_PayType://支付宝支付
                toPay(mInfo, "alipay");
                break;
        }
    }

    /**
     * Returns true without checking while account info is null.
     */
    private boolean isBalanceAdequate(int payType) {
        if (mAccountInfo == null)
            return true;

        if (payType == BALANCE_PayType) {
            // Compares parsed amounts; for example order "120.00" against pay balance "100" shows
            // the recharge dialog and returns false. A non-numeric string throws
            // NumberFormatException.
            if (Double.parseDouble(myOrderInfo.getOrder_amount()) > Double.parseDouble(mAccountInfo.getBalance().getPay_balance())) {
                showOkCancelAlertDialog(getActivity(), true, "提示", " 您的预付款余额不足，请选择其他支付方式", "去充值", "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("URL",getURLInfo().getIntegral_recharge());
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
            }
        }

        if (payType == QZQ_PAYTYPE) {
            // The coupon balance is already a number, so only the order amount is parsed.
            if (Double.parseDouble(myOrderInfo.getOrder_amount()) > mAccountInfo.getBalance().getQz_coupon_balance()) {
                showToast("您的七子券余额不足，请选择其他支付方式");
                return false;
            }
        }
        return true;
    }

    /**
     * 去支付订单
     *
     * @param data
     */
    private void toPay(MyOrderInfo data, String type) {
        // PayOrderActivity receives the order id, payment code, goods tag and module type.
        Bundle bundle = new Bundle();
        bundle.putString("order_id", data.getOrder_id());
        bundle.putString("payment_code", type);
        bundle.putString("tag", PayOrderActivity.GOODS);
        bundle.putString("module_type", getModuleType(data.getOrder_from()));
        // Both overlays are hidden before leaving so they are not left open on return.
        if (layoutInputPwd.getVisibility() != View.GONE) {
            layoutInputPwd.setVisibility(View.GONE);
        }
        if (rlLayoutBlps.getVisibility() != View.GONE) {
            rlLayoutBlps.setVisibility(View.GONE);
        }
        openActivity(PayOrderActivity.class, bundle);
    }


    /**
     * 获得支付方式的索引 默认为第一项
     *
     * @return
     */
    private int getPayTypeIndex() {
        // Falls back to index 0 when nothing is selected, so an empty selection is handled as the
        // first row.
        int payStyleIndex = 0;

        for (int i = 0; i < paySelectList.size(); i++) {
            if (paySelectList.get(i).isSelect()) {
                payStyleIndex = i;
                break;
            }
        }

        return payStyleIndex;
    }

    /**
     * 获取模块类型
     */
    public String getModuleType(int orderFrom) {
        // Order source 2 gives "fish"; 1 and every other value give an empty string, so for
        // example source 3 sends "".
        String moduleType = "";
        switch (orderFrom) {
            case 1:
                moduleType = "";
                break;
            case 2:
                moduleType = "fish";
                break;

            default:
                break;
        }

        return moduleType;
    }
}
