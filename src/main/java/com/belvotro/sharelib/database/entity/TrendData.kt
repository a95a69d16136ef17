package com.belvotro.sharelib.database.entity

import java.io.Serializable

/**
 * 走势图数据
 */
data class TrendData(
    var recordMoney: Long = 0L,
    var revenueMoney: Long = 0L,
    var balanceMoney: Long = 0L,
    val timeStamp: Long = 0L,
) : Serializable
