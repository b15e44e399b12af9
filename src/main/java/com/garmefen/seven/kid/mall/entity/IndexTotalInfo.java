/*
 * Gathers the home page pieces in one object: skin and welcome text, a url set, banners, menu
 * entries, news, an advert block, bound stores and a fish-store list, every one read-only through
 * its getter.
 */
package com.garmefen.seven.kid.mall.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Everything the home page shows from one request. Any part the server leaves out stays null, so
 * callers check each list before use.
 */
public class IndexTotalInfo implements Serializable {
    private String skin;
    private String welcomeSpeech;
    private URLInfo url;
    private List<BannerInfo> bannerList;
    private List<MenuInfo> menuList;
    private List<TopNewsInfo> newsList;
    /**
     * advList holds one HomePicInfo object, not a List, so callers null-check it once instead of
     * iterating it.
     */
    private HomePicInfo advList;
    private List<BindStoreInfo> bindStore;
    private List<FishStoreInfo> fishStoreList;

    public String getSkin() {
        return skin;
    }

    public String getWelcomeSpeech() {
        return welcomeSpeech;
    }

    public URLInfo getUrl() {
        return url;
    }

    public List<BannerInfo> getBannerList() {
        return bannerList;
    }

    public List<MenuInfo> getMenuList() {
        return menuList;
    }

    public List<TopNewsInfo> getNewsList() {
        return newsList;
    }

    public HomePicInfo getAdvList() {
        return advList;
    }

    public List<BindStoreInfo> getBindStore() {
        return bindStore;
    }

    public List<FishStoreInfo> getFishStoreList() {
        return fishStoreList;
    }
}
