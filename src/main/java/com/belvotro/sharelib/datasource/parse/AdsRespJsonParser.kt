/*
 * Reads an ApiResult whose data field holds a list of AdsResp items.
 */
package com.belvotro.sharelib.datasource.parse

import com.belvotro.sharelib.datasource.user.AdsResp
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class AdsRespJsonParser : JsonDataParser<List<AdsResp>>() {
    override fun getJsonType(): Type {
        // The anonymous TypeToken subclass keeps the nested generic type for Gson at runtime.
        return object : TypeToken<ApiResult<List<AdsResp>>>() {}.type
    }

}
