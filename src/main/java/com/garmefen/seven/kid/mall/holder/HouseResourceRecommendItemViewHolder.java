/*
 * Fills one recommended-house row from a HouseItemInfo.ListBean: a thumbnail image, two tag texts,
 * a combined price line and a subsidy line. Butter Knife fills the annotated view fields when the
 * constructor runs. The adapter then calls onBindViewHolder each time this row shows an item.
 */
package com.garmefen.seven.kid.mall.holder;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.adapter.MultiTypeAdapter;
import com.garmefen.seven.kid.mall.entity.HouseItemInfo;
import com.garmefen.seven.kid.mall.utils.SpanStringUtils;
import com.garmefen.seven.kid.mall.view.imageloader.ImageLoaderUtil;

import java.text.DecimalFormat;

public class HouseResourceRecommendItemViewHolder extends BaseViewHolder<HouseItemInfo.ListBean> {
    @BindView(R.id.iv_recommend)
    ImageView iv_recommend;
    @BindView(R.id.tv_tag_21)
    TextView tv_tag_21;
    @BindView(R.id.tv_tag_22)
    TextView tv_tag_22;
    @BindView(R.id.tv_house_name)
    TextView tv_house_name;
    @BindView(R.id.tv_tx)
    TextView tv_tx;
    @BindView(R.id.tv_tx_money)
    TextView tv_tx_money;
    public HouseResourceRecommendItemViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    @Override
    public void onBindViewHolder(HouseItemInfo.ListBean item, int position, MultiTypeAdapter adapter) {
        ImageLoaderUtil.getImageLoaderInstance().loadImgDefault(adapter.getContext(),item.getHouse_thumbnail(),iv_recommend);
        tv_tag_21.setText(item.getOrientation());
        tv_tag_22.setText(item.getHouse_type_desc());
        // The total price is parsed as a double, divided by 10000 and formatted with two decimals.
        // For example, "1234567" gives 123.4567 and then "123.46". A null or non-numeric value
        // makes the parse throw.
        String totalPrice=new DecimalFormat("#.00").format((Double.parseDouble(item.getSite_transaction_total_price())/10000))+"";
        // The int cast truncates the unit price toward zero, so "15678.9" is shown as 15678.
        int unitPrice=(int)Double.parseDouble(item.getSite_transaction_price());
        // The total with the 万 suffix is passed to SpanStringUtils.setTextSize with size 12, and
        // the unit price with /m² is appended to the builder it returns. Both prices share one
        // TextView, for example 123.46万15678/m².
        SpannableStringBuilder style= SpanStringUtils.setTextSize(totalPrice+"万","万",12).append(unitPrice+"/m²");
        tv_house_name.setText(style);
        // The subsidy value is concatenated as is after the 平台贴现： label, so a null value would
        // show as the text null.
        tv_tx.setText("平台贴现："+item.getPlatform_subsidy());
    }
}
