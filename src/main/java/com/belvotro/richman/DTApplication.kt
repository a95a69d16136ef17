/*
 * Android application entry point that enables multidex, stores itself in a static instance, then
 * on creation starts logging, Stetho, crash reporting and the sync data service before recording
 * first-launch state.
 */
package com.belvotro.richman

import android.content.Context
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication
import com.belvotro.richman.service.SynchronizeService
import com.belvotro.sharelib.crash.CrashlyticsCore
import com.belvotro.sharelib.utils.LogUtil
import com.belvotro.sharelib.utils.PreferenceManager
import com.facebook.stetho.Stetho

class DTApplication : MultiDexApplication() {

    companion object {
        /**
         * Assigned in onCreate; reading it earlier throws because it is lateinit.
         */
        lateinit var instance: DTApplication

    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        LogUtil.initLogger(this)
        Stetho.initializeWithDefaults(this)
        CrashlyticsCore().onPreExecute()
        SynchronizeService.initDataService(this)
        // Runs only while the stored flag is false; setting it true makes later launches skip
        // this, so install time is written once.
        if(PreferenceManager.getInstance()?.isAppFirstOpen()?.not()!!){
            PreferenceManager.getInstance()?.setAppFirstOpen(true)
            //记录安装时间
            PreferenceManager.getInstance()?.setAppInstallTime(System.currentTimeMillis())
        }
        LogUtil.logDebug("application onCreate")
    }

}
