package com.garmefen.seven.kid.mall;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garmefen.seven.kid.mall.utils.OkHttpRequestManager;
import com.garmefen.seven.kid.mall.utils.SharedFileUtils;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import stubserver.StubServer;

/**
 * Base of the tests that run the app against the replacement server of stubs/server: the server is
 * started once on a free loopback port and the app is pointed at it through mall.server.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    protected static final int PORT;

    static {
        try {
            PORT = StubServer.start(0);
        } catch (IOException e) {
            throw new ExceptionInInitializerError(e);
        }
        System.setProperty("mall.server", "http://127.0.0.1:" + PORT + "/");
    }

    /**
     * Lets the requests that are still on their way finish and runs what they post to the main
     * looper, so that no answer lands in the next test; ButterKnife also turns clicks back on
     * through a message there, so the next test does not start with clicks ignored.
     */
    @After
    public void runPendingMessages() throws Exception {
        Field client = OkHttpRequestManager.class.getDeclaredField("mOkhttpClient");
        client.setAccessible(true);
        Dispatcher requests = ((OkHttpClient) client.get(OkHttpRequestManager.getInstance())).dispatcher();
        long end = System.currentTimeMillis() + 5000;
        while (requests.runningCallsCount() > 0 && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds: OkHttp answers on its own threads. */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Stores a member's login as LoginActivity does after a successful login. */
    public static void loginAs(String memberId, String token) {
        SharedFileUtils.getInstance().putString(SharedFileUtils.MEMBER_ID, memberId);
        SharedFileUtils.getInstance().putString(SharedFileUtils.TOKEN, token);
    }

    /** The texts of the visible TextViews under v, in drawing order. */
    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
