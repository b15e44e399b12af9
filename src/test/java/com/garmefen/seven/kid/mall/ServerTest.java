package com.garmefen.seven.kid.mall;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garmefen.seven.kid.mall.utils.OkHttpRequestManager;
import com.garmefen.seven.kid.mall.utils.SharedFileUtils;

import androidx.core.content.FileProvider;
import androidx.test.platform.app.InstrumentationRegistry;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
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

    /** The activities this test has created, with how far each got: 1 created, 2 started, 3 resumed. */
    private final Map<Activity, Integer> alive = new LinkedHashMap<>();

    /**
     * Starts each test from a fresh store of the app's settings (the shared SharedFileUtils outlives
     * the test that made it), with ButterKnife's clicks enabled, and follows the activities the test
     * creates.
     */
    @Before
    public void startClean() throws ReflectiveOperationException {
        SharedFileUtils.getInstance().clear();
        // ButterKnife's click listeners ignore clicks until a runnable they post re-enables them;
        // the looper reset between tests can drop that runnable
        Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.setBoolean(null, true);
        // FileProvider keeps the folders of the first test's app; each test's app has its own
        Field paths = FileProvider.class.getDeclaredField("sCache");
        paths.setAccessible(true);
        ((Map<?, ?>) paths.get(null)).clear();
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, Bundle b) { alive.put(a, 1); }
            @Override public void onActivityStarted(Activity a) { alive.put(a, 2); }
            @Override public void onActivityResumed(Activity a) { alive.put(a, 3); }
            @Override public void onActivityPaused(Activity a) { alive.put(a, 2); }
            @Override public void onActivityStopped(Activity a) { alive.put(a, 1); }
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            @Override public void onActivityDestroyed(Activity a) { alive.remove(a); }
        });
    }

    /**
     * Lets the requests that are still on their way finish and runs what they post to the main
     * looper, so that no answer lands in the next test; ButterKnife also turns clicks back on
     * through a message there, so the next test does not start with clicks ignored.
     */
    @After
    public void runPendingMessages() {
        settle();
        destroyActivities();
    }

    /**
     * Waits until no request of the app is on its way and every answer has been handled on the
     * main looper (answers may ask again), as a user waits for a screen to finish loading.
     */
    public static void settle() {
        Dispatcher requests;
        try {
            Field client = OkHttpRequestManager.class.getDeclaredField("mOkhttpClient");
            client.setAccessible(true);
            requests = ((OkHttpClient) client.get(OkHttpRequestManager.getInstance())).dispatcher();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // a call waits in the queue while five run to the same host
        idleUntil(() -> {
            if (requests.runningCallsCount() + requests.queuedCallsCount() > 0) {
                return false;
            }
            shadowOf(Looper.getMainLooper()).idle();
            return requests.runningCallsCount() + requests.queuedCallsCount() == 0;
        });
    }

    /**
     * Ends the activities the test left open, as the system does, so that none stays subscribed to
     * the app's static events in the next test.
     */
    private void destroyActivities() {
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        for (Map.Entry<Activity, Integer> e : new ArrayList<>(alive.entrySet())) {
            Activity a = e.getKey();
            if (e.getValue() == 3) {
                instrumentation.callActivityOnPause(a);
            }
            if (e.getValue() >= 2) {
                instrumentation.callActivityOnStop(a);
            }
            instrumentation.callActivityOnDestroy(a);
            if (a.getWindow().getDecorView().isAttachedToWindow()) {
                a.getWindowManager().removeViewImmediate(a.getWindow().getDecorView());
            }
        }
        alive.clear();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps v as a finger would: the screen scrolls it into view as a user would, then a press and a
     * release at its centre go to its window, so only a view that shows there, big enough and on
     * top, gets the tap.
     */
    public static void tap(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("not shown: " + v, v.isShown() && v.getWidth() > 0 && v.getHeight() > 0);
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        View root = v.getRootView();
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f;
        float y = at[1] + v.getHeight() / 2f;
        assertTrue("off the screen: " + v, x >= 0 && y >= 0 && x < root.getWidth() && y < root.getHeight());
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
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
