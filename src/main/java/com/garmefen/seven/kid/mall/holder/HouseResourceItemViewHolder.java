/*
 * Fills one list row from a HouseItemInfo.ListBean, switching on isDevelop() between a property
 * panel and a developer store panel. The property panel shows prices and action labels, and the
 * developer panel shows a logo, store number, star rating and address. The constructor binds every
 * @BindView field through ButterKnife, and onBindViewHolder then sets text, images and visibility
 * for each item. It passes the relevant views to the adapter's addItemListener with the current
 * position and item. Only the panel being shown is filled, so the hidden panel keeps whatever an
 * earlier bind left in it.
 */
package com.garmefen.seven.kid.mall.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.adapter.MultiTypeAdapter;
import com.garmefen.seven.kid.mall.entity.HouseItemInfo;
import com.garmefen.seven.kid.mall.view.imageloader.ImageLoaderUtil;

/**
 * Typed on HouseItemInfo.ListBean, so onBindViewHolder receives the item itself rather than a
 * position to look up.
 */
public class HouseResourceItemViewHolder extends BaseViewHolder<HouseItemInfo.ListBean> {
    @BindView(R.id.ll_container)
    LinearLayout ll_container;
    /**
     * Root of the property panel; it is itself passed to addItemListener, alongside its buttons.
     */
    @BindView(R.id.ll_House_resource_parent)
    LinearLayout ll_House_resource_parent;
    @BindView(R.id.iv_house)
    ImageView iv_house;
    @BindView(R.id.tv_image)
    TextView tv_image;
    @BindView(R.id.tv_house_name)
    TextView tv_house_name;
    @BindView(R.id.tv_house_spec)
    TextView tv_house_spec;
    @BindView(R.id.tv_house_total_price)
    TextView tv_house_total_price;
    @BindView(R.id.tv_house_transaction_total_price)
    TextView tv_house_transaction_total_price;
    @BindView(R.id.tv_house_price_validity)
    TextView tv_house_price_validity;
    @BindView(R.id.tv_plat_discount_price)
    TextView tv_plat_discount_price;
    @BindView(R.id.tv_discount_tip)
    TextView tv_discount_tip;
    @BindView(R.id.tv_house_plat_price_info)
    TextView tv_house_plat_price_info;
    @BindView(R.id.tv_fitment)
    TextView tv_fitment;
    @BindView(R.id.tv_pay_sub)
    TextView tv_pay_sub;
    @BindView(R.id.tv_apply)
    TextView tv_apply;
    //购买七子券
    @BindView(R.id.tv_buy_7z)
    TextView tv_buy_7z;
    //成交
    @BindView(R.id.tv_buy_successed)
    TextView tv_buy_successed;

    /**
     * Root of the developer panel; after each bind exactly one of this and
     * ll_House_resource_parent is VISIBLE.
     */
    @BindView(R.id.ll_House_develop_parent)
    LinearLayout ll_House_develop_parent;
    @BindView(R.id.tv_develp_name)
    TextView tv_develp_name;
    @BindView(R.id.iv_develp_head)
    ImageView iv_develp_head;
    @BindView(R.id.tv_store_name)
    TextView tv_store_name;
    @BindView(R.id.tv_store_num)
    TextView tv_store_num;
    @BindView(R.id.tv_store_service)
    TextView tv_store_service;
    /**
     * Hidden when the star level is blank or not above zero, otherwise set to that whole number.
     */
    @BindView(R.id.rb_store_star)
    RatingBar rb_store_star;
    @BindView(R.id.tv_store_addr)
    TextView tv_store_addr;
    @BindView(R.id.tv_goto_store)
    TextView tv_goto_store;


    /**
     * inflate must contain a view for every bound id, or binding fails on the first missing one.
     */
    public HouseResourceItemViewHolder(View inflate) {
        super(inflate);
        // ButterKnife.bind runs the matching HouseResourceItemViewHolder_ViewBinding, which
        // assigns all the fields above; it must happen before any bind call touches them.
        ButterKnife.bind(this, inflate);
    }

