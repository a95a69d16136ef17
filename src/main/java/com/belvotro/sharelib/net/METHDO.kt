/*
 * Lists the HTTP verbs that NetDataDownLoader.request can dispatch on.
 */
package com.belvotro.sharelib.net

/**
 * 请求方式
 */
enum class METHDO {
    GET,
    POST,
    PUT;
}
