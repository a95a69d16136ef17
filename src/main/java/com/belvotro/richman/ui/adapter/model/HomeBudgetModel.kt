/*
 * Pairs an optional budget record with its leftover money, defaulting to null and zero.
 */
package com.belvotro.richman.ui.adapter.model

import com.belvotro.sharelib.database.entity.BudgetRecord
import java.io.Serializable

data class HomeBudgetModel(
        var budgetRecord: BudgetRecord? = null,
        var leftBudgetMoney: Double = 0.0
) : Serializable {
}
