/*
 * Walks the app's start path screen by screen. Each activity is built by Robolectric from the
 * intent the previous one started, and the main looper is advanced by hand to drive the splash
 * countdown and the server loads. find and findText search a view tree depth first and return the
 * first match or null. findText is also used by the other tests in this package to locate rows and
 * menu entries by their text. show prints the home screen's texts and renders the screen to a PNG,
 * running under native graphics mode so that drawing produces real pixels.
 */
package com.garmefen.seven.kid.mall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.List;

/**
 * The start: the launcher intent opens SplashActivity, the privacy dialog is agreed to, the
 * splash countdown runs to the guide on a first run, a tap on the button of the guide's last page
 * opens the home screen, which fills from the server. The screen's name and texts are printed and
 * a picture of it is saved to target/screens/home.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LauncherTest extends ServerTest {

    @Test
    public void launcherLeadsThroughPrivacyAndGuideToTheHomeScreenFilledFromTheServer() throws IOException {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        Dialog privacy = ShadowDialog.getLatestDialog();
        tap(privacy.findViewById(R.id.sure_btn_tv));
        Intent next = null;
        // Advances the countdown one second at a time, up to four seconds, and stops once the
        // splash has started something. If nothing starts, next stays null and the next line fails
        // with a NullPointerException.
        for (int tick = 0; tick < 4 && next == null; tick++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());

        Activity guide = Robolectric.buildActivity(GuideActivity.class, next).setup().get();
        // Jumps straight to index 2 with no smooth scroll. The idle that follows lets that page's
        // views attach before the text search.
        find(guide.getWindow().getDecorView(), ViewPager.class).setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        tap(findText(guide.getWindow().getDecorView(), "立即体验"));
        Intent home = shadowOf(guide).getNextStartedActivity();
        assertEquals(HomePageActivity.class.getName(), home.getComponent().getClassName());

        // The home activity is built from the exact intent the guide started, so any extras on it
        // reach the activity.
        Activity homePage = Robolectric.buildActivity(HomePageActivity.class, home).setup().get();
        View screen = homePage.getWindow().getDecorView();
        // the home page's menu comes from the server's index data
        idleUntil(() -> texts(screen).contains("生鲜水果"));
        show(homePage);
    }

    private static void show(Activity activity) throws IOException {
        View root = activity.getWindow().getDecorView();
        List<String> texts = texts(root);
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        for (String t : texts) {
            System.out.println("  " + t);
        }
        // animations don't advance when drawn by hand: draw once, clear them, idle, then draw
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        clearAnimations(root);
        shadowOf(Looper.getMainLooper()).idle();
        // eraseColor(0) clears the first drawing to transparent, so the second draw starts from
        // empty pixels.
        bitmap.eraseColor(0);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screens/home.png");
        out.getParentFile().mkdirs();
        try (FileOutputStream f = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, f);
        }
        System.out.println("Picture: " + out.getAbsolutePath());
        // A non-empty file shows that compress actually wrote the PNG.
        assertTrue(out.length() > 0);
    }

    private static void clearAnimations(View v) {
        // Recurses through every child, so animations are cleared across the whole tree and not
        // only on the root.
        v.clearAnimation();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                clearAnimations(((ViewGroup) v).getChildAt(i));
            }
        }
    }

    static <T> T find(View v, Class<T> type) {
        // The view itself is checked before its children, which are visited in index order, so the
        // result is the first match in a pre-order walk.
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), type);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    public static TextView findText(View v, String text) {
        // contentEquals compares the characters of any CharSequence, styled text included; only an
        // exact match counts, never a partial one.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = findText(((ViewGroup) v).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }
}
