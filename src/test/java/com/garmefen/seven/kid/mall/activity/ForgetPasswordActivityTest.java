package com.garmefen.seven.kid.mall.activity;

import static com.garmefen.seven.kid.mall.activity.LoginActivityTest.type;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The old reset form: nothing in the app starts it and its presenter and model are empty, so what
 * it does is gate the submit button on the three fields.
 */
public class ForgetPasswordActivityTest extends ServerTest {

    // rule: submit is enabled only when code, password and repeat are filled; blanks count as empty
    @Test
    public void submitNeedsAllThreeFields() {
        ForgetPasswordActivity a = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        type(a, R.id.etVerificationCode, "123456");
        type(a, R.id.etPassword, "abc12345");
        type(a, R.id.etRpassword, "abc12345");
        assertTrue(a.findViewById(R.id.btnSubmit).isEnabled());
        type(a, R.id.etPassword, "   ");
        assertFalse(a.findViewById(R.id.btnSubmit).isEnabled());
    }
}
