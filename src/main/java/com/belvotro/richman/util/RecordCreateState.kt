/*
 * Saves a newly entered entry when the user finishes the create screen, either as an expense
 * Record or, for any other mode, as a Revenue built from the Record's fields. Expense saves
 * without a budget first check the budget count and may pass the record to a budget picker instead
 * of saving it. After a successful save it shows a toast, posts event 25 and closes the activity.
 */
package com.belvotro.richman.util

import android.text.TextUtils
import com.belvotro.richman.commonutils.toast
import com.belvotro.richman.service.DataAnalysisService
import com.belvotro.richman.service.TrackEvent
import com.belvotro.richman.commonutils.Internals
import com.belvotro.richman.ui.SelectBudgetActivity
import com.belvotro.richman.ui.base.BaseActivity
import com.belvotro.richman.viewmodel.BudgetRecordViewModel
import com.belvotro.richman.viewmodel.RecordViewModel
import com.belvotro.richman.viewmodel.RevenueViewModel
import com.belvotro.sharelib.database.entity.Record
import com.belvotro.sharelib.database.entity.Revenue
import com.belvotro.sharelib.event.EventManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class RecordCreateState(
        var mRecord: Record, var mRecordViewModel: RecordViewModel,
        var mRevenueViewModel: RevenueViewModel, var mBudgetViewModel: BudgetRecordViewModel, var createMode: Int,
        var activity: BaseActivity) {
    /**
     * Stamps the creation time first, so both branches, including the copied Revenue, carry the
     * same value.
     */
    fun handleFnish() {
        mRecord.createTime = System.currentTimeMillis()
        // Mode 1 stores an expense through RecordViewModel; every other value stores a revenue.
        if (createMode == 1) {
            if (TextUtils.isEmpty(mRecord.budgetRecordId)) {
                // Without an attached budget, let the user pick one if any budgets exist
                GlobalScope.launch(Dispatchers.Main) {
                    var count: Int = mBudgetViewModel.getBudgetCount()
                    // With zero budgets there is nothing to pick, so the record is saved directly;
                    // otherwise it is passed on unsaved.
                    if (count == 0) {
                        mRecordViewModel.addRecordData(mRecord) {
                            toast("支出已创建成功", activity)
                            EventManager.notify(25)
                            activity.finish()
                            DataAnalysisService.trackEvent(TrackEvent.RECORD_CREATING_NUMBER)
                        }
                    } else {
                        // The record travels as the "record" extra, and this activity is left open
                        // rather than finished.
                        Internals.internalStartActivity(activity, SelectBudgetActivity::class.java, arrayOf("record" to mRecord))
                        DataAnalysisService.trackEvent(TrackEvent.RECORD_ENTER_BUGGET)
                    }
                }
            } else {
                // A record already linked to a budget skips the picker and is saved at once,
                // without the tracking event the zero-budget path sends.
                mRecordViewModel.addRecordData(mRecord) {
                    toast("支出已创建成功", activity)
                    EventManager.notify(25)
                    activity.finish()
                }
            }

        } else {
            // Only the listed fields are copied; budgetRecordId and id keep Revenue's defaults.
            var revenue = Revenue()
            revenue.createTime = mRecord.createTime
            revenue.money = mRecord.money
            revenue.name = mRecord.name
            revenue.revenueTime = mRecord.recordTime
            revenue.remark = mRecord.remark
            revenue.icon = mRecord.icon
            revenue.subIcon = mRecord.subIcon
            revenue.subName = mRecord.subName
            revenue.assetAccountId = mRecord.assetAccountId
            mRevenueViewModel.addRevenueData(revenue) {
                toast("收入已创建成功", activity)
                EventManager.notify(25)
                activity.finish()
            }
        }
    }
}
