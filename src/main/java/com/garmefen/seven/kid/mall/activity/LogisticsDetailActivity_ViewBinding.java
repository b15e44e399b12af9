/*
 * Attaches the thirteen views of the logistics detail layout to the matching fields of a
 * LogisticsDetailActivity and clears them again on unbind. No click listeners are attached here.
 * The constructor performs every lookup, and unbind undoes them exactly once.
 */
package com.garmefen.seven.kid.mall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;

public class LogisticsDetailActivity_ViewBinding implements Unbinder {
    private LogisticsDetailActivity target;

    /**
     * Uses the window decor view as the search root, so the content view must already be set.
     */
    public LogisticsDetailActivity_ViewBinding(LogisticsDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup both finds and type-checks the view. A missing id or wrong widget type fails at
     * once, with the quoted field name in the message. Nothing is left half-bound silently.
     */
    public LogisticsDetailActivity_ViewBinding(LogisticsDetailActivity target, View source) {
        this.target = target;

        target.ivIconAld = Utils.findRequiredViewAsType(source, R.id.iv_icon_ald, "field 'ivIconAld'", ImageView.class);
        target.tvNameAld = Utils.findRequiredViewAsType(source, R.id.tv_name_ald, "field 'tvNameAld'", TextView.class);
        target.tvStyleNameAld = Utils.findRequiredViewAsType(source, R.id.tv_style_name_ald, "field 'tvStyleNameAld'", TextView.class);
        target.tvStyleNuAld = Utils.findRequiredViewAsType(source, R.id.tv_style_nu_ald, "field 'tvStyleNuAld'", TextView.class);
        target.tvConsignmentAld = Utils.findRequiredViewAsType(source, R.id.tv_consignment_ald, "field 'tvConsignmentAld'", TextView.class);
        target.ivConsignmentAld = Utils.findRequiredViewAsType(source, R.id.iv_consignment_ald, "field 'ivConsignmentAld'", ImageView.class);
        target.tvTransportationAld = Utils.findRequiredViewAsType(source, R.id.tv_transportation_ald, "field 'tvTransportationAld'", TextView.class);
        target.ivTransportationAld = Utils.findRequiredViewAsType(source, R.id.iv_transportation_ald, "field 'ivTransportationAld'", ImageView.class);
        target.tvDeliveryAld = Utils.findRequiredViewAsType(source, R.id.tv_delivery_ald, "field 'tvDeliveryAld'", TextView.class);
        target.ivDeliveryAld = Utils.findRequiredViewAsType(source, R.id.iv_delivery_ald, "field 'ivDeliveryAld'", ImageView.class);
        target.tvSignedAld = Utils.findRequiredViewAsType(source, R.id.tv_signed_ald, "field 'tvSignedAld'", TextView.class);
        target.ivSignedAld = Utils.findRequiredViewAsType(source, R.id.iv_signed_ald, "field 'ivSignedAld'", ImageView.class);
        target.rvEventAld = Utils.findRequiredViewAsType(source, R.id.rv_event_ald, "field 'rvEventAld'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Nulling this.target first makes a second unbind call throw IllegalStateException rather
        // than repeat the clearing.
        LogisticsDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears exactly the fields assigned in the constructor, dropping the activity's
        // references to the views.
        target.ivIconAld = null;
        target.tvNameAld = null;
        target.tvStyleNameAld = null;
        target.tvStyleNuAld = null;
        target.tvConsignmentAld = null;
        target.ivConsignmentAld = null;
        target.tvTransportationAld = null;
        target.ivTransportationAld = null;
        target.tvDeliveryAld = null;
        target.ivDeliveryAld = null;
        target.tvSignedAld = null;
        target.ivSignedAld = null;
        target.rvEventAld = null;
    }
}
