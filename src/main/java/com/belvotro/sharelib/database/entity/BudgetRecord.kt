package com.belvotro.sharelib.database.entity

import java.io.Serializable
import java.util.UUID

// 预算类
data class BudgetRecord(
    var id: String = UUID.randomUUID().toString(),

    var sort_index: Int? = null,
    var name: String = "",
    var icon: String = "",
    var desc: String? = null,
    var createTime: Long = 0L,
    var recordCycle: String? = null,
    var cycleMoney: Long = 0L,
    var isDeleted: Int = 0,
    var type: Int = 0,
    var first_cycle_money: Long? = null,
    var is_archived: Int = 0
) : Serializable {

    /**
     * toString yields only the name, so records sharing a name print alike; equality still
     * compares every field.
     */
    override fun toString(): String {
        return name
    }
}
