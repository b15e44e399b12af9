/*
 * Fills LuoFeiFishHomeActivity's recycler list and title fields from a root view, and clears them
 * again in unbind.
 */
package com.garmefen.seven.kid.mall.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import com.garmefen.seven.kid.mall.R;

/**
 * Binds LuoFeiFishHomeActivity's views. A missing id or a wrong view type throws while the
 * binding is being built.
 */
public class LuoFeiFishHomeActivity_ViewBinding implements Unbinder {
  private LuoFeiFishHomeActivity target;

  public LuoFeiFishHomeActivity_ViewBinding(LuoFeiFishHomeActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public LuoFeiFishHomeActivity_ViewBinding(final LuoFeiFishHomeActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", XRecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    LuoFeiFishHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw at the check above.
    this.target = null;

    // Nulling the fields lets the activity drop its view references once unbound.
    target.mRecyclerView = null;
    target.tvTitle = null;
  }
}
