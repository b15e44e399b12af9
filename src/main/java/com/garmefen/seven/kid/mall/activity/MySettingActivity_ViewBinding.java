/*
 * Connects MySettingActivity's two TextView fields and its click handler to the inflated layout.
 * The one-argument constructor uses the window's decor view as the search root. The two-argument
 * constructor looks up every id and routes clicks from eleven views to onViewClicked. Each lookup
 * is required, so a missing id makes construction fail with its description text instead of
 * leaving a null. The clickable views are kept in fields only so unbind can detach their
 * listeners; unbind works once and throws after that.
 */
package com.garmefen.seven.kid.mall.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;

public class MySettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private MySettingActivity target;

  /**
   * One field per clickable view, held only so unbind can remove its listener.
   */
  private View layoutShareClick;
  private View layoutVersionClick;
  private View rlSafeClick;
  private View checkBoxMsgClick;
  private View layoutContactClick;
  private View layoutEncourageClick;
  private View layoutFeedbackClick;
  private View loginOutClick;
  private View layoutInvoiceClick;
  private View layoutAboutClick;
  private View layoutClearcacheClick;

  public MySettingActivity_ViewBinding(MySettingActivity target) {
    // The decor view is the window's root, so every id in the content layout can be found under
    // it.
    this(target, target.getWindow().getDecorView());
  }

  public MySettingActivity_ViewBinding(final MySettingActivity target, View source) {
    this.target = target;

    // The quoted descriptions appear in the error raised when a view is missing or has the wrong
    // type.
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
    target.tvCache = Utils.findRequiredViewAsType(source, R.id.tvCache, "field 'tvCache'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.layoutShare, "method 'onViewClicked'");
    layoutShareClick = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread runs its
    // posted re-enable, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutVersion, "method 'onViewClicked'");
    layoutVersionClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_safe, "method 'onViewClicked'");
    rlSafeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkBoxMsg, "method 'onViewClicked'");
    checkBoxMsgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_contact, "method 'onViewClicked'");
    layoutContactClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutEncourage, "method 'onViewClicked'");
    layoutEncourageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutFeedback, "method 'onViewClicked'");
    layoutFeedbackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_bottom_login_out_tv, "method 'onViewClicked'");
    loginOutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutInvoice, "method 'onViewClicked'");
    layoutInvoiceClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_about, "method 'onViewClicked'");
    layoutAboutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutClearcache, "method 'onViewClicked'");
    layoutClearcacheClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MySettingActivity target = this.target;
    // A second unbind call lands here and throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields is why MySettingActivity checks tvCache for null before writing to it.
    target.tvVersion = null;
    target.tvCache = null;

    // Each listener is detached so that clicks after unbinding no longer reach the activity.
    layoutShareClick.setOnClickListener(null);
    layoutShareClick = null;
    layoutVersionClick.setOnClickListener(null);
    layoutVersionClick = null;
    rlSafeClick.setOnClickListener(null);
    rlSafeClick = null;
    checkBoxMsgClick.setOnClickListener(null);
    checkBoxMsgClick = null;
    layoutContactClick.setOnClickListener(null);
    layoutContactClick = null;
    layoutEncourageClick.setOnClickListener(null);
    layoutEncourageClick = null;
    layoutFeedbackClick.setOnClickListener(null);
    layoutFeedbackClick = null;
    loginOutClick.setOnClickListener(null);
    loginOutClick = null;
    layoutInvoiceClick.setOnClickListener(null);
    layoutInvoiceClick = null;
    layoutAboutClick.setOnClickListener(null);
    layoutAboutClick = null;
    layoutClearcacheClick.setOnClickListener(null);
    layoutClearcacheClick = null;
  }
}
