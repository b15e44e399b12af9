/*
 * Fills SortTabView's list and button fields from the shared dropdown layout and sends clicks on
 * clear, confirm and the outer parent layout to its onViewClicked. unbind nulls the fields and
 * detaches the listeners.
 */
package com.garmefen.seven.kid.mall.view.house_filter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;

public class SortTabView_ViewBinding implements Unbinder {
  private SortTabView target;

  private View view7f0905da;

  private View view7f09076b;

  /**
   * Kept only to remove the parent layout's listener in unbind, since the target has no field for
   * that view.
   */
  private View view7f09039b;

  public SortTabView_ViewBinding(SortTabView target, View source) {
    this.target = target;

    View view;
    // The list is looked up by the rv_house_type id and stored in rv_sort. The layout must keep
    // that id.
    target.rv_sort = Utils.findRequiredViewAsType(source, R.id.rv_house_type, "field 'rv_sort'", RecyclerView.class);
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
    // The description lists only the method, because no field is bound for this view.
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
    SortTabView target = this.target;
    // The first unbind nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_sort = null;
    target.tv_clear = null;
    target.tv_sure = null;

    // Detaching the listeners releases the target they captured in the constructor.
    view7f0905da.setOnClickListener(null);
    view7f0905da = null;
    view7f09076b.setOnClickListener(null);
    view7f09076b = null;
    view7f09039b.setOnClickListener(null);
    view7f09039b = null;
  }
}
