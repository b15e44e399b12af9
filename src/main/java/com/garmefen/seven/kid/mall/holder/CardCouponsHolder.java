/*
 * Renders one coupon card. The status chooses the background, the action label and its colour, and
 * then the title, store scope and validity period are filled in. Only the action text view is
 * registered with the adapter as a click target, together with the position and item. Taps
 * anywhere else on the card are not passed to the adapter.
 */
package com.garmefen.seven.kid.mall.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.adapter.MultiTypeAdapter;
import com.garmefen.seven.kid.mall.entity.MyCardCouponsInfo;

public class CardCouponsHolder extends BaseViewHolder<MyCardCouponsInfo> {


    @BindView(R.id.rl_card)
    RelativeLayout rlCard;
    @BindView(R.id.tv_carddisccount)
    TextView tvCarddisccount;
    @BindView(R.id.tv_cardlimitaddress)
    TextView tvCardlimitaddress;
    @BindView(R.id.tv_cardlimittime)
    TextView tvCardlimittime;
    @BindView(R.id.tv_usecard)
    TextView tvUsecard;

    public CardCouponsHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);

    }

    @Override
    public void onBindViewHolder(MyCardCouponsInfo itemData, int position, MultiTypeAdapter mListViewListAdapter) {
        mListViewListAdapter.addItemListener(tvUsecard, position, itemData);
        // Only status "1" is shown as usable, labelled "立即使用" (use now). Any other value,
        // including null, gets the expired background and the label "已过期" (expired).
        if ("1".equals(itemData.getStatus())) {
            rlCard.setBackgroundResource(R.mipmap.ic_yhqbj);
            tvUsecard.setText("立即使用");
            tvUsecard.setTextColor(mListViewListAdapter.getContext().getResources().getColor(R.color.btn_color_pressed));
        } else {
            rlCard.setBackgroundResource(R.mipmap.ic_card_expired);
            tvUsecard.setText("已过期");
            tvUsecard.setTextColor(mListViewListAdapter.getContext().getResources().getColor(R.color.text_color_03));

        }
        tvCarddisccount.setText(itemData.getTitle());
        // With a store name, the scope reads "购物券(StoreA)". A null or empty name gives plain
        // "购物券".
        if (!TextUtils.isEmpty(itemData.getValid_store_name())) {
            tvCardlimitaddress.setText("购物券("+itemData.getValid_store_name()+ ")");

        } else {
            tvCardlimitaddress.setText("购物券");
        }

        // Start and end are shown exactly as returned. Start S and end E produce "有效期:S至E".
        tvCardlimittime.setText("有效期:" + itemData.getStart_time() + "至" + itemData.getEnd_time());
    }


}
