/*
 * Fills in InvoiceActivity through its own click and type helpers and reads the result it sets on
 * finishing. Missing fields are reported one toast at a time: the receiver phone first, then, for
 * a company, the title and the tax number. The result carries an InvoiceEntity under "value" plus
 * the caller's "goodPosition". Switching back to personal hides the company fields and saves with
 * an empty title. Given an order under "invoice_value", the screen shows its fields, disables the
 * phone field and hides the save button.
 */
package com.garmefen.seven.kid.mall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.ServerTest;
import com.garmefen.seven.kid.mall.entity.InvoiceEntity;
import com.garmefen.seven.kid.mall.entity.OrderDetailInfo;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Filling in an order's invoice on InvoiceActivity: the result handed back and the required fields. */
public class InvoiceActivityTest extends ServerTest {

    /**
     * Each test sets this before using the helpers; they read it, so calling them first would
     * throw NullPointerException.
     */
    private InvoiceActivity activity;

    private void click(int id) {
        tap(activity.findViewById(id));
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void aCompanyInvoiceIsHandedBackWithItsTitleAndTaxNumber() {
        // goodPosition 1 is passed in so the test can check that it comes back unchanged in the
        // result.
        activity = Robolectric.buildActivity(InvoiceActivity.class, new Intent().putExtra("goodPosition", 1)).setup().get();
        // Choosing the company option shows the title and tax number fields that the next two type
        // calls fill.
        click(R.id.ll_unit_invoice);
        type(R.id.et_title_invoice, "示例公司");
        type(R.id.et_taxpayer_invoice, "9144TAX");
        type(R.id.et_phone_invoice, "13900001111");
        click(R.id.tv_save_invoice);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        InvoiceEntity e = (InvoiceEntity) result.getSerializableExtra("value");
        assertEquals("示例公司", e.getInvoice_title());
        assertEquals("9144TAX", e.getTax_number());
        assertEquals("13900001111", e.getInvoice_receive_phone());
        // -1 is a default that cannot be a position, so a missing extra fails instead of passing
        // by chance.
        assertEquals(1, result.getIntExtra("goodPosition", -1));
    }

    @Test
    public void thePhoneIsRequiredAndACompanyNeedsTitleAndTaxNumber() {
        activity = Robolectric.buildActivity(InvoiceActivity.class).setup().get();
        // With nothing filled and the default type, the phone is what is reported missing.
        click(R.id.tv_save_invoice);
        assertEquals("请填写收票人手机号", ShadowToast.getTextOfLatestToast());
        type(R.id.et_phone_invoice, "13900001111");
        click(R.id.ll_unit_invoice);
        click(R.id.tv_save_invoice);
        assertEquals("请填写发票抬头", ShadowToast.getTextOfLatestToast());
        type(R.id.et_title_invoice, "示例公司");
        click(R.id.tv_save_invoice);
        assertEquals("请填写纳税识别号", ShadowToast.getTextOfLatestToast());
        // None of the three refusals closed the screen.
        assertFalse(activity.isFinishing());
        // switching back to personal hides the company fields and saves with an empty title
        click(R.id.ll_personage_invoice);
        assertEquals(View.GONE, activity.findViewById(R.id.ll_title_invoice).getVisibility());
        click(R.id.tv_save_invoice);
        assertTrue(activity.isFinishing());
        InvoiceEntity e = (InvoiceEntity) shadowOf(activity).getResultIntent().getSerializableExtra("value");
        assertEquals("", e.getInvoice_title());
    }

    @Test
    public void anOrdersInvoiceIsShownReadOnly() {
        // Only the three invoice fields are in the JSON; every other OrderDetailInfo field keeps
        // its Gson default.
        OrderDetailInfo order = new Gson().fromJson(
                "{\"invoice_title\":\"订单公司\",\"tax_number\":\"TAX1\",\"invoice_phone\":\"13900002222\"}", OrderDetailInfo.class);
        activity = Robolectric.buildActivity(InvoiceActivity.class, new Intent().putExtra("invoice_value", order)).setup().get();
        assertEquals("订单公司", ((EditText) activity.findViewById(R.id.et_title_invoice)).getText().toString());
        assertEquals("13900002222", ((EditText) activity.findViewById(R.id.et_phone_invoice)).getText().toString());
        assertFalse(activity.findViewById(R.id.et_phone_invoice).isEnabled());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_save_invoice).getVisibility());
    }
}
