/*
 * Serializable and Visitable bean for a menu entry: id, title, link, picture, hot_img,
 * permissions, info text and url_type. Its getters and setters store and return values as given.
 * The type method hands this instance to a TypeFactory, so the overload chosen for MenuInfo
 * supplies its int type.
 */
package com.garmefen.seven.kid.mall.entity;

import com.garmefen.seven.kid.mall.interfaces.TypeFactory;
import com.garmefen.seven.kid.mall.interfaces.Visitable;

import java.io.Serializable;

public class MenuInfo  implements Serializable, Visitable {
    public String getUrl_type() {
        return url_type;
    }

    public void setUrl_type(String url_type) {
        this.url_type = url_type;
    }

    private String im_id;
    private String im_title;
    private String im_url;

    public String getIm_id() {
        return im_id;
    }

    public void setIm_id(String im_id) {
        this.im_id = im_id;
    }

    public String getIm_title() {
        return im_title;
    }

    public void setIm_title(String im_title) {
        this.im_title = im_title;
    }

    public String getIm_url() {
        return im_url;
    }

    public void setIm_url(String im_url) {
        this.im_url = im_url;
    }

    public String getIm_pic() {
        return im_pic;
    }

    public void setIm_pic(String im_pic) {
        this.im_pic = im_pic;
    }

    public String getHot_img() {
        return hot_img;
    }

    public void setHot_img(String hot_img) {
        this.hot_img = hot_img;
    }

    public String getPermissions() {
        return permissions;
    }

    public void setPermissions(String permissions) {
        this.permissions = permissions;
    }

    private String im_pic;
    /**
     * The only field with an initialiser: url_type starts as an empty string, while the others
     * start null.
     */
    private String url_type = "";
    private String hot_img;
    private String permissions;
    private String info;

    /**
     * The static type MenuInfo of the argument selects the TypeFactory.type overload at compile
     * time; a null factory throws NullPointerException.
     */
    @Override
    public int type(TypeFactory typeFactory) {
        return typeFactory.type(this);
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
