/*
 * Logs a fixed debug message for any error it receives, ignoring the throwable itself.
 */
package com.belvotro.richman.viewmodel

import com.belvotro.sharelib.utils.LogUtil

import io.reactivex.functions.Consumer

object AddRevenueErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        LogUtil.log(LogUtil.LogType.DEBUG, "插入失败")
    }
}
