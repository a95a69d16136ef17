package com.belvotro.richman.ui.adapter

/**
 * View type ids for home list items; each value must stay distinct.
 */
const val HOME_ITEM_TYPE_BUDGET = 1       // 预算类别
const val HOME_ITEM_TYPE_DEPOSIT = 2      // 存款类别
const val HOME_ITEM_TYPE_ADD_BUDGET = 3   // 添加预算按钮
const val HOME_ITEM_TYPE_ADD_DEPOSIT = 4  // 添加存款按钮
const val HOME_ITEM_TYPE_BUDGET_MORE = 5  // 查看所有预算数据
const val HOME_ITEM_TYPE_BUDGET_EMPTY = 6 // 预算为空
const val HOME_ITEM_TYPE_DEPOSIT_EMPTY = 7 // 存款为空
const val HOME_ITEM_TYPE_DEPOSIT_MORE = 8 // 查看所有存款数据
