/*
 * Supplies BlockCanary's settings by overriding getters of BlockCanaryContext; each getter returns
 * a fixed value or one taken from the build configuration.
 */
package com.belvotro.richman.wxapi

import com.belvotro.richman.commonutils.BuildConfig
import com.github.moduth.blockcanary.BlockCanaryContext

/**
 * BlockCanary的配置：主线程一次消息处理超过500ms记为卡顿，只分析本应用包下的堆栈
 */
class AppContext : BlockCanaryContext() {

    override fun provideQualifier(): String {
        // The qualifier of block reports is the app's version name.
        return BuildConfig.VERSION_NAME
    }

    override fun provideBlockThreshold(): Int {
        return 500
    }

    override fun displayNotification(): Boolean {
        // Block notifications are shown only in debug builds.
        return BuildConfig.DEBUG
    }

    override fun concernPackages(): List<String> {
        return listOf("com.belvotro")
    }
}
