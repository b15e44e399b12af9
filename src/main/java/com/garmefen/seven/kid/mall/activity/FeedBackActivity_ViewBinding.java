/*
 * Binds FeedBackActivity's counting text widget and submit button under a root view and attaches a
 * debouncing click listener that forwards to target.OnClick. unbind clears both fields, detaches
 * the listener and may run only once.
 */
package com.garmefen.seven.kid.mall.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.view.AnFQNumEditText;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  /**
   * Holds the submit button so unbind can remove its listener.
   */
  private View view7f0900a4;

  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    target.anetDemo = Utils.findRequiredViewAsType(source, R.id.anetDemo, "field 'anetDemo'", AnFQNumEditText.class);
    view = Utils.findRequiredView(source, R.id.btnSubmitFeedback, "field 'btnSubmitFeedback' and method 'OnClick'");
    target.btnSubmitFeedback = Utils.castView(view, R.id.btnSubmitFeedback, "field 'btnSubmitFeedback'", Button.class);
    view7f0900a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedBackActivity target = this.target;
    // Throws on a second call, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.anetDemo = null;
    target.btnSubmitFeedback = null;

    view7f0900a4.setOnClickListener(null);
    view7f0900a4 = null;
  }
}
