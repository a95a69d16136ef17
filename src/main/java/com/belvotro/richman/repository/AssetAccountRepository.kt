/*
 * Wraps the asset account DAO with suspend and plain functions for reading account lists, credit
 * accounts, one account and its logs, and for inserts and updates. The DAO is fetched from
 * AppDataBase once in init. Every method forwards straight to it without changing arguments or
 * results, so threading and null behaviour come from the DAO itself.
 */
package com.belvotro.richman.repository

import com.belvotro.richman.RCApplication
import com.belvotro.sharelib.database.AppDataBase
import com.belvotro.sharelib.database.dao.AssetAccountDao
import com.belvotro.sharelib.database.entity.AssetAccount
import com.belvotro.sharelib.database.entity.AssetAccountLog

class AssetAccountRepository {
    /**
     * Resolved once at construction and shared by every call on this instance.
     */
    private val assetAccountDao: AssetAccountDao

    init {
        // Opening the database goes through RCApplication.getInstance(), so the application
        // instance must exist before this repository is built.
        val appDataBase = AppDataBase.getDatabase(RCApplication.getInstance())
        assetAccountDao = appDataBase.assetAccountDao()
    }

    suspend fun getAssetAccountList(): List<AssetAccount>{
        return assetAccountDao.getAssetAccountList()
    }

    suspend fun getCreditAccountList(): List<AssetAccount>{
        return assetAccountDao.getCreditAssetAccount()
    }

    /**
     * The nullable DAO result passes through unchanged, so callers must handle null.
     */
    suspend fun getAssetAccountData(accountId: String): AssetAccount?{
        return assetAccountDao.getAssetAccountData(accountId)
    }

    suspend fun getAssetAccountLogList(accountId: String): List<AssetAccountLog>{
        return assetAccountDao.getAssetAccountLogList(accountId)
    }

    suspend fun addAssetAccount(assetAccount: AssetAccount){
        assetAccountDao.insertAssetAccount(assetAccount)
    }

    /**
     * Non-suspend counterpart of addAssetAccount for code outside a coroutine; the DAO call runs
     * on the calling thread.
     */
    fun addAssetAccountD(assetAccount: AssetAccount){
        assetAccountDao.insertAssetAccountD(assetAccount)
    }

    suspend fun addAssetAccountLog(assetAccountLog: AssetAccountLog){
        assetAccountDao.insertAssetAccountLog(assetAccountLog)
    }

    suspend fun updateAssetAccount(account: AssetAccount){
        assetAccountDao.updateAssetAccount(account)
    }

    /**
     * Non-suspend counterpart of updateAssetAccount; the DAO call runs on the calling thread.
     */
    fun updateAssetAccountD(account: AssetAccount){
        assetAccountDao.updateAssetAccountD(account)
    }
}
