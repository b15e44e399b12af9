package com.garmefen.seven.kid.mall.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.activity.AddressListActivity;
import com.garmefen.seven.kid.mall.activity.ChangePasswordActivity;
import com.garmefen.seven.kid.mall.activity.HomePageActivity;
import com.garmefen.seven.kid.mall.activity.LauncherTest;
import com.garmefen.seven.kid.mall.activity.LoginActivity;
import com.garmefen.seven.kid.mall.activity.LoginActivityTest;
import com.garmefen.seven.kid.mall.activity.MemberTest;
import com.garmefen.seven.kid.mall.activity.PersonalInfoActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.StubServer;
import stubserver.Store;

/**
 * The "我的" page: filled from the server when logged in, its tool entries open their screens, a
 * login prompt when not logged in.
 */
public class InformationFragmentTest extends MemberTest {

    /** Opens the 我的 tab as a first-run user does: each page's guide is tapped away first. */
    private static HomePageActivity openMine() {
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        settle();
        tap(home.findViewById(R.id.layout_home_operate_tip));
        tap(home.findViewById(R.id.tv_tab_mine));
        tap(home.findViewById(R.id.layout_mine_operate_tip));
        return home;
    }

    private static String text(HomePageActivity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    /** Waits until the page shows the member's name and balance from the server. */
    private static void waitForMember(HomePageActivity home, JsonObject m) {
        idleUntil(() -> text(home, R.id.tv_user_name_fi).equals(Store.str(m, "nickname")));
        idleUntil(() -> text(home, R.id.tv_capital_fi).equals(String.format("%.2f", Store.num(m, "balance"))));
    }

    @Test
    public void loggedInThePageShowsTheMembersNameAndBalanceFromTheServerAndOpensPersonalInfo() {
        login("13800000002");
        JsonObject m = StubServer.store().byKey("members", "member_id", "2");
        HomePageActivity home = openMine();
        waitForMember(home, m);
        assertEquals(Store.str(m, "level_name"), text(home, R.id.tv_member_fi));
        assertEquals(View.GONE, home.findViewById(R.id.tv_infor_unlogin).getVisibility());
        shadowOf(home).getNextStartedActivity();
        tap(home.findViewById(R.id.tv_user_name_fi));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(PersonalInfoActivity.class.getName(), next.getComponent().getClassName());
        // member 2 is a company account
        assertEquals(1, next.getIntExtra("tag", -1));
    }

    @Test
    public void loggedInAToolsEntryOpensItsScreenWhenItsLabelIsTapped() {
        login("13800000002");
        JsonObject m = StubServer.store().byKey("members", "member_id", "2");
        HomePageActivity home = openMine();
        // the member's part of the page pushes the entries down when it comes in: a user taps once it is shown
        waitForMember(home, m);
        while (shadowOf(home).getNextStartedActivity() != null) {
            // the home page's own starts
        }
        tap(LauncherTest.findText(home.findViewById(R.id.rv_assist_tool), "收货地址"));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(AddressListActivity.class.getName(), next.getComponent().getClassName());
    }

    // job: the password prompt opens the change of the login password a seed member has, and the change is stored
    @Test
    public void thePasswordPromptChangesTheLoginPassword() {
        login("13800000001");
        JsonObject m = StubServer.store().byKey("members", "member_id", "1");
        try {
            HomePageActivity home = openMine();
            idleUntil(() -> text(home, R.id.tv_user_name_fi).equals(Store.str(m, "nickname")));
            settle();
            while (shadowOf(home).getNextStartedActivity() != null) {
                // the home page's own starts
            }
            tap(home.findViewById(R.id.tv_set_pwd_fi));
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(ChangePasswordActivity.class.getName(), next.getComponent().getClassName());
            ChangePasswordActivity c = Robolectric.buildActivity(ChangePasswordActivity.class, next).setup().get();
            assertEquals("修改登录密码", ((TextView) c.findViewById(R.id.tv_title)).getText().toString());
            LoginActivityTest.type(c, R.id.edOldpwd, "123456");
            LoginActivityTest.type(c, R.id.edNewpwd, "newpass22");
            LoginActivityTest.type(c, R.id.edRespwd, "newpass22");
            tap(c.findViewById(R.id.btnSubmit));
            idleUntil(c::isFinishing);
            assertEquals("newpass22", Store.str(m, "password"));
        } finally {
            m.addProperty("password", "123456");
        }
    }

    @Test
    public void loggedOutThePageShowsTheLoginPromptThatOpensLogin() {
        HomePageActivity home = openMine();
        View prompt = home.findViewById(R.id.tv_infor_unlogin);
        assertEquals(View.VISIBLE, prompt.getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.rl_infor_login).getVisibility());
        while (shadowOf(home).getNextStartedActivity() != null) {
            // the home page's own starts
        }
        tap(prompt);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertTrue(next != null && LoginActivity.class.getName().equals(next.getComponent().getClassName()));
    }
}
