/*
 * Plain holder for an int flag and a tip string; when unset, they read 0 and null.
 */
package com.garmefen.seven.kid.mall.event;

public class RateDistributionInfo {

    private int is_youpei;
    private String tips;

    public int getIs_youpei() {
        return is_youpei;
    }

    public void setIs_youpei(int is_youpei) {
        this.is_youpei = is_youpei;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
