/*
 * Wraps an optional deposit plan with stored and used Long amounts, both starting at zero.
 */
package com.belvotro.richman.ui.adapter.model

import com.belvotro.sharelib.database.entity.DepositPlan
import java.io.Serializable

data class HomeDepositPlanModel(var depositPlan: DepositPlan? = null,
                                var storedAmount: Long = 0L,
                                var usedAmount: Long = 0L) : Serializable
