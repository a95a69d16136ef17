/*
 * Holds the state for the deposit-plan screens. Each query method either subscribes to a
 * repository stream kept in mDisposable or launches a coroutine in viewModelScope, then publishes
 * its result with postValue into one of the public LiveData fields that screens observe. Write
 * methods store data through the repositories and then report the change to SynchronizeService
 * with an action string of INSERT, UPDATE or DELETE. Creating a plan, or moving its end date
 * later, also builds Schedule rows, one per step. Detail figures come from saved and total
 * schedule counts plus summed record money: left money, the amount per step and progress.
 */
package com.belvotro.richman.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.belvotro.richman.repository.DepositPlanRepository
import com.belvotro.richman.repository.ScheduleRepository
import com.belvotro.richman.service.SynchronizeService
import com.belvotro.richman.ui.adapter.model.DepositDetailGroup
import com.belvotro.richman.ui.adapter.model.DepositDetailListModel
import com.belvotro.richman.ui.adapter.model.GROUP_TYPE_FINISH
import com.belvotro.richman.ui.adapter.model.GROUP_TYPE_UNCOMPLETE
import com.belvotro.richman.ui.adapter.model.SelectRecordBudgetModel
import com.belvotro.richman.util.CaluateUtils
import com.belvotro.richman.util.DateUtil
import com.belvotro.richman.viewmodel.base.BaseViewModel
import com.belvotro.sharelib.database.entity.BudgetRecord
import com.belvotro.sharelib.database.entity.DeposiItem
import com.belvotro.sharelib.database.entity.DepositPlan
import com.belvotro.sharelib.database.entity.NewDepositPlan
import com.belvotro.sharelib.database.entity.Record
import com.belvotro.sharelib.database.entity.Schedule
import com.belvotro.sharelib.database.relation.BudgetWithDepositPlan
import com.belvotro.sharelib.event.EventManager
import com.belvotro.sharelib.utils.LogUtil

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.util.UUID

import kotlinx.coroutines.launch

/**
 * Results reach the UI only through the LiveData fields below. Because they are set with
 * postValue, any thread may finish the work, and the last value posted wins.
 */
class DepositPlanViewModel: BaseViewModel() {
    private val repository = DepositPlanRepository()
    private val scheduleRepository = ScheduleRepository()

    val budgetWithDepositPlanss = MutableLiveData<List<BudgetWithDepositPlan>>()
    val depositPlanList = MutableLiveData<List<DepositPlan>>()
    val selectRecordBudgetLiveData = MutableLiveData<List<SelectRecordBudgetModel>>()
    val depositPlan = MutableLiveData<DepositPlan>()
    val newDepositPlanLiveData = MutableLiveData<NewDepositPlan>()
    /**
     * Set by getDepositPlanSaveState. It is true only while the target is still above planMoney
     * times saved steps and some steps remain unsaved.
     */
    val canUpdateDepositPlanLiveData = MutableLiveData<Boolean>()
    val depositItem = MutableLiveData<DeposiItem>()
    val budgetRecordForPlan = MutableLiveData<BudgetRecord>()
    /**
     * Target money minus the used money summed over the plan's records. It is recomputed for each
     * plan emission in getDepositPlanById.
     */
    val depositPlanLeftMoney = MutableLiveData<Long>()
    val depositPlanGroup = MutableLiveData<List<DepositDetailGroup>>()
    /**
     * Both setSaveTimes and getDepositPlanById write this and the rate below, so whichever call
     * finishes last decides what is shown.
     */
    val depositPlanMonthDesc = MutableLiveData<String>()
    val depositPlanMonthRateLiveData = MutableLiveData<Double>()
    /**
     * Amount still to save per remaining step. It is 0 when no unsaved steps remain.
     */
    val depositPlanMoneyLiveData = MutableLiveData<Long>()

    fun getBudgetWithDepositPlans(budgetId: String) {
        // Errors are only logged, and the LiveData keeps its previous value.
        mDisposable.add(repository.getBudgetWithDepositPlans(budgetId)
            .subscribe({
                budgetWithDepositPlanss.postValue(it)
            }, {
                LogUtil.log(LogUtil.LogType.DEBUG, "查询失败")
            }))
    }

    fun getBudgetRecordByBudgetId(depositPlanId: String) {
        mDisposable.add(repository.getBudgetRecordByBudgetId(depositPlanId)
            .subscribe {
                LogUtil.logInfo("getBudgetRecordByPlanId: $it")
                budgetRecordForPlan.postValue(it)
            })
    }

    fun getDepositPlanList_2() {
        viewModelScope.launch {
            // Posts one result per call, so the caller must call again to refresh.
            depositPlanList.postValue(repository.getDepositPlanList())
        }
    }

