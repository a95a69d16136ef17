/*
 * Builds a WebView that talks to page scripts in two ways: a JavaScript bridge with a registered
 * handler, and richjs-scheme URLs that the nested client intercepts and answers natively.
 * Construction applies settings first, then sets up the bridge only when the context is a
 * BaseActivity, then installs the client. After each page finishes, the client injects a script
 * read from a raw resource and, if the launching intent carried init data, passes that data
 * through the bridge. The script text and init data live in companion fields, so every instance
 * shares them and the most recently created bridge-enabled view sets them.
 */
package com.belvotro.richman.ui.view.webview

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.belvotro.analytics.utils.AppInfoUtils
import com.belvotro.analytics.utils.DeviceUtils
import com.belvotro.richman.R
import com.belvotro.richman.commonutils.AppConfig
import com.belvotro.richman.constant.SDKConfig
import com.belvotro.richman.js.JsResult
import com.belvotro.richman.js.model.ImageParmas
import com.belvotro.richman.js.model.ResultToken
import com.belvotro.richman.ui.base.BaseActivity
import com.belvotro.richman.util.ImageUtils
import com.belvotro.sharelib.utils.LogUtil
import com.belvotro.sharelib.utils.PreferenceManager
import com.belvotro.sharelib.utils.UserSessionUtil
import com.belvotro.sharelib.webview.JsInvoker
import com.belvotro.sharelib.webview.WebViewJavascriptBridge
import com.google.gson.GsonBuilder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class RCWebView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = android.R.attr.webViewStyle
) : WebView(context, attrs, defStyle) {

    /**
     * Assigned only in initJsSdk; because it is lateinit, any read before that assignment throws.
     */
    lateinit var mBridge: WebViewJavascriptBridge //jssdk
    private lateinit var mSdkHandler: DtSdkHandler

    /**
     * Intent extra key whose string value becomes the init data sent to the page after loading.
     */
    var JS_INIT_DATA = "js_init_data"

    /**
     * Kept in the companion so the nested client can read them without an outer instance.
     */
    companion object {
        private var mJsInitData: String? = null
        private var mJsStr: String? = null

        /** Whether [view] shows a page of the app's own server: only such pages get the user's token. */
        fun isServicePage(view: WebView?) = view?.url?.let { Uri.parse(it).host } == Uri.parse(AppConfig.getServiceHost()).host
    }

    init {
        configSettings()
        // Only an activity supplies the intent and the bridge; any other context still gets
        // settings and clients but no bridge.
        if (getContext() is BaseActivity) {
            initJsSdk(getContext() as BaseActivity)
        } else {
            LogUtil.logError("getContext is not an instance of BaseActivity!")
        }
        // Installed here as well as in initJsSdk, so a client exists even when the bridge is
        // skipped.
        webViewClient = PQWebViewClient(this)
        webChromeClient = WebChromeClient()
    }

    private fun initJsSdk(activity: Activity) {
        mBridge = WebViewJavascriptBridge(activity, this, DtSdkHandler(activity, this))
        mSdkHandler = DtSdkHandler(activity, this)
        // Page calls named callNativeHandler are routed to mSdkHandler.
        mBridge.registerHandler("callNativeHandler", mSdkHandler)
        // Null when the extra is absent, which onPageFinished treats as nothing to send.
        mJsInitData = activity.intent.getStringExtra(JS_INIT_DATA)

        // Read once per bridge-enabled construction and run as a javascript: URL on every page
        // finish.
        mJsStr = WebViewJavascriptBridge.convertStreamToString(resources.openRawResource(R.raw.test))
        webViewClient = PQWebViewClient(this)
    }

    private fun configSettings() {
        // Any exception is swallowed, keeping whichever settings were applied before it.
        try {
            val mWebSettings = settings
            mWebSettings?.run {
                javaScriptEnabled = true
                setSupportZoom(true)
                useWideViewPort = true
                domStorageEnabled = true
                loadWithOverviewMode = true
                // Cached resources are used whenever present, even if expired; the network is used
                // only on a miss.
                cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
                if (Build.VERSION.SDK_INT >= 21) {
                    mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    WebView.setWebContentsDebuggingEnabled(true)
                }

                // Appends app and jssdk version tokens to the default agent so pages can recognise
                // the host app.
                userAgentString = "$userAgentString Rich/${AppInfoUtils.getAppVersionName(context)} jssdk/${SDKConfig.JSSDK_VERSION}"
            }
        } catch (e: java.lang.Exception) {
        }
    }

    open class PQWebViewClient(var webView: RCWebView) : WebViewClient() {
        /**
         * A richjs URL is handled natively and consumed; anything else, including a null request
         * or url, falls to default handling.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            return request?.url?.let {
                if (it.scheme == "richjs") {
                    handleJsSdk(it, view)
                    true
                } else super.shouldOverrideUrlLoading(view, request)
            } ?: super.shouldOverrideUrlLoading(view, request)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Repeated after every load because each navigation starts a fresh script context.
            view?.loadUrl("javascript:$mJsStr")
            if (!TextUtils.isEmpty(mJsInitData))
                JsInvoker.getInstance().jsInit(webView.mBridge, mJsInitData)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        @Suppress("OverridingDeprecatedMember")
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            val uri = Uri.parse(url)
            if (uri.scheme == "richjs") {
                handleJsSdk(uri, view)
                return true
            }
            val host = uri.host
            // The profile is sent as a form-data POST; if no user info is stored, nothing is
            // loaded at all.
            if (host?.contains("support.qq.com") == true) {
                // Open the feedback page with the current user's info posted as form data
                GlobalScope.launch(Dispatchers.Main) {
                    PreferenceManager.getInstance().getUserInfo()?.let {
                        // Nickname and avatar are percent-encoded, for example "A B" becomes
                        // "A%20B"; the id and device values are inserted as they are.
                        val str = "nickname=${Uri.encode("${it.nickname}")}" +
                                "&avatar=${Uri.encode("${it.avatar}")}" +
                                "&openid=${it.id}" +
                                "&clientInfo=${DeviceUtils.getModel()}" +
                                "&clientVersion=1.1.0  " +
                                "&os=android" +
                                "&osVersion=${DeviceUtils.getOS()}"
                        view?.postUrl(url, str.toByteArray())
                    }
                }
            } else {
                view?.loadUrl(url)
            }
            return true
        }

        private fun handleJsSdk(uri: Uri, view: WebView?) {
            uri.getQueryParameter("method")?.let {
                when (it) {
                    "getToken" -> {
                        // A page outside the service host still gets a success result, but with a
                        // null token.
                        val token = if (isServicePage(view)) UserSessionUtil.getAuthInfo()?.token else null
                        val gson = GsonBuilder().create()
                        // The name is the method plus a suffix, for example getToken_callback, and
                        // travels in the result so the page can match it.
                        val callback = "${it}_callback"
                        val jsResult = JsResult(1, "success", ResultToken(token), callback)
                        view?.evaluateJavascript("javascript:nativeCallback(${gson.toJson(jsResult)})") {
                        }
                    }
                    "saveImage" -> {
                        val str = uri.toString()
                        // The WebView hands the URL over percent-encoded (the JSON's quotes as %22)
                        val imageData: String = Uri.decode(str.split("params=")[1])
                        val gson = GsonBuilder().create()
                        val params = gson.fromJson(imageData, ImageParmas::class.java)
                        LogUtil.logInfo("base64 Image: " + params.imageData)
                        ImageUtils.saveImage(params.imageData)
                    }
                    else -> {}
                }
            }
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            // Every SSL error cancels the load instead of proceeding.
            handler?.cancel()
        }
    }
}
