/*
 * Serializable value holder for one income entry; every field has a default, so a no-argument
 * instance is possible.
 */
package com.belvotro.sharelib.database.entity

import java.io.Serializable

data class RevenueDetailForChart(
    var name: String? = "",
    var money: Long = 0,
    var remark: String? = "",
    var revenueTime: Long = 0,//收入时间
    var iconName: String? = "",
    var subIconName: String? = "",
    var subName: String? = ""
) : Serializable
