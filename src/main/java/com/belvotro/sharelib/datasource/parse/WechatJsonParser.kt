/*
 * Reads an ApiResult whose data field maps onto an SSOLoginInfo object, using the JsonDataParser
 * Gson setup.
 */
package com.belvotro.sharelib.datasource.parse

import com.belvotro.sharelib.model.SSOLoginInfo
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class WechatJsonParser : JsonDataParser<SSOLoginInfo>() {
    override fun getJsonType(): Type {
        return object: TypeToken<ApiResult<SSOLoginInfo>>(){}.type
    }

}
