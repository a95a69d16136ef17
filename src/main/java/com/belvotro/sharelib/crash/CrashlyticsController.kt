/*
 * Installs a process-wide uncaught exception handler that logs each crash with the thread's stack,
 * then defers to the handler already in place. enableExceptionHandling wraps
 * handleUncaughtException in a CrashListener and sets CrashlyticsUncaughtExceptionHandler as the
 * default.
 */
package com.belvotro.sharelib.crash

import com.belvotro.sharelib.utils.LogUtil

import java.text.MessageFormat

/***
 * Crash处理实现
 */
class CrashlyticsController {

    /**
     * 启用崩溃日志
     */
    fun enableExceptionHandling(defaultUncaughtExceptionHandler: Thread.UncaughtExceptionHandler) {
        val listener = object : CrashListener {
            override fun onUncaughtException(thread: Thread, ex: Throwable) {
                this@CrashlyticsController.handleUncaughtException(thread, ex)
            }
        }
        val uncaughtExceptionHandler = CrashlyticsUncaughtExceptionHandler(listener, defaultUncaughtExceptionHandler)
        Thread.setDefaultUncaughtExceptionHandler(uncaughtExceptionHandler)
    }

    /**
     * Synchronized, so crashes on several threads are logged one at a time.
     */
    @Synchronized
    private fun handleUncaughtException(thread: Thread, ex: Throwable) {
        ex.printStackTrace()
        LogUtil.logError("Crashlytics is handling uncaught exception ${ex} from thread ${printTrack(thread)}")
    }

    private fun printTrack(thread: Thread): String {
        val trace = thread.stackTrace
        val traceString = StringBuffer()
        for (ste in trace) {
            // The separator goes before every frame but the first, e.g. three frames give two " <-
            // " joins, each followed by a line break.
            if (traceString.isNotEmpty()) {
                traceString.append(" <- ")
                traceString.append(System.getProperty("line.separator"))
            }
            traceString.append(MessageFormat.format("{0}.{1}() {2}", ste.className, ste.methodName, ste.lineNumber))
        }
        return traceString.toString()
    }

}
