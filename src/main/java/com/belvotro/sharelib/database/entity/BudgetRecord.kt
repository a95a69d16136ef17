/*
 * Room entity for one budget row, keyed by a random UUID string made at construction, with times
 * and money held as Long values. It is Serializable, so whole instances can go through Java
 * serialization.
 */
package com.belvotro.sharelib.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable
import java.util.UUID

// 预算类
@Entity
data class BudgetRecord(
    @PrimaryKey var id: String = UUID.randomUUID().toString(),

    var sort_index: Int? = null,
    var name: String = "",
    var icon: String = "",
    var desc: String? = null,
    @ColumnInfo(name = "create_time") var createTime: Long = 0L,
    @ColumnInfo(name = "record_cycle") var recordCycle: String? = null,
    @ColumnInfo(name = "cycle_money") var cycleMoney: Long = 0L,
    @ColumnInfo(name = "is_deleted") var isDeleted: Int = 0,
    var type: Int = 0,
    var first_cycle_money: Long? = null,
    var is_archived: Int = 0
) : Serializable {

    /**
     * Text form is only the name, so an empty name gives an empty string.
     */
    override fun toString(): String {
        return name
    }
}
