package com.garmefen.seven.kid.mall.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.garmefen.seven.kid.mall.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Store;

/** Personal info: the member's data from the server; sex changed on the server; the nickname editor's result shown. */
public class PersonalInfoActivityTest extends MemberTest {

    private static PersonalInfoActivity open(JsonObject m) {
        // InformationFragment passes the member's is_company under "tag"
        Intent i = new Intent(RuntimeEnvironment.getApplication(), PersonalInfoActivity.class).putExtra("tag", 0);
        PersonalInfoActivity a = Robolectric.buildActivity(PersonalInfoActivity.class, i).setup().get();
        idleUntil(() -> Store.str(m, "nickname").contentEquals(((TextView) a.findViewById(R.id.tvName)).getText()));
        return a;
    }

    @Test
    public void choosingASexInThePickerChangesItOnTheServer() {
        JsonObject m = freshMember();
        PersonalInfoActivity a = open(m);
        tap(a.findViewById(R.id.layoutSex));
        Dialog picker = ShadowDialog.getLatestDialog();
        LauncherTest.find(picker.getWindow().getDecorView(), NumberPicker.class).setValue(2);
        tap(LauncherTest.findText(picker.getWindow().getDecorView(), "确定"));
        assertEquals("女", ((TextView) a.findViewById(R.id.tvSex)).getText().toString());
        idleUntil(() -> "2".equals(Store.str(m, "sex")));
    }

    @Test
    public void theNicknameRowOpensTheEditorWithTheNameAndShowsTheNameItReturns() {
        JsonObject m = freshMember();
        PersonalInfoActivity a = open(m);
        tap(a.findViewById(R.id.layoutNickName));
        Intent editor = shadowOf(a).getNextStartedActivity();
        assertEquals(EditorActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals("nickName", editor.getStringExtra("tag"));
        assertEquals(Store.str(m, "nickname"), editor.getStringExtra("value"));
        shadowOf(a).receiveResult(editor, Activity.RESULT_OK, new Intent().putExtra("value", "新名字"));
        assertEquals("新名字", ((TextView) a.findViewById(R.id.tvName)).getText().toString());
    }
}
