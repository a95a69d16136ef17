/*
 * Creates an order by POSTing a CreateOrderReq to the orders path. parseParams turns the request
 * object into parameters, and the base call returns the response as a String, which may be null.
 */
package com.belvotro.sharelib.datasource.user

import android.content.Context

import com.belvotro.sharelib.datasource.NetWorkDataSource
import com.belvotro.sharelib.model.CreateOrderReq
import com.belvotro.sharelib.net.METHDO

class CreateOrderDataSource(context: Context) :
    NetWorkDataSource<CreateOrderReq, String>(context) {
    override fun requestMethod(): METHDO {
        return METHDO.POST
    }

    override fun getApiPath(): String {
        return "/orders/"
    }

    fun createOrder(id: CreateOrderReq): String? {
        return getRemoteNetWorkData(parseParams(id))
    }
}
