/*
 * Holds one plan time option, where only isSelected can change after construction.
 */
package com.belvotro.sharelib.database.entity

import java.io.Serializable

data class NewPlanTimeType(
    val name: String = "",
    val subTitle: String = "",
    val type: String = "normal",
    var isSelected: Boolean = false
) : Serializable
