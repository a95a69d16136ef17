/*
 * Keeps one shared WeChat API handle and uses it to request user authorisation. Constructing it
 * creates the handle and registers a receiver that re-registers the app ID whenever WeChat
 * broadcasts its refresh action.
 */
package com.belvotro.richman.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXService(val context: Context) {
    /**
     * Null until regToWx runs from init; later calls use ?. so they do nothing while it is null.
     */
    var api: IWXAPI? = null

    companion object{
        private var instance: WXService? = null
        private var APP_ID = "YOUR_WX_APP_ID"
         fun getAPP_ID(): String {
            return   APP_ID
        }

        fun getInstance(): WXService? {
            return instance
        }

        fun setInstance(WXService: WXService?) {
            instance = WXService
        }

        /**
         * Only the first context is used; later calls return the existing instance whatever
         * context they pass.
         */
        fun getInstance(context: Context): WXService? {
            if (getInstance() == null) {
                setInstance(WXService(context))
            }
            return getInstance()
        }
    }
    init {
        regToWx(context)
    }
    private fun  regToWx(context: Context){
        api = WXAPIFactory.createWXAPI(context, APP_ID, true)


        // 将该app注册到微信
        val intentFilter = IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP")
        context.registerReceiver(object :BroadcastReceiver(){
            override fun onReceive(context: Context, intent: Intent) {
                // In this class, registerApp is called only when the refresh broadcast arrives.
                api?.registerApp(getAPP_ID())
            }

        }, intentFilter)
    }
    /**
     * Sends an auth request with the snsapi_userinfo scope; the response is not returned by this
     * method.
     */
    fun getWXCode() {
        val req = SendAuth.Req().apply {
            scope = "snsapi_userinfo"
        }
        api?.sendReq(req)
    }

}
