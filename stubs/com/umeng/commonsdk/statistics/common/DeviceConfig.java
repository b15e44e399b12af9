// Stand-in for Umeng's DeviceConfig: the device id is the system's ANDROID_ID; the MAC address is
// not readable by apps since Android 6, so it is empty.
package com.umeng.commonsdk.statistics.common;

import android.content.Context;
import android.provider.Settings;

public class DeviceConfig {
    public static String getDeviceIdForGeneral(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getMac(Context context) {
        return "";
    }
}
