/*
 * Reads the ANDROID_VERSION setting as a String through a GET with no parameters on its fixed
 * settings path, returning the value or null.
 */
package com.belvotro.sharelib.datasource.user

import android.content.Context

import com.belvotro.sharelib.datasource.NetWorkDataSource
import com.belvotro.sharelib.net.METHDO

class UpdateInfoDataSource(context: Context): NetWorkDataSource<Unit, String>(context){
    override fun requestMethod(): METHDO {
        return METHDO.GET
    }

    override fun getApiPath(): String {
        return "/settings/ANDROID_VERSION/"
    }

    fun getUpdateInfo() : String?{
        return getRemoteNetWorkData()
    }
}
