/*
 * Connects ActivitiesActivity's view fields to views in a layout and disconnects them again. Each
 * lookup finds the view by id under the source and casts it, failing with the quoted field name
 * when the view is absent or of another type. The one-argument constructor searches from the
 * activity window's decor view, so the content view must already be set. unbind nulls every field,
 * and a second call throws IllegalStateException.
 */
package com.garmefen.seven.kid.mall.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.view.FlowGroupView;
import com.garmefen.seven.kid.mall.view.MyNestedScrollView;

public class ActivitiesActivity_ViewBinding implements Unbinder {
  private ActivitiesActivity target;

  public ActivitiesActivity_ViewBinding(ActivitiesActivity target) {
    // Searching from the decor view covers everything setContentView placed in the window.
    this(target, target.getWindow().getDecorView());
  }

  public ActivitiesActivity_ViewBinding(ActivitiesActivity target, View source) {
    this.target = target;

    target.viewpagerBanner = Utils.findRequiredViewAsType(source, R.id.viewpagerBanner, "field 'viewpagerBanner'", ViewPager.class);
    target.layoutCircleGroups = Utils.findRequiredViewAsType(source, R.id.layoutCircleGroups, "field 'layoutCircleGroups'", LinearLayout.class);
    target.catagoryGrid = Utils.findRequiredViewAsType(source, R.id.catagory_grid, "field 'catagoryGrid'", GridView.class);
    target.regionGrid = Utils.findRequiredViewAsType(source, R.id.region_grid, "field 'regionGrid'", GridView.class);
    target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", XRecyclerView.class);
    target.mMyNestedScrollView = Utils.findRequiredViewAsType(source, R.id.mMyNestedScrollView, "field 'mMyNestedScrollView'", MyNestedScrollView.class);
    target.flCity = Utils.findRequiredViewAsType(source, R.id.fl_city, "field 'flCity'", FlowGroupView.class);
    target.tvShow = Utils.findRequiredViewAsType(source, R.id.tv_show, "field 'tvShow'", TextView.class);
    target.imgMm = Utils.findRequiredViewAsType(source, R.id.img_mm, "field 'imgMm'", ImageView.class);
    target.imgGx = Utils.findRequiredViewAsType(source, R.id.img_gx, "field 'imgGx'", ImageView.class);
    target.imgHn = Utils.findRequiredViewAsType(source, R.id.img_hn, "field 'imgHn'", ImageView.class);
    target.imgQt = Utils.findRequiredViewAsType(source, R.id.img_qt, "field 'imgQt'", ImageView.class);
  }

  @Override
  public void unbind() {
    ActivitiesActivity target = this.target;
    // Clearing target before nulling the fields makes any later unbind fail fast on this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpagerBanner = null;
    target.layoutCircleGroups = null;
    target.catagoryGrid = null;
    target.regionGrid = null;
    target.rvRecommend = null;
    target.mMyNestedScrollView = null;
    target.flCity = null;
    target.tvShow = null;
    target.imgMm = null;
    target.imgGx = null;
    target.imgHn = null;
    target.imgQt = null;
  }
}
