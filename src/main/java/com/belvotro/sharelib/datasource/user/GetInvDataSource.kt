/*
 * Fetches an Inventory with a GET on a fixed inventory path. getInv calls the base request without
 * parameters and returns the Inventory it yields, which may be null.
 */
package com.belvotro.sharelib.datasource.user

import android.content.Context

import com.belvotro.sharelib.datasource.NetWorkDataSource
import com.belvotro.sharelib.model.Inventory
import com.belvotro.sharelib.net.METHDO

/**
 * 获取库存信息
 */
class GetInvDataSource(context: Context) :
    NetWorkDataSource<String,Inventory>(context) {
    override fun requestMethod(): METHDO {
        return METHDO.GET
    }

    override fun getApiPath(): String {
        return "/inventories/3/"
    }

    fun getInv(id: String): Inventory? {
        return getRemoteNetWorkData()
    }
}
