/*
 * Shows a full-screen splash ad popup with a five-second skip countdown. The constructor sets
 * window flags, inflates the layout, resizes it for tall screens and subscribes to the view
 * model's ad responses. Calling show() displays the popup and then asks the view model for ad
 * info; the first response becomes AdsSdkParams and is passed to fetchAds together with this
 * popup. The timer finishing, a tap on the skip label, jumpTo and countDownCancel each cancel the
 * timer and dismiss, and the dismiss handler restores the window flags before calling the caller's
 * listener.
 */
package com.belvotro.richman.ui

import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.belvotro.richman.R
import com.belvotro.richman.ui.base.BaseActivity
import com.belvotro.richman.viewmodel.APopViewModel
import com.belvotro.richman.viewmodel.ViewModelFactory
import com.belvotro.sharelib.datasource.user.AdsSdkParams
import com.belvotro.sharelib.utils.LogUtil
import com.belvotro.sharelib.utils.RCDisplayHelper

class APopWindow(var activity: BaseActivity) : PopupWindow() {
    /**
     * Caller callback kept apart because PopupWindow's own dismiss listener is taken by the
     * flag-restoring handler set in init.
     */
    private var onDismissListener: (() -> Unit)? = null

    private val countDownTimer: CountDownTimer
    private lateinit var adsViewModel: APopViewModel

    init {
        // Full-screen with translucent system bars while the ad is shown; restored on dismiss
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        width = FrameLayout.LayoutParams.MATCH_PARENT
        height = FrameLayout.LayoutParams.MATCH_PARENT
        val contentView = LayoutInflater.from(activity)
            .inflate(R.layout.window_splash_ads, activity.findViewById(android.R.id.content), false)
        setContentView(contentView)
        // Flags are cleared before the caller's callback runs, so the callback sees the activity's
        // normal window state.
        setOnDismissListener {
            this.activity.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            this.activity.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            this.activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            onDismissListener?.invoke()
        }
        // Scoped to the activity's ViewModelStore, so every popup built on the same activity gets
        // the same view model instance.
        adsViewModel = ViewModelProvider(
            activity,
            ViewModelFactory()
        ).get(APopViewModel::class.java)
        adsViewModel.adsResps.observe(activity, Observer { adsResps ->
            LogUtil.logError(adsResps.toString())
            // Only the first response is used; an empty list asks for no ad.
            val resp = adsResps.firstOrNull() ?: return@Observer
            val adsSdkParams =
                AdsSdkParams(source = resp.source, pattern = resp.ad_pattern, dealId = resp.deal_id,
                    subSource = resp.sub_source, subPattern = resp.sub_a_pattern, subDealId = resp.sub_deal_id)
            // Passes this popup and the activity along with the parameters.
            adsViewModel.fetchAds(
                adsSdkParams,
                this,
                this.activity
            )
        })
        // Updates the skip label every second and closes the window after 5 seconds
        countDownTimer = object : CountDownTimer(5000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // The remaining time is rounded to whole seconds, e.g. 4980 ms gives 4.98, which
                // rounds to 5, so the label reads 5, 4, 3 and so on; onFinish writes the final 0.
                contentView.findViewById<TextView>(R.id.tv_skip).text = String.format(
                    " %d s ｜ 跳过",
                    Math.round(millisUntilFinished.toFloat() / 1000.0f)
                )
            }

            override fun onFinish() {
                contentView.findViewById<TextView>(R.id.tv_skip).text = String.format(" %d s | 跳过", 0)
                // Timing out takes the same path as tapping skip.
                jumpTo()
            }
        }
        initView()
    }

    fun initView() {
        // Only when the helper reports a ratio of at least 1.99 is the ad frame set to 1.78 times
        // the screen width, e.g. 1080 px wide gives 1922 px tall, and the image below it fixed at
        // 132×43 dp, centred.
        if (RCDisplayHelper.getRatio(activity) >= 1.99) {
            val adsLayout = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT, (1.78f * RCDisplayHelper.getScreenWidth(activity)).toInt())
            val desLayout = RelativeLayout.LayoutParams(RCDisplayHelper.dp2px(activity, 132),
                RCDisplayHelper.dp2px(activity, 43))
            desLayout.addRule(RelativeLayout.CENTER_IN_PARENT)
            contentView.findViewById<FrameLayout>(R.id.fl_ads).layoutParams = adsLayout
            contentView.findViewById<ImageView>(R.id.iv_rich_pic).layoutParams = desLayout
        }
        contentView.findViewById<TextView>(R.id.tv_skip).setOnClickListener{ jumpTo() }
    }

    fun show() {
        showAtLocation(activity.findViewById<View>(android.R.id.content), Gravity.CENTER, 0, 0)
        // The window is shown before ad info is requested, so the response arrives while the popup
        // is already visible.
        adsViewModel.getAdsInfo(activity)
    }

    fun getAdsContainer(): ViewGroup {
        return contentView.findViewById(R.id.fl_ads)
    }

    fun getAdsSkipView(): View {
        return contentView.findViewById(R.id.tv_skip)
    }

    fun countDown() {
        // Cancelling first makes each call restart the countdown from the full five seconds.
        countDownTimer.cancel()
        countDownTimer.start()
    }

    fun countDownCancel() {
        countDownTimer.cancel()
        dismiss()
    }

    fun jumpTo(){
        countDownTimer.cancel()
        dismiss()
    }

    fun setMyOndismissListener(listener: () -> Unit) {
        onDismissListener = listener
    }
}
