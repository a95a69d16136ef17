/*
 * Serializable wrapper around one optional asset account, used as an AssetAccountGroup's child
 * row.
 */
package com.belvotro.richman.ui.adapter.model

import com.belvotro.sharelib.database.entity.AssetAccount
import java.io.Serializable

data class AssetAccountListModel(
        var assetAccount: AssetAccount? = null) : Serializable
