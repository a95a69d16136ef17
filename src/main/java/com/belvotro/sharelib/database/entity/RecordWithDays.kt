/*
 * Per-day aggregate row; only total is mutable, the other fields stay fixed.
 */
package com.belvotro.sharelib.database.entity

data class RecordWithDays (
    val days: String,
    val recordSum: Long,
    var total: Long,
    val minDataId: Long,
    val maxCreateTime: Long
)
