/*
 * Connects an AddressListViewHolder's nine @BindView fields to the views in its row and later
 * disconnects them. The constructor finds each id inside the source view, checks its type and
 * assigns it to the matching field. unbind sets the same nine fields back to null. The binding
 * keeps its target only between the constructor and the first unbind, so each instance can unbind
 * once.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;

@SuppressWarnings("UnusedDeclaration")
public class AddressListViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound. unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    private AddressListViewHolder target;

    @UiThread
    public AddressListViewHolder_ViewBinding(AddressListViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the layout or the view is not of
        // the given class. The quoted field description goes into that exception's message, which
        // points straight at the failing field.
        target.tvNameIal = Utils.findRequiredViewAsType(source, R.id.tv_name_ial, "field 'tvNameIal'", TextView.class);
        target.tvPhoneIal = Utils.findRequiredViewAsType(source, R.id.tv_phone_ial, "field 'tvPhoneIal'", TextView.class);
        target.tvDistrictIal = Utils.findRequiredViewAsType(source, R.id.tv_district_ial, "field 'tvDistrictIal'", TextView.class);
        target.ivEditIal = Utils.findRequiredViewAsType(source, R.id.iv_edit_ial, "field 'ivEditIal'", ImageView.class);
        target.cbDefaultIal = Utils.findRequiredViewAsType(source, R.id.cb_default_ial, "field 'cbDefaultIal'", CheckBox.class);
        target.tvDefaultIal = Utils.findRequiredViewAsType(source, R.id.tv_default_ial, "field 'tvDefaultIal'", TextView.class);
        target.llDefaultIal = Utils.findRequiredViewAsType(source, R.id.ll_default_ial, "field 'llDefaultIal'", LinearLayout.class);
        target.tvDeleteIal = Utils.findRequiredViewAsType(source, R.id.tv_delete_ial, "field 'tvDeleteIal'", TextView.class);
        target.llItem = Utils.findRequiredViewAsType(source, R.id.item_address_list, "field 'llItem'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddressListViewHolder target = this.target;
        // A second unbind throws instead of quietly doing nothing, which exposes double-release
        // bugs.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped first, so this binding stops keeping the holder
        // reachable.
        this.target = null;

        // Each field is set to null so the row's views can be collected even if the holder object
        // is still referenced.
        target.tvNameIal = null;
        target.tvPhoneIal = null;
        target.tvDistrictIal = null;
        target.ivEditIal = null;
        target.cbDefaultIal = null;
        target.tvDefaultIal = null;
        target.llDefaultIal = null;
        target.tvDeleteIal = null;
        target.llItem = null;
    }
}
