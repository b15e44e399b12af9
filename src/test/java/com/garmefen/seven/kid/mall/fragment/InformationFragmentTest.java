package com.garmefen.seven.kid.mall.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.activity.HomePageActivity;
import com.garmefen.seven.kid.mall.activity.LoginActivity;
import com.garmefen.seven.kid.mall.activity.MemberTest;
import com.garmefen.seven.kid.mall.activity.PersonalInfoActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.StubServer;
import stubserver.Store;

/** The "我的" page: filled from the server when logged in, a login prompt when not. */
public class InformationFragmentTest extends MemberTest {

    private static HomePageActivity openMine() {
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        click(home.findViewById(R.id.tv_tab_mine));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return home;
    }

    private static String text(HomePageActivity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    @Test
    public void loggedInThePageShowsTheMembersNameAndBalanceFromTheServerAndOpensPersonalInfo() {
        login("13800000002");
        JsonObject m = StubServer.store().byKey("members", "member_id", "2");
        HomePageActivity home = openMine();
        idleUntil(() -> text(home, R.id.tv_user_name_fi).equals(Store.str(m, "nickname")));
        idleUntil(() -> text(home, R.id.tv_capital_fi).equals(String.format("%.2f", Store.num(m, "balance"))));
        assertEquals(Store.str(m, "level_name"), text(home, R.id.tv_member_fi));
        assertEquals(View.GONE, home.findViewById(R.id.tv_infor_unlogin).getVisibility());
        shadowOf(home).getNextStartedActivity();
        click(home.findViewById(R.id.tv_user_name_fi));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(PersonalInfoActivity.class.getName(), next.getComponent().getClassName());
        // member 2 is a company account
        assertEquals(1, next.getIntExtra("tag", -1));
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
        click(prompt);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertTrue(next != null && LoginActivity.class.getName().equals(next.getComponent().getClassName()));
    }
}
