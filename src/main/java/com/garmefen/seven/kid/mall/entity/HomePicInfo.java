/*
 * Serializable container for picture blocks: lists of InsideBean_Industry, InsideBean_AD and
 * InsideBean_BK, one list of InsideBean (rxq) and eight single InsideBean fields, each with plain
 * accessors. InsideBean carries position, title, image, url and url-type strings and is Visitable
 * for a TypeFactory.
 */
package com.garmefen.seven.kid.mall.entity;

import com.garmefen.seven.kid.mall.interfaces.TypeFactory;
import com.garmefen.seven.kid.mall.interfaces.Visitable;

import java.io.Serializable;
import java.util.List;

/**
 * Only the nested InsideBean implements Visitable; the outer class is Serializable alone, so it is
 * not itself typed by a TypeFactory.
 */
public class HomePicInfo implements Serializable {
	private List<InsideBean_Industry> cylm_list;
	private List<InsideBean_AD> wbgg;

	private List<InsideBean_BK> bkq;
	/**
	 * rxq is the only list of InsideBean; the eight fields below each hold one InsideBean, and any
	 * of them is null until set.
	 */
	private List<InsideBean> rxq;

	private InsideBean mszq;
	private InsideBean xnnfcp;
	private InsideBean lfyzq;
	private InsideBean yyq;
	private InsideBean zxq;
	private InsideBean yxq;
	private InsideBean yylbq;
	private InsideBean tyzq;

	public List<InsideBean_Industry> getCylm_list() {
		return cylm_list;
	}

	public void setCylm_list(List<InsideBean_Industry> cylm_list) {
		this.cylm_list = cylm_list;
	}

	public List<InsideBean_AD> getWbgg() {
		return wbgg;
	}

	public void setWbgg(List<InsideBean_AD> wbgg) {
		this.wbgg = wbgg;
	}

	public List<InsideBean_BK> getBkq() {
		return bkq;
	}

	public void setBkq(List<InsideBean_BK> bkq) {
		this.bkq = bkq;
	}

	public InsideBean getMszq() {
		return mszq;
	}

	public void setMszq(InsideBean mszq) {
		this.mszq = mszq;
	}

	public InsideBean getXnnfcp() {
		return xnnfcp;
	}

	public void setXnnfcp(InsideBean xnnfcp) {
		this.xnnfcp = xnnfcp;
	}

	public InsideBean getLfyzq() {
		return lfyzq;
	}

	public void setLfyzq(InsideBean lfyzq) {
		this.lfyzq = lfyzq;
	}

	public InsideBean getYyq() {
		return yyq;
	}

	public void setYyq(InsideBean yyq) {
		this.yyq = yyq;
	}

	public InsideBean getZxq() {
		return zxq;
	}

	public void setZxq(InsideBean zxq) {
		this.zxq = zxq;
	}

	public InsideBean getYxq() {
		return yxq;
	}

	public void setYxq(InsideBean yxq) {
		this.yxq = yxq;
	}

	public List<InsideBean> getRxq() {
		return rxq;
	}

	public void setRxq(List<InsideBean> rxq) {
		this.rxq = rxq;
	}

	public InsideBean getYylbq() {
		return yylbq;
	}

	public void setYylbq(InsideBean yylbq) {
		this.yylbq = yylbq;
	}

	public InsideBean getTyzq() {
		return tyzq;
	}

	public void setTyzq(InsideBean tyzq) {
		this.tyzq = tyzq;
	}


	/**
	 * Being static nested, it holds no reference to an enclosing HomePicInfo, so instances can be
	 * created, serialized and dispatched on their own.
	 */
	public static class InsideBean implements Serializable, Visitable {
		private String ad_position;
		private String ad_title;
		private String ad_img;
		private String ad_url;
		/**
		 * url_type is a string kept beside ad_url; nothing here checks the two against each other.
		 */
		private String url_type;

		public String getUrl_type() {
			return url_type;
		}

		public void setUrl_type(String url_type) {
			this.url_type = url_type;
		}

		public String getAd_title() {
			return ad_title;
		}

		public void setAd_title(String ad_title) {
			this.ad_title = ad_title;
		}

		public String getAd_img() {
			return ad_img;
		}

		public void setAd_img(String ad_img) {
			this.ad_img = ad_img;
		}

		public String getAd_url() {
			return ad_url;
		}

		public void setAd_url(String ad_url) {
			this.ad_url = ad_url;
		}

		public String getAd_position() {
			return ad_position;
		}

		public void setAd_position(String ad_position) {
			this.ad_position = ad_position;
		}

		@Override
		public int type(TypeFactory typeFactory) {
			// The static type InsideBean selects the factory overload for this nested class.
			return typeFactory.type(this);
		}
	}


}
