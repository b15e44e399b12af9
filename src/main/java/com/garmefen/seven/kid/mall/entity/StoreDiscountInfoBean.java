package com.garmefen.seven.kid.mall.entity;

import com.garmefen.seven.kid.mall.interfaces.TypeFactory;
import com.garmefen.seven.kid.mall.interfaces.Visitable;

import java.io.Serializable;

/**
 * One discount line of a store. type "0" and other values choose the label style; type_txt and info
 * are shown as given.
 */
public class StoreDiscountInfoBean implements Serializable, Visitable {
    private String type;
    private String type_txt;
    private String info;

    public String getType() {
        return type;
    }

    public String getType_txt() {
        return type_txt;
    }

    public String getInfo() {
        return info;
    }

    @Override
    public int type(TypeFactory typeFactory) {
        return typeFactory.type(this);
    }
}
