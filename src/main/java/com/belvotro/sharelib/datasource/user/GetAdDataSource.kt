/*
 * Requests a list of AdsResp with a GET on the ads path. parseParams builds the request parameters
 * from the AdsReq, and the result may be null.
 */
package com.belvotro.sharelib.datasource.user

import android.content.Context

import com.belvotro.sharelib.datasource.NetWorkDataSource
import com.belvotro.sharelib.net.METHDO

/**
 * 获取广告列表
 */
class GetAdDataSource(context: Context) :
    NetWorkDataSource<AdsReq, List<AdsResp>>(context) {

    override fun requestMethod(): METHDO {
        return METHDO.GET
    }

    override fun getApiPath(): String = "/ads/"

    fun getAds(params: AdsReq): List<AdsResp>? {
        return getRemoteNetWorkData(parseParams(params))
    }
}
