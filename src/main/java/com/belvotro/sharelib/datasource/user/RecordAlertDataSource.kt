package com.belvotro.sharelib.datasource.user

import android.content.Context

import com.belvotro.sharelib.datasource.NetWorkDataSource
import com.belvotro.sharelib.net.METHDO

class RecordAlertDataSource(context: Context) : NetWorkDataSource<Unit, String>(context) {
    override fun requestMethod(): METHDO {
        return METHDO.GET
    }

    override fun getApiPath(): String {
        return "/settings/ADD_TALLY_REMIND/"
    }

    /**
     * The record alert (tally remind) setting as an unparsed string; null when the reply has no
     * data.
     */
    fun getAlertInfo(): String? {
        return getRemoteNetWorkData()
    }
}
