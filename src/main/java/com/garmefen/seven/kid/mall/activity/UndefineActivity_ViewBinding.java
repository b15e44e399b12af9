/*
 * Binds UndefineActivity's tv_recanning field and routes its clicks to OnClick through a
 * debouncing listener, keeping the view so unbind can remove the listener. The one-argument
 * constructor searches the activity window's decor view. unbind nulls the field and the view and
 * may run only once; a second call throws IllegalStateException.
 */
package com.garmefen.seven.kid.mall.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;

public class UndefineActivity_ViewBinding implements Unbinder {
  private UndefineActivity target;

  private View view2131298057;

  @UiThread
  public UndefineActivity_ViewBinding(UndefineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UndefineActivity_ViewBinding(final UndefineActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click method, so the same view is cast for the
    // field and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_recanning, "field 'tv_recanning' and method 'OnClick'");
    target.tv_recanning = Utils.castView(view, R.id.tv_recanning, "field 'tv_recanning'", TextView.class);
    view2131298057 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UndefineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_recanning = null;

    view2131298057.setOnClickListener(null);
    view2131298057 = null;
  }
}
