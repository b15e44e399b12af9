/*
 * Describes one goods review: its star text, message, time, reviewer name and avatar, and its
 * image URLs. It is Serializable and also Visitable, so a review list adapter picks the row layout
 * through TypeFactory.
 */
package com.garmefen.seven.kid.mall.entity;

import com.garmefen.seven.kid.mall.interfaces.TypeFactory;
import com.garmefen.seven.kid.mall.interfaces.Visitable;

import java.io.Serializable;
import java.util.List;

/**
 * 商品评价。
 */
public class CommentListInfo implements Serializable, Visitable {

    /**
     * A string, so it must be parsed before being used as a numeric rating.
     */
    private String comment_star;
    private String comment_message;
    private String comment_time;
    private String member_nickname;
    private String member_avatar;
    /**
     * Null when the reply omits images, so callers must check before iterating.
     */
    private List<String> comment_imgs;

    public String getComment_star() {
        return comment_star;
    }

    public String getComment_message() {
        return comment_message;
    }

    public String getComment_time() {
        return comment_time;
    }

    public String getMember_nickname() {
        return member_nickname;
    }

    public String getMember_avatar() {
        return member_avatar;
    }

    public List<String> getComment_imgs() {
        return comment_imgs;
    }

    @Override
    public int type(TypeFactory typeFactory) {
        return typeFactory.type(this);
    }
}
