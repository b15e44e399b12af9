/*
 * Holds one batch price entry: a price, a number and a goods spec id, each kept as a string with a
 * getter and setter. It implements Serializable.
 */
package com.garmefen.seven.kid.mall.entity;

import java.io.Serializable;

public class BatchInfoBean implements Serializable {
	private String batch_price;
	private String number;
	private String goods_spec_id;

	public String getBatch_price() {
		return batch_price;
	}

	public void setBatch_price(String batch_price) {
		this.batch_price = batch_price;
	}

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public String getGoods_spec_id() {
		return goods_spec_id;
	}

	public void setGoods_spec_id(String goods_spec_id) {
		this.goods_spec_id = goods_spec_id;
	}
}
