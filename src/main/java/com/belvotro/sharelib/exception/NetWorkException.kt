package com.belvotro.sharelib.exception

/**
 * The request failed below the API level: a non-200 HTTP reply (errorCode is the HTTP code), a
 * missing body, or no usable result. Without an HTTP code errorCode stays -1.
 */
class NetWorkException(message: String, errCode: Int = -1) : Exception(message) {
    val errorCode: Int = errCode
    val msg: String = message
}
