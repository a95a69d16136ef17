/*
 * Downloads a list of UserSetting with a GET on the user settings path, sending the requested name
 * as the single parameter "names".
 */
package com.belvotro.sharelib.datasource.user

import android.content.Context

import com.belvotro.sharelib.datasource.NetWorkDataSource
import com.belvotro.sharelib.model.UserSetting
import com.belvotro.sharelib.net.METHDO

class DownloadUserSettingDataSource(context: Context)
    : NetWorkDataSource<Map<String,String>, List<UserSetting>>(context){

    override fun requestMethod(): METHDO {
        return METHDO.GET
    }

    override fun getApiPath(): String {
        return "/user_settings/"
    }

    fun downloadUserSetting(name : String) : List<UserSetting>{
        // The !! turns a null result from the base call into a NullPointerException, so callers
        // get either a list or an exception.
        return getRemoteNetWorkData(mapOf("names" to name))!!
    }
}
