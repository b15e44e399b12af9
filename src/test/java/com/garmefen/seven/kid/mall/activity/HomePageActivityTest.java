/*
 * Drives HomePageActivity and reads which fragment fills fl_content_home after tab taps,
 * HomeTabEvent strings and the "tag" extra. Login state lives in SharedFileUtils: login stores
 * what LoginModel returns, while the lost-login test plants a token the server rejects and waits
 * for the screen to clear it and fall back to the home tab. The version check on resume is
 * observed through RecordingHome for an up-to-date build. The download path raises the stub
 * server's version_code to 2, and the finally block restores 1.
 */
package com.garmefen.seven.kid.mall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.ServerTest;
import com.garmefen.seven.kid.mall.entity.LoginInfo;
import com.garmefen.seven.kid.mall.entity.VersionInfo;
import com.garmefen.seven.kid.mall.model.LoginModel;
import com.garmefen.seven.kid.mall.event.HomeTabEvent;
import com.garmefen.seven.kid.mall.fragment.HomePageFragment;
import com.garmefen.seven.kid.mall.fragment.InformationFragment;
import com.garmefen.seven.kid.mall.fragment.LiveFragment;
import com.garmefen.seven.kid.mall.fragment.MyOrderFragment;
import com.garmefen.seven.kid.mall.fragment.ShopCartFragment;
import com.garmefen.seven.kid.mall.utils.SharedFileUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

import stubserver.StubServer;

/** The home screen's tab bar, its tab events (including the lost login) and the version check on resume. */
public class HomePageActivityTest extends ServerTest {

