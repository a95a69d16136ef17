/*
 * Mutable, serializable pair of a visibility flag and an integer time index.
 */
package com.belvotro.sharelib.model

import java.io.Serializable

data class RecordAlertObj(var isShow: Boolean, var timeIndex: Int) : Serializable
