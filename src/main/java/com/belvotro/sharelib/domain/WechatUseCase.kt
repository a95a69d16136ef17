/*
 * Sends the WeChat sign-in info to the server through the data source on the IO dispatcher and
 * returns the login info it yields.
 */
package com.belvotro.sharelib.domain

import com.belvotro.sharelib.datasource.wechat.WechatDataSource
import com.belvotro.sharelib.exception.NetWorkException
import com.belvotro.sharelib.model.SSOLoginInfo
import com.belvotro.sharelib.model.WXSSOInfo

import kotlinx.coroutines.Dispatchers

class WechatUseCase(private val wechatDataSource: WechatDataSource):
        UseCase<WXSSOInfo, SSOLoginInfo>(Dispatchers.IO) {

    override suspend fun execute(parameters: WXSSOInfo): SSOLoginInfo {
        // A null reply is thrown as NetWorkException, which invoke returns as ResultData.Error.
        return wechatDataSource.sendWechatCodeToServer(parameters)
                ?: throw NetWorkException("")
    }
}
