/*
 * Defines the two view-type codes that the budget detail adapter compares against
 * BudgetDetailModel.type.
 */
package com.belvotro.richman.ui.adapter

const val BUDGET_DETAIL_ITEM_TYPE = 0x01

const val BUDGET_DETAIL_ITEM_HEADER = 0x02
