/*
 * Posts a local reminder notification built from a Content object, and tapping it opens
 * MainActivity. notifyMsg returns early when the context or content is null or the time is not
 * positive. Otherwise it picks a builder by API level: a channel-based Notification.Builder on
 * Android 8 and later, NotificationCompat on 6 and 7, and the plain builder on 4.1 through 5.1.
 * Below 4.1 nothing is posted. The PushType annotation limits annotated String values to four
 * fixed tags, checked at build time only.
 */
package com.belvotro.richman.util

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.annotation.StringDef
import androidx.core.app.NotificationCompat
import com.belvotro.richman.MainActivity
import com.belvotro.sharelib.model.Content
import kotlin.annotation.AnnotationRetention

object PushUtil {

    /**
     * SOURCE retention drops the annotation after compilation, so it only lets lint check that an
     * annotated String is one of the four constants below.
     */
    @Retention(AnnotationRetention.SOURCE)
    @StringDef(
        PushType.UNREAD, PushType.REGISTER, PushType.INSTALL, PushType.LAST_OPEN
    )
    annotation class PushType {

        companion object {
            const val UNREAD = "UNREAD"//未读
            const val REGISTER = "REGISTER"//注册用户
            const val INSTALL = "INSTALL"//安装激活
            const val LAST_OPEN = "LAST_OPEN"//recent使用
        }
    }

    val idList = listOf(11, 22, 33, 44)


    /**
     * nid is the notification id, so posting again with the same nid replaces the earlier
     * notification instead of adding a second one. time is only checked for being positive, and
     * the time shown comes from the clock at posting.
     */
    fun notifyMsg(context: Context?, obj: Content?, nid: Int, time: Long) {
        if (context == null || obj == null) {
            return
        }
        val manager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (time <= 0) return
        val intent = Intent(context, MainActivity::class.java)
        intent.action = "recordAlertAction"
        // Every notification shares request code 1001, so all of them open MainActivity with
        // action "recordAlertAction".
        // Android 12 and later refuse a PendingIntent without a mutability flag.
        val pi = PendingIntent.getActivity(context, 1001, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        var notification: Notification? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists only updates its name and description.
            // Changes to importance, lights or vibration made here therefore reach only devices
            // where the channel has not been created yet.
            val defaultChannelId = "1001"
            val defaultChannelName = "notice"

            val notificationChannel = NotificationChannel(
                defaultChannelId,
                defaultChannelName, NotificationManager.IMPORTANCE_LOW
            )
            notificationChannel.enableLights(true)
            notificationChannel.description = "just show notice"
            notificationChannel.enableLights(true)
            notificationChannel.enableVibration(true)
            // The array alternates off and on durations in milliseconds, starting with a wait: 100
            // ms off, 200 ms on, 300 ms off, and so on.
            notificationChannel.vibrationPattern = longArrayOf(
                100,
                200,
                300,
                400,
                500,
                400,
                300,
                200,
                400
            )
            manager.createNotificationChannel(notificationChannel)
            // obj.icon must be non-null in every branch, because the !! throws otherwise and
            // nothing is posted. A null body falls back to 记账提醒 in this branch and the next one
            // only.
            val build = Notification.Builder(context, defaultChannelId)
                .setAutoCancel(true)
                .setContentIntent(pi)
                .setContentTitle(obj.title)
                .setContentText(obj.body ?: "记账提醒")
                .setOngoing(false)
                .setVisibility(Notification.VISIBILITY_PUBLIC)
                .setSmallIcon(obj.icon!!)
                .setWhen(System.currentTimeMillis())
            if (obj.subText != null) {
                build.setSubText(obj.subText)
            }
            notification = build.build()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // This NotificationCompat constructor takes no channel id, since these API levels have
            // no channels.
            val build = NotificationCompat.Builder(context)
                .setContentTitle(obj.title)
                .setContentText(obj.body ?: "记账提醒")
                .setSmallIcon(obj.icon!!)
                .setContentIntent(pi)
                .setAutoCancel(true)
                .setOngoing(false)
                .setVisibility(Notification.VISIBILITY_PUBLIC)
                .setWhen(System.currentTimeMillis())
            if (obj.subText != null) {
                build.setSubText(obj.subText)
            }
            notification = build.build()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            val build = Notification.Builder(context)
                .setAutoCancel(true)
                .setContentIntent(pi)
                .setContentTitle(obj.title)
                .setContentText(obj.body)
                .setOngoing(false)
                .setSmallIcon(obj.icon!!)
                .setWhen(System.currentTimeMillis())
            if (obj.subText != null) {
                build.setSubText(obj.subText)
            }
            notification = build.build()
        }
        // notification stays null only on API levels that none of the three branches above cover.
        if (notification != null)
            manager.notify(nid, notification)
    }

}
