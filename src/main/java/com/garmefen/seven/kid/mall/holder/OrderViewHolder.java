/*
 * Draws one order card in the order list: store name, optional rush-purchase notice, status label,
 * a nested list of the order's goods, totals, and a row of action buttons chosen by order state.
 * onBindViewHolder reads MyOrderInfo and picks one show method from order_state, plus
 * evaluation_state for "40". It builds a fresh MultiTypeAdapter over goods_list for the inner
 * XRecyclerView and registers each clickable view with the outer adapter, which handles the
 * clicks. Every show method sets the visibility of all nine action views, so a reused card
 * switching state keeps no stale buttons.
 */
package com.garmefen.seven.kid.mall.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.adapter.MultiTypeAdapter;
import com.garmefen.seven.kid.mall.entity.GoodsBean;
import com.garmefen.seven.kid.mall.entity.MyOrderInfo;
import com.garmefen.seven.kid.mall.utils.SpanStringUtils;
import com.garmefen.seven.kid.mall.view.CustomLinearLayoutManager;

import java.util.List;

public class OrderViewHolder extends BaseViewHolder<MyOrderInfo> {

    /**
     * Card body and empty-state view; both get click registration even when the bound order is
     * null.
     */
    @BindView(R.id.itemLayout)
    public LinearLayout itemLayout;
    @BindView(R.id.layoutEmpty)
    public View layoutEmpty;

    @BindView(R.id.tv_storename)
    public TextView tv_storename;
    @BindView(R.id.tv_order_warning)
    public TextView tv_order_warning;
    @BindView(R.id.tv_ordertype)
    public TextView tv_ordertype;
    @BindView(R.id.tv_storetype)
    public TextView tv_storetype;
    @BindView(R.id.xrv_orderlist)
    public XRecyclerView xrv_orderlist;
    @BindView(R.id.tv_ordernumber)
    public TextView tv_ordernumber;
    @BindView(R.id.tv_total)
    public TextView tv_total;
    @BindView(R.id.tv_discount_price)
    public TextView tv_discount_price;
    @BindView(R.id.tv_reality_price)
    public TextView tv_reality_price;

    @BindView(R.id.tv_deleteOrder)
    public TextView tv_deleteOrder;
    @BindView(R.id.tv_gopay)
    public TextView tv_gopay;
    @BindView(R.id.tv_gosure)
    public TextView tv_gosure;
    @BindView(R.id.tv_contact)
    public TextView tv_contact;
    @BindView(R.id.tv_remind)
    public TextView tv_remind;
    @BindView(R.id.tv_cancel)
    public TextView tv_cancel;
    @BindView(R.id.tv_evaluation)
    public TextView tv_evaluation;
    @BindView(R.id.tv_again)
    public TextView tv_again;
    @BindView(R.id.iv_ewm)
    public ImageView ivEwm;
    @BindView(R.id.tv_order_type)
    public TextView tv_order_type;

    /**
     * Recreated on every bind together with goodsadapter, so the inner list starts from a new
     * adapter over the current order's goods.
     */
    private CustomLinearLayoutManager mLinearLayoutManager;
    private MultiTypeAdapter goodsadapter;

