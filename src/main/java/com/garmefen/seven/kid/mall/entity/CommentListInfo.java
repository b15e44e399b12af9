package com.garmefen.seven.kid.mall.entity;

import com.garmefen.seven.kid.mall.interfaces.TypeFactory;
import com.garmefen.seven.kid.mall.interfaces.Visitable;

import java.io.Serializable;
import java.util.List;

/**
 * 商品评价。
 */
public class CommentListInfo implements Serializable, Visitable {

    private String comment_star;
    private String comment_message;
    private String comment_time;
    private String member_nickname;
    private String member_avatar;
    private List<String> comment_imgs;

    public String getComment_star() {
        return comment_star;
    }

    public void setComment_star(String comment_star) {
        this.comment_star = comment_star;
    }

    public String getComment_message() {
        return comment_message;
    }

    public void setComment_message(String comment_message) {
        this.comment_message = comment_message;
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

    public List<String> getComment_imgs() {
        return comment_imgs;
    }

    public void setComment_imgs(List<String> comment_imgs) {
        this.comment_imgs = comment_imgs;
    }

    @Override
    public int type(TypeFactory typeFactory) {
        return typeFactory.type(this);
    }
}
