/*
 * Wraps the record DAO so callers can read and change records in three styles. The RxJava methods
 * run the query on the IO scheduler and deliver results on the Android main thread. The suspend
 * functions serve coroutine callers, and the plain "direct" calls run on whichever thread invokes
 * them. Nullable sums and lists are turned into 0 or an empty list before they reach callers. The
 * chart-detail methods build raw SQL with optional paging and pass it to one DAO method that maps
 * the rows into RecordDetailForChart.
 */
package com.belvotro.richman.repository

import androidx.sqlite.db.SimpleSQLiteQuery
import com.belvotro.richman.RCApplication
import com.belvotro.sharelib.database.AppDataBase
import com.belvotro.sharelib.database.dao.RecordDao
import com.belvotro.sharelib.database.entity.DepositPlan
import com.belvotro.sharelib.database.entity.Record
import com.belvotro.sharelib.database.entity.RecordDetailForChart
import com.belvotro.sharelib.database.entity.RecordNameGroup
import com.belvotro.sharelib.database.entity.RecordWithDays
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RecordRepository {

    /**
     * Resolved once per repository instance from the shared database, so RCApplication.instance
     * must already be set when the repository is constructed.
     */
    private val recordDao: RecordDao = AppDataBase.getDatabase(RCApplication.instance).recordDao()

    /**
     * subscribeOn moves the insert onto the IO scheduler and observeOn delivers the returned Long
     * on the main thread; nothing runs until the Single is subscribed.
     */
    fun insertRecord(records: Record): Single<Long> {
        return recordDao.insertRecord(records)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    suspend fun deleteRecord(record: Record): Int {
        return recordDao.deleteRecord(record)
    }

    /**
     * Not suspending and with no scheduler attached, so the delete runs on the calling thread.
     */
    fun directDeleteRecord(record: Record): Int {
        return recordDao.directDelete(record)
    }

    suspend fun insertRecord2(record: Record) = recordDao.insertRecord2(record)

    fun directInsertRecord(record: Record) {
        recordDao.direcrInsertRecord(record)
    }

    /**
     * Uses the same scheduler pairing as insertRecord: the query runs on IO and emissions arrive
     * on the main thread.
     */
    fun getRecordList(): Flowable<List<Record>> = recordDao.getRecordList()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    suspend fun getRecordListDirectly() = recordDao.getRecordListDirectly()

    fun getRecordById(recordId: String): Flowable<List<Record>> = recordDao.getRecordById(recordId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    fun getCurrentRecordsSum(month: String): Flowable<Long> = recordDao.getCurrentRecordByMonth(month)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    fun getCurrentRecordByDay(days: String): Flowable<Long> = recordDao.getCurrentRecordByDay(days)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * A null sum from the DAO becomes 0, so callers always receive a plain Long.
     */
    suspend fun getSomeDayRecordByDay(days: String): Long = recordDao.getSomeDayRecordByDay(days) ?: 0

    suspend fun getSumMoneyByDayByAssetId(days: String, assetId: String) = recordDao.getSumMoneyByDayByAssetId(days, assetId)


    suspend fun getRecordMoneySum(month: String): Long = recordDao.getRecordByMonth(month) ?: 0

    suspend fun getRecordTotalMoneyByAssetId(id: String): Long = recordDao.getRecordTotalMoneyByAssetId(id) ?: 0

    /**
     * Unlike getRecordList, no schedulers are applied here, so the subscriber decides where the
     * query runs and where results arrive.
     */
    fun getRecordWithGroupByDays(dateString: String): Flowable<List<RecordWithDays>> =
        recordDao.getRecordGroupByDays(dateString)

    suspend fun updateRecord(record: Record) {
        recordDao.updateRecord(record)
    }

    fun directUpdateRecord(record: Record) {
        recordDao.directUpdateRecord(record)
    }

    suspend fun getRecordMoneySumByMonthAndBudgetId(month: String, budgetId: String): Long =
         recordDao.getRecordMoneySumByMonthAndBudgetId(month, budgetId) ?: 0

    suspend fun getRecordMoneySumByMonthWithoutBudgetId(month: String): Long =
         recordDao.getRecordMoneySumByMonthWithoutBudgetId(month) ?: 0

    fun getRecordByDay(dateString : String) = recordDao.getRecordByDay(dateString)

    /**
     * A nextStart of exactly 0 selects the one-argument DAO overload; any other value, including a
     * negative one, goes to the two-argument overload.
     */
    fun getRecordListByMonth(dateString: String, nextStart: Long) =
        if (nextStart == 0L) {
            recordDao.getRecordListByMonth(dateString)
        } else recordDao.getRecordListByMonth(dateString, nextStart)

    fun getDepositPlanByRecord(recordDepositId: String): DepositPlan?  = recordDao.getDepositPlanByRecord(recordDepositId)

    suspend fun getRecordMoneySum(): Long = recordDao.getRecordMoney() ?: 0

    /**
     * A null list from the DAO becomes a new empty ArrayList, so callers can iterate without a
     * null check.
     */
    suspend fun getRecordNameGroupList(startDate: Long, endDate: Long): List<RecordNameGroup> = recordDao.getRecordNameGroupList(startDate, endDate) ?: ArrayList()

    suspend fun getRecordSubNameGroupList(startDate: Long, endDate: Long, name: String, icon: String): List<RecordNameGroup> = recordDao.getRecordSubNameGroupList(startDate, endDate, name, icon) ?: ArrayList()

    suspend fun getRecordDetailForChart(startDate: Long, endDate: Long, orderType: String, orderDesc: String, start: Int, limit: Int): List<RecordDetailForChart> {
        // Both date bounds are inserted as numbers and are inclusive, and only rows with
        // record_type 0 are kept. orderType and orderDesc are pasted in verbatim, so they must be
        // a column or alias and a direction, such as "money" and "DESC".
        var sql = "SELECT name, money, remark,record_time as recordTime,icon as iconName,sub_name as subName, sub_icon as subIconName FROM record WHERE record_time >= ($startDate) AND record_time <= $endDate and record_type = 0 ORDER by $orderType $orderDesc "
        // SQLite reads "LIMIT a,b" as offset, then count. For example, start 20 and limit 10 give
        // "LIMIT 20,10", which skips 20 rows and returns the next 10. A limit of 0 or less drops
        // the clause and returns every match.
        if (limit > 0) sql += "LIMIT $start,$limit"
        val simpleSQLiteQuery  = SimpleSQLiteQuery(sql)
        return recordDao.getRecordDetailForChart(simpleSQLiteQuery)
    }

    /**
     * Keeps only rows whose name and icon match and whose sub_name and sub_icon are both null.
     * Ordering and paging work as in getRecordDetailForChart.
     */
    suspend fun getRecordDetailForChartByName(startDate: Long, endDate: Long, orderType: String, orderDesc: String, start: Int, limit: Int, name: String, icon: String): List<RecordDetailForChart> {
        // name and icon are passed as bind arguments
        var sql = "SELECT name, money, remark,record_time as recordTime,icon as iconName,sub_name as subName, sub_icon as subIconName FROM record WHERE name = ? AND icon = ? AND sub_name is null AND sub_icon is null AND record_time >= $startDate AND record_time <= $endDate and record_type = 0 ORDER by $orderType $orderDesc "
        if (limit > 0) sql += "LIMIT $start,$limit"
        val simpleSQLiteQuery  = SimpleSQLiteQuery(sql, arrayOf<Any?>(name, icon))
        return recordDao.getRecordDetailForChart(simpleSQLiteQuery)
    }

    /**
     * Returns rows matching all four bound values within the inclusive time range, with the same
     * ordering and paging rules as getRecordDetailForChart.
     */
    suspend fun getRecordDetailForChartBySubName(startDate: Long, endDate: Long, orderType: String, orderDesc: String, start: Int, limit: Int, name: String, icon: String, subName: String, subIcon: String): List<RecordDetailForChart> {
        // name, icon, subName and subIcon are passed as bind arguments
        var sql = "SELECT name, money, remark,record_time as recordTime,icon as iconName,sub_name as subName, sub_icon as subIconName FROM record WHERE name = ? AND icon = ? AND sub_name = ? AND sub_icon = ? AND record_time >= $startDate AND record_time <= $endDate ORDER by $orderType $orderDesc "
        if (limit > 0) sql += "LIMIT $start,$limit "
        val simpleSQLiteQuery  = SimpleSQLiteQuery(sql, arrayOf<Any?>(name, icon, subName, subIcon))
        return recordDao.getRecordDetailForChart(simpleSQLiteQuery)
    }
}
