package com.garmefen.seven.kid.mall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.ServerTest;
import com.garmefen.seven.kid.mall.entity.LoginInfo;
import com.garmefen.seven.kid.mall.model.LoginModel;
import com.garmefen.seven.kid.mall.utils.MyBannerAdapter;
import com.garmefen.seven.kid.mall.utils.SharedFileUtils;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import rx.Subscriber;
import stubserver.StubServer;

/** The goods details screen: shows a goods from the server and adds it to the member's cart. */
public class CommodityDetailsActivityTest extends ServerTest {

    /** Logs in through the app's LoginModel and stores what LoginActivity stores on success. */
    static void login(String phone) {
        AtomicReference<Object> got = new AtomicReference<>();
        new LoginModel().loginPwd(phone, "123456").subscribe(new Subscriber<LoginInfo>() {
            @Override public void onCompleted() { }
            @Override public void onError(Throwable e) { got.set(e); }
            @Override public void onNext(LoginInfo info) { got.set(info); }
        });
        idleUntil(() -> got.get() != null);
        LoginInfo info = (LoginInfo) got.get();
        SharedFileUtils s = SharedFileUtils.getInstance();
        s.putString("member_id", info.getMember_id());
        s.putString("token", info.getToken());
        s.putString("phone", info.getPhone());
        s.putBoolean("isLogin", true);
        s.putInt("is_company", 0);
    }

    static int cartNum(String memberId, String goodsId) {
        int n = 0;
        // find copies the rows under the store's lock, while the server may be adding one
        for (JsonObject c : StubServer.store().find("carts", c -> memberId.equals(c.get("member_id").getAsString())
                && goodsId.equals(c.get("goods_id").getAsString()))) {
            n += c.get("goods_num").getAsInt();
        }
        return n;
    }

    private static Activity open(String goodsId) {
        Intent intent = new Intent().putExtra("COMMODITY_DETAILS", goodsId);
        Activity a = Robolectric.buildActivity(CommodityDetailsActivity.class, intent).setup().get();
        // the title of the bar shown once the page scrolls: set first when the details arrive
        TextView title = a.findViewById(R.id.tv_title_acd);
        idleUntil(() -> goodsName(goodsId).contentEquals(title.getText()));
        return a;
    }

    private static String goodsName(String goodsId) {
        return StubServer.store().first("goods", g -> goodsId.equals(g.get("goods_id").getAsString())).get("goods_name").getAsString();
    }

    // job: the details of a goods are shown and "加入购物车" puts it in the member's cart on the server
    @Test
    public void addsTheShownGoodsToTheServerCart() {
        login("13800000001");
        int before = cartNum("1", "3");
        Activity a = open("3");
        tap(a.findViewById(R.id.ll_addshoppingcar));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull(sheet);
        // the sheet's window is placed below the display (y = its height), where a device's window
        // manager pulls it up onto the screen and Robolectric does not: its button is clicked
        sheet.findViewById(R.id.bt_addshopcar).performClick();
        idleUntil(() -> cartNum("1", "3") > before);
        assertEquals(before + 1, cartNum("1", "3"));
        idleUntil(() -> "已放进购物车".equals(ShadowToast.getTextOfLatestToast()));
    }

    // job: 店铺 opens the store that sells the shown goods
    @Test
    public void theStoreEntryOpensTheGoodsStore() {
        Activity a = open("4");
        tap(a.findViewById(R.id.ll_shoppingcar));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(StoreAvtivity.class.getName(), next.getComponent().getClassName());
        Activity store = Robolectric.buildActivity(StoreAvtivity.class, next).setup().get();
        idleUntil(() -> texts(store.getWindow().getDecorView()).contains("金穗粮油店"));
    }

    // rule: without a login the cart is not touched; the login prompt is shown instead
    @Test
    public void addingWithoutLoginAsksToLogIn() {
        SharedFileUtils.getInstance().putBoolean("isLogin", false);
        int cartsBefore = StubServer.store().all("carts").size();
        Activity a = open("2");
        tap(a.findViewById(R.id.ll_addshoppingcar));
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(texts(prompt.getWindow().getDecorView()).contains("登录后才进行购买商品哟~"));
        assertEquals(cartsBefore, StubServer.store().all("carts").size());
    }

    // job: a goods on sale shows its price and the 立即购买 bar, whose button opens the sheet to buy it
    @Test
    public void aGoodsOnSaleShowsItsPriceAndBuyNow() {
        login("13800000001");
        Activity a = open("1");
        assertTrue(texts(a.getWindow().getDecorView()).contains("¥39.90/件"));
        TextView buy = a.findViewById(R.id.ll_rightoffpurchase);
        assertTrue(buy.isShown());
        assertEquals("立即购买", buy.getText().toString());
        tap(buy);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertEquals("立即购买", ((TextView) sheet.findViewById(R.id.bt_addshopcar)).getText().toString());
    }

    // rule: a goods on presale shows its reservation with the reservation dates instead of the buy bar
    @Test
    public void aPresaleGoodsShowsItsReservationInsteadOfTheBuyBar() {
        Activity a = open("5");
        JsonObject g = StubServer.store().byKey("goods", "goods_id", "5");
        SimpleDateFormat f = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
        String dates = f.format(new Date(g.get("sale_start_time").getAsLong() * 1000)) + "至" + f.format(new Date(g.get("sale_end_time").getAsLong() * 1000));
        assertEquals(dates, ((TextView) a.findViewById(R.id.tv_sub_date)).getText().toString());
        assertEquals("立即预约", ((TextView) a.findViewById(R.id.tv_btn_sub)).getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_btn_sub).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.ll_shoppingcar_buy).getVisibility());
    }

    // rule: a looping banner of the goods' video and image adds a copy of each end, and every page gets its entry's kind of holder
    @Test
    public void aLoopingBannerKeepsEachEntrysKindOfPage() {
        MyBannerAdapter.BannerListBean video = new MyBannerAdapter.BannerListBean();
        video.setVedio(true);
        MyBannerAdapter adapter = new MyBannerAdapter(Robolectric.buildActivity(Activity.class).get(),
                Arrays.asList(video, new MyBannerAdapter.BannerListBean()));
        // what Banner sets on its adapter when it loops: pages image, video, image, video
        adapter.setIncreaseCount(2);
        assertEquals(4, adapter.getItemCount());
        assertEquals(MyBannerAdapter.IMAGE, adapter.getItemViewType(0));
        assertEquals(MyBannerAdapter.VEDIO, adapter.getItemViewType(1));
    }
}
