/*
 * Describes one collected goods item used as a list row. Its select flag lets edit mode mark rows
 * on the items themselves rather than in a separate set of ids. type(TypeFactory) picks the row
 * layout.
 */
package com.garmefen.seven.kid.mall.entity;

import com.garmefen.seven.kid.mall.interfaces.TypeFactory;
import com.garmefen.seven.kid.mall.interfaces.Visitable;

/**
 * 收藏的商品。select is local UI state for edit mode.
 */
public class CollectionListBean implements Visitable {

    private String goods_id;
    private String goods_name;
    private String goods_img;
    private String goods_price;
    /**
     * Starts false for freshly parsed items, so a newly loaded page shows nothing selected.
     */
    private boolean select;

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    @Override
    public int type(TypeFactory typeFactory) {
        // Passes this, so the factory's CollectionListBean overload is chosen.
        return typeFactory.type(this);
    }
}
