/*
 * Serializable child row for a DepositDetailGroup, holding an optional deposit item and an
 * optional record.
 */
package com.belvotro.richman.ui.adapter.model

import com.belvotro.sharelib.database.entity.DeposiItem
import com.belvotro.sharelib.database.entity.Record
import java.io.Serializable

data class DepositDetailListModel(
        val deposit: DeposiItem? = null,
        val depositRecord: Record? = null) : Serializable
