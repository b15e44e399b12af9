/*
 * Assigns HomePovertyReliefModuleHolder's two ImageView fields from its item view at construction,
 * and nulls both on unbind so the holder drops the views.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;

public class HomePovertyReliefModuleHolder_ViewBinding implements Unbinder {
  private HomePovertyReliefModuleHolder target;

  public HomePovertyReliefModuleHolder_ViewBinding(HomePovertyReliefModuleHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing or the view is not an
    // ImageView.
    target.iv_poverty_module_01 = Utils.findRequiredViewAsType(source, R.id.iv_poverty_module_01, "field 'iv_poverty_module_01'", ImageView.class);
    target.iv_poverty_module_02 = Utils.findRequiredViewAsType(source, R.id.iv_poverty_module_02, "field 'iv_poverty_module_02'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomePovertyReliefModuleHolder target = this.target;
    // Unbinding is one-shot, since target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_poverty_module_01 = null;
    target.iv_poverty_module_02 = null;
  }
}
