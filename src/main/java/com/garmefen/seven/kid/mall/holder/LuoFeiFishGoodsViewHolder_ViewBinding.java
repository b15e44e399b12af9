/*
 * Fills six view fields of a LuoFeiFishGoodsViewHolder: a container layout, an image, and text
 * views for name, goods source, price and unit. Each view is looked up by id in the source view
 * and typed to its widget class. Unbind nulls the same six fields after releasing the holder
 * reference.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;

public class LuoFeiFishGoodsViewHolder_ViewBinding implements Unbinder {
  private LuoFeiFishGoodsViewHolder target;

  public LuoFeiFishGoodsViewHolder_ViewBinding(LuoFeiFishGoodsViewHolder target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.imgPic, "field 'imgPic'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tv_goods_source = Utils.findRequiredViewAsType(source, R.id.tv_goods_source, "field 'tv_goods_source'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tvUnit, "field 'tvUnit'", TextView.class);
  }

  @Override
  public void unbind() {
    LuoFeiFishGoodsViewHolder target = this.target;
    // A repeated unbind finds target already null and fails here, before it touches any fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.imgPic = null;
    target.tvName = null;
    target.tv_goods_source = null;
    target.tvPrice = null;
    target.tvUnit = null;
  }
}
