/*
 * Binds PersonalInfoActivity's layout to its fields and its single click handler. Every view is
 * found under source with a required lookup, and typed views are cast and stored into the
 * activity's fields. Thirteen clickable rows get debouncing listeners that all call Onclick. Rows
 * that are both a field and clickable are looked up once and then cast, so the field and the
 * listener share the same view. unbind reverses the constructor: it nulls every activity field and
 * detaches each listener.
 */
package com.garmefen.seven.kid.mall.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.view.CircleImageView;

public class PersonalInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as cleared.
   */
  private PersonalInfoActivity target;

  /**
   * The thirteen clickable views are kept only so unbind can remove their listeners; five of them
   * are also stored in activity fields.
   */
  private View layoutHeadportraitView;
  private View layoutChangePasswordView;
  private View layoutSexView;
  private View layoutFamilyView;
  private View layoutFaceView;
  private View apiRlNameView;
  private View apiRlClassView;
  private View apiRlNumberView;
  private View layoutChangePayPasswordView;
  private View layoutNickNameView;
  private View layoutPhoneView;
  private View layoutWxView;
  private View layoutQqView;

  /**
   * Binds against the activity's decor view, so the layout must already be set.
   */
  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so that the anonymous listeners can call its Onclick.
   */
  public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
    this.target = target;

    View view;
    // Found first as a plain View, then castView checks that it is a RelativeLayout; the
    // description string names the field and method in the failure message.
    view = Utils.findRequiredView(source, R.id.layoutHeadportrait, "field 'layoutHeadportrait' and method 'Onclick'");
    target.layoutHeadportrait = Utils.castView(view, R.id.layoutHeadportrait, "field 'layoutHeadportrait'", RelativeLayout.class);
    layoutHeadportraitView = view;
    // DebouncingOnClickListener passes accepted clicks to doClick, which forwards the clicked view
    // so Onclick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutChangePassword, "field 'layoutChangePassword' and method 'Onclick'");
    target.layoutChangePassword = Utils.castView(view, R.id.layoutChangePassword, "field 'layoutChangePassword'", RelativeLayout.class);
    layoutChangePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    // Display-only views: a typed lookup with no listener.
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'imgAvatar'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tvSex, "field 'tvSex'", TextView.class);
    // The field rlSex is bound to id layoutSex, so field and id names differ here, as they do for
    // rlFamily and rlFace below.
    view = Utils.findRequiredView(source, R.id.layoutSex, "field 'rlSex' and method 'Onclick'");
    target.rlSex = Utils.castView(view, R.id.layoutSex, "field 'rlSex'", RelativeLayout.class);
    layoutSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvWx = Utils.findRequiredViewAsType(source, R.id.tvWx, "field 'tvWx'", TextView.class);
    target.tvQq = Utils.findRequiredViewAsType(source, R.id.tvQq, "field 'tvQq'", TextView.class);
    target.tvPayPassword = Utils.findRequiredViewAsType(source, R.id.tvPayPassword, "field 'tvPayPassword'", TextView.class);
    target.tvPassword = Utils.findRequiredViewAsType(source, R.id.tvPassword, "field 'tvPassword'", TextView.class);
    target.tvFamily = Utils.findRequiredViewAsType(source, R.id.tvFamily, "field 'tvFamily'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutFamily, "field 'rlFamily' and method 'Onclick'");
    target.rlFamily = Utils.castView(view, R.id.layoutFamily, "field 'rlFamily'", RelativeLayout.class);
    layoutFamilyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    target.tvFace = Utils.findRequiredViewAsType(source, R.id.tvFace, "field 'tvFace'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutFace, "field 'rlFace' and method 'Onclick'");
    target.rlFace = Utils.castView(view, R.id.layoutFace, "field 'rlFace'", RelativeLayout.class);
    layoutFaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    // lFace and lSex are stored as plain Views, with no type cast.
    target.lFace = Utils.findRequiredView(source, R.id.face_line_api, "field 'lFace'");
    target.lSex = Utils.findRequiredView(source, R.id.sex_line_api, "field 'lSex'");
    // The api_* text views and the apiLlUserInfo group are display-only and get no listener.
    target.apiTvTitle = Utils.findRequiredViewAsType(source, R.id.api_tv_title, "field 'apiTvTitle'", TextView.class);
    target.apiTvLeftName = Utils.findRequiredViewAsType(source, R.id.api_tv_left_name, "field 'apiTvLeftName'", TextView.class);
    target.apiTvRightName = Utils.findRequiredViewAsType(source, R.id.api_tv_right_name, "field 'apiTvRightName'", TextView.class);
    target.apiTvLeftClass = Utils.findRequiredViewAsType(source, R.id.api_tv_left_class, "field 'apiTvLeftClass'", TextView.class);
    target.apiTvRightClass = Utils.findRequiredViewAsType(source, R.id.api_tv_right_class, "field 'apiTvRightClass'", TextView.class);
    target.apiTvLeftNumber = Utils.findRequiredViewAsType(source, R.id.api_tv_left_number, "field 'apiTvLeftNumber'", TextView.class);
    target.apiTvRightNumber = Utils.findRequiredViewAsType(source, R.id.api_tv_right_number, "field 'apiTvRightNumber'", TextView.class);
    target.apiLlUserInfo = Utils.findRequiredViewAsType(source, R.id.api_ll_user_info, "field 'apiLlUserInfo'", LinearLayout.class);
    // From here each row is click-only: no activity field is assigned, and only the listener and
    // the kept view are set up.
    view = Utils.findRequiredView(source, R.id.api_rl_name, "method 'Onclick'");
    apiRlNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.api_rl_class, "method 'Onclick'");
    apiRlClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.api_rl_number, "method 'Onclick'");
    apiRlNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    // The remaining rows follow the same click-only pattern, and each is routed to Onclick.
    view = Utils.findRequiredView(source, R.id.layoutChangePayPassword, "method 'Onclick'");
    layoutChangePayPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutNickName, "method 'Onclick'");
    layoutNickNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutPhone, "method 'Onclick'");
    layoutPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutWx, "method 'Onclick'");
    layoutWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutQq, "method 'Onclick'");
    layoutQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
  }

  /**
   * Clears every reference the constructor set, so the views no longer point back into the
   * activity.
   */
  @Override
  public void unbind() {
    PersonalInfoActivity target = this.target;
    // Throws if called twice, because the first call nulls target before anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binder counts as cleared even if a later step
    // fails.
    this.target = null;

    // Every field assigned in the constructor is nulled, including the ones also held as click
    // views.
    target.layoutHeadportrait = null;
    target.layoutChangePassword = null;
    target.imgAvatar = null;
    target.tvName = null;
    target.tvSex = null;
    target.rlSex = null;
    target.tvPhone = null;
    target.tvWx = null;
    target.tvQq = null;
    target.tvPayPassword = null;
    target.tvPassword = null;
    target.tvFamily = null;
    target.rlFamily = null;
    target.tvFace = null;
    target.rlFace = null;
    target.lFace = null;
    target.lSex = null;
    target.apiTvTitle = null;
    target.apiTvLeftName = null;
    target.apiTvRightName = null;
    target.apiTvLeftClass = null;
    target.apiTvRightClass = null;
    target.apiTvLeftNumber = null;
    target.apiTvRightNumber = null;
    target.apiLlUserInfo = null;

    // Each listener is detached before its view reference is dropped, so the view no longer calls
    // into the activity.
    layoutHeadportraitView.setOnClickListener(null);
    layoutHeadportraitView = null;
    layoutChangePasswordView.setOnClickListener(null);
    layoutChangePasswordView = null;
    layoutSexView.setOnClickListener(null);
    layoutSexView = null;
    layoutFamilyView.setOnClickListener(null);
    layoutFamilyView = null;
    layoutFaceView.setOnClickListener(null);
    layoutFaceView = null;
    apiRlNameView.setOnClickListener(null);
    apiRlNameView = null;
    apiRlClassView.setOnClickListener(null);
    apiRlClassView = null;
    apiRlNumberView.setOnClickListener(null);
    apiRlNumberView = null;
    layoutChangePayPasswordView.setOnClickListener(null);
    layoutChangePayPasswordView = null;
    layoutNickNameView.setOnClickListener(null);
    layoutNickNameView = null;
    layoutPhoneView.setOnClickListener(null);
    layoutPhoneView = null;
    layoutWxView.setOnClickListener(null);
    layoutWxView = null;
    layoutQqView.setOnClickListener(null);
    layoutQqView = null;
  }
}
