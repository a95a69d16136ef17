package com.belvotro.sharelib.datasource.parse

import java.io.Serializable

/**
 * Gson fills fields without calling this constructor, so a missing message is null, not the
 * default.
 */
data class ApiResult<T> (
        // "status": 0, // 状态码
        var status:Int,
        // "message": "测试内容", // 错误信息
        var message: String?="未知错误",
        // "data": 1525051800 // 内容
        var data: T?
):Serializable
