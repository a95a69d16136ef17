package com.belvotro.sharelib.database.entity

import java.io.Serializable
import java.util.UUID

/**
 * Each item gets a fresh random UUID id unless one is passed in.
 */
data class DeposiItem(
    var id: String = UUID.randomUUID().toString(),
    var name: String? = null,
    var itemType: String? = null,
    var state: Int = 0,
    var depositPlanId: String? = null,
    var createTime: Long? = null,

    var recordId: String? = null,
    var itemMoney: Long = 0L
) : Serializable
