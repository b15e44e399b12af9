/*
 * Fills a card-style row from a HouseItemInfo.ListBean, showing either a property card or a
 * developer store card depending on isDevelop(). For a property it writes the name, area,
 * orientation and type into two parallel sets of views, then shows cl_resource_new or
 * cl_resource_old according to first_category_id. If the item has a coupon with a non-empty id,
 * prices come from the platform fields; otherwise they come from the on-site transaction fields.
 * Totals are rescaled into units of ten thousand before display. Only each panel's root view is
 * passed to the adapter's addItemListener.
 */
package com.garmefen.seven.kid.mall.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.adapter.MultiTypeAdapter;
import com.garmefen.seven.kid.mall.entity.HouseItemInfo;
import com.garmefen.seven.kid.mall.utils.SpanStringUtils;
import com.garmefen.seven.kid.mall.view.imageloader.ImageLoaderUtil;

import java.text.DecimalFormat;

/**
 * Same item type and panel switch as HouseResourceItemViewHolder, with a different layout and no
 * per-button registration.
 */
public class HouseResourceItem_NewViewHolder extends BaseViewHolder<HouseItemInfo.ListBean> {

    //new
    @BindView(R.id.ll_House_resource_parent)
    LinearLayout ll_House_resource_parent;
    /**
     * cl_resource_new and cl_resource_old are toggled against each other by first_category_id.
     */
    @BindView(R.id.cl_resource_new)
    ConstraintLayout cl_resource_new;
    @BindView(R.id.cl_resource_old)
    ConstraintLayout cl_resource_old;
    @BindView(R.id.tv_name)
    TextView tv_name;
    /**
     * tv_tag_21 and tv_tag_22 take orientation and house type, or area alone for parking items;
     * the tv_tag2_* pair mirrors them.
     */
    @BindView(R.id.tv_tag_21)
    TextView tv_tag_21;
    @BindView(R.id.tv_tag_22)
    TextView tv_tag_22;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.tv_tag1)
    TextView tv_tag1;
    @BindView(R.id.tv_tag2)
    TextView tv_tag2;
    @BindView(R.id.tv_tx2)
    TextView tv_tx2;
    @BindView(R.id.tv_name2)
    TextView tv_name2;
    @BindView(R.id.tv_tag2_21)
    TextView tv_tag2_21;
    @BindView(R.id.tv_tag2_22)
    TextView tv_tag2_22;
    @BindView(R.id.iv_house_head)
    ImageView iv_house_head;
    @BindView(R.id.tv_tx_money)
    TextView tv_tx_money;

    //开发商
    @BindView(R.id.cl_House_develop_parent)
    ConstraintLayout cl_House_develop_parent;
    @BindView(R.id.iv_develp_head)
    ImageView iv_develp_head;
    @BindView(R.id.tv_store_name)
    TextView tv_store_name;
    @BindView(R.id.tv_store_num)
    TextView tv_store_num;
    @BindView(R.id.tv_store_service)
    TextView tv_store_service;
    @BindView(R.id.rb_store_star)
    RatingBar rb_store_star;
    @BindView(R.id.tv_store_addr)
    TextView tv_store_addr;


    /**
     * The layout must hold every bound id, or ButterKnife.bind fails on the first missing view.
     */
    public HouseResourceItem_NewViewHolder(View inflate) {
        super(inflate);
        ButterKnife.bind(this, inflate);
    }

    @Override
    public void onBindViewHolder(HouseItemInfo.ListBean itemInfo, int position, MultiTypeAdapter adapter) {
        // Both roots are set on each bind so a reused holder shows only one card.
        ll_House_resource_parent.setVisibility(itemInfo.isDevelop() ? View.GONE : View.VISIBLE);
        cl_House_develop_parent.setVisibility(itemInfo.isDevelop() ? View.VISIBLE : View.GONE);
        if (!itemInfo.isDevelop()) {
            ImageLoaderUtil.getImageLoaderInstance().loadImgDefault(adapter.getContext(), itemInfo.getHouse_thumbnail(), iv_house_head);
            // No coupon, or one with an empty id, hides tv_tag1 and selects tv_tag2; with a coupon
            // the reverse, so both views are reset every time.
            if (itemInfo.getCoupon() == null || TextUtils.isEmpty(itemInfo.getCoupon().getId())) {
                tv_tag1.setVisibility(View.GONE);
                tv_tag2.setSelected(true);
            } else {
                tv_tag1.setVisibility(View.VISIBLE);
                tv_tag2.setSelected(false);
            }
            // For parking ("1") the area moves out of the name into tv_tag_21, e.g. "B2-15" and
            // "12" give name "B2-15" and tag "12m²", and tv_tag_22 is hidden.
            if ("1".equals(itemInfo.getIs_parking())) {
                tv_name.setText(itemInfo.getHouse_name());
                tv_tag_21.setText(itemInfo.getArea() + "m\u00B2");
                tv_tag_21.setVisibility(View.VISIBLE);
                tv_tag_22.setVisibility(View.GONE);
            } else {
                tv_name.setText(itemInfo.getHouse_name() + "(" + itemInfo.getArea() + "m\u00B2)");
                tv_tag_21.setText(itemInfo.getOrientation());
                tv_tag_22.setText(itemInfo.getHouse_type_desc());
                tv_tag_21.setVisibility(View.VISIBLE);
                tv_tag_22.setVisibility(View.VISIBLE);
            }
            // The value is read as a count of ten thousands whether or not it carries that suffix.
            // "1.5万" becomes 1.5 and then 15000, shown as "15000元/券", while a blank value gives 0
            // and a non-numeric one throws NumberFormatException.
            int intPlatformSubsidy = !TextUtils.isEmpty(itemInfo.getPlatform_subsidy())?(int)(Double.parseDouble(itemInfo.getPlatform_subsidy().replaceAll("万","")) * 10000):0;
            tv_tx_money.setText(SpanStringUtils.setTextSize(intPlatformSubsidy + "元/券" ,"元/券",12));

            // Repeats the parking split for the second set of name and tag views, so both cards
            // carry the same data.
            if ("1".equals(itemInfo.getIs_parking())) {
                tv_name2.setText(itemInfo.getHouse_name());
                tv_tag2_21.setText(itemInfo.getArea() + "m\u00B2");
                tv_tag2_21.setVisibility(View.VISIBLE);
                tv_tag2_22.setVisibility(View.GONE);
            } else {
                tv_name2.setText(itemInfo.getHouse_name() + "(" + itemInfo.getArea() + "m\u00B2)");
                tv_tag2_21.setText(itemInfo.getOrientation());
                tv_tag2_22.setText(itemInfo.getHouse_type_desc());
                tv_tag2_21.setVisibility(View.VISIBLE);
                tv_tag2_22.setVisibility(View.VISIBLE);
            }
            // Unlike tv_tx_money, this shows the subsidy string exactly as received, suffix
            // included.
            tv_tx2.setText("平台贴现："+itemInfo.getPlatform_subsidy()+"元");
            String money,money2;
            // The same coupon test as above picks which pair of price fields feeds the total and
            // the per-area price.
            if (itemInfo.getCoupon() != null && !TextUtils.isEmpty(itemInfo.getCoupon().getId())) {
                money = itemInfo.getTotal_price();
                money2 = itemInfo.getUnit_price();
            } else {
                money = itemInfo.getSite_transaction_total_price();
                money2 = itemInfo.getSite_transaction_price();
            }
            // The total is divided by 10000 and given two decimals: "1234567" gives "123.46", and
            // "5000" gives ".50", since "#" prints no leading zero. A null or empty value throws.
            String moneyStr = "" + new DecimalFormat("#.00").format(Double.parseDouble(money) / 10000);
            // A whole amount drops its ".00", so "1200000" turns "120.00" into "120", shown as
            // "120万".
            moneyStr = moneyStr.contains(".00")?moneyStr.replace(".00",""):moneyStr;
            tv_money.setText(SpanStringUtils.setTextSize(moneyStr+"万",   "万",   12));
            // The cast truncates, so "12345.67" shows as "12345元/m²".
            int intMoney2 =(int) Double.parseDouble(money2);
            tv_area.setText(intMoney2   + "元/m\u00B2");

            // Any category other than "1", including null, shows the old layout.
            if ("1".equals(itemInfo.getFirst_category_id())) { // 新房
                cl_resource_new.setVisibility(View.VISIBLE);
                cl_resource_old.setVisibility(View.GONE);
            } else { // 二手房
                cl_resource_new.setVisibility(View.GONE);
                cl_resource_old.setVisibility(View.VISIBLE);
            }



            // Only the root is registered, so the card's inner views get no entry of their own.
            adapter.addItemListener(ll_House_resource_parent, position, itemInfo);
        } else {
            adapter.addItemListener(cl_House_develop_parent, position, itemInfo);

            ImageLoaderUtil.getImageLoaderInstance().loadImgDefault(adapter.getContext(), itemInfo.getStore_img(), iv_develp_head);

            tv_store_name.setText(itemInfo.getStore_name());
            tv_store_num.setText("门店编号：" + itemInfo.getStore_id());
            // The empty check comes first so parseInt never sees null or ""; "4" shows four stars,
            // zero or a negative value hides the bar, and a non-integer such as "4.5" throws.
            if (TextUtils.isEmpty(itemInfo.getStar_level()) || Integer.parseInt(itemInfo.getStar_level()) <= 0) {
                rb_store_star.setVisibility(View.GONE);
            } else {
                rb_store_star.setRating(Integer.parseInt(itemInfo.getStar_level()));
                rb_store_star.setVisibility(View.VISIBLE);
            }
            tv_store_addr.setText("售楼中心：" + itemInfo.getAddress_desc());
        }

    }
}
