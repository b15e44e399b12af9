// Stand-in for cn.sharesdk.alipay.utils.AlipayHandlerActivity (ShareSDK, not served by any registry).
// The activity Alipay returns to after a share; with no share to deliver it closes at once.
package cn.sharesdk.alipay.utils;

import android.app.Activity;
import android.os.Bundle;

public class AlipayHandlerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
