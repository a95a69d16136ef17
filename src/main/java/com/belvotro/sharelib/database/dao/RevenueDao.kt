/*
 * Serves income (Revenue) rows and the combined ledger views. Single-table methods insert, update
 * and delete Revenue in blocking, Rx and suspend forms. The larger queries merge three sources in
 * a subquery: expense rows from record, income rows from revenue, and transfers from
 * transfer_money with state 1. Each source is padded with null columns so all branches share one
 * shape, and transfers get a fixed name literal and type 3. Times are epoch milliseconds, turned
 * into local yyyy-MM or yyyy-MM-dd strings by strftime after dividing by 1000. Lists sort by that
 * day descending, then create_time descending.
 */
package com.belvotro.sharelib.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.RewriteQueriesToDropUnusedColumns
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
    /**
     * Blocking update by primary key; returns the rows changed, 0 for an unknown id.
     */
    @androidx.room.Update
    fun updateRevenueD(revenue: Revenue): Int

    @androidx.room.Update
    suspend fun updateRevenue(revenue: Revenue): Int

    /**
     * Returns the new rowid through a Single. Nothing is written until it is subscribed, and a
     * duplicate key arrives as an error because of the default abort strategy.
     */
    @Insert
    fun insertRevenue(revenue: Revenue): Single<Long>

    /**
     * Deletes by primary key only; other fields of the passed object are not compared.
     */
    @Delete
    fun deleteRevenueD(revenue: Revenue): Int

    @Delete
    suspend fun deleteRevenue(revenue: Revenue): Int

    /**
     * Suspend form of insertRevenue that returns the rowid directly.
     */
    @Insert
    suspend fun insertRevenue2(revenue: Revenue): Long

    /**
     * A list is returned, so a missing id emits an empty list; Room re-queries whenever Revenue
     * changes.
     */
    @Query("select * from Revenue where id=:revenueId")
    fun getRevenueById(revenueId: String): Flowable<List<Revenue>>


    // 按日期和账户id来获取资产流水的收入总额
    @Query("select sum(money) from Revenue where create_time LIKE :days and asset_account_id=:assetId  ORDER BY create_time DESC")
    @RewriteQueriesToDropUnusedColumns
    suspend fun getSumMoneyByDayByAssetId(
        days: String,
        assetId: String
    ): Long?

    @Query("select sum(money) from Revenue where asset_account_id=:id")
    @RewriteQueriesToDropUnusedColumns
    suspend fun getRevenueTotalMoneyByAssetId(id: String): Long?

    // 按日期获取收入的总额
    @Query("select sum(money) from Revenue where  create_time LIKE :days ")
    @RewriteQueriesToDropUnusedColumns
    suspend fun getSomeDayRevenueByDay(days: String): Long?


    @Query("Select * from Revenue ORDER By create_time DESC")
    suspend fun getRevenueListDirectly(): MutableList<Revenue>

    /**
     * Totals every revenue row whatever its revenue_type; null when the table is empty.
     */
    @Query("select SUM(money) from Revenue ")
    suspend fun getRevenueMoney(): Long?

    @Query("select id,name,time ,remark,type,money,typeKey,create_time,icon,sub_name,sub_icon,from_a_name,to_a_name,target_asset_account_type,isTransfer from(select id, record_time as time,name,remark,type,money,record_type_key as typeKey,create_time,icon,sub_name,sub_icon,asset_account_id,null as from_a_name,null as to_a_name,null as target_asset_account_type,null as isTransfer from record where record_type = 0  union select id,revenue_time as time,name,remark,type,money,revenue_type_key as typeKey,create_time,icon,sub_name,sub_icon,asset_account_id,null as from_a_name,null as to_a_name,null as target_asset_account_type,null as isTransfer from revenue where revenue_type = 0 union select id,time,'转账' as name, remark,3 as type,money,null as typeKey,create_time,icon,null as sub_name,null as sub_icon,null as asset_account_id,original_asset_account_name as from_a_name,target_asset_account_name as to_a_name,target_asset_account_type,type as isTransfer from transfer_money where state = 1 ) where strftime('%Y-%m-%d', time/1000, 'unixepoch', 'localtime') = :dateString order by strftime('%Y-%m-%d', time/1000, 'unixepoch', 'localtime') desc,create_time desc")
    suspend fun getRevenueAndRecordByDay(dateString: String): MutableList<RevenueAndRecord>

    /**
     * Counts entries per local day for one account: its income and expense rows with no type
     * filter, plus transfers where it is either the source or the target. Each group yields the
     * day, its latest create_time and its count, and groups sort newest day first. UNION merges
     * rows with identical time and create_time across the three branches, so such a pair counts
     * once.
     */
    @Query("select strftime('%Y-%m-%d', time/1000, 'unixepoch', 'localtime') as days,MAX(create_time) as maxCreateTime,COUNT(*) as total from (select revenue_time as time,create_time from revenue where asset_account_id = :assetId union select record_time as time, create_time from record where asset_account_id = :assetId  union select time, create_time from transfer_money where state = 1 and (original_asset_account_id = :assetId or target_asset_account_id =:assetId)) group by strftime('%Y-%m-%d', time/1000, 'unixepoch', 'localtime') order by time desc ")
    suspend fun getRevenueAndRecordByAssetIdGroupByDays(assetId: String): MutableList<RevenueAndRecordWithDays>

    /**
     * Full unpaged ledger of one account. Transfers appear when the account is on either side and
     * carry both account ids and types, which shows whether the account sent or received the
     * money. Expense and income rows leave those columns null, and the transfer branch sets
     * asset_account_id to null.
     */
    @Query("select id,name, time ,remark,type,money,typeKey,create_time,icon,sub_name,sub_icon,from_a_name,to_a_name,target_asset_account_type,target_asset_account_id,original_asset_account_type,original_asset_account_id,isTransfer   from(select id,asset_account_id,record_time as time,name,remark,type,money,record_type_key as typeKey,create_time,icon,sub_name,sub_icon,null as from_a_name,null as to_a_name,null as target_asset_account_type,null as target_asset_account_id,null as original_asset_account_type,null as original_asset_account_id,null as isTransfer from record where asset_account_id = :assetId union select id,asset_account_id,revenue_time as time,name,remark,type,money,revenue_type_key as typeKey,create_time,icon,sub_name,sub_icon,null as from_a_name,null as to_a_name,null as target_asset_account_type,null as target_asset_account_id,null as original_asset_account_type,null as original_asset_account_id,null as isTransfer from revenue where asset_account_id = :assetId union select id,null as asset_account_id,time,'转账' as name, remark,3 as type,money,null as typeKey,create_time,icon,null as sub_name,null as sub_icon,original_asset_account_name as from_a_name,target_asset_account_name as to_a_name,target_asset_account_type,target_asset_account_id,original_asset_account_type,original_asset_account_id,type as isTransfer from transfer_money where state = 1 and (original_asset_account_id = :assetId or target_asset_account_id =:assetId )) order by strftime('%Y-%m-%d', time/1000, 'unixepoch', 'localtime') desc,create_time desc")
    suspend fun getRevenueAndRecordListByAssetId(assetId: String): MutableList<RevenueAndRecord>

    /**
     * Month summary by day across expenses with record_type 0, income with revenue_type 0 and
     * active transfers. HAVING reads time from one row of each group. Every row of a group shares
     * its day and therefore its month, so the yyyy-MM test gives the same answer for the whole
     * group. For the same reason, ordering by that time puts the newest day first.
     */
    @Query("select strftime('%Y-%m-%d',time/1000,'unixepoch', 'localtime') as days,MAX(create_time) as maxCreateTime,COUNT(*) as total from (select revenue_time as time, create_time from revenue where revenue_type = 0 union select record_time as time, create_time from record where record_type = 0 union select time, create_time from transfer_money where state = 1 ) group by strftime('%Y-%m-%d', time/1000, 'unixepoch', 'localtime') having strftime('%Y-%m', time/1000, 'unixepoch', 'localtime') = :dateString order by time desc")
    suspend fun getRevenueAndRecordGroupByDays(dateString: String): MutableList<RevenueAndRecordWithDays>

    /**
     * Per-month totals: each income row enters with record_money 0 and each expense row with
     * revenue_money 0, so summing both columns per yyyy-MM gives the two totals side by side. A
     * month with expenses of 300 and income of 1000 gives record_sum 300, revenue_sum 1000 and
     * leftMoney 700. UNION ALL keeps equal rows, where UNION would merge two identical expenses
     * into one. Transfers are left out.
     */
    @Query("select strftime('%Y-%m',time/1000,'unixepoch', 'localtime') as amonths, strftime('%Y',time/1000,'unixepoch', 'localtime') as year,  strftime('%m',time/1000,'unixepoch', 'localtime') as month,SUM(record_money) as record_sum,  SUM(revenue_money) as revenue_sum,(SUM(revenue_money) - SUM(record_money)) as leftMoney from(select revenue_time as time,0 as record_money, money as revenue_money from revenue where revenue_type = 0    union all SELECT record_time as time,money as record_money,0 as revenue_money from record where record_type = 0  )  group by amonths  order by time desc")
    suspend fun getRevenueAndRecordByMonth(): MutableList<RecordAndRevenueTable>

    /**
     * SQLite reads LIMIT a,b as offset a, count b, and Room binds parameters by name, so the
     * Kotlin order lim, off does not matter. With off=20 and lim=10 the query returns rows 21 to
     * 30 of the month.
     */
    @Query("select id,name,asset_account_id, time ,remark,type,money,typeKey,create_time,icon,sub_name,sub_icon,from_a_name,to_a_name,target_asset_account_type,target_asset_account_id,original_asset_account_type,original_asset_account_id,isTransfer from(select id,record_time as time,name,remark,type,money,record_type_key as typeKey,create_time,icon,sub_name,sub_icon,asset_account_id,null as from_a_name,null as to_a_name,null as target_asset_account_type,null as target_asset_account_id,null as original_asset_account_type,null as original_asset_account_id,null as isTransfer from record where record_type = 0  union select id,revenue_time as time,name,remark,type,money,revenue_type_key as typeKey,create_time,icon,sub_name,sub_icon,asset_account_id,null as from_a_name,null as to_a_name,null as target_asset_account_type,null as target_asset_account_id,null as original_asset_account_type,null as original_asset_account_id,null as isTransfer  from revenue where revenue_type = 0  union select id,time,'转账' as name, remark,3 as type,money,null as typeKey,create_time,icon,null as sub_name,null as sub_icon,null as asset_account_id,original_asset_account_name as from_a_name,target_asset_account_name as to_a_name,target_asset_account_type,target_asset_account_id,original_asset_account_type,original_asset_account_id,type as isTransfer from transfer_money where state = 1 ) where strftime('%Y-%m', time/1000, 'unixepoch', 'localtime') = :dateString order by strftime('%Y-%m-%d', time/1000, 'unixepoch', 'localtime') desc,create_time desc limit :off,:lim ")
    suspend fun getRevenueAndRecordListByMonth(
        dateString: String,
        lim: Int,
        off: Int
    ): MutableList<RevenueAndRecord>

    /**
     * Same merged month ledger as the paged overload, returned in full.
     */
    @Query("select id,name,asset_account_id, time ,remark,type,money,typeKey,create_time,icon,sub_name,sub_icon,from_a_name,to_a_name,target_asset_account_type,target_asset_account_id,original_asset_account_type,original_asset_account_id,isTransfer from(select id,record_time as time,name,remark,type,money,record_type_key as typeKey,create_time,icon,sub_name,sub_icon,asset_account_id,null as from_a_name,null as to_a_name,null as target_asset_account_type,null as target_asset_account_id,null as original_asset_account_type,null as original_asset_account_id,null as isTransfer from record where record_type = 0  union select id,revenue_time as time,name,remark,type,money,revenue_type_key as typeKey,create_time,icon,sub_name,sub_icon,asset_account_id,null as from_a_name,null as to_a_name,null as target_asset_account_type,null as target_asset_account_id,null as original_asset_account_type,null as original_asset_account_id,null as isTransfer  from revenue  where revenue_type = 0  union select id,time,'转账' as name, remark,3 as type,money,null as typeKey,create_time,icon,null as sub_name,null as sub_icon,null as asset_account_id,original_asset_account_name as from_a_name,target_asset_account_name as to_a_name,target_asset_account_type,target_asset_account_id,original_asset_account_type,original_asset_account_id,type as isTransfer from transfer_money where state = 1 ) where strftime('%Y-%m', time/1000, 'unixepoch', 'localtime') = :dateString order by strftime('%Y-%m-%d', time/1000, 'unixepoch', 'localtime') desc,create_time desc")
    suspend fun getRevenueAndRecordListByMonth(dateString: String): MutableList<RevenueAndRecord>

    /**
     * UNION ALL keeps both counts even when they are equal: with 5 records and 5 revenues the sum
     * is 10, where UNION would leave one row and give 5. Rows of every type are counted.
     */
    @Query("select sum(num) from (select count(*) as num from record union all select count(*) as num from revenue )")
    suspend fun getRecordAndRevenueCount(): Int?

    @Query("SELECT name, icon as iconName,SUM(money) as money,             COUNT(*) as count,            COUNT(sub_name) as subCateCount             FROM Revenue             WHERE revenue_time >= :startDate AND revenue_time <= :endDate and revenue_type = 0            GROUP BY name ,icon ORDER BY money DESC")
    @RewriteQueriesToDropUnusedColumns
    suspend fun getRevenueNameGroupList(
        startDate: Long,
        endDate: Long
    ): MutableList<RecordNameGroup>

    /**
     * Breaks one income category, identified by name and icon, into its sub-categories over an
     * inclusive time range, largest total first.
     */
    @Query("SELECT sub_name as name, sub_icon as iconName,SUM(money) as money,COUNT(*) as count FROM revenue WHERE revenue_time >= :startDate AND revenue_time <= :endDate AND name = :name AND icon = :icon and revenue_type = 0 GROUP BY sub_name,sub_icon order by money DESC")
    @RewriteQueriesToDropUnusedColumns
    suspend fun getRevenueSubNameGroupList(startDate: Long, endDate: Long, name: String, icon: String): MutableList<RecordNameGroup>


    /**
     * Filters the month by LIKE on create_time, unlike the strftime checks on revenue_time
     * elsewhere; the caller supplies the pattern.
     */
    @Query("select SUM(money) from Revenue where  create_time LIKE :month")
    suspend fun getRevenueByMonth(month: String): Long

    /**
     * The caller builds the SQL. Room maps the result columns to RevenueDetailForChart fields by
     * name and cannot check the query at compile time.
     */
    @RawQuery
    suspend fun getRevenueDetailForChart(query: SupportSQLiteQuery): MutableList<RevenueDetailForChart>

    // 按时间格式分组统计起止时间之间的收入
    @Query("select timeStamp,             SUM(record_money) as recordMoney,             SUM(revenue_money) as revenueMoney,             (SUM(revenue_money) - SUM(record_money)) as balanceMoney             from(select revenue_time as timeStamp,0 as record_money, money as revenue_money from revenue                 WHERE revenue.revenue_time >= (:startDate) AND revenue.revenue_time <= (:endDate) and revenue.revenue_type = 0                  union all                  select record_time as timeStamp,money as record_money,0 as revenue_money from record                 WHERE record.record_time >= (:startDate) AND record.record_time <= (:endDate) and record.record_type = 0 )            group by strftime(:timeStr,timeStamp/1000,'unixepoch', 'localtime') ")
    @RewriteQueriesToDropUnusedColumns
    suspend fun getTrendBetweenTime(
        timeStr: String,
        startDate: Long,
        endDate: Long
    ): MutableList<TrendData>

}
