package com.garmefen.seven.kid.mall.model;

/**
 * 在线客服
 */
public class CustomerServiceModel extends BaseModel {
}
