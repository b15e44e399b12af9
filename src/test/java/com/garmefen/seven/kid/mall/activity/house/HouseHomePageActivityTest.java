/*
 * Checks HouseHomePageActivity's tab switching. On start, HouseHomePageFragment fills
 * fl_content_hhp and the home tab is selected. Tapping the message tab shows
 * HouseHomeMessageFragment under the tag "house_tab_message" and hides the home fragment instead
 * of removing it. The selected state moves to the message tab.
 */
package com.garmefen.seven.kid.mall.activity.house;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.ServerTest;
import com.garmefen.seven.kid.mall.fragment.house.HouseHomeMessageFragment;
import com.garmefen.seven.kid.mall.fragment.house.HouseHomePageFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

/** The house pages: the bottom tabs switch between the home, message and mine fragments. */
public class HouseHomePageActivityTest extends ServerTest {

    @Test
    public void theMessageTabShowsItsFragmentAndHidesTheHome() {
        HouseHomePageActivity a = Robolectric.buildActivity(HouseHomePageActivity.class).setup().get();
        FragmentManager fm = a.getSupportFragmentManager();
        Fragment home = fm.findFragmentById(R.id.fl_content_hhp);
        assertTrue(home instanceof HouseHomePageFragment);
        assertTrue(a.findViewById(R.id.tv_tab_home_hhp).isSelected());

        tap(a.findViewById(R.id.tv_tab_message_hhp));
        // The fragment transaction runs on the main looper, so it is idled before the fragment is
        // looked up by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment message = fm.findFragmentByTag("house_tab_message");
        assertTrue(message instanceof HouseHomeMessageFragment);
        assertTrue(message.isVisible());
        // The home fragment instance from the start is still held, only hidden.
        assertTrue(home.isHidden());
        assertTrue(a.findViewById(R.id.tv_tab_message_hhp).isSelected());
        assertFalse(a.findViewById(R.id.tv_tab_home_hhp).isSelected());
    }
}
