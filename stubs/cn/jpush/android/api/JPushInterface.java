// Stand-in for cn.jpush.android.api.JPushInterface (JPush SDK, not served by any registry).
// No push service is registered here, so there is never a registration id.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    /** Always "" (not registered), which is also what the real call gives before registration ends. */
    public static String getRegistrationID(Context context) {
        return "";
    }
}
