/*
 * Serializable holder for one store record: id, number, name, image, url, description, phone and
 * QR code strings plus the int flags is_bind and is_spread. Each field is reached only through its
 * own getter and setter, with no checks or conversion.
 */
package com.garmefen.seven.kid.mall.entity;

import java.io.Serializable;

public class BindStoreInfo implements Serializable {

	private String store_id;
	private String store_no;
	private String store_name;
	/**
	 * Primitive flag that reads 0 until setIs_bind runs, so an unset value cannot be told apart
	 * from an explicit 0; is_spread below behaves the same.
	 */
	private int is_bind;

	private String store_img;
	private String url;
	private String store_describe;
	private String store_phone;

	private int is_spread;

	/**
	 * Reads the qrcode field declared further down; Java fields are visible throughout the class,
	 * so declaration order does not matter here.
	 */
	public String getQrcode() {
		return qrcode;
	}

	public void setQrcode(String qrcode) {
		this.qrcode = qrcode;
	}

	private String qrcode;

	public String getStore_phone() {
		return store_phone;
	}

	public void setStore_phone(String store_phone) {
		this.store_phone = store_phone;
	}

	public int getIs_bind() {
		return is_bind;
	}

	public void setIs_bind(int is_bind) {
		this.is_bind = is_bind;
	}


	public String getStore_describe() {
		return store_describe;
	}

	public void setStore_describe(String store_describe) {
		this.store_describe = store_describe;
	}

	public String getStore_no() {
		return store_no;
	}

	public void setStore_no(String store_no) {
		this.store_no = store_no;
	}

	public String getStore_id() {
		return store_id;
	}

	public void setStore_id(String store_id) {
		this.store_id = store_id;
	}

	public String getStore_name() {
		return store_name;
	}

	public void setStore_name(String store_name) {
		this.store_name = store_name;
	}

	public String getStore_img() {
		return store_img;
	}

	public void setStore_img(String store_img) {
		this.store_img = store_img;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public int getIs_spread() {
		return is_spread;
	}

	public void setIs_spread(int is_spread) {
		this.is_spread = is_spread;
	}
}
