/*
 * Describes one brand row in an indexed brand list. It inherits the index letter from IndexInfo
 * and adds display data. Because of the local type field, letter header rows can share the class
 * with real brands. type(TypeFactory) routes the object to the factory's BrandInfo overload.
 */
package com.garmefen.seven.kid.mall.entity;

import com.garmefen.seven.kid.mall.interfaces.TypeFactory;
import com.garmefen.seven.kid.mall.interfaces.Visitable;

/**
 * 品牌。zimu (the index letter) comes from IndexInfo. type is local: 1001 marks a letter header row
 * added by the adapter.
 */
public class BrandInfo extends IndexInfo implements Visitable {

    private String brand_name;
    private String logo;
    private String place;
    private String description;
    private String web_url;
    /**
     * Parsed brands leave this at its default of 0. Only setType changes it.
     */
    private int type;

    public String getBrand_name() {
        return brand_name;
    }

    public String getLogo() {
        return logo;
    }

    public String getPlace() {
        return place;
    }

    public String getDescription() {
        return description;
    }

    public String getWeb_url() {
        return web_url;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int type(TypeFactory typeFactory) {
        return typeFactory.type(this);
    }
}