    fun deleteDepositItem(deposiItem: DeposiItem) {
        viewModelScope.launch {
            repository.deleteDepositItem(deposiItem.id)
            // The delete is tracked only after the local delete returns. If the delete throws, the
            // coroutine ends before anything is tracked.
            SynchronizeService.trackPlanItem(deposiItem, "DELETE")
        }
    }

    fun getDepositWithDepositItemsByState(depositPlanId: String, state: Int) =
        repository.getDepositWithDepositItemsByState(depositPlanId, state)

    private fun getRecordListByDepositId(depositPlanId: String) =
        repository.getRecordListByDepositId(depositPlanId)

    /**
     * Fills depositPlanGroup with up to two groups: unfinished items of state 0 first, then the
     * spent records. Empty sources add no group.
     */
    fun getDepositWithItemsForDepositPlanDetail(depositPlanId : String) {
        // Each source re-emits whenever its table changes, so the group list is rebuilt from the
        // latest list of both.
        mDisposable.add(Flowable.combineLatest(getDepositWithDepositItemsByState(depositPlanId, 0),
            getRecordListByDepositId(depositPlanId),
            BiFunction<List<DeposiItem>, List<Record>, List<DepositDetailGroup>> { depositWithDepositItems, records ->
                val depositDetailList = ArrayList<DepositDetailGroup>()
                // The emptiness check matters because reduce throws on an empty list.
                if (!depositWithDepositItems.isNullOrEmpty()) {
                    // Folds each item into a fresh DeposiItem whose only set field is itemMoney.
                    // For example, 100, 250 and 50 give 400. A single item is returned as is.
                    val itemSum = depositWithDepositItems.reduce { acc, depositItem ->
                        DeposiItem().apply {
                            itemMoney = acc.itemMoney + depositItem.itemMoney
                        }
                    }
                    val unfinishDesc = "未完成事项 (${depositWithDepositItems.size})"
                    depositDetailList.add(DepositDetailGroup(unfinishDesc, depositWithDepositItems.map
                    { DepositDetailListModel(it) }, GROUP_TYPE_UNCOMPLETE).apply {
                        itemRecordSum = itemSum.itemMoney
                    })
                }
                if (!records.isNullOrEmpty()) {
                    // Same folding for records: amounts 30 and 70 give a Record with money 100.
                    val recordSum = records.reduce { acc, e ->
                        Record().apply {
                            money = acc.money + e.money
                        }
                    }
                    val finishDesc = "已支出事项 (${records.size})"
                    depositDetailList.add(DepositDetailGroup(finishDesc, records.map
                    { DepositDetailListModel(null, it) }, GROUP_TYPE_FINISH).apply {
                        itemRecordSum = recordSum.money
                    })
                }
                return@BiFunction depositDetailList
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                LogUtil.logInfo("计划详情的列表数据： $it")
                depositPlanGroup.postValue(it)
            }))
    }

    /**
     * 设置计划详情中已经储蓄的次数和储蓄进度
     */
    fun setSaveTimes(id : String, planMonth: Int) {
        viewModelScope.launch {
            // A null count is treated as 0. For example, 3 saved with planMonth 12 posts "3/12"
            // and 0.25. A planMonth of 0 gives a rate of NaN or Infinity, since this is Double
            // division.
            val savedTimes = scheduleRepository.getFreeDepositeSavedTimes(id) ?: 0
            depositPlanMonthDesc.postValue("$savedTimes/$planMonth")
            depositPlanMonthRateLiveData.postValue(savedTimes.toDouble() / planMonth)
        }
    }

    fun getDepositPlanSaveState(depositPlan: DepositPlan) {
        viewModelScope.launch {
            val savedTimes = scheduleRepository.getFreeDepositeSavedTimes(depositPlan.id) ?: 0
            val totalTimes = scheduleRepository.getTotalFreeDepositeTimes(depositPlan.id) ?: 0
            // For example, planMoney 500 with 4 saved steps gives 2000. With target 6000 and 12
            // total steps, the flag is true.
            val tolalMoney = depositPlan.planMoney * savedTimes
            // Both conditions must hold. If every step is saved, or the saved amount reaches the
            // target, the plan is reported as not updatable.
            val flag = depositPlan.targetMoney > tolalMoney &&
                    totalTimes.toLong() != savedTimes
            if (flag) {
                canUpdateDepositPlanLiveData.postValue(true)
            }else {
                canUpdateDepositPlanLiveData.postValue(false)
            }
        }
    }


    fun getNewDepositPlanById(id: String) {
        viewModelScope.launch {
            val data = repository.getNewDepositPlanById(id)
            // Only the first row is used. An empty result posts nothing, so observers keep their
            // old value.
            if (data.isNotEmpty()) {
                newDepositPlanLiveData.postValue(data[0])
            }
        }

    }

