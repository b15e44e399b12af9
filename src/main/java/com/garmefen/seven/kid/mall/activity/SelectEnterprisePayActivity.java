/*
 * Lets an enterprise buyer choose online-banking or cheque payment for an order and then submit it
 * through the presenter. The order arrives in the intent extra "value" as either a SubmitOrderInfo
 * or a SubmitMergeOrderInfo. initView builds a two-item selection list and asks the presenter for
 * deposit-account tips, which arrive in optionTipsSucceed. Each submit button records a mode in
 * type and then asks for confirmation. The success callbacks either show a region-restriction
 * dialog or call submitVoucher, which reads type to pick the web page it opens before finishing.
 */
package com.garmefen.seven.kid.mall.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.adapter.ListViewAdapter;
import com.garmefen.seven.kid.mall.adapter.MultiTypeAdapter;
import com.garmefen.seven.kid.mall.entity.ItemSelectInfo;
import com.garmefen.seven.kid.mall.entity.ListViewInfo;
import com.garmefen.seven.kid.mall.entity.MergeOrderInfo;
import com.garmefen.seven.kid.mall.entity.OptionTipsInfo;
import com.garmefen.seven.kid.mall.entity.OrderInfo;
import com.garmefen.seven.kid.mall.entity.SubmitMergeOrderInfo;
import com.garmefen.seven.kid.mall.entity.SubmitOrderInfo;
import com.garmefen.seven.kid.mall.event.HomeTabEvent;
import com.garmefen.seven.kid.mall.interfaces.OnRecyclerClickListener;
import com.garmefen.seven.kid.mall.presenter.SelectEnterprisePayPresenter;
import com.garmefen.seven.kid.mall.utils.CustomeDialog;
import com.garmefen.seven.kid.mall.view.ISelectEnterprisePayView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import zxing.view.MyListView;

public class SelectEnterprisePayActivity extends BaseActivity<ISelectEnterprisePayView, SelectEnterprisePayPresenter> implements ISelectEnterprisePayView, OnRecyclerClickListener {

    @BindView(R.id.rv_pay_style_asep)
    RecyclerView rvPayStyleAsep;
    @BindView(R.id.mlv_hint_asep)
    MyListView mlvHintAsep;

    /**
     * Shows paySelectList; row taps come back to mRecyclerItemViewOnClick because this activity is
     * registered as its listener.
     */
    private MultiTypeAdapter payAdapter;
    /**
     * Kept as a field so the dialog's own button handler can reach and dismiss it.
     */
    private Dialog addressLimitListDialog;
    private List<ListViewInfo> list;
    /**
     * Position matters: index 0 is online banking and index 1 is cheque, and getPayType maps these
     * indexes to pay types 4 and 5.
     */
    private List<ItemSelectInfo> paySelectList;

