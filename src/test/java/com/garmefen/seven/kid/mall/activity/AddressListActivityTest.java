/*
 * Checks the address list against the stub server. Addresses are created by posting straight to
 * the setAddress endpoint with the stored member id and token, then the list screen is built and
 * its RecyclerView rows are compared with the stub's address rows. One test moves the default mark
 * and deletes a row; the other opens the list for picking with the extra 1006, first with no
 * addresses and then with two.
 */
package com.garmefen.seven.kid.mall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.entity.AddressInfo;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubserver.Store;

/** The address list: the member's addresses from the server, set as default, delete, pick for an order. */
public class AddressListActivityTest extends MemberTest {

    /** Two addresses saved for the member; the first saved becomes the default. */
    private static void twoAddresses(JsonObject m) {
        // The token is read from the app's settings, so these posts work only after the member's
        // login has been stored there.
        String auth = "member_id=" + Store.str(m, "member_id") + "&token=" + com.garmefen.seven.kid.mall.utils.SharedFileUtils.getInstance().getToken();
        // The posts run in order, so 甲 is the first address and 乙 the second, matching the row
        // indexes used below.
        post("index.php/Api/Address/setAddress", auth + "&set_type=0&true_name=甲&mob_phone=13900000001&area_id=111&area_info=北京市北京市东城区&address=一号");
        post("index.php/Api/Address/setAddress", auth + "&set_type=0&true_name=乙&mob_phone=13900000002&area_id=211&area_info=广东省广州市天河区&address=二号");
    }

    private static RecyclerView list(AddressListActivity a) {
        return a.findViewById(R.id.rv_list_al);
    }

    private static String name(View row) {
        return ((TextView) row.findViewById(R.id.tv_name_ial)).getText().toString();
    }

    @Test
    public void settingADefaultAndDeletingChangeTheServersAddresses() {
        JsonObject m = freshMember();
        twoAddresses(m);
        AddressListActivity a = Robolectric.buildActivity(AddressListActivity.class).setup().get();
        idleUntil(() -> list(a).getChildCount() == 2);
        View second = list(a).getChildAt(1);
        assertEquals("乙", name(second));
        // A row that is not the default shows the set-default label, so 乙 starts out without the
        // default mark.
        assertEquals("设置收货地址", ((TextView) second.findViewById(R.id.tv_default_ial)).getText().toString());
        tap(second.findViewById(R.id.ll_default_ial));
        List<JsonObject> on = AddressActivityTest.addresses(m);
        // The label changes only after the server answers, so it is polled instead of checked once
        // after the tap.
        idleUntil(() -> "默认地址".equals(((TextView) list(a).getChildAt(1).findViewById(R.id.tv_default_ial)).getText().toString()));
        // Each stored row must carry is_default 1 for 乙 and 0 otherwise, so setting one default
        // has to clear the other.
        for (JsonObject x : on) {
            assertEquals(Store.str(x, "true_name").equals("乙") ? "1" : "0", Store.str(x, "is_default"));
        }
        assertEquals("设置收货地址", ((TextView) list(a).getChildAt(0).findViewById(R.id.tv_default_ial)).getText().toString());

        // deleting reloads the list from the server
        tap(list(a).getChildAt(0).findViewById(R.id.tv_delete_ial));
        // Deleting 甲 leaves a single row, and both the store and the list must then hold only 乙.
        idleUntil(() -> list(a).getChildCount() == 1);
        assertEquals(1, AddressActivityTest.addresses(m).size());
        assertEquals("乙", Store.str(AddressActivityTest.addresses(m).get(0), "true_name"));
        assertEquals("乙", name(list(a).getChildAt(0)));
    }

    @Test
    public void pickingForAnOrderReturnsTheTappedAddressAndAnEmptyListShowsTheEmptyPage() {
        JsonObject m = freshMember();
        // This empty screen is built before any address exists, to reach the empty page in picking
        // mode.
        Intent pick = new Intent(RuntimeEnvironment.getApplication(), AddressListActivity.class).putExtra("value", 1006);
        AddressListActivity empty = Robolectric.buildActivity(AddressListActivity.class, pick).setup().get();
        idleUntil(() -> texts(empty.getWindow().getDecorView()).contains("暂无数据"));

        twoAddresses(m);
        AddressListActivity a = Robolectric.buildActivity(AddressListActivity.class, pick).setup().get();
        idleUntil(() -> list(a).getChildCount() == 2);
        // In picking mode a tap on a row finishes the screen at once and returns that row's
        // AddressInfo under value.
        tap(list(a).getChildAt(1).findViewById(R.id.item_address_list));
        assertTrue(a.isFinishing());
        AddressInfo picked = (AddressInfo) shadowOf(a).getResultIntent().getSerializableExtra("value");
        assertEquals("乙", picked.getTrue_name());
        assertEquals("211", picked.getArea_id());
    }
}
