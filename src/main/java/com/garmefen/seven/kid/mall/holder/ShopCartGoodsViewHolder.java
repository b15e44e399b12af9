/*
 * Shows one goods row of the shopping cart, bound to a ShopCartInfo.GoodsListBean, and routes its
 * taps back through the MultiTypeAdapter. Each bind registers click targets and listeners first.
 * It then fills image, name (with a fixed tag when is_own_shop is 1), spec, quantity and price,
 * copies the store name from the nearest ShopCartInfo header above it in the adapter's list, and
 * switches between the normal and edit layouts. Pricing also writes is_batch back into the bean,
 * so binding changes the model. A quantity typed into the EditText is published through
 * ShopCartEvent when the field loses focus.
 */
package com.garmefen.seven.kid.mall.holder;

import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.adapter.MultiTypeAdapter;
import com.garmefen.seven.kid.mall.entity.ShopCartInfo;
import com.garmefen.seven.kid.mall.event.ShopCartEvent;
import com.garmefen.seven.kid.mall.fragment.ShopCartFragment;
import com.garmefen.seven.kid.mall.utils.CommonUtils;
import com.garmefen.seven.kid.mall.utils.SpanStringUtils;
import com.garmefen.seven.kid.mall.view.SweepView;
import com.garmefen.seven.kid.mall.view.imageloader.ImageLoaderUtil;
import com.garmefen.seven.kid.mall.view.widget.TagTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Description：
 * 购物车-商品实体分类页
 */

public class ShopCartGoodsViewHolder extends BaseViewHolder<ShopCartInfo.GoodsListBean> {

    @BindView(R.id.cb_check_iscg)
    public CheckBox cbCheckIscg;
    @BindView(R.id.rl_check_iscg)
    RelativeLayout rlCheckIscg;
    @BindView(R.id.iv_ic_iscg)
    ImageView ivIcIscg;
    @BindView(R.id.tv_name_iscg)
    TagTextView tvNameIscg;
    @BindView(R.id.tv_weight_iscg)
    TextView tvWeightIscg;
    @BindView(R.id.tv_price_iscg)
    TextView tvPriceIscg;
    @BindView(R.id.tv_count_iscg)
    TextView tvCountIscg;
    @BindView(R.id.tv_storename_iscg)
    TextView tvStoreNameIscg;
    /**
     * Hidden while the row is in edit mode and shown otherwise; see isEditUI.
     */
    @BindView(R.id.ll_details_iscg)
    LinearLayout llDetailsIscg;
    @BindView(R.id.iv_reduce_iscg)
    ImageView ivReduceIscg;
    @BindView(R.id.et_edit_num_iscg)
    EditText etEditNumIscg;
    @BindView(R.id.iv_add_iscg)
    ImageView ivAddIscg;
    @BindView(R.id.sv_shop_issv)
    SweepView svShopIssv;
    @BindView(R.id.ll_delete_issv)
    LinearLayout llDeleteIssv;
    /**
     * Shown only under the row whose bean reports isItemLast().
     */
    @BindView(R.id.view_shop_car_button)
    View view_shop_car_button;


