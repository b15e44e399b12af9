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
    private HomePicInfo advList;
    private List<BindStoreInfo> bindStore;
    private List<FishStoreInfo> fishStoreList;

    public String getSkin() {
        return skin;
    }

    public void setSkin(String skin) {
        this.skin = skin;
    }

    public String getWelcomeSpeech() {
        return welcomeSpeech;
    }

    public void setWelcomeSpeech(String welcomeSpeech) {
        this.welcomeSpeech = welcomeSpeech;
    }

    public URLInfo getUrl() {
        return url;
    }

    public void setUrl(URLInfo url) {
        this.url = url;
    }

    public List<BannerInfo> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<BannerInfo> bannerList) {
        this.bannerList = bannerList;
    }

    public List<MenuInfo> getMenuList() {
        return menuList;
    }

    public void setMenuList(List<MenuInfo> menuList) {
        this.menuList = menuList;
    }

    public List<TopNewsInfo> getNewsList() {
        return newsList;
    }

    public void setNewsList(List<TopNewsInfo> newsList) {
        this.newsList = newsList;
    }

    public HomePicInfo getAdvList() {
        return advList;
    }

    public void setAdvList(HomePicInfo advList) {
        this.advList = advList;
    }

    public List<BindStoreInfo> getBindStore() {
        return bindStore;
    }

    public void setBindStore(List<BindStoreInfo> bindStore) {
        this.bindStore = bindStore;
    }

    public List<FishStoreInfo> getFishStoreList() {
        return fishStoreList;
    }

    public void setFishStoreList(List<FishStoreInfo> fishStoreList) {
        this.fishStoreList = fishStoreList;
    }
}
