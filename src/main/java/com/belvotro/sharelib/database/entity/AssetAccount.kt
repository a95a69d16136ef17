/*
 * Room entity for an asset account, keyed by a random UUID string, with a companion that holds the
 * numeric group codes stored in type and maps them to resource categories.
 */
package com.belvotro.sharelib.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable
import java.util.UUID

/**
 *
 * @desc 资产账户
 * */
@Entity
data class AssetAccount(
    @PrimaryKey var id: String = UUID.randomUUID().toString(),
    var name: String? = null,
    var icon: String? = null,
    /**
     * @see [GROUP_TYPE_CASH],[GROUP_TYPE_INVESTMENT],
     */
    var type: Int = 0,
    var money: Long = 0,
    @ColumnInfo(name = "create_time") var createTime: Long = 0,
    @ColumnInfo(name = "is_deleted") var isDeleted: Int = 0
) : Serializable {

    companion object {
        /**
         * 现金账户
         */
        public val GROUP_TYPE_CASH = 0

        /**
         * 投资账户
         */
        public var GROUP_TYPE_INVESTMENT = 1
            /**
             * Readable from outside but assignable only inside the companion.
             */
            private set

        /**
         * 储蓄账户
         */
        public var GROUP_TYPE_STORED = 2
            private set

        /**
         * 贷款账户
         */
        public var GROUP_TYPE_CREDIT = 3
            private set

        /**
         * Maps a group code to its resource category; any unknown code, e.g. 7, falls back to
         * CASH, as does 0.
         */
        public fun getAssetAccountResourceType(group: Int): ASSET_CUSTOM_TYPE {
            return when (group) {
                GROUP_TYPE_CASH -> ASSET_CUSTOM_TYPE.CASH
                // Group 3 yields the CRDIT constant, not CREDIT_CARD.
                GROUP_TYPE_CREDIT -> ASSET_CUSTOM_TYPE.CRDIT
                GROUP_TYPE_INVESTMENT -> ASSET_CUSTOM_TYPE.INVESTMENT
                GROUP_TYPE_STORED -> ASSET_CUSTOM_TYPE.STORED
                else -> ASSET_CUSTOM_TYPE.CASH
            }
        }
    }

}
