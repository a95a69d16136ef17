package com.belvotro.sharelib.utils

import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import android.view.WindowManager

/**
 * Unit conversions and screen size. A null context falls back to the system's display metrics.
 */
object RCDisplayHelper {

    private fun metrics(context: Context?): DisplayMetrics =
        context?.resources?.displayMetrics ?: Resources.getSystem().displayMetrics

    fun dp2px(context: Context?, dp: Int): Int = (dp * metrics(context).density + 0.5f).toInt()

    /**
     * dp2px without a context, with the system's density.
     */
    fun dpToPx(dp: Int): Int = dp2px(null, dp)

    fun sp2px(context: Context?, sp: Int): Int = (sp * metrics(context).scaledDensity + 0.5f).toInt()

    fun px2sp(context: Context?, px: Int): Int = (px / metrics(context).scaledDensity + 0.5f).toInt()

    /**
     * Whole display in pixels, system bars included.
     */
    @Suppress("DEPRECATION")
    private fun realMetrics(context: Context?): DisplayMetrics {
        val windowManager = context?.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
            ?: return metrics(context)
        return DisplayMetrics().also { windowManager.defaultDisplay.getRealMetrics(it) }
    }

    fun getScreenWidth(context: Context?): Int = realMetrics(context).widthPixels

    fun getScreenHeight(context: Context?): Int = realMetrics(context).heightPixels

    /**
     * Long side over short side, e.g. 2340 x 1080 gives about 2.17.
     */
    fun getRatio(context: Context?): Float {
        val metrics = realMetrics(context)
        val longSide = maxOf(metrics.widthPixels, metrics.heightPixels)
        val shortSide = minOf(metrics.widthPixels, metrics.heightPixels)
        return if (shortSide == 0) 0f else longSide.toFloat() / shortSide
    }
}
