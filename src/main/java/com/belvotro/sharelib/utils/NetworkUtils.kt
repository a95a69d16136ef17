package com.belvotro.sharelib.utils

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtils {

    /**
     * True when the active network is connected. Needs ACCESS_NETWORK_STATE.
     */
    @Suppress("DEPRECATION")
    fun hasNetworkConnection(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return manager?.activeNetworkInfo?.isConnected == true
    }
}