    public OrderViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    @Override
    public void onBindViewHolder(final MyOrderInfo myOrderListInfo, final int position, final MultiTypeAdapter adapter) {
        // Registered before the null check, so these two views report clicks with the item even
        // when it is null.
        adapter.addItemListener(itemLayout, position, myOrderListInfo);
        adapter.addItemListener(layoutEmpty, position, myOrderListInfo);

        // A null item changes no other view on the card.
        if (null != myOrderListInfo) {
            tv_storename.setText(myOrderListInfo.getStore_name());

            // TextUtils.isEmpty treats both null and an empty string as empty, and either one
            // hides the notice.
            if (TextUtils.isEmpty(myOrderListInfo.getPanic_buying_info())) {
                tv_order_warning.setVisibility(View.GONE);
            } else {
                tv_order_warning.setText(myOrderListInfo.getPanic_buying_info());
                tv_order_warning.setVisibility(View.VISIBLE);
            }
            // 10:待付款 20:已付款 30：已发货 40:交易成功(订单完成,但有可能未评价)0:交易关闭
            if (myOrderListInfo.getOrder_state().equals("10")) {
                // 待付款
                tv_ordertype.setText("待支付");
                tv_ordertype.setTextColor(adapter.getContext().getResources().getColor(R.color.holo_red_light));
                showPendingPayment();
            }

            // The state checks are separate ifs on the same string. order_state must be non-null
            // because equals is called on it, and a value matching none of them leaves the label
            // and buttons as they were.
            if (myOrderListInfo.getOrder_state().equals("20")) {
                // 已付款
                tv_ordertype.setText("已付款");
                tv_ordertype.setTextColor(adapter.getContext().getResources().getColor(R.color.holo_green_light));
                showPaid();
            }

            if (myOrderListInfo.getOrder_state().equals("30")) {
                // 已发货
                tv_ordertype.setText("已发货");
                tv_ordertype.setTextColor(adapter.getContext().getResources().getColor(R.color.holo_orange_light));
                showShipped();
            }
            // evaluation_state must be non-null here. Exactly "0" selects showPendingEvaluation,
            // and every other string selects showCompleted.
            if (myOrderListInfo.getOrder_state().equals("40")) {
                // 交易成功,按评价状态区分
                if (myOrderListInfo.getEvaluation_state().equals("0")) {
                    tv_ordertype.setText("待评价");
                    tv_ordertype.setTextColor(adapter.getContext().getResources().getColor(R.color.holo_red_light));
                    showPendingEvaluation();

                } else {
                    tv_ordertype.setText("已完成");
                    tv_ordertype.setTextColor(adapter.getContext().getResources().getColor(R.color.holo_red_light));
                    showCompleted();
                }
            }
            if (myOrderListInfo.getOrder_state().equals("0")) {
                // 交易关闭
                tv_ordertype.setText("交易关闭");
                tv_ordertype.setTextColor(adapter.getContext().getResources().getColor(R.color.holo_orange_light));
                showTransactionClosed();
            }

            // Only order_type "2" gets the pickup label. Calling equals on the literal means a
            // null type yields an empty label instead of throwing.
            tv_order_type.setText("2".equals(myOrderListInfo.getOrder_type()) ? "到店自提" : "");

            // For example, goods_num 3 and order_amount 99.00 give "共3件商品" and "总价 ¥99.00".
            tv_ordernumber.setText("共" + myOrderListInfo.getGoods_num() + "件商品");
            tv_total.setText("总价 ¥" + myOrderListInfo.getOrder_amount());
            tv_discount_price.setText("优惠 ¥" + myOrderListInfo.getOrder_amount());
            // The paid amount is built as a span by SpanStringUtils.setPriceText with two numeric
            // arguments, not by plain concatenation.
            tv_reality_price.setText(SpanStringUtils.setPriceText(myOrderListInfo.getOrder_amount(), 18, 12));


            tv_contact.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            List<GoodsBean> goodsListBeans = myOrderListInfo.getGoods_list();
            goodsadapter = new MultiTypeAdapter(adapter.getContext(), goodsListBeans);
            mLinearLayoutManager = new CustomLinearLayoutManager(adapter.getContext());
            xrv_orderlist.setAdapter(goodsadapter);
            xrv_orderlist.setLayoutManager(mLinearLayoutManager);
            // The inner list shows exactly goods_list, so its load-more and pull-to-refresh
            // behaviour are switched off.
            xrv_orderlist.setLoadingMoreEnabled(false);
            xrv_orderlist.setPullRefreshEnabled(false);

            // Each button is registered with the card's position and order, so the outer adapter's
            // listener knows which action on which order was tapped.
            adapter.addItemListener(tv_order_warning, position, myOrderListInfo);
            adapter.addItemListener(tv_deleteOrder, position, myOrderListInfo);
            adapter.addItemListener(tv_gopay, position, myOrderListInfo);
            adapter.addItemListener(tv_gosure, position, myOrderListInfo);
            adapter.addItemListener(tv_contact, position, myOrderListInfo);
            adapter.addItemListener(tv_remind, position, myOrderListInfo);
            adapter.addItemListener(tv_cancel, position, myOrderListInfo);
            adapter.addItemListener(tv_again, position, myOrderListInfo);
            adapter.addItemListener(tv_evaluation, position, myOrderListInfo);
            adapter.addItemListener(ivEwm, position, myOrderListInfo);
        }
    }

    /**
     * Awaiting payment: only tv_gopay and tv_cancel are visible.
     */
    public void showPendingPayment() {
        tv_gosure.setVisibility(View.GONE);
        tv_remind.setVisibility(View.GONE);
        tv_contact.setVisibility(View.GONE);
        tv_deleteOrder.setVisibility(View.GONE);

        tv_gopay.setVisibility(View.VISIBLE);
        // Selected is view state separate from visibility. It is set explicitly because a reused
        // view would otherwise keep its previous value; the primary button is marked true and the
        // secondary one false.
        tv_gopay.setSelected(true);
        tv_cancel.setVisibility(View.VISIBLE);
        tv_cancel.setSelected(false);

        tv_evaluation.setVisibility(View.GONE);
        tv_again.setVisibility(View.GONE);
        ivEwm.setVisibility(View.GONE);
    }

