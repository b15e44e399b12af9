/*
 * Connects the two contact rows of ConsultCustomerServiceActivity to its onClick and disconnects
 * them again. The constructor looks up each row by id, keeps the view so unbind can reach it, and
 * installs a debouncing listener that forwards the clicked view. unbind clears the target, removes
 * both listeners and drops the references; it may run only once.
 */
package com.garmefen.seven.kid.mall.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;

public class ConsultCustomerServiceActivity_ViewBinding implements Unbinder {
  private ConsultCustomerServiceActivity target;

  private View rlTelephoneCounselingView;

  private View rlOnlineReferenceServicesView;

  public ConsultCustomerServiceActivity_ViewBinding(ConsultCustomerServiceActivity target) {
    // With only the activity given, its window decor view becomes the root searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public ConsultCustomerServiceActivity_ViewBinding(final ConsultCustomerServiceActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout; the description string names
    // the method that needed it in that error.
    view = Utils.findRequiredView(source, R.id.rl_telephone_counseling, "method 'onClick'");
    rlTelephoneCounselingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_online_reference_services, "method 'onClick'");
    rlOnlineReferenceServicesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second call fails here instead of reaching the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    rlTelephoneCounselingView.setOnClickListener(null);
    rlTelephoneCounselingView = null;
    rlOnlineReferenceServicesView.setOnClickListener(null);
    rlOnlineReferenceServicesView = null;
  }
}
