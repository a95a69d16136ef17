/*
 * Reads an ApiResult with untyped data, which Gson fills as maps, lists, strings, numbers or null.
 */
package com.belvotro.sharelib.datasource.parse

import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class UnregisterJsonParser: JsonDataParser<Any>() {
    override fun getJsonType(): Type {
        return object: TypeToken<ApiResult<Any?>>(){}.type
    }
}
