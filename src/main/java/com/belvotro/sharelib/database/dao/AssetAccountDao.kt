/*
 * Room access to asset accounts and their change logs: accounts are written and read with
 * is_deleted=0 hiding removed ones, while AssetAccountLog rows are only appended and listed per
 * original account.
 */
package com.belvotro.sharelib.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.belvotro.sharelib.database.entity.AssetAccount
import com.belvotro.sharelib.database.entity.AssetAccountLog

@Dao
interface AssetAccountDao {

    /**
     * Blocking insert with Room's default abort strategy, so an existing primary key throws,
     * whereas insertAssetAccount replaces the old row.
     */
    @Insert
    fun insertAssetAccountD(vararg account: AssetAccount)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAssetAccount(vararg account: AssetAccount)

    @androidx.room.Update
    fun updateAssetAccountD(vararg account: AssetAccount)

    @androidx.room.Update
    suspend fun updateAssetAccount(vararg account: AssetAccount)

    /**
     * Every live account, credit ones (type 3) included: the list groups them by type.
     */
    @Query("select * from AssetAccount where is_deleted=0")
    suspend fun getAssetAccountList(): List<AssetAccount>

    /**
     * Returns null both for an unknown id and for an account marked is_deleted.
     */
    @Query("select * from AssetAccount where is_deleted=0 ANd id=:assetId")
    suspend fun getAssetAccountData(assetId: String): AssetAccount?

    @Query("select * from AssetAccountLog where original_account_id=:accountId")
    suspend fun getAssetAccountLogList(accountId: String): List<AssetAccountLog>

    /**
     * Has no is_deleted filter, so removed credit accounts are listed too, newest create_time
     * first.
     */
    @Query("select * from AssetAccount where type=3 ORDER BY create_time DESC")
    suspend fun getCreditAssetAccount(): List<AssetAccount>

    @Insert
    suspend fun insertAssetAccountLog(vararg account: AssetAccountLog)
}
