/*
 * Connects InvoiceActivity's annotated fields to views under a root view, and routes clicks on the
 * save button and both type rows to onViewClicked. The one-argument constructor uses the
 * activity's window decor view as that root. The two-argument constructor looks up each view by
 * id, and Utils throws if a view is missing or has the wrong class. unbind may run only once: it
 * nulls the activity's fields, detaches the three click listeners and drops its own references.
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

/**
 * Viewde活动注入
 */

public class InvoiceActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private InvoiceActivity target;

    /**
     * The three clickable views are kept so unbind can remove their listeners.
     */
    private View view2131297189;
    private View view2131297131;
    private View view2131298079;

    public InvoiceActivity_ViewBinding(InvoiceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public InvoiceActivity_ViewBinding(final InvoiceActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view is not of the given class;
        // the quoted text names the field in that error message.
        target.cbPaperInvoice = Utils.findRequiredViewAsType(source, R.id.cb_paper_invoice, "field 'cbPaperInvoice'", CheckBox.class);
        target.cbPersonageInvoice = Utils.findRequiredViewAsType(source, R.id.cb_personage_invoice, "field 'cbPersonageInvoice'", CheckBox.class);
        target.cbUnitInvoice = Utils.findRequiredViewAsType(source, R.id.cb_unit_invoice, "field 'cbUnitInvoice'", CheckBox.class);
        target.etTitleInvoice = Utils.findRequiredViewAsType(source, R.id.et_title_invoice, "field 'etTitleInvoice'", EditText.class);
        target.llTitleInvoice = Utils.findRequiredViewAsType(source, R.id.ll_title_invoice, "field 'llTitleInvoice'", LinearLayout.class);
        target.etPhoneInvoice = Utils.findRequiredViewAsType(source, R.id.et_phone_invoice, "field 'etPhoneInvoice'", EditText.class);
        target.etEmailInvoice = Utils.findRequiredViewAsType(source, R.id.et_email_invoice, "field 'etEmailInvoice'", EditText.class);
        target.cbDetailInvoice = Utils.findRequiredViewAsType(source, R.id.cb_detail_invoice, "field 'cbDetailInvoice'", CheckBox.class);
        // The save button is both a field and a click target, so it is fetched as a plain View,
        // cast into the field, stored for unbind, and then given a listener.
        view = Utils.findRequiredView(source, R.id.tv_save_invoice, "field 'tvSaveInvoice' and method 'onViewClicked'");
        target.tvSaveInvoice = Utils.castView(view, R.id.tv_save_invoice, "field 'tvSaveInvoice'", TextView.class);
        view2131298079 = view;
        // The debouncing listener ignores rapid repeat clicks, so a quick double tap runs
        // onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_personage_invoice, "field 'llPersonageInvoice' and method 'onViewClicked'");
        target.llPersonageInvoice = Utils.castView(view, R.id.ll_personage_invoice, "field 'llPersonageInvoice'", LinearLayout.class);
        view2131297131 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_unit_invoice, "field 'llUnitInvoice' and method 'onViewClicked'");
        target.llUnitInvoice = Utils.castView(view, R.id.ll_unit_invoice, "field 'llUnitInvoice'", LinearLayout.class);
        view2131297189 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These two are field-only bindings with no click handler, so no view reference is kept
        // for them.
        target.etTaxpayerInvoice = Utils.findRequiredViewAsType(source, R.id.et_taxpayer_invoice, "field 'etTaxpayerInvoice'", EditText.class);
        target.llTaxpayerInvoice = Utils.findRequiredViewAsType(source, R.id.ll_taxpayer_invoice, "field 'llTaxpayerInvoice'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // target is copied to a local so the field can be cleared first, and a second call then
        // finds null and throws.
        InvoiceActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.cbPaperInvoice = null;
        target.cbPersonageInvoice = null;
        target.cbUnitInvoice = null;
        target.etTitleInvoice = null;
        target.llTitleInvoice = null;
        target.etPhoneInvoice = null;
        target.etEmailInvoice = null;
        target.cbDetailInvoice = null;
        target.tvSaveInvoice = null;
        target.llPersonageInvoice = null;
        target.llUnitInvoice = null;
        target.etTaxpayerInvoice = null;
        target.llTaxpayerInvoice = null;

        // Removing the listeners drops the anonymous instances that hold the activity, so the
        // views no longer keep it reachable.
        view2131298079.setOnClickListener(null);
        view2131298079 = null;
        view2131297131.setOnClickListener(null);
        view2131297131 = null;
        view2131297189.setOnClickListener(null);
        view2131297189 = null;
    }
}
