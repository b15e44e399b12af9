/*
 * Drives InvoiceInfoActivity, the invoice picker reached from an order, against the stub server
 * behind ServerTest. Members and invoice rows are seeded through the static helpers of
 * InvoiceManageActivityTest. Each test logs in a fresh member, so the picker shows only the
 * invoices seeded for that member. The tests wait on the decor view's texts before acting, because
 * both the list and the title-bar entry appear only after the server answers. The three cases are
 * handing a chosen invoice back as the activity result, opening the management list, and the empty
 * page with its add button.
 */
package com.garmefen.seven.kid.mall.activity;

import static com.garmefen.seven.kid.mall.activity.InvoiceManageActivityTest.addInvoice;
import static com.garmefen.seven.kid.mall.activity.InvoiceManageActivityTest.loginFreshMember;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.ServerTest;
import com.garmefen.seven.kid.mall.entity.InvoiceInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/** Choosing an invoice for an order on InvoiceInfoActivity (opened by PurchaseActivity with "tag"). */
public class InvoiceInfoActivityTest extends ServerTest {

    @Test
    public void tappingAnInvoiceHandsItBackToTheOrder() {
        // A fresh member starts with no invoices, so the seeded title is the only row and a match
        // on screen can only be that row.
        String mid = loginFreshMember();
        String id = addInvoice(mid, "张三个人");
        // goodPosition 2 is arbitrary; the result must echo it unchanged, which is checked at the
        // end.
        Intent i = new Intent().putExtra("tag", "0").putExtra("goodPosition", 2);
        InvoiceInfoActivity activity = Robolectric.buildActivity(InvoiceInfoActivity.class, i).setup().get();
        View screen = activity.getWindow().getDecorView();
        idleUntil(() -> texts(screen).contains("张三个人"));
        assertTrue(texts(screen).contains("个人"));
        View row = LauncherTest.findText(screen, "张三个人");
        // Walks up from the matched text view to the row container ll_iil, so the tap lands on the
        // whole row rather than on the inner text.
        while (row.getId() != R.id.ll_iil) {
            row = (View) row.getParent();
        }
        tap(row);
        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        InvoiceInfo chosen = (InvoiceInfo) shadow.getResultIntent().getSerializableExtra("value");
        assertEquals(id, chosen.getInvoice_id());
        assertEquals(2, shadow.getResultIntent().getIntExtra("goodPosition", -1));
    }

    // job: 管理, shown on the title bar once there are invoices, opens their management list
    @Test
    public void manageOpensTheInvoiceList() {
        String mid = loginFreshMember();
        addInvoice(mid, "李四个人");
        InvoiceInfoActivity activity = Robolectric.buildActivity(InvoiceInfoActivity.class,
                new Intent().putExtra("tag", "0")).setup().get();
        View screen = activity.getWindow().getDecorView();
        idleUntil(() -> texts(screen).contains("管理"));
        // The search is limited to action_menu_view, so the tap reaches the title-bar entry and
        // not some other view carrying the same text.
        tap(LauncherTest.findText(activity.findViewById(R.id.action_menu_view), "管理"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(InvoiceManageListActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void noInvoicesShowsTheEmptyPageAndAddOpensTheTitleForm() {
        loginFreshMember();
        InvoiceInfoActivity activity = Robolectric.buildActivity(InvoiceInfoActivity.class,
                new Intent().putExtra("tag", "1")).setup().get();
        View screen = activity.getWindow().getDecorView();
        idleUntil(() -> texts(screen).contains("暂无发票"));
        assertFalse(texts(screen).contains("管理"));
        tap(activity.findViewById(R.id.tvbtn_add_aii));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(InvoiceManageActivity.class.getName(), next.getComponent().getClassName());
        // the type asked for by the order goes on to the form
        assertEquals("1", next.getStringExtra("tag"));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
