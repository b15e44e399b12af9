package com.garmefen.seven.kid.mall.entity.house;

/**
 * One map marker: an area or a quarter with its house count. latitude and longitude are numeric
 * strings.
 */
public class HouseMapInfo {
    private String id;
    private String area_id;
    private String store_id;
    private String name;
    private String num;
    private String latitude;
    private String longitude;

    public String getId() {
        return id;
    }

    public String getArea_id() {
        return area_id;
    }

    public String getStore_id() {
        return store_id;
    }

    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
