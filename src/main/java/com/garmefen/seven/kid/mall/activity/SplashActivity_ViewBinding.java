/*
 * Connects SplashActivity to its layout. It finds the countdown label, skip container and ad image
 * by id, assigns them to the activity's fields, and routes clicks on skip and the ad to
 * onViewClicked. The two clickable views are kept so that unbind can detach their listeners, and
 * unbind may be called only once.
 */
package com.garmefen.seven.kid.mall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  private View view2131297158;

  private View view2131296788;

  public SplashActivity_ViewBinding(SplashActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_skip, "field 'llSkip' and method 'onViewClicked'");
    target.llSkip = Utils.castView(view, R.id.ll_skip, "field 'llSkip'", LinearLayout.class);
    view2131297158 = view;
    // The debouncing listener filters rapid repeat taps before calling onViewClicked, so a double
    // tap cannot navigate twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ad, "field 'ivAd' and method 'onViewClicked'");
    target.ivAd = Utils.castView(view, R.id.iv_ad, "field 'ivAd'", ImageView.class);
    view2131296788 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSecond = null;
    target.llSkip = null;
    target.ivAd = null;

    // Removing the listeners keeps the views from still referring to the activity through the
    // click callbacks.
    view2131297158.setOnClickListener(null);
    view2131297158 = null;
    view2131296788.setOnClickListener(null);
    view2131296788 = null;
  }
}
