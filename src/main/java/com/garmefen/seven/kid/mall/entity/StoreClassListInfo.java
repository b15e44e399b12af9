/*
 * Holds a top-level category with its direct subcategories, a two-level tree whose child entries
 * are StoreClassInfo nodes. Unlike StoreClassInfo it has no parent id field, so its place in the
 * nesting, not a field, marks it as top level.
 */
package com.garmefen.seven.kid.mall.entity;

import java.util.List;

public class StoreClassListInfo {

    /**
     * gc_id : 1
     * gc_name : 冲调童车
     * child : [{"gc_id":"7","gc_name":"雅童","gc_parent_id":"1"},{"gc_id":"6","gc_name":"婴儿床","gc_parent_id":"1"},{"gc_id":"28","gc_name":"助老车","gc_parent_id":"1"},{"gc_id":"29","gc_name":"助行架","gc_parent_id":"1"},{"gc_id":"19","gc_name":"学步车","gc_parent_id":"1"}]
     */

    private String gc_id;
    private String gc_name;
    private String gc_level;
    private String gc_img;
    /**
     * child reads null until setChild runs; in the sample each child's gc_parent_id matches this
     * object's gc_id of 1, but no code here enforces that.
     */
    private List<StoreClassInfo> child;

    public String getGc_level() {
        return gc_level;
    }

    public void setGc_level(String gc_level) {
        this.gc_level = gc_level;
    }

    public String getGc_img() {
        return gc_img;
    }

    public void setGc_img(String gc_img) {
        this.gc_img = gc_img;
    }

    public List<StoreClassInfo> getChild() {
        return child;
    }

    public void setChild(List<StoreClassInfo> child) {
        this.child = child;
    }

    public String getGc_id() {
        return gc_id;
    }

    public void setGc_id(String gc_id) {
        this.gc_id = gc_id;
    }

    public String getGc_name() {
        return gc_name;
    }

    public void setGc_name(String gc_name) {
        this.gc_name = gc_name;
    }

}
