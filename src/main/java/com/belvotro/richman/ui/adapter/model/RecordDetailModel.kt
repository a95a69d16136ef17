/*
 * Same row shape as the revenue variant, but it wraps a Record and keeps no revenueSum.
 */
package com.belvotro.richman.ui.adapter.model

import com.belvotro.sharelib.database.entity.DepositPlan
import com.belvotro.sharelib.database.entity.Record
import java.io.Serializable

data class RecordDetailModel(
    val record: Record? = null,
    var depositPlan: DepositPlan? = null,
    var isHeadData: Boolean = false,
    var days: String = "",
    var recordSum: Long = 0,
    var total: Long = 0
) : Serializable {
    /**
     * Prints the record's name, id and money, each as "null" when record is absent.
     */
    override fun toString(): String {
        return "${record?.name}  ${record?.id}  ${record?.money} isHeadData: $isHeadData"
    }
}
