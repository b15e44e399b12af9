/*
 * Checks that the about-us screen, built and resumed by Robolectric's setup, shows the literal
 * text v1.0 in its version view, so changing the app's version means changing this string too.
 */
package com.garmefen.seven.kid.mall.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;

/** "About us" shows the app's version (versionName of the manifest). */
public class AboutUsActivityTest extends ServerTest {

    @Test
    public void showsTheVersion() {
        AboutUsActivity a = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertEquals("v1.0", ((TextView) a.findViewById(R.id.tv_version_aau)).getText().toString());
    }
}
