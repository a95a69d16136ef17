/*
 * Stores transfers between two asset accounts and sums them per account. Only rows with state 1
 * enter the sums and listings by account, and rows whose source equals their target are skipped
 * there, so a self-transfer never changes a balance. Removing an account does not delete its
 * transfers: the state update sets the outgoing ones to 0, which drops them from those reads.
 */
package com.belvotro.sharelib.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.belvotro.sharelib.database.entity.TransferMoney

@Dao
interface TransferMoneyDao {
    /**
     * Blocking insert with the default abort strategy, so a repeated id throws.
     */
    @Insert
    fun insertD(vararg transferMoney: TransferMoney)


    @Insert
    suspend fun insert(vararg transferMoney: TransferMoney)


    @Update
    suspend fun update(vararg transferMoney: TransferMoney):Int

    @Delete
    suspend fun delete(vararg transferMoney: TransferMoney):Int

    @Update
    fun updateD(vararg transferMoney: TransferMoney):Int

    @Delete
    fun deleteD(vararg transferMoney: TransferMoney):Int

    /**
     * Money sent out of the account; null when it has no active outgoing transfer.
     * getToTotalMoneyByAssetId gives the incoming side.
     */
    @Query("select Sum(money) from transfer_money where original_asset_account_id != target_asset_account_id and original_asset_account_id =:assetId and state = 1")
    suspend fun getFromTotalMoneyByAssetId(assetId:String):Long?

    @Query("select sum(money) from transfer_money where original_asset_account_id != target_asset_account_id and strftime('%Y-%m-%d', time/1000, 'unixepoch', 'localtime')=:days and original_asset_account_id =:assetId and state = 1")
    suspend fun getFromTotalMoneyByDay(assetId: String,days:String):Long?

    @Query("select Sum(money) from transfer_money where original_asset_account_id != target_asset_account_id and target_asset_account_id =:assetId and state = 1")
    suspend fun getToTotalMoneyByAssetId(assetId:String):Long?

    @Query("select Sum(money) from transfer_money where original_asset_account_id != target_asset_account_id and strftime('%Y-%m-%d', time/1000, 'unixepoch', 'localtime')=:days and target_asset_account_id =:assetId and state = 1")
    suspend fun getToTotalMoneyByDay(assetId: String,days:String):Long?

    @Query("select * from transfer_money where target_asset_account_id != original_asset_account_id  and original_asset_account_id=:assetId  And state=1 order by remark ASC")
    suspend fun getTransferMoneyListByAssetId(assetId:String):MutableList<TransferMoney>

    /**
     * Has no state filter, so soft-deleted transfers with state 0 are returned too.
     */
    @Query("select * from transfer_money where target_asset_account_id =:targetId")
    suspend fun getTransferMoneyListByTargetId(targetId:String):MutableList<TransferMoney>

    @Query("select * from transfer_money where original_asset_account_id=:originId")
    suspend fun getTransferMoneyListByOriginId(originId:String):MutableList<TransferMoney>

    @Query("select * from transfer_money where id =:id")
    suspend fun getTransferMoneyById(id:String):TransferMoney

    /**
     * Soft delete: transfers out of the account are set to state 0 and kept. Transfers into it are
     * untouched.
     */
    @Query("update transfer_money set state=0 where original_asset_account_id=:assetId")
    suspend fun updateTransferMoneyStateByAssetId(assetId:String)

    /**
     * Blocking form of the state update, run on the calling thread.
     */
    @Query("update transfer_money set state=0 where original_asset_account_id=:assetId")
    fun updateTransferMoneyStateByAssetIdD(assetId:String)
}
