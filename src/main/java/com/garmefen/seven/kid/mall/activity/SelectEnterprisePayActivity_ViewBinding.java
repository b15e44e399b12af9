/*
 * Connects SelectEnterprisePayActivity's annotated fields and click handler to its views. The
 * constructor finds the RecyclerView and MyListView by id and assigns them to the activity. It
 * also gives both submit buttons debouncing click listeners that forward to onViewClicked. unbind
 * clears all of this, and a second call throws IllegalStateException.
 */
package com.garmefen.seven.kid.mall.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;

import zxing.view.MyListView;

public class SelectEnterprisePayActivity_ViewBinding implements Unbinder {
  private SelectEnterprisePayActivity target;

  /**
   * Keeps the later-submit button so unbind can remove its listener.
   */
  private View view7f0907ba;

  /**
   * Keeps the immediate-submit button for the same reason.
   */
  private View view7f0907c1;

  public SelectEnterprisePayActivity_ViewBinding(SelectEnterprisePayActivity target) {
    // Without an explicit root, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SelectEnterprisePayActivity_ViewBinding(SelectEnterprisePayActivity target, View source) {
    this.target = target;

    target.rvPayStyleAsep = Utils.findRequiredViewAsType(source, R.id.rv_pay_style_asep, "field 'rvPayStyleAsep'", RecyclerView.class);
    target.mlvHintAsep = Utils.findRequiredViewAsType(source, R.id.mlv_hint_asep, "field 'mlvHintAsep'", MyListView.class);
    View view;
    // The string names the bound member in the error raised if the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.tvbtn_LaterSubmit_asep, "method 'onViewClicked'");
    view7f0907ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvbtn_submit_asep, "method 'onViewClicked'");
    view7f0907c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    SelectEnterprisePayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.rvPayStyleAsep = null;
    target.mlvHintAsep = null;

    view7f0907ba.setOnClickListener(null);
    view7f0907ba = null;
    view7f0907c1.setOnClickListener(null);
    view7f0907c1 = null;
  }
}
