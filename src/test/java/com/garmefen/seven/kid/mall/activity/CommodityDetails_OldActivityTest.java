package com.garmefen.seven.kid.mall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.ServerTest;
import com.garmefen.seven.kid.mall.utils.SharedFileUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The older goods details screen: add to cart, and the pre-sale reminder subscription. */
public class CommodityDetails_OldActivityTest extends ServerTest {

    private static Activity open(String goodsId, String name) {
        Intent intent = new Intent().putExtra("COMMODITY_DETAILS", goodsId);
        Activity a = Robolectric.buildActivity(CommodityDetails_OldActivity.class, intent).setup().get();
        // the title of the bar shown once the page scrolls: set first when the details arrive
        TextView title = a.findViewById(R.id.tv_title_acd);
        idleUntil(() -> name.contentEquals(title.getText()));
        return a;
    }

    private static int reminds(String memberId, String goodsId) {
        return StubServer.store().find("presale_reminds",
                x -> memberId.equals(x.get("member_id").getAsString()) && goodsId.equals(x.get("goods_id").getAsString())).size();
    }

    /** The subscription dialog is up with the server's note. */
    private static boolean noteShown() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && texts(d.getWindow().getDecorView()).contains("商品开售时将通知您");
    }

    // job: "加入购物车" in the spec sheet puts the shown goods in the member's server cart
    @Test
    public void addsTheGoodsToTheServerCart() {
        CommodityDetailsActivityTest.login("13800000001");
        int before = CommodityDetailsActivityTest.cartNum("1", "6");
        Activity a = open("6", "冷冻阿根廷红虾 2kg");
        LoginActivityTest.click(a.findViewById(R.id.ll_addshoppingcar));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull(sheet);
        sheet.findViewById(R.id.bt_addshopcar).performClick();
        idleUntil(() -> CommodityDetailsActivityTest.cartNum("1", "6") > before);
        assertEquals(before + 1, CommodityDetailsActivityTest.cartNum("1", "6"));
    }

    // rule: the reminder button records a subscription on the server and shows the server's note;
    // a second one is answered -5000 and records nothing more
    @Test
    public void subscribesOnceToTheReminder() {
        LoginActivityTest.loginFresh();
        String me = SharedFileUtils.getInstance().getMemberId();
        Activity a = open("5", "压榨花生油 5L");
        LoginActivityTest.click(a.findViewById(R.id.tv_btn_sub));
        idleUntil(() -> reminds(me, "5") == 1);
        idleUntil(() -> noteShown());

        ShadowDialog.getLatestDialog().dismiss();
        LoginActivityTest.click(a.findViewById(R.id.tv_btn_sub));
        idleUntil(() -> noteShown());
        assertEquals(1, reminds(me, "5"));
    }

    // rule: a company account is turned away from the pre-sale before any request
    @Test
    public void companyAccountCannotSubscribe() {
        LoginActivityTest.loginFresh();
        String me = SharedFileUtils.getInstance().getMemberId();
        SharedFileUtils.getInstance().putInt("is_company", 1);
        Activity a = open("5", "压榨花生油 5L");
        LoginActivityTest.click(a.findViewById(R.id.tv_btn_sub));
        assertEquals("政企账号不参与口罩预售活动哦~", ShadowToast.getTextOfLatestToast());
        assertEquals(0, reminds(me, "5"));
        assertTrue(a.findViewById(R.id.tv_btn_sub).getVisibility() == View.VISIBLE);
    }
}
