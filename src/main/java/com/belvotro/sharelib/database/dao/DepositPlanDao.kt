/*
 * Room access to savings plans kept in two tables: NewDepositPlan rows live in AccumulatePlan,
 * while DepositPlan rows own DeposiItem items (deposit_plan_id), Schedule rows (plan_id) and
 * Record rows (deposite_plan_id). A DepositPlan is removed through
 * deleteDepositPlanAndItemsAndSchedules, the one method with a body, which calls the single-table
 * deletes children first. The remaining methods insert, update, count and sum per plan. The
 * @Transaction relation queries stream a plan with its items, or a budget's plans, as Flowables.
 */
package com.belvotro.sharelib.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.belvotro.sharelib.database.entity.BudgetRecord
import com.belvotro.sharelib.database.entity.DeposiItem
import com.belvotro.sharelib.database.entity.DepositPlan
import com.belvotro.sharelib.database.entity.NewDepositPlan
import com.belvotro.sharelib.database.entity.Record
import com.belvotro.sharelib.database.relation.BudgetWithDepositPlan
import com.belvotro.sharelib.database.relation.DepositWithItem
import io.reactivex.Flowable

@Dao
interface DepositPlanDao {
    @Insert
    suspend fun insertNewDepositPlan(depositPlan: NewDepositPlan): Long

    @androidx.room.Update
    suspend fun updateNewDepositPlan(depositPlan: NewDepositPlan): Int


    @androidx.room.Update
    fun updateNewDepositPlanD(depositPlan: NewDepositPlan): Int

    /**
     * Archived plans are listed when archive is 1, the others when it is 0.
     */
    @Query("select * from AccumulatePlan where is_archived=:archive")
    suspend fun getNewDepositPlanList(archive: Int = 0): MutableList<NewDepositPlan>

    /**
     * Deletes by id from AccumulatePlan; an unknown id changes nothing.
     */
    @Query("delete from AccumulatePlan where id=:newPlanId")
    suspend fun deleteNewDepositPlan(newPlanId: String)

    @Query("delete from AccumulatePlan where id=:newPlanId")
    fun deleteNewDepositPlanD(newPlanId: String)

    @Insert
    suspend fun insertDepositPlan(depositPlan: DepositPlan): Long

    /**
     * Blocking insert of a NewDepositPlan that returns its rowid.
     */
    @Insert
    fun insertNewDepositPlanD(depositPlan: NewDepositPlan): Long

    @androidx.room.Update
    suspend fun updateDepositPlan(depositPlan: DepositPlan): Int

    @Query("select * from DepositPlan")
    suspend fun getDepositPlanList(): MutableList<DepositPlan>

    @Query("delete  from DepositPlan where id=:depositPlanId")
    suspend fun deleteDepositPlanById(depositPlanId: String)

    @Query("delete from Schedule where plan_id=:depositPlanId")
    suspend fun deleteAllScheduleByPlan(depositPlanId: String)

    @Query("delete from Record where deposite_plan_id=:depositPlanId")
    suspend fun deleteRecordsByPlan(depositPlanId: String)

    @Query("delete from Schedule where plan_id=:depositPlanId and create_time=:createTime")
    suspend fun deleteScheduleByPlan(depositPlanId: String, createTime: Long)

    /**
     * Each delete runs as a separate statement, so if one throws, the deletes before it stay
     * applied. With the default isDeleteRecord=false the plan's records survive and keep their
     * deposite_plan_id.
     */
    suspend fun deleteDepositPlanAndItemsAndSchedules(
        depositPlanId: String,
        isDeleteRecord: Boolean = false
    ) {
        // Records are deleted first, and only when asked.
        if (isDeleteRecord) deleteRecordsByPlan(depositPlanId)
        deleteDepositItemsByPlan(depositPlanId)
        deleteAllScheduleByPlan(depositPlanId)
        // The plan row goes last, after the rows that refer to it.
        deleteDepositPlanById(depositPlanId)
    }

    @Query("delete from DeposiItem where deposit_plan_id=:depositPlanId")
    suspend fun deleteDepositItemsByPlan(depositPlanId: String)

    @Query("delete from DeposiItem where id=:depositItemId")
    suspend fun deleteDepositItem(depositItemId: String)

    /**
     * Counts plans whose state is 2.
     */
    @Query("select count(id) from DepositPlan where state=2")
    suspend fun getCompletedDepositPlan(): Int


    /**
     * Null when no record is linked to the plan.
     */
    @Query("select SUM(money) from Record where deposite_plan_id=:depositPlanId")
    suspend fun getDepositPlanWithRecordsUsedMoneySum(depositPlanId: String): Long?

    @Query("select * from DepositPlan where id=:id")
    fun getDepositPlanById(id: String): Flowable<DepositPlan>

    @Query("select * from Record where deposite_plan_id=:depositPlanId ORDER BY create_time DESC")
    fun getRecordListByDepositId(
        depositPlanId: String
    ): Flowable<List<Record>>

    @Query("select count(id)  from DepositPlan")
    suspend fun getDepositPlanCount(): Int

    @Transaction
    @Query("select * from DepositPlan where budget_record_id = :budgetId")
    fun getBudgetWithDepositPlans(budgetId: String): Flowable<List<BudgetWithDepositPlan>>

    /**
     * Sums itemMoney of the plan's items; null when it has none.
     */
    @Query("select SUM(itemMoney) from DeposiItem where deposit_plan_id=:depositPlanId")
    suspend fun getDepositPlanWithItemsUsedMoneySum(depositPlanId: String): Long?

    @Transaction
    @Query("Select * from BudgetRecord where id=:budgetId and id!=0 and is_archived=0")
    fun getBudgetRecordByBudgetId(budgetId: String): Flowable<BudgetRecord>

    @Transaction
    @Query("Select * from DepositPlan where id=:depositPlanId")
    fun getDepositWithDepositItems(depositPlanId: String): Flowable<List<DepositWithItem>>

    /**
     * Plain item rows of one state, re-emitted on DeposiItem changes.
     */
    @Query("Select * from DeposiItem where deposit_plan_id=:depositPlanId and state=:state")
    fun getDepositWithDepositItemsByState(
        depositPlanId: String,
        state: Int
    ): Flowable<List<DeposiItem>>


    //获得表格数据
    @Query("select * from AccumulatePlan where id=:id and  is_archived=0")
    suspend fun getNewDepositPlanById(id: String): MutableList<NewDepositPlan>
}
