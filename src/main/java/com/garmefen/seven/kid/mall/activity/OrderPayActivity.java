/*
 * Lets the user choose between two payment options for an order and hands the order id and choice
 * on to PayOrderActivity. The launch extras decide which order is paid: a full order under
 * "value", an order from a list under "ordervalue", a merged order under "ordervalue_MERGE", or
 * just an amount and id under "order_amount" and "order_ID". The amount is shown on the confirm
 * button. The two check boxes act as a pair, with selecting one clearing the other, and confirming
 * opens the payment screen and closes this one.
 */
package com.garmefen.seven.kid.mall.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.entity.MergeOrderInfo;
import com.garmefen.seven.kid.mall.entity.MyOrderInfo;
import com.garmefen.seven.kid.mall.entity.OrderInfo;
import com.garmefen.seven.kid.mall.presenter.BasePresenter;

public class OrderPayActivity extends BaseActivity {

    @BindView(R.id.ll_wechat_op)
    LinearLayout llWechatOp;
    @BindView(R.id.ll_alipay_op)
    LinearLayout llAlipayOp;
    @BindView(R.id.cb_wechat_op)
    CheckBox cbWechatOp;
    @BindView(R.id.cb_alipay_op)
    CheckBox cbAlipayOp;
    @BindView(R.id.tv_btn_op)
    TextView tvBtnOp;
    /**
     * At most one of these three is set in onCreate, following the extras' priority; onViewClicked
     * checks them in the same order to pick the id.
     */
    private OrderInfo orderInfo;
    private MyOrderInfo myOrderInfo;
    private MergeOrderInfo mergeOrderInfo;
    /**
     * Kept so the confirm click can still read the plain order_ID extra when no order object was
     * supplied.
     */
    private Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_pay);
        ButterKnife.bind(this);
        bundle = getIntent().getExtras();
        // Keys are checked in the order value, ordervalue, ordervalue_MERGE, order_amount, and
        // only the first one present is used, so an intent carrying both value and ordervalue pays
        // the value order.
        if (bundle != null) {
            if (bundle.containsKey("value")) {
                orderInfo = (OrderInfo) bundle.getSerializable("value");
                tvBtnOp.setText("确认支付" + getString(R.string.RMB) + orderInfo.getOrderInfo().getOrder_amount());
            } else if (bundle.containsKey("ordervalue")) {
                myOrderInfo = (MyOrderInfo) bundle.getSerializable("ordervalue");
                tvBtnOp.setText("确认支付" + getString(R.string.RMB) + myOrderInfo.getOrder_amount());
            }else if( bundle.containsKey("ordervalue_MERGE")){
                mergeOrderInfo = (MergeOrderInfo) bundle.getSerializable("ordervalue_MERGE");
                tvBtnOp.setText("确认支付" + getString(R.string.RMB) +mergeOrderInfo.getOrder_amount());
            }else if (bundle.containsKey("order_amount")) {
                // In this case the amount is shown as given, and the id to pay comes separately
                // from the order_ID extra.
                tvBtnOp.setText("确认支付" + getString(R.string.RMB) + bundle.getString("order_amount"));
            }
        }
        initTitle("订单支付");
        initBackClick(R.id.NO_RES, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Each option's row and its check box share a case, so tapping either one selects that option.
     */
    @OnClick({R.id.ll_wechat_op, R.id.cb_wechat_op, R.id.ll_alipay_op, R.id.cb_alipay_op, R.id.tv_btn_op})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_wechat_op:
            case R.id.cb_wechat_op:
                // Setting both boxes leaves exactly one option checked after any tap on a row or
                // box.
                cbWechatOp.setChecked(true);
                cbAlipayOp.setChecked(false);
                break;
            case R.id.ll_alipay_op:
            case R.id.cb_alipay_op:
                cbWechatOp.setChecked(false);
                cbAlipayOp.setChecked(true);
                break;
            // Only a merged order sends the merge tag; if no order source is present, nothing
            // happens and the screen stays open.
            case R.id.tv_btn_op:
                if (orderInfo != null) {
                    toPay(orderInfo.getOrderInfo().getOrder_id(), null);
                } else {
                    if (myOrderInfo != null) {
                        toPay(myOrderInfo.getOrder_id(), null);
                    }else {
                        if (mergeOrderInfo != null){
                            toPay(mergeOrderInfo.getM_order_id(), "merge");
                        }else {
                            if (bundle != null&&bundle.containsKey("order_ID")) {
                                toPay(bundle.getString("order_ID"), null);
                            }
                        }
                    }
                }
                break;
        }
    }

    private void toPay(String order_id, String tag) {
        // If neither box is checked, payment_code stays null and is forwarded as null.
        String payment_code = null;
        if (cbWechatOp.isChecked())
            payment_code = "wxpay";
        else if (cbAlipayOp.isChecked())
            payment_code = "alipay";
        Bundle bundle = new Bundle();
        bundle.putString("order_id", order_id);
        bundle.putString("payment_code", payment_code);
        // tag always marks this as a goods payment; the merge marker travels separately under
        // value.
        bundle.putString("tag", PayOrderActivity.GOODS);
        // TextUtils.isEmpty treats null as empty, so for ordinary orders the value key is left out
        // entirely.
        if (!TextUtils.isEmpty(tag))
            bundle.putString("value", tag);
        openActivity(PayOrderActivity.class, bundle);
        // Finishing after the launch removes this chooser from the back stack, so backing out of
        // the payment screen skips it.
        finish();
    }

    /**
     * This screen uses no presenter, so the base class receives null.
     */
    @Override
    protected BasePresenter initPresenter() {
        return null;
    }
}
