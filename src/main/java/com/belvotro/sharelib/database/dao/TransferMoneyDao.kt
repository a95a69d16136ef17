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
     * Blocking twin of insert that runs on the caller's thread.
     */
    @Insert
    fun insertD(vararg transferMoney: TransferMoney)


    @Insert
    suspend fun insert(vararg transferMoney: TransferMoney)


    /**
     * Matches each passed transfer by primary key and returns the total rows changed.
     */
    @Update
    suspend fun update(vararg transferMoney: TransferMoney):Int

    @Delete
    suspend fun delete(vararg transferMoney: TransferMoney):Int

    @Update
    fun updateD(vararg transferMoney: TransferMoney):Int

    @Delete
    fun deleteD(vararg transferMoney: TransferMoney):Int

    /**
     * Transfers whose source equals their target are left out, so they never count as outflow.
     * Soft-deleted rows are excluded.
     */
    @Query("select Sum(Transfer) from TransferMoney where asset_main_account_id != asset_target_account_id and asset_main_account_id =:assetId and is_deleted = 0")
    suspend fun getFromTotalMoneyByAssetId(assetId:String):Long?

    @Query("select sum(Transfer) from TransferMoney where asset_main_account_id != asset_target_account_id and asset_createTime LIKE :days  and asset_main_account_id =:assetId and is_deleted = 0")
    suspend fun getFromTotalMoneyByDay(assetId: String,days:String):Long?

    @Query("select Sum(transfer) from TransferMoney where asset_main_account_id != asset_target_account_id and asset_target_account_id =:assetId and is_deleted = 0")
    suspend fun getToTotalMoneyByAssetId(assetId:String):Long?

    @Query("select Sum(transfer) from TransferMoney where asset_main_account_id != asset_target_account_id and asset_createTime LIKE :days and asset_target_account_id =:assetId and is_deleted = 0")
    suspend fun getToTotalMoneyByDay(assetId: String,days:String):Long?

    @Query("select * from TransferMoney where asset_target_account_id != asset_main_account_id  and asset_main_account_id=:assetId  And is_deleted=0 order by note ASC")
    suspend fun getTransferMoneyListByAssetId(assetId:String):MutableList<TransferMoney>

    /**
     * Unlike the sums, these lookups include self-transfers and soft-deleted rows.
     */
    @Query("select * from TransferMoney where asset_target_account_id =:targetId")
    suspend fun getTransferMoneyListByTargetId(targetId:String):MutableList<TransferMoney>

    @Query("select * from TransferMoney where asset_main_account_id=:originId")
    suspend fun getTransferMoneyListByOriginId(originId:String):MutableList<TransferMoney>

    @Query("select * from TransferMoney where id =:id")
    suspend fun getTransferMoneyById(id:String):TransferMoney

    /**
     * Soft delete: transfers out of the account are flagged and kept. Transfers into it are
     * untouched. SQLite column names ignore case, so is_Deleted is is_deleted.
     */
    @Query("update TransferMoney set is_Deleted=1 where asset_main_account_id=:assetId")
    suspend fun updateTransferMoneyStateByAssetId(assetId:String)

    @Query("update TransferMoney set is_Deleted=1 where asset_main_account_id=:assetId")
    fun updateTransferMoneyStateByAssetIdD(assetId:String)
}
