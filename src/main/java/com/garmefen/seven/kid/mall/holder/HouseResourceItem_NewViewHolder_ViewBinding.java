/*
 * Connects a HouseResourceItem_NewViewHolder to the views of its item layout, and later releases
 * them. The constructor looks up twenty-three child views of the source view by resource id and
 * stores each one in the matching field of the holder. unbind clears those same fields again.
 * Between the two calls the binding keeps the holder in its own target field, so each binding can
 * be unbound only once.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;

public class HouseResourceItem_NewViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder from construction until unbind, where it is set to null. A null value means
   * the bindings are already cleared.
   */
  private HouseResourceItem_NewViewHolder target;

  /**
   * Each lookup goes through findRequiredViewAsType, which throws IllegalStateException when the
   * id is absent under source or the view found is not of the requested class. A layout that lacks
   * any of these ids therefore fails while the holder is being built, not when a field is first
   * used.
   */
  public HouseResourceItem_NewViewHolder_ViewBinding(HouseResourceItem_NewViewHolder target,
      View source) {
    this.target = target;

    target.ll_House_resource_parent = Utils.findRequiredViewAsType(source, R.id.ll_House_resource_parent, "field 'll_House_resource_parent'", LinearLayout.class);
    target.iv_house_head = Utils.findRequiredViewAsType(source, R.id.iv_house_head, "field 'iv_house_head'", ImageView.class);
    // cl_resource_new, cl_resource_old and cl_House_develop_parent are three ConstraintLayout
    // containers. The views looked up after each of them belong to its group, and all three groups
    // are bound every time. The layout must contain every id of every group, even if a row shows
    // only one group.
    target.cl_resource_new = Utils.findRequiredViewAsType(source, R.id.cl_resource_new, "field 'cl_resource_new'", ConstraintLayout.class);
    target.tv_tag1 = Utils.findRequiredViewAsType(source, R.id.tv_tag1, "field 'tv_tag1'", TextView.class);
    target.tv_tag2 = Utils.findRequiredViewAsType(source, R.id.tv_tag2, "field 'tv_tag2'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_tag_21 = Utils.findRequiredViewAsType(source, R.id.tv_tag_21, "field 'tv_tag_21'", TextView.class);
    target.tv_tag_22 = Utils.findRequiredViewAsType(source, R.id.tv_tag_22, "field 'tv_tag_22'", TextView.class);
    target.tv_tx_money = Utils.findRequiredViewAsType(source, R.id.tv_tx_money, "field 'tv_tx_money'", TextView.class);
    target.cl_resource_old = Utils.findRequiredViewAsType(source, R.id.cl_resource_old, "field 'cl_resource_old'", ConstraintLayout.class);
    target.tv_name2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tv_name2'", TextView.class);
    target.tv_tag2_21 = Utils.findRequiredViewAsType(source, R.id.tv_tag2_21, "field 'tv_tag2_21'", TextView.class);
    target.tv_tag2_22 = Utils.findRequiredViewAsType(source, R.id.tv_tag2_22, "field 'tv_tag2_22'", TextView.class);
    target.tv_tx2 = Utils.findRequiredViewAsType(source, R.id.tv_tx2, "field 'tv_tx2'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
    target.cl_House_develop_parent = Utils.findRequiredViewAsType(source, R.id.cl_House_develop_parent, "field 'cl_House_develop_parent'", ConstraintLayout.class);
    target.iv_develp_head = Utils.findRequiredViewAsType(source, R.id.iv_develp_head, "field 'iv_develp_head'", ImageView.class);
    target.tv_store_name = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tv_store_name'", TextView.class);
    target.tv_store_service = Utils.findRequiredViewAsType(source, R.id.tv_store_service, "field 'tv_store_service'", TextView.class);
    // rb_store_star is the only RatingBar lookup here. Every other field is bound as a TextView,
    // an ImageView or a layout container.
    target.rb_store_star = Utils.findRequiredViewAsType(source, R.id.rb_store_star, "field 'rb_store_star'", RatingBar.class);
    target.tv_store_num = Utils.findRequiredViewAsType(source, R.id.tv_store_num, "field 'tv_store_num'", TextView.class);
    target.tv_store_addr = Utils.findRequiredViewAsType(source, R.id.tv_store_addr, "field 'tv_store_addr'", TextView.class);
  }

  @Override
  public void unbind() {
    HouseResourceItem_NewViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references into the view tree. From here on, any
    // holder code that reads these fields sees null.
    target.ll_House_resource_parent = null;
    target.iv_house_head = null;
    target.cl_resource_new = null;
    target.tv_tag1 = null;
    target.tv_tag2 = null;
    target.tv_name = null;
    target.tv_tag_21 = null;
    target.tv_tag_22 = null;
    target.tv_tx_money = null;
    target.cl_resource_old = null;
    target.tv_name2 = null;
    target.tv_tag2_21 = null;
    target.tv_tag2_22 = null;
    target.tv_tx2 = null;
    target.tv_money = null;
    target.tv_area = null;
    target.cl_House_develop_parent = null;
    target.iv_develp_head = null;
    target.tv_store_name = null;
    target.tv_store_service = null;
    target.rb_store_star = null;
    target.tv_store_num = null;
    target.tv_store_addr = null;
  }
}
