/*
 * Finds and assigns PhotoFragment's viewPager and tvPage from the inflated view, failing with the
 * quoted field name if either id is missing or has the wrong type. unbind clears both fields and
 * the target.
 */
package com.garmefen.seven.kid.mall.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.view.widget.ChildViewPager;

public class PhotoFragment_ViewBinding implements Unbinder {
  private PhotoFragment target;

  public PhotoFragment_ViewBinding(PhotoFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ChildViewPager.class);
    target.tvPage = Utils.findRequiredViewAsType(source, R.id.tv_page, "field 'tvPage'", TextView.class);
  }

  @Override
  public void unbind() {
    PhotoFragment target = this.target;
    // A second unbind throws; PhotoFragment nulls its Unbinder after one call to avoid this.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tvPage = null;
  }
}
