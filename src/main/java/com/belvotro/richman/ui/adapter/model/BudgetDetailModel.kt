/*
 * Serializable budget detail row that wraps an optional record or, when isHeadData is set, carries
 * day text plus a record sum and totals as Long values.
 */
package com.belvotro.richman.ui.adapter.model

import com.belvotro.sharelib.database.entity.Record
import java.io.Serializable

data class BudgetDetailModel(
        val record: Record? = null,
        var isHeadData: Boolean = false,
        var days: String = "",
        var recordSum: Long = 0L,
        var total: Long = 0,
        var freeTotal: Long = 0,
        var type: Int = 0) : Serializable {

    /**
     * Prints the record's name, id and money, each shown as null when no record is set, followed
     * by the head flag.
     */
    override fun toString(): String {
        return "${record?.name}  ${record?.id}  ${record?.money} isHeadData: $isHeadData"
    }
}
