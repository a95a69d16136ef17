package com.belvotro.sharelib.datasource.user

import java.io.Serializable

/**
 * 日志id参数
 */
data class LogIdParams(val timestamp:Long):Serializable
