/*
 * Holds a subject title and a banner list parsed from the activity page reply; both getters return
 * the stored fields.
 */
package com.garmefen.seven.kid.mall.entity;

import java.util.List;

/**
 * 活动专题页信息：标题和轮播图。
 */
public class ActivitiesInfo {

    private String subject;
    private List<BannerInfo> banner_list;

    public String getSubject() {
        return subject;
    }

    public List<BannerInfo> getBanner_list() {
        return banner_list;
    }
}
