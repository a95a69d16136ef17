/*
 * Room access to expense records. Writes come in Rx (Single), blocking and suspend forms, and
 * reads are either Flowables that Room re-emits on Record changes or one-shot suspend sums. Day
 * and month filters turn record_time milliseconds into a local-time date via strftime. The
 * LIKE-based lists and day groups are the exception: they match create_time against a pattern the
 * caller supplies. Chart data comes from a raw query built by the caller.
 */
package com.belvotro.sharelib.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.RewriteQueriesToDropUnusedColumns
import androidx.sqlite.db.SupportSQLiteQuery
import com.belvotro.sharelib.database.entity.DepositPlan
import com.belvotro.sharelib.database.entity.Record
import com.belvotro.sharelib.database.entity.RecordDetailForChart
import com.belvotro.sharelib.database.entity.RecordNameGroup
import com.belvotro.sharelib.database.entity.RecordWithDays
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
interface RecordDao {

    /**
     * Returns the new rowid through a Single. Nothing is written until subscription, and a
     * duplicate key surfaces as an error.
     */
    @Insert
    fun insertRecord(records: Record): Single<Long>


    /**
     * Blocking insert run on the calling thread, returning the rowid.
     */
    @Insert
    fun direcrInsertRecord(records: Record): Long

    /**
     * REPLACE makes this an upsert: a row with the same key is deleted and the new one inserted.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRecord2(records: Record): Long

    /**
     * Matches by primary key; returns 0 when no row has that id.
     */
    @androidx.room.Update
    suspend fun updateRecord(record: Record): Int

    @androidx.room.Update
    fun directUpdateRecord(records: Record): Int

    /**
     * Deletes by primary key; returns the number of rows removed.
     */
    @Delete
    fun directDelete(records: Record): Int

    @Delete
    suspend fun deleteRecord(record: Record): Int

    /**
     * A list is returned, so an unknown id emits an empty list.
     */
    @Query("select * from Record where id=:recordId")
    fun getRecordById(recordId: String): Flowable<List<Record>>

    /**
     * TOTAL gives 0.0 rather than NULL when no record falls on the day, so the stream always has a
     * value; days is yyyy-MM-dd.
     */
    @Query("select TOTAL(money) from Record where strftime('%Y-%m-%d', record_time/1000, 'unixepoch', 'localtime')=:days")
    fun getCurrentRecordByDay(days: String): Flowable<Long>

    @Query("select TOTAL(money) from Record where strftime('%Y-%m', record_time/1000, 'unixepoch', 'localtime')=:month")
    fun getCurrentRecordByMonth(month: String): Flowable<Long>

    @Query("select * from Record ORDER BY create_time DESC")
    suspend fun getRecordListDirectly(): MutableList<Record>

    @Query("select * from Record ORDER BY create_time DESC")
    fun getRecordList(): Flowable<List<Record>>

    /**
     * fromPage is a row offset, not a page index: 20 skips twenty rows and returns rows 21 to 30.
     */
    @Query("select * from Record where create_time LIKE :dateString ORDER BY create_time DESC LIMIT 10 OFFSET :fromPage")
    fun getRecordByDay(dateString: String, fromPage: Int = 0): Flowable<MutableList<Record>>

    @Query("select * from Record where create_time LIKE :dateString ORDER BY create_time DESC LIMIT 10 OFFSET :fromPage")
    fun getRecordListByMonth(
        dateString: String,
        fromPage: Long = 0
    ): Flowable<MutableList<Record>>

    /**
     * Filters by the create_time pattern but groups by the local day of record_time. minDataId is
     * the smallest ROWID of each day and total its row count, with days ordered by their latest
     * create_time.
     */
    @Query("select strftime('%Y-%m-%d', record_time/1000, 'unixepoch', 'localtime') as days,SUM(money) as recordSum,COUNT(*) as total,MIN(ROWID) as minDataId,MAX(create_time) as maxCreateTime from Record where create_time LIKE :dateString group by days ORDER BY maxCreateTime DESC ")
    fun getRecordGroupByDays(dateString: String): Flowable<List<RecordWithDays>>

    @Query("select DepositPlan.* from Record JOIN DepositPlan ON (Record.deposite_plan_id=DepositPlan.id) where Record.id=:recordDepositId")
    fun getDepositPlanByRecord(recordDepositId: String): DepositPlan

    /**
     * Reaches the budget through DepositPlan, so only records linked to a plan of that budget
     * count. A record with budget_record_id set but no plan is left out.
     */
    @Query("select SUM(Record.money) from Record JOIN DepositPlan ON (Record.deposite_plan_id=DepositPlan.id) where strftime('%Y-%m', Record.record_time/1000, 'unixepoch', 'localtime')=:month and DepositPlan.budget_record_id=:budgetId")
    suspend fun getRecordMoneySumByMonthAndBudgetId(month: String, budgetId: String): Long?

    @Query("select SUM(Record.money) from Record where strftime('%Y-%m', Record.record_time/1000, 'unixepoch', 'localtime')=:month and budget_record_id is null")
    suspend fun getRecordMoneySumByMonthWithoutBudgetId(month: String): Long?

    @Query("select SUM(Record.money) from Record where strftime('%Y-%m', Record.record_time/1000, 'unixepoch', 'localtime')=:month")
    suspend fun getRecordByMonth(month: String): Long?

    @Query("select SUM(Record.money) from Record ")
    suspend fun getRecordMoney(): Long?

    @Query("select name ,asset_account_id as type_category_id ,icon as iconName,SUM(money) as money from Record where record_time > :startDate and record_time < :endDate group by name order by money ASC")
    @RewriteQueriesToDropUnusedColumns
    suspend fun getRecordNameGroupList(
        startDate: Long,
        endDate: Long
    ): MutableList<RecordNameGroup>?

    @Query("select name ,asset_account_id as type_category_id ,icon as iconName,SUM(money) as money from Record where record_time > :startDate and record_time < :endDate and name=:name and icon=:icon group by name  order by money ASC LIMIT 0,5")
    @RewriteQueriesToDropUnusedColumns
    suspend fun getRecordSubNameGroupList(startDate: Long, endDate: Long, name: String, icon: String): MutableList<RecordNameGroup>?

    @Query("select sum(money) from Record where asset_account_id=:id")
    @RewriteQueriesToDropUnusedColumns
    suspend fun getRecordTotalMoneyByAssetId(id: String): Long?

    @Query("select SUM(money) from Record where strftime('%Y-%m-%d', record_time/1000, 'unixepoch', 'localtime')=:days")
    @RewriteQueriesToDropUnusedColumns
    suspend fun getSomeDayRecordByDay(days: String): Long?

    @Query("select sum(money) from Record where strftime('%Y-%m-%d', record_time/1000, 'unixepoch', 'localtime')=:days and asset_account_id=:assetId ORDER BY create_time DESC ")
    @RewriteQueriesToDropUnusedColumns
    suspend fun getSumMoneyByDayByAssetId(
        days: String,
        assetId: String
    ): Long?


    //从数据库中获取图表所需要的全部数据
    @RawQuery
    suspend fun getRecordDetailForChart(query: SupportSQLiteQuery): MutableList<RecordDetailForChart>
}
