/*
 * Connects SignInActivity's @BindView fields and @OnClick method to the inflated layout. The
 * constructor looks up and casts each view onto the activity's fields and gives the sign button
 * and the cancel icon debounced listeners that call onViewClicked. unbind nulls those fields,
 * detaches both listeners, and throws if called again.
 */
package com.garmefen.seven.kid.mall.activity;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.view.SignView;

public class SignInActivity_ViewBinding implements Unbinder {
  private SignInActivity target;

  private View viewTvSign;
  private View viewIvCancel;

  public SignInActivity_ViewBinding(SignInActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType throws when an id is missing or has the wrong class, naming the field
   * from the quoted text.
   */
  public SignInActivity_ViewBinding(final SignInActivity target, View source) {
    this.target = target;

    View view;
    target.tvTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_time_title, "field 'tvTimeTitle'", TextView.class);
    target.tvSignDay = Utils.findRequiredViewAsType(source, R.id.tv_sign_day, "field 'tvSignDay'", TextView.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", SignView.class);
    view = Utils.findRequiredView(source, R.id.tv_sign, "field 'tvSign' and method 'onViewClicked'");
    target.tvSign = Utils.castView(view, R.id.tv_sign, "field 'tvSign'", TextView.class);
    viewTvSign = view;
    // Quick repeat taps on the sign button are suppressed before they reach onViewClicked and the
    // presenter's signIn.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // The cancel icon has no field and is bound only for its click. viewIvCancel keeps it so
    // unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.iv_cancel, "method 'onViewClicked'");
    viewIvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SignInActivity target = this.target;
    // Binding is one-shot: a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTimeTitle = null;
    target.tvSignDay = null;
    target.sv = null;
    target.tvSign = null;
    target.scrollView = null;

    // Clearing both listeners drops their references to the activity.
    viewTvSign.setOnClickListener(null);
    viewTvSign = null;
    viewIvCancel.setOnClickListener(null);
    viewIvCancel = null;
  }
}
