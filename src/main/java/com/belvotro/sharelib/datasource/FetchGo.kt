/*
 * Sends an HTTP request through NetDataDownLoader on the IO dispatcher, parses the body as an
 * ApiResult wrapping T, and returns its data only when the HTTP code is 200 and the body status is
 * 1; other outcomes throw NetWorkException, ApiException or JsonParseException. T is read by
 * reflection from the generic superclass, so FetchGo must be created as an anonymous subclass that
 * fixes its type arguments, as the top-level go does. safeGo and the top-level go turn the thrown
 * failures into toasts and return null.
 */
package com.belvotro.sharelib.datasource

import android.content.Context
import com.belvotro.richman.commonutils.toast
import com.belvotro.sharelib.datasource.parse.ApiResult
import com.belvotro.sharelib.datasource.parse.ParameterizedTypeImpl
import com.belvotro.sharelib.exception.ApiException
import com.belvotro.sharelib.exception.NetWorkException
import com.belvotro.sharelib.net.METHDO
import com.belvotro.sharelib.net.NetDataDownLoader
import com.belvotro.sharelib.utils.LogUtil
import com.belvotro.sharelib.utils.NetworkUtils
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Response
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * HTTP status the response must have before the body's status is checked.
 */
private const val RESPONSE_CODE_OK = 200
/**
 * ApiResult.status value that means success; any other status becomes an ApiException.
 */
private const val RESPONSE_STATUS_OK = 1

/**
 * Open so that a subclass can fix P and T; a direct instance has no parameterized superclass, so
 * the cast in convertResponse throws ClassCastException.
 */
open class FetchGo<P, T>(val context: Context) {

    /**
     * fetch data from network
     * @param path path of URL
     * @param method method(GET/POST)
     * @param params data in Map type
     * @return data in result
     */
    suspend fun go(path: String, method: METHDO, params: Map<String, String> = emptyMap()): T? {
        // A missing connection is only logged, and the request is still attempted.
        if (!NetworkUtils.hasNetworkConnection(context))
            LogUtil.logDebug("Network not connected")

        LogUtil.logDebug("Trying to download data from network")

        val response: Response?
        try{
            // The blocking network call runs on the IO dispatcher, so the caller may be on the
            // main thread.
            response = withContext(Dispatchers.IO){
                NetDataDownLoader().request(path, method, params)
            }
        } catch (e: IOException){
            // The exception is rethrown unchanged, so safeGo can toast its message.
            LogUtil.log(LogUtil.LogType.ERROR, "${e.message}")
            throw e
        }
        // A null response or body ends the call here, before any parsing.
        val inputStream = response?.body?.byteStream()
                ?: throw NetWorkException("byte stream error ,please check yr network")

        LogUtil.logDebug("Parsing new data")

        val result: ApiResult<T>? = try {
            // response.use closes the response after parsing, even when parsing throws.
            withContext(Dispatchers.IO) { response.use { convertResponse(inputStream) } }
        } catch (e: JsonSyntaxException) {
            // Rewrapping keeps the JsonSyntaxException type, so handlers that catch
            // JsonParseException, its Gson superclass, still catch it.
            throw JsonSyntaxException("json syntax error,please check yr model", e)
        }
        // The body is parsed before the HTTP code is checked, so a 500 reply whose body is not
        // valid JSON raises JsonSyntaxException, not NetWorkException.
        if (response.code != RESPONSE_CODE_OK) {
            throw NetWorkException(message = response.message, errCode = response.code)
        } else if (result != null && result.status == RESPONSE_STATUS_OK) {
            response.close()
            // data may itself be null on success, so a null return does not by itself signal
            // failure.
            return result.data
        } else {
            // When result is null, JsonParseException is thrown instead of ApiException.
            if (result == null) throw JsonParseException("empty response body")
            throw ApiException(result?.status!!, result.message
                    ?: "")
        }
    }

    /**
     * fetch data from network
     * @param path path of URL
     * @param params data object, sent as JSON
     * @return data in result
     */
    suspend fun go(path: String, params: P): T? {
        // The params are serialized before the network call; Gson turns a null P into the text
        // null.
        val jsonParam = parseJson(params)

        if (!NetworkUtils.hasNetworkConnection(context))
            LogUtil.logDebug("Network not connected")

        val response: Response?
        try{
            response = withContext(Dispatchers.IO){
                // The object is sent as a JSON body, unlike the Map overload, which passes a
                // method and form fields.
                NetDataDownLoader().postJson(path, jsonParam)
            }
        } catch (e: IOException){
            LogUtil.log(LogUtil.LogType.ERROR, "${e.message}")
            throw e
        }
        val inputStream = response?.body?.byteStream()
                ?: throw NetWorkException("byte stream error ,please check yr network")
        val result: ApiResult<T>? = try {
            withContext(Dispatchers.IO) { response.use { convertResponse(inputStream) } }
        } catch (e: JsonSyntaxException) {
            throw JsonSyntaxException("json syntax error,please check yr model", e)
        }
        // The checks run in the same order as in the Map overload, with the same outcomes.
        if (response.code != RESPONSE_CODE_OK) {
            throw NetWorkException(response.message, response.code)
        } else if (result != null && result.status == RESPONSE_STATUS_OK) {
            response.close()
            return result.data
        } else {
            if (result == null) throw JsonParseException("empty response body")
            throw ApiException(result?.status!!, result.message ?: "")
        }
    }

