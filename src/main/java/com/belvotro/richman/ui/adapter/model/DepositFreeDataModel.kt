/*
 * Serializable pairing of an optional deposit plan with a Long free amount and optional
 * saved-times text.
 */
package com.belvotro.richman.ui.adapter.model

import com.belvotro.sharelib.database.entity.DepositPlan
import java.io.Serializable

data class DepositFreeDataModel(
        var depositData: DepositPlan? = null,
        var freeMoney: Long = 0,
        var savedTimes: String? = null) : Serializable
