/*
 * Binds LiveFragment's three annotated fields to views found by id in the given source and clears
 * them again on unbind. Each lookup throws if the id is missing or the view has a different class.
 */
package com.garmefen.seven.kid.mall.fragment;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.garmefen.seven.kid.mall.R;

public class LiveFragment_ViewBinding implements Unbinder {
  private LiveFragment target;

  public LiveFragment_ViewBinding(LiveFragment target, View source) {
    this.target = target;

    target.mRvVideoList = Utils.findRequiredViewAsType(source, R.id.main_rv_video_list, "field 'mRvVideoList'", GridView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout_list, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
    target.tvOpenAlive = Utils.findRequiredViewAsType(source, R.id.tv_open_alive, "field 'tvOpenAlive'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveFragment target = this.target;
    // Clearing target first means a second unbind throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvVideoList = null;
    target.mSwipeRefreshLayout = null;
    target.tvOpenAlive = null;
  }
}
