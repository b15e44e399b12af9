/*
 * Describes a live broadcast with its id and title, its start, scheduled stop and manual stop
 * times, and type, state and creation-mode codes. It also holds a purchase count, a reward total,
 * a recycle-bin flag, page and image URLs and a list of guests. It is a plain holder with a getter
 * and setter per field and no logic, so each numeric code means whatever the code that fills it
 * intends.
 */
package com.garmefen.seven.kid.mall.entity;

import java.util.List;

/**
 * 直播信息
 */
public class AliveInfo {

    private String id;
    /**
     * The stop and start times are strings. Nothing here parses them or checks their order.
     */
    private String alive_manual_stop_at;
    private String alive_stop_at;
    private String title;

    /**
     * alive_type, alive_state and create_mode default to 0 when unset and are not interpreted in
     * this class.
     */
    private int alive_type;
    private int purchase_count;
    //直播打赏总额
    private String reward_sum;
    //0没有处于回收站 1处于回收站
    private int recycle_bin_state;
    private String alive_start_at;
    private int alive_state;


    private String page_url;

    private int create_mode;

    private String img_url;
    /**
     * Stays null until it is set, so readers must handle a missing list.
     */
    private List<GuestInfo> guest_list;

    /**
     * Returns the stored list itself, so changes made through it are changes to this object.
     */
    public List<GuestInfo> getGuest_list() {
        return guest_list;
    }

    public void setGuest_list(List<GuestInfo> guest_list) {
        this.guest_list = guest_list;
    }



    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAlive_manual_stop_at() {
        return alive_manual_stop_at;
    }

    public void setAlive_manual_stop_at(String alive_manual_stop_at) {
        this.alive_manual_stop_at = alive_manual_stop_at;
    }

    public String getAlive_stop_at() {
        return alive_stop_at;
    }

    public void setAlive_stop_at(String alive_stop_at) {
        this.alive_stop_at = alive_stop_at;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getAlive_type() {
        return alive_type;
    }

    public void setAlive_type(int alive_type) {
        this.alive_type = alive_type;
    }

    public int getPurchase_count() {
        return purchase_count;
    }

    public void setPurchase_count(int purchase_count) {
        this.purchase_count = purchase_count;
    }

    public String getReward_sum() {
        return reward_sum;
    }

    public void setReward_sum(String reward_sum) {
        this.reward_sum = reward_sum;
    }

    public int getRecycle_bin_state() {
        return recycle_bin_state;
    }

    public void setRecycle_bin_state(int recycle_bin_state) {
        this.recycle_bin_state = recycle_bin_state;
    }

    public String getAlive_start_at() {
        return alive_start_at;
    }

    public void setAlive_start_at(String alive_start_at) {
        this.alive_start_at = alive_start_at;
    }

    public int getAlive_state() {
        return alive_state;
    }

    public void setAlive_state(int alive_state) {
        this.alive_state = alive_state;
    }

    public String getPage_url() {
        return page_url;
    }

    public void setPage_url(String page_url) {
        this.page_url = page_url;
    }

    public int getCreate_mode() {
        return create_mode;
    }

    public void setCreate_mode(int create_mode) {
        this.create_mode = create_mode;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }


}
