/*
 * Reads an ApiResult whose data field is a string, null when the field is absent.
 */
package com.belvotro.sharelib.datasource.parse

import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class UpdateJsonParser: JsonDataParser<String?>(){
    override fun getJsonType(): Type {
        return object : TypeToken<ApiResult<String>>() {}.type
    }
}
