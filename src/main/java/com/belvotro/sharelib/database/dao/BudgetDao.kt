/*
 * Room access to budgets and the money booked against them. BudgetRecord rows are written through
 * blocking (D suffix) or suspend methods, while spending is read from Record rows joined by
 * budget_record_id and from Schedule rows by budget_id. Month filters expect a yyyy-MM string and
 * day filters yyyy-MM-dd, both compared with the local-time date of a millisecond timestamp
 * divided by 1000. Room re-emits the Flowable reads whenever a queried table changes, and the
 * offsets of the paged lists count rows.
 */
package com.belvotro.sharelib.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.belvotro.sharelib.database.entity.BudgetRecord
import com.belvotro.sharelib.database.entity.Record
import com.belvotro.sharelib.database.entity.RecordWithDays
import com.belvotro.sharelib.database.relation.BudgetWithRecord
import io.reactivex.Flowable

@Dao
interface BudgetDao {
    /**
     * Blocking insert; with Room's default abort strategy a duplicate primary key throws instead
     * of overwriting.
     */
    @Insert
    fun insertBudgetD(budgetRecords: BudgetRecord)

    @Insert
    suspend fun insertBudget(budgetRecords: BudgetRecord)

    /**
     * Matches by primary key and returns the number of rows changed, 0 when no budget has that id.
     */
    @androidx.room.Update
    suspend fun updateBudgetRecord(budgetRecords: BudgetRecord): Int

    /**
     * Blocking twin of updateBudgetRecord; Room runs it on the calling thread.
     */
    @androidx.room.Update
    fun updateBudgetRecordD(budgetRecords: BudgetRecord): Int

    /**
     * ROWID is the last tie-breaker, so budgets with equal sort_index and create_time keep their
     * insertion order on every load.
     */
    @Query("select * from BudgetRecord where is_deleted=0 AND is_archived=0 AND type=:type ORDER BY sort_index ASC,create_time ASC,ROWID ASC")
    suspend fun getBudgetListByType(type: Int = 0): MutableList<BudgetRecord>?

    @Query("select * from BudgetRecord where is_deleted=0 AND is_archived=:archive ORDER BY sort_index ASC,create_time ASC,ROWID ASC")
    suspend fun getBudgetList(archive: Int = 0): MutableList<BudgetRecord>?

    @Query("select count(id)  from BudgetRecord")
    suspend fun getBudgetCount(): Int?

    @Query("select BudgetRecord.* ,SUM(Record.money) as sumMoney from BudgetRecord LEFT JOIN Record ON (Record.budget_record_id=BudgetRecord.id) where  BudgetRecord.id=:budgetId Group BY BudgetRecord.id")
    fun getBudgetWithRecords(budgetId: String): Flowable<List<BudgetWithRecord>>

    /**
     * The LIKE filter sits on Record columns in WHERE, so a budget with no matching record
     * produces no row at all rather than a null sum. The caller supplies any % wildcards, and the
     * pattern is matched against create_time, not record_time.
     */
    @Query("select SUM(Record.money) as sumMoney from BudgetRecord LEFT JOIN Record ON (Record.budget_record_id=BudgetRecord.id) where  BudgetRecord.id=:budgetId and Record.create_time LIKE :dateString Group BY BudgetRecord.id")
    suspend fun getBudgetWithRecordsSum(
        budgetId: String,
        dateString: String
    ): Long

    //获取预算今天的支出
    @Query("select sum(money) from Record where budget_record_id=:budgetId and strftime('%Y-%m-%d', record_time/1000, 'unixepoch', 'localtime')=strftime('%Y-%m-%d', 'now', 'localtime')")
    fun getBudgetWithRecordsSumForCurrentDay(budgetId: String): Long


    /**
     * A list is returned, so an unknown id emits an empty list instead of nothing.
     */
    @Query("select * from BudgetRecord where id=:budgetId")
    fun getBudgetById(budgetId: String): Flowable<List<BudgetRecord>>

