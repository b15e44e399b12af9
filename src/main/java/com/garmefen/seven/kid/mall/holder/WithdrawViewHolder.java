/*
 * Binds one withdrawal method row: icon and name from the numeric type, the checkbox from the
 * entry's select flag, and an account line. The checked area and the modify-account text are both
 * registered with the adapter's item listener. Both taps therefore reach the adapter with the same
 * position and entry.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.adapter.MultiTypeAdapter;
import com.garmefen.seven.kid.mall.entity.WithdrawStyleInfo;

public class WithdrawViewHolder extends BaseViewHolder<WithdrawStyleInfo> {

    @BindView(R.id.iv_pay_icon_iwsl)
    ImageView ivPayIconIwsl;
    @BindView(R.id.tv_pay_name_iwsl)
    TextView tvPayNameIwsl;
    @BindView(R.id.cb_checked_iwsl)
    CheckBox cbCheckedIwsl;
    @BindView(R.id.fl_checked_iwsl)
    FrameLayout flCheckedIwsl;
    @BindView(R.id.tv_account_iwsl)
    TextView tvAccountIwsl;
    @BindView(R.id.tv_modify_account_iwsl)
    TextView tvModifyAccountIwsl;

    public WithdrawViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void onBindViewHolder(WithdrawStyleInfo info, int position, MultiTypeAdapter adapter) {

        // Type arrives as a string and is parsed here, so a non-numeric value throws
        // NumberFormatException. Only 1 and 2 set the icon and name. Other numbers leave the
        // values from the layout or from the previous bind of this holder.
        switch (Integer.parseInt(info.getType())) {
            case 1:
                ivPayIconIwsl.setImageResource(R.mipmap.ic_alipay_pay);
                tvPayNameIwsl.setText(R.string.text_alipay_name);

                break;
            case 2:
                ivPayIconIwsl.setImageResource(R.mipmap.ic_weixin);
                tvPayNameIwsl.setText(R.string.text_wechat_name);

                break;
        }
        // Check state comes from the entry's select flag on every bind, so a reused row shows this
        // entry's selection.
        cbCheckedIwsl.setChecked(info.isSelect());
        // The fixed prefix is followed directly by the card number, with no separator in between.
        tvAccountIwsl.setText("账户" + info.getBank_card_number());
        adapter.addItemListener(flCheckedIwsl, position, info);
        adapter.addItemListener(tvModifyAccountIwsl, position, info);
    }
}
