package com.garmefen.seven.kid.mall.activity;

import static com.garmefen.seven.kid.mall.activity.LoginActivityTest.click;
import static com.garmefen.seven.kid.mall.activity.LoginActivityTest.passImageCheck;
import static com.garmefen.seven.kid.mall.activity.LoginActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.ServerTest;
import com.garmefen.seven.kid.mall.entity.GovernResetPwdFirstEntity;
import com.garmefen.seven.kid.mall.view.SmsVerificationCodeEditorView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** A company's forgotten password, step one: company name, organisation code and the applicant's SMS code. */
public class EnterpriseForgetPwdActivityTest extends ServerTest {

    /** A new company (and its member) on a fresh phone; returns the company row. */
    static JsonObject freshCompany() {
        String phone = Register2ActivityTest.freshPhone();
        JsonObject m = RegisterActivityTest.memberRow(phone);
        StubServer.store().add("members", m);
        JsonObject c = new JsonObject();
        c.addProperty("company_id", String.valueOf(StubServer.store().nextId("companies", "company_id")));
        c.addProperty("username", "co" + phone);
        c.addProperty("password", "copass01");
        c.addProperty("company_name", "测试机构" + phone);
        c.addProperty("organization_code", "ORG" + phone);
        c.addProperty("phone", phone);
        c.addProperty("member_id", m.get("member_id").getAsString());
        StubServer.store().add("companies", c);
        return c;
    }

    static EnterpriseForgetPwdActivity fill(JsonObject c, String orgCode) {
        EnterpriseForgetPwdActivity a = Robolectric.buildActivity(EnterpriseForgetPwdActivity.class).setup().get();
        String phone = c.get("phone").getAsString();
        type(a, R.id.et_name_aefp, c.get("company_name").getAsString());
        type(a, R.id.et_code_aefp, orgCode);
        type(a, R.id.et_phone_aefp, phone);
        SmsVerificationCodeEditorView sms = a.findViewById(R.id.svcev_sms_aefp);
        tap(sms.findViewById(R.id.sms_verification_code_tv));
        passImageCheck(a);
        sms.getmEditText().setText(StubServer.lastSmsCode(phone));
        tap(a.findViewById(R.id.tv_modificationPwd_btn_aefp));
        return a;
    }

    /** Runs step one for the company and returns the intent it starts ModificationPwdActivity with. */
    static Intent stepOne(JsonObject c) {
        EnterpriseForgetPwdActivity a = fill(c, c.get("organization_code").getAsString());
        idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    // job: matching company data and SMS code lead to the new-password screen with the member's token
    @Test
    public void matchingCompanyLeadsToTheNewPasswordScreen() {
        JsonObject c = freshCompany();
        Intent next = stepOne(c);
        assertEquals(ModificationPwdActivity.class.getName(), next.getComponent().getClassName());
        GovernResetPwdFirstEntity e = (GovernResetPwdFirstEntity) next.getSerializableExtra("value");
        assertNotNull(e);
        assertEquals(c.get("member_id").getAsString(), e.getMember_id());
        assertFalse(e.getToken().isEmpty());
    }

    // rule: a wrong organisation code is refused with the server's message, no next screen
    @Test
    public void wrongOrganisationCodeIsRefused() {
        JsonObject c = freshCompany();
        EnterpriseForgetPwdActivity a = fill(c, "WRONG");
        idleUntil(() -> "企业信息不匹配".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadowOf(a).getNextStartedActivity());
    }
}
