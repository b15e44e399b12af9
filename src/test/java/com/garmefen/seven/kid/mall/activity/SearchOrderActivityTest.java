/*
 * Drives the order search screen under Robolectric against the stub server, with each test logging
 * a member in, building the activity and acting through its keyword field or its tag views. A
 * search sets the field's text, fires the send editor action and then idles the main looper, so
 * the handler's work is done before the started intent is read. The history test writes the
 * member's order_searches array into the store before building the screen, because the tags are
 * filled from the server only after the activity starts.
 */
package com.garmefen.seven.kid.mall.activity;

import static com.garmefen.seven.kid.mall.activity.ShopCartActivityTest.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.view.ViewGroup;
import android.widget.EditText;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.ServerTest;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.StubServer;

/** Searching orders: a keyword opens the results; the member's past keywords are tags, and can be cleared. */
public class SearchOrderActivityTest extends ServerTest {

    /**
     * Runs whatever a test left queued on the main looper so its callbacks cannot land in the next
     * test.
     */
    @After
    public void idleLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Activity open() {
        // the order list's search icon starts it without extras
        return Robolectric.buildActivity(SearchOrderActivity.class).setup().get();
    }

    private static void search(Activity a, String keyword) {
        EditText et = a.findViewById(R.id.et_search_aso);
        et.setText(keyword);
        // Send is the editor action the screen reacts to; without the idle below, the started
        // intent could still be pending when the test reads it.
        et.onEditorAction(EditorInfo.IME_ACTION_SEND);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static JsonArray history(String memberId) {
        // Reads the member's order_searches from the store as it is at call time, so it reflects
        // what the clear request did.
        return StubServer.store().byKey("members", "member_id", memberId).getAsJsonArray("order_searches");
    }

    @Test
    public void searchingAKeywordOpensTheResultsForIt() {
        login("13800000001");
        Activity a = open();
        // The padding checks trimming: "  猕猴桃 " typed must arrive as "猕猴桃" in the next intent's
        // "value" extra.
        search(a, "  猕猴桃 ");
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SearchOrderListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("猕猴桃", next.getStringExtra("value"));
    }

    @Test
    public void aBlankKeywordSearchesNothing() {
        login("13800000001");
        Activity a = open();
        // Only spaces are typed, so after trimming nothing is left and no activity may start.
        search(a, "   ");
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void pastKeywordsAreTagsThatSearchAgainAndClearingEmptiesTheHistory() {
        login("13800000002");
        // Member 2 is the one history("2") reads below, and its history is set before open() so
        // the first load already sees two keywords.
        JsonObject m = StubServer.store().byKey("members", "member_id", "2");
        JsonArray h = new JsonArray();
        h.add("大米");
        h.add("猕猴桃");
        m.add("order_searches", h);
        Activity a = open();
        ViewGroup tags = a.findViewById(R.id.fl_tag_aso);
        // Tags come from a server answer, so the test waits for both instead of counting at once;
        // their order follows the array, 大米 then 猕猴桃.
        idleUntil(() -> tags.getChildCount() == 2);
        assertEquals(java.util.List.of("大米", "猕猴桃"), texts(tags));
        // a tag searches its keyword
        tap(tags.getChildAt(1));
        assertEquals("猕猴桃", shadowOf(a).getNextStartedActivity().getStringExtra("value"));
        // clearing empties the server's history and the tags
        tap(a.findViewById(R.id.tv_clear_aso));
        // The tags empty only once the clear request has been answered, so the store is checked
        // after this wait.
        idleUntil(() -> tags.getChildCount() == 0);
        assertEquals(0, history("2").size());
    }
}
