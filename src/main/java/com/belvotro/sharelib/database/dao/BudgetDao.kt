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
    @Insert
    fun insertBudgetD(budgetRecords: BudgetRecord)

    @Insert
    suspend fun insertBudget(budgetRecords: BudgetRecord)

    /**
     * Matches by primary key and returns the rows changed. 0 means the budget row is gone.
     */
    @androidx.room.Update
    suspend fun updateBudgetRecord(budgetRecords: BudgetRecord): Int

    @androidx.room.Update
    fun updateBudgetRecordD(budgetRecords: BudgetRecord): Int

    /**
     * ROWID is the last tie-breaker, so budgets with equal display and create_time keep their
     * insertion order on every load.
     */
    @Query("select * from BudgetRecord where archive=0 AND type=:type ORDER BY display ASC,create_time ASC,ROWID ASC")
    suspend fun getBudgetListByType(type: Int = 0): MutableList<BudgetRecord>?

    @Query("select * from BudgetRecord where  archive=:archive ORDER BY display ASC,create_time ASC,ROWID ASC")
    suspend fun getBudgetList(archive: Int = 0): MutableList<BudgetRecord>?

    @Query("select count(id)  from BudgetRecord")
    suspend fun getBudgetCount(): Int?

    @Query("select id ,budget_name ,budget_icon ,budget_type ,surplus ,month,SUM(record) as sumMoney from BudgetRecord LEFT JOIN Record ON (Record.record_budget_id=BudgetRecord.id) where  budget_id=:budgetId Group BY BudgetRecord.id")
    fun getBudgetWithRecords(budgetId: String): Flowable<MutableList<BudgetWithRecord>>?

    @Query("select id ,budget_name ,budget_icon ,budget_type ,surplus ,month,SUM(record) as sumMoney from BudgetRecord LEFT JOIN Record ON (Record.record_budget_id=BudgetRecord.id) where  budget_id=:budgetId and record_create_time LIKE :dateString Group BY BudgetRecord.id")
    suspend fun getBudgetWithRecordsSum(
        budgetId: String,
        dateString: String
    ): Long

    //获取预算总额
    @Query("select sum(base_surplus+budget) from BudgetRecord WHERE id=:budgetId GROUP by id")
    fun getBudgetWithRecordsSumForCurrentDay(budgetId: String): Long


    /**
     * The Flowable re-emits on every BudgetRecord change. An unknown id gives an empty list, not
     * an error.
     */
    @Query("select * from BudgetRecord where id=:budgetId")
    fun getBudgetById(budgetId: String): Flowable<MutableList<BudgetRecord>>

    /**
     * dateString is a LIKE pattern. Without a % wildcard it only matches an identical create_time
     * text.
     */
    @Query("select * from Record where budget_id=:budgetId and create_time LIKE :dateString ORDER by create_time DESC")
    fun getRecordWithBudgetIdGroupByDays(
        budgetId: String,
        dateString: String
    ): Flowable<MutableList<RecordWithDays>>

    @Query("select sum(record) from Record where budget_id=:budgetId and create_time LIKE :dateString")
    fun getRecordSumByBudgetIdAndMonth(budgetId: String, dateString: String): Long

    @Query("select sum(record) from Record where budget_id=:budgetId")
    fun getRecordSumByBudgetId(budgetId: String): Long

    /**
     * SUM over no matching rows is NULL in SQL, so this returns null for a budget with no records.
     */
    @Query("select sum(record) from Record where budget_id=:budgetId")
    suspend fun suspendGetRecordSumByBudgetId(budgetId: String): Long?

    @Query("select sum(record) from Record where budget_id=:budgetId and create_time LIKE :dateString")
    suspend fun suspendGetRecordSumByBudgetIdAndMonth(
        budgetId: String,
        dateString: String
    ): Long?

    @Query("select * from Record where budget_id=:budgetId ORDER BY create_time DESC LIMIT 10 OFFSET :fromPage ")
    fun getAllRecordListWithBudget(
        budgetId: String,
        fromPage: Long = 0
    ): Flowable<MutableList<Record>>


    /**
     * Pages are fixed at 10 rows, and fromPage is a row offset rather than a page number. The
     * third page needs fromPage = 20.
     */
    @Query("select * from Record where budget_id=:budgetId and create_time LIKE :dateString ORDER BY create_time DESC LIMIT 10 OFFSET :fromPage ")
    fun getRecordListWithBudgetByMonth(
        dateString: String,
        budgetId: String,
        fromPage: Long = 0
    ): Flowable<MutableList<Record>>

    /**
     * There is no GROUP BY despite the name. One row comes back per record, newest first.
     */
    @Query("select * from Record where budget_id=:budgetId ORDER  BY create_time DESC")
    fun getAllRecordWithBudgetIdGroupByDays(budgetId: String): Flowable<MutableList<RecordWithDays>>

    /**
     * Counts only active plan_type 0 budgets. freez_end_month must equal dateString exactly, so
     * the text format has to match the stored value.
     */
    @Query("select SUM(budget_freez_money) from BudgetRecord where id=:budget_id and plan_type=0 and  archive=0 and freez_end_month=:dateString")
    suspend fun getBudgetFreezTotalMoney(budget_id: String, dateString: String): Long?

    @Query("select SUM(budget_freez_money) from BudgetRecord where id=:budget_id and plan_type=0 and  archive=0 and freez_end_month=:dateString")
    fun getBudgetFreezTotalMoneyForHome(budget_id: String, dateString: String): Long
}
