/*
 * Builds PayResult from the two forms of an Alipay answer, the SDK's key={value} string and a map
 * carrying an auth result, and checks the fields read out of each.
 */
package com.garmefen.seven.kid.mall.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The Alipay answer that PayOrderActivity reads to tell a paid order from a cancelled one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PayResultTest {

    @Test
    public void readsStatusResultAndMemoFromTheSdkString() {
        // Parts are split on ';' and each value sits in braces after its key; the braces are
        // dropped, so "{6001}" reads as "6001".
        PayResult r = new PayResult("resultStatus={6001};result={out_trade_no=7};memo={user cancel}");
        assertEquals("6001", r.getResultStatus());
        assertEquals("out_trade_no=7", r.getResult());
        assertEquals("user cancel", r.getMemo());
        // An empty answer gives a null status, not an empty string.
        assertNull(new PayResult("").getResultStatus());
    }

    @Test
    public void oauthResultIsSplitIntoItsCodesWithoutQuotes() {
        Map<String, String> raw = new HashMap<>();
        raw.put("resultStatus", "9000");
        raw.put("result", "success=true&result_code=\"200\"&auth_code=\"A1\"&user_id=\"2088\"");
        // With true, the quotes around each code in the result are stripped, so user_id="2088"
        // reads as 2088; with false, as on the last line, the quotes stay.
        PayResult r = new PayResult(raw, true);
        assertEquals("200", r.getResult_code());
        assertEquals("A1", r.getAuth_code());
        assertEquals("2088", r.getUser_id());
        assertEquals("\"2088\"", new PayResult(raw, false).getUser_id());
    }
}
