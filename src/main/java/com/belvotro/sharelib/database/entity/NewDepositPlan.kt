package com.belvotro.sharelib.database.entity

import java.io.Serializable
import java.util.UUID

data class NewDepositPlan(
    var id: String = UUID.randomUUID().toString(),
    var name: String = "",
    var icon: String = "",
    var startTime: Long = 0,
    var endTime: Long = 0,
    var cycleMoney: Long = 0,
    var createTime: Long = 0,
    var cycleCount: Int = 0,
    var is_archived: Int = 0
) : Serializable {
    /**
     * Replaces the generated toString, so string conversion shows only the plan name.
     */
    override fun toString(): String {
        return name
    }
}
