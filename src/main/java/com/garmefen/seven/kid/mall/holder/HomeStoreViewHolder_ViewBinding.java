/*
 * Assigns and clears the seven bound view fields of a HomeStoreViewHolder. The constructor looks
 * up each id under the item view from ButterKnife.bind, and unbind nulls those fields once. The
 * holder's list and adapter fields are outside this binding and are never touched here.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.view.MyLinearLayout;
import com.garmefen.seven.kid.mall.view.MyViewPager;

public class HomeStoreViewHolder_ViewBinding implements Unbinder {
  private HomeStoreViewHolder target;

  public HomeStoreViewHolder_ViewBinding(HomeStoreViewHolder target, View source) {
    this.target = target;

    // Every lookup here is required. A layout lacking any of these seven ids, or holding a view of
    // another class at one of them, makes holder creation throw.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.tvHeaderName = Utils.findRequiredViewAsType(source, R.id.tvHeaderName, "field 'tvHeaderName'", TextView.class);
    // viewpager and viewpagerContainer must be MyViewPager and MyLinearLayout, or subclasses of
    // them, in the layout, or the cast check fails.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", MyViewPager.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.layoutMore = Utils.findRequiredViewAsType(source, R.id.layoutMore, "field 'layoutMore'", LinearLayout.class);
    target.viewpagerContainer = Utils.findRequiredViewAsType(source, R.id.viewpagerContainer, "field 'viewpagerContainer'", MyLinearLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeStoreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind fails at the check above.
    this.target = null;

    target.container = null;
    target.tvHeaderName = null;
    target.viewpager = null;
    target.mRecyclerView = null;
    target.layoutMore = null;
    target.viewpagerContainer = null;
    target.tvEmpty = null;
  }
}
