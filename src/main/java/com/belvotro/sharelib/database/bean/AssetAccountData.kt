/*
 * Pairs an optional account with selected and header flags, and it can be serialized.
 */
package com.belvotro.sharelib.database.bean

import com.belvotro.sharelib.database.entity.AssetAccount
import java.io.Serializable

data class AssetAccountData(
    var assetAccount: AssetAccount? = null,
    var isSelected: Boolean = false,
    var isHeader: Boolean = false
) : Serializable {
}
