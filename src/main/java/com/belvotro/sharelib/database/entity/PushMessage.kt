/*
 * Holds one push message; time, type, event and properties must be supplied, and id may be null.
 */
package com.belvotro.sharelib.database.entity

import java.io.Serializable

data class PushMessage(
    var id: Long? = 0,
    var time: Long,
    var type: String,
    var event: String,
    var properties: MessageProperties
) : Serializable