    fun getDepositPlanById(id: String) {
        mDisposable.add(repository.getDepositPlanById(id)
            .doOnNext {
                viewModelScope.launch {
                    val usedMoneySum = repository.getDepositPlanWithRecordsUsedMoneySum(id)
                    val leftMoney = it.targetMoney - usedMoneySum
                    depositPlanLeftMoney.postValue(leftMoney)

                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                depositPlan.postValue(it)
                viewModelScope.launch {
                    val savedTimes = scheduleRepository.getFreeDepositeSavedTimes(it.id) ?: 0
                    val totalTimes = scheduleRepository.getTotalFreeDepositeTimes(it.id) ?: 0
                    val usedMoneySum = repository.getDepositPlanWithRecordsUsedMoneySum(id)
                    val leftMoney = it.targetMoney - usedMoneySum
                    // Left money minus the frozen money up to now, split over the unsaved steps.
                    // For example: target 12000, used 2000, frozen 1000, total 12, saved 3 gives
                    // (10000 − 1000) / 9 = 1000. Zero remaining steps posts 0 instead of dividing.
                    depositPlanMoneyLiveData.postValue(if (totalTimes - savedTimes != 0.toLong()) {
                        CaluateUtils.div(leftMoney - (scheduleRepository.getTotalFreezMoney(it.id, System.currentTimeMillis()) ?: 0), totalTimes - savedTimes).toLong() } else 0)
                    // With no schedules the rate is 0/0, which is NaN for Double.
                    depositPlanMonthRateLiveData.postValue(savedTimes.toDouble() / totalTimes)
                    depositPlanMonthDesc.postValue("$savedTimes/$totalTimes")
                }
            }, {
                LogUtil.log(LogUtil.LogType.DEBUG, "getDepositPlanById 查询失败")
            }))
    }

    fun addNewDepositPlanData(newDepositPlan: NewDepositPlan) {
        viewModelScope.launch {
            // The creation time is stamped just before the insert, overwriting any value the
            // caller set.
            newDepositPlan.createTime = System.currentTimeMillis()
            repository.insertNewDepositPlan(newDepositPlan)
            SynchronizeService.trackNewDepositPlan(newDepositPlan, "INSERT")
            // Listeners are notified only after the plan has been stored.
            EventManager.notify(22)
        }
    }

    fun addDepositPlanData(depositPlan: DepositPlan) {
        viewModelScope.launch {
            val depositPlanId = repository.insertDepositPlan(depositPlan)
            // A returned row id of -1 skips schedule creation, tracking and notification.
            if (depositPlanId != -1L) {
                val endTimeMonth = DateUtil.getMonthofDate(depositPlan.endTime)
                val startTimeMonth = DateUtil.getMonthofDate(depositPlan.startTime)
                val startTimeYear = DateUtil.getYearofDate(depositPlan.startTime)
                val endTimeYear = DateUtil.getYearofDate(depositPlan.endTime)
                val yearDiff = endTimeYear - startTimeYear
                // Counts months inclusively across years. For example, a start in month 11 and an
                // end in month 2 of the next year give 2 − 11 + 1 + 12·1 = 4 schedules.
                val monthDiff = endTimeMonth - startTimeMonth + 1 + 12 * yearDiff
                val scheduleList = ArrayList<Schedule>()
                for (i in 0 until monthDiff) {
                    val planItem = Schedule(
                        UUID.randomUUID().toString(),
                        depositPlan.planMoney,
                        depositPlan.startTime + i * DateUtil.getDiffTime(depositPlan.startTime),
                        System.currentTimeMillis(),
                        depositPlan.id,
                        depositPlan.budgetRecordId
                    )
                    scheduleList.add(planItem)
                }
                // Schedules are inserted in one batch, after tracking is skipped for failures and
                // before the plan is tracked.
                scheduleRepository.addScheduleData(scheduleList)
                SynchronizeService.trackDepositPlan(depositPlan, "INSERT")
                EventManager.notify(22)
            }
        }
    }

    fun getPlanItemById(itemId: String) {
        mDisposable.add(repository.getPlanItemById(itemId)
            .subscribe {
                depositItem.postValue(it)
            }
        )
    }


    fun updateDepositItem(deposiItem: DeposiItem) {
        mDisposable.add(repository.updateDepositItem(deposiItem)
            .subscribe({
                // Tracked only when the update succeeds. The empty error handler drops failures
                // silently.
                SynchronizeService.trackPlanItem(deposiItem, "UPDATE")
            },{
            }))
    }

