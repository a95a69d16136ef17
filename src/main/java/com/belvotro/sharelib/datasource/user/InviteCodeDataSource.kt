/*
 * Sends an InviteCodedInfo key with POST to the betakey path, converting it through parseParams.
 * It returns the untyped response, which may be null.
 */
package com.belvotro.sharelib.datasource.user

import android.content.Context

import com.belvotro.sharelib.datasource.NetWorkDataSource
import com.belvotro.sharelib.net.METHDO

/**
 * 发送内测码到服务器
 */
class InviteCodeDataSource(context:Context) : NetWorkDataSource<InviteCodedInfo,Any>(context) {
    override fun requestMethod() = METHDO.POST

    override fun getApiPath(): String {
        return "/betakey/"
    }

    fun sendInviteCodeToServer(parameter: InviteCodedInfo): Any? {
        return getRemoteNetWorkData(parseParams(parameter))
    }
}
