/*
 * Reads the device's ANDROID_ID from the secure settings. A read that throws or finds nothing
 * becomes an empty string.
 */
package com.belvotro.analytics.utils;

import android.content.Context;
import android.provider.Settings;

public class SensorsDataUtils {

    /**
     * The device's ANDROID_ID, or "" when it cannot be read.
     */
    public static String getAndroidID(Context context) {
        String androidID = null;
        try {
            androidID = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Callers always get a non-null string.
        return androidID == null ? "" : androidID;
    }
}
