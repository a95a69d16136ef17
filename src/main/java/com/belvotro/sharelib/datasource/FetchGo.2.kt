package com.belvotro.sharelib.datasource

import android.content.Context
import com.belvotro.richman.commonutils.toast
import com.belvotro.sharelib.exception.ApiException
import com.belvotro.sharelib.exception.NetWorkException
import com.belvotro.sharelib.net.METHDO
import com.google.gson.JsonParseException
import java.io.IOException

/**
 * Every caught failure becomes a toast and a null return, so a null result means either a failure
 * or a null payload.
 */
suspend inline fun <reified P, reified T> Any.go(
    context: Context,
    path: String,
    method: METHDO,
    parseParams: Map<String, String>
): T? {
    try {
        // The anonymous subclass fixes P and T in its generic superclass, where the reflective
        // type lookup reads T.
        return object : FetchGo<P, T>(context) {}.go(path, method, parseParams)
    } catch (e: IOException) {
        e.message?.toast(context)
    } catch (e: JsonParseException) {
        e.message?.toast(context)
    } catch (e: NetWorkException) {
        ("error code is " + e.errorCode + ", message is " + e.msg).toast(context)
    } catch (e: ApiException) {
        ("status is " + e.status + ", message is " + e.msg).toast(context)
    }
    return null
}


 /**
 * 重载方法，直接传入参数对象
 */
suspend inline fun <reified P, reified T> go(
    context: Context,
    path: String,
    parseParams: P?
): T? {

     // Here JSON and network errors return null without a toast; only IO and API errors are shown.
     try {
         return object : FetchGo<P, T>(context) {}.go(path, parseParams)
     } catch (e: IOException) {
         e.message?.toast(context)
     } catch (e: JsonParseException) {
         null
     } catch (e: NetWorkException) {
         null
     } catch (e: ApiException) {
         e.msg.toString().toast(context)
     }
     return null
}
