// Stand-in for com.baidu.mapapi.map.MapStatusUpdate (Baidu Map SDK, not served by any registry).
// A change of map position, made by MapStatusUpdateFactory and applied by BaiduMap.animateMapStatus.
package com.baidu.mapapi.map;

public class MapStatusUpdate {

    final MapStatus status;

    MapStatusUpdate(MapStatus status) {
        this.status = status;
    }
}
