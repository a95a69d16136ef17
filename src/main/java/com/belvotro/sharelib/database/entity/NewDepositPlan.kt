/*
 * Holds one deposit plan as a Room row in the AccumulatePlan table, with times and per-cycle money
 * as Long values, and is Serializable for Java serialization.
 */
package com.belvotro.sharelib.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable
import java.util.UUID

@Entity(tableName = "AccumulatePlan")
data class NewDepositPlan(
    @PrimaryKey var id: String = UUID.randomUUID().toString(),
    var name: String = "",
    var icon: String = "",
    @ColumnInfo(name = "start_time") var startTime: Long = 0,
    @ColumnInfo(name = "end_time") var endTime: Long = 0,
    @ColumnInfo(name = "cycle_money") var cycleMoney: Long = 0,
    @ColumnInfo(name = "create_time") var createTime: Long = 0,
    @ColumnInfo(name = "cycle_count") var cycleCount: Int = 0,
    var is_archived: Int = 0
) : Serializable {
    /**
     * String conversion yields only the plan name, not the other fields.
     */
    override fun toString(): String {
        return name
    }
}
