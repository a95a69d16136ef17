/*
 * On any broadcast, it reposts the notification message stored in PreferenceManager, if there is
 * one, with the round app icon and the same 1001 ID MyJobService uses.
 */
package com.belvotro.richman.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.belvotro.richman.R
import com.belvotro.richman.util.PushUtil
import com.belvotro.sharelib.utils.PreferenceManager

/**
 * receiver to receive the notification
 */
class PendingNotificatonReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {

        // notify the message
        PreferenceManager.getInstance().notifyMessage?.apply {
            // Overwrites the icon on the stored message object itself before posting it.
            icon = R.drawable.app_icon_round
            PushUtil.notifyMsg(context, this, 1001, System.currentTimeMillis())
        }

    }


}
