package com.belvotro.sharelib.database.entity

import java.io.Serializable
import java.util.UUID

/**
 * Each instance gets a fresh random UUID id unless one is passed in.
 */
data class Schedule(
    val id: String = UUID.randomUUID().toString(),
    var money: Long = 0,
    val triggerTime: Long,
    val createTime: Long,
    val planId: String,
    val budgetId: String? = null,
) : Serializable
