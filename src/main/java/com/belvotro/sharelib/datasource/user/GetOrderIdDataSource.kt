/*
 * Requests an order id as a String with a GET on a fixed orders id path. getOrder sends no
 * parameters to the base request.
 */
package com.belvotro.sharelib.datasource.user

import android.content.Context

import com.belvotro.sharelib.datasource.NetWorkDataSource
import com.belvotro.sharelib.net.METHDO

class GetOrderIdDataSource(context: Context) :
    NetWorkDataSource<String, String>(context) {
    override fun requestMethod(): METHDO {
        return METHDO.GET
    }

    override fun getApiPath(): String {
        return "/orders/id/"
    }

    fun getOrder(id: String): String? {
        return getRemoteNetWorkData()
    }
}
