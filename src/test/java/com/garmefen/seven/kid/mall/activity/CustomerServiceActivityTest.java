/*
 * Opens CustomerServiceActivity and checks the "服务选择" title text and the three service rows, each
 * visible and tapped in turn. After all three taps the activity must still be running and must not
 * have started another screen, so tapping a row neither closes the page nor opens one.
 */
package com.garmefen.seven.kid.mall.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;

/** CustomerServiceActivity: the three service choices are shown; choosing one leaves the page open. */
public class CustomerServiceActivityTest extends ServerTest {

    @Test
    public void showsTheServiceChoicesAndChoosingOneKeepsThePage() {
        CustomerServiceActivity activity = Robolectric.buildActivity(CustomerServiceActivity.class).setup().get();
        assertTrue(texts(activity.getWindow().getDecorView()).contains("服务选择"));
        // Visibility is asserted right before each tap, so a row hidden by an earlier tap fails
        // here.
        for (int id : new int[]{R.id.rl_exchangegoods, R.id.rl_refund, R.id.rl_refundreplacement}) {
            assertTrue(activity.findViewById(id).isShown());
            tap(activity.findViewById(id));
        }
        assertFalse(activity.isFinishing());
        // getNextStartedActivity takes from the queue of started intents; null means none of the
        // three taps launched an activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
