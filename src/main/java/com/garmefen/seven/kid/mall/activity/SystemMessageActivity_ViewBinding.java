/*
 * Looks up SystemMessageActivity's three text views, assigns them to its fields, and nulls them on
 * unbind; no click listeners are attached. The one-argument constructor searches the window decor
 * view, so the layout must already be set.
 */
package com.garmefen.seven.kid.mall.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;

public class SystemMessageActivity_ViewBinding implements Unbinder {
  private SystemMessageActivity target;

  @UiThread
  public SystemMessageActivity_ViewBinding(SystemMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemMessageActivity_ViewBinding(SystemMessageActivity target, View source) {
    this.target = target;

    target.tvTitleAsm = Utils.findRequiredViewAsType(source, R.id.tv_title_asm, "field 'tvTitleAsm'", TextView.class);
    target.tvTimeAsm = Utils.findRequiredViewAsType(source, R.id.tv_time_asm, "field 'tvTimeAsm'", TextView.class);
    target.tvBodyAsm = Utils.findRequiredViewAsType(source, R.id.tv_body_asm, "field 'tvBodyAsm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemMessageActivity target = this.target;
    // A second unbind throws IllegalStateException, since target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleAsm = null;
    target.tvTimeAsm = null;
    target.tvBodyAsm = null;
  }
}
