/*
 * Leaner activity base that registers with AppManager and EventManager and applies the light
 * status bar and font. It runs the same background-return splash check as BaseActivity. It sets no
 * content view, reports no page analytics and has no toolbar or dialog helpers, so subclasses
 * inflate their own views.
 */
package com.belvotro.richman.ui.base

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.belvotro.richman.commonutils.Internals
import com.belvotro.richman.commonutils.TypefaceUtil
import com.belvotro.richman.ui.SplashActivity
import com.belvotro.sharelib.event.EventManager
import com.belvotro.sharelib.event.EventObserver
import com.belvotro.sharelib.utils.AppManager
import com.belvotro.sharelib.utils.PreferenceManager
import com.belvotro.sharelib.utils.RCStatusBarHelper
import me.jessyan.autosize.internal.CustomAdapt

abstract class ViewBindingActvity : FragmentActivity(), CustomAdapt, EventObserver {
    /**
     * This is the same AutoSize setup as BaseActivity, with 732 dp spanning the screen height.
     */
    override fun getSizeInDp(): Float {
        return 732f
    }

    override fun isBaseOnWidth(): Boolean {
        return false
    }

    override fun onEvent(event: Int, vararg args: Any?) {

    }

    override fun listEvents(): IntArray {
        return intArrayOf()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppManager.addActivity(this)
        EventManager.register(this)
        RCStatusBarHelper.setStatusBarLightMode(this)
        TypefaceUtil.replaceFont(this, "fonts/pingfang_sc_regular.ttf")
    }

    /**
     * This undoes both registrations made in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        AppManager.removeActivity(this)
        EventManager.unregister(this)
    }

    private var firstResume = true
    override fun onResume() {
        super.onResume()
        showAdsFromBackground()
    }

    /**
     * Unlike BaseActivity, there is no SplashActivity exemption. The skip on the first resume, the
     * show-ads flag and the elapsed-time-over-threshold rule are otherwise identical.
     */
    private fun showAdsFromBackground() {
        if (firstResume) {
            firstResume = false
            return
        }
        if (!PreferenceManager.getInstance().getShowAds()) return
        val backgroudTime = PreferenceManager.getInstance().getBackgroudTime() ?: -1L
        val AD_SCREEN_WAKEUP_TIME =
            PreferenceManager.getInstance().getAdsCondition()?.AD_SCREEN_WAKEUP_TIME?.toLong() ?: -1L
        if (backgroudTime > 0 && AD_SCREEN_WAKEUP_TIME > 0) {
            if (System.currentTimeMillis() - backgroudTime > AD_SCREEN_WAKEUP_TIME)
                showSplashActivity()
        }
    }

    private fun showSplashActivity() {
        Internals.internalStartActivity(this, SplashActivity::class.java, arrayOf("isStartFromActivity" to true))
        overridePendingTransition(0, 0)
        // Clearing the background time to -1 stops repeated relaunches on later resumes.
        PreferenceManager.getInstance().setInBackgroundTime(-1)
    }
}