    public ShopCartGoodsViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);

    }

    @Override
    public void onBindViewHolder(ShopCartInfo.GoodsListBean data, int position, MultiTypeAdapter adapter) {
        // Listeners are registered before the views are filled. setOnFocusChangeListener and
        // setOnSweepViewListener replace earlier listeners, so a recycled holder always reports
        // the data and position of its latest bind.
        mOnClick(data, position, adapter);
        // The last argument is 8dp converted to pixels, so the value scales with screen density.
        ImageLoaderUtil.getImageLoaderInstance().loadImgRectangle(adapter.getContext(), data.getGoods_img(), 0, 0, ivIcIscg, CommonUtils.dip2px_(adapter.getContext(), 8.0F));
        if (data.getIs_own_shop() == 1) {
            //是否是自营商品
            List<String> tagList = new ArrayList<>();
            tagList.add("星河自营");
            tvNameIscg.setContentAndTag("" + data.getGoods_name(), tagList);
        } else {
            tvNameIscg.setText(data.getGoods_name());
        }
        tvWeightIscg.setText(data.getSp_value_name());
        tvCountIscg.setText("x" + data.getGoods_num());
        // The EditText and the "x" count text both show goods_num, and the focus listener later
        // compares the edited text against this same value.
        etEditNumIscg.setText(data.getGoods_num());

        cbCheckIscg.setChecked(data.isSelect());
        // The store name is found by position, so this must run against the adapter's current
        // list.
        setStoreName(position, adapter);
        // isBatch also sets is_batch on data, so after this call the bean records which of its two
        // prices was shown.
        isBatch(data, adapter);
        isEditUI(data.isEdit());
        //是否是最后一条数据
        view_shop_car_button.setVisibility(data.isItemLast() ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置父真名称
     */
    private void setStoreName(int position, MultiTypeAdapter adapter) {
        // Walks backwards from the row just above this one. For a data list [header A, goods,
        // header B, goods, goods] at position 4, i=3 is a goods row and i=2 is header B, so B's
        // supplier name is shown. With no header above, the text is left unchanged.
        for (int i = position - 1; i >= 0; i--) {
            if (adapter.getDataList().get(i) instanceof ShopCartInfo) {
                tvStoreNameIscg.setText(((ShopCartInfo) adapter.getDataList().get(i)).getSupplier_name());
                return;
            }
        }
    }

    /**
     * 是否是编辑也ui
     *
     * @param isEdit
     */
    private void isEditUI(Boolean isEdit) {
        // isEdit is a Boolean that is unboxed here, so it must not be null.
        if (isEdit) {
            llDetailsIscg.setVisibility(View.GONE);
        } else {
            llDetailsIscg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 是否是批发
     */
    public void isBatch(ShopCartInfo.GoodsListBean data, MultiTypeAdapter adapter) {
        SpannableString ssRight;
        // ShopCartFragment.isCompanyPurchase decides from batch_number and goods_num which price
        // applies. is_batch is then set to "1" when batch_price is shown and to "0" when price is
        // shown.
        if (ShopCartFragment.isCompanyPurchase(data.getBatch_number(), data.getGoods_num())) {
            //批发
            ssRight = new SpannableString(data.getBatch_price());
            data.setIs_batch("1");
        } else {
            //单买
            data.setIs_batch("0");
            ssRight = new SpannableString(data.getPrice());
        }
        // The chosen price string is formatted by SpanStringUtils.setPriceText with the arguments
        // 18 and 12.
        tvPriceIscg.setText(SpanStringUtils.setPriceText(ssRight.toString(), 18, 12));

    }

    /**
     * 增加事件
     */
    private void mOnClick(final ShopCartInfo.GoodsListBean data, final int position, final MultiTypeAdapter adapter) {
        // Reduce, add and check register the bean as their payload and the image registers null.
        // Delete registers the SweepView, so the adapter receives the swiped row's view.
        adapter.addItemListener(ivReduceIscg, position, data);
        adapter.addItemListener(ivAddIscg, position, data);
        adapter.addItemListener(ivIcIscg, position, null);
        adapter.addItemListener(rlCheckIscg, position, data);
        adapter.addItemListener(llDeleteIssv, position, svShopIssv);
        etEditNumIscg.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Publishes only when focus is lost, the trimmed text differs from goods_num, and
                // the text is not empty. For example, goods_num "2" edited to "5" publishes
                // {position: 5}, while leaving "2" or clearing the field publishes nothing.
                // Non-numeric text makes Integer.parseInt throw.
                if (!hasFocus && !data.getGoods_num().equals(etEditNumIscg.getText().toString().trim()) && !TextUtils.isEmpty(etEditNumIscg.getText().toString().trim())) {
                    HashMap<Integer, Integer> mHashMap = new HashMap<>();
                    mHashMap.put(position, Integer.parseInt(etEditNumIscg.getText().toString().trim()));
                    ShopCartEvent.publishEditShopCartNumObservable(mHashMap);
                }
            }
        });

        svShopIssv.setOnSweepViewListener(new SweepView.SweepViewOnListener() {
            @Override
            public void onSweepChanged(SweepView sweepView, boolean isOpen) {
                // Forwards each open or close change of this row's SweepView to the adapter.
                adapter.addItemSweepViewListener(sweepView, isOpen);
            }
        });
    }

    /**
     * 设置商品数量
     *
     * @param carNum
     */
    public void setEditNumIscg(String carNum) {
        // Sets the quantity field from outside a bind without touching the bean's goods_num.
        etEditNumIscg.setText("" + carNum);
    }

    public String getEditNumIscg() {
        // Returns the trimmed text, so surrounding spaces never reach callers.
        return etEditNumIscg.getText().toString().trim();
    }

    public boolean isHasFocus() {
        // Lets callers tell whether the quantity field is still being edited.
        return etEditNumIscg.hasFocus();
    }

}
