/*
 * Fills RoomTypeTabView's grid and button fields from its inflated layout and sends clicks on
 * clear, confirm and the outer parent layout to its onViewClicked. unbind reverses both the field
 * assignments and the listeners.
 */
package com.garmefen.seven.kid.mall.view.house_filter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;

public class RoomTypeTabView_ViewBinding implements Unbinder {
  private RoomTypeTabView target;

  private View view7f0905da;

  private View view7f09076b;

  /**
   * The parent layout has a click handler but no field in the target. This reference exists only
   * so unbind can remove its listener.
   */
  private View view7f09039b;

  public RoomTypeTabView_ViewBinding(RoomTypeTabView target, View source) {
    this.target = target;

    View view;
    // Found without a listener, so no view field is kept for the grid.
    target.rv_house_type = Utils.findRequiredViewAsType(source, R.id.rv_house_type, "field 'rv_house_type'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tv_clear' and method 'onViewClicked'");
    target.tv_clear = Utils.castView(view, R.id.tv_clear, "field 'tv_clear'", TextView.class);
    view7f0905da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onViewClicked'");
    target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    view7f09076b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description names only the method, because the target declares no field for this view.
    view = Utils.findRequiredView(source, R.id.ll_tab_room_parent, "method 'onViewClicked'");
    view7f09039b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RoomTypeTabView target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_house_type = null;
    target.tv_clear = null;
    target.tv_sure = null;

    // Clearing the listeners drops the captured target from views that may outlive this binding.
    view7f0905da.setOnClickListener(null);
    view7f0905da = null;
    view7f09076b.setOnClickListener(null);
    view7f09076b = null;
    view7f09039b.setOnClickListener(null);
    view7f09039b = null;
  }
}
