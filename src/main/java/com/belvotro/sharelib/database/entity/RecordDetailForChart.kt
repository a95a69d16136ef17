/*
 * Serializable holder of one record's display fields; its nullable strings default to empty text
 * rather than null.
 */
package com.belvotro.sharelib.database.entity

import java.io.Serializable

data class RecordDetailForChart(
    var name: String? = "",
    var money: Long = 0,
    var remark: String? = "",
    var recordTime: Long = 0,
    var iconName: String? = "",
    var subIconName: String? = "",
    var subName: String? = ""
):Serializable
