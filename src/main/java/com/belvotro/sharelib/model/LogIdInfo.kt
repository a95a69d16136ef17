/*
 * Immutable serializable pair of a log id and a timestamp, both Long.
 */
package com.belvotro.sharelib.model

import java.io.Serializable

data class LogIdInfo(val logId: Long, val timestamp: Long) : Serializable
