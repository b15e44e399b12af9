/*
 * Binds SubmitPayVoucherActivity's four annotated view fields and routes clicks on three buttons
 * to its onViewClicked, then undoes both on unbind. The one-argument constructor searches the
 * activity window's decor view, so it must run after setContentView. Each lookup throws if the id
 * is missing or the view has the wrong type. The three view fields keep the clicked views so
 * unbind can detach their listeners.
 */
package com.garmefen.seven.kid.mall.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;

public class SubmitPayVoucherActivity_ViewBinding implements Unbinder {
  private SubmitPayVoucherActivity target;

  private View view2131296938;

  private View view2131298243;

  private View view2131298242;

  @UiThread
  public SubmitPayVoucherActivity_ViewBinding(SubmitPayVoucherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitPayVoucherActivity_ViewBinding(final SubmitPayVoucherActivity target, View source) {
    this.target = target;

    View view;
    target.llUploading1Aspv = Utils.findRequiredViewAsType(source, R.id.ll_uploading1_aspv, "field 'llUploading1Aspv'", LinearLayout.class);
    target.rvUploading2Aspv = Utils.findRequiredViewAsType(source, R.id.rv_uploading2_aspv, "field 'rvUploading2Aspv'", RecyclerView.class);
    target.llUploading2Aspv = Utils.findRequiredViewAsType(source, R.id.ll_uploading2_aspv, "field 'llUploading2Aspv'", LinearLayout.class);
    // The submit button is both a bound field and a click source, so it is looked up once and then
    // cast for the field.
    view = Utils.findRequiredView(source, R.id.tvbtn_submit_aspv, "field 'tvbtnSubmitAspv' and method 'onViewClicked'");
    target.tvbtnSubmitAspv = Utils.castView(view, R.id.tvbtn_submit_aspv, "field 'tvbtnSubmitAspv'", TextView.class);
    view2131298242 = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivbtn_uploading1_aspv, "method 'onViewClicked'");
    view2131296938 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvbtn_uploading2_aspv, "method 'onViewClicked'");
    view2131298243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitPayVoucherActivity target = this.target;
    // unbind may run only once; a second call throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llUploading1Aspv = null;
    target.rvUploading2Aspv = null;
    target.llUploading2Aspv = null;
    target.tvbtnSubmitAspv = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    view2131298242.setOnClickListener(null);
    view2131298242 = null;
    view2131296938.setOnClickListener(null);
    view2131296938 = null;
    view2131298243.setOnClickListener(null);
    view2131298243 = null;
  }
}
