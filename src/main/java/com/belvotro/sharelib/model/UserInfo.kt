package com.belvotro.sharelib.model

import java.io.Serializable

/**
 * 用户信息
 * @property createAt String 创建时间
 * @property id Long 用户ID
 * @property nickname String 昵称（名称）
 * @property origin Int 用户来源
 * @property status Int 用户状态
 * @property vipEndAt String vip会员的到期时间
 * @property isSelf Boolean 是否当前用户
 */
data class UserInfo(
    var createAt: String = "",
    var id: Long = 0,
    var nickname: String = "",
    val origin: Int = 1,
    val status: Int = 0,
    val vipEndAt: String = "",
    val isSelf: Boolean = false,
    val avatar: String = "",
    // 用于自定义的ID
    var logId: String = "",
    // 分享的目标对象
    var target: Long = 0L,
    // 客户端信息
    var clientInfo: String? = "",
    // 版本号 1.2.3这样的款式
    var clientVersion: String? = "",
    // 1 安卓 2 IOS 3 Web
    var os: String? = "",
    var osVersion: String? = "",
    var vip: Boolean = false
) : Serializable
