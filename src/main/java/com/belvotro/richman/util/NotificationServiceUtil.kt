/*
 * Schedules, replaces and cancels a daily broadcast to the reminder receiver, and checks or opens
 * the app's notification settings. Scheduling and cancelling both build their PendingIntent
 * through getPendingIntent, so an alarm is found again only when the same receiver intent and
 * request code are used. invokeTimerNotification always uses ALARM_REQUEST_CODE.
 */
package com.belvotro.richman.util

import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import com.belvotro.richman.service.PendingNotificatonReceiver
import java.util.Calendar

/**
 * 每日记账提醒：用AlarmManager每天定时发广播给PendingNotificatonReceiver
 */
object NotificationServiceUtil {

    /**
     * Request code of the reminder alarm; cancleAlarmManager is called with it.
     */
    private const val ALARM_REQUEST_CODE = 1001

    fun isNotificationEnabled(context: Context): Boolean {
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    /**
     * 打开本应用的通知设置
     */
    fun openPush(context: Context) {
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        } else {
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        }
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    /**
     * Fires every day at the calendar's time of day. A time already past today starts tomorrow.
     * Scheduling again replaces the earlier alarm.
     */
    fun invokeTimerNotification(context: Context, calendar: Calendar) {
        val triggerTime = calendar.clone() as Calendar
        // Seconds and milliseconds are dropped, so the alarm fires on the minute.
        triggerTime[Calendar.SECOND] = 0
        triggerTime[Calendar.MILLISECOND] = 0
        // A loop rather than one step, so a calendar several days old still lands on the next
        // future occurrence; called at 09:00 with 08:30, the first trigger is tomorrow at 08:30.
        while (triggerTime.timeInMillis <= System.currentTimeMillis()) {
            triggerTime.add(Calendar.DAY_OF_MONTH, 1)
        }
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.setRepeating(
            AlarmManager.RTC_WAKEUP,
            triggerTime.timeInMillis,
            AlarmManager.INTERVAL_DAY,
            getPendingIntent(context, ALARM_REQUEST_CODE, PendingIntent.FLAG_UPDATE_CURRENT)!!
        )
    }

    /**
     * 取消提醒；没有设置过时什么也不做
     */
    fun cancleAlarmManager(context: Context, requestCode: Int) {
        // FLAG_NO_CREATE returns null rather than creating a PendingIntent when none matches.
        val pendingIntent = getPendingIntent(context, requestCode, PendingIntent.FLAG_NO_CREATE) ?: return
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.cancel(pendingIntent)
        // Cancelling the PendingIntent itself means a later FLAG_NO_CREATE lookup finds nothing.
        pendingIntent.cancel()
    }

    private fun getPendingIntent(context: Context, requestCode: Int, flags: Int): PendingIntent? {
        val intent = Intent(context, PendingNotificatonReceiver::class.java)
        // FLAG_IMMUTABLE only exists from API 23, so older versions add no flag.
        val immutable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0
        return PendingIntent.getBroadcast(context.applicationContext, requestCode, intent, flags or immutable)
    }
}
