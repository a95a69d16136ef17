package com.belvotro.sharelib.database.relation

import androidx.room.Embedded
import androidx.room.Relation
import com.belvotro.sharelib.database.entity.BudgetRecord
import com.belvotro.sharelib.database.entity.DepositPlan

/**
 * A deposit plan with the budget it belongs to; budgetRecord is null when the plan has no budget.
 */
data class BudgetWithDepositPlan(
    @Embedded var depositPlan: DepositPlan,
    @Relation(parentColumn = "budget_record_id", entityColumn = "id")
    var budgetRecord: BudgetRecord? = null
)
