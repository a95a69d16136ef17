/*
 * Sends the stored auth token to the page only when RCWebView.isServicePage accepts the web view;
 * other pages get an empty token, as do cases with no preference instance or auth info.
 */
package com.belvotro.richman.ui.view.webview.handler

import com.belvotro.richman.ui.view.webview.RCWebView
import com.belvotro.sharelib.utils.PreferenceManager
import com.belvotro.sharelib.webview.jshandler.BaseJsHandler
import java.io.Serializable

class GetTokenHandler : BaseJsHandler() {
    override fun exec() {
        val token = if (RCWebView.isServicePage(webView)) PreferenceManager.getInstance()?.authInfo?.token else null

        jsCallback(200, TokenInfo(token ?: ""))
    }

    data class TokenInfo(var token: String) : Serializable
}
