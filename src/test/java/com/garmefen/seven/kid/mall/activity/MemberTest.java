package com.garmefen.seven.kid.mall.activity;

import static org.junit.Assert.assertNotNull;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.garmefen.seven.kid.mall.ServerTest;
import com.garmefen.seven.kid.mall.entity.LoginInfo;
import com.garmefen.seven.kid.mall.model.LoginModel;
import com.garmefen.seven.kid.mall.utils.SharedFileUtils;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import stubserver.StubServer;

/** Base of the member-centre tests: logs in through the app's own models as LoginActivity does. */
public abstract class MemberTest extends ServerTest {
    private static final AtomicInteger SEQ = new AtomicInteger(new java.util.Random().nextInt(9000000));

    /** Clicks the view as a tap does, after the main looper has run what the previous tap posted. */
    public static void click(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
    }

    /** Logs in with the password and stores what LoginActivity stores on success. */
    public static LoginInfo login(String phone) {
        AtomicReference<Object> got = new AtomicReference<>();
        new LoginModel().loginPwd(phone, "123456").subscribe(got::set, got::set);
        idleUntil(() -> got.get() != null);
        LoginInfo info = (LoginInfo) got.get();
        SharedFileUtils s = SharedFileUtils.getInstance();
        s.putString("member_id", info.getMember_id());
        s.putString("fish_member_id", info.getFish_member_id());
        s.putString("nickname", info.getNickname());
        s.putString("token", info.getToken());
        s.putString("phone", info.getPhone());
        s.putBoolean("isLogin", true);
        s.putInt("is_company", 0);
        return info;
    }

    /** A form POST to the server, for the steps of another screen (registration) that precede these jobs. */
    static String post(String path, String form) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + PORT + "/" + path).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
            return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Registers a new member (SMS code from the server's log) and logs in as it. */
    public static JsonObject freshMember() {
        String phone = "1396" + String.format("%07d", SEQ.incrementAndGet() % 10000000);
        post("index.php/Api/Member/getVcode", "type=1&phone=" + phone);
        post("index.php/Api/Member/register", "phone=" + phone + "&password=123456&vcode=" + StubServer.lastSmsCode(phone));
        login(phone);
        JsonObject m = StubServer.store().byKey("members", "phone", phone);
        assertNotNull(m);
        return m;
    }
}
