/*
 * Fills and clears the fifteen view fields of a ShopCartGoodsViewHolder. The constructor is
 * reached from ButterKnife.bind in the holder's constructor. It looks each view up by id in the
 * row's root view and assigns it, typed as CheckBox, RelativeLayout, ImageView, TagTextView,
 * TextView, LinearLayout, EditText or SweepView. unbind() resets every one of those fields to null
 * and may be called only once.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.view.SweepView;
import com.garmefen.seven.kid.mall.view.widget.TagTextView;

public class ShopCartGoodsViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(). Null afterwards marks the bindings as cleared.
   */
  private ShopCartGoodsViewHolder target;

  public ShopCartGoodsViewHolder_ViewBinding(ShopCartGoodsViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another class, makes the lookup throw with the quoted field name.
    // The row layout must therefore contain all fifteen ids.
    target.cbCheckIscg = Utils.findRequiredViewAsType(source, R.id.cb_check_iscg, "field 'cbCheckIscg'", CheckBox.class);
    target.rlCheckIscg = Utils.findRequiredViewAsType(source, R.id.rl_check_iscg, "field 'rlCheckIscg'", RelativeLayout.class);
    target.ivIcIscg = Utils.findRequiredViewAsType(source, R.id.iv_ic_iscg, "field 'ivIcIscg'", ImageView.class);
    target.tvNameIscg = Utils.findRequiredViewAsType(source, R.id.tv_name_iscg, "field 'tvNameIscg'", TagTextView.class);
    target.tvWeightIscg = Utils.findRequiredViewAsType(source, R.id.tv_weight_iscg, "field 'tvWeightIscg'", TextView.class);
    target.tvPriceIscg = Utils.findRequiredViewAsType(source, R.id.tv_price_iscg, "field 'tvPriceIscg'", TextView.class);
    target.tvCountIscg = Utils.findRequiredViewAsType(source, R.id.tv_count_iscg, "field 'tvCountIscg'", TextView.class);
    target.tvStoreNameIscg = Utils.findRequiredViewAsType(source, R.id.tv_storename_iscg, "field 'tvStoreNameIscg'", TextView.class);
    target.llDetailsIscg = Utils.findRequiredViewAsType(source, R.id.ll_details_iscg, "field 'llDetailsIscg'", LinearLayout.class);
    target.ivReduceIscg = Utils.findRequiredViewAsType(source, R.id.iv_reduce_iscg, "field 'ivReduceIscg'", ImageView.class);
    target.etEditNumIscg = Utils.findRequiredViewAsType(source, R.id.et_edit_num_iscg, "field 'etEditNumIscg'", EditText.class);
    target.ivAddIscg = Utils.findRequiredViewAsType(source, R.id.iv_add_iscg, "field 'ivAddIscg'", ImageView.class);
    target.svShopIssv = Utils.findRequiredViewAsType(source, R.id.sv_shop_issv, "field 'svShopIssv'", SweepView.class);
    target.llDeleteIssv = Utils.findRequiredViewAsType(source, R.id.ll_delete_issv, "field 'llDeleteIssv'", LinearLayout.class);
    // This field is typed as a plain View, so it is looked up without a class check.
    target.view_shop_car_button = Utils.findRequiredView(source, R.id.view_shop_car_button, "field 'view_shop_car_button'");
  }

  @Override
  public void unbind() {
    ShopCartGoodsViewHolder target = this.target;
    // A second unbind finds the target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.cbCheckIscg = null;
    target.rlCheckIscg = null;
    target.ivIcIscg = null;
    target.tvNameIscg = null;
    target.tvWeightIscg = null;
    target.tvPriceIscg = null;
    target.tvCountIscg = null;
    target.tvStoreNameIscg = null;
    target.llDetailsIscg = null;
    target.ivReduceIscg = null;
    target.etEditNumIscg = null;
    target.ivAddIscg = null;
    target.svShopIssv = null;
    target.llDeleteIssv = null;
    target.view_shop_car_button = null;
  }
}
