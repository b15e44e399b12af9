/*
 * Exercises InvoiceManageActivity, the form that adds, edits and deletes an invoice title, and
 * supplies fixtures that other invoice tests import. Those fixtures are a login through the app's
 * LoginModel, a freshly seeded member, and invoice rows written straight into the stub server's
 * store. Tests read results back from that store through invoicesOf rather than from the screen,
 * so each assertion checks what reached the server. The @Before step logs in member 1 and opens
 * the form in add mode. Edit and delete tests rebuild the activity with an invoice id under
 * "value". A successful save or delete finishes the activity, which is what the tests wait for
 * before checking the toast and the store.
 */
package com.garmefen.seven.kid.mall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.EditText;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.ServerTest;
import com.garmefen.seven.kid.mall.entity.LoginInfo;
import com.garmefen.seven.kid.mall.model.LoginModel;
import com.garmefen.seven.kid.mall.utils.SharedFileUtils;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import stubserver.StubServer;

/** Saving an invoice title on InvoiceManageActivity: the required fields and the server's list. */
public class InvoiceManageActivityTest extends ServerTest {

    /** Logs in through the app's LoginModel and stores what LoginActivity stores on success. */
    public static void login(String phone) {
        // The reference takes whichever arrives first, the LoginInfo or the error, so the wait
        // always ends. An error then fails the test with a ClassCastException on the cast below
        // instead of hanging.
        AtomicReference<Object> got = new AtomicReference<>();
        new LoginModel().loginPwd(phone, "123456").subscribe(got::set, got::set);
        idleUntil(() -> got.get() != null);
        LoginInfo info = (LoginInfo) got.get();
        SharedFileUtils u = SharedFileUtils.getInstance();
        u.putString("member_id", info.getMember_id());
        u.putString("token", info.getToken());
        u.putString("nickname", info.getNickname());
        u.putString("phone", info.getPhone());
        u.putBoolean("isLogin", true);
    }

    /** A new member put straight into the server's store, logged in; returns the member id. */
    public static String loginFreshMember() {
        // Builds "139" plus eight zero-padded random digits; for example 0.0123 × 1e8 = 1230000
        // formats as "01230000", giving "13901230000". A clash with an existing phone is unlikely
        // but not excluded.
        String phone = "139" + String.format("%08d", (int) (Math.random() * 1e8));
        String id = String.valueOf(StubServer.store().nextId("members", "member_id"));
        // Member 1 serves as a template, so the new row carries all of its fields. deepCopy keeps
        // the edits below from changing member 1's own row.
        JsonObject m = StubServer.store().byKey("members", "member_id", "1").deepCopy();
        m.addProperty("member_id", id);
        m.addProperty("phone", phone);
        m.addProperty("password", "123456");
        m.addProperty("pay_pwd", "");
        StubServer.store().add("members", m);
        login(phone);
        return id;
    }

    static List<JsonObject> invoicesOf(String memberId) {
        // Matches member_id as a string. A row with no member_id would throw a
        // NullPointerException from get(...).getAsString().
        return StubServer.store().find("invoices", x -> memberId.equals(x.get("member_id").getAsString()));
    }

    /** A personal invoice title of the member, put straight into the server's store. */
    static String addInvoice(String memberId, String title) {
        String id = String.valueOf(StubServer.store().nextId("invoices", "invoice_id"));
        JsonObject x = new JsonObject();
        // Each listed field is present as an empty string, so readers such as the tax_number
        // assertions get "" instead of a missing key.
        for (String k : new String[]{"type", "tax_number", "register_address", "register_phone", "bank", "bank_account",
                "receive_phone", "receive_email"}) {
            x.addProperty(k, "");
        }
        x.addProperty("invoice_id", id);
        x.addProperty("member_id", memberId);
        x.addProperty("title", title);
        x.addProperty("is_company", "0");
        x.addProperty("is_default", "0");
        StubServer.store().add("invoices", x);
        return id;
    }

    /**
     * Reassigned by the edit and delete tests, so click and type always act on the activity the
     * test is currently driving.
     */
    private InvoiceManageActivity activity;

    @Before
    public void open() {
        login("13800000001");
        // InvoiceInfoActivity opens it with tag = "0" (personal) when adding
        Intent i = new Intent().putExtra("tag", "0");
        // setup takes the activity through create, start and resume before the test body runs.
        activity = Robolectric.buildActivity(InvoiceManageActivity.class, i).setup().get();
    }

