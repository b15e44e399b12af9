package com.garmefen.seven.kid.mall.entity;

/**
 * 地址列表接口返回。
 */
public class AddressListInfo {
}
