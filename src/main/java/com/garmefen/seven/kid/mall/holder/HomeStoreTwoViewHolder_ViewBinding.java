/*
 * Sets and clears the eight view fields of a HomeStoreTwoViewHolder from views found under the
 * item view. ButterKnife.bind reaches this constructor from the holder. unbind gives the
 * references back once and throws on any later call.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garmefen.seven.kid.mall.R;

public class HomeStoreTwoViewHolder_ViewBinding implements Unbinder {
  private HomeStoreTwoViewHolder target;

  public HomeStoreTwoViewHolder_ViewBinding(HomeStoreTwoViewHolder target, View source) {
    this.target = target;

    target.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", LinearLayout.class);
    target.iv_goodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goodsImg, "field 'iv_goodsImg'", ImageView.class);
    target.tv_storename = Utils.findRequiredViewAsType(source, R.id.tv_storename, "field 'tv_storename'", TextView.class);
    target.tv_storeintroduce = Utils.findRequiredViewAsType(source, R.id.tv_storeintroduce, "field 'tv_storeintroduce'", TextView.class);
    target.tv_povertynum = Utils.findRequiredViewAsType(source, R.id.tv_povertynum, "field 'tv_povertynum'", TextView.class);
    target.tv_povertystory = Utils.findRequiredViewAsType(source, R.id.tv_povertystory, "field 'tv_povertystory'", TextView.class);
    // The two lists are looked up in a different order from their declarations. Only the
    // assignments matter, and a missing rv_discountlist stops the constructor before rv_goodslist
    // is tried.
    target.rvDiscountlist = Utils.findRequiredViewAsType(source, R.id.rv_discountlist, "field 'rvDiscountlist'", XRecyclerView.class);
    // xRecyclerView is read from rv_goodslist, so renaming either that id or the field means this
    // line must change with it.
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_goodslist, "field 'xRecyclerView'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeStoreTwoViewHolder target = this.target;
    // After the first unbind, target is null, so this check stops a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is nulled so the holder keeps no view references after unbinding.
    target.ll_container = null;
    target.iv_goodsImg = null;
    target.tv_storename = null;
    target.tv_storeintroduce = null;
    target.tv_povertynum = null;
    target.tv_povertystory = null;
    target.rvDiscountlist = null;
    target.xRecyclerView = null;
  }
}
