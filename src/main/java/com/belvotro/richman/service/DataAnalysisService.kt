/*
 * Forwards page-view, login and custom-event calls to the static TCAgent API, so callers never
 * touch the SDK directly.
 */
package com.belvotro.richman.service

import android.content.Context
import com.belvotro.richman.RCApplication
import com.tendcloud.tenddata.TCAgent
import com.tendcloud.tenddata.TDProfile

object DataAnalysisService {

    fun onPageStart(context: Context, pageName: String) {
        TCAgent.onPageStart(context, pageName)
    }

    fun onPageEnd(context: Context, pageName: String) {
        TCAgent.onPageEnd(context, pageName)
    }

    fun onLogin(accountId: String, name: String) {
        // Every login is reported with the WEIXIN profile type, whatever account the ID belongs
        // to.
        TCAgent.onLogin(accountId, TDProfile.ProfileType.WEIXIN, name)
    }

    /**
     * Uses the application instance as the Context, so callers need none; unlike the overload
     * below, exceptions from TCAgent propagate to the caller.
     */
    fun trackEvent(topName: String, subName: String, map: Map<String, Any> = mutableMapOf()) {
        TCAgent.onEvent(
            RCApplication.getInstance(),
            topName,
            subName, map
        )
    }

    /**
     * Sends the event with an empty sub-name and swallows any exception after printing it.
     */
    fun trackEvent(topName: String, map: Map<String, Any> = mutableMapOf()) {
        try {
            TCAgent.onEvent(RCApplication.getInstance(), topName, "", map)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
