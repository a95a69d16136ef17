package com.belvotro.sharelib.datasource.user

import java.io.Serializable

/**
 * 内测码信息
 */
data class InviteCodedInfo(val key:String):Serializable
