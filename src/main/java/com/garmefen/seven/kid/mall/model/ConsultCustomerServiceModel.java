package com.garmefen.seven.kid.mall.model;

/**
 * 咨询客服
 */
public class ConsultCustomerServiceModel extends BaseModel {
}
