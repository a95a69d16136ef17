/*
 * Reads an ApiResult with untyped data, so Gson builds whatever generic structure the JSON holds.
 */
package com.belvotro.sharelib.datasource.parse

import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class UserSettingJsonParser : JsonDataParser<Any>(){
    override fun getJsonType(): Type {
        return object: TypeToken<ApiResult<Any>>() {}.type
    }

}
