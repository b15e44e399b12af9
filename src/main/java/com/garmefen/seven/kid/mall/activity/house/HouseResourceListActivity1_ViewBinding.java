/*
 * Finds the rv_house_resource view in the activity's window and assigns it to rvHouseResource;
 * unbind clears that field once.
 */
package com.garmefen.seven.kid.mall.activity.house;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garmefen.seven.kid.mall.R;

public class HouseResourceListActivity1_ViewBinding implements Unbinder {
  private HouseResourceListActivity1 target;

  public HouseResourceListActivity1_ViewBinding(HouseResourceListActivity1 target) {
    // With no root view given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public HouseResourceListActivity1_ViewBinding(HouseResourceListActivity1 target, View source) {
    this.target = target;

    // Throws if the layout lacks rv_house_resource or it is not an XRecyclerView.
    target.rvHouseResource = Utils.findRequiredViewAsType(source, R.id.rv_house_resource, "field 'rvHouseResource'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    HouseResourceListActivity1 target = this.target;
    // Calling unbind twice throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHouseResource = null;
  }
}
