package com.garmefen.seven.kid.mall.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.garmefen.seven.kid.mall.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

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

    // job: a picture chosen in the gallery and cropped becomes the avatar: shown, and kept and served by the server
    @Test
    public void aCroppedPictureBecomesTheAvatar() throws IOException {
        JsonObject m = freshMember();
        PersonalInfoActivity a = open(m);
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(a.findViewById(R.id.layoutHeadportrait));
        // the sheet's window is placed below the display (y = its height), where a device's window
        // manager pulls it up onto the screen and Robolectric does not: its button is clicked
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_photo).performClick();
        Intent pick = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        // the crop app writes its square where the screen asked it to
        Intent crop = shadowOf(a).getNextStartedActivity();
        Uri out = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Bitmap square = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        square.eraseColor(Color.BLUE);
        try (FileOutputStream f = new FileOutputStream(out.getPath())) {
            square.compress(Bitmap.CompressFormat.JPEG, 90, f);
        }
        shadowOf(a).receiveResult(crop, Activity.RESULT_OK, new Intent());
        idleUntil(() -> Store.str(m, "member_avatar").contains("/img/upload/"));
        settle();
        Bitmap shown = ((BitmapDrawable) ((ImageView) a.findViewById(R.id.imgAvatar)).getDrawable()).getBitmap();
        assertEquals(20, shown.getWidth());
        // the avatar's address serves the picture the screen sent
        ByteArrayOutputStream sent = new ByteArrayOutputStream();
        shown.compress(Bitmap.CompressFormat.JPEG, 90, sent);
        byte[] served;
        try (InputStream in = new URL(Store.str(m, "member_avatar")).openStream()) {
            served = in.readAllBytes();
        }
        Bitmap got = BitmapFactory.decodeByteArray(served, 0, served.length);
        assertEquals(20, got.getWidth());
        assertTrue(Color.blue(got.getPixel(10, 10)) > 200 && Color.red(got.getPixel(10, 10)) < 50);
    }

    // job: for a member with a login password and no pay password the rows read 修改 and 设置, and the
    // login-password row opens the change mode
    @Test
    public void theLoginPasswordRowOpensTheChangeModeForAMemberWithOne() {
        JsonObject m = freshMember();
        PersonalInfoActivity a = open(m);
        assertEquals(a.getString(R.string.text_modification), ((TextView) a.findViewById(R.id.tvPassword)).getText().toString());
        assertEquals(a.getString(R.string.text_set), ((TextView) a.findViewById(R.id.tvPayPassword)).getText().toString());
        tap(a.findViewById(R.id.layoutChangePassword));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ChangePasswordActivity.class.getName(), next.getComponent().getClassName());
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class, next).setup().get();
        assertEquals("修改登录密码", ((TextView) change.findViewById(R.id.tv_title)).getText().toString());
    }
}
