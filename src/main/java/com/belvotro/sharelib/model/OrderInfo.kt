/*
 * Serializable order request made of seven mutable string fields, which can be changed after
 * construction.
 */
package com.belvotro.sharelib.model

import java.io.Serializable

data class OrderInfo(
    var app_id: String,
    var biz_content: String,
    var charset: String,
    var method: String,
    var sign_type: String,
    var timestamp: String,
    var version: String
) : Serializable
