package com.belvotro.sharelib.result

/**
 * Function forms of succeeded, error and data in ResultKt.kt, for callers that call them as
 * getters. They live in their own file because in ResultKt they would clash with the properties'
 * own getters on the JVM.
 */
fun ResultData<*>.getSucceeded(): Boolean = succeeded

fun ResultData<*>.getError(): ResultData.Error = error

fun <T> ResultData<T>.getData(): T? = data
