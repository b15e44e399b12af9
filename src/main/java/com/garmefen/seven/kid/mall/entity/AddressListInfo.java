/*
 * Wraps the address list reply; getList returns the parsed list, possibly null.
 */
package com.garmefen.seven.kid.mall.entity;

import java.util.List;

/**
 * 地址列表接口返回。
 */
public class AddressListInfo {
    private List<AddressInfo> list;

    public List<AddressInfo> getList() {
        return list;
    }
}
