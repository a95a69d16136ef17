/*
 * Reads and writes Schedule rows tied to deposit plans, and answers budget-level questions from
 * DepositPlan and Record. Time arguments are epoch milliseconds matched exactly, while month
 * filters compare a local yyyy-MM string. Plans with state 2 or higher are left out of the budget
 * queries.
 */
package com.belvotro.sharelib.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.belvotro.sharelib.database.entity.DepositPlan
import com.belvotro.sharelib.database.entity.Schedule

@Dao
interface ScheduleDao {


    /**
     * trigger_time must equal currentTime exactly; one millisecond off returns an empty list.
     */
    @Query("select * from Schedule where trigger_time=:currentTime and plan_id=:planId")
    suspend fun getScheduleListByTime(currentTime:Long,planId:String):MutableList<Schedule>

    /**
     * Inserts the whole list and returns the new rowids in list order.
     */
    @Insert
    suspend fun insertScheduleItem(schedule:List<Schedule>):List<Long>

    @Update
    suspend fun updateScheduleEvents(schedule:List<Schedule>):Int

    /**
     * Only plans with state below 2 that start in the month dateString (yyyy-MM) count. Returns
     * null when none match.
     */
    @Query("select sum(planMoney) from DepositPlan where budget_record_id=:planId and  state<2 and strftime('%Y-%m', startTime/1000, 'unixepoch', 'localtime')=:dateString")
    suspend fun getFreeDepositeMoneyByBudget(planId:String, dateString:String):Long?


    @Query("select * from DepositPlan where budget_record_id=:budgetId and  state<2 and strftime('%Y-%m', startTime/1000, 'unixepoch', 'localtime')=:dateString")
    suspend fun getDepositListByBudget(budgetId: String, dateString: String):MutableList<DepositPlan>

    /**
     * Counts the plan's records whose create_time equals currentTime exactly.
     */
    @Query("select count(deposite_plan_id) from Record where deposite_plan_id=:plan_id and create_time=:currentTime")
    suspend fun getFreeDepositeSavedTimes(plan_id:String,currentTime:Long):Long?

    @Query("select count(id) from Schedule where plan_id=:planId and trigger_time=:currentTime ")
    suspend fun getTotalFreezMoney(planId:String,currentTime:Long):Long?

    @Query("select count(id) from Schedule where plan_id=:plan_id ")
    suspend fun getTotalFreeDepositeTimes(plan_id: String):Int?

    @Query("delete from Schedule where trigger_time>:currentTime  and plan_id in(select plan_id from Schedule INNER JOIN DepositPlan ON (DepositPlan.id = Schedule.plan_id)  and startTime < :currentTime and DepositPlan.budget_record_id=:budget_id)")
    suspend fun deleteSchedulesByBudgetId(budget_id:String ,currentTime:Long)
}
