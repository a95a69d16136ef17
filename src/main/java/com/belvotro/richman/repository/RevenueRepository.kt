/*
 * Wraps the revenue DAO from the shared Room database so callers can insert, update, delete and
 * query revenue entries and the joined record views by day, month, asset or time range. Most
 * methods are suspend calls that hand straight through to the DAO. Two methods return RxJava types
 * that run on the IO scheduler and deliver on the Android main thread. The three chart-detail
 * methods build raw SQL themselves from numeric time bounds, a quoted sort column, a whitelisted
 * sort direction and a LIMIT clause, while name and icon filters go in as bound arguments.
 */
package com.belvotro.richman.repository

import androidx.sqlite.db.SimpleSQLiteQuery

import com.belvotro.richman.RCApplication
import com.belvotro.sharelib.database.AppDataBase
import com.belvotro.sharelib.database.dao.RevenueDao
import com.belvotro.sharelib.database.entity.RecordAndRevenueTable
import com.belvotro.sharelib.database.entity.RecordNameGroup
import com.belvotro.sharelib.database.entity.Revenue
import com.belvotro.sharelib.database.entity.RevenueAndRecord
import com.belvotro.sharelib.database.entity.RevenueAndRecordWithDays
import com.belvotro.sharelib.database.entity.RevenueDetailForChart
import com.belvotro.sharelib.database.entity.TrendData
import com.belvotro.sharelib.utils.LogUtil

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RevenueRepository {
    /**
     * Resolved once, when the repository is constructed, through the application instance. The !!
     * throws if that instance is not yet set, so a repository must only be created after the
     * application object exists.
     */
    private val revenueDao = AppDataBase.getDatabase(RCApplication.instance!!).revenueDao()

    /**
     * The Single is cold: the insert runs on the IO scheduler only once something subscribes, and
     * the returned Long is delivered on the main thread.
     */
    fun insertRevenue(revenue: Revenue): Single<Long> {
        return this.revenueDao.insertRevenue(revenue)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    suspend fun insertRevenue2(revenue: Revenue): Long {
        return this.revenueDao.insertRevenue2(revenue)
    }

    suspend fun getRevenueListDirectly(): List<Revenue> {
        return this.revenueDao.getRevenueListDirectly()
    }

    suspend fun getRecordAndRevenueCount(): Int {
        // A null count from the DAO is returned as 0, so callers always get a number.
        return this.revenueDao.getRecordAndRevenueCount() ?: 0
    }

    suspend fun getRecordAndReveuneWithGroupByDays(date: String): List<RevenueAndRecordWithDays> {
        return this.revenueDao.getRevenueAndRecordGroupByDays(date)
    }

    suspend fun getRecordAndRevenueByAssetIdGroupByday(assetId: String): List<RevenueAndRecordWithDays> {
        return this.revenueDao.getRevenueAndRecordByAssetIdGroupByDays(assetId)
    }

    suspend fun getRecordAndRevenueListByMonth(month: String): List<RevenueAndRecord> {
        return this.revenueDao.getRevenueAndRecordListByMonth(month)
    }

    /**
     * This overload of the month query pages the result. The limit and offset go unchanged to the
     * DAO, and both are first written out through LogUtil.logError.
     */
    suspend fun getRecordAndRevenueListByMonth(
        month: String,
        limit: Int,
        offset: Int
    ): List<RevenueAndRecord> {
        LogUtil.logError("INDEX_DATA_LIMIT IS :$limit and offset is :$offset")
        return this.revenueDao.getRevenueAndRecordListByMonth(month, limit, offset)
    }

    suspend fun getRevenueMoneySum(): Long {
        // A null total from the DAO is turned into 0, as in the other summing methods here.
        return this.revenueDao.getRevenueMoney() ?: 0
    }

    suspend fun getRevenueAndRecordListByAssetId(assetId: String): List<RevenueAndRecord> {
        return this.revenueDao.getRevenueAndRecordListByAssetId(assetId)
    }

    suspend fun getRevenueTotalMoneyByAssetId(id: String): Long {
        return this.revenueDao.getRevenueTotalMoneyByAssetId(id) ?: 0
    }

    suspend fun getRecordMoneySum(month: String): Long {
        return this.revenueDao.getRevenueByMonth(month)
    }

    suspend fun getSomeDayRevenueByDay(days: String): Long {
        return this.revenueDao.getSomeDayRevenueByDay(days) ?: 0
    }

    suspend fun getSumMoneyByDayByAssetId(days: String, assetId: String): Long {
        return this.revenueDao.getSumMoneyByDayByAssetId(days, assetId) ?: 0
    }

    /**
     * The DAO query is subscribed on the IO scheduler and observed on the main thread. It emits a
     * list rather than a single Revenue.
     */
    fun getRevenueById(revenueId: String): Flowable<List<Revenue>> {
        return this.revenueDao.getRevenueById(revenueId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    suspend fun deleteRevenue(revenue: Revenue): Int {
        return this.revenueDao.deleteRevenue(revenue)
    }

    /**
     * This is not a suspend function, so the DAO delete runs on whichever thread calls it. The
     * same holds for updateRevenueD.
     */
    fun deleteRevenueD(revenue: Revenue): Int {
        return this.revenueDao.deleteRevenueD(revenue)
    }

    suspend fun getRevenueAndRecordByDay(day: String): List<RevenueAndRecord> {
        return this.revenueDao.getRevenueAndRecordByDay(day)
    }

    suspend fun updateRevenue(revenue: Revenue) {
        this.revenueDao.updateRevenue(revenue)
    }

    fun updateRevenueD(revenue: Revenue) {
        this.revenueDao.updateRevenueD(revenue)
    }

    suspend fun getTrendBetweenTime(recordType: String, startTime: Long, endTime: Long): List<TrendData> {
        return this.revenueDao.getTrendBetweenTime(recordType,startTime,endTime)
    }

    suspend fun getRevenueAndRecordByMonth(): List<RecordAndRevenueTable> {
        return this.revenueDao.getRevenueAndRecordByMonth()
    }
    suspend fun getRevenueNameGroupList(time: Long, time2: Long): List<RecordNameGroup> {
        return this.revenueDao.getRevenueNameGroupList(time, time2)
    }
    suspend fun getRevenueSubNameGroupList(
        time: Long,
        time2: Long,
        name: String,
        icon: String
    ): List<RecordNameGroup> {
        return this.revenueDao.getRevenueSubNameGroupList(time, time2, name, icon)
    }
    /**
     * Both time bounds are Longs written into the SQL as decimal text, and both ends of the range
     * are inclusive. Only rows with revenue_type = 0 are selected. The columns are aliased to the
     * RevenueDetailForChart names revenueTime, iconName, subName and subIconName.
     */
    suspend fun getRevenueDetailForChart(
        time: Long,
        time2: Long,
        orderBy: String,
        orderDesc: String,
        pageNum: Int,
        pageSize: Int
    ): List<RevenueDetailForChart> {
        var simpleSql = "SELECT name, money, remark,revenue_time as revenueTime,icon as iconName,sub_name as subName, sub_icon as subIconName FROM revenue WHERE revenue_time >= ($time) AND revenue_time <= $time2 and revenue_type = 0 ORDER by ${quoteIdentifier(orderBy)} ${orderDirection(orderDesc)} "
        // A pageSize of 0 or less leaves out the LIMIT, so every matching row is returned. In
        // SQLite, "LIMIT a,b" skips a rows and returns up to b, so pageNum acts as a row offset:
        // pageNum 20 with pageSize 10 yields rows 21 to 30.
        if (pageSize > 0) {
            simpleSql += "LIMIT $pageNum,$pageSize"
        }
        val sqLiteQuery = SimpleSQLiteQuery(simpleSql)
        return this.revenueDao.getRevenueDetailForChart(sqLiteQuery)
    }

    /**
     * Wraps the column name in double quotes and doubles any quote inside it, so SQLite reads it
     * as one identifier: money becomes "money", and a"b becomes "a""b".
     */
    private fun quoteIdentifier(identifier: String): String {
        return "\"" + identifier.replace("\"", "\"\"") + "\""
    }

    /**
     * Trims the input and matches it ignoring case: " desc " gives DESC and "Asc" gives ASC. Any
     * other value gives an empty string, which leaves SQLite's default ascending order.
     */
    private fun orderDirection(orderDesc: String): String {
        val direction = orderDesc.trim()
        return when {
            direction.equals("DESC", ignoreCase = true) -> "DESC"
            direction.equals("ASC", ignoreCase = true) -> "ASC"
            else -> ""
        }
    }
    /**
     * Runs the same query as getRevenueDetailForChart with name and icon filters added. Those two
     * values fill the two ? placeholders as bound arguments, in that order.
     */
    suspend fun getRevenueDetailForChartByName(
        time: Long,
        time2: Long,
        orderBy: String,
        orderDesc: String,
        pageNum: Int,
        pageSize: Int,
        name: String,
        icon: String
    ): List<RevenueDetailForChart> {
        var simpleSql = "SELECT name, money, remark,revenue_time as revenueTime,icon as iconName,sub_name as subName, sub_icon as subIconName FROM revenue WHERE name = (?) AND icon = (?) AND revenue_time >= ($time) AND revenue_time <= $time2 and revenue_type = 0 ORDER by ${quoteIdentifier(orderBy)} ${orderDirection(orderDesc)} "
        if (pageSize > 0) {
            simpleSql += "LIMIT $pageNum,$pageSize "
        }
        val sqLiteQuery = SimpleSQLiteQuery(simpleSql, arrayOf<Any?>(name, icon))
        return this.revenueDao.getRevenueDetailForChart(sqLiteQuery)
    }

    /**
     * Filters on name, icon, sub_name and sub_icon, which are bound to the four placeholders in
     * that order, within the inclusive time range.
     */
    suspend fun getRecordDetailForChartBySubName(
        time: Long,
        time2: Long,
        orderBy: String,
        orderDesc: String,
        pageNum: Int,
        pageSize: Int,
        name: String,
        icon: String,
        subName:String,
        subIcon:String
    ): List<RevenueDetailForChart> {
        var simpleSql = "SELECT name, money, remark,revenue_time as revenueTime,icon as iconName,sub_name as subName, sub_icon as subIconName FROM revenue WHERE name = (?) AND icon = (?) AND sub_name = (?) AND sub_icon = (?) AND revenue_time >= ($time) AND revenue_time <= $time2 ORDER by ${quoteIdentifier(orderBy)} ${orderDirection(orderDesc)} "
        simpleSql += "LIMIT $pageNum,$pageSize"
        val sqLiteQuery = SimpleSQLiteQuery(simpleSql, arrayOf<Any?>(name, icon, subName, subIcon))
        return this.revenueDao.getRevenueDetailForChart(sqLiteQuery)
    }
}
