/*
 * Fetches a UserInfo with a GET on the fixed account me path. It sends no parameters and returns
 * the base call's result, which may be null.
 */
package com.belvotro.sharelib.datasource.user

import android.content.Context

import com.belvotro.sharelib.datasource.NetWorkDataSource
import com.belvotro.sharelib.model.UserInfo
import com.belvotro.sharelib.net.METHDO

/**
 * 获取个人信息
 */
class UserInfoDataSource(context: Context) :
    NetWorkDataSource<Unit,UserInfo>(context) {
    override fun requestMethod(): METHDO {
        return METHDO.GET
    }

    override fun getApiPath(): String {
        return "/account/me/"
    }

    fun getMyUserInfo(): UserInfo? {
        return getRemoteNetWorkData()
    }
}
