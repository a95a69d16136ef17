/*
 * Serializable push record with a list of PushContentInfo entries; notifyId is its only mutable
 * field, so it can be reassigned after construction.
 */
package com.belvotro.sharelib.model

import java.io.Serializable

data class PushModel(
    val version: Int,
    val category: String,
    val id: String,
    val timeInfo: TimeInfo,
    val createAt: Long,
    var notifyId: Int,
    val contents: List<PushContentInfo>,
) : Serializable
