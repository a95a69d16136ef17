/*
 * Adds shortcut properties on ResultData: succeeded is false even for Success(null), error wraps
 * any non-Error in a new generic Error, and data is null unless the result is Success.
 */
@file:JvmName("ResultKt")

package com.belvotro.sharelib.result

/**
 * 快捷的返回结果判断属性 success
 */
val ResultData<*>.succeeded
    get() = this is ResultData.Success && data != null

/**
 * 快捷的返回结果的 Error 类
 */
val ResultData<*>.error
    get() = if (this is ResultData.Error)
        this
    else
        ResultData.Error(Exception("未知错误"))

/**
 * 快捷返回结果返回 Data
 */
val <T> ResultData<T>.data
    get() = (this as? ResultData.Success)?.data
