package com.garmefen.seven.kid.mall.entity;

/**
 * Result of an image upload: the address of the stored picture.
 */
public class UploadPicInfo {
    private String picUrl;

    public String getPicUrl() {
        return picUrl;
    }
}
