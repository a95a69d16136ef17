package com.belvotro.sharelib.model

import java.io.Serializable

/**
 * 登陆成功调用的数据
 *
 * @property token String
 * @property userInfo UserInfo
 */
data class Token2UserInfo(
    val token: String,
    val userInfo: UserInfo
) : Serializable
