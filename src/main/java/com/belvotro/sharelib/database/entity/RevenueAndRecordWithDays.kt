/*
 * Pairs a days string with a mutable total and a fixed maxCreateTime.
 */
package com.belvotro.sharelib.database.entity

data class RevenueAndRecordWithDays (
        val days: String,
        var total: Long,
        val maxCreateTime: Long
)
