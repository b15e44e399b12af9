/*
 * Connects HouseResourceItemViewHolder's annotated fields to the views of one inflated row and
 * later disconnects them. The constructor looks up each id in the source view, checks its type and
 * stores it in the matching field of the target holder. unbind clears the holder reference first
 * and then nulls every field. It works only once per instance, because a second call finds the
 * reference already cleared and throws.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;

/**
 * Implements Unbinder, so whoever keeps the instance can release all of the holder's view fields
 * with one unbind call.
 */
public class HouseResourceItemViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; null after unbind, which is how a repeated unbind is
   * detected.
   */
  private HouseResourceItemViewHolder target;

  /**
   * source must be the same row view the holder was built with, since every id is looked up
   * beneath it.
   */
  public HouseResourceItemViewHolder_ViewBinding(HouseResourceItemViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view is not
    // of the given class, and the quoted field name goes into that message; every field here is
    // required.
    target.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", LinearLayout.class);
    target.ll_House_resource_parent = Utils.findRequiredViewAsType(source, R.id.ll_House_resource_parent, "field 'll_House_resource_parent'", LinearLayout.class);
    target.iv_house = Utils.findRequiredViewAsType(source, R.id.iv_house, "field 'iv_house'", ImageView.class);
    target.tv_image = Utils.findRequiredViewAsType(source, R.id.tv_image, "field 'tv_image'", TextView.class);
    target.tv_house_name = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'tv_house_name'", TextView.class);
    target.tv_house_spec = Utils.findRequiredViewAsType(source, R.id.tv_house_spec, "field 'tv_house_spec'", TextView.class);
    target.tv_house_total_price = Utils.findRequiredViewAsType(source, R.id.tv_house_total_price, "field 'tv_house_total_price'", TextView.class);
    target.tv_house_transaction_total_price = Utils.findRequiredViewAsType(source, R.id.tv_house_transaction_total_price, "field 'tv_house_transaction_total_price'", TextView.class);
    target.tv_house_price_validity = Utils.findRequiredViewAsType(source, R.id.tv_house_price_validity, "field 'tv_house_price_validity'", TextView.class);
    target.tv_plat_discount_price = Utils.findRequiredViewAsType(source, R.id.tv_plat_discount_price, "field 'tv_plat_discount_price'", TextView.class);
    target.tv_discount_tip = Utils.findRequiredViewAsType(source, R.id.tv_discount_tip, "field 'tv_discount_tip'", TextView.class);
    target.tv_house_plat_price_info = Utils.findRequiredViewAsType(source, R.id.tv_house_plat_price_info, "field 'tv_house_plat_price_info'", TextView.class);
    target.tv_fitment = Utils.findRequiredViewAsType(source, R.id.tv_fitment, "field 'tv_fitment'", TextView.class);
    target.tv_pay_sub = Utils.findRequiredViewAsType(source, R.id.tv_pay_sub, "field 'tv_pay_sub'", TextView.class);
    target.tv_apply = Utils.findRequiredViewAsType(source, R.id.tv_apply, "field 'tv_apply'", TextView.class);
    target.tv_buy_7z = Utils.findRequiredViewAsType(source, R.id.tv_buy_7z, "field 'tv_buy_7z'", TextView.class);
    target.tv_buy_successed = Utils.findRequiredViewAsType(source, R.id.tv_buy_successed, "field 'tv_buy_successed'", TextView.class);
    // The developer-panel views follow; they are bound even when the item shown is a property,
    // since the row layout holds both panels.
    target.ll_House_develop_parent = Utils.findRequiredViewAsType(source, R.id.ll_House_develop_parent, "field 'll_House_develop_parent'", LinearLayout.class);
    target.tv_develp_name = Utils.findRequiredViewAsType(source, R.id.tv_develp_name, "field 'tv_develp_name'", TextView.class);
    target.iv_develp_head = Utils.findRequiredViewAsType(source, R.id.iv_develp_head, "field 'iv_develp_head'", ImageView.class);
    target.tv_store_name = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tv_store_name'", TextView.class);
    target.tv_store_num = Utils.findRequiredViewAsType(source, R.id.tv_store_num, "field 'tv_store_num'", TextView.class);
    target.tv_store_service = Utils.findRequiredViewAsType(source, R.id.tv_store_service, "field 'tv_store_service'", TextView.class);
    // The only RatingBar lookup; the class argument must match the field type or the cast check
    // fails.
    target.rb_store_star = Utils.findRequiredViewAsType(source, R.id.rb_store_star, "field 'rb_store_star'", RatingBar.class);
    target.tv_store_addr = Utils.findRequiredViewAsType(source, R.id.tv_store_addr, "field 'tv_store_addr'", TextView.class);
    target.tv_goto_store = Utils.findRequiredViewAsType(source, R.id.tv_goto_store, "field 'tv_goto_store'", TextView.class);
  }

  /**
   * Releases the row's views from the holder so they are no longer reachable through its fields.
   */
  @Override
  public void unbind() {
    HouseResourceItemViewHolder target = this.target;
    // Guards against a second call: the first call nulls this.target, so calling again throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that state is already marked as unbound by the time the field
    // nulling below starts.
    this.target = null;

    // Nulls the same fields in the same order the constructor set them, so a field added to one
    // list needs adding to the other.
    target.ll_container = null;
    target.ll_House_resource_parent = null;
    target.iv_house = null;
    target.tv_image = null;
    target.tv_house_name = null;
    target.tv_house_spec = null;
    target.tv_house_total_price = null;
    target.tv_house_transaction_total_price = null;
    target.tv_house_price_validity = null;
    target.tv_plat_discount_price = null;
    target.tv_discount_tip = null;
    target.tv_house_plat_price_info = null;
    target.tv_fitment = null;
    target.tv_pay_sub = null;
    target.tv_apply = null;
    target.tv_buy_7z = null;
    target.tv_buy_successed = null;
    target.ll_House_develop_parent = null;
    target.tv_develp_name = null;
    target.iv_develp_head = null;
    target.tv_store_name = null;
    target.tv_store_num = null;
    target.tv_store_service = null;
    target.rb_store_star = null;
    target.tv_store_addr = null;
    target.tv_goto_store = null;
  }
}
