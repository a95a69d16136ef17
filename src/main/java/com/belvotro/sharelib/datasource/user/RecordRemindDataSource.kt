/*
 * Reads the ADD_TALLY_REMIND setting as a String through a GET with no parameters on its fixed
 * settings path; the value may be null.
 */
package com.belvotro.sharelib.datasource.user

import android.content.Context

import com.belvotro.sharelib.datasource.NetWorkDataSource
import com.belvotro.sharelib.net.METHDO

class RecordRemindDataSource(context: Context) : NetWorkDataSource<Unit, String>(context) {
    override fun requestMethod(): METHDO {
        return METHDO.GET
    }

    override fun getApiPath(): String {
        return "/settings/ADD_TALLY_REMIND/"
    }

    fun getAlertInfo(): String? {
        return getRemoteNetWorkData()
    }
}
