// Stand-in for com.baidu.mapapi.map.Marker (Baidu Map SDK, not served by any registry).
// A marker placed on a BaiduMap; it keeps its options and its visible / clickable flags.
package com.baidu.mapapi.map;

public class Marker {

    final MarkerOptions options;
    private boolean visible = true;
    private boolean clickable;

    Marker(MarkerOptions options) {
        this.options = options;
        this.clickable = options.clickable;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }
}
