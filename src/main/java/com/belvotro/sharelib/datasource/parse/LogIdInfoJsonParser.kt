/*
 * Reads an ApiResult whose data is a list of LogIdInfo; the Kotlin nullable marks in the token are
 * not seen by Gson.
 */
package com.belvotro.sharelib.datasource.parse

import com.belvotro.sharelib.model.LogIdInfo
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class LogIdInfoJsonParser : JsonDataParser<List<LogIdInfo>>() {
    override fun getJsonType(): Type {
        return object : TypeToken<ApiResult<List<LogIdInfo>?>?>() {}.type
    }
}
