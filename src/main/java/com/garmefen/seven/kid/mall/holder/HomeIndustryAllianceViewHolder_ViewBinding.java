/*
 * Sets all ten view fields of HomeIndustryAllianceViewHolder from the item view when constructed,
 * and nulls the same ten on unbind. The holder then references no views, and the unbinder refuses
 * to run twice.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.view.ScaleFrameLayout;

public class HomeIndustryAllianceViewHolder_ViewBinding implements Unbinder {
  private HomeIndustryAllianceViewHolder target;

  public HomeIndustryAllianceViewHolder_ViewBinding(HomeIndustryAllianceViewHolder target,
      View source) {
    // The target is kept only so unbind can reach the same holder later.
    this.target = target;

    // Each findRequiredViewAsType throws IllegalStateException, naming the field, if its id is
    // absent under source or the view is not of the given class, so a layout mismatch surfaces at
    // holder creation.
    target.ll_industry_alliance_img_parent = Utils.findRequiredViewAsType(source, R.id.ll_industry_alliance_img_parent, "field 'll_industry_alliance_img_parent'", LinearLayout.class);
    target.ll_industry_left_parent = Utils.findRequiredViewAsType(source, R.id.ll_industry_left_parent, "field 'll_industry_left_parent'", LinearLayout.class);
    target.sfl_industry_left_parent = Utils.findRequiredViewAsType(source, R.id.sfl_industry_left_parent, "field 'sfl_industry_left_parent'", ScaleFrameLayout.class);
    target.iv_industry_01 = Utils.findRequiredViewAsType(source, R.id.iv_industry_01, "field 'iv_industry_01'", ImageView.class);
    // Lookups are independent of each other, so the order here differs from the field order
    // without effect.
    target.sfl_industry_left_parent_02 = Utils.findRequiredViewAsType(source, R.id.sfl_industry_left_parent_02, "field 'sfl_industry_left_parent_02'", ScaleFrameLayout.class);
    target.iv_industry_02 = Utils.findRequiredViewAsType(source, R.id.iv_industry_02, "field 'iv_industry_02'", ImageView.class);
    target.ll_industry_right_parent = Utils.findRequiredViewAsType(source, R.id.ll_industry_right_parent, "field 'll_industry_right_parent'", LinearLayout.class);
    target.iv_industry_03 = Utils.findRequiredViewAsType(source, R.id.iv_industry_03, "field 'iv_industry_03'", ImageView.class);
    target.iv_industry_04 = Utils.findRequiredViewAsType(source, R.id.iv_industry_04, "field 'iv_industry_04'", ImageView.class);
    // rv_industry_alliance is typed as the androidx RecyclerView; a different list class in the
    // layout would fail the type check.
    target.rv_industry_alliance = Utils.findRequiredViewAsType(source, R.id.rv_industry_alliance, "field 'rv_industry_alliance'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeIndustryAllianceViewHolder target = this.target;
    // The local copy plus the null check makes unbind one-shot: the first call clears target, and
    // any second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here; a field added to one list must be added
    // to the other.
    target.ll_industry_alliance_img_parent = null;
    target.ll_industry_left_parent = null;
    target.sfl_industry_left_parent = null;
    target.iv_industry_01 = null;
    target.sfl_industry_left_parent_02 = null;
    target.iv_industry_02 = null;
    target.ll_industry_right_parent = null;
    target.iv_industry_03 = null;
    target.iv_industry_04 = null;
    target.rv_industry_alliance = null;
  }
}
