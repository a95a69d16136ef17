/*
 * Describes to Gson an ApiResult whose data field is a list of UserSetting, read by
 * JsonDataParser.
 */
package com.belvotro.sharelib.datasource.parse

import com.belvotro.sharelib.model.UserSetting
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class DownloadUserSettingJsonParser : JsonDataParser<List<UserSetting>?>() {
    override fun getJsonType(): Type {
        return object : TypeToken<ApiResult<List<UserSetting>>>() {}.type
    }
}
