/*
 * Thin facade over the PreferenceManager singleton for storing, reading and clearing the logged-in
 * AuthInfo.
 */
package com.belvotro.sharelib.utils

import android.text.TextUtils
import com.belvotro.sharelib.model.AuthInfo

/**
 * object UserSessionUtil
 * 用户信息 工具类
 */
object UserSessionUtil {

    /**
     * 获取当前登录用户
     */
    fun getAuthInfo(): AuthInfo? {
        //获取当前登录用户
        return PreferenceManager.getInstance().authInfo
    }

    fun clearAuthInfo() {
        PreferenceManager.getInstance().clearAuthInfo()
    }

    fun saveAuthInfo(parameters: AuthInfo) {
        PreferenceManager.getInstance().setAuthInfo(parameters)
    }

    fun isLogin(): Boolean {
        // True only when a stored AuthInfo has a non-empty token; a missing AuthInfo yields a null
        // token, which TextUtils.isEmpty treats as empty.
        return !TextUtils.isEmpty(getAuthInfo()?.token)
    }
}