    /**
     * Paid: tv_remind is selected, tv_contact is unselected, and ivEwm is shown.
     */
    public void showPaid() {
        tv_gosure.setVisibility(View.GONE);
        tv_remind.setVisibility(View.VISIBLE);
        tv_remind.setSelected(true);
        tv_contact.setVisibility(View.VISIBLE);
        tv_contact.setSelected(false);
        tv_deleteOrder.setVisibility(View.GONE);

        tv_gopay.setVisibility(View.GONE);
        tv_cancel.setVisibility(View.GONE);
        tv_evaluation.setVisibility(View.GONE);
        tv_again.setVisibility(View.GONE);
        ivEwm.setVisibility(View.VISIBLE);
    }


    /**
     * Shipped: tv_gosure is selected and tv_contact is unselected; every other action view is
     * gone.
     */
    public void showShipped() {
        tv_gosure.setVisibility(View.VISIBLE);
        tv_gosure.setSelected(true);
        tv_remind.setVisibility(View.GONE);
        tv_contact.setVisibility(View.VISIBLE);
        tv_contact.setSelected(false);
        tv_deleteOrder.setVisibility(View.GONE);

        tv_gopay.setVisibility(View.GONE);

        tv_cancel.setVisibility(View.GONE);

        tv_evaluation.setVisibility(View.GONE);

        tv_again.setVisibility(View.GONE);
        ivEwm.setVisibility(View.GONE);
    }

    /**
     * Completed: tv_contact is unselected and tv_again is selected.
     */
    public void showCompleted() {
        tv_gosure.setVisibility(View.GONE);
        tv_remind.setVisibility(View.GONE);
        tv_contact.setVisibility(View.VISIBLE);
        tv_contact.setSelected(false);
        tv_deleteOrder.setVisibility(View.GONE);

        tv_gopay.setVisibility(View.GONE);
        tv_cancel.setVisibility(View.GONE);
        tv_evaluation.setVisibility(View.GONE);
        tv_again.setVisibility(View.VISIBLE);
        tv_again.setSelected(true);
        ivEwm.setVisibility(View.GONE);
    }

    /**
     * Awaiting evaluation: tv_evaluation is selected, while tv_contact and tv_again are shown
     * unselected.
     */
    public void showPendingEvaluation() {
        tv_gosure.setVisibility(View.GONE);
        tv_remind.setVisibility(View.GONE);
        tv_contact.setVisibility(View.VISIBLE);
        tv_contact.setSelected(false);
        tv_deleteOrder.setVisibility(View.GONE);

        tv_gopay.setVisibility(View.GONE);
        tv_cancel.setVisibility(View.GONE);
        tv_evaluation.setVisibility(View.VISIBLE);
        tv_evaluation.setSelected(true);

        tv_again.setVisibility(View.VISIBLE);
        tv_again.setSelected(false);
        ivEwm.setVisibility(View.GONE);
    }

    /**
     * Closed: only tv_deleteOrder is visible, and no selected state is changed.
     */
    public void showTransactionClosed() {
        tv_gosure.setVisibility(View.GONE);
        tv_remind.setVisibility(View.GONE);
        tv_contact.setVisibility(View.GONE);
        tv_deleteOrder.setVisibility(View.VISIBLE);

        tv_gopay.setVisibility(View.GONE);
        tv_cancel.setVisibility(View.GONE);
        tv_evaluation.setVisibility(View.GONE);
        tv_again.setVisibility(View.GONE);
        ivEwm.setVisibility(View.GONE);
    }


    /**
     * Shows tv_gosure, tv_contact and ivEwm but sets no selected state, so these keep whatever
     * selection they last had.
     */
    public void showSelfpPickUp() {
        tv_gosure.setVisibility(View.VISIBLE);
        tv_remind.setVisibility(View.GONE);
        tv_contact.setVisibility(View.VISIBLE);
        tv_deleteOrder.setVisibility(View.GONE);

        tv_gopay.setVisibility(View.GONE);
        tv_cancel.setVisibility(View.GONE);
        tv_evaluation.setVisibility(View.GONE);
        tv_again.setVisibility(View.GONE);
        ivEwm.setVisibility(View.VISIBLE);
    }
}
