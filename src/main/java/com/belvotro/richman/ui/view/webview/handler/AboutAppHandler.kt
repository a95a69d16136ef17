/*
 * Answers a page call with status 200 and an AppInfo holding AppConfig.APP_CODE and a version
 * string built from a fixed number.
 */
package com.belvotro.richman.ui.view.webview.handler

import com.belvotro.richman.commonutils.AppConfig
import com.belvotro.sharelib.webview.jshandler.BaseJsHandler

class AboutAppHandler: BaseJsHandler() {

    class AppInfo {
        var appCode: String? = null
        var versionCode: String? = null
    }

    override fun exec() {
        var info = AppInfo()
        info.appCode = AppConfig.APP_CODE
        info.versionCode = 1713.toString()
        jsCallback(200, info)
    }
}
