/*
 * Checks InvoiceManageListActivity against the stub server. A seeded title appears in the list,
 * and tapping its row starts InvoiceManageActivity with the invoice id under "value". A pause and
 * resume then picks up a change written straight into the store. The ActivityController is kept so
 * the test can drive the lifecycle after the first checks.
 */
package com.garmefen.seven.kid.mall.activity;

import static com.garmefen.seven.kid.mall.activity.InvoiceManageActivityTest.addInvoice;
import static com.garmefen.seven.kid.mall.activity.InvoiceManageActivityTest.loginFreshMember;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

/** The list of saved invoice titles: tapping one opens it for editing; it reloads on return. */
public class InvoiceManageListActivityTest extends ServerTest {

    @Test
    public void tappingATitleOpensItForEditingAndTheListReloadsOnReturn() {
        String mid = loginFreshMember();
        String id = addInvoice(mid, "抬头甲");
        ActivityController<InvoiceManageListActivity> c = Robolectric.buildActivity(InvoiceManageListActivity.class).setup();
        InvoiceManageListActivity activity = c.get();
        View screen = activity.getWindow().getDecorView();
        idleUntil(() -> texts(screen).contains("抬头甲"));
        View row = LauncherTest.findText(screen, "抬头甲");
        // Climbs from the text view to the row container ll_iil, so the tap reaches the row
        // itself.
        while (row.getId() != R.id.ll_iil) {
            row = (View) row.getParent();
        }
        tap(row);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(InvoiceManageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(id, next.getStringExtra("value"));

        // the title is changed elsewhere; coming back shows the new one
        StubServer.store().byKey("invoices", "invoice_id", id).addProperty("title", "抬头乙");
        // Only a pause and resume run here; the activity is not rebuilt, so the new title can
        // appear only if the list reloads on resume.
        c.pause().resume();
        idleUntil(() -> texts(screen).contains("抬头乙"));
        // The old title being gone shows the list was replaced, not appended to.
        assertTrue(!texts(screen).contains("抬头甲"));
    }
}
