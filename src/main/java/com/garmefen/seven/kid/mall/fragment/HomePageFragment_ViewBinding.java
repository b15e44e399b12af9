/*
 * Binds HomePageFragment's header, recycler and speech views in the constructor. It sends clicks
 * from rl_hongbao, layoutSearch_title, iv_category, imgCamera_title and iv_speech_clear_fhp to the
 * fragment's onClick method through debouncing listeners. unbind reverses this once: it nulls the
 * fragment fields, then detaches every listener through the stored view_ fields.
 */
package com.garmefen.seven.kid.mall.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import com.garmefen.seven.kid.mall.R;

/**
 * Binds HomePageFragment's views and routes its clicks. A missing id or a wrong view type throws while the
 * binding is being built.
 */
public class HomePageFragment_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind, so a repeated unbind throws IllegalStateException instead of failing
   * on view_ fields that are already null.
   */
  private HomePageFragment target;

  private View view_layoutSearch_title;

  private View view_rl_hongbao;

  private View view_iv_category;

  private View view_imgCamera_title;

  private View view_iv_speech_clear_fhp;

  /**
   * Lookups run in order and stop at the first missing id or wrong type with an
   * IllegalStateException whose message carries the quoted description.
   */
  public HomePageFragment_ViewBinding(final HomePageFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", XRecyclerView.class);
    target.tvSpeechFhp = Utils.findRequiredViewAsType(source, R.id.tv_speech_fhp, "field 'tvSpeechFhp'", TextView.class);
    target.rlSpeechFhp = Utils.findRequiredViewAsType(source, R.id.rl_speech_fhp, "field 'rlSpeechFhp'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_hongbao, "field 'rl_hongbao' and method 'onClick'");
    target.rl_hongbao = Utils.castView(view, R.id.rl_hongbao, "field 'rl_hongbao'", RelativeLayout.class);
    view_rl_hongbao = view;
    // The debouncing listener drops a click while another debounced click from the same frame is
    // still pending, because its enabled flag is static.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_main_head_parent = Utils.findRequiredViewAsType(source, R.id.ll_main_head_parent, "field 'll_main_head_parent'", LinearLayout.class);
    // The cast target is View itself, so any view type with id view_statusbar passes; only a
    // missing id can fail here.
    target.view_statusbar = Utils.findRequiredViewAsType(source, R.id.view_statusbar, "field 'view_statusbar'", View.class);
    // layoutSearch_title, iv_category, imgCamera_title and iv_speech_clear_fhp are click-only, so
    // they are kept solely in view_ fields for unbind.
    view = Utils.findRequiredView(source, R.id.layoutSearch_title, "method 'onClick'");
    view_layoutSearch_title = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_category, "method 'onClick'");
    view_iv_category = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgCamera_title, "method 'onClick'");
    view_imgCamera_title = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_speech_clear_fhp, "method 'onClick'");
    view_iv_speech_clear_fhp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomePageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.tvSpeechFhp = null;
    target.rlSpeechFhp = null;
    target.rl_hongbao = null;
    target.ll_main_head_parent = null;
    target.view_statusbar = null;

    // Each stored click view gets a null listener, so the anonymous listeners, which capture
    // target, stop linking these views to the fragment.
    view_layoutSearch_title.setOnClickListener(null);
    view_layoutSearch_title = null;
    view_rl_hongbao.setOnClickListener(null);
    view_rl_hongbao = null;
    view_iv_category.setOnClickListener(null);
    view_iv_category = null;
    view_imgCamera_title.setOnClickListener(null);
    view_imgCamera_title = null;
    view_iv_speech_clear_fhp.setOnClickListener(null);
    view_iv_speech_clear_fhp = null;
  }
}
