/*
 * Mutable Serializable row holding an optional RevenueAndRecord, its DepositPlan, a head-row flag,
 * a days label and Long sums.
 */
package com.belvotro.richman.ui.adapter.model

import com.belvotro.sharelib.database.entity.DepositPlan
import com.belvotro.sharelib.database.entity.RevenueAndRecord
import java.io.Serializable

data class RecordAndRevenueDetailModel(
    val revenueAndRecord: RevenueAndRecord? = null,
    var depositPlan: DepositPlan? = null,
    var isHeadData: Boolean = false,
    var days: String = "",
    var recordSum: Long = 0,
    var revenueSum: Long = 0,
    var total: Long = 0
) : Serializable {
    /**
     * Shows only the entry's name, typeKey and money plus isHeadData; a null entry prints "null"
     * for each of the three.
     */
    override fun toString(): String {
        return "${revenueAndRecord?.name}  ${revenueAndRecord?.typeKey}  " +
                "${revenueAndRecord?.money} isHeadData: $isHeadData"
    }
}
