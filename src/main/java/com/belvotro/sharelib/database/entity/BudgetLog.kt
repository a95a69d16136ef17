package com.belvotro.sharelib.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable
import java.util.UUID

/**
 *
 * @desc 预算执行纪录
 * */
@Entity
data class BudgetLog(
    @PrimaryKey var id: String = UUID.randomUUID().toString(),// id,唯一键
    @ColumnInfo(name = "cycle_money") var cycleMoney: Long = 0,// 预算执行区间内预算金额
    @ColumnInfo(name = "log_time") var logTime: Long = 0,// 预算执行日期
    @ColumnInfo(name = "budget_id") var budgetId: String? = null// 预算id
) : Serializable
