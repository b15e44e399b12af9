/*
 * Serializable bean holding a single string, cart_str, which is null until set.
 */
package com.garmefen.seven.kid.mall.entity;

import java.io.Serializable;

public class OrderAgainInfo implements Serializable {

    private String cart_str;

    public String getCart_str() {
        return cart_str;
    }

    public void setCart_str(String cart_str) {
        this.cart_str = cart_str;
    }
}
