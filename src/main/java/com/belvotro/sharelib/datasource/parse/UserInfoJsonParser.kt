/*
 * Reads an ApiResult carrying one UserInfo object as data, through the shared JsonDataParser
 * stream parsing.
 */
package com.belvotro.sharelib.datasource.parse

import com.belvotro.sharelib.model.UserInfo
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class UserInfoJsonParser : JsonDataParser<UserInfo>() {
    override fun getJsonType(): Type {
        return object: TypeToken<ApiResult<UserInfo>>(){}.type
    }

}
