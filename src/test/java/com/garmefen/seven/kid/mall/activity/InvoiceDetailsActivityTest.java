package com.garmefen.seven.kid.mall.activity;

import static org.junit.Assert.assertTrue;

import com.garmefen.seven.kid.mall.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;

/** InvoiceDetailsActivity: the page opens under its title and its back button closes it. */
public class InvoiceDetailsActivityTest extends ServerTest {

    @Test
    public void opensUnderItsTitleAndBackClosesIt() {
        InvoiceDetailsActivity activity = Robolectric.buildActivity(InvoiceDetailsActivity.class).setup().get();
        assertTrue(texts(activity.getWindow().getDecorView()).contains("发票详情"));
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
