/*
 * Builds and runs blocking OkHttp calls and hands the raw Response back to the caller. Every
 * method except requestGet appends apiPath to url. Each request uses FORCE_NETWORK, so no cached
 * reply is used, and all of them run on one client that is created lazily on first use. GET
 * parameters go into the query string, post and put turn the map into a JSON object body, and
 * postJson and putJson send a JSON string the caller builds. request picks fetch, post or put from
 * a METHDO value, and the caller must close each returned Response.
 */
package com.belvotro.sharelib.net

import com.belvotro.sharelib.net.interceptor.RequestTokenInterceptor
import com.google.gson.JsonObject
import okhttp3.CacheControl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * 网络请求类
 */
class NetDataDownLoader {
    val url: String = NetConstant.API_RELEASE

    @Throws(IOException::class)
    fun requestGet(url: String): Response {
        // Unlike the other methods, this takes a complete URL rather than a path; an unparsable
        // one throws IllegalArgumentException before any network work.
        val httpUrl = url.toHttpUrlOrNull()?.newBuilder()
                ?: throw IllegalArgumentException("Malformed Session data URL")
        //构建请求
        val request = Request.Builder()
                .url(httpUrl.build())
                        //不使用缓存
                .cacheControl(CacheControl.FORCE_NETWORK).build()
        // The call blocks the current thread; connection failures and timeouts throw IOException,
        // while non-2xx statuses come back as a normal Response.
        val response = client.newCall(request).execute()
        return response
    }

