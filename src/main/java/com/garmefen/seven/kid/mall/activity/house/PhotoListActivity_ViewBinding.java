/*
 * Finds the title, tab bar, pager and page-count views in the activity's window and assigns them
 * to its fields, and makes the back icon call onViewClicked. unbind nulls those fields, removes
 * the click listener and may run only once.
 */
package com.garmefen.seven.kid.mall.activity.house;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.garmefen.seven.kid.mall.R;

public class PhotoListActivity_ViewBinding implements Unbinder {
  private PhotoListActivity target;

  /**
   * Stored so unbind can remove the back icon's click listener.
   */
  private View ivBackView;

  public PhotoListActivity_ViewBinding(PhotoListActivity target) {
    // With no root view given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public PhotoListActivity_ViewBinding(final PhotoListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its view is missing or of another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tbPhoto = Utils.findRequiredViewAsType(source, R.id.tb_photo_list, "field 'tbPhoto'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tvPage = Utils.findRequiredViewAsType(source, R.id.tv_page, "field 'tvPage'", TextView.class);
    // The message names the method that needs iv_back, which appears if the view is missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // DebouncingOnClickListener drops further clicks that come right after one is handled, so a
    // fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PhotoListActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tbPhoto = null;
    target.viewpager = null;
    target.tvPage = null;

    // Removing the listener drops the reference to the activity held by the back icon's listener.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