    /**
     * data object -> Map convert
     * @param parameter data object
     * @return data in Map<String,String> type
     */
    protected fun parseParams(parameter: P): Map<String, String>? {

        // The object goes to JSON and back into a Map<String,String>; a field that holds a nested
        // object or array cannot become a String, so conversion fails and null is returned.
        val gson = GsonBuilder().create()
        val jsonStr = gson.toJson(parameter)

        val param: Map<String, String>? = try {
            gson.fromJson<Map<String, String>>(jsonStr, object : TypeToken<Map<String, String>>() {}.type)
        } catch (e: Exception) {
            LogUtil.logError("JSON object to map error")
            return null
        }
        return param
    }
    /**
     * data object -> JSON convert
     * @param p data entity
     * @return data in String type
     */
    protected fun parseJson(p: P):String{
        // Default Gson leaves out null fields of p.
        val gson = GsonBuilder().create()
        val jsonStr = gson.toJson(p)
        return jsonStr
    }

    /**
     * convert network response to entity data
     * @param body inputStream from network response
     * @return data fetched from network
     */
    fun convertResponse(body: InputStream): ApiResult<T>? {
        //获取传入的泛型参数的type
        @Suppress("UNCHECKED_CAST")
        val actualType = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1]
        // Builds the type ApiResult<actualType>; for a subclass FetchGo<Req, User>,
        // actualTypeArguments[1] is User, so Gson reads ApiResult<User>.
        val result = ParameterizedTypeImpl(ApiResult::class.java, arrayOf(actualType), ApiResult::class.java)
        val jsonReader = JsonReader(InputStreamReader(body, Charsets.UTF_8))
        // Gson returns null for an empty stream, and go reports that case as an empty response
        // body.
        return GsonBuilder().create().fromJson(jsonReader, result)
    }
    /**
     * convert network response to String
     * @param body inputStream from network response
     * @return data fetched from network
     */
    fun convertResponseToString(body: InputStream): ApiResult<T>?{
        // The data field is parsed as a String whatever T is.
        val stringType: Type = object : TypeToken<String>(){}.type
        val result = ParameterizedTypeImpl(ApiResult::class.java, arrayOf(stringType), ApiResult::class.java)
        val jsonReader = JsonReader(InputStreamReader(body, Charsets.UTF_8))
        return GsonBuilder().create().fromJson(jsonReader, result)
    }
}

/**
 * Handles the four failure types by toasting and returning null; exceptions of any other type
 * propagate to the caller.
 */
suspend fun <P, T> FetchGo<P, T>.safeGo(
    path: String,
    method: METHDO,
    parseParams: Map<String, String>? = null
): T? {
    try {
        // The caller's anonymous subclass fixes P and T in its generic superclass, where the
        // reflective type lookup reads T.
        return go(path, method, parseParams ?: emptyMap())
    } catch (e: IOException) {
        // A toast is shown only when the exception has a message.
        e.message?.toast(context)
    } catch (e: JsonParseException) {
        // This also catches the rethrown JsonSyntaxException, a subclass of JsonParseException.
        e.message?.toast(context)
    } catch (e: NetWorkException) {
        ("error code is " + e.errorCode + ", message is " + e.msg).toast(context)
    } catch (e: ApiException) {
        ("status is " + e.status + ", message is " + e.msg).toast(context)
    }
    // null here means failure, but go can also return null on success.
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

     // Because T is reified, the anonymous subclass records the real T in its superclass, which
     // convertResponse then reads.
     try {
         return object : FetchGo<P?, T>(context) {}.go(path, parseParams)
     } catch (e: IOException) {
         e.message?.toast(context)
     } catch (e: JsonParseException) {
         // Parse failures and HTTP failures return null with no toast, unlike in safeGo.
         null
     } catch (e: NetWorkException) {
         null
     } catch (e: ApiException) {
         e.msg.toString().toast(context)
     }
     return null
}
