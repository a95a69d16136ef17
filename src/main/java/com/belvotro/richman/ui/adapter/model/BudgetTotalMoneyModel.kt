/*
 * Serializable named budget summary with a type code and this month's used and total amounts as
 * Long values.
 */
package com.belvotro.richman.ui.adapter.model

import java.io.Serializable

data class BudgetTotalMoneyModel(
        var name: String = "",
        var type: Int = 0,
        var currentMonthTotalUsedMoney: Long = 0,
        var currentMonthTotalMoney: Long = 0
) : Serializable
