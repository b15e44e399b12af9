/*
 * Submits feedback from FeedBackActivity as a fresh member and looks it up in the stub store's
 * "feedback" table by member id. Padded text is stored trimmed, a thanks dialog appears, and its
 * 确定 button finishes the screen. Clearing the box disables submit. Spaces alone enable the button
 * but are refused locally with a toast, and nothing is stored.
 */
package com.garmefen.seven.kid.mall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import com.garmefen.seven.kid.mall.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.StubServer;
import stubserver.Store;

/** Feedback: the typed text is stored on the server, thanked for, and the screen closes. */
public class FeedBackActivityTest extends MemberTest {

    /**
     * Filters on member_id so rows from other tests' members never count; an empty list means this
     * member has sent nothing.
     */
    private static List<JsonObject> feedback(JsonObject m) {
        return StubServer.store().find("feedback", f -> Store.str(f, "member_id").equals(Store.str(m, "member_id")));
    }

    /**
     * The edit box sits inside the anetDemo view, so LauncherTest.find searches that subtree for
     * an EditText.
     */
    private static EditText box(FeedBackActivity a) {
        return LauncherTest.find(a.findViewById(R.id.anetDemo), EditText.class);
    }

    @Test
    public void submittedFeedbackIsStoredAndTheThanksDialogClosesTheScreen() {
        JsonObject m = freshMember();
        FeedBackActivity a = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        box(a).setText("  送货很快  ");
        tap(a.findViewById(R.id.btnSubmitFeedback));
        idleUntil(() -> !feedback(m).isEmpty());
        assertEquals("送货很快", Store.str(feedback(m).get(0), "content"));
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog thanks = ShadowDialog.getLatestDialog();
        tap(LauncherTest.findText(thanks.getWindow().getDecorView(), "确定"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void emptyTextDisablesSubmitAndSpacesAloneAreRefusedWithAToast() {
        JsonObject m = freshMember();
        FeedBackActivity a = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        // Typing and then clearing makes the empty state the result of an edit rather than of the
        // initial layout.
        box(a).setText("x");
        box(a).setText("");
        assertFalse(a.findViewById(R.id.btnSubmitFeedback).isEnabled());
        box(a).setText("   ");
        assertTrue(a.findViewById(R.id.btnSubmitFeedback).isEnabled());
        tap(a.findViewById(R.id.btnSubmitFeedback));
        // Asserted right after the tap with no wait, so the refusal comes before any server
        // request; the empty list confirms nothing reached the store.
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback(m).isEmpty());
    }
}
