package com.belvotro.sharelib.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable
import java.util.UUID

/**
 * 账户资产操作日志
 * */
@Entity(tableName = "AssetAccountLog")
data class AssetAccountLog(
    @PrimaryKey var id: String = UUID.randomUUID().toString(),// id 唯一键
    var type: Int = 0,// 操作类型
    var money: Long = 0,// 金额
    var original_account_id: String? = null,// 涉及账户
    var original_account_type: Int = 0,//来源类型
    var target_account_id: String? = null,
    var target_account_type: Int = 0,
    var time: Long = 0//时间
) : Serializable
