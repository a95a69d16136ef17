package com.belvotro.sharelib.database.entity

import java.io.Serializable
import java.util.UUID

/**
 * Building a Record without an id draws a fresh random UUID string, so each default-built record
 * gets its own id; copy() keeps the existing id.
 */
data class Record(
    var id: String = UUID.randomUUID().toString(),
    var money: Long = 0,
    var name: String? = null,
    var remark: String? = null,
    var type: Int = 1,
    var createTime: Long = 0, //创建时间  时间戳
    var recordTime: Long = 0, //时间戳
    var recordTypeKey: String? = null,
    var depositePlanId: String? = null,
    var depositeItemId: String? = null,//单笔存款关联id
    var budgetRecordId: String? = null,
    var assetAccountId: String? = null,
    var icon: String? = null,
    var subName: String? = null,
    var subIcon: String? = null,
    var recordType: Int = 0,
    var enableShow: Int = 1,
    var assetAccountName: String? = null //资产账户名
) : Serializable
