/*
 * Serves budgets, budget logs and records linked to a budget from AppDataBase through two DAOs,
 * both fetched once at construction. Reads come in three shapes: suspend functions for coroutines,
 * plain functions that run on the caller's thread, and RxJava Flowable streams. Only
 * getBudgetWithRecords sets its own schedulers; the other Flowables are returned bare for the
 * subscriber to thread. Several suspend methods turn a null from the DAO into 0 or an empty list,
 * while their plain counterparts return the DAO value directly.
 */
package com.belvotro.richman.repository

import com.belvotro.richman.RCApplication
import com.belvotro.sharelib.database.AppDataBase
import com.belvotro.sharelib.database.dao.BudgetDao
import com.belvotro.sharelib.database.dao.BudgetLogDao
import com.belvotro.sharelib.database.entity.BudgetLog
import com.belvotro.sharelib.database.entity.BudgetRecord
import com.belvotro.sharelib.database.entity.Record
import com.belvotro.sharelib.database.entity.RecordWithDays
import com.belvotro.sharelib.database.relation.BudgetWithRecord
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class BudgetRepository {
    private val budgetDao: BudgetDao
    private val budgetLogDao: BudgetLogDao

    init {
        // Both DAOs come from the same database instance, which requires RCApplication to be
        // initialized first.
        val appDataBase = AppDataBase.getDatabase(RCApplication.getInstance())
        budgetDao = appDataBase.budgetRecordDao()
        budgetLogDao = appDataBase.budgetLogDao()
    }

    fun getBudgetWithRecords(budgetId: String):Flowable<List<BudgetWithRecord>>{
        // The DAO query is subscribed on the IO scheduler and its emissions are observed on the
        // Android main thread, so subscribers can update UI directly.
        return budgetDao.getBudgetWithRecords(budgetId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    suspend fun getBudgetWithRecordSum(budgetId: String, dateString: String): Long?{
        return budgetDao.getBudgetWithRecordsSum(budgetId, dateString)
    }

    /**
     * Plain variant that returns the DAO's Long as is, with no null fallback.
     */
    fun getRecordSumByBudgetIdAndMonth(budgetId: String, dateString: String): Long{
        return budgetDao.getRecordSumByBudgetIdAndMonth(budgetId, dateString)
    }

    suspend fun suspendGetRecordSumByBudgetIdAndMonth(budgetId: String, dateString: String): Long{
        // A null from the DAO becomes 0, so coroutine callers always get a number.
        return budgetDao.suspendGetRecordSumByBudgetIdAndMonth(budgetId, dateString) ?: 0
    }

    fun getRecordSumByBudgetId(budgetId: String): Long{
        return budgetDao.getRecordSumByBudgetId(budgetId)
    }

    suspend fun suspendGetRecordSumByBudgetId(budgetId: String): Long{
        // Same null-to-0 mapping as suspendGetRecordSumByBudgetIdAndMonth, but takes no
        // dateString.
        return budgetDao.suspendGetRecordSumByBudgetId(budgetId) ?: 0
    }

    /**
     * Nullable suspend form; getBudgetFreezTotalMoneyForHome below is a plain function with the
     * same arguments and a non-null Long type.
     */
    suspend fun getBudgetFreezTotalMoney(budget_id: String, dateString: String):Long?{
        return budgetDao.getBudgetFreezTotalMoney(budget_id, dateString)
    }

    fun getBudgetFreezTotalMoneyForHome(budget_id: String, dateString: String):Long{
        return budgetDao.getBudgetFreezTotalMoneyForHome(budget_id, dateString)
    }


    fun getBudgetWithRecordsSumForCurrentDay(budgetId: String):Long{
        return budgetDao.getBudgetWithRecordsSumForCurrentDay(budgetId)
    }

    fun getBudgetById(budgetId: String):Flowable<List<BudgetRecord>>{
        // Returned without subscribeOn or observeOn, unlike getBudgetWithRecords, so the
        // subscriber decides the threads.
        val budgetRecord = budgetDao.getBudgetById(budgetId)
        return budgetRecord
    }

    suspend fun getBudgetList(archive: Int = 0): List<BudgetRecord>{
        // archive defaults to 0, and a DAO null becomes an empty ArrayList, so callers can iterate
        // without a null check.
        return budgetDao.getBudgetList(archive) ?: ArrayList()
    }

    suspend fun updateBudgetRecord(budgetRecord: BudgetRecord): Int{
        // Passes the DAO's Int result back unchanged; updateBudgetRecordD is the non-suspend
        // counterpart.
        return budgetDao.updateBudgetRecord(budgetRecord)
    }

    fun updateBudgetRecordD(budgetRecord: BudgetRecord): Int{
        return budgetDao.updateBudgetRecordD(budgetRecord)
    }

    suspend fun insertBudgetRecord(budgetRecord: BudgetRecord){
        budgetDao.insertBudget(budgetRecord)
    }

    fun insertBudgetRecordD(budgetRecord: BudgetRecord){
        budgetDao.insertBudgetD(budgetRecord)
    }

    suspend fun insertBudgetLog(budgetLog: BudgetLog):Long{
        // Returns the Long produced by the DAO insert, unchanged.
        return budgetLogDao.insertBudgetRecord(budgetLog)
    }

    suspend fun getBudgetLogByTime(month: String, budgetId: String):BudgetLog{
        return budgetLogDao.getBudgetLogByTime(month, budgetId)
    }

    suspend fun getBudgetLogByBudgetId(budgetId: String):BudgetLog{
        return budgetLogDao.getBudgetLogByBudgetId(budgetId)
    }

    suspend fun updateBudgetLog(budgetLog: BudgetLog):Int{
        return budgetLogDao.updateBudgetLog(budgetLog)
    }


    fun getRecordListWithBudgetByMonth(dateString: String, budgetId: String, nextStart: Long):Flowable<List<Record>>{
        // Chooses among three DAO queries. When nextStart is 0, an empty dateString loads every
        // record of the budget, and any other date filters by month. Any nonzero nextStart uses
        // the three-argument overload. For example, ("", id, 0) calls getAllRecordListWithBudget,
        // while ("", id, 5) still calls the nextStart overload with the empty string.
        return if(nextStart == 0L) {
            if (dateString == "") {
                budgetDao.getAllRecordListWithBudget(budgetId)
            } else {
                budgetDao.getRecordListWithBudgetByMonth(dateString, budgetId)
            }
        }else{
            budgetDao.getRecordListWithBudgetByMonth(dateString, budgetId,nextStart)
        }
    }

    fun getRecordWithBudgetIdGroupByDays(budgetId: String, dateString: String):Flowable<List<RecordWithDays>>{
        // Per-day grouping filtered by dateString; getAllRecordWithBudgetIdGroupByDays below is
        // the form with no date argument.
        return budgetDao.getRecordWithBudgetIdGroupByDays(budgetId,dateString)
    }

    fun getAllRecordWithBudgetIdGroupByDays(budgetId: String):Flowable<List<RecordWithDays>>{
        return budgetDao.getAllRecordWithBudgetIdGroupByDays(budgetId)
    }

    suspend fun getBudgetCount():Int{
        // A null count from the DAO is reported as 0.
        return  budgetDao.getBudgetCount() ?: 0
    }

    suspend fun getBudgetListByType(type: Int): List<BudgetRecord>?{
        // The declared type is nullable, but a DAO null is replaced by an empty ArrayList, so a
        // list is always returned.
        return  budgetDao.getBudgetListByType(type) ?: ArrayList()
    }

}
