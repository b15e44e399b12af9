/*
 * Shows the signed-in user's orders as a tabbed, paged list and lets the user act on each order:
 * pay, cancel, confirm receipt, delete, buy again, view its QR code or call the store. Selecting a
 * tab, showing the fragment and resuming it all reset pageNo to 1 and ask the presenter for that
 * tab's first page. The presenter answers through the MyOrderView callbacks, such as
 * setMyOrderRecyclerViewData and setOrderNum. Paying opens a payment-method sheet (rlLayoutBlps).
 * The first method checks for a pay password and shows a password panel that sends a balance
 * payment once input is finished; the other methods open PayOrderActivity. The order being paid is
 * kept in myOrderInfo from the row tap through the sheet, the password panel and the pay
 * callbacks.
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
import com.garmefen.seven.kid.mall.utils.ShareDialog;
import com.garmefen.seven.kid.mall.utils.UmengUtils;
import com.garmefen.seven.kid.mall.view.CustomLinearLayoutManager;
import com.garmefen.seven.kid.mall.view.MyOrderView;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the presenter's view and as click listener for both adapters, so
 * mRecyclerItemViewOnClick handles both order rows and payment-method rows.
 */
public class MyOrderFragment_Old extends
        BaseFragment<MyOrderView, MyOrderPresenter> implements
        MyOrderView, OnRecyclerClickListener {
    @BindView(R.id.mRecyclerView)
    XRecyclerView mRecyclerView;
    @BindView(R.id.layoutInputPwd)
    RelativeLayout layoutInputPwd;
    @BindView(R.id.rv_pay_style_blps)
    RecyclerView rvPayStyleBlps;
    @BindView(R.id.tv_total_pay_blps)
    TextView tvTotalPayBlps;
    @BindView(R.id.rl_layout_blps)
    RelativeLayout rlLayoutBlps;
    Unbinder unbinder;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.passwordView)
    GridPasswordView passwordView;

    public String phonenumber = "4000000000";
    /**
     * Status code sent to the presenter for the selected tab; tab position 0 maps to "1" and
     * position 4 to "5".
     */
    private String currentTab = "1";
    /**
     * Next page to request. It is reset to 1 for a fresh list and advanced only after a non-empty
     * page arrives.
     */
    private int pageNo = 1;
    private MultiTypeAdapter adapter;
    private CustomLinearLayoutManager mLinearLayoutManager;
    /**
     * The same list instance is handed to the adapter in initView and is only changed in place, so
     * the adapter's notify calls stay in step with it.
     */
    private List<MyOrderInfo> dataList;
    private MultiTypeAdapter payAdapter;
    /**
     * Payment-method rows; the index of the selected row picks the pay path in payJump (0 balance
     * check, 1 "wxpay", 2 "alipay").
     */
    private List<ItemSelectInfo> paySelectList;
    /**
     * Set only when a row's pay button is tapped, then read by the pay sheet, the password
     * listener and the balance-pay callbacks.
     */
    private MyOrderInfo myOrderInfo;// 订单对象
    private ShareDialog shareDialog;
    /**
     * Built on the first QR request and reused afterwards.
     */
    private Dialog showQrcode;
    private String orderqrcode;
    /**
     * Lets the first onResume start page tracking even if the fragment does not yet report itself
     * visible.
     */
    private boolean mFirstInit = true;

    public static MyOrderFragment_Old newInstance() {
        return new MyOrderFragment_Old();
    }

    @Override
    protected MyOrderPresenter initPresenter() {
        return new MyOrderPresenter();
    }

    /**
     * 用户订单-返回数据
     */
    @Override
    public void setMyOrderRecyclerViewData(List<MyOrderInfo> data) {

        // Removes any empty or error page first, so that a result replaces it.
        removeErrorPage();
        // An empty page 1 clears the list and shows the empty page. An empty later page changes
        // nothing, including pageNo.
        if (data == null || data.isEmpty()) {
            if (pageNo == 1) {
                dataList.clear();
                adapter.notifyDataSetChanged();
                setMyOrderEmpty();
            }
        } else {
            if (pageNo == 1) {
                dataList.clear();
                dataList.addAll(data);
                adapter.notifyDataSetChanged();
            } else {
                dataList.addAll(data);
                // Example: with 10 rows already shown, page 2 brings 10 more; dataList grows to 20
                // and notifyItemRangeInserted(10, 10) announces only the new rows.
                adapter.notifyItemRangeInserted(dataList.size()
                        - data.size(), data.size());
            }
            // Advancing here makes the next onLoadMore fetch the following page. Page 1 with data
            // sets pageNo to 2.
            pageNo++;
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_order, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Runs after ButterKnife.bind because both setup methods use the bound views.
        indata();
        initView();
        return view;
    }

    private void indata() {

        // One tab per entry of the string array, in array order, with the title also stored as the
        // tab's tag.
        String[] tabTitle = getResources().getStringArray(R.array.order_title_tab);
        for (int i = 0; i < tabTitle.length; i++) {
            tabLayout.addTab(tabLayout.newTab().setTag(tabTitle[i]).setText(tabTitle[i]), i);
        }
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Positions beyond 4 leave currentTab at its previous code.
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
                // Scrolls to the top, shows the loading overlay and restarts at page 1, so the new
                // tab's rows replace the old ones.
                mRecyclerView.smoothScrollToPosition(0);
                MyOrderFragment_Old.this.showLoadingView(mRecyclerView,
                        R.mipmap.dialog_bar,
                        R.color.colorWindowBackground);
                pageNo = 1;
                presenter.getOrderList(currentTab, pageNo);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tag) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tag) {
                // Reselecting only scrolls to the top; it does not reload.
                mRecyclerView.smoothScrollToPosition(0);
            }
        });
    }

    @OnClick(value = {R.id.iv_order_search_hbol, R.id.layout_order_header_right_iv, R.id.tvbtn_enterpriseProcurement_fmo, R.id.tvbtn_groupBuying_fmo,
            R.id.iv_cancel_blps, R.id.tv_pay_style_blps, R.id.layoutInputPwd, R.id.imgPopupDismiss, R.id.tvForgetPwd})
    public void OnClick(View v) {

        // Every handled button first requires login; otherwise LoginActivity opens and nothing
        // else happens.
        if (!getSharedFileUtils().isLogin()) {
            openActivity(LoginActivity.class);
            return;
        }

        Bundle bundle;
        switch (v.getId()) {

            case R.id.iv_order_search_hbol:
                openActivity(SearchOrderActivity.class);
                break;
            case R.id.layout_order_header_right_iv://团购订单
                if (isFastClick(1000L)) {
                    return;
                }
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("URL", getURLInfo().getGroup_orderlist());
                startActivity(intent);
                break;
            case R.id.tvbtn_enterpriseProcurement_fmo:// 企业采购


                bundle = new Bundle();
                // Uses a fixed address, while the two group-buying entries read theirs from
                // getURLInfo().
                bundle.putString("URL", "https://www.shop.example/index.php/Mobile/Order/government_orderlist");
                openActivity(WebViewActivity.class, bundle);
                break;
            case R.id.tvbtn_groupBuying_fmo:   // 团购活动

                bundle = new Bundle();
                bundle.putString("URL", getURLInfo().getGroup_orderlist());
                openActivity(WebViewActivity.class, bundle);
                break;


            case R.id.iv_cancel_blps:
                goneView(rlLayoutBlps);
                break;

            case R.id.tv_pay_style_blps:
                // Uses the order stored when that order's pay button was tapped.
                payJump(myOrderInfo);
                break;

            case R.id.layoutInputPwd:
                // Tapping the panel layout hides it but keeps entered digits. The dismiss image
                // below also clears them.
                goneView(layoutInputPwd);
                break;

            case R.id.imgPopupDismiss:

                passwordView.clearPassword();
                goneView(layoutInputPwd);
                break;

            case R.id.tvForgetPwd:
                bundle = new Bundle();
                // FORGET_PASSWORD mode here, as against SET_PASSWORD when isHasPassSucceed finds
                // no password.
                bundle.putInt("tag", SetPayPasswordActivity.FORGET_PASSWORD);
                openActivity(SetPayPasswordActivity.class, bundle);
                break;
        }
    }

    /**
     * Opens WebViewActivity with the given address under the same "URL" extra key the click
     * handlers use.
     */
    private void toWebView(String url) {
        Intent intent = new Intent(mContext, WebViewActivity.class);
        intent.putExtra("URL", url);
        startActivity(intent);
    }

    @Override
    public void getAccountInfoSuccess(InformationInfo.AccountBean account) {

    }

    private void initView() {
        // The list is created before the adapter so the adapter is built on this exact instance.
        dataList = new ArrayList<>();
        mLinearLayoutManager = new CustomLinearLayoutManager(getContext());
        adapter = new MultiTypeAdapter(mContext, dataList);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLoadingMoreEnabled(true);
        // Only paging is enabled; new first pages come from tab changes, refresh(),
        // onHiddenChanged and onResume instead.
        mRecyclerView.setPullRefreshEnabled(false);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        adapter.setOnRecyclerClickListenter(this);
        mRecyclerView.setLoadingMoreProgressStyle(ProgressStyle.BallPulse);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                // Requests pageNo, which already points past the last loaded page;
                // loadMoreComplete later ends the footer's loading state.
                presenter.getOrderList(currentTab, pageNo);
            }
        });

        paySelectList = new ArrayList<>();
        // Row order fixes the meaning of each index used by payJump and getPayTypeIndex; the
        // second row starts selected, so index 1 is the default.
        paySelectList.add(new ItemSelectInfo(R.mipmap.ic_advance, "预付款账户支付", false));
        paySelectList.add(new ItemSelectInfo(R.mipmap.ic_weixin, "微信", true));
        paySelectList.add(new ItemSelectInfo(R.mipmap.ic_alipay_pay, "支付宝", false));
        payAdapter = new MultiTypeAdapter(mContext, paySelectList);
        payAdapter.setOnRecyclerClickListenter(this);
        payAdapter.setEditMode(true);

        rvPayStyleBlps.setLayoutManager(new LinearLayoutManager(mContext));
        rvPayStyleBlps.setAdapter(payAdapter);

        passwordView.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
                                                      @Override
                                                      public void onTextChanged(String psw) {

                                                      }

                                                      @Override
                                                      public void onInputFinish(String psw) {

                                                          // Fires once the password is complete. is_batch "1"
                                                          // sends a merged balance payment, anything else a
                                                          // single one, both with the selected row's type.
                                                          if (myOrderInfo != null) {
                                                              if ("1".equals(myOrderInfo.getIs_batch())) {
                                                                  presenter.payMergeBalance(myOrderInfo.getOrder_id(), psw, myOrderInfo.getOrder_amount(), paySelectList.get(getPayTypeIndex()).getType());
                                                              } else {
                                                                  presenter.payBalance(myOrderInfo.getOrder_id(), psw, myOrderInfo.getOrder_amount(), paySelectList.get(getPayTypeIndex()).getType());
                                                              }
                                                          } else {
                                                              showToast("订单不存在");
                                                          }
                                                      }
                                                  }

        );
    }

    /**
     * The first call builds the dialog, which loads the image itself. Later calls reload the
     * newest orderqrcode into the existing dialog before showing it.
     */
    private void showQrcode() {
        if (showQrcode == null) {
            showQrcode = showQrcodeDialog(getContext());
        } else {
            loadImageByGlide(orderqrcode, (ImageView) showQrcode.findViewById(R.id.ivQrcode));
        }
        showQrcode.show();
    }

    /**
     * Centered dialog at full width and content height, dismissed by an outside touch or the
     * rl_sure area.
     */
    public Dialog showQrcodeDialog(Context context) {
        View dv = LayoutInflater.from(context).inflate(R.layout.orderqrcode_dialog,
                null);
        final Dialog dialog = new Dialog(context, R.style.Dialog);
        dialog.setContentView(dv, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.setCanceledOnTouchOutside(true);

        ImageView ivQrcode = dv.findViewById(R.id.ivQrcode);
        RelativeLayout rlSure = dv.findViewById(R.id.rl_sure);
        loadImageByGlide(orderqrcode, ivQrcode);

        rlSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return dialog;
    }

    @Override
    public void setMyOrderEmpty() {
        // Overlays the list with the empty-order text and image; the next data callback removes it
        // through removeErrorPage.
        showErrorPage(mRecyclerView, R.string.order_null,
                R.mipmap.ic_indentlnull);
    }

    @Override
    public void refresh() {
        // Reloads page 1 of the current tab and the per-state counts shown on the tabs.
        pageNo = 1;
        presenter.getOrderList(currentTab, pageNo);
        presenter.getOrderNum();
    }

    @Override
    public void getAgainSucceed(String cart_value) {
        // An empty cart_value opens nothing.
        if (!TextUtils.isEmpty(cart_value)) {
            Bundle bundle = new Bundle();
            bundle.putString("cart_value", cart_value);
            openActivity(PurchaseActivity.class, bundle);
        }
    }

    @Override
    public void loadMoreComplete() {
        mRecyclerView.refreshComplete();
    }

    @Override
    public void setOrderNum(OrderGoodsNumInfo info) {
        // Maps state codes to tabs: "10" to tab 1, "20" to 2, "30" to 3, "40" to 4, "100" to 0;
        // other codes are ignored. Example: state "20" with num 5 sets tab 2's label to its text
        // followed by "\n(5)".
        List<OrderGoodsNumInfo
                .OrderStateBean> orderState = info.getOrder_state();
        for (int i = 0; i < orderState.size(); i++) {
            OrderGoodsNumInfo.OrderStateBean bean = orderState.get(i);
            if (bean.getOrder_state().equals("10")) {
                tabLayout.getTabAt(1).setText("待支付" + "\n(" + bean.getNum() + ")");
            }
            if (bean.getOrder_state().equals("20")) {
                tabLayout.getTabAt(2).setText("待收货" + "\n(" + bean.getNum() + ")");
            }
            if (bean.getOrder_state().equals("30")) {
                tabLayout.getTabAt(3).setText("待评价" + "\n(" + bean.getNum() + ")");
            }
            if (bean.getOrder_state().equals("40")) {
                tabLayout.getTabAt(4).setText("已完成" + "\n(" + bean.getNum() + ")");
            }
            if (bean.getOrder_state().equals("100")) {
                tabLayout.getTabAt(0).setText("全部" + "\n(" + bean.getNum() + ")");
            }
        }
    }

    @Override
    public void setOrderEwm(OrderEwmInfo ewmInfo) {
        // Stored before showQrcode because both of its paths read orderqrcode.
        orderqrcode = ewmInfo.getQrcode_url();
        showQrcode();
    }

    @Override
    public void isHasPassSucceed(int result) {
        // Result 1 shows the password panel with a fade and, 250 ms later, performs a click on the
        // password view; any other result opens password setup.
        if (result == 1) {
            layoutInputPwd.setVisibility(View.VISIBLE);
            layoutInputPwd.startAnimation(AnimationUtils.loadAnimation(mContext, android.R.anim.fade_in));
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
    public void balancePaySucceed(String data) {
        // After a balance payment succeeds: open the success page for this order, clear the
        // digits, hide both panels, then reload page 1 and the counts.
        Bundle bundle = new Bundle();
        bundle.putString("value", data);
        bundle.putString("order_ID", myOrderInfo.getOrder_id());
        openActivity(PaySuccessActivity.class, bundle);
        passwordView.clearPassword();
        goneView(rlLayoutBlps, layoutInputPwd);
        refresh();
    }

    @Override
    public void balancePayFailure() {
        // On failure the same order's detail page opens and both panels close; the list is not
        // reloaded.
        Bundle bundle = new Bundle();
        bundle.putString("value", myOrderInfo.getOrder_id());
        openActivity(OrderDetailActivity.class, bundle);
        passwordView.clearPassword();
        goneView(rlLayoutBlps, layoutInputPwd);
    }

    @Override
    public void confirmOrderSucceed(String data) {
        // Shows the full-screen tip dialog and reloads the list so the confirmed order moves to
        // its new state.
        Dialog dialog = createOrderTip();
        dialog.show();
        refresh();
    }

    /**
     * Hides each given view; views already GONE are left untouched.
     */
    private void goneView(View... view) {
        for (int i = 0; i < view.length; i++) {
            if (view[i].getVisibility() != View.GONE) {
                view[i].setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When shown, a logged-in user gets page 1 and fresh counts. When hidden, the pay sheet
        // closes.
        if (!hidden) {
            if (getSharedFileUtils().isLogin()) {
                pageNo = 1;
                presenter.getOrderList(currentTab, pageNo);
                presenter.getOrderNum();
            }
        } else {
            goneView(rlLayoutBlps);
        }


        //友盟统计插桩
        if (!hidden) {
            // Start and end page-tracking calls follow visibility here, paired with onResume and
            // onPause.
            UmengUtils.startPageFragment(getClass());
        } else {
            UmengUtils.endPageFragment(getClass());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only while not hidden: close both panels and reload, so returning from a pay or detail
        // page shows current data.
        if (!isHidden()) {
            goneView(rlLayoutBlps, layoutInputPwd);
            pageNo = 1;
            presenter.getOrderList(currentTab, pageNo);
            presenter.getOrderNum();
        }

        //友盟统计插桩
        boolean  visible  = isVisible();
        // The first resume always starts tracking; later resumes start it only while visible, and
        // onPause ends it under the same visibility check.
        if(mFirstInit||visible){
            mFirstInit = false;
            UmengUtils.startPageFragment(getClass());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isVisible()) {
            UmengUtils.endPageFragment(getClass());
        }
    }

    /**
     * Builds the full-screen tip shown after a receipt is confirmed. Its context comes from
     * BaseActivity.getContext() as a local that shadows the field. The share button closes the tip
     * and opens the share grid with fixed content.
     */
    public Dialog createOrderTip() {
        // 1.得到LayoutInflater用于把布局文件转成View
        final Activity mContext = BaseActivity.getContext();
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View dv = inflater.inflate(R.layout.ordertip_dialog, null);
        // 2.创建Dialog
        final Dialog dialog = new Dialog(mContext, R.style.DialogShopcar);
        // 3.设置自定义的View给Dialog
        dialog.setContentView(dv, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        //4.设置dialog大小与位置
        Window window = dialog.getWindow();
        // Applies the window animation, then forces full width and height through the window
        // attributes.
        window.setWindowAnimations(R.style.main_menu_animstyle);
        //获取对话框当前的参数值
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialog.onWindowAttributesChanged(wl);   //设置生效
        // 5.设置点击外部可取消
        dialog.setCanceledOnTouchOutside(true);

        TextView tvShare = dv.findViewById(R.id.tv_share);
        TextView tvDissdialog = dv.findViewById(R.id.tv_dissdialog);

        // Share content is fixed and built anew each time the tip is created.
        final ShareInfo newShareInfo = new ShareInfo();
        newShareInfo.setFrom("示例商城");
        newShareInfo.setImage("http://cdn.shop.example/ic_launcher.png");
        newShareInfo.setIntro("我在示例商城为扶贫事业做了贡献，你也来看看吧~");
        newShareInfo.setLogo("http://cdn.shop.example/ic_launcher.png");
        newShareInfo.setTitle("示例商城");
        newShareInfo.setUrl("https://www.shop.example/");

        tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Created once with the fragment's own mContext and reused by later tips.
                if (shareDialog == null) {
                    shareDialog = new ShareDialog(MyOrderFragment_Old.this.mContext);
                }
                shareDialog.showShareDialogGv(newShareInfo);
            }
        });

        tvDissdialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return dialog;
    }

    @Override
    public void onDestroyView() {
        // Unbinds the views, then destroys the list view and drops the reference.
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (mRecyclerView != null) {
            mRecyclerView.destroy();
            mRecyclerView = null;
        }


    }

    @Override
    public void mRecyclerItemViewOnClick(View v, int position) {
        // Payment-method rows act as single choice. Example: tapping position 2 sets rows 0 and 1
        // unselected and row 2 selected.
        if (v.getId() == R.id.ll_selcet_layout_lis) {
            for (int i = 0; i < paySelectList.size(); i++) {
                if (i == position) {
                    paySelectList.get(i).setSelect(true);
                } else {
                    paySelectList.get(i).setSelect(false);
                }
            }
            payAdapter.notifyDataSetChanged();
        } else {
            // Order-row buttons carry their order in the view tag; a view without a tag is
            // ignored.
            final MyOrderInfo myOrderInfo = (MyOrderInfo) v.getTag();
            if (myOrderInfo == null) {
                return;
            }
            switch (v.getId()) {
                case R.id.tv_again://再次购买
                    // The module type comes from the order's source, via getModuleType.
                    presenter.getOrederAgain(getModuleType(myOrderInfo.getOrder_from()), myOrderInfo.getOrder_id());
                    break;

                case R.id.iv_ewm://二维码
                    presenter.getOrderewm(myOrderInfo.getOrder_id());
                    break;

                case R.id.tv_order_warning://预警
                    // Acts only when the order has a non-empty warning address.
                    if (!TextUtils.isEmpty(myOrderInfo.getPanic_buying_url())) {
                        if (isFastClick(1000L)) {
                            return;
                        }
                        Intent intent = new Intent(getActivity(), WebViewActivity.class);
                        intent.putExtra("URL", myOrderInfo.getPanic_buying_url());
                        startActivity(intent);
                    }
                    break;
                case R.id.tv_contact:
                    if (TextUtils.isEmpty(myOrderInfo.getStore_phone())) {
                        showToast("号码不能为空");
                        return;
                    }

                    // After confirmation, asks for the CALL_PHONE permission and, if granted,
                    // dials the store number directly; a SecurityException is only printed.
                    showOkCancelAlertDialog(getActivity(), false, "提示", "是否要拨打电话：" + myOrderInfo.getStore_phone(), "确定", "取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismissOkCancelAlertDialog();
                            BaseActivity.requestRunTimePermission(new String[]{Manifest.permission.CALL_PHONE}, new OnPermissionListener() {
                                @Override
                                public void onGranted() {
                                    try {
                                        Intent callIntent = new Intent(Intent.ACTION_CALL,
                                                Uri.parse("tel:" + myOrderInfo.getStore_phone()));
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
                        public void onClick(View v) {
                            dismissOkCancelAlertDialog();
                        }
                    });
                    break;
                case R.id.tv_deleteOrder:
                    presenter.deleteOrder(getModuleType(myOrderInfo.getOrder_from()), myOrderInfo.getOrder_id());
                    break;

                case R.id.tv_cancel:
                    showOkCancelAlertDialog(getActivity(), false, "提示", "是否要取消订单？", "确定", "返回", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismissOkCancelAlertDialog();
                            // The cancel request is sent only after the user confirms in the
                            // dialog.
                            presenter.cancelOrder(getModuleType(myOrderInfo.getOrder_from()), myOrderInfo.getOrder_id());
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismissOkCancelAlertDialog();
                        }
                    });
                    break;

                case R.id.tv_evaluation:    // 评价
                    Intent intent = new Intent(mContext, GoEvaluationActivity.class);
                    intent.putExtra("ordervalue", myOrderInfo);
                    startActivity(intent);
                    break;
                case R.id.tv_gopay:
                    // Stores the tapped order for the later pay steps and shows the sheet with the
                    // amount prefixed by the currency string.
                    this.myOrderInfo = myOrderInfo;
                    tvTotalPayBlps.setText(getResources().getString(R.string.RMB) + myOrderInfo.getOrder_amount());
                    rlLayoutBlps.setVisibility(View.VISIBLE);
                    rlLayoutBlps.startAnimation(AnimationUtils.loadAnimation(mContext, android.R.anim.fade_in));
                    break;
                case R.id.tv_gosure://确认收货
                    showOkCancelAlertDialog(getActivity(), false, "确认收货", "是否确认收货？", "确定", "取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            dismissOkCancelAlertDialog();
                            // Sends the receipt confirmation only after the dialog's confirm
                            // button.
                            presenter.sureOrder(getModuleType(myOrderInfo.getOrder_from()), myOrderInfo.getOrder_id());
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismissOkCancelAlertDialog();
                        }
                    });
                    break;
                case R.id.tv_remind:
                    // Shows a toast only; no request is sent.
                    showToast("提醒发货成功");
                    break;
                default:
                    // Any other tagged view in an order row opens that order's detail page.
                    Bundle bundle = new Bundle();
                    bundle.putString("value", myOrderInfo.getOrder_id());
                    openActivity(OrderDetailActivity.class, bundle);
                    break;
            }
        }
    }

    @Override
    public void mRecyclerItemViewOnLongClick(View v, int position) {

    }

    /**
     * Source 2 maps to "fish"; source 1 and every other value map to the empty string.
     */
    public String getModuleType(int orderFrom) {
        switch (orderFrom) {
            case 1:
                return "";
            case 2:
                return "fish";
        }
        return "";
    }

    private void payJump(MyOrderInfo myOrderInfo) {
        // Takes the first selected row; with none selected, index stays 0 and the balance path
        // runs.
        int index = 0;
        for (int i = 0; i < paySelectList.size(); i++) {
            if (paySelectList.get(i).isSelect()) {
                index = i;
                break;
            }
        }
        switch (index) {
            case 0:
                // The password check answers through isHasPassSucceed, which shows the password
                // panel or opens password setup.
                presenter.isHasPass();
                break;
            case 1:
                toPay(myOrderInfo, "wxpay");
                break;

            case 2:
                toPay(myOrderInfo, "alipay");
                break;
        }
    }

    private void toPay(MyOrderInfo myOrderInfo, String code) {
        Bundle bundle = new Bundle();
        bundle.putString("order_id", myOrderInfo.getOrder_id());
        bundle.putString("payment_code", code);
        // Both panels are hidden before PayOrderActivity opens, so they are closed on return.
        bundle.putString("tag", PayOrderActivity.GOODS);
        bundle.putString("module_type", getModuleType(myOrderInfo.getOrder_from()));
        if (layoutInputPwd.getVisibility() != View.GONE) {
            layoutInputPwd.setVisibility(View.GONE);
        }
        if (rlLayoutBlps.getVisibility() != View.GONE) {
            rlLayoutBlps.setVisibility(View.GONE);
        }
        openActivity(PayOrderActivity.class, bundle);
    }

    /**
     * Same scan as payJump: returns the first selected row's index, or 0 when none is selected.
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


}
