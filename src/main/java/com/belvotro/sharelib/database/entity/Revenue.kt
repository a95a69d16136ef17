package com.belvotro.sharelib.database.entity

import java.io.Serializable
import java.util.UUID

/**
 * Each new instance gets its own random UUID id, so two default-built records never compare equal,
 * while copy() keeps the id unless one is passed.
 */
data class Revenue(

        var id: String = UUID.randomUUID().toString(),
        var money: Long = 0,
        var name: String? = null,
        var remark: String? = null,
        val type: Int = 2,
        var createTime: Long = 0,
        var revenueTime: Long = 0,
        var revenueTypeKey: String? = null,
        var depositePlanId: String? = null,
        var depositeItemId: String? = null,
        var budgetRecordId: String? = null,
        var assetAccountId: String? = null,
        var icon: String? = null,
        var subName: String? = null,
        var subIcon: String? = null,
        var revenueType: Int = 0,//1为收益 2为大笔支出 0为普通记账
        var enableShow: Int = 1,//前端自加上去的字段数据库无此条字段
        var assetAccountName: String? = null//前端自加上去的字段数据库无此条字段
) : Serializable
