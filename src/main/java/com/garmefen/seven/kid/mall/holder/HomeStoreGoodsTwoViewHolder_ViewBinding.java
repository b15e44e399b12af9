/*
 * Fills and clears the seven view fields of a HomeStoreGoodsTwoViewHolder. The constructor, which
 * ButterKnife.bind reaches from the holder's constructor, looks up each id under the item view and
 * stores the typed view on the holder. unbind nulls those fields once and rejects any second call.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;

public class HomeStoreGoodsTwoViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind. After that it is null, and a null here means the binding
   * is already cleared.
   */
  private HomeStoreGoodsTwoViewHolder target;

  public HomeStoreGoodsTwoViewHolder_ViewBinding(HomeStoreGoodsTwoViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing under source or the view there is not of the stated
    // class. The layout must therefore provide all seven ids before any row can be created.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.iv_goodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goodsImg, "field 'iv_goodsImg'", ImageView.class);
    target.tv_storename = Utils.findRequiredViewAsType(source, R.id.tv_storename, "field 'tv_storename'", TextView.class);
    target.tv_storeintroduce = Utils.findRequiredViewAsType(source, R.id.tv_storeintroduce, "field 'tv_storeintroduce'", TextView.class);
    target.tv_povertynum = Utils.findRequiredViewAsType(source, R.id.tv_povertynum, "field 'tv_povertynum'", TextView.class);
    target.tv_povertystory = Utils.findRequiredViewAsType(source, R.id.tv_povertystory, "field 'tv_povertystory'", TextView.class);
    target.tv_discount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tv_discount'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeStoreGoodsTwoViewHolder target = this.target;
    // A second unbind ends here with an exception instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the item views be released even while the holder object is still
    // referenced.
    target.container = null;
    target.iv_goodsImg = null;
    target.tv_storename = null;
    target.tv_storeintroduce = null;
    target.tv_povertynum = null;
    target.tv_povertystory = null;
    target.tv_discount = null;
  }
}
