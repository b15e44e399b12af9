package com.garmefen.seven.kid.mall.entity;

import java.io.Serializable;

/**
 * QR code of an order.
 */
public class OrderEwmInfo implements Serializable {
    private String qrcode_url;

    public String getQrcode_url() {
        return qrcode_url;
    }
}
