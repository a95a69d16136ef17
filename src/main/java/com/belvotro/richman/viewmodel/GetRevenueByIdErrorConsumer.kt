/*
 * Logs a fixed debug message for any error it receives, discarding the throwable.
 */
package com.belvotro.richman.viewmodel

import com.belvotro.sharelib.utils.LogUtil

import io.reactivex.functions.Consumer

object GetRevenueByIdErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        LogUtil.logDebug("查询失败")
    }
}
