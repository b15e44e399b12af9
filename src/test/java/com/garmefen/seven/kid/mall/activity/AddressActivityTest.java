/*
 * Exercises the address form against the stub server's addresses table. Each test sets the
 * EditTexts directly, confirms the district picker dialog without changing it, taps the header
 * save button and then reads the saved rows back from StubServer by member id. The tests cover a
 * new save, client checks that stop an incomplete form one field at a time before the server
 * refuses a bad phone, and an edit and then a delete opened from the address list's intent.
 */
package com.garmefen.seven.kid.mall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.garmefen.seven.kid.mall.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.StubServer;
import stubserver.Store;

/** Adding an address: the form with the district picker saves a new address on the server. */
public class AddressActivityTest extends MemberTest {

    /**
     * Filters by the member_id string of m, so addresses of other members in the same store never
     * count.
     */
    static List<JsonObject> addresses(JsonObject m) {
        return StubServer.store().find("addresses", a -> Store.str(a, "member_id").equals(Store.str(m, "member_id")));
    }

    private static void type(AddressActivity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void anAddressWithThePickedDistrictIsSavedOnTheServer() {
        JsonObject m = freshMember();
        AddressActivity a = Robolectric.buildActivity(AddressActivity.class).setup().get();
        type(a, R.id.et_name_address, "王五");
        type(a, R.id.et_phone_address, "13912345678");
        tap(a.findViewById(R.id.ll_district_address));
        Dialog picker = ShadowDialog.getLatestDialog();
        // Confirming without scrolling keeps the picker's initial choice, whose label and area id
        // 111 the assertions below rely on.
        click(LauncherTest.findText(picker.getWindow().getDecorView(), "确定"));
        assertEquals("北京市北京市东城区", ((TextView) a.findViewById(R.id.tv_district_address)).getText().toString());
        type(a, R.id.et_details_address, "长安街1号");
        tap(a.findViewById(R.id.headerMenu3));
        // The screen finishes only after a successful save, so waiting on it keeps the store from
        // being read before the request completes.
        idleUntil(a::isFinishing);
        List<JsonObject> list = addresses(m);
        assertEquals(1, list.size());
        JsonObject saved = list.get(0);
        assertEquals("王五", Store.str(saved, "true_name"));
        assertEquals("13912345678", Store.str(saved, "mob_phone"));
        assertEquals("111", Store.str(saved, "area_id"));
        assertEquals("北京市北京市东城区", Store.str(saved, "area_info"));
        assertEquals("长安街1号", Store.str(saved, "address"));
    }

    @Test
    public void emptyFieldsStopTheSaveWithTheirToastsAndTheServerRefusesABadPhone() {
        JsonObject m = freshMember();
        AddressActivity a = Robolectric.buildActivity(AddressActivity.class).setup().get();
        // Three spaces must still give the missing-name toast, so the name check has to ignore
        // surrounding whitespace.
        type(a, R.id.et_name_address, "   ");
        tap(a.findViewById(R.id.headerMenu3));
        assertEquals("请填写收货人", ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_name_address, "王五");
        // The malformed phone is not refused on the client: the toasts move on to district and
        // details, and only the server's answer reports it.
        type(a, R.id.et_phone_address, "12345");
        tap(a.findViewById(R.id.headerMenu3));
        assertEquals("请填写所在地区", ShadowToast.getTextOfLatestToast());
        tap(a.findViewById(R.id.ll_district_address));
        click(LauncherTest.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        tap(a.findViewById(R.id.headerMenu3));
        assertEquals("请填写详细地址", ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_details_address, "长安街1号");
        tap(a.findViewById(R.id.headerMenu3));
        // This toast comes from the server's reply and must be awaited, unlike the three above,
        // which are set as soon as the tap returns.
        idleUntil(() -> "手机号格式不正确".equals(ShadowToast.getTextOfLatestToast()));
        // A refused save leaves the screen open, and the store check confirms nothing was written.
        assertFalse(a.isFinishing());
        assertTrue(addresses(m).isEmpty());
    }

    @Test
    public void editingFromTheListChangesTheAddressAndDeleteRemovesIt() {
        JsonObject m = freshMember();
        AddressActivity add = Robolectric.buildActivity(AddressActivity.class).setup().get();
        type(add, R.id.et_name_address, "王五");
        type(add, R.id.et_phone_address, "13912345678");
        tap(add.findViewById(R.id.ll_district_address));
        click(LauncherTest.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        type(add, R.id.et_details_address, "长安街1号");
        tap(add.findViewById(R.id.headerMenu3));
        idleUntil(add::isFinishing);

        // the list's edit icon opens this screen with the address
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class).setup().get();
        androidx.recyclerview.widget.RecyclerView rv = list.findViewById(R.id.rv_list_al);
        idleUntil(() -> rv.getChildCount() == 1);
        tap(rv.getChildAt(0).findViewById(R.id.iv_edit_ial));
        // The edit icon only starts the form; the test captures that intent and builds the
        // activity from it itself.
        android.content.Intent edit = org.robolectric.Shadows.shadowOf(list).getNextStartedActivity();
        AddressActivity a = Robolectric.buildActivity(AddressActivity.class, edit).setup().get();
        assertEquals("王五", ((EditText) a.findViewById(R.id.et_name_address)).getText().toString());
        // The delete row is shown only when the form is opened with an existing address.
        assertEquals(android.view.View.VISIBLE, a.findViewById(R.id.ll_delete_address).getVisibility());
        type(a, R.id.et_name_address, "赵六");
        tap(a.findViewById(R.id.headerMenu3));
        idleUntil(a::isFinishing);
        // Still one row, so saving from the edit intent changes the address instead of adding
        // another.
        assertEquals(1, addresses(m).size());
        assertEquals("赵六", Store.str(addresses(m).get(0), "true_name"));

        // The same captured intent is reused to reach the delete button for that address.
        AddressActivity again = Robolectric.buildActivity(AddressActivity.class, edit).setup().get();
        tap(again.findViewById(R.id.tv_delete_address));
        idleUntil(again::isFinishing);
        assertTrue(addresses(m).isEmpty());
    }
}
