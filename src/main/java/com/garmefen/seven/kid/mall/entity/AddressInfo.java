/*
 * Carries one delivery address between screens and serves as a row in address lists. Every field
 * except address_id has a setter, so an edit screen can change a copy that keeps the id it came
 * with. type(TypeFactory) hands the object to the factory's AddressInfo overload, which picks the
 * row's view type.
 */
package com.garmefen.seven.kid.mall.entity;

import com.garmefen.seven.kid.mall.interfaces.TypeFactory;
import com.garmefen.seven.kid.mall.interfaces.Visitable;

import java.io.Serializable;

/**
 * 收货地址。Passed between screens as a Serializable extra. address_id is 0 for an address not yet
 * saved.
 */
public class AddressInfo implements Serializable, Visitable {

    /**
     * Has no setter, so its value comes only from parsing or deserialization.
     */
    private int address_id;
    private String true_name;
    private String mob_phone;
    /**
     * area_id and area_info are separate fields with separate setters, so a caller that changes
     * the region should set both to keep them matching.
     */
    private String area_id;
    private String area_info;
    private String address;
    private String is_default;// 是否默认地址 "1"是 "0"否
    private String set_type;

    public int getAddress_id() {
        return address_id;
    }

    public String getTrue_name() {
        return true_name;
    }

    public void setTrue_name(String true_name) {
        this.true_name = true_name;
    }

    public String getMob_phone() {
        return mob_phone;
    }

    public void setMob_phone(String mob_phone) {
        this.mob_phone = mob_phone;
    }

    public String getArea_id() {
        return area_id;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public String getArea_info() {
        return area_info;
    }

    public void setArea_info(String area_info) {
        this.area_info = area_info;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getIs_default() {
        return is_default;
    }

    public void setIs_default(String is_default) {
        this.is_default = is_default;
    }

    public String getSet_type() {
        return set_type;
    }

    public void setSet_type(String set_type) {
        this.set_type = set_type;
    }

    @Override
    public int type(TypeFactory typeFactory) {
        // Passing this selects the factory's AddressInfo overload at compile time, which is the
        // visitor half of the row typing.
        return typeFactory.type(this);
    }
}
