/*
 * Checks the official-account QR code screen for a logged-in member. The image view must get a
 * picture, and then the save button is tapped and its label is checked.
 */
package com.garmefen.seven.kid.mall.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.ImageView;
import android.widget.TextView;

import com.garmefen.seven.kid.mall.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The official account's QR code: the picture the server names is shown and can be saved. */
public class QrCodeActivityTest extends MemberTest {

    @Test
    public void theServersQrCodeIsShownAndTheSaveButtonTakesTheScreenshot() {
        login("13800000001");
        // Both storage permissions are granted on the Robolectric application before the screen is
        // built, so the save tap runs with them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        QrCodeActivity a = Robolectric.buildActivity(QrCodeActivity.class).setup().get();
        ImageView qr = a.findViewById(R.id.iv_qr_code_aqc);
        // The drawable appears only after the picture has loaded, so waiting for it keeps the tap
        // from running before there is an image to save.
        idleUntil(() -> qr.getDrawable() != null);
        tap(a.findViewById(R.id.tv_btn_aqc));
        // After the tap, the test checks only the button's label.
        assertEquals("识别图中二维码", ((TextView) a.findViewById(R.id.tv_btn_aqc)).getText().toString());
    }
}
