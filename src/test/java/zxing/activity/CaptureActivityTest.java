/*
 * Drives CaptureActivity's gallery path under Robolectric. Each test writes a QR code for a chosen
 * text into a temporary PNG, taps the gallery button and answers the pick request with that file.
 * It then checks what the activity started, toasted or stored. A member who scans an address gets
 * WebViewActivity with the address as its URL extra. A member who scans a company number is bound
 * to it in the stub server's members table, unless the number is unknown. A guest is sent to
 * LoginActivity and the number is kept in SharedFileUtils, whose login keys logout clears first.
 */
package zxing.activity;

import static com.garmefen.seven.kid.mall.activity.InvoiceManageActivityTest.loginFreshMember;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.ServerTest;
import com.garmefen.seven.kid.mall.activity.LoginActivity;
import com.garmefen.seven.kid.mall.activity.WebViewActivity;
import com.garmefen.seven.kid.mall.utils.SharedFileUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import stubserver.StubServer;

/**
 * CaptureActivity (the home page's scan button), decoding a QR picture picked from the gallery:
 * an address opens the web page (or the login first), any other text binds the member to that
 * company. There is no camera here.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CaptureActivityTest extends ServerTest {

    /** A PNG holding the text as a QR code (white, with a quiet zone), as a file Uri. */
    private static Uri qrPicture(String text) throws Exception {
        // A null text gives an all-false 200x200 matrix, so the picture is plain white with no
        // code in it. Any other text is encoded into a 300x300 matrix whose blank margin forms the
        // quiet zone.
        BitMatrix m = text == null ? new BitMatrix(200, 200) : new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < m.getHeight(); y++) {
            for (int x = 0; x < m.getWidth(); x++) {
                // A set module becomes a black pixel and an unset one a white pixel.
                img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        File f = File.createTempFile("qrcode", ".png");
        // The picture is deleted when the JVM exits, so repeated runs do not leave temporary files
        // behind.
        f.deleteOnExit();
        ImageIO.write(img, "png", f);
        return Uri.fromFile(f);
    }

    /** Opens the scanner, taps the gallery button and hands back the picture as the gallery would. */
    private static CaptureActivity scanFromGallery(String text) throws Exception {
        CaptureActivity a = Robolectric.buildActivity(CaptureActivity.class).setup().get();
        tap(a.findViewById(R.id.imgGallery));
        // The main looper is idled so the work started by the tap has run before the pick request
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Delivering RESULT_OK with the picture's Uri as data stands for a choice made in the
        // gallery. The decode and everything the tests check follow from this result.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(qrPicture(text)));
        return a;
    }

    private static void logout() {
        SharedFileUtils u = SharedFileUtils.getInstance();
        // These four keys hold the login and any company number saved for binding. Removing them
        // makes the next scan run as a guest, with nothing left over from earlier tests.
        for (String k : new String[]{SharedFileUtils.MEMBER_ID, SharedFileUtils.TOKEN, SharedFileUtils.IS_LOGIN,
                SharedFileUtils.BIND_COMPANYID}) {
            u.remove(k);
        }
    }

    @Test
    public void aMembersScannedAddressOpensTheWebPage() throws Exception {
        loginFreshMember();
        CaptureActivity a = scanFromGallery("https://www.shop.example/Mobile/goods/7");
        idleUntil(a::isFinishing);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://www.shop.example/Mobile/goods/7", next.getStringExtra("URL"));
    }

    @Test
    public void aScannedCompanyCodeBindsTheMemberToTheCompany() throws Exception {
        String mid = loginFreshMember();
        // Company 1 is expected to exist on the stub server, because the test asserts a successful
        // bind and a company_id of 1 for this member.
        CaptureActivity a = scanFromGallery("1");
        idleUntil(a::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1", StubServer.store().byKey("members", "member_id", mid).get("company_id").getAsString());
    }

    @Test
    public void anUnknownCompanyIsRefusedAndThePageStays() throws Exception {
        String mid = loginFreshMember();
        CaptureActivity a = scanFromGallery("99999");
        // A refused number leaves the page open, so the test waits for the toast text instead of
        // for isFinishing.
        idleUntil(() -> "企业不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
        // The missing company_id shows that no bind was written at all.
        assertFalse(StubServer.store().byKey("members", "member_id", mid).has("company_id"));
    }

    @Test
    public void aGuestsCompanyCodeIsKeptForAfterTheLogin() throws Exception {
        logout();
        CaptureActivity a = scanFromGallery("1");
        idleUntil(a::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // The scanned number is stored as the company to bind once the guest has logged in.
        assertEquals("1", SharedFileUtils.getInstance().getBindCompanyid());
    }

    @Test
    public void aPictureWithoutACodeSaysSo() throws Exception {
        CaptureActivity a = scanFromGallery(null);
        idleUntil(() -> "未识别到二维码".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
        // nothing was opened after the gallery
        Intent n = shadowOf(a).getNextStartedActivity();
        assertTrue(n == null || Intent.ACTION_PICK.equals(n.getAction()));
        assertTrue(shadowOf(a).getNextStartedActivity() == null);
    }
}
