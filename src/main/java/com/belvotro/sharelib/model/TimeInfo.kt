package com.belvotro.sharelib.model

import java.io.Serializable

/**
 * 临时的时间信息的model
 * @property taskDay Int
 * @property taskHour Int
 * @property delaySecond Long
 * @property isDelayMessage Boolean
 */
data class TimeInfo(
    val taskDay: Int,
    val taskHour: Int,
    val delaySecond: Long,
    val isDelayMessage: Boolean
) : Serializable