    //HttpLoggingInterceptor，日志拦截器
    //RequestTokenInterceptor:请求头封装拦截器
    private val client: OkHttpClient by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        //日志拦截器
        val interceptor = HttpLoggingInterceptor()
        // BODY level logs the headers and full bodies of every request and response.
        interceptor.level = HttpLoggingInterceptor.Level.BODY
        // The Authorization value is masked in the log output.
        interceptor.redactHeader("Authorization")
        // OkHttp requires HTTP_1_1 in this list, and HTTP_2 is used only when the server
        // negotiates it.
        val protocols = arrayListOf(Protocol.HTTP_1_1, Protocol.HTTP_2)
        // Interceptors run in the order they are added, so the logger sees the request after the
        // token header is attached; exceeding either 5-second limit throws an IOException.
        OkHttpClient.Builder()
                .protocols(protocols)
                .addInterceptor(RequestTokenInterceptor())
                .addInterceptor(interceptor)
                .connectTimeout(5000, TimeUnit.MILLISECONDS)
                .readTimeout(5000, TimeUnit.MILLISECONDS)
                .build()
    }


    /**
     * 请求网络数据
     */
    @Throws(IOException::class)
    fun fetch(apiPath: String, parameters: Map<String, String>): Response {
        val reqUrl = url + apiPath
        val httpUrl = reqUrl.toHttpUrlOrNull()?.newBuilder()
                ?: throw IllegalArgumentException("Malformed Session data URL")
        //对参数进行封装
        for (entry in parameters.entries) {
            // Values are percent-encoded and entries follow the map's iteration order, e.g.
            // {"page":"2"} on "/list" gives ".../list?page=2"; an empty map adds no query.
            httpUrl.addQueryParameter(entry.key, entry.value)//自动encode
        }
        val request = Request.Builder()
                .url(httpUrl.build())
                .cacheControl(CacheControl.FORCE_NETWORK)
                //缺省get
                .get()
                .build()
        return client.newCall(request).execute() ?: throw IOException("Network error")
    }

    /**
     * The default is no parameters, and because the when is exhaustive, a new METHDO constant
     * needs its own branch here.
     */
    @Throws(IOException::class)
    fun request(apiPath: String, method: METHDO, parameters: Map<String, String> = emptyMap()): Response =
            when (method) {
                METHDO.GET -> fetch(apiPath, parameters)
                METHDO.POST -> post(apiPath, parameters)
                METHDO.PUT -> put(apiPath, parameters)
            }

    /**
     * 使用json格式请求put
     */
    @Throws(IOException::class)
    fun putJson(apiPath: String, json: String): Response {
        //请求体进行封装
        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        // The string is sent as given, UTF-8 encoded, with no JSON validation.
        val responseBody = json.toRequestBody(mediaType)
        //请求地址
        val reqUrl = url + apiPath
        // An unparsable address leaves httpBuilder null, so the !! throws NullPointerException
        // rather than IllegalArgumentException.
        val httpBuilder = reqUrl.toHttpUrlOrNull()?.newBuilder()
        val request = Request.Builder()
                .url(httpBuilder!!.build())
                .put(responseBody)
                .cacheControl(CacheControl.FORCE_NETWORK)
                .build()
        return client.newCall(request).execute()
    }
    /***
     * 使用json格式进行请求
     */
    @Throws(IOException::class)
    fun postJson(apiPath: String, json: String): Response {
        //请求体进行封装
        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        val responseBody = json.toRequestBody(mediaType)
        //请求地址
        val reqUrl = url + apiPath
        // As in putJson, an unparsable address ends in NullPointerException at the !!.
        val httpBuilder = reqUrl.toHttpUrlOrNull()?.newBuilder()
        val request = Request.Builder()
                .url(httpBuilder!!.build())
                .post(responseBody)
                .cacheControl(CacheControl.FORCE_NETWORK)
                .build()
        return client.newCall(request).execute()
    }


    /**
     * 构造post请求
     */
    @Throws(IOException::class)
    fun post(apiPath: String, parameters: Map<String, String> = emptyMap()): Response {
        val reqUrl = url + apiPath
        val httpUrl = reqUrl.toHttpUrlOrNull()?.newBuilder()
                ?: throw IllegalArgumentException("Malformed Session data URL")
        //请求体进行封装
        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        var body: String = ""
        //将Map转化JSON
        val jsonObj = JsonObject()
        for (entry in parameters.entries) {
            when {
                // An "array" entry supplies the raw body text: {"array":"[1,2]","id":"5"} sends
                // "[1,2]" and id is dropped from the body.
                entry.key == "array" -> {
                    body = entry.value.toString()
                }
                else -> jsonObj.addProperty(entry.key, entry.value)
            }
        }
        if (parameters.containsKey("array")) {
            body = "$body"
        } else {
            // Without "array", every entry becomes a string property, e.g. {"name":"a"} sends
            // {"name":"a"}; an empty map sends {}.
            body = jsonObj.toString()
        }
        val responseBody = body.toRequestBody(mediaType)
        val request = Request.Builder()
                .url(httpUrl.build())
                .post(responseBody)
                .cacheControl(CacheControl.FORCE_NETWORK)
                .build()
        return client.newCall(request).execute() ?: throw IOException("Network error")
    }


    /**
     * 构造put请求
     */
    @Throws(IOException::class)
    fun put(apiPath: String, parameters: Map<String, String> = emptyMap()): Response {
        val reqUrl = url + apiPath
        val httpUrl = reqUrl.toHttpUrlOrNull()?.newBuilder()
                ?: throw IllegalArgumentException("Malformed Session data URL")
        //请求体进行封装
        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        //将Map转化JSON
        val jsonObj = JsonObject()
        for (entry in parameters.entries) {
            // Each value is added as a JSON string, so {"age":"3"} is sent as {"age":"3"} and not
            // as a number; an empty map sends {}.
            jsonObj.addProperty(entry.key, entry.value)
        }
        val body = jsonObj.toString()
        val responseBody = body.toRequestBody(mediaType)
        val request = Request.Builder()
                .url(httpUrl.build())
                .put(responseBody)
                .cacheControl(CacheControl.FORCE_NETWORK)
                .build()
        return client.newCall(request).execute() ?: throw IOException("Network error")
    }


}
