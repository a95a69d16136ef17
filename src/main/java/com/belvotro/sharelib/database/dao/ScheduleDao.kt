package com.belvotro.sharelib.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.belvotro.sharelib.database.entity.DepositPlan
import com.belvotro.sharelib.database.entity.Schedule

@Dao
interface ScheduleDao {


    @Query("select * from SubDepositPlanSlot where plan_slot_timeStamp=:currentTime and sub_plan_id=:planId")
    suspend fun getScheduleListByTime(currentTime:Long,planId:String):MutableList<Schedule>

    /**
     * Room inserts the whole list in one transaction and returns one rowid per schedule, in list
     * order.
     */
    @Insert
    suspend fun insertScheduleItem(schedule:List<Schedule>):List<Long>

    /**
     * Returns the total rows updated across the list. Schedules whose key is gone add 0.
     */
    @Update
    suspend fun updateScheduleEvents(schedule:List<Schedule>):Int

    /**
     * Only plan_type 0 plans with status below 2 and plan_cycle equal to dateString count. Returns
     * null when none match.
     */
    @Query("select sum(deposi_count) from DepositPlan where budget_id=:planId and plan_type=0 and  plan_status<2 and plan_cycle=:dateString")
    suspend fun getFreeDepositeMoneyByBudget(planId:String, dateString:String):Long?


    @Query("select * from DepositPlan where budget_id=:budgetId and plan_type=0 and  plan_status<2 and plan_cycle=:dateString")
    suspend fun getDepositListByBudget(budgetId: String, dateString: String):MutableList<DepositPlan>

    /**
     * create_time must equal currentTime exactly, so records at other times that day are not
     * counted.
     */
    @Query("select count(record_deposit_id) from Record where record_deposit_id=:plan_id and create_time=:currentTime")
    suspend fun getFreeDepositeSavedTimes(plan_id:String,currentTime:Long):Long?

    @Query("select count(id) from SubDepositPlanSlot where sub_plan_id=:planId and is_slot_saved=0 and plan_slot_timeStamp=:currentTime ")
    suspend fun getTotalFreezMoney(planId:String,currentTime:Long):Long?

    @Query("select sum(plan_free_count) from DepositPlan where id=:plan_id ")
    suspend fun getTotalFreeDepositeTimes(plan_id: String):Int?

    @Query("delete from SubDepositPlanSlot where plan_slot_timeStamp>:currentTime  and sub_plan_id in(select sub_plan_id from SubDepositPlanSlot INNER JOIN DepositPlan ON (DepositPlan.id = SubDepositPlanSlot.sub_plan_id)  and plan_cycle < :currentTime and is_slot_saved=0 and DepositPlan.budget_id=:budget_id)")
    suspend fun deleteSchedulesByBudgetId(budget_id:String ,currentTime:Long)
}
