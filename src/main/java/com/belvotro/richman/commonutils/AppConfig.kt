/*
 * Holds environment constants and builds service URLs from the host that ENV_TYPE selects. The
 * three host values currently share the same base.
 */
package com.belvotro.richman.commonutils

object AppConfig {
    const val ENV_DEBUG = 0
    const val ENV_PREVIEW = 1
    const val ENV_RELEASE = 2
    var ENV_TYPE = ENV_RELEASE
    @JvmField
    var DEBUG = false;
    var HOST_API_RELEASE = com.belvotro.sharelib.net.NetConstant.API_RELEASE + "/"
        private set
    var HOST_API_PREVIEW = com.belvotro.sharelib.net.NetConstant.API_RELEASE + "/"
        private set
    var HOST_API_DEBUG = com.belvotro.sharelib.net.NetConstant.API_RELEASE + "/"
        private set
    var APP_CODE = "laputa"
        private set

    /**
     * These URL vals are computed once, when the object is first used. Changing ENV_TYPE later
     * does not change them, although getServiceHost reads ENV_TYPE on every call.
     */
    val USER_PROTOCOL_URL = getServiceHost() + "agreement/user"

    val INVITE_CODE_URL = getServiceHost() + "invite"

    var USER_FEEDBACK_URL = "https://support.qq.com/product/PRODUCT_ID"
        private set

    val USER_HELP_URL = getServiceHost() + "help"

    val TENDENCY = getServiceHost() + "tendency"

    val USER_PRIVICY_URL = getServiceHost() + "agreement/privacy"

    val VIP = getServiceHost() + "purchase/vip"


    @JvmStatic
    fun getServiceHost():String{
        // Any value other than ENV_DEBUG or ENV_PREVIEW, including an out-of-range one, falls back
        // to the release host.
        return when(ENV_TYPE){
            ENV_DEBUG -> HOST_API_DEBUG
            ENV_PREVIEW -> HOST_API_PREVIEW
            else -> HOST_API_RELEASE
        }
    }

}
