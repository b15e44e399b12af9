/*
 * Opens the invoice screen with no setup and checks three things: the "我的发票" title, that "抬头管理" is
 * the last entry of actionMenuView's menu, and that the rv_list_ami list is shown.
 */
package com.garmefen.seven.kid.mall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.Menu;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;

/** MyInvoiceActivity (from MySettingActivity): the page with its list and the "抬头管理" entry. */
public class MyInvoiceActivityTest extends ServerTest {

    @Test
    public void opensWithItsTitleListAndTitleManagementEntry() {
        MyInvoiceActivity activity = Robolectric.buildActivity(MyInvoiceActivity.class).setup().get();
        assertTrue(texts(activity.getWindow().getDecorView()).contains("我的发票"));
        Menu menu = activity.actionMenuView.getMenu();
        // The last item is found by size minus one, so more menu items may come before it.
        assertEquals("抬头管理", menu.getItem(menu.size() - 1).getTitle().toString());
        assertTrue(activity.findViewById(R.id.rv_list_ami).isShown());
    }
}
