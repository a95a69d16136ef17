@file:JvmName("SelectAssetAccountAdapterKt")

package com.belvotro.richman.ui.adapter

/**
 * 资产账户
 */
const val ITEM_TYPE_ASSET_ACCOUNT = 1

/**
 * 银行列表
 */
const val ITEM_TYPE_ACCOUNT_HEADER = 2
