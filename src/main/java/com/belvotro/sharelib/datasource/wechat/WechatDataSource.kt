/*
 * Turns a WXSSOInfo into request parameters with the inherited parseParams and passes them to the
 * inherited getRemoteNetWorkData. It returns the SSOLoginInfo from that call, or null. The two
 * overrides set the request to POST on the WeChat mobile login path.
 */
package com.belvotro.sharelib.datasource.wechat

import android.content.Context

import com.belvotro.sharelib.datasource.NetWorkDataSource
import com.belvotro.sharelib.model.SSOLoginInfo
import com.belvotro.sharelib.model.WXSSOInfo
import com.belvotro.sharelib.net.METHDO

class WechatDataSource(context: Context) : NetWorkDataSource<WXSSOInfo, SSOLoginInfo>(context) {
    /**
     * 向DApp后台发送code等参数
     * 获取登录用的 SSOInfo 数据
     */
    fun sendWechatCodeToServer(parameter: WXSSOInfo): SSOLoginInfo? {
        return getRemoteNetWorkData(this.parseParams(parameter))
    }

    override fun requestMethod(): METHDO {
        return METHDO.POST
    }

    override fun getApiPath(): String {
        return "/oauth/wechat/mobile/login/"
    }
}
