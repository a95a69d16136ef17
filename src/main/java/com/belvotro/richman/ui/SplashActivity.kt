/*
 * Runs the launch screen. It takes one of two paths: privacy consent, permission request and login
 * check, or, when reopened from another activity, showing an ad straight away. Ads are requested
 * through SplashViewModel, whose first response entry becomes the AdsSdkParams handed to fetchAds
 * with this activity. A five-second CountDownTimer updates the skip label and then calls jumpTo,
 * which either just finishes or opens MainActivity first. initViewModel must run before anything
 * touches splashViewModel, because the skip listener and both ad paths read it.
 */
package com.belvotro.richman.ui

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.belvotro.richman.MainActivity
import com.belvotro.richman.RCApplication
import com.belvotro.richman.R
import com.belvotro.richman.commonutils.Internals
import com.belvotro.richman.service.DataAnalysisService
import com.belvotro.richman.service.TrackEvent
import com.belvotro.richman.service.UserService
import com.belvotro.richman.ui.base.BaseActivity
import com.belvotro.richman.ui.dialog.UserPrivateFragment
import com.belvotro.richman.viewmodel.SplashViewModel
import com.belvotro.richman.viewmodel.ViewModelFactory
import com.belvotro.sharelib.datasource.user.AdsSdkParams
import com.belvotro.sharelib.update.PermissionUtils
import com.belvotro.sharelib.utils.AppManager
import com.belvotro.sharelib.utils.LogUtil
import com.belvotro.sharelib.utils.NavigationBarUtils
import com.belvotro.sharelib.utils.PreferenceManager
import com.belvotro.sharelib.utils.RCDisplayHelper
import com.belvotro.sharelib.utils.UserSessionUtil

import kotlinx.android.synthetic.main.avtivity_splash_ads.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import kotlin.math.roundToInt

class SplashActivity : BaseActivity() {

    /**
     * Holds only READ_PHONE_STATE, kept as an array so it can be spread into the vararg of
     * PermissionUtils.permission.
     */
    private val needPermissions = listOf(
        Manifest.permission.READ_PHONE_STATE
    ).toTypedArray()

    /**
     * Counts down five seconds in one-second ticks; the class only cancels and restarts this same
     * instance.
     */
    private var countDownTimer: CountDownTimer? = object : CountDownTimer(5 * 1000, 1000) {
        // When the countdown runs out, the label shows 0 and the screen is left through the same
        // jumpTo used by the skip button.
        override fun onFinish() {
            tv_skip.run {
                text = String.format(" %d s | 跳过", 0L)
            }
            jumpTo()
        }

        override fun onTick(millisUntilFinished: Long) {
            tv_skip.run {
                // Seconds are rounded, not truncated, so 4380 ms left shows 4 and 4600 ms shows 5.
                text = String.format(" %d s ｜ 跳过", millisUntilFinished.toFloat().div(1000).roundToInt())
            }
        }
    }

    private lateinit var splashViewModel: SplashViewModel
    var adsClicked = false
    var backToFront = false
    override fun initView(savedInstanceState: Bundle?) {
        fitScreen()
        initViewModel()

        // True when this screen was opened from another activity; that path skips consent and
        // login and goes straight to the ad.
        backToFront = intent.getBooleanExtra("isStartFromActivity", false)
        if (backToFront) {
            GlobalScope.launch(Dispatchers.Main) {
                showAdsIntermediately()
            }
        }else{
            showPrivacyDialogOrNot()
        }

    }

    /**
     * 适配异形屏
     */
    private fun fitScreen() {
        this.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        this.window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // On tall screens (ratio of at least 1.9), the ad container takes 88% of the screen
        // height, so 2340 px becomes 2059 px. The image is fixed at 132×43 dp and centred.
        if (RCDisplayHelper.getRatio(this) >= 1.9) {
            val lp =
                ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    (RCDisplayHelper.getScreenHeight(this) * 0.88f).toInt()
                )
            val lp2 =
                RelativeLayout.LayoutParams(
                    RCDisplayHelper.dp2px(
                        this,
                        132
                    ), RCDisplayHelper.dp2px(
                        this,
                        43
                    )
                )
            lp2.addRule(RelativeLayout.CENTER_IN_PARENT)
            fl_ads.layoutParams = lp
            iv_rich_pic.layoutParams = lp2
        }

