/*
 * Serializable list entry pairing an optional new deposit plan with Long target and used amounts.
 */
package com.belvotro.richman.ui.adapter.model

import com.belvotro.sharelib.database.entity.NewDepositPlan
import java.io.Serializable

data class NewDepositListModel(
        var deposit: NewDepositPlan? = null,
        var targetAmount: Long = 0,
        var usedAmount: Long = 0
) : Serializable {
}
