/*
 * Serializable row data for an asset account list, combining an optional account with a row type
 * code, total money text, a group type and a last-row flag.
 */
package com.belvotro.richman.ui.adapter.model

import com.belvotro.sharelib.database.entity.AssetAccount
import java.io.Serializable

data class AssetAccountListData(
        var assetAccount: AssetAccount? = null,
        var type: Int = 0,
        var totalMoney: String? = null,
        var groupType: Int = 0,
        var isLast: Boolean = false): Serializable
