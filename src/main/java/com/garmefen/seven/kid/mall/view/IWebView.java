/*
 * Single callback that delivers the result of an image upload made from a web page.
 */
package com.garmefen.seven.kid.mall.view;

import com.garmefen.seven.kid.mall.entity.UploadPicInfo;

public interface IWebView extends IBaseInterfacesView {
    void uploadImgSuccess(UploadPicInfo uploadPicInfo); // 上传H5图片
}
