/*
 * Checks JumpToWXMakerActivity, which waits before handing off to another app. Right after setup
 * nothing has started; once the activity finishes, the next started intent must name the other
 * app's SplashActivity and carry the incoming extras. A second test destroys the activity before
 * the wait ends and expects nothing to start.
 */
package com.garmefen.seven.kid.mall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.garmefen.seven.kid.mall.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** JumpToWXMakerActivity (from the H5 bridge's openWXMaker): after the wait it opens the maker app and closes. */
public class JumpToWXMakerActivityTest extends ServerTest {

    @Test
    public void afterTheWaitItOpensTheMakerAppWithTheExtrasAndCloses() {
        Intent in = new Intent().putExtra("course", "42");
        JumpToWXMakerActivity activity = Robolectric.buildActivity(JumpToWXMakerActivity.class, in).setup().get();
        // peek leaves any intent queued, so the getNextStartedActivity check below still sees it.
        assertNull(shadowOf(activity).peekNextStartedActivity());
        idleUntil(() -> activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.garmefen.maker", next.getComponent().getPackageName());
        assertEquals("com.garmefen.maker.activity.SplashActivity", next.getComponent().getClassName());
        assertEquals("42", next.getStringExtra("course"));
    }

    @Test
    public void leavingBeforeTheWaitEndsOpensNothing() throws InterruptedException {
        ActivityController<JumpToWXMakerActivity> c = Robolectric.buildActivity(JumpToWXMakerActivity.class).setup();
        c.pause().stop().destroy();
        // Real time passes and queued main-looper work then runs, so a start still pending after
        // destroy would show up in the check below.
        Thread.sleep(3500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(c.get()).getNextStartedActivity());
    }
}
