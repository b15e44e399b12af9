/*
 * Connects AddressActivity's annotated fields and click handler to its layout, and later
 * disconnects them. The two-argument constructor looks up each view by id in source, failing if
 * one is absent, and assigns it to the matching field. It also routes clicks on the region row and
 * the delete text into onViewClicked through debouncing listeners. The one-argument form uses the
 * window's decor view as source. unbind may run once: it clears the target, its fields and both
 * listeners, and a second call throws.
 */
package com.garmefen.seven.kid.mall.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;

public class AddressActivity_ViewBinding implements Unbinder {
    private AddressActivity target;

    /**
     * Kept so unbind can remove the click listener from the same view it was attached to.
     */
    private View view7f090339;
    private View view7f090603;

    public AddressActivity_ViewBinding(AddressActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddressActivity_ViewBinding(final AddressActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.etNameAddress = Utils.findRequiredViewAsType(source, R.id.et_name_address, "field 'etNameAddress'", EditText.class);
        target.etPhoneAddress = Utils.findRequiredViewAsType(source, R.id.et_phone_address, "field 'etPhoneAddress'", EditText.class);
        target.tvDistrictAddress = Utils.findRequiredViewAsType(source, R.id.tv_district_address, "field 'tvDistrictAddress'", TextView.class);
        target.etDetailsAddress = Utils.findRequiredViewAsType(source, R.id.et_details_address, "field 'etDetailsAddress'", EditText.class);
        target.cbDefaultAddress = Utils.findRequiredViewAsType(source, R.id.cb_default_address, "field 'cbDefaultAddress'", CheckBox.class);
        target.llDeleteAddress = Utils.findRequiredViewAsType(source, R.id.ll_delete_address, "field 'llDeleteAddress'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_district_address, "method 'onViewClicked'");
        view7f090339 = view;
        // The debouncing listener drops repeated clicks in quick succession, so a rapid double tap
        // reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_delete_address, "method 'onViewClicked'");
        view7f090603 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddressActivity target = this.target;
        // A null target marks the bindings as already cleared, so a second unbind fails loudly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.etNameAddress = null;
        target.etPhoneAddress = null;
        target.tvDistrictAddress = null;
        target.etDetailsAddress = null;
        target.cbDefaultAddress = null;
        target.llDeleteAddress = null;

        // Removing the listener drops the view's reference back to the activity before the stored
        // view is released.
        view7f090339.setOnClickListener(null);
        view7f090339 = null;
        view7f090603.setOnClickListener(null);
        view7f090603 = null;
    }
}
