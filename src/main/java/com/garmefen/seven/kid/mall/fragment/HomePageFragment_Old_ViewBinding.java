/*
 * Binds HomePageFragment_Old's views in the constructor and routes clicks from rl_hongbao,
 * imgCamera, iv_speech_clear_fhp and layoutSearch to its single onClick method through debouncing
 * listeners. Each clicked view is remembered in a view_ field, so unbind can detach the listener
 * after nulling the fragment's fields. unbind may run only once.
 */
package com.garmefen.seven.kid.mall.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import com.garmefen.seven.kid.mall.R;

/**
 * Binds HomePageFragment_Old's views and routes its clicks. A missing id or a wrong view type throws while the
 * binding is being built.
 */
public class HomePageFragment_Old_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null check in unbind relies on this.
   */
  private HomePageFragment_Old target;

  private View view_imgCamera;

  private View view_iv_speech_clear_fhp;

  private View view_layoutSearch;

  private View view_rl_hongbao;

  public HomePageFragment_Old_ViewBinding(final HomePageFragment_Old target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", XRecyclerView.class);
    // rl_hongbao is both a field and a click source, so it is looked up once and that one instance
    // is cast, stored and given the listener.
    view = Utils.findRequiredView(source, R.id.rl_hongbao, "field 'rl_hongbao' and method 'onClick'");
    target.rl_hongbao = Utils.castView(view, R.id.rl_hongbao, "field 'rl_hongbao'", RelativeLayout.class);
    view_rl_hongbao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlSpeechFhp = Utils.findRequiredViewAsType(source, R.id.rl_speech_fhp, "field 'rlSpeechFhp'", RelativeLayout.class);
    target.tvSpeechFhp = Utils.findRequiredViewAsType(source, R.id.tv_speech_fhp, "field 'tvSpeechFhp'", TextView.class);
    // imgCamera, iv_speech_clear_fhp and layoutSearch get listeners only; the fragment has no
    // field for them, so their view_ fields are the only handle unbind has.
    view = Utils.findRequiredView(source, R.id.imgCamera, "method 'onClick'");
    view_imgCamera = view;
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
    view = Utils.findRequiredView(source, R.id.layoutSearch, "method 'onClick'");
    view_layoutSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomePageFragment_Old target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.rl_hongbao = null;
    target.rlSpeechFhp = null;
    target.tvSpeechFhp = null;

    // Listeners are removed because each one captured the fragment; leaving them in place would
    // let these views keep it reachable.
    view_imgCamera.setOnClickListener(null);
    view_imgCamera = null;
    view_iv_speech_clear_fhp.setOnClickListener(null);
    view_iv_speech_clear_fhp = null;
    view_layoutSearch.setOnClickListener(null);
    view_layoutSearch = null;
    view_rl_hongbao.setOnClickListener(null);
    view_rl_hongbao = null;
  }
}
