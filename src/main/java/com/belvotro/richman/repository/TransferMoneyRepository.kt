/*
 * Wraps a Room-style TransferMoneyDao so callers can add, change, delete and read TransferMoney
 * records. Each suspend method forwards to the DAO method of the same name for use inside
 * coroutines. Each method ending in D forwards to a non-suspending DAO counterpart that runs on
 * the caller's thread. Totals and lists are mapped so that a null DAO result never reaches
 * callers.
 */
package com.belvotro.richman.repository

import android.content.Context
import com.belvotro.richman.RCApplication
import com.belvotro.sharelib.database.AppDataBase
import com.belvotro.sharelib.database.dao.TransferMoneyDao
import com.belvotro.sharelib.database.entity.TransferMoney

class TransferMoneyRepository {

    private val transferMoneyDao: TransferMoneyDao

    /**
     * The DAO comes from the shared database built with RCApplication.instance, so that instance
     * must already be set when a repository is created.
     */
    init {
        val database = AppDataBase.getDatabase(RCApplication.instance)
        transferMoneyDao = database.transferMoneyDao()
    }


    /**
     *挂起函数，在协程里面调用
     */
    suspend fun insert(vararg transferMoney: TransferMoney) {

        // The spread operator passes the vararg array on as separate arguments, so any number of
        // records, including none, goes to the DAO in one call.
        transferMoneyDao.insert(*transferMoney)
    }

    /**
     * 直接插入
     */
    fun insertD(vararg transferMoney: TransferMoney) {
        transferMoneyDao.insertD(*transferMoney)
    }


    /**
     *更新记录，挂起函数
     */
    suspend fun update(vararg transferMoney: TransferMoney) {
        transferMoneyDao.update(*transferMoney)
    }

    /**
     * 直接更新
     */
    fun updateD(vararg transferMoney: TransferMoney) {
        transferMoneyDao.updateD(*transferMoney)
    }

    /**
     *删除，挂起函数
     */
    suspend fun delete(vararg transferMoney: TransferMoney) {
        transferMoneyDao.delete(*transferMoney)
    }

    /**
     * 直接删除
     */
    fun deleteD(vararg transferMoney: TransferMoney) {
        transferMoneyDao.deleteD(*transferMoney)
    }

    /**
     *查询，挂起函数
     */
    suspend fun getFromTotalMoney(assetId: String): Long {
        // A null total from the DAO becomes 0L, so callers always get a Long they can add or
        // compare.
        return transferMoneyDao.getFromTotalMoneyByAssetId(assetId) ?: 0L
    }

    suspend fun getFromTotalMoneyByDay(assetId: String, days: String): Long {
        return transferMoneyDao.getFromTotalMoneyByDay(assetId, days) ?: 0L
    }

    suspend fun getToTotalMoneyByDay(assetId: String, days: String): Long {
        return transferMoneyDao.getToTotalMoneyByDay(assetId, days) ?: 0L
    }


    suspend fun getToTotalMoney(assetId: String): Long {
        return transferMoneyDao.getToTotalMoneyByAssetId(assetId) ?: 0L
    }

    suspend fun getTransferMoneyById(id: String): TransferMoney {
        // Unlike the totals, there is no null fallback here, and the result is passed through as
        // the DAO returns it.
        return transferMoneyDao.getTransferMoneyById(id)
    }


    suspend fun updateTransferMoneyStateByAssetId(assetId: String) {
        return transferMoneyDao.updateTransferMoneyStateByAssetId(assetId)
    }


    /**
     * 直接更新
     */
    fun updateTransferMoneyStateByAssetIdD(assetId: String) {
        return transferMoneyDao.updateTransferMoneyStateByAssetIdD(assetId)
    }

    suspend fun getTransferMoneyListByAssetId(assetId: String): List<TransferMoney> {
        // A null list is replaced with a new empty ArrayList.
        return transferMoneyDao.getTransferMoneyListByAssetId(assetId) ?: arrayListOf()
    }


}
