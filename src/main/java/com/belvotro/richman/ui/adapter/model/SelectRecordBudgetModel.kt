/*
 * Selectable row with an optional BudgetRecord and DepositPlan, a type defaulting to 0, and
 * mutable budgetLeftMoney and isSelected.
 */
package com.belvotro.richman.ui.adapter.model

import com.belvotro.sharelib.database.entity.BudgetRecord
import com.belvotro.sharelib.database.entity.DepositPlan

data class SelectRecordBudgetModel(
    val budget: BudgetRecord? = null,
    val type: Int = 0,
    var budgetLeftMoney: Double = 0.0,
    val depositPlan: DepositPlan? = null,
    var isSelected: Boolean = false
)
