/*
 * Group type codes for finished and uncompleted groups, with the distinct values one and two.
 */
package com.belvotro.richman.ui.adapter.model

val GROUP_TYPE_FINISH = 1
val GROUP_TYPE_UNCOMPLETE = 2
