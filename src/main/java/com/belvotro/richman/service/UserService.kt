/*
 * Sets up the signed-in user's session. It uses the user info cached in preferences, or fetches it
 * remotely in a main-dispatcher coroutine when none is cached. It then stores that info, opens the
 * per-user database keyed by the user id, tags crash reports with the id and hands the auth token
 * to analytics. The callback's Boolean is true only when no user info could be obtained. Logout
 * clears the auth info and closes the database.
 */
package com.belvotro.richman.service

import android.content.Context

import com.belvotro.analytics.DataApi
import com.belvotro.richman.RCApplication
import com.belvotro.richman.repository.UserInfoRepository
import com.belvotro.sharelib.database.AppDataBase
import com.belvotro.sharelib.model.UserInfo
import com.belvotro.sharelib.utils.PreferenceManager
import com.belvotro.sharelib.utils.UserSessionUtil
import com.tencent.bugly.crashreport.CrashReport

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object UserService {

    /**
     * Created only on the cache-miss path and stays null until then.
     */
    private var userInfoRepository: UserInfoRepository? = null

    fun initUserInfoAndDB(context: Context, callBack: ((Boolean, UserInfo?) -> Unit)? = null) {
        var userInfo = PreferenceManager.getInstance().getUserInfo()
        if (userInfo == null) {
            // On a cache miss this returns before the callback runs, while a cache hit invokes the
            // callback synchronously.
            GlobalScope.launch(Dispatchers.Main) {
                userInfoRepository = UserInfoRepository()
                userInfo = userInfoRepository?.getRemoteMyUserInfo(context)
                if (userInfo == null) {
                    callBack?.invoke(true, userInfo)
                } else {
                    PreferenceManager.getInstance().setUserInfo(userInfo!!)
                    AppDataBase.initDB(RCApplication.getInstance(),userInfo?.id.toString())
                    CrashReport.setUserId(userInfo?.id.toString())
                    DataApi.sharedInstance().apply {
                        setUserToken(UserSessionUtil.getAuthInfo()?.token)
                    }
                    callBack?.invoke(false, userInfo)
                }
            }
        } else {
            PreferenceManager.getInstance().setUserInfo(userInfo!!)
            AppDataBase.initDB(RCApplication.getInstance(), userInfo?.id.toString())
            CrashReport.setUserId(userInfo?.id.toString())
            DataApi.sharedInstance().apply {
                setUserToken(UserSessionUtil.getAuthInfo()?.token)
            }
            callBack?.invoke(false, userInfo)
        }
    }

    fun logout() {
        UserSessionUtil.clearAuthInfo()
        AppDataBase.closeDB()
    }

}