    /**
     * dateString is a yyyy-MM month, matched against the local month of record_time.
     */
    @Query("select strftime('%Y-%m-%d', record_time/1000, 'unixepoch', 'localtime') as days,SUM(money) as recordSum,COUNT(*) as total,MIN(ROWID) as minDataId,MAX(record_time) as maxCreateTime from Record where budget_record_id=:budgetId and strftime('%Y-%m', record_time/1000, 'unixepoch', 'localtime')=:dateString group by days ORDER by maxCreateTime DESC")
    fun getRecordWithBudgetIdGroupByDays(
        budgetId: String,
        dateString: String
    ): Flowable<List<RecordWithDays>>

    /**
     * Blocking month total for the budget: a record at 1,700,000,000,500 ms is taken as second
     * 1,700,000,000, and its local yyyy-MM is compared with dateString.
     */
    @Query("select sum(money) from Record where budget_record_id=:budgetId and strftime('%Y-%m', record_time/1000, 'unixepoch', 'localtime')=:dateString")
    fun getRecordSumByBudgetIdAndMonth(budgetId: String, dateString: String): Long

    @Query("select sum(money) from Record where budget_record_id=:budgetId")
    fun getRecordSumByBudgetId(budgetId: String): Long

    /**
     * The nullable result means a budget with no records gives null, not 0.
     */
    @Query("select sum(money) from Record where budget_record_id=:budgetId")
    suspend fun suspendGetRecordSumByBudgetId(budgetId: String): Long?

    @Query("select sum(money) from Record where budget_record_id=:budgetId and strftime('%Y-%m', record_time/1000, 'unixepoch', 'localtime')=:dateString")
    suspend fun suspendGetRecordSumByBudgetIdAndMonth(
        budgetId: String,
        dateString: String
    ): Long?

    @Query("select * from Record where budget_record_id=:budgetId ORDER BY create_time DESC LIMIT 10 OFFSET :fromPage ")
    fun getAllRecordListWithBudget(
        budgetId: String,
        fromPage: Long = 0
    ): Flowable<List<Record>>


    /**
     * dateString comes before budgetId here, the reverse of the day-grouping queries. fromPage is
     * a row offset, so the third page of ten needs 20. The month filter uses record_time while the
     * order uses create_time.
     */
    @Query("select * from Record where budget_record_id=:budgetId and strftime('%Y-%m', record_time/1000, 'unixepoch', 'localtime')=:dateString ORDER BY create_time DESC LIMIT 10 OFFSET :fromPage ")
    fun getRecordListWithBudgetByMonth(
        dateString: String,
        budgetId: String,
        fromPage: Long = 0
    ): Flowable<List<Record>>

    /**
     * One row comes back per day of record_time, newest first.
     */
    @Query("select strftime('%Y-%m-%d', record_time/1000, 'unixepoch', 'localtime') as days,SUM(money) as recordSum,COUNT(*) as total,MIN(ROWID) as minDataId,MAX(record_time) as maxCreateTime from Record where budget_record_id=:budgetId group by days ORDER  BY maxCreateTime DESC")
    fun getAllRecordWithBudgetIdGroupByDays(budgetId: String): Flowable<List<RecordWithDays>>

    /**
     * Sums the money of the budget's schedules whose trigger_time falls in the month dateString
     * (yyyy-MM).
     */
    @Query("select SUM(money) from Schedule where budget_id=:budget_id and strftime('%Y-%m', trigger_time/1000, 'unixepoch', 'localtime')=:dateString")
    suspend fun getBudgetFreezTotalMoney(budget_id: String, dateString: String): Long?

    @Query("select SUM(money) from Schedule where budget_id=:budget_id and strftime('%Y-%m', trigger_time/1000, 'unixepoch', 'localtime')=:dateString")
    fun getBudgetFreezTotalMoneyForHome(budget_id: String, dateString: String): Long
}
