/*
 * Connects InvoiceManageActivity's view fields to views found by id and sends clicks on six of
 * those views to the activity's single onViewClicked(View) handler. The constructor looks each
 * view up in a fixed order and stores it on the target. For each clickable view it also keeps a
 * private reference, so unbind can later detach the listener. unbind reverses this: it nulls every
 * field it set on the target and clears each stored view's click listener, and it can run only
 * once per binding.
 */
package com.garmefen.seven.kid.mall.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.view.ClearEditText;

public class InvoiceManageActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in; unbind sets this to null and uses that null to detect a
     * second call.
     */
    private InvoiceManageActivity target;

    /**
     * Views that got a click listener, one field per view in binding order: the three LinearLayout
     * rows first, then the three views bound only for their click. unbind needs these to remove
     * the listeners.
     */
    private View viewSource;
    private View viewSource1;
    private View viewSource2;
    private View viewSource3;
    private View viewSource4;
    private View viewSource5;

    /**
     * Searches the activity's decor view, so every id must exist somewhere in the window's view
     * tree; call this after the content view is set or the required lookups throw.
     */
    public InvoiceManageActivity_ViewBinding(InvoiceManageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source is the root searched for every id. Each findRequired call throws if its id is missing
     * or the view has the wrong type, and the quoted text names the field or method in that error.
     */
    public InvoiceManageActivity_ViewBinding(final InvoiceManageActivity target, View source) {
        this.target = target;

        View view;
        target.cbPersonageInvoiceAim = Utils.findRequiredViewAsType(source, R.id.cb_personage_invoice_aim, "field 'cbPersonageInvoiceAim'", CheckBox.class);
        // The view is looked up first and cast afterwards because it is both stored as a field and
        // given a click listener; the same object is then kept in viewSource.
        view = Utils.findRequiredView(source, R.id.ll_personage_invoice_aim, "field 'llPersonageInvoiceAim' and method 'onViewClicked'");
        target.llPersonageInvoiceAim = Utils.castView(view, R.id.ll_personage_invoice_aim, "field 'llPersonageInvoiceAim'", LinearLayout.class);
        viewSource = view;
        // The listener forwards the click through doClick. All six listeners call the same handler
        // with the clicked view, which is what lets the handler tell them apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.cbUnitInvoiceAim = Utils.findRequiredViewAsType(source, R.id.cb_unit_invoice_aim, "field 'cbUnitInvoiceAim'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.ll_unit_invoice_aim, "field 'llUnitInvoiceAim' and method 'onViewClicked'");
        target.llUnitInvoiceAim = Utils.castView(view, R.id.ll_unit_invoice_aim, "field 'llUnitInvoiceAim'", LinearLayout.class);
        viewSource1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.cbDefaultInvoiceAim = Utils.findRequiredViewAsType(source, R.id.cb_default_invoice_aim, "field 'cbDefaultInvoiceAim'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.ll_default_invoice_aim, "field 'llDefaultInvoiceAim' and method 'onViewClicked'");
        target.llDefaultInvoiceAim = Utils.castView(view, R.id.ll_default_invoice_aim, "field 'llDefaultInvoiceAim'", LinearLayout.class);
        viewSource2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These views are plain fields with no listener, so unbind only has to null them.
        target.cetNameAim = Utils.findRequiredViewAsType(source, R.id.cet_name_aim, "field 'cetNameAim'", ClearEditText.class);
        target.cetTfnAim = Utils.findRequiredViewAsType(source, R.id.cet_tfn_aim, "field 'cetTfnAim'", ClearEditText.class);
        target.llTfnAim = Utils.findRequiredViewAsType(source, R.id.ll_tfn_aim, "field 'llTfnAim'", LinearLayout.class);
        target.cetPhoneAim = Utils.findRequiredViewAsType(source, R.id.cet_phone_aim, "field 'cetPhoneAim'", ClearEditText.class);
        target.cetMailboxAim = Utils.findRequiredViewAsType(source, R.id.cet_mailbox_aim, "field 'cetMailboxAim'", ClearEditText.class);
        target.cetRegisterAddressAim = Utils.findRequiredViewAsType(source, R.id.cet_registerAddress_aim, "field 'cetRegisterAddressAim'", ClearEditText.class);
        target.llRegisterAddressAim = Utils.findRequiredViewAsType(source, R.id.ll_registerAddress_aim, "field 'llRegisterAddressAim'", LinearLayout.class);
        target.cetRegisterPhoneAim = Utils.findRequiredViewAsType(source, R.id.cet_registerPhone_aim, "field 'cetRegisterPhoneAim'", ClearEditText.class);
        target.llRegisterPhoneAim = Utils.findRequiredViewAsType(source, R.id.ll_registerPhone_aim, "field 'llRegisterPhoneAim'", LinearLayout.class);
        target.cetDepositBankAim = Utils.findRequiredViewAsType(source, R.id.cet_depositBank_aim, "field 'cetDepositBankAim'", ClearEditText.class);
        target.llDepositBankAim = Utils.findRequiredViewAsType(source, R.id.ll_depositBank_aim, "field 'llDepositBankAim'", LinearLayout.class);
        target.cetBankAccountAim = Utils.findRequiredViewAsType(source, R.id.cet_bankAccount_aim, "field 'cetBankAccountAim'", ClearEditText.class);
        target.llBankAccountAim = Utils.findRequiredViewAsType(source, R.id.ll_bankAccount_aim, "field 'llBankAccountAim'", LinearLayout.class);
        target.flSaveAim = Utils.findRequiredViewAsType(source, R.id.fl_save_aim, "field 'flSaveAim'", FrameLayout.class);
        // Bound only for its click: no activity field holds this view, so viewSource3 is the only
        // reference to it here.
        view = Utils.findRequiredView(source, R.id.tvbtn_paper_aim, "method 'onViewClicked'");
        viewSource3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivbtn_hint_window_aim, "method 'onViewClicked'");
        viewSource4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvbtn_save_aim, "method 'onViewClicked'");
        viewSource5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        InvoiceManageActivity target = this.target;
        // A second unbind finds target already null and throws instead of touching cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the binding stops holding the activity even though the steps below
        // still use the local copy.
        this.target = null;

        target.cbPersonageInvoiceAim = null;
        target.llPersonageInvoiceAim = null;
        target.cbUnitInvoiceAim = null;
        target.llUnitInvoiceAim = null;
        target.cbDefaultInvoiceAim = null;
        target.llDefaultInvoiceAim = null;
        target.cetNameAim = null;
        target.cetTfnAim = null;
        target.llTfnAim = null;
        target.cetPhoneAim = null;
        target.cetMailboxAim = null;
        target.cetRegisterAddressAim = null;
        target.llRegisterAddressAim = null;
        target.cetRegisterPhoneAim = null;
        target.llRegisterPhoneAim = null;
        target.cetDepositBankAim = null;
        target.llDepositBankAim = null;
        target.cetBankAccountAim = null;
        target.llBankAccountAim = null;
        target.flSaveAim = null;

        // Each listener is removed before its reference is dropped. The anonymous listeners
        // capture target, so leaving them attached would keep the activity reachable through the
        // views.
        viewSource.setOnClickListener(null);
        viewSource = null;
        viewSource1.setOnClickListener(null);
        viewSource1 = null;
        viewSource2.setOnClickListener(null);
        viewSource2 = null;
        viewSource3.setOnClickListener(null);
        viewSource3 = null;
        viewSource4.setOnClickListener(null);
        viewSource4 = null;
        viewSource5.setOnClickListener(null);
        viewSource5 = null;
    }
}
