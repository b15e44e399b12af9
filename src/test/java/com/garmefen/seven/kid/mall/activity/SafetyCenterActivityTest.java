/*
 * Opens the safety centre, checks that its title reads "安全中心", and taps the rl_safe row, expecting
 * AccountCancelActivity to be the next activity started.
 */
package com.garmefen.seven.kid.mall.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The safety centre leads to cancelling the account. */
public class SafetyCenterActivityTest extends ServerTest {

    @Test
    public void cancelAccountEntryOpensAccountCancel() {
        SafetyCenterActivity a = Robolectric.buildActivity(SafetyCenterActivity.class).setup().get();
        assertEquals("安全中心", ((android.widget.TextView) a.findViewById(R.id.tv_title)).getText().toString());
        tap(a.findViewById(R.id.rl_safe));
        // No idling comes before this check, so the start must happen within the click.
        assertEquals(AccountCancelActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
