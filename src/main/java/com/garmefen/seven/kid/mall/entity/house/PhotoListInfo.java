/*
 * Serializable holder for photo tabs, where each PhotoInfo pairs a tab name with its photo
 * addresses and selectedPosition picks the tab opened first. Both classes implement Serializable,
 * so the whole object can be serialized in one piece, provided the lists assigned to it are
 * serializable themselves.
 */
package com.garmefen.seven.kid.mall.entity.house;

import java.io.Serializable;
import java.util.List;

/**
 * Photo tabs passed to the photo list screen; selectedPosition is the tab opened first.
 */
public class PhotoListInfo implements Serializable {
    /**
     * Index into photoInfoList; only a setter is shown, and nothing here checks the value against
     * the list size.
     */
    private int selectedPosition;
    private List<PhotoInfo> photoInfoList;

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public List<PhotoInfo> getPhotoInfoList() {
        return photoInfoList;
    }

    public void setPhotoInfoList(List<PhotoInfo> photoInfoList) {
        this.photoInfoList = photoInfoList;
    }

    /**
     * One tab: its name and photo addresses.
     */
    public static class PhotoInfo implements Serializable {
        private String tabName;
        private List<String> photos;

        public String getTabName() {
            return tabName;
        }

        public void setTabName(String tabName) {
            this.tabName = tabName;
        }

        public List<String> getPhotos() {
            return photos;
        }

        public void setPhotos(List<String> photos) {
            this.photos = photos;
        }
    }
}
