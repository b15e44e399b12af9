/*
 * Holds the cart count in two fields, the int cart_num and the string cartNum, each read by its
 * own getter.
 */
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

    public String getCartNum() {
        return cartNum;
    }
}
