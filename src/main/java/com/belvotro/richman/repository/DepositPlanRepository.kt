/*
 * Wraps the deposit plan and deposit item DAOs of the shared app database so callers reach them
 * from one class. Some reactive reads and the item calls subscribe on the io scheduler and deliver
 * on the Android main thread. Others, such as the by-state items, the records and the plan by id,
 * are returned as the DAO gives them, leaving threading to the subscriber. Suspend methods forward
 * straight to the DAO for coroutine callers. Methods ending in D are non-suspend counterparts that
 * call separate DAO methods for the new-plan delete, insert and update.
 */
package com.belvotro.richman.repository

import com.belvotro.richman.RCApplication
import com.belvotro.sharelib.database.AppDataBase
import com.belvotro.sharelib.database.dao.DeposiItemDao
import com.belvotro.sharelib.database.dao.DepositPlanDao
import com.belvotro.sharelib.database.entity.BudgetRecord
import com.belvotro.sharelib.database.entity.DeposiItem
import com.belvotro.sharelib.database.entity.DepositPlan
import com.belvotro.sharelib.database.entity.NewDepositPlan
import com.belvotro.sharelib.database.entity.Record
import com.belvotro.sharelib.database.relation.BudgetWithDepositPlan
import com.belvotro.sharelib.database.relation.DepositWithItem

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class DepositPlanRepository {
    /**
     * Both DAOs come from AppDataBase.getDatabase with the application instance and are read once,
     * when the repository is constructed.
     */
    private val depositDao: DepositPlanDao =
        AppDataBase.getDatabase(RCApplication.instance).depositPlanDao()
    private val depositItemDao: DeposiItemDao =
        AppDataBase.getDatabase(RCApplication.instance).depositPlanItemDao()

    /**
     * subscribeOn(io) keeps the query off the main thread, and observeOn(main) lets each emission
     * update the UI directly.
     */
    fun getBudgetWithDepositPlans(budgetId: String): Flowable<List<BudgetWithDepositPlan>> =
        depositDao.getBudgetWithDepositPlans(budgetId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())


    suspend fun getCompletedDepositPlan() = depositDao.getCompletedDepositPlan()
    suspend fun getDepositPlanCount() = depositDao.getDepositPlanCount()

    fun getDepositWithDepositItems(depositPlanId: String): Flowable<List<DepositWithItem>> =
        depositDao.getDepositWithDepositItems(depositPlanId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    fun getBudgetRecordByBudgetId(budgetId: String): Flowable<BudgetRecord> =
        depositDao.getBudgetRecordByBudgetId(budgetId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())


    /**
     * isDeleteRecord defaults to false and is passed on unchanged, so the DAO decides what else is
     * removed.
     */
    suspend fun deleteDepositPlanAndItemsAndSchedules(
        depositPlanId: String,
        isDeleteRecord: Boolean = false
    ) = depositDao.deleteDepositPlanAndItemsAndSchedules(depositPlanId, isDeleteRecord)

    suspend fun deleteNewDepositPlan(newDepositPlanId: String) =
        depositDao.deleteNewDepositPlan(newDepositPlanId)

    /**
     * Not suspend, so the caller must choose the thread it runs on.
     */
    fun deleteNewDepositPlanD(newDepositPlanId: String) =
        depositDao.deleteNewDepositPlanD(newDepositPlanId)

    /**
     * No schedulers are applied here, unlike getDepositWithDepositItems, so the subscriber must
     * pick them.
     */
    fun getDepositWithDepositItemsByState(
        depositPlanId: String,
        state: Int
    ): Flowable<List<DeposiItem>> =
        depositDao.getDepositWithDepositItemsByState(depositPlanId, state)

    fun getRecordListByDepositId(depositPlanId: String): Flowable<List<Record>> =
        depositDao.getRecordListByDepositId(depositPlanId)

    /**
     * A null sum from the DAO becomes 0L, so callers always get a non-null Long to add or compare.
     */
    suspend fun getDepositPlanWithItemsUsedMoneySum(depositPlanId: String) =
        depositDao.getDepositPlanWithItemsUsedMoneySum(depositPlanId) ?: 0L

    suspend fun getDepositPlanWithRecordsUsedMoneySum(depositPlanId: String) =
        depositDao.getDepositPlanWithRecordsUsedMoneySum(depositPlanId) ?: 0L


    suspend fun getDepositPlanList() = depositDao.getDepositPlanList()
    /**
     * archive defaults to 0 and is forwarded as is to filter the list in the DAO.
     */
    suspend fun getNewDepositPlanList(archive: Int = 0) = depositDao.getNewDepositPlanList(archive)

    /**
     * Returned without schedulers, so subscribing on the main thread would run the query there.
     */
    fun getDepositPlanById(id: String): Flowable<DepositPlan> = depositDao.getDepositPlanById(id)

    suspend fun insertDepositPlan(depositPlan: DepositPlan): Long = depositDao.insertDepositPlan(
        depositPlan
    )

    suspend fun getNewDepositPlanById(id: String) = depositDao.getNewDepositPlanById(id)

    suspend fun insertNewDepositPlan(depositPlan: NewDepositPlan) =
        depositDao.insertNewDepositPlan(
            depositPlan
        )

    fun insertNewDepositPlanD(depositPlan: NewDepositPlan) =
        depositDao.insertNewDepositPlanD(
            depositPlan
        )


    /**
     * The Int is returned straight from the DAO.
     */
    suspend fun updateDepositPlan(depositPlan: DepositPlan): Int = depositDao.updateDepositPlan(
        depositPlan
    )

    suspend fun updateNewDepositPlan(depositPlan: NewDepositPlan) =
        depositDao.updateNewDepositPlan(
            depositPlan
        )

    fun updateNewDepositPlanD(depositPlan: NewDepositPlan) =
        depositDao.updateNewDepositPlanD(
            depositPlan
        )


    //以下deposit item
    suspend fun deleteDepositItem(depositItemId: String) =
        depositDao.deleteDepositItem(depositItemId)

    /**
     * The Single emits the Long the DAO returns for the insert, delivered on the main thread.
     */
    fun addPlanItem(deposiItem: DeposiItem): Single<Long> = depositItemDao.insertDepositItem(
        deposiItem
    )
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    fun getPlanItemById(itemId: String): Flowable<DeposiItem> = depositItemDao.getDeposieItemById(
        itemId
    )
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * Uses the same io and main thread scheduling as the other item calls, and emits the DAO's Int
     * result.
     */
    fun updateDepositItem(deposiItem: DeposiItem): Single<Int> = depositItemDao.updateDepositItem(
        deposiItem
    )
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

}
