package com.garmefen.seven.kid.mall.entity;

/**
 * Plain holder of three *_url strings, a title and an int state, with getters and setters; it does
 * not implement Serializable.
 */
public class HongbaoInfo {
	private String shop_url;
	private String vote_url;
	private String explain_url;
	private String title;
	/**
	 * state reads 0 until setState runs, and no range is enforced.
	 */
	private int state;


	public String getShop_url() {
		return shop_url;
	}

	public void setShop_url(String shop_url) {
		this.shop_url = shop_url;
	}

	public String getVote_url() {
		return vote_url;
	}

	public void setVote_url(String vote_url) {
		this.vote_url = vote_url;
	}


	public String getExplain_url() {
		return explain_url;
	}

	public void setExplain_url(String explain_url) {
		this.explain_url = explain_url;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}
}
