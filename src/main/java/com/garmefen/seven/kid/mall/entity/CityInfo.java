/*
 * Holds a city's id, name and coordinates. Longitude and latitude are strings and must be parsed
 * before any distance math.
 */
package com.garmefen.seven.kid.mall.entity;

/**
 * 城市。
 */
public class CityInfo {

    private String area_id;
    private String area_name;
    private String longitude;
    private String latitude;

    public String getArea_id() {
        return area_id;
    }

    public String getArea_name() {
        return area_name;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }
}
