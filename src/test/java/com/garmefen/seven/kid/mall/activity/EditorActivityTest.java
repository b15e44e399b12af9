/*
 * Drives EditorActivity with "tag" and "value" extras for a nickname and checks two paths. A
 * padded name is trimmed, stored on the stub server's member row and returned with RESULT_OK.
 * Blank input disables the keep button. A 21-character name enables the button but is rejected by
 * the server with its toast, and the stored nickname stays unchanged.
 */
package com.garmefen.seven.kid.mall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.garmefen.seven.kid.mall.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;

/** The nickname editor: the new name is saved on the server and handed back to the caller. */
public class EditorActivityTest extends MemberTest {

    /**
     * Builds the intent as a caller would, with tag "nickName" and the current value, and runs
     * setup so the views exist before the test touches them.
     */
    private static EditorActivity open(String value) {
        Intent i = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), EditorActivity.class)
                .putExtra("tag", "nickName").putExtra("value", value);
        return Robolectric.buildActivity(EditorActivity.class, i).setup().get();
    }

    @Test
    public void savingANicknameChangesItOnTheServerAndReturnsIt() {
        JsonObject m = freshMember();
        EditorActivity a = open(Store.str(m, "nickname"));
        ((EditText) a.findViewById(R.id.edEditor)).setText("  新昵称  ");
        tap(a.findViewById(R.id.btnKeep));
        // The save goes through the stub server, so the member row and the result are read only
        // after the activity has finished.
        idleUntil(a::isFinishing);
        assertEquals("新昵称", Store.str(m, "nickname"));
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("新昵称", shadowOf(a).getResultIntent().getStringExtra("value"));
    }

    @Test
    public void blankInputDisablesSavingAndATooLongNameIsRefusedWithTheServersMessage() {
        JsonObject m = freshMember();
        String before = Store.str(m, "nickname");
        EditorActivity a = open(before);
        EditText ed = a.findViewById(R.id.edEditor);
        ed.setText("   ");
        assertFalse(a.findViewById(R.id.btnKeep).isEnabled());
        // 21 characters, one more than the 20-character limit the server's toast names, so the
        // button allows it and only the server refuses.
        ed.setText("一二三四五六七八九十一二三四五六七八九十一");
        assertTrue(a.findViewById(R.id.btnKeep).isEnabled());
        tap(a.findViewById(R.id.btnKeep));
        idleUntil(() -> "昵称不能超过20个字".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
        assertEquals(before, Store.str(m, "nickname"));
    }
}
