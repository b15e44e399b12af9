package com.garmefen.seven.kid.mall.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;

/** UndefineActivity: the placeholder page under the feedback title; its button closes it. */
public class UndefineActivityTest extends ServerTest {

    @Test
    public void itsButtonClosesThePage() {
        UndefineActivity activity = Robolectric.buildActivity(UndefineActivity.class).setup().get();
        assertTrue(texts(activity.getWindow().getDecorView()).contains(activity.getString(R.string.member_feedback)));
        tap(activity.findViewById(R.id.tv_recanning));
        // ButterKnife's click debouncing re-enables clicks on the next main-looper turn
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
