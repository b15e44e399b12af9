/*
 * Renders one store's section of a merged order confirmation: store and supplier names, a nested
 * goods list, totals, points, shipping, coupon, invoice and an editable remark. onBindViewHolder
 * fills every view from a StoreListDataBean and then calls setListener. setListener hands the
 * coupon and invoice rows to the adapter and attaches a fresh remark watcher that writes edits
 * back into the model. The watcher and the toast live in fields, so they persist across rebinds of
 * this holder.
 */
package com.garmefen.seven.kid.mall.holder;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.adapter.MultiTypeAdapter;
import com.garmefen.seven.kid.mall.entity.SubmitMergeOrderInfo;
import com.garmefen.seven.kid.mall.utils.CommonUtils;

public class MergeSubmitOrderViewHolder extends BaseViewHolder<SubmitMergeOrderInfo.StoreListDataBean>{
    @BindView(R.id.tv_storename_lpim)
    TextView tvStorenameLpim;
    @BindView(R.id.tv_supplier_lpim)
    TextView tvSupplierLpim;
    @BindView(R.id.rv_details_goods_lpim)
    RecyclerView rvDetailsGoodsLpim;
    @BindView(R.id.tv_total_lpim)
    TextView tvTotalLpim;
    @BindView(R.id.tv_integral_lpim)
    TextView tvIntegralLpim;
    @BindView(R.id.tv_expresscharges_lpim)
    TextView tvExpresschargesLpim;
    @BindView(R.id.tv_coupon_lpim)
    TextView tvCouponLpim;
    @BindView(R.id.rl_youhuiquan_lpim)
    RelativeLayout rlYouhuiquanLpim;
    @BindView(R.id.et_remark_lpim)
    EditText etRemarkLpim;
    @BindView(R.id.tv_invoice_lpim)
    TextView tvInvoiceLpim;
    @BindView(R.id.rl_invoice_lpim)
    RelativeLayout rlInvoiceLpim;

    /**
     * A single Toast is created on first use and shown again afterwards. Because of this, it keeps
     * the text it was created with.
     */
    private Toast toast;
    private TextWatcher remarkWatcher;

    public MergeSubmitOrderViewHolder(View itemView){
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void onBindViewHolder(SubmitMergeOrderInfo.StoreListDataBean model, int position, MultiTypeAdapter mAdapter){
        tvStorenameLpim.setText(model.getStore_name());
        tvSupplierLpim.setText(model.getShopping_type_name());

        // A new layout manager and a new MultiTypeAdapter over this store's goods list are built
        // on every bind, so a recycled row never shows the previous store's goods.
        rvDetailsGoodsLpim.setLayoutManager(new LinearLayoutManager(mAdapter.getContext()));
        MultiTypeAdapter typeAdapter = new MultiTypeAdapter(mAdapter.getContext(), model.getGoods_list());
        rvDetailsGoodsLpim.setAdapter(typeAdapter);

        tvTotalLpim.setText(mAdapter.getContext().getString(R.string.RMB)+model.getGoods_total());
        // In edit mode the points line always reads "0分". Otherwise it shows the model's available
        // points followed by 分.
        String integralStr = mAdapter.isEditMode() ? "0分" : model.getAvailable_point()+"分";
        tvIntegralLpim.setText(integralStr);
        // getTransport_info() must be non-null here, unlike the coupon and invoice info, which are
        // null-checked below.
        tvExpresschargesLpim.setText(mAdapter.getContext().getString(R.string.RMB)+CommonUtils.getDecimalTowformat(model.getTransport_info().getTransport_fee()));

        // A coupon counts as chosen only if coupon info exists and its id is non-zero. An id of 0
        // shows the no-coupon text.
        if (model.getCoupon_info()!=null && model.getCoupon_info().getCoupon_id()!=0){
            String reduce_price = mAdapter.getContext().getString(R.string.RMB)+model.getCoupon_info().getReduce_price();
            tvCouponLpim.setText(reduce_price);
        }else {
            tvCouponLpim.setText(R.string.text_no_coupon);
        }

        if (model.getInvoiceEntity()!=null){
            String isCompany = "个人";
            // Only an is_company value of exactly "1" shows 企业. A null, empty or any other value
            // keeps 个人.
            if (!TextUtils.isEmpty(model.getInvoiceEntity().getIs_company()) && "1".equals(model.getInvoiceEntity().getIs_company())){
                isCompany = "企业";
            }
            tvInvoiceLpim.setText(isCompany);
        }else {
            tvInvoiceLpim.setText("不需要");
        }

        setListener(model, position, mAdapter);
    }

    private void setListener(SubmitMergeOrderInfo.StoreListDataBean model, int position, MultiTypeAdapter mAdapter) {
        mAdapter.addItemListener(rlInvoiceLpim, position, model);
        mAdapter.addItemListener(rlYouhuiquanLpim, position, model);

        // Holders are reused, so the previous watcher is removed first. Without this, a recycled
        // row would keep writing remarks into the model it showed before, and watchers would pile
        // up on the field.
        etRemarkLpim.removeTextChangedListener(remarkWatcher);
        remarkWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Limit the remark to 30 characters
                if(s.length()>30){
                    etRemarkLpim.setText(s.toString().substring(0, 30));
                    etRemarkLpim.setSelection(etRemarkLpim.getText().toString().trim().length());
                    toast(mAdapter.getContext(), "只能输入30字以内");
                }
                // This runs on every change, including the re-entry after truncation, so the model
                // always holds the current trimmed remark; for example, "  hi " is stored as "hi".
                model.setRemark(etRemarkLpim.getText().toString().trim());
            }
        };
        etRemarkLpim.addTextChangedListener(remarkWatcher);
    }

    private void toast(Context context, String content) {
        if(toast == null) {
            toast = Toast.makeText(context, content, Toast.LENGTH_LONG);
        }
        toast.show();
    }

}
