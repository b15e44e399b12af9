package com.garmefen.seven.kid.mall.entity;

import java.util.List;

/**
 * 活动地区。img is not sent by the server: the screen sets a local drawable id for each slot.
 */
public class ActiveCityInfo {

    private String area_id;
    private String area_name;
    private List<NewAreaInfo> children;
    private int img;

    public String getArea_id() {
        return area_id;
    }

    public String getArea_name() {
        return area_name;
    }

    public List<NewAreaInfo> getChildren() {
        return children;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }
}
