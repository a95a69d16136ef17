/*
 * Serializable selectable deposit type; name defaults empty, selection flag changes in place.
 */
package com.belvotro.richman.ui.adapter.model

import java.io.Serializable

data class DepositType(val type: String, val name: String = "", var isSelected: Boolean = false) : Serializable {
}