    /** The one fragment shown in the tab area. */
    private static Class<?> shown(HomePageActivity home) {
        // Idles first so pending fragment transactions are committed before the manager is read.
        shadowOf(Looper.getMainLooper()).idle();
        Class<?> shown = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            // Only fragments in the tab container that are added and not hidden count; a second
            // match fails the assertion, so at most one tab is visible and null means none.
            if (f.getId() == R.id.fl_content_home && f.isAdded() && !f.isHidden()) {
                assertNull("two tabs shown", shown);
                shown = f.getClass();
            }
        }
        return shown;
    }

    /** Logs member 1 in through the app's LoginModel and stores what LoginActivity stores. */
    private static void login() {
        AtomicReference<LoginInfo> info = new AtomicReference<>();
        // Errors are only printed, so on failure the reference stays null and the wait below is
        // never met.
        new LoginModel().loginPwd("13800000001", "123456").subscribe(info::set, Throwable::printStackTrace);
        idleUntil(() -> info.get() != null);
        SharedFileUtils s = SharedFileUtils.getInstance();
        s.putString("member_id", info.get().getMember_id());
        s.putString("nickname", info.get().getNickname());
        s.putString("token", info.get().getToken());
        s.putBoolean("isLogin", true);
    }

    @Test
    public void tabBarSwitchesBetweenTheTabs() {
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        // the order and mine tabs ask the server for the member's data
        login();
        assertEquals(HomePageFragment.class, shown(home));
        // a first run's guides cover the screen until they are tapped away
        settle();
        tap(home.findViewById(R.id.layout_home_operate_tip));
        tap(home.findViewById(R.id.tv_tab_live));
        assertEquals(LiveFragment.class, shown(home));
        tap(home.findViewById(R.id.tv_tab_shop_cart));
        assertEquals(ShopCartFragment.class, shown(home));
        tap(home.findViewById(R.id.tv_tab_order));
        assertEquals(MyOrderFragment.class, shown(home));
        tap(home.findViewById(R.id.tv_tab_mine));
        assertEquals(InformationFragment.class, shown(home));
        tap(home.findViewById(R.id.layout_mine_operate_tip));
        tap(home.findViewById(R.id.tv_tab_home));
        assertEquals(HomePageFragment.class, shown(home));
        // Selection follows the chosen tab, so mine loses its selected state once home is picked.
        assertFalse(home.findViewById(R.id.tv_tab_mine).isSelected());
    }

    @Test
    public void tabEventsSelectTheirTabs() {
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        login();
        // what PaySuccessActivity sends for "view the order", then for "back to shopping"
        HomeTabEvent.publishEvent("3");
        assertEquals(MyOrderFragment.class, shown(home));
        HomeTabEvent.publishEvent("2");
        assertEquals(ShopCartFragment.class, shown(home));
        HomeTabEvent.publishEvent("0");
        assertEquals(HomePageFragment.class, shown(home));
    }

    @Test
    public void lostLoginClearsTheUserAndGoesBackToTheHomeTab() {
        // a stored login whose token the server no longer knows
        loginAs("1", "expired-token");
        // loginAs is given member 1 and a stale token; the login flag is set too, so the screen
        // treats the user as logged in.
        SharedFileUtils.getInstance().putBoolean(SharedFileUtils.IS_LOGIN, true);
        // Tag "4" opens the mine tab directly, which the next assertion checks through its
        // "tab_mine" fragment tag.
        Intent mine = new Intent(RuntimeEnvironment.getApplication(), HomePageActivity.class).putExtra("tag", "4");
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class, mine).setup().get();
        // it opened on the mine tab; the unread-count request on resume gets -1100
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("tab_mine") instanceof InformationFragment);
        // The reset happens asynchronously, so the test waits for isLogin to turn false before it
        // looks at the tabs.
        idleUntil(() -> !SharedFileUtils.getInstance().isLogin());
        assertEquals(HomePageFragment.class, shown(home));
        assertTrue(home.findViewById(R.id.tv_tab_home).isSelected());
        assertEquals("", SharedFileUtils.getInstance().getString(SharedFileUtils.TOKEN));
        // The mine tab's unread badge is hidden together with the cleared token.
        assertEquals(View.GONE, home.findViewById(R.id.tv_unread_tab_mine).getVisibility());
    }

    /** Records the version answer the server gives to the check on resume. */
    public static class RecordingHome extends HomePageActivity {
        /**
         * Null until checkVerison runs, which the test polls for.
         */
        VersionInfo answer;

        @Override
        public void checkVerison(VersionInfo versionInfo) {
            answer = versionInfo;
            // Calls through so the real dialog logic still runs, and the test can then assert that
            // no dialog appeared.
            super.checkVerison(versionInfo);
        }
    }

    @Test
    public void currentVersionGetsNoUpdateDialog() {
        // Clears any stored login left by earlier tests before the screen starts.
        SharedFileUtils.getInstance().remove(SharedFileUtils.IS_LOGIN);
        RecordingHome home = Robolectric.buildActivity(RecordingHome.class).setup().get();
        idleUntil(() -> home.answer != null);
        // need_update 0 with the store's version_code at 1 is the case where no dialog may appear.
        assertEquals(0, home.answer.getNeed_update());
        // Idling once more lets a dialog posted after the answer show up before the null check.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aNewerVersionIsDownloadedFromTheServerAndOpensTheInstaller() throws Exception {
        JsonObject version = StubServer.store().settings().getAsJsonObject("version");
        // With version_code 2 the server reports a newer build for this test only.
        version.addProperty("version_code", 2);
        try {
            // a new start of the app, whose user allows the storage it asks for
            HomePageActivity.isUpdateVersions = true;
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
            idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            // Joining the dialog's texts with newlines lets one contains check cover the version
            // line, the size and the notes in order.
            assertTrue(String.join("\n", texts(dialog)).contains("发现新版本:  1.0.0\n更新包大小: 20.5M\n更新内容:\n1. 修复已知问题"));
            tap(LauncherTest.findText(dialog, home.getString(R.string.text_update)));
            idleUntil(() -> "下载完成".equals(ShadowToast.getTextOfLatestToast()));

            // The file name carries the version name 1.0.0 shown in the dialog, and the bytes are
            // the stub server's placeholder body.
            File apk = new File(home.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "7zMall_1.0.0.apk");
            assertEquals("placeholder update package download/app-release.apk",
                    new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
            // The installer intent is read from the application's shadow, not the activity's,
            // because that is where the test finds it started.
            Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            assertTrue(install.getData().toString().endsWith("/download/7zMall_1.0.0.apk"));
        } finally {
            // Restoring in finally keeps later tests on version 1 even when an assertion above
            // fails.
            version.addProperty("version_code", 1);
        }
    }
}
