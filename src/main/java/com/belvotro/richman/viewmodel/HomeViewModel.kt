/*
 * Loads home-screen data from the record, schedule, budget and deposit-plan repositories and
 * publishes it through LiveData with postValue. The coroutine loaders run in viewModelScope, and
 * the day and month sums are read through RxJava subscriptions. getHomeDataList chains two
 * loaders: getDepositListForHome builds and posts the plan rows, then its callback loads the
 * budgets and assembles the full row list. While it loads plans, getDepositListForHome also writes
 * state 3 back to a plan and fires event 24 once its saved deposit count reaches its total.
 */
package com.belvotro.richman.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belvotro.richman.repository.BudgetRepository
import com.belvotro.richman.repository.DepositPlanRepository
import com.belvotro.richman.repository.RecordRepository
import com.belvotro.richman.repository.ScheduleRepository
import com.belvotro.richman.ui.adapter.model.HomeBudgetModel
import com.belvotro.richman.ui.adapter.model.HomeDataModel
import com.belvotro.richman.ui.adapter.model.HomeDepositPlanModel
import com.belvotro.richman.ui.adapter.model.NewDepositListModel
import com.belvotro.richman.ui.adapter.model.NewDepositPlanGroup
import com.belvotro.richman.util.CaluateUtils
import com.belvotro.richman.util.DateUtil
import com.belvotro.richman.viewmodel.base.BaseViewModel
import com.belvotro.sharelib.event.EventManager
import com.belvotro.sharelib.utils.LogUtil
import io.reactivex.functions.Consumer
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.launch

class HomeViewModel : BaseViewModel() {
    private val repository = RecordRepository()
    private val scheduleRepository = ScheduleRepository()
    private val budgetRecordRepository = BudgetRepository()
    private val depositRepository = DepositPlanRepository()
    val budgetListLiveData = MutableLiveData<List<HomeBudgetModel>>()
    /**
     * Holds only the deposit-plan rows; homeList holds the assembled list with headers and
     * budgets.
     */
    val depositListLiveData = MutableLiveData<List<HomeDataModel>>()
    val homeList = MutableLiveData<List<HomeDataModel>>()
    val newDepositListLiveData = MutableLiveData<List<NewDepositPlanGroup>>()
    val currentMonthRecords = MutableLiveData<Long>()
    val currentDayRecords = MutableLiveData<Long>()
    val notOverRecordRate = MutableLiveData<Double>()

    fun getCurrentMonthRecordsSum() {
        // The month key comes from the current time, and the sum is posted with postValue so it
        // may arrive off the main thread.
        repository.getCurrentRecordsSum(DateUtil.getYearOfMonth(System.currentTimeMillis())).toObservable()
                .subscribe(getSubscribe {
                    currentMonthRecords.postValue(it)
                })
    }

    fun getNewDepositList(isArchive: Int = 0) {
        viewModelScope.launch {
            val groups = ArrayList<NewDepositPlanGroup>()
            val uncompleteList = ArrayList<NewDepositListModel>()
            val finishList = ArrayList<NewDepositListModel>()
            val plans = depositRepository.getNewDepositPlanList(isArchive)
            for (plan in plans) {
                val model = NewDepositListModel()
                model.deposit = plan
                // Target is cycles times the amount per cycle, e.g. 12 cycles of 500 gives 6000.
                model.targetAmount = plan.cycleCount * plan.cycleMoney
                // A plan counts as in progress while the months elapsed since its start do not
                // exceed cycleCount: with cycleCount 12, 12 months elapsed is still in progress
                // and 13 is finished.
                if (DateUtil.getDistanceMonthForTime(plan.startTime, System.currentTimeMillis()) <= plan.cycleCount) {
                    uncompleteList.add(model)
                } else {
                    finishList.add(model)
                }
            }
            // Both groups are always added, even when empty, with in-progress first; each title
            // carries its group's size.
            groups.add(NewDepositPlanGroup("进行中的计划 (" + uncompleteList.size + ")", uncompleteList, NewDepositPlanGroup.GROUP_TYPE_UNCOMPLETE))
            groups.add(NewDepositPlanGroup("已完成计划 (" + finishList.size + ")", finishList, NewDepositPlanGroup.GROUP_TYPE_FINISH))
            newDepositListLiveData.postValue(groups)
        }
    }
    /**
     * onLoaded runs in the same coroutine after the rows are posted and receives the same list; by
     * default it does nothing.
     */
    fun getDepositListForHome(onLoaded: suspend (List<HomeDataModel>) -> Unit = {}) {
        viewModelScope.launch {
            val result = ArrayList<HomeDataModel>()
            val depositPlanList = depositRepository.getDepositPlanList()
            for (plan in depositPlanList) {
                val itemsUsed =
                        depositRepository.getDepositPlanWithItemsUsedMoneySum(plan.id)
                val recordsUsed =
                        depositRepository.getDepositPlanWithRecordsUsedMoneySum(plan.id)
                val model6 = HomeDataModel(null, null, emptyList(), 2)
                val model7 = HomeDepositPlanModel()
                model7.depositPlan = plan
                // The itemsUsed terms cancel, so this equals recordsUsed: 300 + (500 - 300) gives
                // 500.
                model7.usedAmount = itemsUsed + (recordsUsed - itemsUsed)
                // mark the plan finished once every scheduled deposit has been saved
                val totalFreeTimes = scheduleRepository.getTotalFreeDepositeTimes(plan.id) ?: 0
                val savedTimes = scheduleRepository.getFreeDepositeSavedTimes(plan.id) ?: 0L
                // Null counts fall back to 0, so a plan with no schedule (0 of 0) also matches.
                // The state check makes the update and the event happen only on the first load
                // that finds the plan complete.
                if (savedTimes.toInt() == totalFreeTimes && plan.state != 3) {
                    plan.state = 3
                    depositRepository.updateDepositPlan(plan)
                    EventManager.notify(24)
                }
                // Stored amount is the frozen money up to now, or 0 when the repository returns
                // null.
                val freezeMoney = scheduleRepository.getTotalFreezMoney(plan.id, System.currentTimeMillis())
                model7.storedAmount = freezeMoney ?: 0
                model6.depositData = model7
                result.add(model6)
            }
            depositListLiveData.postValue(result)
            onLoaded(result)
        }
    }

