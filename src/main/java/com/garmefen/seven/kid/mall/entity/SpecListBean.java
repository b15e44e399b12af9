/*
 * Describes one spec variant of a goods item: its spec id, the goods it belongs to, the spec value
 * id and name, its own price and its stock. All six values are strings with no conversion or
 * checks, so callers parse price and stock themselves.
 */
package com.garmefen.seven.kid.mall.entity;

import java.io.Serializable;

public class SpecListBean implements Serializable {

    /**
     * goods_spec_id : 806
     * goods_id : 123
     * sp_value_id : 28
     * sp_value_name : 规格B
     * sp_price : 30.00
     * goods_stock : 55
     */

    private String goods_spec_id;
    private String goods_id;
    private String sp_value_id;
    private String sp_value_name;
    /**
     * sp_price belongs to the variant, separate from any goods-level price; the sample prices spec
     * B at 30.00 on its own record.
     */
    private String sp_price;
    private String goods_stock;

    public String getGoods_spec_id() {
        return goods_spec_id;
    }

    public void setGoods_spec_id(String goods_spec_id) {
        this.goods_spec_id = goods_spec_id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getSp_value_id() {
        return sp_value_id;
    }

    public void setSp_value_id(String sp_value_id) {
        this.sp_value_id = sp_value_id;
    }

    public String getSp_value_name() {
        return sp_value_name;
    }

    public void setSp_value_name(String sp_value_name) {
        this.sp_value_name = sp_value_name;
    }

    public String getSp_price() {
        return sp_price;
    }

    public void setSp_price(String sp_price) {
        this.sp_price = sp_price;
    }

    public String getGoods_stock() {
        return goods_stock;
    }

    public void setGoods_stock(String goods_stock) {
        this.goods_stock = goods_stock;
    }
}
