package com.belvotro.sharelib.utils

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.annotation.ColorInt

object RCStatusBarHelper {

    /**
     * Lays the content out under the status bar and paints the bar with the given colour
     * (transparent by default).
     */
    @Suppress("DEPRECATION")
    fun translucent(activity: Activity, @ColorInt colorOn5x: Int = Color.TRANSPARENT) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = colorOn5x
    }

    /**
     * Dark status bar icons for light backgrounds; Android 6.0 and up only.
     */
    @Suppress("DEPRECATION")
    fun setStatusBarLightMode(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decorView = activity.window.decorView
            decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }
}
