/*
 * Binds one click: the rl_safe row is forwarded to SafetyCenterActivity.onclick through a
 * debouncing listener. No activity fields are assigned. The row is kept so that unbind can remove
 * its listener.
 */
package com.garmefen.seven.kid.mall.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;

public class SafetyCenterActivity_ViewBinding implements Unbinder {
  private SafetyCenterActivity target;

  private View rlSafeView;

  public SafetyCenterActivity_ViewBinding(SafetyCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SafetyCenterActivity_ViewBinding(final SafetyCenterActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_safe, "method 'onclick'");
    rlSafeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  /**
   * Clearing target first makes a second call throw. The only cleanup is removing the rl_safe
   * click listener and dropping the stored view.
   */
  @Override
  public void unbind() {
    SafetyCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    rlSafeView.setOnClickListener(null);
    rlSafeView = null;
  }
}
