/*
 * Assigns the four views of a news entry row to LuoFeiFishNewsItemViewHolder: a RelativeLayout
 * container, an image and two text views. Each one is found by id in the source view. Unbind
 * releases the holder and nulls each of those fields.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;

public class LuoFeiFishNewsItemViewHolder_ViewBinding implements Unbinder {
  private LuoFeiFishNewsItemViewHolder target;

  public LuoFeiFishNewsItemViewHolder_ViewBinding(LuoFeiFishNewsItemViewHolder target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
    target.iv_news_img = Utils.findRequiredViewAsType(source, R.id.iv_news_img, "field 'iv_news_img'", ImageView.class);
    target.tv_news_title = Utils.findRequiredViewAsType(source, R.id.tv_news_title, "field 'tv_news_title'", TextView.class);
    target.tv_news_date = Utils.findRequiredViewAsType(source, R.id.tv_news_date, "field 'tv_news_date'", TextView.class);
  }

  @Override
  public void unbind() {
    LuoFeiFishNewsItemViewHolder target = this.target;
    // Throws if bindings were cleared before, so a second unbind cannot run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.iv_news_img = null;
    target.tv_news_title = null;
    target.tv_news_date = null;
  }
}
