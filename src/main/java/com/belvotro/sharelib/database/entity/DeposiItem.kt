/*
 * Room entity for one item, linked by string ids to a deposit plan and a record, with its amount
 * as a Long.
 */
package com.belvotro.sharelib.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable
import java.util.UUID

/**
 * Every parameter has a default, so a no-argument instance with a fresh UUID key can be built.
 */
@Entity
data class DeposiItem(
    @PrimaryKey var id: String = UUID.randomUUID().toString(),
    var name: String? = null,
    var itemType: String? = null,
    var state: Int = 0,
    @ColumnInfo(name = "deposit_plan_id") var depositPlanId: String? = null,
    @ColumnInfo(name = "create_time") var createTime: Long? = null,

    @ColumnInfo(name = "record_id") var recordId: String? = null,
    var itemMoney: Long = 0L
) : Serializable
