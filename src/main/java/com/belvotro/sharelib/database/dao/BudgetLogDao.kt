package com.belvotro.sharelib.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.belvotro.sharelib.database.entity.BudgetLog

@Dao
interface BudgetLogDao {

    /**
     * Returns the new row's SQLite rowid.
     */
    @Insert
    suspend fun insertBudgetRecord(budgetlog: BudgetLog):Long


    @Update
    suspend fun updateBudgetLog(budgetlog:BudgetLog):Int

    @Query("select * from BudgetLog where log_time LIKE :month and budget_id=:budgetId")
    suspend fun getBudgetLogByTime(month:String,budgetId:String):BudgetLog

    @Query("select * from BudgetLog where log_time=:time")
    suspend fun getBudgetLogByCreateTime(time:Long):List<BudgetLog>

    /**
     * Only the first row of the DESC ordering is returned, which is the log with the latest
     * log_time.
     */
    @Query("select * from BudgetLog where budget_id=:budgetId order by log_time DESC")
    suspend fun getBudgetLogByBudgetId(budgetId: String):BudgetLog
}
