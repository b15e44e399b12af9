package com.garmefen.seven.kid.mall.entity;

/**
 * Store QR code data; qr_code is the image address loaded as given.
 */
public class QrCodeInfo {
    private String qr_code;

    public String getQr_code() {
        return qr_code;
    }
}
