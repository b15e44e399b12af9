/*
 * Groups shopping-cart goods under one supplier name, with counts and amounts for all items and
 * for the selected items kept as strings. Through Visitable, a TypeFactory can assign the group
 * its own type number.
 */
package com.garmefen.seven.kid.mall.entity;

import com.garmefen.seven.kid.mall.interfaces.TypeFactory;
import com.garmefen.seven.kid.mall.interfaces.Visitable;

import java.io.Serializable;
import java.util.List;

public class ShopCartSupplierInfo implements Serializable,Visitable {
    //厂家名称
    private String supplierName;

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    /** 总数量 */
    private String cAllNum;
    /** 总金额 */
    private String cAllPrice;
    /** 选中数量 */
    private String sAllNum;
    /** 选中金额 */
    private String sAllPrice;


    /**
     * Goods lines are nested two deep, as a list of lists of ShopCartInfo.GoodsListBean; nothing
     * here recomputes the four totals from it, so whoever edits the lists must reset those strings
     * too.
     */
    private List<List<ShopCartInfo.GoodsListBean>> goodsListBeens;

    public String getcAllNum() {
        return cAllNum;
    }
    public void setcAllNum(String cAllNum) {
        this.cAllNum = cAllNum;
    }
    public String getcAllPrice() {
        return cAllPrice;
    }
    public void setcAllPrice(String cAllPrice) {
        this.cAllPrice = cAllPrice;
    }

    public String getsAllNum() {
        return sAllNum;
    }
    public void setsAllNum(String sAllNum) {
        this.sAllNum = sAllNum;
    }
    public String getsAllPrice() {
        return sAllPrice;
    }
    public void setsAllPrice(String sAllPrice) {
        this.sAllPrice = sAllPrice;
    }

    public List<List<ShopCartInfo.GoodsListBean>> getGoodsListBeens() {
        return goodsListBeens;
    }

    public void setGoodsListBeens(List<List<ShopCartInfo.GoodsListBean>> goodsListBeens) {
        this.goodsListBeens = goodsListBeens;
    }

    @Override
    public int type(TypeFactory typeFactory) {
        // Resolves to the TypeFactory overload for ShopCartSupplierInfo, so the factory chooses
        // the number.
        return typeFactory.type(this);
    }
}
