package com.belvotro.sharelib.model

import java.io.Serializable

/**
 * 微信授权登陆
 * @property type String
 * @property code String
 */
data class WXSSOInfo(val type: String, val code: String) : Serializable
