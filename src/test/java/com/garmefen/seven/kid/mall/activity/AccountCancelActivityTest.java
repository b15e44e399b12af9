/*
 * Drives the account-cancel screen against the stub server. A fresh login supplies the phone, and
 * tapping the code view asks the server for an SMS code, which the test reads back from StubServer
 * and types in before submitting. Each test checks both the latest toast and the stub's members
 * table, so a pass needs the app's requests and the server's state to agree.
 */
package com.garmefen.seven.kid.mall.activity;

import static com.garmefen.seven.kid.mall.activity.LoginActivityTest.loginFresh;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.ServerTest;
import com.garmefen.seven.kid.mall.utils.SharedFileUtils;
import com.garmefen.seven.kid.mall.view.SmsVerificationCodeEditorView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Cancelling the account with an SMS code to the member's phone. */
public class AccountCancelActivityTest extends ServerTest {

    // job: the code deletes the account on the server and logs out
    @Test
    public void accountIsDeleted() {
        String phone = loginFresh();
        AccountCancelActivity a = Robolectric.buildActivity(AccountCancelActivity.class).setup().get();
        assertEquals(phone, ((TextView) a.findViewById(R.id.tv_phone_aac)).getText().toString());
        SmsVerificationCodeEditorView sms = a.findViewById(R.id.sms_vcev_aac);
        tap(sms.findViewById(R.id.sms_verification_code_tv));
        // The code request answers on another thread, so waiting until the stub has recorded a
        // code for this phone keeps the next line from typing in null.
        idleUntil(() -> StubServer.lastSmsCode(phone) != null);
        sms.getmEditText().setText(StubServer.lastSmsCode(phone));
        tap(a.findViewById(R.id.tv_submit_aac));
        // Waiting on the toast ensures the deletion answer has been handled on the main looper
        // before the local login state is checked.
        idleUntil(() -> "账户已注销".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(StubServer.store().byKey("members", "phone", phone));
        assertTrue(SharedFileUtils.getInstance().getMemberId().isEmpty());
        assertFalse(SharedFileUtils.getInstance().getBoolean("isLogin"));
    }

    // rule: a member with money left gets the server's 51004 warning and no code
    @Test
    public void balanceLeftStopsTheCode() {
        String phone = loginFresh();
        // Writes a nonzero balance straight into the stub's stored member, which is what makes the
        // server refuse to send a code.
        StubServer.store().byKey("members", "phone", phone).addProperty("balance", 5);
        AccountCancelActivity a = Robolectric.buildActivity(AccountCancelActivity.class).setup().get();
        tap(((SmsVerificationCodeEditorView) a.findViewById(R.id.sms_vcev_aac)).findViewById(R.id.sms_verification_code_tv));
        idleUntil(() -> "账户仍有余额，注销后将无法找回".equals(ShadowToast.getTextOfLatestToast()));
        // No recorded code shows the refusal came before any SMS was sent, not merely that a
        // warning was shown.
        assertNull(StubServer.lastSmsCode(phone));
        assertNotNull(StubServer.store().byKey("members", "phone", phone));
    }

    // rule: submitting without a code stops with a toast, the account stays
    @Test
    public void emptyCodeIsStopped() {
        String phone = loginFresh();
        AccountCancelActivity a = Robolectric.buildActivity(AccountCancelActivity.class).setup().get();
        tap(a.findViewById(R.id.tv_submit_aac));
        // No wait is needed here: the toast is already set when tap returns, so the empty-code
        // check runs before anything reaches the server.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        assertNotNull(StubServer.store().byKey("members", "phone", phone));
    }
}
