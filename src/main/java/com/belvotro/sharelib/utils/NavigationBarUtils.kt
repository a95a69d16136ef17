/*
 * Answers questions about the on-screen navigation bar from framework resources, system properties
 * and settings. isNavigationBarShowing first asks checkDeviceHasNavigationBar whether a bar exists
 * at all, then consults device-specific global or secure settings; getNavigationBarHeight reads
 * the framework dimension independently of both.
 */
package com.belvotro.sharelib.utils

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.provider.Settings
import android.util.Log

/**
 * @ClassName NavigationBarUtils
 * @description: 虚拟导航键相关
 */
class NavigationBarUtils {

    companion object {
        /**
         * 获取虚拟按键的高度
         *
         * @param context 上下文对象
         * @return 虚拟按键高度
         */
        fun getNavigationBarHeight(context: Context): Int {
            val resources = context.resources
            // getIdentifier returns 0 when the framework lacks this dimension, and
            // getDimensionPixelSize then throws Resources.NotFoundException.
            val resourceId =
                resources.getIdentifier("navigation_bar_height", "dimen", "android")
            val result = resources.getDimensionPixelSize(resourceId)
            Log.v("dbw", "Navi height:$result")
            return result
        }

        /**
         * 判断设备是否支持虚拟导航键
         *
         * @param context 上下文对象
         * @return 是否支持虚拟导航键
         */
        fun checkDeviceHasNavigationBar(context: Context): Boolean {
            var hasNavigationBar = false
            val rs: Resources = context.resources
            val id: Int = rs.getIdentifier("config_showNavigationBar", "bool", "android")
            if (id > 0) {
                hasNavigationBar = rs.getBoolean(id)
            }
            try {
                // SystemProperties is not public API, so it is reached by reflection; any failure
                // leaves the resource-based answer unchanged.
                val systemPropertiesClass = Class.forName("android.os.SystemProperties")
                val m = systemPropertiesClass.getMethod("get", String::class.java)
                // The property overrides the resource flag: with config_showNavigationBar true but
                // qemu.hw.mainkeys "1", the result is false; any other value keeps the flag.
                when (m.invoke(systemPropertiesClass, "qemu.hw.mainkeys") as String) {
                    "1" -> hasNavigationBar = false
                    "0" -> hasNavigationBar = true
                }
            } catch (e: Exception) {
                //ignore
            }
            return hasNavigationBar
        }

        /**
         * 判断虚拟导航键是否正在显示
         *
         * @param context 上下文对象
         * @return 虚拟导航键是否正在显示
         */
        fun isNavigationBarShowing(context: Context): Boolean {
            if (!checkDeviceHasNavigationBar(context)) {
                return false
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (RCDeviceHelper.isXiaomi()
                ) {
                    // The bar counts as showing when force_fsg_nav_bar is 0 or absent here, and in
                    // the next branch when navigation_gesture_on is non-zero.
                    return Settings.Global
                        .getInt(context.contentResolver, "force_fsg_nav_bar", 0) == 0
                } else if (RCDeviceHelper.isVivo()) {
                    return Settings.Secure
                        .getInt(context.contentResolver, "navigation_gesture_on", 0) != 0
                }
                return true
            }
            return true
        }
    }
}
