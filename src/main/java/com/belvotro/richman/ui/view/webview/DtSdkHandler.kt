/*
 * Takes each call from the web page through the JavaScript bridge, reads its method name from the
 * JSON text and runs a freshly made handler for that name. The handler gets the activity, the web
 * view, the whole raw data and the callback before doExec runs it. A method not in the table gets
 * an answer with status 0 instead.
 */
package com.belvotro.richman.ui.view.webview

import android.app.Activity
import android.webkit.WebView

import com.belvotro.richman.ui.view.webview.handler.AboutAppHandler
import com.belvotro.richman.ui.view.webview.handler.BuyProduct
import com.belvotro.richman.ui.view.webview.handler.GetCategoryGroupHandler
import com.belvotro.richman.ui.view.webview.handler.GetImageHandler
import com.belvotro.richman.ui.view.webview.handler.GetLoginUserInfo
import com.belvotro.richman.ui.view.webview.handler.GetPaymentsDetailHandler
import com.belvotro.richman.ui.view.webview.handler.GetRecordDetailHandler
import com.belvotro.richman.ui.view.webview.handler.GetRecordGroupHandler
import com.belvotro.richman.ui.view.webview.handler.GetTokenHandler
import com.belvotro.richman.ui.view.webview.handler.GetTrendHandler
import com.belvotro.sharelib.utils.LogUtil
import com.belvotro.sharelib.webview.WebViewJavascriptBridge
import com.belvotro.sharelib.webview.jshandler.BaseJsHandler

import org.json.JSONObject

/**
 * jssdk入口：页面发来的数据形如 {"method":"getToken","params":{...}}，按method交给对应的Handler执行，
 * Handler通过jsCallback把结果回给页面
 */
class DtSdkHandler(private val activity: Activity, private val webView: WebView) :
    WebViewJavascriptBridge.WVJBHandler {

    /**
     * A new handler per call, since each one keeps the call's data and callback.
     */
    private val handlers: Map<String, () -> BaseJsHandler> = mapOf(
        "aboutApp" to { AboutAppHandler() },
        "getToken" to { GetTokenHandler() },
        "getLoginUserInfo" to { GetLoginUserInfo() },
        "getImage" to { GetImageHandler() },
        "getTrend" to { GetTrendHandler() },
        "getRecordGroup" to { GetRecordGroupHandler() },
        "getCategoryGroup" to { GetCategoryGroupHandler() },
        "getRecordDetail" to { GetRecordDetailHandler() },
        "getPaymentsDetail" to { GetPaymentsDetailHandler() },
        "buyProduct" to { BuyProduct() }
    )

    override fun handle(data: String?, jsCallback: WebViewJavascriptBridge.WVJBResponseCallback?) {
        // Null data, malformed data and data without a method all end as an empty method name,
        // which no entry matches.
        val method = try {
            JSONObject(data ?: "").optString("method")
        } catch (e: Exception) {
            ""
        }
        val handler = handlers[method]?.invoke()
        if (handler == null) {
            // An unknown or missing method still gets an answer, with the error status.
            LogUtil.logError("jssdk method not supported: $method")
            // Nothing is sent when the page gave no callback.
            jsCallback?.callback(JSONObject().put("status", 0).toString())
            return
        }
        handler.setContext(activity)
        handler.setWebView(webView)
        // The handler receives the full data string, method included, not only the params.
        handler.setData(data)
        handler.setJsCallBack(jsCallback)
        handler.doExec()
    }
}
