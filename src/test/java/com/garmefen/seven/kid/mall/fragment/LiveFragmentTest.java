/*
 * Drives the home screen's live tab against the stub server and checks what a member and a guest
 * see and where a tap on a live leads. Each test first sets or clears the login keys in
 * SharedFileUtils, then opens the home screen and taps the live tab through openLiveTab. It finds
 * the tab's fragment by its tag and waits until the expected texts appear. The empty-list test
 * clears the server's shared lives store and restores it in a finally block, so the other tests
 * still find their live.
 */
package com.garmefen.seven.kid.mall.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.ServerTest;
import com.garmefen.seven.kid.mall.activity.HomePageActivity;
import com.garmefen.seven.kid.mall.activity.LoginActivity;
import com.garmefen.seven.kid.mall.activity.WebViewXeSdkActivity;
import com.garmefen.seven.kid.mall.entity.LoginInfo;
import com.garmefen.seven.kid.mall.model.LoginModel;
import com.garmefen.seven.kid.mall.utils.SharedFileUtils;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import stubserver.StubServer;

/** The live tab of the home screen: the lives listed by the server, opening one, the empty list. */
public class LiveFragmentTest extends ServerTest {

    /**
     * A live title the first two tests wait to see on screen before tapping the grid's first cell.
     */
    private static final String LIVE = "果园直播：猕猴桃采摘";

    /**
     * Logs in through the app's own LoginModel with the password 123456 and writes the returned
     * member id, token and phone into SharedFileUtils with isLogin true.
     */
    private static void login(String phone) {
        AtomicReference<Object> got = new AtomicReference<>();
        // The value and the error both go into the same reference, so the wait ends on either; an
        // error would then fail at the cast to LoginInfo.
        new LoginModel().loginPwd(phone, "123456").subscribe(got::set, got::set);
        idleUntil(() -> got.get() != null);
        LoginInfo info = (LoginInfo) got.get();
        SharedFileUtils u = SharedFileUtils.getInstance();
        u.putString("member_id", info.getMember_id());
        u.putString("token", info.getToken());
        u.putString("phone", info.getPhone());
        u.putBoolean("isLogin", true);
        // Dropping a kept live token pair means the pair the first test reads back comes from this
        // run's live login, not from an earlier test.
        u.remove("token_key");
        u.remove("token_value");
    }

    /**
     * Removes the login keys so the screens see a guest; the phone key is left in place.
     */
    private static void logout() {
        SharedFileUtils u = SharedFileUtils.getInstance();
        for (String k : new String[]{"member_id", "token", "isLogin", "token_key", "token_value"}) {
            u.remove(k);
        }
    }

    /** Opens the home screen and taps its live tab, as the user does. */
    private static HomePageActivity openLiveTab() {
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        settle();
        // a first run's guide covers the screen until it is tapped away
        tap(home.findViewById(R.id.layout_home_operate_tip));
        tap(home.findViewById(R.id.tv_tab_live));
        return home;
    }

    /**
     * The fragment is looked up by the tag tab_live, so this must run after the tab was tapped;
     * otherwise findFragmentByTag returns null and getView throws.
     */
    private static View liveScreen(HomePageActivity home) {
        return home.getSupportFragmentManager().findFragmentByTag("tab_live").getView();
    }

    @Test
    public void aMemberSeesTheLivesAndOpensOneAfterTheLiveLogin() {
        login("13800000001");
        HomePageActivity home = openLiveTab();
        View screen = liveScreen(home);
        idleUntil(() -> texts(screen).contains(LIVE));
        assertTrue(texts(screen).contains("直播中"));
        // the live module's login ran first and its token pair is kept
        assertEquals("live_1", SharedFileUtils.getInstance().getTokenKey());

        GridView grid = screen.findViewById(R.id.main_rv_video_list);
        // performItemClick with position 0 acts as a tap on the first cell; the activity it starts
        // is then read from the shadow's queue rather than shown.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(WebViewXeSdkActivity.class.getName(), next.getComponent().getClassName());
        // The expected URL is built from the stub server's port, so the first live opens in the
        // web view at the path /Mobile/Live/1.
        assertEquals("http://127.0.0.1:" + PORT + "/Mobile/Live/1", next.getStringExtra("URL"));
    }

    @Test
    public void aGuestTappingALiveIsSentToLogIn() {
        logout();
        HomePageActivity home = openLiveTab();
        View screen = liveScreen(home);
        idleUntil(() -> texts(screen).contains(LIVE));
        GridView grid = screen.findViewById(R.id.main_rv_video_list);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void noLivesShowTheEmptyPageAndDropTheCachedList() {
        logout();
        // The copy is taken before clear(), since clear() empties the very list the store hands
        // out and the finally block needs the lives back.
        List<JsonObject> lives = new ArrayList<>(StubServer.store().all("lives"));
        // a list kept from an earlier visit is shown first
        SharedFileUtils.getInstance().putString("index.php/Api/Live/getLiveList",
                "[{\"title\":\"缓存直播\",\"alive_state\":2,\"guest_list\":[]}]");
        StubServer.store().all("lives").clear();
        try {
            HomePageActivity home = openLiveTab();
            View screen = liveScreen(home);
            idleUntil(() -> texts(screen).contains("暂无直播"));
            assertFalse(texts(screen).contains("缓存直播"));
            assertEquals("", SharedFileUtils.getInstance().getString("index.php/Api/Live/getLiveList"));
        } finally {
            StubServer.store().all("lives").addAll(lives);
        }
    }
}
