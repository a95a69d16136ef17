/*
 * Reads an ApiResult whose data field is expected to be a JSON string.
 */
package com.belvotro.sharelib.datasource.parse

import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class RecordAlertJsonParser : JsonDataParser<String>() {
    override fun getJsonType(): Type {
        return object: TypeToken<ApiResult<String>>(){}.type
    }
}
