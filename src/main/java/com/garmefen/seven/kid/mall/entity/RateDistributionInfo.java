/*
 * Holds an integer flag and a tips string; it does not implement Serializable, so Java
 * serialization of it fails.
 */
package com.garmefen.seven.kid.mall.entity;

public class RateDistributionInfo {

    /**
     * is_youpei : 1
     */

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
