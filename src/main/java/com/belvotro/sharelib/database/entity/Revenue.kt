/*
 * Defines a Room table of money records. Each row holds a text key built from a random UUID, an
 * amount, names and icons, timestamps, and optional id links to deposit plans, deposit items,
 * budget records and asset accounts. Because the class is Serializable, a whole record can be
 * written through Java serialization.
 */
package com.belvotro.sharelib.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable
import java.util.UUID

@Entity
data class Revenue(

        @PrimaryKey var id: String = UUID.randomUUID().toString(),
        var money: Long = 0,
        var name: String? = null,
        var remark: String? = null,
        val type: Int = 2,
        @ColumnInfo(name = "create_time") var createTime: Long = 0,
        @ColumnInfo(name = "revenue_time") var revenueTime: Long = 0,
        @ColumnInfo(name = "revenue_type_key") var revenueTypeKey: String? = null,
        @ColumnInfo(name = "deposite_plan_id") var depositePlanId: String? = null,
        @ColumnInfo(name = "deposite_item_id") var depositeItemId: String? = null,
        @ColumnInfo(name = "budget_record_id") var budgetRecordId: String? = null,
        @ColumnInfo(name = "asset_account_id") var assetAccountId: String? = null,
        var icon: String? = null,
        @ColumnInfo(name = "sub_name") var subName: String? = null,
        @ColumnInfo(name = "sub_icon") var subIcon: String? = null,
        @ColumnInfo(name = "revenue_type") var revenueType: Int = 0,//1为收益 2为大笔支出 0为普通记账
        @ColumnInfo(name = "enable_show") var enableShow: Int = 1,//前端自加上去的字段数据库无此条字段
        @ColumnInfo(name = "asset_account_name") var assetAccountName: String? = null//前端自加上去的字段数据库无此条字段
) : Serializable
