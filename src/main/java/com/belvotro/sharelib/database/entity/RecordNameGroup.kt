/*
 * Serializable per-name summary: money total, count, icon name and sub-category count.
 */
package com.belvotro.sharelib.database.entity

import java.io.Serializable

data class RecordNameGroup(
    var name: String? = "",
    var money: Long? = 0L,
    var count: Int? = 0,
    var iconName: String? = "",
    var subCateCount: Int? = 0
) : Serializable
