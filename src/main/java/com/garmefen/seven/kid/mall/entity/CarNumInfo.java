package com.garmefen.seven.kid.mall.entity;

/**
 * 购物车数量。
 */
public class CarNumInfo {

    private int cart_num;
    private String cartNum;

    public int getCart_num() {
        return cart_num;
    }

    public void setCart_num(int cart_num) {
        this.cart_num = cart_num;
    }

    public String getCartNum() {
        return cartNum;
    }

    public void setCartNum(String cartNum) {
        this.cartNum = cartNum;
    }
}
