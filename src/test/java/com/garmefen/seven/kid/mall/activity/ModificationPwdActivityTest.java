/*
 * Drives the second screen of a company's password reset with the intent built by step one in
 * EnterpriseForgetPwdActivityTest. The test types the new password twice and taps submit. Success
 * shows as the activity finishing, a toast, and the company's password in the stub store. Refusal
 * shows as the mismatch toast, with the starting password "copass01" still stored.
 */
package com.garmefen.seven.kid.mall.activity;

import static com.garmefen.seven.kid.mall.activity.LoginActivityTest.click;
import static com.garmefen.seven.kid.mall.activity.LoginActivityTest.type;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.ServerTest;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** A company's forgotten password, step two: the new password, started by EnterpriseForgetPwdActivity. */
public class ModificationPwdActivityTest extends ServerTest {

    /**
     * Looks up the company by its company_id on each call, so the password returned is what the
     * store holds at that moment.
     */
    private static String companyPassword(JsonObject c) {
        return StubServer.store().byKey("companies", "company_id", c.get("company_id").getAsString()).get("password").getAsString();
    }

    // job: the new password replaces the company's password
    @Test
    public void newPasswordIsSaved() {
        JsonObject c = EnterpriseForgetPwdActivityTest.freshCompany();
        Intent i = EnterpriseForgetPwdActivityTest.stepOne(c);
        ModificationPwdActivity a = Robolectric.buildActivity(ModificationPwdActivity.class, i).setup().get();
        type(a, R.id.cet_pwd_amp, "newcopw1");
        type(a, R.id.cet_pwd_reset_amp, "newcopw1");
        tap(a.findViewById(R.id.tv_modificationPwd_btn_amp));
        // The activity finishing marks the end of the request; only then are the toast and the
        // store checked.
        idleUntil(a::isFinishing);
        assertEquals("修改密码成功", ShadowToast.getTextOfLatestToast());
        assertEquals("newcopw1", companyPassword(c));
    }

    // rule: two different passwords are refused, the old one stays
    @Test
    public void differentPasswordsAreRefused() {
        JsonObject c = EnterpriseForgetPwdActivityTest.freshCompany();
        Intent i = EnterpriseForgetPwdActivityTest.stepOne(c);
        ModificationPwdActivity a = Robolectric.buildActivity(ModificationPwdActivity.class, i).setup().get();
        type(a, R.id.cet_pwd_amp, "newcopw1");
        type(a, R.id.cet_pwd_reset_amp, "newcopw2");
        tap(a.findViewById(R.id.tv_modificationPwd_btn_amp));
        idleUntil(() -> "两次输入的密码不一致".equals(ShadowToast.getTextOfLatestToast()));
        // The mismatch is refused before anything reaches the store, so the fresh company's
        // starting password remains.
        assertEquals("copass01", companyPassword(c));
    }
}
