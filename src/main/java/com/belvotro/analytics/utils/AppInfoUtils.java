package com.belvotro.analytics.utils;

import android.content.Context;
import android.content.pm.PackageInfo;

public class AppInfoUtils {

    /**
     * The versionName of this app's package, or "" when it has none or cannot be read.
     */
    public static String getAppVersionName(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionName == null ? "" : packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
