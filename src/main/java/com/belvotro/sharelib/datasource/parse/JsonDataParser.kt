/*
 * Base for the response parsers: each subclass supplies a Gson type, and parseNetWorkData streams
 * the input into an ApiResult of it.
 */
package com.belvotro.sharelib.datasource.parse

import com.google.gson.GsonBuilder
import com.google.gson.stream.JsonReader
import java.io.InputStream
import java.lang.reflect.Type

/**
 * 泛型P指示返回数据类型
 * 此处设定这些数据类型均存储在ApiResult<T>中对应data属性
 */
abstract class JsonDataParser<P> {
    open fun parseNetWorkData(unprocessedData: InputStream): ApiResult<P> {
        val jsonReader = JsonReader(unprocessedData.reader())
        // A fresh default Gson is built on each call, with no custom adapters.
        val gson = GsonBuilder()
            .create()
        return gson.fromJson(jsonReader, getJsonType())
    }
    /**
     * Must return the full ApiResult type, since Gson cannot recover P at runtime.
     */
    abstract fun getJsonType(): Type
}
