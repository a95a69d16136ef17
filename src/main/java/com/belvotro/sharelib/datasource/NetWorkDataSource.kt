package com.belvotro.sharelib.datasource

import android.content.Context
import com.belvotro.sharelib.datasource.parse.ApiResult
import com.belvotro.sharelib.datasource.parse.ParameterizedTypeImpl
import com.belvotro.sharelib.exception.ApiException
import com.belvotro.sharelib.exception.NetWorkException
import com.belvotro.sharelib.net.METHDO
import com.belvotro.sharelib.net.NetDataDownLoader
import com.belvotro.sharelib.utils.LogUtil
import com.belvotro.sharelib.utils.NetworkUtils
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Response

abstract class NetWorkDataSource<in I, out O>(val context: Context) {

    abstract fun requestMethod(): METHDO

    abstract fun getApiPath(): String


    fun getRemoteNetWorkData(parseParams:  Map<String,String>? = mapOf()): O? {
        // The connectivity check only logs; the request is still attempted and may fail with
        // IOException.
        if (!NetworkUtils.hasNetworkConnection(context)) {
            LogUtil.logDebug("Network not connected")
        }
        LogUtil.logDebug("Trying to download data from network")

        val request: Response
        try {
            request = NetDataDownLoader().request(getApiPath(), requestMethod(), parseParams ?: mapOf())
        } catch (e: IOException) {
            LogUtil.log(LogUtil.LogType.ERROR, e.message.toString())
            throw e
        }
        request.body?.byteStream()?.let {
            LogUtil.logDebug("Parsing new data")
            // Parsing runs before the HTTP code is checked, and a parse failure becomes null
            // rather than an exception.
            val response: ApiResult<O>? = try {
                convertResponse(it)
            } catch (e: RuntimeException) {
                LogUtil.logError("Error parsing cached data")
                null
            }
            // A non-200 code throws NetWorkException with the HTTP message and code, even when the
            // body parsed.
            if (request.code != 200) {
                request.close()
                throw NetWorkException(request.message, request.code)
            }
            // Only status 1 counts as success; its data may itself be null. Any other status
            // throws ApiException, and a null parse result throws NullPointerException from the
            // elvis.
            if (response?.status == 1) {
                request.close()
                return response.data
            } else {
                request.close()
                throw ApiException(response?.status ?: throw NullPointerException(), response.message ?: "")
            }
        }

        // Reached only when the response has no body or no byte stream.
        throw NetWorkException("网路异常")
    }

     /**
      * Sends the string as the JSON body of putJson, so requestMethod() is not consulted here.
      */
     fun getRemoteNetWorkData(parseParams:  String): O? {
        if (!NetworkUtils.hasNetworkConnection(context)) {
            LogUtil.logDebug("Network not connected")
        }
        LogUtil.logDebug("Trying to download data from network")

        val request: Response
        try {
            request = NetDataDownLoader().putJson(getApiPath(), parseParams)
        } catch (e: IOException) {
            LogUtil.log(LogUtil.LogType.ERROR, e.message.toString())
            throw e
        }
        request.body?.byteStream()?.let {
            LogUtil.logDebug("Parsing new data")
            val response: ApiResult<O>? = try {
                convertResponse(it)
            } catch (e: RuntimeException) {
                LogUtil.logError("Error parsing cached data")
                null
            }
            if (request.code != 200) {
                request.close()
                throw NetWorkException(request.message, request.code)
            }
            if (response?.status == 1) {
                request.close()
                return response.data
            } else {
                request.close()
                throw ApiException(response?.status ?: throw NullPointerException(), response.message ?: "")
            }
        }

        throw NetWorkException("网路异常")
    }

    /**
     * Round-trips the input through JSON into a string map; any conversion error returns null,
     * which the map overload replaces with an empty map.
     */
    protected fun parseParams(parameter: I): Map<String, String>? {
        val gson = GsonBuilder().create()
        val json = gson.toJson(parameter)
        return try {
            gson.fromJson<Map<String, String>>(json, object : TypeToken<Map<String, String>>() {}.type)
        } catch (e: Exception) {
            LogUtil.logError("JSON object to map error")
            null
        }
    }

    protected fun parseJson(p: I): String {
        val json = GsonBuilder().create().toJson(p)
        return json
    }



    /**
     * Reads O as the second type argument of the direct superclass, so a subclass declared as
     * NetWorkDataSource<Req, User> parses into ApiResult<User>. A subclass without concrete type
     * arguments fails on the cast.
     */
    fun convertResponse(body: InputStream): ApiResult<@UnsafeVariance O> {
        val realType: Type = ParameterizedTypeImpl(ApiResult::class.java,
            arrayOf((javaClass.genericSuperclass as ParameterizedType?)!!.actualTypeArguments[1]),
             ApiResult::class.java)

        val jsonReader = JsonReader(InputStreamReader(body, Charsets.UTF_8))
        val gson = GsonBuilder().create()
        return gson.fromJson<ApiResult<O>>(jsonReader, realType)
    }


}
