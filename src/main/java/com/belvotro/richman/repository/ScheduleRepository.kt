/*
 * Wraps the schedule DAO so callers can store, update and delete Schedule rows and read deposit
 * plans, totals and counts for a budget or plan. Every method is a suspend call that passes
 * straight to the DAO. Sums and counts that the DAO may return as null are reported as 0.
 */
package com.belvotro.richman.repository

import com.belvotro.richman.RCApplication
import com.belvotro.sharelib.database.AppDataBase
import com.belvotro.sharelib.database.dao.ScheduleDao
import com.belvotro.sharelib.database.entity.DepositPlan
import com.belvotro.sharelib.database.entity.Schedule

class ScheduleRepository {
    /**
     * Obtained once from the application instance; the !! throws if that instance is not yet set
     * when the repository is constructed.
     */
    private val scheduleDao = AppDataBase.getDatabase(RCApplication.instance!!).scheduleDao()

    suspend fun addScheduleData(listSchedule: List<Schedule>) {
        scheduleDao.insertScheduleItem(listSchedule)
    }

    suspend fun getTotalFreezMoney(planId: String, currentTime: Long): Long {
        return scheduleDao.getTotalFreezMoney(planId, currentTime) ?: 0
    }

    /**
     * Here currentTime is a String, while getTotalFreezMoney and deleteSchedulesByBudgetId take it
     * as a Long.
     */
    suspend fun getDepositListByBudget(
        budgetId: String,
        currentTime: String
    ): List<DepositPlan> {
        return scheduleDao.getDepositListByBudget(budgetId, currentTime)
    }

    suspend fun deleteSchedulesByBudgetId(budgetId: String, currentTime: Long) {
        scheduleDao.deleteSchedulesByBudgetId(budgetId, currentTime)
    }

    suspend fun getFreeDepositeMoneyByBudget(budgetId: String, currentTime: String): Long {
        return scheduleDao.getFreeDepositeMoneyByBudget(budgetId, currentTime) ?: 0
    }

    suspend fun getFreeDepositeSavedTimes(budgetId: String): Long {
        // Supplies the current clock time in milliseconds itself, so the result depends on the
        // moment of the call.
        return scheduleDao.getFreeDepositeSavedTimes(budgetId, System.currentTimeMillis()) ?: 0
    }

    suspend fun getTotalFreeDepositeTimes(budgetId: String): Int {
        return scheduleDao.getTotalFreeDepositeTimes(budgetId) ?: 0
    }

    suspend fun updateScheduleEvents(schedules: List<Schedule>): Int {
        return scheduleDao.updateScheduleEvents(schedules)
    }

    suspend fun getScheduleListByTime(time: Long, planId: String): List<Schedule> {
        return scheduleDao.getScheduleListByTime(time, planId)
    }
}
