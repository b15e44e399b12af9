// Stand-in for com.baidu.mapapi.map.UiSettings (Baidu Map SDK, not served by any registry).
// The gesture switches of a BaiduMap, kept as set.
package com.baidu.mapapi.map;

public class UiSettings {

    private boolean rotateGesturesEnabled = true;
    private boolean allGesturesEnabled = true;

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGesturesEnabled = enabled;
    }

    public void setAllGesturesEnabled(boolean enabled) {
        allGesturesEnabled = enabled;
        rotateGesturesEnabled = enabled;
    }
}
