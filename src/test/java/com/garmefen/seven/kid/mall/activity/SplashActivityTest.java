package com.garmefen.seven.kid.mall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.ServerTest;
import com.garmefen.seven.kid.mall.utils.SharedFileUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The start paths LauncherTest leaves out: declining the privacy terms, and later starts with and without a splash ad. */
public class SplashActivityTest extends ServerTest {

    private static Intent launcher() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
    }

    /** Runs the splash countdown one second at a time until it starts the next screen. */
    private static Intent nextAfterTicks(Activity splash, int seconds) {
        Intent next = null;
        for (int tick = 0; tick < seconds && next == null; tick++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            next = shadowOf(splash).getNextStartedActivity();
        }
        return next;
    }

    /** Leaves the fresh-install state behind for the other start tests (the store outlives a test). */
    @After
    public void freshInstall() {
        SharedFileUtils.getInstance().putBoolean("showPrivacy", false);
        SharedFileUtils.getInstance().putBoolean("first_open", true);
        SharedFileUtils.getInstance().remove("splash_advertising_new");
    }

    @Test
    public void decliningThePrivacyTermsClosesTheAppWithoutAnyRequest() {
        // a fresh install (the app's store outlives a test in this JVM)
        SharedFileUtils.getInstance().putBoolean("showPrivacy", false);
        SharedFileUtils.getInstance().remove("apiToken");
        SharedFileUtils.getInstance().remove("splash_advertising_new");
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launcher()).setup().get();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.cancel_btn_tv));
        assertTrue(splash.isFinishing());
        // no countdown runs and nothing is asked of the server (no API token, no ad stored)
        assertNull(nextAfterTicks(splash, 8));
        assertEquals("", SharedFileUtils.getInstance().getString("apiToken"));
        assertEquals("", SharedFileUtils.getInstance().getString("splash_advertising_new"));
        assertTrue(!SharedFileUtils.getInstance().getBoolean("showPrivacy"));
    }

    @Test
    public void laterStartShowsTheStoredAdAndSkipOpensHome() {
        SharedFileUtils.getInstance().putBoolean("showPrivacy", true);
        SharedFileUtils.getInstance().putBoolean("first_open", false);
        SharedFileUtils.getInstance().remove("splash_advertising_new");

        // a start without a stored ad goes straight home after the countdown, and stores the server's ad
        Activity first = Robolectric.buildActivity(SplashActivity.class, launcher()).setup().get();
        Intent home = nextAfterTicks(first, 4);
        assertEquals(HomePageActivity.class.getName(), home.getComponent().getClassName());
        idleUntil(() -> !SharedFileUtils.getInstance().getString("splash_advertising_new").isEmpty());

        // the next start shows that ad (state 1) with the skip button instead of going home
        Activity second = Robolectric.buildActivity(SplashActivity.class, launcher()).setup().get();
        assertNull(nextAfterTicks(second, 4));
        assertEquals(View.VISIBLE, second.findViewById(R.id.iv_ad).getVisibility());
        View skip = second.findViewById(R.id.ll_skip);
        assertEquals(View.VISIBLE, skip.getVisibility());
        tap(skip);
        Intent next = shadowOf(second).getNextStartedActivity();
        assertEquals(HomePageActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(second.isFinishing());
    }
}
