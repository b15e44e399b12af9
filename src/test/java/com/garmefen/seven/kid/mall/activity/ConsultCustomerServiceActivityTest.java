/*
 * Opens the customer-service screen with a GoosDetailSecondInfo in the "value" extra and checks
 * where each entry leads. The online entry starts ChatActivity, whose extras name the chat partner
 * and the logged-in member. When the goods carry buy_store_* fields, those decide the partner
 * instead of store_*. The phone entry opens a dialog of service lines, and choosing one fires a
 * dial intent and closes the dialog.
 */
package com.garmefen.seven.kid.mall.activity;

import static com.garmefen.seven.kid.mall.activity.InvoiceManageActivityTest.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;


import com.garmefen.chat.ui.activity.ChatActivity;
import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.ServerTest;
import com.garmefen.seven.kid.mall.entity.GoosDetailSecondInfo;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** ConsultCustomerServiceActivity (from a goods page): chatting with the seller, or calling the service line. */
public class ConsultCustomerServiceActivityTest extends ServerTest {

    private ConsultCustomerServiceActivity open(GoosDetailSecondInfo goods) {
        // The goods object is the only input the screen gets; each test builds one with just the
        // fields it checks.
        return Robolectric.buildActivity(ConsultCustomerServiceActivity.class, new Intent().putExtra("value", goods)).setup().get();
    }

    private static Intent clickOnline(ConsultCustomerServiceActivity activity) {
        tap(activity.findViewById(R.id.rl_online_reference_services));
        // Returns the intent of the activity the tap started, or null if the tap started none.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void onlineChatOpensTheChatWithTheGoodsStore() {
        // Logging in stores the member id that the chat intent later carries as user_id.
        login("13800000001");
        GoosDetailSecondInfo goods = new GoosDetailSecondInfo();
        goods.setStore_id("3");
        goods.setStore_name("鲜果店");
        Intent chat = clickOnline(open(goods));
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("3", chat.getStringExtra("to_id"));
        assertEquals("鲜果店", chat.getStringExtra("to_nickname"));
        // Only store_id and store_name are set, so the chat goes to the goods' own store and
        // carries no avatar extra.
        assertFalse(chat.hasExtra("to_avatar"));
        // "1" is the member id the stub server gives 13800000001, the same id the cart checks
        // elsewhere use after that login.
        assertEquals("1", chat.getStringExtra("user_id"));
    }

    @Test
    public void aDealersGoodsChatWithTheDealer() {
        login("13800000001");
        GoosDetailSecondInfo goods = new Gson().fromJson("{\"store_id\":\"3\",\"store_name\":\"鲜果店\",\"buy_store_id\":\"9\","
                + "\"buy_store_name\":\"经销商\",\"buy_store_img\":\"http://img/9.png\"}", GoosDetailSecondInfo.class);
        Intent chat = clickOnline(open(goods));
        // With buy_store_* present, the dealer wins over the store: to_id is 9, not the store's 3,
        // and its image becomes the avatar.
        assertEquals("9", chat.getStringExtra("to_id"));
        assertEquals("经销商", chat.getStringExtra("to_nickname"));
        assertEquals("http://img/9.png", chat.getStringExtra("to_avatar"));
    }

    @Test
    public void phoneConsultingDialsTheChosenServiceLine() {
        // CALL_PHONE is granted first so Robolectric reports the permission as held when the
        // dialog button is clicked.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        ConsultCustomerServiceActivity activity = open(new GoosDetailSecondInfo());
        tap(activity.findViewById(R.id.rl_telephone_counseling));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // bt_phone2 is the second line in the dialog; the expected number below is the one that
        // button dials.
        dialog.findViewById(R.id.bt_phone2).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0002", dial.getDataString());
        // Choosing a line also dismisses the dialog.
        assertFalse(dialog.isShowing());
    }
}
