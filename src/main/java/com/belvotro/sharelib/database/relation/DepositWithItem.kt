package com.belvotro.sharelib.database.relation

import androidx.room.Embedded
import androidx.room.Relation
import com.belvotro.sharelib.database.entity.DeposiItem
import com.belvotro.sharelib.database.entity.DepositPlan

/**
 * A deposit plan with its items.
 */
data class DepositWithItem(
    @Embedded var depositPlan: DepositPlan,
    @Relation(parentColumn = "id", entityColumn = "deposit_plan_id")
    var items: List<DeposiItem> = ArrayList()
)
