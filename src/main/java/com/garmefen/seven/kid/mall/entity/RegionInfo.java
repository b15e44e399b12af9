package com.garmefen.seven.kid.mall.entity;

import java.io.Serializable;

/**
 * Holds one region entry: a display name plus two integer codes, img and province_id.
 */
public class RegionInfo implements Serializable {

    /**
     * v_name : 北京市
     * img : 110000
     * province_id : 110000
     */

    private String v_name;
    /**
     * Both codes are ints, so an unset one reads as 0; the sample above gives the two the same
     * value, but nothing here ties them together.
     */
    private int img;
    private int province_id;

    public String getV_name() {
        return v_name;
    }

    public void setV_name(String v_name) {
        this.v_name = v_name;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public int getProvince_id() {
        return province_id;
    }

    public void setProvince_id(int province_id) {
        this.province_id = province_id;
    }
}
