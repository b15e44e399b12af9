/*
 * Shows the payment-success screen: it displays the paid amount passed in the launching intent
 * and, unless the stored "is_company" flag is 1, asks the presenter for order-success info through
 * successOrder(orderId). The presenter answers through the OrderDetailView callbacks, of which
 * only successOrder does anything here; it may open a promotion dialog whose button leads to a web
 * page. Both bottom buttons publish a home-tab index, return to the home page and finish this
 * screen. The order-detail button also opens OrderDetailActivity when the extras carry "merge".
 */
package com.garmefen.seven.kid.mall.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.entity.InformationInfo;
import com.garmefen.seven.kid.mall.entity.LogisticsInfo;
import com.garmefen.seven.kid.mall.entity.OrderDetailInfo;
import com.garmefen.seven.kid.mall.entity.OrderSuccessInfo;
import com.garmefen.seven.kid.mall.event.HomeTabEvent;
import com.garmefen.seven.kid.mall.presenter.OrderDetailPresenter;
import com.garmefen.seven.kid.mall.utils.CustomeDialog;
import com.garmefen.seven.kid.mall.utils.statusbar.StatusBarUtil;
import com.garmefen.seven.kid.mall.view.OrderDetailView;

/**
 * 支付成功界面
 */
public class PaySuccessActivity extends BaseActivity<OrderDetailView, OrderDetailPresenter> implements OrderDetailView {

    @BindView(R.id.tv_money_ps)
    TextView tvMoneyPs;

    /**
     * Launch extras, kept so the click handler can later check them for the "merge" key.
     */
    private Bundle bundle;
    /**
     * Stays null unless the extras contain "value"; it is then read from the "order_ID" key.
     */
    private String orderId;
    /**
     * The promotion dialog currently shown, held so a newer one can replace it and its button can
     * close it.
     */
    private Dialog subWarnDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Dark status-bar icons on a white bar, applied before super.onCreate and before the
        // layout is set.
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.white));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_success);
        ButterKnife.bind(this);
        bundle = getIntent().getExtras();
        // The amount label is filled only when "value" is present; for example value "25.00" shows
        // the prefix, then the RMB string, then 25.00.
        if (bundle != null && bundle.containsKey("value")) {
            orderId = bundle.getString("order_ID");
            String value = bundle.getString("value");
            tvMoneyPs.setText("应付金额：" + getString(R.string.RMB) + value);
        }

        initView();
    }

    private void initView() {
        initTitle("支付成功");
        initBackClick(R.id.NO_RES, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Company accounts (stored flag 1) skip the successOrder request, so they never see the
        // promotion dialog.
        if (getSharedFileUtils().getInt("is_company") == 1) {
            return;
        }
        presenter.successOrder(orderId);
    }

    @Override
    protected OrderDetailPresenter initPresenter() {
        return new OrderDetailPresenter();
    }

    @OnClick({R.id.tv_check_order_ps, R.id.tv_go_home_ps})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_check_order_ps: //查看订单详情
                HomeTabEvent.publishEvent("3");
                backToHomePage();
                // The order detail opens only when the launching extras contain "merge", passing
                // orderId under the "value" key, and it starts after backToHomePage.
                if (bundle != null && bundle.containsKey("merge")){
                    Bundle temp = new Bundle();
                    temp.putString("value", orderId);
                    openActivity(OrderDetailActivity.class, temp);
                }
                break;
            case R.id.tv_go_home_ps: //回到首页
                HomeTabEvent.publishEvent("0");
                backToHomePage();
                break;
        }
        // Reached for both buttons, so this screen always closes after a handled click.
        finish();
    }

    /**
     * The remaining OrderDetailView callbacks are required by the interface but do nothing on this
     * screen.
     */
    @Override
    public void bindOrderDetail(OrderDetailInfo bean) {

    }

    @Override
    public void setLogisticsMessage(LogisticsInfo bean) {

    }

    @Override
    public void balancePayFailure() {

    }

    @Override
    public void balancePaySucceed(String msg) {

    }

    @Override
    public void cancelOrderSucceed(String msg) {

    }

    @Override
    public void deteleOrderSucceed(String msg) {

    }

    @Override
    public void confirmOrderSucceed(String msg) {

    }

    @Override
    public void isHasPassSucceed(int code) {

    }

    @Override
    public void getAccountInfoSuccess(InformationInfo.AccountBean bean) {

    }

    @Override
    public void successOrder(OrderSuccessInfo info) {
        // Both the message and the link must be non-empty; if either is missing, no dialog is
        // shown.
        if (!TextUtils.isEmpty(info.getFull_money_info()) && !TextUtils.isEmpty(info.getFull_money_url())) {
            showSubWarningDialog(info);
        }
    }

    public void showSubWarningDialog(final OrderSuccessInfo orderSuccessInfo) {
        // A dialog still on screen is dismissed before the field is overwritten, so at most one
        // stays visible.
        if (subWarnDialog != null && subWarnDialog.isShowing()) {
            subWarnDialog.dismiss();
        }
        subWarnDialog = CustomeDialog.createGo(this, false, getString(R.string.friendship_warning2), orderSuccessInfo.getFull_money_info(),
                "", "去抢购", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When isFastClick(1000) returns true the tap is ignored, so a quick
                        // double tap does not open the web page twice.
                        if (isFastClick(1000)) {
                            return;
                        }
                        Intent intent = new Intent(PaySuccessActivity.this, WebViewActivity.class);
                        intent.putExtra("URL", orderSuccessInfo.getFull_money_url());
                        startActivity(intent);
                        // The dialog closes only after the web page has been started.
                        if (subWarnDialog != null && subWarnDialog.isShowing()) {
                            subWarnDialog.dismiss();
                        }
                    }
                });
        subWarnDialog.show();
    }
}
