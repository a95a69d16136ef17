/*
 * Models a request outcome as either Success holding data or Error holding an exception; because
 * the class is sealed, when expressions such as toString cover both cases without an else branch.
 */
package com.belvotro.sharelib.result

/**
 * 统一的请求结果类
 */
sealed class ResultData<out R> {
    data class Success<out T>(val data: T) : ResultData<T>()
    data class Error(val exception: Exception) : ResultData<Nothing>()

    override fun toString(): String {
        return when (this) {
            is Success<*> -> "Success[data=$data]"
            is Error -> "Error[exception=$exception]"
        }
    }
}
