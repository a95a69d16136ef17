/*
 * Holds one record as a plain data class. Every property has a default value, so an instance can
 * be built with no arguments and filled in afterward through its mutable properties.
 */
package com.belvotro.sharelib.database.entity

/**
 * Only type is a val, so it cannot change after construction and defaults to 1. The generated
 * equals and copy cover all twenty-three properties.
 */
data class RevenueAndRecord(
    var id: String? = null,
    var money: Long = 0,
    var name: String? = null,
    var remark: String? = null,
    var create_time: Long = 0,
    val type: Int = 1,
    var time:Long  = 0,
    var typeKey: String? = null,
    var depositePlanId: String? = null,
    var depositeItemId: String? = null,
    var budgetRecordId:String? = null,
    var icon:String? = null,
    var sub_name:String? = null,
    var sub_icon:String? = null,
    var enable_show:Int?=1,
    var asset_account_id: String? = null,
    var from_a_name:String? = null,
    var to_a_name:String? = null,
    var target_asset_account_type:Int? = null,
    var target_asset_account_id:String? = null,
    var original_asset_account_type:Int? = null,
    var original_asset_account_id:String? = null,
    var isTransfer:Int? = null
)
