/*
 * Handles a successful revenue insert. It first passes the Long the insert emitted to the caller's
 * callback. Then it records a creation-success analytics event and hands the same revenue to
 * SynchronizeService tagged "INSERT".
 */
package com.belvotro.richman.viewmodel

import com.belvotro.richman.service.DataAnalysisService
import com.belvotro.richman.service.SynchronizeService
import com.belvotro.richman.service.TrackEvent
import com.belvotro.sharelib.database.entity.Revenue

import io.reactivex.functions.Consumer

class AddRevenueSuccessConsumer(private val addRevenueCallBack: (Long) -> Unit, private val revenue: Revenue) : Consumer<Long> {
    override fun accept(t: Long) {
        addRevenueCallBack.invoke(t)
        DataAnalysisService.trackEvent(TrackEvent.ITEM_CREATING_SUCCESS)
        SynchronizeService.trackRevenue(revenue, "INSERT")
    }
}
