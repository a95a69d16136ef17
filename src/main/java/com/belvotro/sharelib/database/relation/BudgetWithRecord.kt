package com.belvotro.sharelib.database.relation

import androidx.room.Embedded
import androidx.room.Relation
import com.belvotro.sharelib.database.entity.BudgetRecord
import com.belvotro.sharelib.database.entity.Record

/**
 * A budget with the records booked on it and their summed money.
 */
data class BudgetWithRecord(
    @Embedded var budgetRecord: BudgetRecord,
    var sumMoney: Long = 0,
    @Relation(parentColumn = "id", entityColumn = "budget_record_id")
    var records: List<Record> = ArrayList()
)
