/*
 * Describes a category tree node whose child list holds nodes of the same class, so the nesting
 * depth follows the data. type(TypeFactory) also passes gc_level, which lets the factory choose a
 * layout per level. select is a local UI flag set by the screen.
 */
package com.garmefen.seven.kid.mall.entity;

import com.garmefen.seven.kid.mall.interfaces.TypeFactory;
import com.garmefen.seven.kid.mall.interfaces.Visitable;

import java.io.Serializable;
import java.util.List;

/**
 * 商品分类。A top-level class has gc_level "1" and is shown in the left list; its children use the
 * right-hand layout.
 */
public class CategoryInfo implements Serializable, Visitable {

    private String gc_id;
    private String gc_name;
    private String gc_img;
    /**
     * Has no getter and is read only through type(TypeFactory).
     */
    private String gc_level;
    private String web_url;
    private List<CategoryInfo> child;
    /**
     * Not in the reply, so it starts false after parsing.
     */
    private boolean select;

    public String getGc_id() {
        return gc_id;
    }

    public String getGc_name() {
        return gc_name;
    }

    public String getGc_img() {
        return gc_img;
    }

    public String getWeb_url() {
        return web_url;
    }

    public List<CategoryInfo> getChild() {
        return child;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    @Override
    public int type(TypeFactory typeFactory) {
        // If the reply omits gc_level, null is what reaches the factory.
        return typeFactory.type(this, gc_level);
    }
}
