package com.belvotro.richman.constant

/**
 * 项目配置相关
 */
object ConfigConstant {

    /**
     * JSSDK版本支持
     */
    val JSSDK_VERSION = "1.2.0"
}
