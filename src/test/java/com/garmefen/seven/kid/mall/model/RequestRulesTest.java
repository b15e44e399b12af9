package com.garmefen.seven.kid.mall.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.garmefen.seven.kid.mall.ServerTest;
import com.garmefen.seven.kid.mall.entity.LoginInfo;
import com.garmefen.seven.kid.mall.event.HomeTabEvent;
import com.garmefen.seven.kid.mall.exception.NoMoreDataException;
import com.garmefen.seven.kid.mall.utils.SharedFileUtils;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;

/**
 * The request rules every screen rests on, through the app's models (BaseModel parsing,
 * OkHttpRequestManager) against the server.
 */
public class RequestRulesTest extends ServerTest {

    /** What an observable ended with: its value or its error. */
    private static final class Outcome<T> {
        T value;
        Throwable error;
        boolean done;
    }

    private static <T> Outcome<T> run(Observable<T> o) {
        Outcome<T> out = new Outcome<>();
        o.subscribe(v -> out.value = v, e -> {
            out.error = e;
            out.done = true;
        }, () -> out.done = true);
        idleUntil(() -> out.done);
        return out;
    }

    // code 1: the data is parsed into the entity
    @Test
    public void codeOneGivesTheData() {
        Outcome<LoginInfo> o = run(new LoginModel().loginPwd("13800000001", "123456"));
        assertNull(o.error);
        assertEquals("1", o.value.getMember_id());
        assertEquals("13800000001", o.value.getPhone());
        assertFalse(o.value.getToken().isEmpty());
    }

    // any other code: an error carrying the server's msg, no data
    @Test
    public void otherCodeGivesTheServersMessage() {
        Outcome<LoginInfo> o = run(new LoginModel().loginPwd("13999999990", "123456"));
        assertNull(o.value);
        assertEquals("该手机号未注册", o.error.getMessage());
    }

    // an empty list is NoMoreDataException, not data and not a plain failure
    @Test
    public void emptyListIsNoMoreData() {
        loginWithSeed("13800000001");
        Outcome<?> o = run(new InvoiceInfoModel().getInvoices("0"));
        assertTrue(String.valueOf(o.error), o.error instanceof NoMoreDataException);
        assertNull(o.value);
    }

    // -1100 (login no longer valid): the stored user is cleared and HomeTabEvent "-1100" is published
    @Test
    public void invalidLoginClearsTheUserAndTellsTheHomeScreen() {
        // requests are made from a screen; clearing the user also clears that screen's web cache
        org.robolectric.Robolectric.buildActivity(com.garmefen.seven.kid.mall.activity.AboutUsActivity.class).setup();
        SharedFileUtils f = SharedFileUtils.getInstance();
        f.putString(SharedFileUtils.MEMBER_ID, "1");
        f.putString(SharedFileUtils.TOKEN, "not-a-token");
        f.putBoolean("isLogin", true);
        List<String> events = new ArrayList<>();
        Subscription s = HomeTabEvent.getSubject().subscribe(events::add);
        try {
            Outcome<?> o = run(new InvoiceInfoModel().getInvoices("0"));
            assertEquals("登录已失效，请重新登录", o.error.getMessage());
        } finally {
            s.unsubscribe();
        }
        assertTrue(events.contains("-1100"));
        assertTrue(f.getMemberId().isEmpty());
        assertTrue(f.getToken().isEmpty());
        assertFalse(f.getBoolean("isLogin"));
    }

    // a server that is not there: the fixed connection-failure message
    @Test
    public void noServerIsAConnectionFailure() {
        LoginModel nowhere = new LoginModel() {
            @Override
            public String getServerUrl() {
                return "http://127.0.0.1:1/";
            }
        };
        Outcome<LoginInfo> o = run(nowhere.loginPwd("13800000001", "123456"));
        assertNull(o.value);
        assertEquals("网络连接失败，请重试！", o.error.getMessage());
    }

    private static void loginWithSeed(String phone) {
        LoginInfo i = run(new LoginModel().loginPwd(phone, "123456")).value;
        SharedFileUtils.getInstance().putString(SharedFileUtils.MEMBER_ID, i.getMember_id());
        SharedFileUtils.getInstance().putString(SharedFileUtils.TOKEN, i.getToken());
        SharedFileUtils.getInstance().putBoolean("isLogin", true);
    }
}
