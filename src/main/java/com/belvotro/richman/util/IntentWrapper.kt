package com.belvotro.richman.util

import android.app.Activity
import android.app.AlertDialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.PowerManager
import android.provider.Settings

/**
 * 引导用户把应用加入电池优化白名单和厂商的自启动管理，保证每日提醒的闹钟能按时触发
 */
object IntentWrapper {

    /**
     * 厂商的自启动/后台管理页面
     */
    private val AUTO_START_COMPONENTS = listOf(
        ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"),
        ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity"),
        ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"),
        ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"),
        ComponentName("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity"),
        ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"),
        ComponentName("com.meizu.safe", "com.meizu.safe.permission.SmartBGActivity"),
        ComponentName("com.samsung.android.sm", "com.samsung.android.sm.ui.battery.BatteryActivity")
    )

    /**
     * Offers, one after another, every whitelist screen this device has: the battery optimization
     * list (only while the app is still optimized) and the maker's auto-start manager. A device
     * with none of them shows nothing. reason finishes the sentence "请允许Rich…，以便".
     */
    fun whiteListMatters(activity: Activity, reason: String) {
        showNext(activity, whiteListIntents(activity), 0, reason.trim())
    }

    private fun whiteListIntents(context: Context): List<Pair<String, Intent>> {
        val intents = mutableListOf<Pair<String, Intent>>()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
            if (!powerManager.isIgnoringBatteryOptimizations(context.packageName)) {
                intents.add("忽略电池优化" to Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS))
            }
        }
        AUTO_START_COMPONENTS.forEach {
            intents.add("自启动和后台运行" to Intent().setComponent(it))
        }
        // Only screens that exist on this device are offered, and the maker's screen only once.
        val available = intents.filter {
            context.packageManager.resolveActivity(it.second, PackageManager.MATCH_DEFAULT_ONLY) != null
        }
        return available.filter { it.second.component == null }.take(1) +
                available.filter { it.second.component != null }.take(1)
    }

    private fun showNext(activity: Activity, intents: List<Pair<String, Intent>>, index: Int, reason: String) {
        if (index >= intents.size || activity.isFinishing) {
            return
        }
        val (name, intent) = intents[index]
        AlertDialog.Builder(activity)
            .setTitle("需要允许Rich$name")
            .setMessage("请在接下来的页面中允许Rich$name，以便$reason。")
            .setPositiveButton("去设置") { _, _ ->
                try {
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    // Some makers guard these screens; nothing more can be done then.
                    e.printStackTrace()
                }
                showNext(activity, intents, index + 1, reason)
            }
            .setNegativeButton("取消", null)
            .show()
    }
}