    /** Clicks a view and lets ButterKnife's debouncing listener take the next click. */
    private void click(int id) {
        tap(activity.findViewById(id));
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void savingACompanyTitleAddsItOnTheServerAndCloses() {
        // The random six-character suffix keeps the title distinct, so the filter by title below
        // finds only this test's row even if member 1 already has others.
        String title = "公司" + UUID.randomUUID().toString().substring(0, 6);
        // Selects the company type, so the saved row is expected to have is_company "1" along with
        // the tax number and phone.
        click(R.id.ll_unit_invoice_aim);
        type(R.id.cet_name_aim, title);
        type(R.id.cet_tfn_aim, "91110000ABC");
        type(R.id.cet_phone_aim, "13900000000");
        click(R.id.tvbtn_save_aim);
        idleUntil(() -> activity.isFinishing());
        assertEquals("发票保存成功", ShadowToast.getTextOfLatestToast());
        // findFirst().get() throws NoSuchElementException if no row with this title reached the
        // store, which fails the test.
        JsonObject saved = invoicesOf("1").stream().filter(x -> title.equals(x.get("title").getAsString())).findFirst().get();
        assertEquals("1", saved.get("is_company").getAsString());
        assertEquals("91110000ABC", saved.get("tax_number").getAsString());
        assertEquals("13900000000", saved.get("receive_phone").getAsString());
    }

    @Test
    public void anEmptyTitleStopsTheSaveWithItsToast() {
        // The count is taken first, so the last assertion can show the refused save added no row.
        int before = invoicesOf("1").size();
        // A title of spaces only is refused like an empty one, which shows the check trims before
        // testing.
        type(R.id.cet_name_aim, "   ");
        click(R.id.tvbtn_save_aim);
        assertEquals("请填写抬头名称", ShadowToast.getTextOfLatestToast());
        assertTrue(!activity.isFinishing());
        assertEquals(before, invoicesOf("1").size());
    }

    @Test
    public void aCompanyTitleNeedsATaxNumberButAPersonalOneDoesNot() {
        click(R.id.ll_unit_invoice_aim);
        type(R.id.cet_name_aim, "某公司");
        click(R.id.tvbtn_save_aim);
        assertEquals("请填写税号", ShadowToast.getTextOfLatestToast());
        assertTrue(!activity.isFinishing());

        // the personal type saves without a tax number, and the hidden company fields are not sent
        String title = "个人" + UUID.randomUUID().toString().substring(0, 6);
        // The tax number is typed while the company type is still active, so the field holds a
        // value at the moment the type switches to personal.
        type(R.id.cet_tfn_aim, "SHOULD-NOT-GO");
        click(R.id.ll_personage_invoice_aim);
        type(R.id.cet_name_aim, title);
        click(R.id.tvbtn_save_aim);
        idleUntil(() -> activity.isFinishing());
        JsonObject saved = invoicesOf("1").stream().filter(x -> title.equals(x.get("title").getAsString())).findFirst().get();
        assertEquals("0", saved.get("is_company").getAsString());
        assertEquals("", saved.get("tax_number").getAsString());
    }

    @Test
    public void editingAnInvoiceLoadsItAndSavesTheChangeInPlace() {
        // InvoiceManageListActivity opens a row with its id under "value"
        String id = addInvoice("1", "旧抬头");
        activity = Robolectric.buildActivity(InvoiceManageActivity.class, new Intent().putExtra("value", id)).setup().get();
        EditText name = activity.findViewById(R.id.cet_name_aim);
        // The form fills only after the server answers, so a non-empty name marks the load. The
        // new title must be typed after this point, or the loaded text would overwrite it.
        idleUntil(() -> name.getText().length() > 0);
        int before = invoicesOf("1").size();
        String title = "改名" + UUID.randomUUID().toString().substring(0, 6);
        name.setText(title);
        click(R.id.tvbtn_save_aim);
        idleUntil(() -> activity.isFinishing());
        assertEquals("发票修改成功", ShadowToast.getTextOfLatestToast());
        // An unchanged count shows the save updated the existing row instead of adding a second
        // one.
        assertEquals(before, invoicesOf("1").size());
        assertEquals(title, StubServer.store().byKey("invoices", "invoice_id", id).get("title").getAsString());
        // No activity is started, so the edit returns by finishing alone.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void deletingAnOpenedTitleRemovesItFromTheServer() {
        String id = addInvoice("1", "待删除");
        activity = Robolectric.buildActivity(InvoiceManageActivity.class, new Intent().putExtra("value", id)).setup().get();
        EditText name = activity.findViewById(R.id.cet_name_aim);
        idleUntil(() -> name.getText().length() > 0);
        // the "删除" menu entry, added once the title has loaded
        MenuItem delete = activity.actionMenuView.getMenu().getItem(0);
        assertEquals("删除", delete.getTitle().toString());
        activity.actionMenuView.getMenu().performIdentifierAction(delete.getItemId(), 0);
        idleUntil(() -> activity.isFinishing());
        assertEquals("发票删除成功", ShadowToast.getTextOfLatestToast());
        // A null lookup by invoice_id confirms the row is gone from the store.
        assertNull(StubServer.store().byKey("invoices", "invoice_id", id));
    }
}
