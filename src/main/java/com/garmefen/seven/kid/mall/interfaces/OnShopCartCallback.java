/*
 * Cart callbacks; addToShopCart passes all its ids and the count as strings.
 */
package com.garmefen.seven.kid.mall.interfaces;

public interface OnShopCartCallback {
    void rightOffPurchase(Integer cartItemId, int sourceId);

    void addToShopCart(String goodsId, String goodsBranchId, String goodsCount,String inEventId);

}
