/*
 * Shows one store discount as a label and a description, and styles the label's background by
 * discount type.
 */
package com.garmefen.seven.kid.mall.holder;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.adapter.MultiTypeAdapter;
import com.garmefen.seven.kid.mall.entity.StoreDiscountInfoBean;

public class DiscountListViewHolder extends BaseViewHolder<StoreDiscountInfoBean> {
    @BindView(R.id.tv_discounttext)
    TextView tv_discounttext;
    @BindView(R.id.tv_discount)
    TextView tv_discount;

    /**
     * Taken once in the constructor from the inflated layout. Type "0" rows use it to restore the
     * original background after a recycled holder was given the oval stroke.
     */
    private final Drawable layoutDiscountTextBackground;

    public DiscountListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        layoutDiscountTextBackground = tv_discounttext.getBackground();
    }

    @Override
    public void onBindViewHolder(StoreDiscountInfoBean storeDiscountInfoBean, int position, final MultiTypeAdapter multiTypeAdapter) {

        // Only the exact string "0" takes this branch, and any other type, such as "1", gets
        // R.drawable.stroke_oval_mail. Both branches set the same two texts, so the type changes
        // only the label's background.
        if (storeDiscountInfoBean.getType().equals("0")) {

            tv_discounttext.setText(storeDiscountInfoBean.getType_txt());
            tv_discount.setText(storeDiscountInfoBean.getInfo());
            tv_discounttext.setBackgroundDrawable(layoutDiscountTextBackground);

        } else {
            tv_discounttext.setText(storeDiscountInfoBean.getType_txt());
            tv_discount.setText(storeDiscountInfoBean.getInfo());
            tv_discounttext.setBackgroundResource(R.drawable.stroke_oval_mail);
        }

    }
}
