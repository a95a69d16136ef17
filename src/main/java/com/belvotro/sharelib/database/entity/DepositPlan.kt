/*
 * Room entity for a deposit plan with start and end times, target and plan amounts, and an
 * optional budget record id.
 */
package com.belvotro.sharelib.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable
import java.util.UUID

/**
 * Unlike the others, the key is a val and name and icon have no defaults, so callers must supply
 * both.
 */
@Entity
data class DepositPlan(
    @PrimaryKey val id: String = UUID.randomUUID().toString(),

    var name: String,
    var icon: String,
    var state: Int = 0,
    var desc: String? = null,
    var startTime: Long = 0L,
    var endTime: Long = 0L,
    var targetMoney: Long = 0L,
    var planMoney: Long = 0L,
    @ColumnInfo(name = "budget_record_id") var budgetRecordId: String? = null // 预算类ID
) : Serializable {

    /**
     * Text form is just the name.
     */
    override fun toString(): String {
        return name
    }
}
