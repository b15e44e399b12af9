package com.garmefen.seven.kid.mall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.ServerTest;
import com.garmefen.seven.kid.mall.entity.LoginInfo;
import com.garmefen.seven.kid.mall.model.LoginModel;
import com.garmefen.seven.kid.mall.utils.SharedFileUtils;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The cart screen: change a count, select, settle, delete (ShopCartActivity hosting ShopCartFragment). */
public class ShopCartActivityTest extends ServerTest {

    /** Logs in through LoginModel and stores what LoginActivity stores on success. */
    public static void login(String phone) {
        LoginInfo[] got = new LoginInfo[1];
        // the model answers on the main looper, so the looper is run until the answer comes
        new LoginModel().loginPwd(phone, "123456").subscribe(i -> got[0] = i, e -> { throw new AssertionError(e); });
        idleUntil(() -> got[0] != null);
        LoginInfo info = got[0];
        SharedFileUtils s = SharedFileUtils.getInstance();
        s.putString("member_id", info.getMember_id());
        s.putString("nickname", info.getNickname());
        s.putString("token", info.getToken());
        s.putString("phone", info.getPhone());
        s.putBoolean("isLogin", true);
        s.putInt("is_company", 0);
    }

    /** Puts a cart row straight into the server's data and returns it. */
    public static JsonObject cartRow(String memberId, String goodsId, String specId, int num) {
        JsonObject c = new JsonObject();
        c.addProperty("cart_id", String.valueOf(StubServer.store().nextId("carts", "cart_id")));
        c.addProperty("member_id", memberId);
        c.addProperty("goods_id", goodsId);
        c.addProperty("goods_spec_id", specId);
        c.addProperty("buy_store_id", "1");
        c.addProperty("goods_num", num);
        StubServer.store().add("carts", c);
        return c;
    }

    public static void clearCart(String memberId) {
        StubServer.store().remove("carts", c -> c.get("member_id").getAsString().equals(memberId));
    }

    /**
     * Clicks and runs the looper: ButterKnife's click listeners ignore every click until a message
     * they post to the main looper has run, so a click left unidled would swallow the next one.
     */
    public static void click(View v) {
        assertTrue(v.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void idleLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Activity openCart() {
        Activity a = Robolectric.buildActivity(ShopCartActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv_list_fsc);
        idleUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2);
        return a;
    }

    private static View row(Activity a, int position) {
        RecyclerView rv = a.findViewById(R.id.rv_list_fsc);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, h);
        return h.itemView;
    }

    @Test
    public void raisingTheCountSelectingAndSettlingOpensTheOrderConfirmation() {
        login("13800000001");
        clearCart("1");
        JsonObject c = cartRow("1", "1", "s1", 2);
        Activity a = openCart();
        // row 0 is the store, row 1 the goods: + raises the count on the server
        tap(row(a, 1).findViewById(R.id.iv_add_iscg));
        idleUntil(() -> c.get("goods_num").getAsInt() == 3 && texts(row(a, 1)).contains("x3"));
        // selecting the goods adds it to the total: 3 x 39.90
        tap(row(a, 1).findViewById(R.id.rl_check_iscg));
        assertEquals("¥119.70", ((TextView) a.findViewById(R.id.tv_all_price_fsc)).getText().toString());
        // settling asks the server how the selection splits and opens the confirmation with the cart id
        tap(a.findViewById(R.id.tv_account_fsc));
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        assertEquals(PurchaseActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(c.get("cart_id").getAsString(), next[0].getStringExtra("cart_value"));
    }

    @Test
    public void deletingTheSelectedGoodsInEditModeRemovesThemFromTheServer() {
        login("13800000001");
        clearCart("1");
        cartRow("1", "1", "s1", 1);
        Activity a = openCart();
        tap(a.findViewById(R.id.layout_shop_cart_header_right_tv));
        assertEquals("删除", ((TextView) a.findViewById(R.id.tv_account_fsc)).getText().toString());
        tap(a.findViewById(R.id.ll_check_fsc));
        tap(a.findViewById(R.id.tv_account_fsc));
        // the confirm dialog's OK button
        click(LauncherTest.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认"));
        idleUntil(() -> StubServer.store().find("carts", x -> x.get("member_id").getAsString().equals("1")).isEmpty());
        idleUntil(() -> texts(a.getWindow().getDecorView()).contains("购物车还是空的"));
    }

    @Test
    public void settlingWithNothingSelectedOrLoweringBelowOneStopsWithAToast() {
        login("13800000001");
        clearCart("1");
        JsonObject c = cartRow("1", "1", "s1", 1);
        Activity a = openCart();
        tap(a.findViewById(R.id.tv_account_fsc));
        assertEquals("您当前还没有选择商品", ShadowToast.getTextOfLatestToast());
        tap(row(a, 1).findViewById(R.id.iv_reduce_iscg));
        assertEquals("商品数量不能少于1哦", ShadowToast.getTextOfLatestToast());
        assertEquals(1, c.get("goods_num").getAsInt());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void aGuestIsAskedToLogIn() {
        SharedFileUtils.getInstance().putString("member_id", "");
        SharedFileUtils.getInstance().putString("token", "");
        Activity a = Robolectric.buildActivity(ShopCartActivity.class).setup().get();
        assertTrue(texts(a.getWindow().getDecorView()).contains("登录后查看购物车"));
        tap(a.findViewById(R.id.tv_go_home_fsc));
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
