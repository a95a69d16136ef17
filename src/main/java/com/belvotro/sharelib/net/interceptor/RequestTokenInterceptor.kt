/*
 * Adds an Authorization header in the form "Bearer <token>" to each request when the stored
 * session holds a non-empty token; otherwise it passes the request on unchanged.
 */
package com.belvotro.sharelib.net.interceptor

import android.text.TextUtils
import com.belvotro.sharelib.utils.LogUtil
import com.belvotro.sharelib.utils.UserSessionUtil
import okhttp3.Interceptor
import okhttp3.Response

/**
 *  登录拦截器
 */
class RequestTokenInterceptor : Interceptor {
    val HEADER_AUTHONRIZATION = "Authorization"

    override fun intercept(chain: Interceptor.Chain): Response {
        val srcRequest = chain.request()
        var srcResponse: Response?
        //获取token
        val token = UserSessionUtil.getAuthInfo()?.token
        // Only the presence of a token is logged, never its value.
        LogUtil.logDebug("token: ${if (TextUtils.isEmpty(token)) "empty" else "***"}")
        if (!TextUtils.isEmpty(token)) {
            //进行对header设置对request进行转换
            val request = srcRequest.newBuilder()
                    .addHeader(HEADER_AUTHONRIZATION, "Bearer $token")
                    .build()
            srcResponse = chain.proceed(request)
        } else {
            // With no token, the rebuilt request is equivalent to the original.
            val request = srcRequest.newBuilder().build()
            srcResponse = chain.proceed(request)
        }
        return srcResponse
    }
}
