/*
 * Immutable serializable inventory record: an integer id and sale price, and a string name and
 * type.
 */
package com.belvotro.sharelib.model

import java.io.Serializable

data class Inventory(
    val id: Int,
    val name: String,
    val salePrice: Int,
    val type: String
) : Serializable
