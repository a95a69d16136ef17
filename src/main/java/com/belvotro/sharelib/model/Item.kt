/*
 * Serializable tree node whose nullable subItems list holds its child Items.
 */
package com.belvotro.sharelib.model

import java.io.Serializable

data class Item(val name: String, val iconName: String, val subItems: List<Item>?) : Serializable
