package com.belvotro.richman.ui.view.webview.handler

import com.belvotro.sharelib.utils.PreferenceManager
import com.belvotro.sharelib.webview.jshandler.BaseJsHandler
import java.io.Serializable

class GetTokenHandler : BaseJsHandler() {
    override fun exec() {
        val token = PreferenceManager.getInstance()?.authInfo?.token

        jsCallback(200, TokenInfo(token ?: ""))
    }

    data class TokenInfo(var token: String) : Serializable
}
