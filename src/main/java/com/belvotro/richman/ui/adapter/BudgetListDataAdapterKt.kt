/*
 * Integer view-type codes for home list rows; BudgetListDataAdapter maps 1 and 3 to layouts and
 * reports 1 for every row.
 */
@file:JvmName("BudgetListDataAdapterKt")

package com.belvotro.richman.ui.adapter

const val HOME_ITEM_TYPE_BUDGET = 1

const val HOME_ITEM_TYPE_DEPOSIT = 2

const val HOME_ITEM_TYPE_ADD_BUDGET = 3

const val HOME_ITEM_TYPE_ADD_DEPOSIT = 4

const val HOME_ITEM_TYPE_BUDGET_MORE = 5

const val HOME_ITEM_TYPE_BUDGET_EMPTY = 6

const val HOME_ITEM_TYPE_DEPOSIT_EMPTY = 7

const val HOME_ITEM_TYPE_DEPOSIT_MORE = 8
