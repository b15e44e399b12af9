// Stand-in for com.baidu.mapapi.map.BitmapDescriptor (Baidu Map SDK, not served by any registry).
// A marker icon: either a drawable resource or a view to be drawn as the icon.
package com.baidu.mapapi.map;

import android.view.View;

public class BitmapDescriptor {

    final int resourceId;
    final View view;

    BitmapDescriptor(int resourceId, View view) {
        this.resourceId = resourceId;
        this.view = view;
    }
}
