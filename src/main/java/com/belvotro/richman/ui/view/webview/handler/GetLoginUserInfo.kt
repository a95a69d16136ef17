/*
 * Sends the stored user info from PreferenceManager with status 200; a null instance sends null.
 */
package com.belvotro.richman.ui.view.webview.handler

import com.belvotro.sharelib.utils.PreferenceManager
import com.belvotro.sharelib.webview.jshandler.BaseJsHandler

class GetLoginUserInfo: BaseJsHandler() {

    override fun exec() {
        val userInfo = PreferenceManager.getInstance()?.getUserInfo()
        this.jsCallback(200, userInfo)
    }
}
