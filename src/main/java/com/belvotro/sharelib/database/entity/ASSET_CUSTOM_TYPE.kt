/*
 * Resource categories that AssetAccount maps account group numbers onto.
 */
package com.belvotro.sharelib.database.entity

public enum class ASSET_CUSTOM_TYPE {
    CASH, INVESTMENT, STORED,
    CRDIT, BANK,
    CREDIT_CARD
}
