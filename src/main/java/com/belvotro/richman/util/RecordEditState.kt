/*
 * Writes back an edited entry, either as an expense Record in mode 1 or, for any other mode, as a
 * Revenue rebuilt from the Record's fields, then posts event 26 and closes the activity.
 */
package com.belvotro.richman.util

import com.belvotro.richman.ui.base.BaseActivity
import com.belvotro.richman.viewmodel.RecordViewModel
import com.belvotro.richman.viewmodel.RevenueViewModel
import com.belvotro.sharelib.database.entity.Record
import com.belvotro.sharelib.database.entity.Revenue
import com.belvotro.sharelib.event.EventManager

class RecordEditState(var mRecord: Record, var mRecordViewModel: RecordViewModel,
                      var mRevenueViewModel: RevenueViewModel, var createMode: Int,
                      var activity: BaseActivity) {
    fun handleFinish() {
        if (createMode == 1) {//保存支出
            mRecordViewModel.updateRecord(mRecord)
        } else {
            val revenue = Revenue()
            revenue.createTime = mRecord.createTime
            // Copying the id ties the rebuilt Revenue to the entry being edited rather than to a
            // new one.
            revenue.id = mRecord.id
            revenue.money = mRecord.money
            revenue.name = mRecord.name
            revenue.icon = mRecord.icon
            revenue.subIcon = mRecord.subIcon
            revenue.subName = mRecord.subName
            revenue.revenueTime = mRecord.recordTime
            revenue.remark = mRecord.remark
            revenue.assetAccountId= mRecord.assetAccountId
            mRevenueViewModel.updateRevenue(revenue)
        }
        // These run right after the update call returns, without waiting for a completion callback
        // as RecordCreateState does.
        EventManager.notify(26)
        activity.finish()
    }
}