    /**
     * The home list: the budgets under their heading, then the plans under theirs and a row to see
     * them all. A part with nothing in it shows its row to create one.
     */
    fun getHomeDataList() {
        getDepositListForHome { plans ->
            val budgets = getBudgetListForHomeItem()
            val rows = arrayListOf(HomeDataModel(itemType = 3))
            rows.add(if (budgets.isEmpty()) HomeDataModel(itemType = 6) else HomeDataModel(budgetList = budgets, itemType = 1))
            rows.add(HomeDataModel(itemType = 4))
            // The type-8 row is appended after the plan rows only when there is at least one plan.
            rows.addAll(if (plans.isEmpty()) listOf(HomeDataModel(itemType = 7)) else plans + HomeDataModel(itemType = 8))
            homeList.postValue(rows)
        }
    }
    fun getDepositList() {
        // Uses the default no-op callback, so only depositListLiveData is updated.
        getDepositListForHome()
    }

    private fun caulateOverRecordRate(budgetList: List<HomeBudgetModel>) {
        var overCount = 0
        for (budget in budgetList) {
            if (budget.leftBudgetMoney < 0) {
                overCount++
            }
        }
        // Counts budgets with negative money left, e.g. 1 of 4 over gives (1 - 0.25) * 100 = 75.
        // With an empty list, 0.0 / 0 yields NaN, which is then posted.
        val rate = 1 - overCount.toDouble() / budgetList.size
        notOverRecordRate.postValue(rate * 100)
    }

    fun getBudgetList(isArchive : Int = 0) {
        viewModelScope.launch {
            val list = getBudgetListForHomeItem(isArchive)
            if (list != null) {
                budgetListLiveData.postValue(list)
            }
        }
    }

    /**
     * Type-1 budgets compare cycleMoney with every record ever charged to them; other types
     * compare against the current month's records only.
     */
    suspend fun getBudgetListForHomeItem(archive : Int = 0): List<HomeBudgetModel> {
        val budgetList = budgetRecordRepository.getBudgetList(archive)
        val result = ArrayList<HomeBudgetModel>()
        for (record in budgetList) {
            // The month key has the form four-digit year, dash, two-digit month, matching what the
            // by-month sum query receives.
            val format = SimpleDateFormat("yyyy-MM")
            val date = Date()
            val now = format.format(date)
            val model = HomeBudgetModel()
            if (record.type == 1) {
                val cycleMoney: Long = record.cycleMoney
                val used: Long = budgetRecordRepository.suspendGetRecordSumByBudgetId(record.id).toLong()
                val leftMoney = CaluateUtils.sub(cycleMoney, used)
                model.leftBudgetMoney = leftMoney
            } else {
                val value: Long = budgetRecordRepository.suspendGetRecordSumByBudgetIdAndMonth(record.id, now).toLong()
                // The first-cycle amount is considered only while the budget's creation time falls
                // in the current month.
                if (DateUtil.isThisMonth(record.createTime)) {
                    // a budget created this month may use its own first-cycle amount
                    if (record.first_cycle_money != null) {
                        model.leftBudgetMoney = CaluateUtils.sub(record.first_cycle_money!!, value)
                    } else {
                        model.leftBudgetMoney = CaluateUtils.sub(record.cycleMoney!!, value)
                    }
                } else {
                    // Example: cycleMoney 1000 and 1200 spent this month leave -200, which counts
                    // as over budget.
                    model.leftBudgetMoney = CaluateUtils.sub(record.cycleMoney!!, value)
                }
            }
            model.budgetRecord = record
            result.add(model)
        }
        return result
    }

    fun getCurrentDaysRecordSum() {
        // The subscription is added to mDisposable. On failure a debug line is logged, and
        // currentDayRecords keeps its last value.
        mDisposable.add(repository.getCurrentRecordByDay(DateUtil.getYearOfMonthOfDay(System.currentTimeMillis()))
                .subscribe(Consumer {
                    LogUtil.log(LogUtil.LogType.DEBUG, "day record: $it")
                    currentDayRecords.postValue(it)
                }, Consumer { LogUtil.log(LogUtil.LogType.DEBUG, "" + "查询失败") }))
    }
}
