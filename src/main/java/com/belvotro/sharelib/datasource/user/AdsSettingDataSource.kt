/*
 * Fetches an AdsConditionBean from the settings path with a GET that sends no parameters;
 * NetWorkDataSource supplies the method, path and request, and the result may be null.
 */
package com.belvotro.sharelib.datasource.user

import android.content.Context

import com.belvotro.sharelib.datasource.NetWorkDataSource
import com.belvotro.sharelib.model.AdsConditionBean
import com.belvotro.sharelib.net.METHDO

class AdsSettingDataSource(context: Context) : NetWorkDataSource<Unit, AdsConditionBean>(context){
    override fun requestMethod(): METHDO {
        return METHDO.GET
    }

    override fun getApiPath(): String {
        return "/settings/"
    }

    fun getSettingInfo() : AdsConditionBean? {
        return getRemoteNetWorkData()
    }
}
