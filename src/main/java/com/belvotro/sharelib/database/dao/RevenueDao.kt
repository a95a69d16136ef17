package com.belvotro.sharelib.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.RewriteQueriesToDropUnused
import androidx.sqlite.db.SupportSQLiteQuery
import com.belvotro.sharelib.database.entity.RecordAndRevenueTable
import com.belvotro.sharelib.database.entity.RecordNameGroup
import com.belvotro.sharelib.database.entity.Revenue
import com.belvotro.sharelib.database.entity.RevenueAndRecord
import com.belvotro.sharelib.database.entity.RevenueAndRecordWithDays
import com.belvotro.sharelib.database.entity.RevenueDetailForChart
import com.belvotro.sharelib.database.entity.TrendData
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
interface RevenueDao {
    @androidx.room.Update
    fun updateRevenueD(revenue: Revenue): Int

    @androidx.room.Update
    suspend fun updateRevenue(revenue: Revenue): Int

    /**
     * The write happens on subscribe and emits the rowid. insertRevenue2 is the suspend twin.
     */
    @Insert
    fun insertRevenue(revenue: Revenue): Single<Long>

    @Delete
    fun deleteRevenueD(revenue: Revenue): Int

    @Delete
    suspend fun deleteRevenue(revenue: Revenue): Int

    @Insert
    suspend fun insertRevenue2(revenue: Revenue): Long

    /**
     * An unknown id gives an empty list, not an error.
     */
    @Query("select * from Revenue where id=:revenueId")
    fun getRevenueById(revenueId: String): Flowable<MutableList<Revenue>>


    // 按日期和账户id来获取资产流水的收入总额
    @Query("select sum(revenue) from Revenue where create_time LIKE :days and account_id=:assetId  ORDER BY create_time DESC")
    @RewriteQueriesToDropUnused
    suspend fun getSumMoneyByDayByAssetId(
        days: String,
        assetId: String
    ): Long?

    @Query("select sum(revenue) from Revenue where account_id=:id and is_substract_total_money=0")
    @RewriteQueriesToDropUnused
    suspend fun getRevenueTotalMoneyByAssetId(id: String): Long?

    // 按日期获取收入的总额
    @Query("select sum(revenue) from Revenue where  create_time LIKE :days ")
    @RewriteQueriesToDropUnused
    suspend fun getSomeDayRevenueByDay(days: String): Long?


    @Query("Select * from Revenue ORDER By create_time DESC")
    suspend fun getRevenueListDirectly(): MutableList<Revenue>

    /**
     * Returns null when the table is empty.
     */
    @Query("select SUM(revenue) from Revenue ")
    suspend fun getRevenueMoney(): Long?

    @Query("select * from RecordAndRevenueTable where  date LIKE :dateString ORDER BY date DESC ")
    suspend fun getRevenueAndRecordByDay(dateString: String): MutableList<RevenueAndRecord>

    /**
     * With GROUP BY date, SQLite fills the other columns from one row of each group. The result
     * has one entry per day, not every transaction.
     */
    @Query("select * from RecordAndRevenueTable where  account_id = :assetId GROUP BY date ORDER BY create_time DESC ")
    suspend fun getRevenueAndRecordByAssetIdGroupByDays(assetId: String): MutableList<RevenueAndRecordWithDays>

    @Query("select * from RecordAndRevenueTable where  account_id = :assetId  ORDER BY create_time DESC ")
    suspend fun getRevenueAndRecordListByAssetId(assetId: String): MutableList<RevenueAndRecord>

    /**
     * Same one-row-per-date rule, filtered by the dateString LIKE pattern and ordered newest date
     * first.
     */
    @Query("select * from RecordAndRevenueTable where  date LIKE :dateString GROUP BY date ORDER BY date DESC ")
    suspend fun getRevenueAndRecordGroupByDays(dateString: String): MutableList<RevenueAndRecordWithDays>

    @Query("select * from RecordAndRevenueTable ORDER BY date DESC ")
    suspend fun getRevenueAndRecordByMonth(): MutableList<RecordAndRevenueTable>

    /**
     * Paged overload that returns lim rows starting at row off. With lim=20 and off=40 it returns
     * rows 41–60 of the match.
     */
    @Query("select * from RecordAndRevenueTable where  date LIKE :dateString ORDER BY date DESC LIMIT :lim OFFSET :off ")
    suspend fun getRevenueAndRecordListByMonth(
        dateString: String,
        lim: Int,
        off: Int
    ): MutableList<RevenueAndRecord>

    /**
     * Unpaged overload that returns every matching row. Kotlin picks it by parameter count.
     */
    @Query("select * from RecordAndRevenueTable where  date LIKE :dateString ORDER BY date DESC")
    suspend fun getRevenueAndRecordListByMonth(dateString: String): MutableList<RevenueAndRecord>

    /**
     * count(id) skips rows whose id is NULL.
     */
    @Query("select count(id)  from RecordAndRevenueTable")
    suspend fun getRecordAndRevenueCount(): Int?

    @Query("select name as property_name ,account_id as type_category_id ,icon as property_icon,SUM(record) as property_type_total_money from Record where date > :startDate and date < :endDate group by name order by property_type_total_money DESC LIMIT 0,5")
    @RewriteQueriesToDropUnused
    suspend fun getRevenueNameGroupList(
        startDate: Long,
        endDate: Long
    ): MutableList<RecordNameGroup>

    @Query("select name as property_name ,account_id as type_category_id ,icon as property_icon,SUM(record) as property_type_total_money from Record where date > :startDate and date < :endDate and name=:name and icon=:icon group by name  order by property_type_total_money ASC LIMIT 0,5")
    @RewriteQueriesToDropUnused
    suspend fun getRevenueSubNameGroupList(startDate: Long, endDate: Long, name: String, icon: String): MutableList<RecordNameGroup>


    @Query("select SUM(revenue) from Revenue where  create_time LIKE :month")
    suspend fun getRevenueByMonth(month: String): Long

    /**
     * The caller builds the SQL, so Room cannot check it at compile time. Its result columns must
     * match the RevenueDetailForChart fields.
     */
    @RawQuery
    suspend fun getRevenueDetailForChart(query: SupportSQLiteQuery): MutableList<RevenueDetailForChart>

    // 按时间格式分组统计起止时间之间的收入
    @Query("select strftime(:timeStr, create_time) as time, SUM(revenue) as money from Revenue where date > :startDate and date < :endDate group by time")
    @RewriteQueriesToDropUnused
    suspend fun getTrendBetweenTime(
        timeStr: String,
        startDate: Long,
        endDate: Long
    ): MutableList<TrendData>

}
