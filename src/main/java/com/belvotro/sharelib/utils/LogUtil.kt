/*
 * Offers logInfo, logDebug and logError shortcuts that each forward to log with the matching
 * LogType, where one branch per level is selected; WARING has no shortcut and is reachable only by
 * calling log directly.
 */
package com.belvotro.sharelib.utils

import android.content.Context

object LogUtil {


    enum class LogType {
        ERROR,
        DEBUG,
        WARING,
        INFO
    }

    fun initLogger(context: Context) {
    }

    fun logInfo(
        log: String
    ) {
        log(LogType.INFO, log)
    }

    fun logDebug(
        log: String
    ) {
        log(LogType.DEBUG, log)
    }

    fun logError(
        log: String
    ) {
        log(LogType.ERROR, log)
    }

    fun log(
        type: LogType,
        log: String
    ) {
        when (type) {
            LogType.ERROR -> {
            }
            LogType.DEBUG -> {
            }
            LogType.WARING -> {
            }
            LogType.INFO -> {
            }
        }
    }
}
