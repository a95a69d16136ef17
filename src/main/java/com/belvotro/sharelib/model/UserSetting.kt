package com.belvotro.sharelib.model

/**
 * 用户设置
 * @property name String
 * @property value List<Item>
 */
data class UserSetting(
    val name: String,
    val value: List<Item>
)
