package com.garmefen.seven.kid.mall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.ServerTest;
import com.garmefen.seven.kid.mall.others.MyApplication;
import com.garmefen.seven.kid.mall.utils.UtilDao;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The search screen: a typed keyword is kept in the app's SQLite history and opens the results screen. */
public class SearchHistoryActivityTest extends ServerTest {

    private static Activity open() {
        return Robolectric.buildActivity(SearchHistoryActivity.class).setup().get();
    }

    private static UtilDao dao(Activity a) {
        return ((MyApplication) a.getApplication()).getDao();
    }

    // job: a typed keyword is stored in the history and the results screen opens with it
    @Test
    public void searchingStoresTheKeywordAndOpensTheResults() {
        Activity a = open();
        ((EditText) a.findViewById(R.id.et_search)).setText("脐橙");
        tap(a.findViewById(R.id.tv_search));
        assertEquals(1, dao(a).queryData("脐橙").size());
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SearchGoodsAndStoreActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("脐橙", next.getStringExtra("value"));
        assertEquals("0", next.getStringExtra("TYPE"));
        // a keyword already kept is not kept twice
        Activity again = open();
        ((EditText) again.findViewById(R.id.et_search)).setText("脐橙");
        tap(again.findViewById(R.id.tv_search));
        assertEquals(1, dao(again).queryData("脐橙").size());
        // the history is listed when the screen opens again
        Activity shown = open();
        assertEquals(View.GONE, shown.findViewById(R.id.tv_no_history).getVisibility());
        assertTrue(texts(shown.findViewById(R.id.fl_search_history)).contains("脐橙"));
    }

    // rule: an empty keyword is refused with a toast; nothing is stored or opened
    @Test
    public void emptyKeywordIsRefused() {
        Activity a = open();
        ((EditText) a.findViewById(R.id.et_search)).setText("  ");
        tap(a.findViewById(R.id.tv_search));
        assertEquals("请输入关键词！", ShadowToast.getTextOfLatestToast());
        assertTrue(dao(a).queryData().isEmpty());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    // rule: clearing the history empties the SQLite table after confirming
    @Test
    public void clearingTheHistoryEmptiesTheTable() {
        Activity first = open();
        dao(first).addData(new String[]{"keyword", "type"}, new String[]{"大米", "0"});
        Activity a = open();
        tap(a.findViewById(R.id.iv_delete));
        Dialog confirm = ShadowDialog.getLatestDialog();
        tap(LauncherTest.findText(confirm.getWindow().getDecorView(), "确定"));
        assertTrue(dao(a).queryData().isEmpty());
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_no_history).getVisibility());
        // a new search shows the history area again, without the cleared keyword
        ((EditText) a.findViewById(R.id.et_search)).setText("脐橙");
        tap(a.findViewById(R.id.tv_search));
        assertEquals(View.GONE, a.findViewById(R.id.tv_no_history).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.fl_search_history).getVisibility());
        assertFalse(texts(a.findViewById(R.id.fl_search_history)).contains("大米"));
    }

    // rule: typing asks the server for suggestions; a suggestion row opens the results for its title
    @Test
    public void typingShowsSuggestionsFromTheServer() {
        Activity a = open();
        ((EditText) a.findViewById(R.id.et_search)).setText("米");
        View list = a.findViewById(R.id.listview_search_recommend);
        idleUntil(() -> texts(list).contains("五常大米 5kg"));
        tap(CategoryDetailActivityTest.row(list, R.id.ll_main, "五常大米 5kg"));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals("五常大米 5kg", next.getStringExtra("value"));
    }

    // job: a hot word opens the goods results for it, which list the goods
    @Test
    public void aHotWordFindsGoods() {
        Activity a = open();
        View hot = a.findViewById(R.id.fl_hot_search);
        idleUntil(() -> texts(hot).contains("猕猴桃"));
        tap(LauncherTest.findText(hot, "猕猴桃"));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SearchGoodsAndStoreActivity.class.getName(), next.getComponent().getClassName());
        Activity results = Robolectric.buildActivity(SearchGoodsAndStoreActivity.class, next).setup().get();
        View list = results.findViewById(R.id.listview_search);
        idleUntil(() -> texts(list).contains("红心猕猴桃 12个装"));
    }
}
