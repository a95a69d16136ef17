/*
 * Application entry point that registers with the shared library, initializes crash, analytics and
 * ad SDKs only when the stored privacy flag is true, then sets up utilities and resets preference
 * state and WebView storage. It registers itself as the activity lifecycle listener and counts
 * started activities. When an activity starts while none are visible, it compares the stored
 * background time with the configured wake-up interval. onTrimMemory records a background time
 * when the UI is hidden. resetSP and the foreground check set it back to -1.
 */
package com.belvotro.richman

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.webkit.WebStorage

import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication

import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTCustomController
import com.github.moduth.blockcanary.BlockCanary
import com.belvotro.richman.constant.LogTag
import com.belvotro.richman.constant.SDKConfig
import com.belvotro.richman.service.SynchronizeService
import com.belvotro.richman.wxapi.AppContext
import com.belvotro.sharelib.ShareApplication
import com.belvotro.sharelib.crash.CrashlyticsCore
import com.belvotro.sharelib.update.PermissionUtils
import com.belvotro.sharelib.utils.LogUtil
import com.belvotro.sharelib.utils.PreferenceManager
import com.facebook.stetho.Stetho
import com.meituan.android.walle.WalleChannelReader
import com.qq.e.comm.managers.GDTADManager
import com.tencent.bugly.crashreport.CrashReport
import com.tendcloud.tenddata.TCAgent

class RCApplication : MultiDexApplication(), Application.ActivityLifecycleCallbacks {

    companion object {
        /**
         * Assigned in onCreate; because it is lateinit, reading it before then throws.
         */
        lateinit var instance: RCApplication

        /**
         * Java callers see this getter as application().
         */
        @JvmName("application")
        fun getInstance() = instance
    }

    /**
     * Started but not yet stopped activities. It is raised in onActivityStarted and lowered in
     * onActivityStopped, so 0 means no activity is visible.
     */
    private var activityCount = 0

    override fun onCreate() {
        super.onCreate()
        ShareApplication.onCreate(this)
        // Set before the SDK and utility setup below, so anything those calls reach through
        // instance finds it assigned.
        instance = this
        initImportantSDK()
        initUtils()
        resetSP()
        registerActivityLifecycleCallbacks(this)

    }


    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs in attachBaseContext, before onCreate loads classes that may sit outside the
        // primary dex.
        MultiDex.install(this)
    }

    fun initUtils(){
        LogUtil.initLogger(this)
        PermissionUtils.init(this)
        CrashlyticsCore().onPreExecute()
        SynchronizeService.initDataService(this)
    }


    fun initDebugTools() {
        // 卡顿分析工具
        BlockCanary.install(this, AppContext()).start()
        Stetho.initializeWithDefaults(this)
    }

    /**
     * -1 means no background time is recorded. The foreground check ignores it because it is not
     * positive.
     */
    fun resetSP() {
        PreferenceManager.getInstance().setInBackgroundTime(-1)
        // Install time is written only on the first launch, when the first-open flag is still
        // false, and is kept on later launches.
        if (!PreferenceManager.getInstance().isAppFirstOpen()) {
            PreferenceManager.getInstance().setAppFirstOpen(true)
            PreferenceManager.getInstance().setAppInstallTime(System.currentTimeMillis())
        }
        // Clears all WebView web storage on every process start.
        WebStorage.getInstance().deleteAllData()
    }

    fun initImportantSDK() {
        // If the privacy flag is false, none of the crash, analytics or ad SDKs below is
        // initialized in this process.
        if (!PreferenceManager.getInstance().getAppPrivate()) {
            return
        }
        initQQAdsSdk()
        initByteDanceAdsSdk()
        CrashReport.initCrashReport(applicationContext, SDKConfig.BUGLY_APPID, false)
        // The same channel value tags both crash reports and analytics.
        var channel = WalleChannelReader.getChannel(applicationContext)
        CrashReport.setAppChannel(this, channel)
        TCAgent.init(this, SDKConfig.TALKING_DATA_APPID, channel)
    }

    private fun initByteDanceAdsSdk() {
         // Only an explicit vip == true skips init. A null user info or any other vip value still
         // initializes the SDK.
         if(PreferenceManager.getInstance().getUserInfo()?.vip == true ){
             return
         }
        TTAdSdk.init(
            this,
            TTAdConfig.Builder()
                .appId(SDKConfig.TTADS_APPID)
                .useTextureView(true)
                .appName(SDKConfig.TTAD_APP_NAME)
                .titleBarTheme(1)
                .allowShowNotify(true)
                .debug(false)
                .directDownloadNetworkType(4)
                .supportMultiProcess(false)
                .asyncInit(true)
                .customController(object : TTCustomController() {
                    override fun isCanUsePhoneState(): Boolean {
                        return true
                    } //允许读取手机状态
                })
                .build()
        )

    }

    private fun initQQAdsSdk() {
        // Uses the same vip rule as the other ad SDK.
        if(PreferenceManager.getInstance().getUserInfo()?.vip == true ){
            return
        }
        GDTADManager.getInstance().initWith(this, SDKConfig.GDT_APPID)
    }

    override fun onActivityStarted(activity: Activity?) {
        // Post-increment compares the old count, so this block runs only on the change from 0 to 1
        // started activity.
        if(activityCount++==0){

            val backgroudTime = PreferenceManager.getInstance()?.getBackgroudTime() ?: -1L
            val adsCondition = PreferenceManager.getInstance().getAdsCondition()
            // Missing ad conditions or a missing wake-up time give -1, which disables the reset
            // below.
            val wakeUpTime = adsCondition?.AD_SCREEN_WAKEUP_TIME?.toLong() ?: -1L

            // 在后台停留未超过唤醒间隔时, 重置后台时间
            if(backgroudTime > 0 && wakeUpTime > 0 && System.currentTimeMillis() -  backgroudTime < wakeUpTime){
                PreferenceManager.getInstance().setInBackgroundTime(-1)
            }
        }
        LogUtil.logError("${LogTag.ACTIVITY_ENTER}${activity?.componentName} ${activityCount}")
    }


    override fun onActivityStopped(activity: Activity?) {
        // When the count reaches 0, the next start is treated as a return from the background.
        activityCount--
        LogUtil.logError("${LogTag.ACTIVITY_STOP}${activity?.componentName} ${activityCount}")
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)

        // 判断程序是否在后台
        if(level == TRIM_MEMORY_UI_HIDDEN){
            PreferenceManager.getInstance().setInBackgroundTime(System.currentTimeMillis())
        }
    }
}
