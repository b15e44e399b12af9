/*
 * Connects CardCouponsHolder's five bound views to the card layout and clears them again. The
 * constructor finds each field's view by id and checks its class. unbind refuses to run a second
 * time and then sets all five fields to null.
 */
package com.garmefen.seven.kid.mall.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;

@SuppressWarnings("UnusedDeclaration")
public class CardCouponsHolder_ViewBinding implements Unbinder {
    /**
     * Holds the card holder until unbind releases it.
     */
    private CardCouponsHolder target;

    @UiThread
    public CardCouponsHolder_ViewBinding(CardCouponsHolder target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from the layout or the view's class differs, and
        // the quoted field name appears in the error.
        target.rlCard = Utils.findRequiredViewAsType(source, R.id.rl_card, "field 'rlCard'", RelativeLayout.class);
        target.tvCarddisccount = Utils.findRequiredViewAsType(source, R.id.tv_carddisccount, "field 'tvCarddisccount'", TextView.class);
        target.tvCardlimitaddress = Utils.findRequiredViewAsType(source, R.id.tv_cardlimitaddress, "field 'tvCardlimitaddress'", TextView.class);
        target.tvCardlimittime = Utils.findRequiredViewAsType(source, R.id.tv_cardlimittime, "field 'tvCardlimittime'", TextView.class);
        target.tvUsecard = Utils.findRequiredViewAsType(source, R.id.tv_usecard, "field 'tvUsecard'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CardCouponsHolder target = this.target;
        // If unbind has already run, this call throws rather than clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are set to null so the card's views can be collected independently of the
        // holder.
        target.rlCard = null;
        target.tvCarddisccount = null;
        target.tvCardlimitaddress = null;
        target.tvCardlimittime = null;
        target.tvUsecard = null;
    }
}
