/*
 * Serializable holder for one comment: message, member name, star rating, anonymity flag, time,
 * nickname and avatar. All are stored as strings with plain getters and setters and no validation.
 */
package com.garmefen.seven.kid.mall.entity;

import java.io.Serializable;

public class CommentInfo implements Serializable {



	private String comment_message;
	private String comment_member_name;
    /**
     * The star rating, and below it the anonymity flag and time, are strings, so any numeric or
     * boolean use needs parsing by the caller, and each stays null until its setter runs.
     */
    private String comment_star;
	private String is_anonymous;
	private String comment_time;
	private String member_nickname;
	private String member_avatar;

	public String getComment_message() {
		return comment_message;
	}

	public void setComment_message(String comment_message) {
		this.comment_message = comment_message;
	}

	public String getComment_member_name() {
		return comment_member_name;
	}

	public void setComment_member_name(String comment_member_name) {
		this.comment_member_name = comment_member_name;
	}

	public String getComment_star() {
		return comment_star;
	}

	public void setComment_star(String comment_star) {
		this.comment_star = comment_star;
	}

	public String getIs_anonymous() {
		return is_anonymous;
	}

	public void setIs_anonymous(String is_anonymous) {
		this.is_anonymous = is_anonymous;
	}

	public String getComment_time() {
		return comment_time;
	}

	public void setComment_time(String comment_time) {
		this.comment_time = comment_time;
	}

	public String getMember_nickname() {
		return member_nickname;
	}

	public void setMember_nickname(String member_nickname) {
		this.member_nickname = member_nickname;
	}

	public String getMember_avatar() {
		return member_avatar;
	}

	public void setMember_avatar(String member_avatar) {
		this.member_avatar = member_avatar;
	}
}
