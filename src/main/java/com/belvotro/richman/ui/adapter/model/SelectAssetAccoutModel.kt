/*
 * Pairs an optional AssetResource with a mutable selection flag; type defaults to 1.
 */
package com.belvotro.richman.ui.adapter.model

import com.belvotro.sharelib.database.entity.AssetResource

data class SelectAssetAccoutModel(
    var assetResource: AssetResource? = null,
    var isSelected: Boolean = false,
    val type: Int = 1
)
