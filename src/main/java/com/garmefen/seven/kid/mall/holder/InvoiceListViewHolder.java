/*
 * Shows one invoice title entry: the title, a company or personal type label, the tax number for
 * companies only, and a default marker. Every bind sets the visibility of both the tax number and
 * the default icon, whichever branch runs. A recycled row therefore does not keep that state from
 * the item it showed before.
 */
package com.garmefen.seven.kid.mall.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.adapter.MultiTypeAdapter;
import com.garmefen.seven.kid.mall.entity.InvoiceInfo;

public class InvoiceListViewHolder extends BaseViewHolder<InvoiceInfo> {
    @BindView(R.id.tv_name_iil)
    TextView tvNameIil;
    @BindView(R.id.tv_tfn_iil)
    TextView tvTfnIil;
    @BindView(R.id.iv_default_iil)
    ImageView ivDefaultIil;
    @BindView(R.id.tv_type_iil)
    TextView tvTypeIil;
    @BindView(R.id.ll_iil)
    LinearLayout llIil;

    public InvoiceListViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    @Override
    public void onBindViewHolder(InvoiceInfo item, int position, MultiTypeAdapter adapter) {
        tvNameIil.setText(item.getTitle());
        // Only an is_company value of exactly "1" counts as a company. Empty, null or any other
        // value takes the personal branch, which hides the tax number without clearing its text.
        if (!TextUtils.isEmpty(item.getIs_company()) && "1".equals(item.getIs_company())) {
            tvTfnIil.setText(item.getTax_number());
            tvTfnIil.setVisibility(View.VISIBLE);
            tvTypeIil.setText("公司");
        } else {
            tvTypeIil.setText("个人");
            tvTfnIil.setVisibility(View.GONE);
        }
        // The default marker needs is_default to equal "1" and is_company to be non-empty.
        boolean isDefault = (!TextUtils.isEmpty(item.getIs_company())) && ("1".equals(item.getIs_default()));
        ivDefaultIil.setVisibility(isDefault ? View.VISIBLE : View.GONE);
        // The row layout is registered with the adapter together with this position and item, so
        // the adapter can connect row events back to the entry.
        adapter.addItemListener(llIil, position, item);
    }
}
