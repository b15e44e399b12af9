package com.garmefen.seven.kid.mall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.view.IModifyAccountView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;
import stubserver.Store;

/**
 * Changing the withdrawal account. The screen of the first commit only shows its title and a back
 * button; the change itself is ModifyAccountPresenter's (SMS code, then User/editBankCard), which no
 * screen calls yet: it is run here on the screen through a subclass that takes its answers.
 */
public class ModifyAccountActivityTest extends MemberTest {

    /** The screen with the view callbacks ModifyAccountPresenter reports to. */
    public static class RecordingModify extends ModifyAccountActivity implements IModifyAccountView {
        String codeSent;
        boolean changed;

        @Override
        public void verificationCodeWin(String resultStr) {
            codeSent = resultStr;
        }

        @Override
        public void modifyAccountSucceed() {
            changed = true;
        }
    }

    /** A fresh member with one withdrawal account; returns the account. */
    private static JsonObject memberWithAccount(String number) {
        JsonObject m = freshMember();
        Store s = StubServer.store();
        JsonObject card = new JsonObject();
        card.addProperty("id", String.valueOf(s.nextId("bank_cards", "id")));
        card.addProperty("member_id", m.get("member_id").getAsString());
        card.addProperty("type", "1");
        card.addProperty("bank_card_number", number);
        s.add("bank_cards", card);
        return card;
    }

    /** Opens the screen as WithdrawActivity's change link does and returns it. */
    private static RecordingModify openFromWithdraw() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), WithdrawActivity.class).putExtra("value", "0.00");
        WithdrawActivity w = Robolectric.buildActivity(WithdrawActivity.class, i).setup().get();
        RecyclerView rv = w.findViewById(R.id.rv_withdraw_style_aw);
        idleUntil(() -> {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 1920);
            return rv.getChildCount() == 1;
        });
        click(rv.getChildAt(0).findViewById(R.id.tv_modify_account_iwsl));
        Intent next = shadowOf(w).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ModifyAccountActivity.class.getName(), next.getComponent().getClassName());
        RecordingModify a = Robolectric.buildActivity(RecordingModify.class, next).setup().get();
        assertEquals("更换账户", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        return a;
    }

    // job: from the withdraw screen's change link, the SMS code sent to the member's phone and the
    // new account number reach the server, which saves the number on that account
    @Test
    public void theCodeAndTheNewAccountChangeTheWithdrawalAccount() {
        JsonObject card = memberWithAccount("6222000011112222");
        String phone = com.garmefen.seven.kid.mall.utils.SharedFileUtils.getInstance().getString("phone");
        RecordingModify a = openFromWithdraw();
        a.presenter.getVerificationCode(2, phone, "", "");
        idleUntil(() -> a.codeSent != null);
        String code = StubServer.lastSmsCode(phone);
        assertNotNull(code);
        // the presenter hands its arguments on in the model's order: phone, vcode, id, type, bank_card_number
        a.presenter.modifyAccount(phone, code, card.get("id").getAsString(), "1", "6222999988887777");
        idleUntil(() -> a.changed);
        assertEquals("6222999988887777", card.get("bank_card_number").getAsString());
    }

    // rule: a wrong SMS code is refused with the server's message and the account keeps its number;
    // the back button closes the screen
    @Test
    public void aWrongCodeIsRefused() {
        JsonObject card = memberWithAccount("6222000033334444");
        String phone = com.garmefen.seven.kid.mall.utils.SharedFileUtils.getInstance().getString("phone");
        RecordingModify a = openFromWithdraw();
        a.presenter.getVerificationCode(2, phone, "", "");
        idleUntil(() -> a.codeSent != null);
        String wrong = StubServer.lastSmsCode(phone).equals("000000") ? "111111" : "000000";
        ShadowToast.reset();
        a.presenter.modifyAccount(phone, wrong, card.get("id").getAsString(), "1", "6222555566667777");
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("验证码"));
        assertFalse(a.changed);
        assertEquals("6222000033334444", card.get("bank_card_number").getAsString());
        click(a.findViewById(R.id.headerMenu1));
        assertTrue(a.isFinishing());
    }
}
