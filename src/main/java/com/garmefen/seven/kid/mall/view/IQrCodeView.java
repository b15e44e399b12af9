/*
 * Single callback that delivers a store's QR code data.
 */
package com.garmefen.seven.kid.mall.view;

import com.garmefen.seven.kid.mall.entity.QrCodeInfo;

public interface IQrCodeView extends IBaseInterfacesView{
    void getQrCodeSucceed(QrCodeInfo qrCodeInfo);   // 获得店铺二维码
}
