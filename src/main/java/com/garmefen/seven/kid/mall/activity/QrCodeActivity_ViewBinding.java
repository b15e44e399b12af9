/*
 * Connects QrCodeActivity's two views to its fields and sends their clicks to onViewClicked, and
 * unbind undoes all of it. The one-argument constructor looks the views up under the window's
 * decor view, while the other one accepts any root view. Each view is found as required, so a
 * missing id or a wrong view type fails with a message naming the field and the method.
 */
package com.garmefen.seven.kid.mall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;

public class QrCodeActivity_ViewBinding implements Unbinder {
  private QrCodeActivity target;

  private View ivQrCodeAqcView;

  private View tvQrCodeAqcView;

  public QrCodeActivity_ViewBinding(QrCodeActivity target) {
    // The decor view holds the views only after setContentView, so this constructor must run after
    // the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  public QrCodeActivity_ViewBinding(final QrCodeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_qr_code_aqc, "field 'ivQrCodeAqc' and method 'onViewClicked'");
    target.ivQrCodeAqc = Utils.castView(view, R.id.iv_qr_code_aqc, "field 'ivQrCodeAqc'", ImageView.class);
    ivQrCodeAqcView = view;
    // Debouncing drops a click that comes right after another one, so a quick double tap does not
    // start the save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_aqc, "field 'tvQrCodeAqc' and method 'onViewClicked'");
    target.tvQrCodeAqc = Utils.castView(view, R.id.tv_btn_aqc, "field 'tvQrCodeAqc'", TextView.class);
    tvQrCodeAqcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QrCodeActivity target = this.target;
    // A second call to unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivQrCodeAqc = null;
    target.tvQrCodeAqc = null;

    // Removing the listeners stops the views from calling into an activity that has already been
    // unbound.
    ivQrCodeAqcView.setOnClickListener(null);
    ivQrCodeAqcView = null;
    tvQrCodeAqcView.setOnClickListener(null);
    tvQrCodeAqcView = null;
  }
}
