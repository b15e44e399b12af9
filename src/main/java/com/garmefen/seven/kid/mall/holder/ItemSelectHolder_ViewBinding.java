/*
 * Connects an ItemSelectHolder to its icon, name, checkbox and row layout by resource id, and
 * clears them on unbind. The holder stays in target between the constructor and unbind, so unbind
 * can null the same four fields.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;

public class ItemSelectHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Null afterwards.
   */
  private ItemSelectHolder target;

  /**
   * Note the field and id pairs: for example, ivIcon is read from iv_icon_lis. A missing id or a
   * wrong view class makes findRequiredViewAsType throw IllegalStateException.
   */
  public ItemSelectHolder_ViewBinding(ItemSelectHolder target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon_lis, "field 'ivIcon'", ImageView.class);
    target.itemNameLis = Utils.findRequiredViewAsType(source, R.id.item_name_lis, "field 'itemNameLis'", TextView.class);
    target.cbSelectLis = Utils.findRequiredViewAsType(source, R.id.cb_select_lis, "field 'cbSelectLis'", CheckBox.class);
    target.llSelcetLayoutLis = Utils.findRequiredViewAsType(source, R.id.ll_selcet_layout_lis, "field 'llSelcetLayoutLis'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ItemSelectHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once nulled, any later use of these holder fields sees null.
    target.ivIcon = null;
    target.itemNameLis = null;
    target.cbSelectLis = null;
    target.llSelcetLayoutLis = null;
  }
}
