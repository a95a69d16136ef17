/*
 * Serializable bookkeeping entry whose plan, item and budget links stay null unless set.
 */
package com.belvotro.sharelib.database.entity

import java.io.Serializable
import java.util.UUID

data class Record_temp(
    var id: String = UUID.randomUUID().toString(),      // 每笔记账的id
    var money: Long = 0L,
    var name: String? = null,  // 用户自定义的名字
    var remark: String? = null, // 用户自定义的备注
    var type: Int = 1,
    var createTime: Long = 0L,      // 创建时间
    var recordTime: Long = 0L,      // 本笔记账发生的时间
    var recordTypeKey: String? = null,// 记账的类型key
    var depositePlanId: String? = null, //储蓄计划id
    var depositeItemId: String? = null, //具体某一笔储蓄条目
    var budgetRecordId: String? = null //预算记录关联id
):Serializable
