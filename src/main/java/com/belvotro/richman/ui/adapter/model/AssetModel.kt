/*
 * Distinct integer codes, zero to three, for normal, empty, header and total asset rows.
 */
package com.belvotro.richman.ui.adapter.model

const val TYPE_ASSET_NORMAL = 0
const val TYPE_ASSET_EMPTY = 1
const val TYPE_ASSET_HEADER = 2
const val TYPE_ASSET_TOTAL = 3
