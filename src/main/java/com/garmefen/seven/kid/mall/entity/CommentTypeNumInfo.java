package com.garmefen.seven.kid.mall.entity;

/**
 * Holds five comment tallies named bad, good, image, total and zhong_comment, each as a string.
 * Unlike CommentInfo, it does not implement Serializable.
 */
public class CommentTypeNumInfo {

	private String bad_comment;
	private String good_comment;
	private String image_comment;
	/**
	 * total_comment is a separate field, not computed from the other four, so nothing keeps it
	 * equal to their sum.
	 */
	private String total_comment;
	private String zhong_comment;

	public String getBad_comment() {
		return bad_comment;
	}

	public void setBad_comment(String bad_comment) {
		this.bad_comment = bad_comment;
	}

	public String getGood_comment() {
		return good_comment;
	}

	public void setGood_comment(String good_comment) {
		this.good_comment = good_comment;
	}

	public String getImage_comment() {
		return image_comment;
	}

	public void setImage_comment(String image_comment) {
		this.image_comment = image_comment;
	}

	public String getTotal_comment() {
		return total_comment;
	}

	public void setTotal_comment(String total_comment) {
		this.total_comment = total_comment;
	}

	public String getZhong_comment() {
		return zhong_comment;
	}

	public void setZhong_comment(String zhong_comment) {
		this.zhong_comment = zhong_comment;
	}
}
