package com.belvotro.sharelib.crash

/***
 * Crash监听
 */
interface CrashListener {

    /**
     * 未捕获异常
     */
    fun onUncaughtException(thread: Thread, ex: Throwable)
}
