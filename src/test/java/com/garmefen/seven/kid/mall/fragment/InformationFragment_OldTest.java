package com.garmefen.seven.kid.mall.fragment;

import static org.junit.Assert.assertEquals;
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

/** The older "我的" page: filled from the server when logged in, a login button when not. */
public class InformationFragment_OldTest extends MemberTest {

    /** The page shown in the home screen's content area (nothing in the app hosts it any more). */
    private static View open(HomePageActivity home) {
        InformationFragment_Old page = InformationFragment_Old.newInstance();
        home.getSupportFragmentManager().beginTransaction().add(R.id.fl_content_home, page).commitNow();
        settle();
        // a first run's guides cover the screen until they are tapped away
        tap(home.findViewById(R.id.layout_mine_operate_tip));
        tap(home.findViewById(R.id.layout_home_operate_tip));
        while (shadowOf(home).getNextStartedActivity() != null) {
            // the home page's own starts
        }
        return page.getView();
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void loggedInThePageShowsTheMembersNameAndBalanceAndOpensPersonalInfo() {
        login("13800000002");
        JsonObject m = StubServer.store().byKey("members", "member_id", "2");
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        View page = open(home);
        idleUntil(() -> text(page, R.id.tv_user_name_fi).equals(Store.str(m, "nickname")));
        assertEquals(String.format("%.2f", Store.num(m, "balance")), text(page, R.id.tv_capital_fi));
        assertEquals(Store.str(m, "level_name"), text(page, R.id.tv_member_fi));
        assertEquals(View.GONE, page.findViewById(R.id.tv_login_register_fi).getVisibility());
        tap(page.findViewById(R.id.ll_all_user_fi));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(PersonalInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("tag", -1));
    }

    @Test
    public void loggedOutThePageShowsTheLoginButtonThatOpensLogin() {
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        View page = open(home);
        // the login check runs once the main queue is idle after the page resumes
        idleUntil(() -> page.findViewById(R.id.ll_user_fi).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_login_register_fi).getVisibility());
        tap(page.findViewById(R.id.tv_login_register_fi));
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
