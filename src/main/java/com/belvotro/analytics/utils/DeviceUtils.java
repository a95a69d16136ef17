package com.belvotro.analytics.utils;

import android.os.Build;

public class DeviceUtils {

    /**
     * The device model, e.g. "Pixel 4".
     */
    public static String getModel() {
        return Build.MODEL == null ? "" : Build.MODEL.trim();
    }

    /**
     * The Android release, e.g. "10".
     */
    public static String getOS() {
        return Build.VERSION.RELEASE == null ? "" : Build.VERSION.RELEASE;
    }
}