    @Override
    public void onBindViewHolder(HouseItemInfo.ListBean itemInfo, int position, MultiTypeAdapter adapter) {
        // Both roots are set on every bind so a reused holder never shows both panels or neither.
        ll_House_resource_parent.setVisibility(itemInfo.isDevelop()?View.GONE:View.VISIBLE);
        ll_House_develop_parent.setVisibility(itemInfo.isDevelop()?View.VISIBLE:View.GONE);

        if(!itemInfo.isDevelop()){

            ImageLoaderUtil.getImageLoaderInstance().loadImg(adapter.getContext(),itemInfo.getHouse_thumbnail(),iv_house);
            // Name and area are joined with a superscript two, e.g. name "A101" and area "89" give
            // "A101(89m²)".
            tv_house_name.setText(itemInfo.getHouse_name()+"("+itemInfo.getArea()+"m\u00B2)");
            tv_house_spec.setText("朝向 "+itemInfo.getOrientation()+"| 户型 "+itemInfo.getHouse_type_desc());
            tv_house_total_price.setText("现场标价: "+itemInfo.getAverage_price()+"/m\u00B2（"+itemInfo.getPlat_total_price()+"）元");
            tv_house_transaction_total_price.setText("现场成交价: "+itemInfo.getSite_transaction_price()+"/m\u00B2（"+itemInfo.getSite_transaction_total_price()+"）元");
            tv_house_price_validity.setText("价格有效期："+itemInfo.getPrice_validity());
            tv_plat_discount_price.setText("平台贴现："+itemInfo.getPlatform_subsidy()+"元");
            tv_discount_tip.setText(itemInfo.getCoupon_content());
            tv_house_plat_price_info.setText("平台成交价："+itemInfo.getUnit_price()+"元/m\u00B2（"+itemInfo.getTotal_price()+"）元");
            // Each label compares an int flag to 1; any other value, including 0, picks the
            // second, action-style text.
            tv_apply.setText(itemInfo.getUser_is_recognition()==1?"查看认筹":"申请认筹");
            tv_pay_sub.setText(itemInfo.getUser_is_payment()==1?"查看订金":"支付订金");
            tv_buy_7z.setText(itemInfo.getUser_is_buy_coupon()==1?"查看七子券":"购七子券");
            tv_buy_successed.setText(itemInfo.getUser_is_buy_house()==1?"查看成交":"成交");
            // String flags are tested with "1".equals, so a null flag counts as not set and the
            // spec line stays visible.
            tv_house_spec.setVisibility("1".equals(itemInfo.getIs_parking())?View.GONE:View.VISIBLE);

            tv_apply.setVisibility("1".equals(itemInfo.getIs_recognition())?View.VISIBLE:View.GONE);
            tv_pay_sub.setVisibility("1".equals(itemInfo.getIs_payment())?View.VISIBLE:View.GONE);
            // The coupon label appears only if a coupon object exists and its id is non-empty; a
            // null coupon short-circuits before getId.
            tv_buy_7z.setVisibility((itemInfo.getCoupon() != null&&!TextUtils.isEmpty(itemInfo.getCoupon().getId()))?View.VISIBLE:View.GONE);

            // Seven views are registered, including tv_image and tv_fitment, which this method
            // never gives text.
            adapter.addItemListener(ll_House_resource_parent,position,itemInfo);
            adapter.addItemListener(tv_image,position,itemInfo);
            adapter.addItemListener(tv_fitment,position,itemInfo);
            adapter.addItemListener(tv_pay_sub,position,itemInfo);
            adapter.addItemListener(tv_apply,position,itemInfo);
            adapter.addItemListener(tv_buy_7z,position,itemInfo);
            adapter.addItemListener(tv_buy_successed,position,itemInfo);
        }else{
            adapter.addItemListener(ll_House_develop_parent,position,itemInfo);
            adapter.addItemListener(tv_goto_store,position,itemInfo);

            ImageLoaderUtil.getImageLoaderInstance().loadImg(adapter.getContext(),itemInfo.getStore_img(),iv_develp_head);

            tv_develp_name.setText("开发商："+itemInfo.getCompany_name());
            tv_store_name.setText(itemInfo.getStore_name());
            tv_store_num.setText("门店编号："+itemInfo.getStore_id());
            // The empty check runs first so parseInt never sees null or ""; "3" shows three stars,
            // "0" or "-2" hides the bar, and a non-integer such as "3.5" throws
            // NumberFormatException.
            if(TextUtils.isEmpty(itemInfo.getStar_level())||Integer.parseInt(itemInfo.getStar_level())<=0){
                rb_store_star.setVisibility(View.GONE);
            }else{
                // Parsed a second time rather than cached; the int widens to the float that
                // setRating takes.
                rb_store_star.setRating(Integer.parseInt(itemInfo.getStar_level()));
                rb_store_star.setVisibility(View.VISIBLE);
            }
            tv_store_addr.setText("售楼中心："+itemInfo.getAddress_desc());
        }

    }
}
