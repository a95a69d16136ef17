/*
 * Room-stored amount with trigger and creation times, linked to a plan and optionally a budget.
 */
package com.belvotro.sharelib.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable
import java.util.UUID

/**
 * The table is named after the class; the key defaults to a fresh random UUID string.
 */
@Entity
data class Schedule(
    @PrimaryKey val id: String = UUID.randomUUID().toString(),
    var money: Long = 0,
    @ColumnInfo(name = "trigger_time") val triggerTime: Long,
    @ColumnInfo(name = "create_time") val createTime: Long,
    @ColumnInfo(name = "plan_id") val planId: String,
    @ColumnInfo(name = "budget_id") val budgetId: String? = null,
) : Serializable