        // The navigation bar is made translucent only when it is hidden.
        if (NavigationBarUtils.isNavigationBarShowing(this)) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        }


        tv_skip.setOnClickListener {
            // With no currentAds value, no skip event is tracked, but the skip still cancels the
            // timer and leaves. A value of 0 tracks one skip event and any other value tracks the
            // other.
            splashViewModel.currentAds?.let {
                if (it == 0) {
                    DataAnalysisService.trackEvent(
                        TrackEvent.TENCENT_SKIP,
                        mutableMapOf("dealId" to splashViewModel.currentDealId!!)
                    )
                } else {
                    DataAnalysisService.trackEvent(
                        TrackEvent.BYTEDANCE_SKIP,
                        mutableMapOf("dealId" to splashViewModel.currentDealId!!)
                    )
                }
            }

            countDownTimer?.cancel()
            jumpTo()
        }
    }

    fun initViewModel() {
        splashViewModel = ViewModelProvider(this, ViewModelFactory()).get(
            SplashViewModel::class.java
        )
        splashViewModel.apply {
            // Only the first entry of each response is used, so the list must hold at least one
            // item.
            adsResps.observe(this@SplashActivity, Observer {
                LogUtil.logError(it.toString())
                val adsSdkParams = AdsSdkParams(
                    source = it[0].source,
                    dealId = it[0].deal_id,
                    pattern = it[0].ad_pattern,
                    subSource = it[0].sub_source,
                    subDealId = it[0].sub_deal_id,
                    subPattern = it[0].sub_a_pattern
                )

                fetchAds(adsSdkParams, this@SplashActivity)
            })
        }


    }

    /**
     * 首先显示协议弹窗
     */
    private fun showPrivacyDialogOrNot() {
        // Consent is asked only until it is stored. Declining exits the app.
        if (!PreferenceManager.getInstance().getAppPrivate()) {
            UserPrivateFragment.showFragment(this) {
                if (it) {
                    PreferenceManager.getInstance().setAppPrivate(true)

                    // The granted and denied flags are ignored: SDK setup and login run whatever
                    // the permission result.
                    requestPermission { granted, deniedPermissions ->
                        (application as RCApplication).initImportantSDK()
                        execLogin()
                    }


                } else {
                    AppManager.appExit()
                }
            }

        } else {
            execLogin()
        }
    }

    /**
     * 动态权限请求，系统 6.0 以上生效
     */
    fun requestPermission(permissionListener: (Boolean, Boolean) -> Unit) {
        // Below Android 6.0, permissions are granted at install, so the callback reports granted
        // at once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            permissionListener.invoke(true, false)
        } else {
            PermissionUtils.permission(*needPermissions)
                .callback(object : PermissionUtils.FullCallback {
                    override fun onGranted(permissionsGranted: List<String>?) {
                        permissionListener.invoke(true, false)
                    }

                    override fun onDenied(
                        permissionsDeniedForever: List<String>?,
                        permissionsDenied: List<String>?
                    ) {
                        permissionsDeniedForever?.size!!
                        permissionListener.invoke(false, true)
                    }
                }).request()
        }


    }


    override fun getLayoutId() = R.layout.avtivity_splash_ads


    override fun onResume() {
        // Coming back after an ad was clicked leaves the splash screen instead of showing it
        // again.
        if (adsClicked) {
            jumpTo()
        }
        super.onResume()

    }

    fun setADClicked(adsClicked: Boolean) {
        this.adsClicked = adsClicked
    }

    fun execLogin() {
        if (UserSessionUtil.isLogin()) {
            // When the callback's first flag is true, the login screen opens. Otherwise the stored
            // user info decides the next step, and if none is stored, nothing further happens
            // here.
            UserService.initUserInfoAndDB(this) { auth, userInfo ->
                if (auth) {
                    Internals.internalStartActivity(this, LoginActivity::class.java, arrayOf())
                    finish()
                } else {
                    PreferenceManager.getInstance().getUserInfo()?.let {
                        // 完成自动登录
                        if (it.vip) {
                            // VIP users have ads turned off in preferences, which also makes later
                            // showAdsFirstly and showAdsIntermediately calls skip the ad.
                            DataAnalysisService.trackEvent(TrackEvent.AD_DISSATISFACTION)
                            PreferenceManager.getInstance().setShowAds(false)
                            jumpTo()
                        } else {
                            GlobalScope.launch(Dispatchers.Main) {
                                showAdsFirstly()
                            }

                        }
                    }
                }

            }

        } else {
            Internals.internalStartActivity(this, LoginActivity::class.java, arrayOf())
            finish()
        }
    }

    /**
     * 跳转到下个页面
     */
    fun jumpTo() {
        // Cancelling here stops onFinish from calling jumpTo a second time after a skip or an
        // ad-driven exit.
        countDownTimer?.cancel()
        if (backToFront) {
            // When reopened from another activity, finishing returns to the screen below instead
            // of opening MainActivity again.
            finish()
        } else {
            Internals.internalStartActivity(this, MainActivity::class.java, arrayOf())
            finish()
        }
    }

    fun showAdsFirstly() {
        // The ad is requested only when ads are enabled in preferences; otherwise the event is
        // tracked and the app moves on.
        if (PreferenceManager.getInstance().getShowAds()) {
            splashViewModel.getAdsInfo(this@SplashActivity)
        } else {
            DataAnalysisService.trackEvent(TrackEvent.AD_DISSATISFACTION)
            jumpTo()
        }
    }

    fun showAdsIntermediately() {
        if (PreferenceManager.getInstance().getShowAds()) {
            splashViewModel.getAdsInfo(this@SplashActivity)
        } else {
            DataAnalysisService.trackEvent(TrackEvent.AD_DISSATISFACTION)
            // Unlike showAdsFirstly, this just finishes, because this path runs only when the
            // screen was reopened.
            finish()
        }
    }


    /**
     * getAdsContainer, countDown, countDownCancel and setADClicked are never called inside this
     * class; they are public entry points for other code.
     */
    fun getAdsContainer(): ViewGroup {
        return fl_ads
    }

    fun countDown() {
        cl_root.visibility = View.VISIBLE
        // Cancelling first makes the timer restart from the full five seconds even if it is
        // already running.
        countDownTimer?.cancel()
        countDownTimer?.start()
    }

    fun countDownCancel() {
        countDownTimer?.cancel()
    }

    override fun onDestroy() {
        // Stops the timer so that no tick or onFinish reaches the views after the activity is
        // destroyed.
        countDownTimer?.cancel()
        super.onDestroy()
    }

    override fun finish() {
        // Passing 0 for both animations turns off the transition for every exit path, since they
        // all go through finish.
        overridePendingTransition(0,0)
        super.finish()
    }
}
