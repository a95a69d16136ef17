/*
 * Room entity for one stored record: an amount as a Long, optional names, icons, links to other
 * ids and two timestamps, with explicit snake_case column names where they differ from the
 * property names.
 */
package com.belvotro.sharelib.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable
import java.util.UUID

/**
 * Room names the table after the class, and each new instance gets a fresh random UUID string as
 * its primary key unless an id is passed in. Serializable lets a whole row be passed as a
 * Serializable extra.
 */
@Entity
data class Record(
    @PrimaryKey var id: String = UUID.randomUUID().toString(),
    var money: Long = 0,
    var name: String? = null,
    var remark: String? = null,
    var type: Int = 1,
    @ColumnInfo(name = "create_time") var createTime: Long = 0, //创建时间  时间戳
    @ColumnInfo(name = "record_time") var recordTime: Long = 0, //时间戳
    @ColumnInfo(name = "record_type_key") var recordTypeKey: String? = null,
    @ColumnInfo(name = "deposite_plan_id") var depositePlanId: String? = null,
    @ColumnInfo(name = "deposite_item_id") var depositeItemId: String? = null,//单笔存款关联id
    @ColumnInfo(name = "budget_record_id") var budgetRecordId: String? = null,
    @ColumnInfo(name = "asset_account_id") var assetAccountId: String? = null,
    var icon: String? = null,
    @ColumnInfo(name = "sub_name") var subName: String? = null,
    @ColumnInfo(name = "sub_icon") var subIcon: String? = null,
    @ColumnInfo(name = "record_type") var recordType: Int = 0,
    @ColumnInfo(name = "enable_show") var enableShow: Int = 1,
    @ColumnInfo(name = "asset_account_name") var assetAccountName: String? = null //资产账户名
) : Serializable
