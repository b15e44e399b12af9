/*
 * Voucher callbacks: the upload result string, and the file path of the cropped image.
 */
package com.garmefen.seven.kid.mall.view;

public interface ISubmitPayVoucherView extends IBaseInterfacesView {
    void updateVoucherSucceed(String resultStr);
    void setAfterCropAvatarBitmap(String filePath); // 拍照或选图后裁剪图片存储路径回调

}
