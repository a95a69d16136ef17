/*
 * Holds the identifiers handed to third-party SDKs: the JS SDK version, app ids for two ad
 * networks, Bugly and TalkingData, and an app name.
 */
package com.belvotro.richman.constant

object SDKConfig{
    /**
     * JSSdk值
     */
    val JSSDK_VERSION = "1.3.0"

    /**
     * 头条广告Appid值
     */
    val TTADS_APPID = "YOUR_TTADS_APPID"

    /**
     * 广点通AppId
     */
    val GDT_APPID = "YOUR_GDT_APPID"

    /**
     * 头条appName
     */
    val TTAD_APP_NAME = "laputa"

    /**
     * Bugly AppId
     */
    val BUGLY_APPID = "YOUR_BUGLY_APPID"

    /**
     *  TalkingData.AppID
     */
    val TALKING_DATA_APPID = "YOUR_TALKING_DATA_APPID"
}
