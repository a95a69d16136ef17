/*
 * Updates the account by sending a UserInfo with PUT to the account path. parseParams turns it
 * into request parameters, and the response is read back as a UserInfo that may be null.
 */
package com.belvotro.sharelib.datasource.user

import android.content.Context

import com.belvotro.sharelib.datasource.NetWorkDataSource
import com.belvotro.sharelib.model.UserInfo
import com.belvotro.sharelib.net.METHDO

/**
 * 更新用户信息
 */
class UpdateUserInfoDataSource(context: Context) :
    NetWorkDataSource<UserInfo, UserInfo>(context) {
    override fun requestMethod(): METHDO {
        return METHDO.PUT
    }

    override fun getApiPath(): String {
        return "/account/"
    }

    fun updateUserInfo(parameter: UserInfo): UserInfo? {
        return getRemoteNetWorkData(parseParams(parameter))
    }
}