    /**
     * Stays -1 until a submit button is pressed; with -1, submitVoucher opens no web page but
     * still finishes the screen.
     */
    private int type = -1;
    private static final int LATER_SUBMIT = 1;//稍后提交
    private static final int IMMEDIATELY_SUBMIT = 2;//立即提交
    /**
     * initView sets at most one of these two, depending on the runtime class of the extra; if
     * neither is set, confirming only shows a toast.
     */
    private SubmitOrderInfo mSubmitOrderInfo;
    private SubmitMergeOrderInfo mSubmitMergeOrderInfo;
    /**
     * Null until optionTipsSucceed runs; while null, the immediate-submit button shows no dialog.
     */
    private OptionTipsInfo mOptionTipsInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_enterprise_pay);
        // Binding must happen before initView, which configures rvPayStyleAsep.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected SelectEnterprisePayPresenter initPresenter() {
        return  new SelectEnterprisePayPresenter();
    }

    private void initView() {
        initTitle("选择企业支付方式");
        initBackClick(R.id.NO_RES, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initMenuClick(R.id.NO_ICON, "", null, 0, "支付说明", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("URL","https://www.shop.example/Mobile/Order/pay_course");
                openActivity(WebViewActivity.class, bundle);
            }
        });
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("value")) {
            Serializable serializable = bundle.getSerializable("value");
            if (serializable instanceof SubmitOrderInfo) {
                mSubmitOrderInfo = (SubmitOrderInfo) serializable;
            } else if (serializable instanceof SubmitMergeOrderInfo) {
                mSubmitMergeOrderInfo = (SubmitMergeOrderInfo) serializable;
            }
        }

        paySelectList = new ArrayList<>();
        // Online banking starts selected, so getPayType returns 4 if the user never taps a row.
        ItemSelectInfo onlinePayItem = new ItemSelectInfo(R.mipmap.ic_internetbank_paystyle, "网银支付", true);
        ItemSelectInfo checkPayItem = new ItemSelectInfo(R.mipmap.ic_check_paystyle, "支票支付", false);
        paySelectList.add(onlinePayItem);
        paySelectList.add(checkPayItem);
        payAdapter = new MultiTypeAdapter(SelectEnterprisePayActivity.this, paySelectList);
        payAdapter.setOnRecyclerClickListenter(this);
        payAdapter.setEditMode(true);
        rvPayStyleAsep.setLayoutManager(new LinearLayoutManager(this));
        rvPayStyleAsep.setAdapter(payAdapter);

        // The tips request is sent last; its result fills the hint list and the immediate-submit
        // message.
        presenter.optionTips();
    }

    /**
     * 提交订单或商品
     */

    @Override
    public void submitOrderSucceed(OrderInfo entity) {
        // A null result is ignored, so the confirmation dialog stays open and nothing is
        // submitted.
        if (entity == null) return;
        // A non-empty area list means the goods are region-restricted; the confirmation is closed
        // and the regions are listed instead of going on to the voucher step.
        if (entity.getArealist() != null && entity.getArealist().size() > 0) {
            dismissOkCancelAlertDialog();
            showAddressLimitDialog(entity.getArealist());
        } else {
            submitVoucher(entity);
        }
    }

    /**
     * 合并提交订单
     */
    @Override
    public void submitMergeOrderSucceed(MergeOrderInfo entity) {
        if (entity == null) return;
        if (entity.getArealist() != null && entity.getArealist().size() > 0) {
            dismissOkCancelAlertDialog();
            showAddressLimitDialog(entity.getArealist());
        } else {
            submitVoucher(entity);
        }
    }


    /**
     * 显示地区限制列表
     */
    private void showAddressLimitDialog(List<String> arrayList) {
        // Builds numbered lines with no newline after the last one, e.g. ["A","B"] becomes the
        // header, then "(1)A\n(2)B".
        String content = "本商品仅在以下区域出售：\n";
        for (int i = 0; i < arrayList.size(); i++) {
            String temp = "(" + (i + 1) + ")";
            content += temp + arrayList.get(i);
            if (i != (arrayList.size() - 1)) {
                content += "\n";
            }
        }
        addressLimitListDialog = CustomeDialog.showAddressLimitListDialog(true, "提示", content, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addressLimitListDialog != null) {
                    if (addressLimitListDialog.isShowing())
                        addressLimitListDialog.dismiss();
                }
            }
        });
    }




    /**
     * 跳转至凭证传输页面
     */
    private void submitVoucher(Object o) {
        HomeTabEvent.publishEvent("3");
        backToHomePage();

        // Later submit opens the order detail page with order_id for a single order, or the order
        // list page for a merged order.
        if (type == LATER_SUBMIT) {
            String url = "";
            if (mSubmitOrderInfo != null && o instanceof OrderInfo) {
                url = "https://www.shop.example/index.php/Mobile/Order/Orderdetail?order_id="+((OrderInfo) o).getOrderInfo().getOrder_id();
            } else if (mSubmitMergeOrderInfo != null) {
                url = "https://www.shop.example/index.php/Mobile/Order/government_orderlist";
            }
            Bundle bundle = new Bundle();
            bundle.putString("URL", url);
            openActivity(WebViewActivity.class, bundle);

        } else if (type == IMMEDIATELY_SUBMIT) {
            // Immediate submit opens the voucher upload page, adding order_id or m_order_id plus
            // voucher_type=upload; the bare URL is used if o is neither type.
            String url = "https://www.shop.example/index.php/Mobile/Order/company_refer";
            if (o instanceof OrderInfo) {
                url = "https://www.shop.example/index.php/Mobile/Order/company_refer?order_id="+((OrderInfo) o).getOrderInfo().getOrder_id()+"&voucher_type=upload";
            } else if (o instanceof MergeOrderInfo) {
                url = "https://www.shop.example/index.php/Mobile/Order/company_refer?m_order_id="+((MergeOrderInfo) o).getM_order_id()+"&voucher_type=upload";
            }
            Bundle bundle = new Bundle();
            bundle.putString("URL", url);
            openActivity(WebViewActivity.class, bundle);
        }
        finish();
    }





    /**
     * Both buttons share this handler. type is set before the dialog so that submitVoucher,
     * reached later through the success callback, sees the chosen mode.
     */
    @OnClick({R.id.tvbtn_LaterSubmit_asep, R.id.tvbtn_submit_asep})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvbtn_LaterSubmit_asep: //稍后提交
                type = LATER_SUBMIT;
                showOkCancelAlertDialog(this, true, getString(R.string.text_hint), "确定购买此笔订单", getString(R.string.text_affirm), "再想一想", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The pay type is read when the confirm button is pressed, so a row change
                        // made while the dialog is up would still count.
                        int pay_type = getPayType();
                        if (mSubmitOrderInfo != null) {
                            presenter.submitOrder(mSubmitOrderInfo, mSubmitOrderInfo.getInvoiceEntity(), mSubmitOrderInfo.getRemark(), mSubmitOrderInfo.getTime(), mSubmitOrderInfo.getCoupon_info(), mSubmitOrderInfo.getOrederType(), pay_type);
                        } else if (mSubmitMergeOrderInfo != null) {
                            presenter.submitMergeOrder(mSubmitMergeOrderInfo, pay_type);
                        } else {
                            showToast("订单不存在");
                        }
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismissOkCancelAlertDialog();
                    }
                });
                break;
            case R.id.tvbtn_submit_asep: //立即提交
                type = IMMEDIATELY_SUBMIT;
                // The message embeds the company, account and bank from the tips, so no dialog can
                // be built before they load.
                if (mOptionTipsInfo != null) {
                    showOkCancelAlertDialog(this, false, getString(R.string.text_hint), "在提交凭证之前，请确认已经将存款汇至公司名称:" + mOptionTipsInfo.getName() + "，存款账户：" + mOptionTipsInfo.getNum() + "，开户行：" + mOptionTipsInfo.getBank(), "继续提交", "好的，知道了", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int pay_type = getPayType();
                            if (mSubmitOrderInfo != null) {
                                presenter.submitOrder(mSubmitOrderInfo, mSubmitOrderInfo.getInvoiceEntity(), mSubmitOrderInfo.getRemark(), mSubmitOrderInfo.getTime(), mSubmitOrderInfo.getCoupon_info(), mSubmitOrderInfo.getOrederType(), pay_type);
                            } else if (mSubmitMergeOrderInfo != null) {
                                presenter.submitMergeOrder(mSubmitMergeOrderInfo, pay_type);
                            } else {
                                showToast("订单不存在");
                            }
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismissOkCancelAlertDialog();
                        }
                    });
                }
                break;
        }
    }

    /**
     * Scans every row, and the last selected row wins; if none is selected the result stays 4. For
     * example, with [false, true] it returns 5.
     */
    private int getPayType() {
        int pay_type = 4;//支付类型：4=网银支付,5=支票支付
        for (int i=0;i<paySelectList.size();i++) {
            if (paySelectList.get(i).isSelect()) {
                if (i==0) {
                    pay_type = 4;
                } else if (1==i) {
                    pay_type = 5;
                }
            }
        }
        return pay_type;
    }

    /**
     * Long presses are deliberately ignored.
     */
    @Override
    public void mRecyclerItemViewOnLongClick(View view, int position) {

    }

    /**
     * Keeps exactly one row selected. Tapping the row that is already selected does nothing.
     * Tapping the other row selects it and clears the rest, e.g. tapping position 1 gives [false,
     * true].
     */
    @Override
    public void mRecyclerItemViewOnClick(View view, int position) {
        if (!paySelectList.get(position).isSelect()) {
            for (int i=0;i<paySelectList.size();i++) {
                if (position == i) {
                    paySelectList.get(i).setSelect(true);
                } else {
                    paySelectList.get(i).setSelect(false);
                }
            }
            // A full refresh, because two rows change state at once.
            payAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void optionTipsSucceed(OptionTipsInfo entity) {
        // Stored for the immediate-submit confirmation, which reuses the same account fields.
        mOptionTipsInfo = entity;

        list = new ArrayList<>();
        list.add(new ListViewInfo("网银支付一般适用于金额大于1万元的企业支付；"));
        list.add(new ListViewInfo("公司名称："+mOptionTipsInfo.getName()+"，存款帐户："+mOptionTipsInfo.getNum()+"，开户行："+mOptionTipsInfo.getBank()));
        list.add(new ListViewInfo("转账完毕账单请勿丢失，拍照上传至提交凭证。"));
        ListViewAdapter listViewAdapter = new ListViewAdapter(SelectEnterprisePayActivity.this, list, R.layout.item_mlv_hint_asep);
        mlvHintAsep.setDividerHeight(0);//去掉分割线
        mlvHintAsep.setAdapter(listViewAdapter);
    }
}
