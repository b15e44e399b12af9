package com.garmefen.seven.kid.mall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The picture viewer: shows the picture it is given (URL extra, as the house screens pass it); a tap closes it with OK. */
public class ImageActivityTest extends ServerTest {

    // job: the picture from the URL is shown, and tapping it returns OK to the caller
    @Test
    public void showsThePictureAndATapClosesIt() {
        Intent i = new Intent().putExtra("URL", "http://127.0.0.1:" + PORT + "/img/house1.png");
        Activity a = Robolectric.buildActivity(ImageActivity.class, i).setup().get();
        ImageView photo = a.findViewById(R.id.photoview);
        idleUntil(() -> photo.getDrawable() != null);
        tap(photo);
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }
}
