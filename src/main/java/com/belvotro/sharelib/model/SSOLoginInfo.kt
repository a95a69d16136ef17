/*
 * Serializable login result; only inBeta is mutable, and it defaults to false when omitted.
 */
package com.belvotro.sharelib.model

import java.io.Serializable

data class SSOLoginInfo(
    val resultCode: Int,
    val openId: String,
    val uid: String,
    val token: String,
    var inBeta: Boolean = false,
): Serializable
