/*
 * Connects PriceTabView to its inflated layout. It looks up the required views by id and stores
 * them in the target's fields. Clicks on the clear, confirm and background views are routed to
 * onViewClicked through debouncing listeners. unbind undoes this by nulling the fields and
 * detaching the listeners, and may be called only once.
 */
package com.garmefen.seven.kid.mall.view.house_filter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;

public class PriceTabView_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private PriceTabView target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View view2131297754;

  private View view2131298155;

  private View view2131297178;

  public PriceTabView_ViewBinding(final PriceTabView target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view makes the lookup throw, with the quoted field name in its
    // message.
    target.rv_price_type = Utils.findRequiredViewAsType(source, R.id.rv_price_type, "field 'rv_price_type'", RecyclerView.class);
    target.rv_price = Utils.findRequiredViewAsType(source, R.id.rv_price, "field 'rv_price'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tv_clear' and method 'onViewClicked'");
    target.tv_clear = Utils.castView(view, R.id.tv_clear, "field 'tv_clear'", TextView.class);
    view2131297754 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onViewClicked'");
    target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    view2131298155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The background view has a click handler but no field, so only its listener reference is
    // stored.
    view = Utils.findRequiredView(source, R.id.ll_tab_price_parent, "method 'onViewClicked'");
    view2131297178 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PriceTabView target = this.target;
    // A second unbind throws here instead of failing on the references already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_price_type = null;
    target.rv_price = null;
    target.tv_clear = null;
    target.tv_sure = null;

    view2131297754.setOnClickListener(null);
    view2131297754 = null;
    view2131298155.setOnClickListener(null);
    view2131298155 = null;
    view2131297178.setOnClickListener(null);
    view2131297178 = null;
  }
}
