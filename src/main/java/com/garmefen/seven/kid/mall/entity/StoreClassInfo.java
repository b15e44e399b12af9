/*
 * Holds one goods category node with its id, name, level, image and the id of its parent category;
 * it is not Serializable.
 */
package com.garmefen.seven.kid.mall.entity;

public class StoreClassInfo {

    /**
     * gc_id : 1
     * gc_name : 冲调童车
     * gc_parent_id : 0
     * gc_level : 1
     * gc_img :
     */

    private String gc_id;
    private String gc_name;
    /**
     * Points at the parent's gc_id; the sample gives a top-level node parent 0 and level 1, while
     * the child entries in StoreClassListInfo carry the parent id 1 of their enclosing category.
     */
    private String gc_parent_id;
    private String gc_level;
    private String gc_img;

    public String getGc_parent_id() {
        return gc_parent_id;
    }

    public void setGc_parent_id(String gc_parent_id) {
        this.gc_parent_id = gc_parent_id;
    }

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
