/*
 * Runs a purchase request coming from the web page and pays for it with Alipay. exec reads the
 * item id and starts getInv2, which gets the price and a new order id, creates the order, gets a
 * signed order string and passes it to apyV2. apyV2 runs the payment off the main thread, then
 * posts delayed work to the activity that closes the dialog, refreshes user info and answers the
 * page. The id field is set in exec and read later by the tracking in both outcome branches. The
 * context must be a WebViewActivity that is also a BaseActivity, or the casts throw.
 */
package com.belvotro.richman.ui.view.webview.handler

import android.app.AlertDialog
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.alipay.sdk.app.PayTask
import com.belvotro.richman.PayResult
import com.belvotro.richman.RCApplication
import com.belvotro.richman.commonutils.toast
import com.belvotro.richman.repository.UserInfoRepository
import com.belvotro.richman.service.DataAnalysisService
import com.belvotro.richman.service.TrackEvent
import com.belvotro.richman.ui.WebViewActivity
import com.belvotro.richman.ui.base.BaseActivity
import com.belvotro.sharelib.datasource.FetchGo
import com.belvotro.sharelib.datasource.safeGo
import com.belvotro.sharelib.datasource.user.CreateOrderDataSource
import com.belvotro.sharelib.domain.CreateOrderUseCase
import com.belvotro.sharelib.model.CreateOrderReq
import com.belvotro.sharelib.net.METHDO
import com.belvotro.sharelib.result.data
import com.belvotro.sharelib.result.succeeded
import com.belvotro.sharelib.utils.LogUtil
import com.belvotro.sharelib.utils.PreferenceManager
import com.belvotro.sharelib.webview.jshandler.BaseJsHandler
import com.belvotro.sharelib.webview.jsmodel.Inventory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BuyProduct() : BaseJsHandler() {

    /**
     * Kept so the tracking calls in apyV2, which run well after exec returns, can tag events with
     * the same item.
     */
    private var id: Int? = null

    override fun exec() {
        parseObjectOrNull(Inventory::class.java)?.run {
            id = params?.id
            // A request without params.id throws NullPointerException here, before any tracking or
            // network call.
            getInv2(id!!)
            // The click event is launched on its own, so it is not ordered with the network work
            // in getInv2.
            MainScope().launch(Dispatchers.Main) {
                DataAnalysisService.trackEvent(
                    TrackEvent.MEMBER_CLICK, mutableMapOf<String, Any>(
                        "inventoryId" to id!!
                    )
                )
            }
        }
    }

    suspend fun apyV2(orderInfo: String) {
        withContext(Dispatchers.IO) {
            // payV2 blocks until the user finishes in the Alipay UI, which is why this block runs
            // on the IO dispatcher.
            val alipay = PayTask(context as Activity)
            val result = alipay.payV2(orderInfo, true)
            Log.i("", result.toString())

            // PayResult is built from the map that payV2 returns, and its resultStatus picks the
            // branch below.
            val payResult = PayResult(result)
            LogUtil.logError("payresult is:${payResult}")
            val resultInfo = payResult.result
            val resultStatus = payResult.resultStatus
            (context as WebViewActivity).postRunnable {
                (context as BaseActivity).showDialog()
            }
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {

                (context as WebViewActivity).postRunnnable({ ->
                    GlobalScope.launch(Dispatchers.Main){
                        (context as BaseActivity).dismissDialog()
                        "支付成功".toast(context)
                        // Turns off ads in local preferences; fetching remote user info afterwards
                        // brings the new membership state into the app.
                        PreferenceManager.getInstance().setShowAds(false)
                        UserInfoRepository().apply {
                            getRemoteMyUserInfo(RCApplication.instance)
                        }
                        jsCallback(200, true)
                        DataAnalysisService.trackEvent(
                            TrackEvent.MEMBER_SUCCESS, mutableMapOf<String, Any>(
                                "inventoryId" to id.toString()
                            )
                        )
                    }

                }, 2000)
            } else {
                // 判断resultStatus 为非"9000"则代表可能支付失败

                (context as WebViewActivity).postRunnnable({ ->
                    GlobalScope.launch(Dispatchers.Main){
                        // Both branches wait 2000 ms before running, then switch to the main
                        // dispatcher, because they touch the dialog and show toasts.
                        val activity = context as BaseActivity
                        "你已取消支付".toast(context)
                        activity.dismissDialog()
                        UserInfoRepository().apply {
                            getRemoteMyUserInfo(RCApplication.instance)
                        }
                        // This branch sends the same 200 and true that the success branch sends;
                        // only the tracked event differs.
                        jsCallback(200, true)
                        DataAnalysisService.trackEvent(
                            TrackEvent.MEMBER_FAIL, mutableMapOf<String, Any>(
                                "inventoryId" to id.toString()
                            )
                        )
                    }

                }, 2000)
            }
        }

    }

    private fun showAlert(ctx: Context, info: String) {
        AlertDialog.Builder(ctx)
            .setMessage(info)
            .setPositiveButton("确认", null)
            .show()
    }

    /**
     * Each step needs the result of the one before it. A null price, order id or user id throws
     * inside the coroutine, and the later steps don't run.
     */
    private fun getInv2(ids: Int) {
        GlobalScope.launch(Dispatchers.Main) {
            val inventory = object : FetchGo<String, Inventory>(context) {}.safeGo(
                "/inventories/${ids}/",
                METHDO.GET
            )
            val price = inventory?.salePrice
            // 从服务器获取订单ID
            val orderId = object : FetchGo<Unit, String>(context) {}.safeGo("/orders/id/", METHDO.GET, null)

            // 发送服务器订单
            val result = CreateOrderUseCase(
                CreateOrderDataSource(RCApplication.instance)
            )(
                CreateOrderReq(
                    orderId!!,
                    ids,
                    price!!,
                    PreferenceManager.getInstance().getUserInfo()?.id?.toInt()!!
                )
            )
            // Only a successful order creation goes on to the signing request, and a failed one
            // sends no callback to the page.
            if (result.succeeded) {
                LogUtil.logError(result?.data.toString())
                // 获取签名并调支付宝支付
                object : FetchGo<String,String>(RCApplication.instance){

                }.safeGo(
                    path = "/pay/order/ali/$orderId/",
                    METHDO.GET
                )?.let {
                    // The signed string returned by the pay endpoint is passed unchanged as the
                    // Alipay order info.
                    apyV2(it)
                }
            }

        }
    }
}
