/*
 * Sets HomeMenuViewHolder's XRecyclerView and parent LinearLayout fields from its item view at
 * construction, and nulls both on unbind.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garmefen.seven.kid.mall.R;

public class HomeMenuViewHolder_ViewBinding implements Unbinder {
  private HomeMenuViewHolder target;

  public HomeMenuViewHolder_ViewBinding(HomeMenuViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException if the id is absent or the view is not an XRecyclerView.
    target.mRecyclerViewMainMenu = Utils.findRequiredViewAsType(source, R.id.mRecyclerViewMainMenu, "field 'mRecyclerViewMainMenu'", XRecyclerView.class);
    target.ll_main_menu_parent = Utils.findRequiredViewAsType(source, R.id.ll_main_menu_parent, "field 'll_main_menu_parent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeMenuViewHolder target = this.target;
    // After the first unbind target is null, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerViewMainMenu = null;
    target.ll_main_menu_parent = null;
  }
}
