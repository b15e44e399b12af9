/*
 * Connects the eight views of EvaluationViewHolder to its fields. The constructor finds each view
 * by id in the row view and checks its class. unbind detaches the holder and then nulls every
 * field. After unbind the holder can no longer reach the EditText, RatingBar and CheckBox that got
 * listeners during binding, and a second unbind throws IllegalStateException.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;

public class EvaluationViewHolder_ViewBinding implements Unbinder {
  private EvaluationViewHolder target;

  public EvaluationViewHolder_ViewBinding(EvaluationViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another class, throws here with the field named in the message.
    target.iv_orderimgs = Utils.findRequiredViewAsType(source, R.id.iv_orderimgs, "field 'iv_orderimgs'", ImageView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.et_ie, "field 'editText'", EditText.class);
    target.rb_score = Utils.findRequiredViewAsType(source, R.id.rb_score, "field 'rb_score'", RatingBar.class);
    target.cb_paper_invoice = Utils.findRequiredViewAsType(source, R.id.cb_paper_invoice, "field 'cb_paper_invoice'", CheckBox.class);
    target.gw = Utils.findRequiredViewAsType(source, R.id.gw, "field 'gw'", GridView.class);
    target.iv_addimgs = Utils.findRequiredViewAsType(source, R.id.iv_addimgs, "field 'iv_addimgs'", ImageView.class);
    target.tv_ratingbarstatus = Utils.findRequiredViewAsType(source, R.id.tv_ratingbarstatus, "field 'tv_ratingbarstatus'", TextView.class);
    target.fl_paper_invoice = Utils.findRequiredViewAsType(source, R.id.fl_paper_invoice, "field 'fl_paper_invoice'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    EvaluationViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_orderimgs = null;
    target.editText = null;
    target.rb_score = null;
    target.cb_paper_invoice = null;
    target.gw = null;
    target.iv_addimgs = null;
    target.tv_ratingbarstatus = null;
    target.fl_paper_invoice = null;
  }
}
