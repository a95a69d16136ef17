/*
 * Receives the WeChat SDK callback after a sign-in request and turns its auth code into a session.
 * initData hands the launching intent to the SDK handler, which calls onResp. A SendAuth response
 * with a code is exchanged through WechatUseCase on the main dispatcher. On success the returned
 * token is saved. Users in the beta are then loaded by UserService and sent to MainActivity, while
 * others go to the invite code screen. A failed exchange shows the error message as a toast, and
 * the activity finishes once the response is handled.
 */
package com.belvotro.richman.wxapi

import android.os.Bundle
import android.view.WindowManager

import com.belvotro.analytics.DataApi
import com.belvotro.richman.MainActivity
import com.belvotro.richman.RCApplication
import com.belvotro.richman.commonutils.Internals
import com.belvotro.richman.commonutils.toast
import com.belvotro.richman.service.DataAnalysisService
import com.belvotro.richman.service.UserService
import com.belvotro.richman.ui.InviteCodeActivity
import com.belvotro.richman.ui.LoginActivity
import com.belvotro.richman.ui.base.BaseActivity
import com.belvotro.richman.util.WXService
import com.belvotro.sharelib.datasource.wechat.WechatDataSource
import com.belvotro.sharelib.domain.WechatUseCase
import com.belvotro.sharelib.event.EventManager
import com.belvotro.sharelib.model.AuthInfo
import com.belvotro.sharelib.model.WXSSOInfo
import com.belvotro.sharelib.result.data
import com.belvotro.sharelib.result.error
import com.belvotro.sharelib.result.succeeded
import com.belvotro.sharelib.utils.UserSessionUtil
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.google.gson.Gson

import android.content.Intent
import android.util.Log

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class WXEntryActivity : BaseActivity(), IWXAPIEventHandler {

    private val TAG = "WXEntryActivity"

    /**
     * No layout resource is supplied, since the activity only relays the SDK response.
     */
    override fun getLayoutId(): Int = 0

    /**
     * Auth code from the last SendAuth response; when it is null the activity just finishes.
     */
    private var code: String? = null


    override fun initView(savedInstanceState: Bundle?) {
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    }

    override fun initData() {
        // If WXService or its api is null, the safe calls skip handleIntent and onResp does not
        // run from here.
        WXService.getInstance(RCApplication.getInstance())?.api?.handleIntent(intent, this)
    }

    /**
     * Requests sent from WeChat to the app are ignored; only responses are handled.
     */
    override fun onReq(p0: BaseReq?) {
    }

    override fun onResp(resp: BaseResp?) {
        // Only sign-in responses are processed; a null response or any other type finishes the
        // activity at once.
        if (resp != null && resp.type == ConstantsAPI.COMMAND_SENDAUTH) {
            code = (resp as SendAuth.Resp).code
            if (code == null) {
                finish()
            } else {
                // The use case is built per response, with a data source tied to the application
                // context.
                val wuc = WechatUseCase(WechatDataSource(RCApplication.getInstance()))
                val info =
                    WXSSOInfo(
                        type = "wechat_android",
                        code = code!!
                    )
                // The main dispatcher keeps the toast, the activity starts and finish on the UI
                // thread.
                GlobalScope.launch(Dispatchers.Main) {
                    val result = wuc.invoke(info)
                    if (result.succeeded) {
                        // Throws if data or inBeta is null.
                        if (result.data?.inBeta!!) {
                            UserSessionUtil.saveAuthInfo(
                                AuthInfo(
                                    "",
                                    result.data?.token!!
                                )
                            )
                            EventManager.notify(1)
                            // The callback reports a failed flag plus user info; on failure the
                            // login screen is started instead of the main screen.
                            UserService.initUserInfoAndDB(this@WXEntryActivity) { failed, userInfo ->
                                if (failed) {
                                    Internals.internalStartActivity(this@WXEntryActivity, LoginActivity::class.java, emptyArray())
                                } else {
                                    // The user id is interpolated, so a null userInfo gives the
                                    // string "null".
                                    DataAnalysisService.onLogin(
                                        "${userInfo?.id}",
                                        Gson().toJson(failed).toString()
                                    )
                                    // Analytics gets the token saved above, read back from the
                                    // session store.
                                    DataApi.sharedInstance().setUserToken(UserSessionUtil.getAuthInfo()?.token)
                                    var intent = Intent(this@WXEntryActivity, MainActivity::class.java)
                                    startActivity(intent)
                                    Log.e(TAG, "onResp: startactivity")
                                }
                            }

                        } else {
                            // Not in the beta yet: the token is kept for the invite code request,
                            // and the invite code screen takes over from here.
                            UserSessionUtil.saveAuthInfo(AuthInfo("", result.data?.token!!))
                            Internals.internalStartActivity(this@WXEntryActivity, InviteCodeActivity::class.java, emptyArray())
                        }
                    } else {
                        // Only a non-null exception message is shown; a failure without one
                        // finishes with no message.
                        result.error.exception.message?.let {
                            it.toast(this@WXEntryActivity)
                        }
                    }
                    // Reached on success, failure and non-beta alike, right after
                    // initUserInfoAndDB or the invite code screen is started.
                    finish()
                }
            }
        } else {
            finish()
        }
    }

}
