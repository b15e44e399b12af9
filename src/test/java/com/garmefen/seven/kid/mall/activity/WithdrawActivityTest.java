/*
 * Drives WithdrawActivity against the stub server, as member 2 with one withdrawal account and as
 * a fresh member with none. open passes the balance as text, accounts counts the drawn account
 * rows and fill types the amount and pay password. The balance is read from the member's stored
 * row before and after submitting, so the server's deduction is checked directly.
 */
package com.garmefen.seven.kid.mall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.garmefen.seven.kid.mall.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;
import stubserver.Store;

/** Withdrawing: the amount leaves the balance for the chosen account after the pay password is checked. */
public class WithdrawActivityTest extends MemberTest {

    private static WithdrawActivity open(String balance) {
        // The balance goes in as text; String.format("%.2f", 12.5) gives "12.50".
        Intent i = new Intent(RuntimeEnvironment.getApplication(), WithdrawActivity.class).putExtra("value", balance);
        return Robolectric.buildActivity(WithdrawActivity.class, i).setup().get();
    }

    private static int accounts(WithdrawActivity a) {
        RecyclerView rv = a.findViewById(R.id.rv_withdraw_style_aw);
        // getChildCount counts laid-out child views, not adapter items, which is enough while
        // there is at most one row.
        return rv.getChildCount();
    }

    private static void fill(WithdrawActivity a, String amount, String pwd) {
        ((EditText) a.findViewById(R.id.et_amount_aw)).setText(amount);
        ((EditText) a.findViewById(R.id.et_pwd_aw)).setText(pwd);
    }

    @Test
    public void aWithdrawalToTheMembersAccountTakesTheAmountFromTheBalance() {
        login("13800000002");
        JsonObject m = StubServer.store().byKey("members", "member_id", "2");
        double before = Store.num(m, "balance");
        WithdrawActivity a = open(String.format("%.2f", before));
        // Waits for the account row, because submitting before it is there ends at the "请选择提现方式"
        // check.
        idleUntil(() -> accounts(a) == 1);
        fill(a, "0.01", "654321");
        tap(a.findViewById(R.id.tv_submit_aw));
        idleUntil(a::isFinishing);
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
        // The 0.001 tolerance absorbs double rounding, e.g. a balance of 100.00 must become 99.99.
        assertEquals(before - 0.01, Store.num(m, "balance"), 0.001);
    }

    @Test
    public void aWrongPayPasswordIsRefusedAndAMemberWithoutAccountsCannotSubmit() {
        login("13800000002");
        JsonObject m = StubServer.store().byKey("members", "member_id", "2");
        double before = Store.num(m, "balance");
        WithdrawActivity a = open(String.format("%.2f", before));
        idleUntil(() -> accounts(a) == 1);
        fill(a, "0.01", "000000");
        tap(a.findViewById(R.id.tv_submit_aw));
        idleUntil(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
        // The wrong password leaves the stored balance unchanged.
        assertEquals(before, Store.num(m, "balance"), 0.001);

        freshMember();
        WithdrawActivity none = open("0.00");
        // its empty account list comes in (and says 暂无数据) before the user taps
        settle();
        // With the amount empty, the amount check fires first.
        fill(none, "", "");
        tap(none.findViewById(R.id.tv_submit_aw));
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        fill(none, "1", "123456");
        tap(none.findViewById(R.id.tv_submit_aw));
        // With an amount and a password but no account, the account check is what stops the
        // submission.
        assertEquals("请选择提现方式", ShadowToast.getTextOfLatestToast());
        assertTrue(accounts(none) == 0);
    }

    @Test
    public void theAccountRowsChangeLinkOpensModifyAccount() {
        login("13800000002");
        WithdrawActivity a = open("1.00");
        idleUntil(() -> accounts(a) == 1);
        RecyclerView rv = a.findViewById(R.id.rv_withdraw_style_aw);
        // Taps the change link inside the first, and only, account row.
        tap(rv.getChildAt(0).findViewById(R.id.tv_modify_account_iwsl));
        Intent next = org.robolectric.Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(ModifyAccountActivity.class.getName(), next.getComponent().getClassName());
        ModifyAccountActivity modify = Robolectric.buildActivity(ModifyAccountActivity.class, next).setup().get();
        assertEquals("更换账户", ((android.widget.TextView) modify.findViewById(R.id.tv_title)).getText().toString());
    }
}
