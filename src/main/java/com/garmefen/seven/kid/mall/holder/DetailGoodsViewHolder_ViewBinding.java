/*
 * Looks up the five views of DetailGoodsViewHolder by id in the row view and stores them in the
 * holder's fields. unbind nulls every field and this binding's own reference, so the holder no
 * longer keeps the views. A missing id, or a view of the wrong class, makes the lookup throw with
 * the field named in the message.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.view.MoneyTextView;

public class DetailGoodsViewHolder_ViewBinding implements Unbinder {
  private DetailGoodsViewHolder target;

  public DetailGoodsViewHolder_ViewBinding(DetailGoodsViewHolder target, View source) {
    this.target = target;

    target.iv_goodsimg = Utils.findRequiredViewAsType(source, R.id.iv_goodsimg, "field 'iv_goodsimg'", ImageView.class);
    target.tv_goodsname = Utils.findRequiredViewAsType(source, R.id.tv_goodsname, "field 'tv_goodsname'", TextView.class);
    target.tv_goodsprice = Utils.findRequiredViewAsType(source, R.id.tv_goodsprice, "field 'tv_goodsprice'", MoneyTextView.class);
    target.tv_specifications = Utils.findRequiredViewAsType(source, R.id.tv_specifications, "field 'tv_specifications'", TextView.class);
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.itemLayout, "field 'itemLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DetailGoodsViewHolder target = this.target;
    // A null target means unbind has already run, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_goodsimg = null;
    target.tv_goodsname = null;
    target.tv_goodsprice = null;
    target.tv_specifications = null;
    target.itemLayout = null;
  }
}
