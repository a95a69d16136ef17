/*
 * Tells the device maker from Build.MANUFACTURER, ignoring letter case.
 */
package com.belvotro.sharelib.utils

import android.os.Build

/**
 * 设备厂商判断, by Build.MANUFACTURER.
 */
object RCDeviceHelper {

    fun isXiaomi(): Boolean = Build.MANUFACTURER.equals("Xiaomi", ignoreCase = true)

    fun isVivo(): Boolean = Build.MANUFACTURER.equals("vivo", ignoreCase = true)
}
