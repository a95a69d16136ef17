/*
 * Uploads one UserSetting with PUT to the user settings path. Unlike the other sources here, it
 * serializes its body with parseJson rather than parseParams.
 */
package com.belvotro.sharelib.datasource.user

import android.content.Context

import com.belvotro.sharelib.datasource.NetWorkDataSource
import com.belvotro.sharelib.model.UserSetting
import com.belvotro.sharelib.net.METHDO

class UploadUserSettingDataSource(context: Context): NetWorkDataSource<UserSetting, Any>(context) {
    override fun requestMethod(): METHDO {
        return METHDO.PUT
    }

    override fun getApiPath(): String {
        return "/user_settings/"
    }
    fun uploadUserSetting(userSetting : UserSetting):Any{
        // The !! makes a null result throw a NullPointerException instead of returning null.
        return getRemoteNetWorkData(parseJson(userSetting))!!
    }
}
