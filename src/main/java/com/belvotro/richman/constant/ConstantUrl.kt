/*
 * Fixed web addresses for the agreement, invite, feedback, help and tendency pages, kept as string
 * constants.
 */
package com.belvotro.richman.constant

object ConstantUrl {
    val USER_PROTOL_URL = "https://app.example/agreement/user"
    val INVITE_CODE_URL = "https://app.example/invite"
    val USER_FEEDBACK_URL = "https://support.qq.com/product/PRODUCT_ID"
    val USER_HELP_URL = "https://app.example/help"

    val TENDENCY = "https://app.example/tendency"
    /**
     * Same address as TENDENCY.
     */
    val TENDENCY_BETA = "https://app.example/tendency"
}
