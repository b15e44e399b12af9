/*
 * Finds the map_house view in the activity's window and assigns it to mMapView; unbind clears that
 * field once.
 */
package com.garmefen.seven.kid.mall.activity.house;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.garmefen.seven.kid.mall.R;

public class HouseMapActivity_ViewBinding implements Unbinder {
  private HouseMapActivity target;

  public HouseMapActivity_ViewBinding(HouseMapActivity target) {
    // With no root view given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public HouseMapActivity_ViewBinding(HouseMapActivity target, View source) {
    this.target = target;

    // Throws if the layout has no map_house view of type MapView.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_house, "field 'mMapView'", MapView.class);
  }

  @Override
  public void unbind() {
    HouseMapActivity target = this.target;
    // A second unbind is rejected because the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
  }
}
