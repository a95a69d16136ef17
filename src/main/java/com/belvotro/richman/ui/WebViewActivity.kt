/*
 * Hosts a WebView that loads a URL and title passed as Intent extras, with JavaScript, DOM storage
 * and an app cache set up before the page loads. Both the toolbar's navigation button and the back
 * key step back through WebView history before closing the screen. File picks requested by the
 * page go from the chrome client into two pending callback slots, then a content picker is
 * launched, and onActivityResult answers the pending slot. A coroutine chain fetches an order id,
 * creates an order and fetches payment info, then hands that info to PayTask off the main thread.
 * A main-looper handler shows the result dialog, and onDestroy removes the runnables remembered by
 * the post helpers.
 */
package com.belvotro.richman.ui

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import com.alipay.sdk.app.PayTask
import com.belvotro.richman.PayResult
import com.belvotro.richman.R
import com.belvotro.richman.RCApplication
import com.belvotro.richman.commonutils.toast
import com.belvotro.richman.ui.base.BaseActivity
import com.belvotro.richman.ui.view.webview.RCWebView
import com.belvotro.sharelib.datasource.FetchGo
import com.belvotro.sharelib.datasource.user.CreateOrderDataSource
import com.belvotro.sharelib.datasource.user.GetInvDataSource
import com.belvotro.sharelib.datasource.user.GetOrderIdDataSource
import com.belvotro.sharelib.domain.CreateOrderUseCase
import com.belvotro.sharelib.domain.GetInvUseCase
import com.belvotro.sharelib.domain.GetOrderIdUseCase
import com.belvotro.sharelib.exception.ApiException
import com.belvotro.sharelib.exception.NetWorkException
import com.belvotro.sharelib.model.CreateOrderReq
import com.belvotro.sharelib.net.METHDO
import com.belvotro.sharelib.result.data
import com.belvotro.sharelib.result.succeeded
import com.belvotro.sharelib.utils.LogUtil
import com.google.gson.JsonParseException
import java.io.IOException
import kotlinx.android.synthetic.main.activity_webview.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WebViewActivity : BaseActivity() {

    private var mloadUrl: String? = null

    private var mTitle: String? = null

    /**
     * Runs on every start, so the toolbar shows mTitle, which initData reads from EXTRAS_TITLE.
     */
    override fun onStart() {
        super.onStart()
        toolbar.title = mTitle
    }


    override fun initData() {
        // The toolbar is shown by default, and only an explicit false extra hides it.
        if (!intent.getBooleanExtra("isShowActionBar", true)){
            toolbar.visibility = View.GONE
        }

        toolbar.setNavigationOnClickListener {
            // Before going back, the cache mode switches to LOAD_NO_CACHE, so the previous page
            // reloads from the network instead of using LOAD_CACHE_ELSE_NETWORK. That mode then
            // stays in effect for later loads.
            if (rc_webview.canGoBack()){
                rc_webview.settings.cacheMode = WebSettings.LOAD_NO_CACHE
                rc_webview.goBack()
            }else{
                finish()
            }
        }
        mTitle = intent.getStringExtra(EXTRAS_TITLE)
        mloadUrl = intent.getStringExtra(EXTRAS_URL)
        Uri.parse(Uri.decode(mloadUrl))
        rc_webview.settings.javaScriptEnabled = true

        rc_webview.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK

        rc_webview.webViewClient = RCWebView.PQWebViewClient(rc_webview)

        rc_webview.settings.useWideViewPort=true

        rc_webview.webChromeClient = chromeClient
        rc_webview.settings.domStorageEnabled = true

        // 1024*1024*8 = 8,388,608 bytes is the app cache limit, and the cache is stored under the
        // app's cache directory.
        rc_webview.settings.setAppCacheMaxSize(1024*1024*8)
        val appCachePath = applicationContext.cacheDir.absolutePath
        rc_webview.settings.setAppCachePath(appCachePath)
        rc_webview.settings.allowFileAccess=false
        rc_webview.settings.setAppCacheEnabled(true)

        rc_webview.loadUrl(mloadUrl)
    }





    //文件上传
    private var mFileUploadCallbackFirst: ValueCallback<Uri>? = null
    /**
     * The chrome client calls openFileInput with one of these two slots set and the other null, so
     * at most one is pending after such a call.
     */
    private var mFileUploadCallbackSecond: ValueCallback<Array<Uri>>? = null
    private val chromeClient = object : WebChromeClient() {

        // The three-argument one overrides WebChromeClient's hidden method; both route to the
        // single-Uri callback slot.
        fun openFileChooser(uploadMsg: ValueCallback<Uri>, acceptType: String) {
            // The two-argument form forwards with a null capture to the three-argument override.
            this.openFileChooser(uploadMsg, acceptType, null)
        }

        override fun openFileChooser(uploadMsg: ValueCallback<Uri>, acceptType: String, capture: String?) {
            openFileInput(uploadMsg, null)
        }

        // Returning true tells the WebView that filePathCallback will be answered later, and
        // onActivityResult does that.
        override fun onShowFileChooser(webView: WebView, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: FileChooserParams): Boolean {
            openFileInput(null, filePathCallback)
            return true
        }

        //视频播放相关的方法

        override fun onShowCustomView(view: View, requestedOrientation: Int, callback: CustomViewCallback) {
            // Forwards to the two-argument form and drops the requested orientation.
            this.onShowCustomView(view, callback)
        }
    }

    /**
     * A callback left over from an earlier request is answered with null before it is replaced, so
     * the page is not left waiting. The picker accepts any MIME type but only openable content.
     */
    private fun openFileInput(fileUploadCallbackFirst: ValueCallback<Uri>?, fileUploadCallbackSecond: ValueCallback<Array<Uri>>?) {
        if (mFileUploadCallbackFirst != null) {
            mFileUploadCallbackFirst?.onReceiveValue(null)
        }
        mFileUploadCallbackFirst = fileUploadCallbackFirst

        if (mFileUploadCallbackSecond != null) {
            mFileUploadCallbackSecond?.onReceiveValue(null)
        }
        mFileUploadCallbackSecond = fileUploadCallbackSecond

        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "*/*"
        startActivityForResult(intent, REQ_FILE_CHOOSER)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the first non-null slot is answered, and it is cleared so that a later result
        // cannot reach it twice.
        if (requestCode == REQ_FILE_CHOOSER) {
            if (resultCode == RESULT_OK && data != null) {
                if (data != null) {
                    if (mFileUploadCallbackFirst != null) {
                        mFileUploadCallbackFirst?.onReceiveValue(data.data)
                        mFileUploadCallbackFirst = null // 这里一定要复位了
                    } else if (mFileUploadCallbackSecond != null) {
                        // The array form gets a one-element array that wraps the single returned
                        // Uri, so only one file comes back per pick.
                        val dataUris = arrayOf(data.data)
                        mFileUploadCallbackSecond?.onReceiveValue(dataUris)
                        mFileUploadCallbackSecond = null // 这里一定要复位了
                    }
                }
            } else {
                // On cancel or with no data, the pending callback receives null, which lets the
                // page request a new pick.
                if (mFileUploadCallbackFirst != null) {
                    mFileUploadCallbackFirst?.onReceiveValue(null)
                    mFileUploadCallbackFirst = null // 这里一定要复位了
                } else if (mFileUploadCallbackSecond != null) {
                    mFileUploadCallbackSecond?.onReceiveValue(null)
                    mFileUploadCallbackSecond = null // 这里一定要复位了
                }
            }

        }
    }

    /**
     * The back key follows the same rule as the toolbar button but keeps the current cache mode.
     */
    override fun onBackPressed() {
        if (rc_webview.canGoBack()){
           rc_webview.goBack()
        }else{
        super.onBackPressed()
        }
    }

    override fun getLayoutId(): Int {

        return R.layout.activity_webview
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    companion object {

        const val EXTRAS_TITLE = "EXTRAS_TITLE"
        const val EXTRAS_URL = "EXTRAS_URL"

        /**
         * onActivityResult matches on this request code, and the private setter keeps it read-only
         * outside the companion.
         */
        var REQ_FILE_CHOOSER = 13131
            private set
    }

    /**
     * Runs the steps in order on the main dispatcher, and each failed step returns early. The
     * order id from GetOrderIdUseCase goes into CreateOrderReq with fixed numeric fields, then
     * into the request path.
     */
    private fun getInv(info:String){
        var orderId: String? = null
        GlobalScope.launch(Dispatchers.Main) {
            val getInvUseCase = GetInvUseCase(GetInvDataSource(RCApplication.getInstance()))
            val invResult = getInvUseCase("3")
            if (!invResult.succeeded){
                invResult.data
            }

            val getOrderIdUseCase = GetOrderIdUseCase(GetOrderIdDataSource(RCApplication.getInstance()))
            val result = getOrderIdUseCase("")
            if (!result.succeeded){
                return@launch
            }
            LogUtil.logError("订单id"+result.data.toString())
            orderId = result.data

            val payOrderUseCase = CreateOrderUseCase(CreateOrderDataSource(RCApplication.getInstance()))
            val req = CreateOrderReq(orderId!!,3,1,42561)
            val payOrderResult = payOrderUseCase(req)
            if (!payOrderResult.succeeded){
                return@launch
            }
            LogUtil.logError( payOrderResult.data.toString())


           // For example, orderId "A1" gives the GET path "/pay/order/ali/A1/", whose string
           // response is the payment info.
           val url = "/pay/order/ali/$orderId/"
            val context = RCApplication.getInstance()
            // Each listed exception type is shown as a toast and turns data into null, which skips
            // payment.
            val data = try {
                object : FetchGo<String, String>(context = context) {
                }.go(url, METHDO.GET, mutableMapOf())
            } catch (e: IOException) {
                e.message?.toast(context)
                null
            } catch (e: JsonParseException) {
                e.message?.toast(context)
                null
            } catch (e: NetWorkException) {
                "error code is ${e.errorCode}, message is ${e.msg}".toast(context)
                null
            } catch (e: ApiException) {
                "status is ${e.status}, message is ${e.msg}".toast(context)
                null
            }

           // Only a non-null response reaches apyV2.
           data?.apply {
            apyV2(this)
           }



        }
    }

    suspend fun apyV2(orderInfo: String) {
        // PayTask.payV2 is called on the IO dispatcher, and the dialog is posted back through the
        // main-looper handler because it must be built on the UI thread.
        withContext(Dispatchers.IO) {
            val alipay = PayTask(this@WebViewActivity)
            val result = alipay.payV2(orderInfo, true)
            Log.i("mspmspmsp", result.toString())
            // The result is cast to a map of nullable strings to build PayResult, and a result of
            // another type would throw here.
            val payResult = PayResult(result as Map<String?, String?>)
            LogUtil.logError("payresult is:" + payResult.toString())
            handler.post{

                showAlert(this@WebViewActivity,payResult.toString())
            }
            val resultInfo = payResult.getResult()

            val resultStatus = payResult.getResultStatus()
            if (TextUtils.equals(resultStatus,"9000"))
            {

            }
        }
    }


    /**
     * The handler is bound to the main looper and shared by the payment dialog and both post
     * helpers.
     */
    var handler:Handler = Handler(Looper.getMainLooper())

    fun showAlert(context: Context, info: String) {
        AlertDialog.Builder(context)
            .setMessage(info)
            .setPositiveButton("确认", null)
            .show()

    }

    /**
     * r and r1 each hold only the most recent runnable from their helper, so onDestroy removes
     * just those two from the handler.
     */
    private var r: Runnable? = null
    private var r1: Runnable? = null
    override fun onDestroy() {
        super.onDestroy()
        r?.let {
            handler.removeCallbacks(it)
        }
        r1?.let{
            handler.removeCallbacks(it)
        }

    }
    /**
     * Remembers the runnable in r and runs it on the main thread after delay milliseconds.
     */
    fun postRunnnable(runnable:Runnable,delay:Long){
        r = runnable
        handler.postDelayed(runnable,delay)
    }

    /**
     * Remembers the runnable in r1 and queues it on the main thread without delay.
     */
    fun postRunnable(runnable: Runnable){
        r1 = runnable
        handler.post(runnable)
    }
}
