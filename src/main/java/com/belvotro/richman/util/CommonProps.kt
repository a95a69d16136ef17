/*
 * Groups into one Serializable data class the mutable values of a record: two counters, a create
 * mode that defaults to 1, a Record, an optional custom type and three optional view models.
 */
package com.belvotro.richman.util

import com.belvotro.richman.viewmodel.BudgetRecordViewModel
import com.belvotro.richman.viewmodel.RecordViewModel
import com.belvotro.richman.viewmodel.RevenueViewModel
import com.belvotro.sharelib.database.entity.Record
import java.io.Serializable

data class CommonProps(
        var one: Int = 0,
        var two: Int = 0,
        var createMode: Int = 1,
        var mRecord: Record = Record(),

        var mCustomType: String? = null,
        var mRecordViewModel: RecordViewModel? = null,
        var mRevenueViewModel: RevenueViewModel? = null,

        var mBudgetViewModel: BudgetRecordViewModel? = null
) : Serializable
