/*
 * Runs the crash listener for an uncaught exception and exits the app through AppManager. It then
 * passes the exception to the previous default handler in the finally block.
 */
package com.belvotro.sharelib.crash

import com.belvotro.sharelib.utils.AppManager
import com.belvotro.sharelib.utils.LogUtil

import java.util.concurrent.atomic.AtomicBoolean

class CrashlyticsUncaughtExceptionHandler(
    crashListener: CrashListener,
    defaultHandler: Thread.UncaughtExceptionHandler
) : Thread.UncaughtExceptionHandler {

    private var mCrashListener: CrashListener? = crashListener
    private var mDefaultHandler: Thread.UncaughtExceptionHandler? = defaultHandler
    private var isHandlingException: AtomicBoolean? = AtomicBoolean(false)

    override fun uncaughtException(thread: Thread?, ex: Throwable?) {
        this.isHandlingException?.set(true)
        try {
            // A null thread or throwable skips the listener but still reaches appExit and the
            // default handler.
            if (thread == null) {
                LogUtil.logError("Could not handle uncaught exception; null thread")
            } else if (ex == null) {
                LogUtil.logError("Could not handle uncaught exception; null throwable")
            } else {
                mCrashListener?.onUncaughtException(thread, ex)
            }

            AppManager.appExit()
        } catch (e: Exception) {
            LogUtil.logError("An error occurred in the uncaught exception handler " + e)
        } finally {
            LogUtil.logError("Crashlytics completed exception processing. Invoking default exception handler.")
            this.mDefaultHandler?.uncaughtException(thread, ex)
            this.isHandlingException?.set(false)
        }
    }

}