    fun addDepositPlanItem(deposiItem: DeposiItem, addPlanCallBack: (Long) -> Unit) {
        mDisposable.add(repository.addPlanItem(deposiItem)
            .subscribe({ it ->
                SynchronizeService.trackPlanItem(deposiItem, "INSERT")
                // The callback gets the value emitted by the insert, after tracking. It is not
                // called if the insert fails.
                addPlanCallBack(it)
            }, {
                LogUtil.log(LogUtil.LogType.DEBUG, "插入失败")
            })
        )
    }


    fun updateNewDepositPlanData(depositPlan: NewDepositPlan) {
        viewModelScope.launch {
            repository.updateNewDepositPlan(depositPlan)
            SynchronizeService.trackNewDepositPlan(depositPlan, "UPDATE")
        }
    }


    fun updateDepositPlanData(depositPlan: DepositPlan, mOldEndTime: Long = -1) {
        viewModelScope.launch {
            // The default of -1 means the end date did not change. Only the plan row is updated
            // and tracked, and schedule money stays as it was.
            if (mOldEndTime == -1L) {
                repository.updateDepositPlan(depositPlan)
                SynchronizeService.trackDepositPlan(depositPlan, "UPDATE")
                return@launch
            } else {
                // A shorter or equal end date adds no schedules here and removes none.
                if (depositPlan.endTime > mOldEndTime) {
                    val oldTimeDiff = DateUtil.getTimeStep(mOldEndTime, depositPlan.endTime)
                    val totalTimeDiff = DateUtil.getTimeStep(depositPlan.startTime, depositPlan.endTime)
                    val dayDiff = DateUtil.getDiffTime(mOldEndTime)
                    val scheduleList = ArrayList<Schedule>()
                    // only the newly added steps at the end of the plan get schedules
                    for (i in (totalTimeDiff - oldTimeDiff + 1)..totalTimeDiff) {
                        val planItem = Schedule(
                            UUID.randomUUID().toString(),
                            depositPlan.planMoney,
                            depositPlan.startTime + i * dayDiff,
                            System.currentTimeMillis(),
                            depositPlan.id,
                            depositPlan.budgetRecordId
                        )
                        scheduleList.add(planItem)
                    }
                    scheduleRepository.addScheduleData(scheduleList)
                }


                val updateResult = repository.updateDepositPlan(depositPlan)
                // When no row was updated, the change is tracked but schedule money is not
                // recomputed.
                if (updateResult == 0) {
                    SynchronizeService.trackDepositPlan(depositPlan, "UPDATE")
                    return@launch
                }

                // Fetches the schedules for the current time. These are the rows whose money is
                // rewritten below.
                val scheduleList = scheduleRepository.getScheduleListByTime(System.currentTimeMillis(), depositPlan.id)
                val savedTimes = scheduleRepository.getFreeDepositeSavedTimes(depositPlan.id) ?: 0
                val totalTimes = scheduleRepository.getTotalFreeDepositeTimes(depositPlan.id) ?: 0
                val usedMoneySum = repository.getDepositPlanWithRecordsUsedMoneySum(depositPlan.id)
                val leftMoney = depositPlan.targetMoney - usedMoneySum

                // Same split as in getDepositPlanById: left money minus frozen money, divided by
                // the unsaved steps. It overwrites planMoney on the caller's object after the row
                // update, so the tracked plan carries the new amount.
                depositPlan.planMoney =  CaluateUtils.div((leftMoney - (scheduleRepository.getTotalFreezMoney(depositPlan.id, System.currentTimeMillis()) ?: 0)), totalTimes - savedTimes).toLong()
                // Mutates each schedule in place and returns the same objects for the batch
                // update.
                val updateList = scheduleList.map {
                    it.money = depositPlan.planMoney
                    it
                }
                // Schedules are written only after the new amount is known, and they are tracked
                // through the plan rather than one by one.
                scheduleRepository.updateScheduleEvents(updateList)
                SynchronizeService.trackDepositPlan(depositPlan, "UPDATE")
            }
        }
    }

    /**
     * A suspend function, so callers must run it inside a coroutine.
     */
    suspend fun getCompletedDepositPlan(): Int {
        return repository.getCompletedDepositPlan()
    }


    suspend fun getDepositPlanCount() = repository.getDepositPlanCount()

    fun deleteDepositPlanAndItemsAndSchedules(depositPlanId: String, isDeleteRecord : Boolean = false) {
        viewModelScope.launch {
            // isDeleteRecord is passed through unchanged and defaults to false. No tracking or
            // event follows the delete.
            repository.deleteDepositPlanAndItemsAndSchedules(depositPlanId, isDeleteRecord)
        }
    }

    fun deleteNewDepositPlan(newDepositPlanId: String) {
        viewModelScope.launch {
            repository.deleteNewDepositPlan(newDepositPlanId)
        }
    }

    fun getDepositPlanRecordSumById(id: Long) {}
}
