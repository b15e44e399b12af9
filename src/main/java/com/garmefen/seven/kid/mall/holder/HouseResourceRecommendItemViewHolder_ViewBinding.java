/*
 * Connects a HouseResourceRecommendItemViewHolder to its six row views by resource id, and clears
 * them again on unbind. Lookups happen once, in the constructor. The holder is kept in target so
 * that unbind can reach the same fields later.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;

public class HouseResourceRecommendItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind call.
   */
  private HouseResourceRecommendItemViewHolder target;

  /**
   * Each findRequiredViewAsType call throws IllegalStateException if the id is missing under
   * source or the view has another class. So every id here must exist in the row layout.
   */
  public HouseResourceRecommendItemViewHolder_ViewBinding(
      HouseResourceRecommendItemViewHolder target, View source) {
    this.target = target;

    target.iv_recommend = Utils.findRequiredViewAsType(source, R.id.iv_recommend, "field 'iv_recommend'", ImageView.class);
    target.tv_tag_21 = Utils.findRequiredViewAsType(source, R.id.tv_tag_21, "field 'tv_tag_21'", TextView.class);
    target.tv_tag_22 = Utils.findRequiredViewAsType(source, R.id.tv_tag_22, "field 'tv_tag_22'", TextView.class);
    target.tv_house_name = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'tv_house_name'", TextView.class);
    target.tv_tx = Utils.findRequiredViewAsType(source, R.id.tv_tx, "field 'tv_tx'", TextView.class);
    target.tv_tx_money = Utils.findRequiredViewAsType(source, R.id.tv_tx_money, "field 'tv_tx_money'", TextView.class);
  }

  @Override
  public void unbind() {
    HouseResourceRecommendItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the holder's view fields are all null, and binding data to it again would fail.
    target.iv_recommend = null;
    target.tv_tag_21 = null;
    target.tv_tag_22 = null;
    target.tv_house_name = null;
    target.tv_tx = null;
    target.tv_tx_money = null;
  }
}
