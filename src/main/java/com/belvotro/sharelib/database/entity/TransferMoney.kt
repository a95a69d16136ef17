/*
 * Room row describing a transfer of money from an origin asset account to a target one, each side
 * recorded by id, type and name.
 */
package com.belvotro.sharelib.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable
import java.util.UUID

/**
 * Most columns are nullable, but state is non-null and defaults to 1; the key defaults to a random
 * UUID string, and field originAssetAccountId maps to column original_asset_account_id.
 */
@Entity(tableName = "transfer_money")
data class TransferMoney (
    @PrimaryKey var id: String = UUID.randomUUID().toString(),
    var money: Long? = 0,
    var time: Long? = null,
    var icon: String? = null,//可以为空
    @ColumnInfo(name = "create_time") var createTime: Long? = 0,
    var remark: String? = null,
    var type: Int? = 0,          //转入分类
    var state: Int = 1,
    @ColumnInfo(name = "original_asset_account_id") var originAssetAccountId: String? = null,//转出工具，有可能是普通账本转普通账本， 转入，转出唯一标识
    @ColumnInfo(name = "original_asset_account_type") var originAssetAccountType: Int? = null, //转入，转出行为
    @ColumnInfo(name = "original_asset_account_name") var originAssetAccountName: String? = null, //转出名称
    @ColumnInfo(name = "target_asset_account_id") var targetAssetAccountId: String? = null,
    @ColumnInfo(name = "target_asset_account_type") var targetAssetAccountType: Int? = null, //转入
    @ColumnInfo(name = "target_asset_account_name") var targetAssetAccountName: String? = null
) : Serializable
