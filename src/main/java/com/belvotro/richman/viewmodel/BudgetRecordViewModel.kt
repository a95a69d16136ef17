/*
 * Loads budget data for the UI and publishes it through LiveData fields, reading from
 * BudgetRepository, RecordRepository and ScheduleRepository with either RxJava chains kept in
 * mDisposable or coroutines in viewModelScope. Remaining money is found one of two ways: type 1
 * budgets subtract all of their recorded spending from cycleMoney, while type 0 budgets subtract
 * only the current month's spending, from first_cycle_money in the month the budget was created
 * and from cycleMoney otherwise. Budget detail paging shares state, since
 * getRecordListWithBudgetByMonth reads mListPool, which one of the two group-by-days loaders must
 * fill first. updateBudgetRecord also keeps a BudgetLog for the current month in step with the
 * budget's cycleMoney.
 */
package com.belvotro.richman.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.belvotro.richman.repository.BudgetRepository
import com.belvotro.richman.repository.RecordRepository
import com.belvotro.richman.repository.ScheduleRepository
import com.belvotro.richman.ui.adapter.model.BudgetDetailModel
import com.belvotro.richman.ui.adapter.model.BudgetTotalMoneyModel
import com.belvotro.richman.ui.adapter.model.DepositFreeDataModel
import com.belvotro.richman.ui.adapter.model.HomeBudgetModel
import com.belvotro.richman.ui.adapter.model.PageModel
import com.belvotro.richman.ui.adapter.model.SelectRecordBudgetModel
import com.belvotro.richman.util.CaluateUtils
import com.belvotro.richman.util.DateUtil
import com.belvotro.richman.viewmodel.base.BaseViewModel
import com.belvotro.sharelib.database.entity.BudgetLog
import com.belvotro.sharelib.database.entity.BudgetRecord
import com.belvotro.sharelib.database.entity.RecordWithDays
import com.belvotro.sharelib.utils.LogUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Date

import kotlinx.coroutines.launch

class BudgetRecordViewModel : BaseViewModel() {
    private val budgetRepo: BudgetRepository = BudgetRepository()
    private val recordRepo: RecordRepository = RecordRepository()
    private val scheduleRepository: ScheduleRepository = ScheduleRepository()

    /**
     * Filled together by getDepositListByBudget, which posts the total before the list.
     */
    val freeDepositListLiveData = MutableLiveData<List<DepositFreeDataModel>>()
    val totalFreeMoneyListLiveData = MutableLiveData<Long>()
    val budgetDataLiveData = MutableLiveData<BudgetRecord>()
    val budgetList = MutableLiveData<List<BudgetRecord>>()

    /**
     * Holds a percentage from caulateOverRecordRate, from 0 when every budget is overspent up to
     * 100 when none is.
     */
    val notOverRecordRate = MutableLiveData<Double>()
    val selectRecordBudgetLiveData = MutableLiveData<List<SelectRecordBudgetModel>>()
    /**
     * This field and the rate, month-left and day-average fields below are all filled from inside
     * the mapping step of getBudgetWithId.
     */
    val currentDayLeftMoneyModel = MutableLiveData<Double>()

    val currentDayLeftRateLivedata = MutableLiveData<Double>()
    val currentMonthLeftRateLivedata = MutableLiveData<Double>()
    val monthLeftMoneyModel = MutableLiveData<Double>()
    val dayAverageLiveData = MutableLiveData<Double>()

    var budgetDataCache: BudgetRecord? = null


    /**
     * Day groups from the most recent group-by-days query; getRecordListWithBudgetByMonth uses
     * them to mark group head rows and to count the expected total rows.
     */
    private var mListPool: List<RecordWithDays>? = null

    /**
     * Replaced by a fresh PageModel on a first-page load and appended to on a load-more, then
     * reposted through currentBudgetDetail.
     */
    var budgetDetailPageModel: PageModel<BudgetDetailModel> = PageModel()
    val currentBudgetDetail = MutableLiveData<PageModel<BudgetDetailModel>>()


    val budgetTotalMoneyList = MutableLiveData<List<BudgetTotalMoneyModel>>()
    val budgetListLiveData = MutableLiveData<List<HomeBudgetModel>>()


    /**
     * The list comes from getBudgetListForHomeItem, so its remaining-money rules apply; postValue
     * lets the result be set from whatever thread the coroutine resumes on.
     */
    fun getBudgetListForHome(isArchive: Int = 0) {
        viewModelScope.launch {
            budgetListLiveData.postValue(getBudgetListForHomeItem(isArchive))
        }
    }

    /**
     * Only the first matching budget is posted; an empty result leaves budgetDataLiveData
     * unchanged.
     */
    fun getBudgetDataById(budgetId: String) {
        mDisposable.add(
                budgetRepo.getBudgetById(budgetId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            if (it.isNotEmpty()) {
                                budgetDataLiveData.postValue(it[0])
                            }
                        })
    }

    /**
     * The record is saved first, and then the BudgetLog for the current month is brought in line
     * with its cycleMoney, so each call leaves at most one log for this month touched.
     */
    fun updateBudgetRecord(budgetRecord: BudgetRecord) {
        viewModelScope.launch {
            budgetRepo.updateBudgetRecord(budgetRecord)




            //1 更新当月的预算变更
            val yearOfMonth = DateUtil.getYearOfMonth(System.currentTimeMillis())
            // Looked up by the year-and-month key of the current time, not by the budget's own
            // dates.
            var budgetLog: BudgetLog? = budgetRepo.getBudgetLogByTime(yearOfMonth, budgetRecord.id)
            if (budgetLog != null) {
                budgetLog.cycleMoney = budgetRecord.cycleMoney
                budgetRepo.updateBudgetLog(budgetLog)
                // An existing log for this month is updated in place and no new log is inserted.
                return@launch
            }

            //2当月无预算 预算变更
            budgetLog = BudgetLog()
            // No log exists for this month, so a new one is built carrying the budget id, the new
            // cycleMoney and the current time.
            budgetLog.cycleMoney = budgetRecord.cycleMoney
            budgetLog.budgetId = budgetRecord.id
            budgetLog.logTime = System.currentTimeMillis()
            budgetRepo.insertBudgetLog(budgetLog)


        }
    }

    fun deleteSchedulesByBudgetId(budgetId: String) {
        viewModelScope.launch {
            scheduleRepository.deleteSchedulesByBudgetId(budgetId, System.currentTimeMillis())
        }
    }

    /**
     * The repository lookup runs on the io scheduler, and the mapping step computes the month and
     * day figures before the budget itself is posted on the main thread.
     */
    fun getBudgetWithId(budgetId: String, dateString: String) {
        mDisposable.add(
                budgetRepo.getBudgetById(budgetId)
                        .map {
                            // Ends up as the remaining money used for the day figure below,
                            // whichever branch computes it.
                            var leftModeyOfMonth = 0.0

                            it.isEmpty()
                            // Type 1 budgets count every record of the budget, with no month
                            // limit, so their rate is the share of cycleMoney not yet spent, for
                            // example 40 left of 200 gives 0.2.
                            if (it[0].type == 1) {
                                // The chain reads it[0] directly, so it relies on the repository
                                // returning at least one budget.
                                leftModeyOfMonth = CaluateUtils.sub(it[0].cycleMoney, budgetRepo.getRecordSumByBudgetId(it[0].id))
                                val currentMonthLeftRate = leftModeyOfMonth / it[0].cycleMoney

                                currentMonthLeftRateLivedata.postValue(currentMonthLeftRate)
                            } else {
                                // Other types are treated as monthly and use only the records of
                                // the month named by dateString.
                                val leftDays = DateUtil.getLeftDaysByMonth()

                                val recordSum = budgetRepo.getRecordSumByBudgetIdAndMonth(it[0].id,dateString)
                                // In the month the budget was created, first_cycle_money replaces
                                // cycleMoney when it is set, so a budget started mid-month can
                                // carry a smaller first allowance.
                                val currentMonthLeft = if (DateUtil.isThisMonth(it[0].createTime) && null != it[0].first_cycle_money) {
                                    CaluateUtils.sub(it[0].first_cycle_money!!, recordSum)
                                } else {
                                    CaluateUtils.sub(it[0].cycleMoney, recordSum)
                                }
                                // The rate is taken against the same base chosen just above, so
                                // 150 left of a first_cycle_money of 300 gives 0.5.
                                val currentMonthLeftRate =
                                        if (DateUtil.isThisMonth(it[0].createTime) && null != it[0].first_cycle_money) {
                                            currentMonthLeft / it[0].first_cycle_money!!
                                        } else {
                                            currentMonthLeft / it[0].cycleMoney
                                        }


                                // Spreads the month's remainder over the days
                                // DateUtil.getLeftDaysByMonth reports, for example 300 left over
                                // 10 days gives 30 a day.
                                val dayAverage = currentMonthLeft / leftDays

                                dayAverageLiveData.postValue(dayAverage)
                                currentMonthLeftRateLivedata.postValue(currentMonthLeftRate)
                                leftModeyOfMonth = currentMonthLeft
                            }

                            // The remaining month money is passed on as the pool for the per-day
                            // share.
                            val currentDayLeftMoney = getCurrentDayLeftMoney(budgetId, dateString, leftModeyOfMonth)

                            currentDayLeftMoneyModel.postValue(currentDayLeftMoney)
                            monthLeftMoneyModel.postValue(leftModeyOfMonth)
                            // The first budget is what the chain emits, so the subscriber below
                            // posts the budget itself.
                            it[0]

                        }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Consumer {
                            // The chain observes on the main thread, where postValue still queues
                            // the update rather than setting it at once.
                            budgetDataLiveData.postValue(it)
                        }))
    }

    //获取当前 本月的预算 本日的剩余预算
    private fun getCurrentDayLeftMoney(budgetId: String, dateString: String, cycleMoney: Double): Double {

        //当前查看是否是本月的
        val format = SimpleDateFormat("yyyy-MM")
        // dateString must match the yyyy-MM pattern; a parse failure throws inside the caller's
        // RxJava map and ends that chain with an error.
        val currentQueryMonth = format.parse(dateString)

        // Only the month being viewed that matches the current month gets a day figure; any other
        // month returns 0.0 and leaves currentDayLeftRateLivedata unchanged.
        return if (DateUtil.getMonthofDate(currentQueryMonth.getTime()) == DateUtil.getMonthofDate(System.currentTimeMillis())) {


            //剩余的天数
            var leftDays =
                    DateUtil.getLeftDaysByMonth()

            //避免除数是0
            if (leftDays == 0) {
                //已经结束了
                leftDays = 1
            }

            //本月剩余的预算平均到每天
            val budgetEveryDayMoney = CaluateUtils.div(cycleMoney, leftDays)

            // Spending already recorded today against this budget.
            val currentDaySum = budgetRepo.getBudgetWithRecordsSumForCurrentDay(budgetId)

            // Taking sub and div as subtraction and division, a month pool of 300 over 10 days
            // gives a daily share of 30, and 12 spent today leaves 18.
            val currentDayLeftMoney = CaluateUtils.sub(budgetEveryDayMoney, currentDaySum)
            var currentDayRate = 0.0
            // The rate is set only while money for today remains, so 18 of 30 gives 0.6, and an
            // overspent day keeps a rate of 0.
            if (currentDayLeftMoney > 0.0) {
                currentDayRate = CaluateUtils.div(currentDayLeftMoney, budgetEveryDayMoney)
            }

            // A negative daily share flips the sign of the rate.
            if (budgetEveryDayMoney < 0.0) {
                currentDayRate = -currentDayRate
            }
            currentDayLeftRateLivedata.postValue(currentDayRate)
            currentDayLeftMoney
        } else {

            // Months other than the current one report no money left for today.
            0.0
        }


    }

    fun getBudgetList(archive: Int = 0) {
        viewModelScope.launch {

            // Nothing is posted when the repository returns null.
            budgetRepo.getBudgetList(archive)?.let {
                budgetList.postValue(it)
            }


        }
    }

    /**
     * Works on non-archived budgets only, since getBudgetListForHomeItem is called with its
     * default archive value of 0.
     */
    fun caulateOverRecordRate() {
        viewModelScope.launch {
            caulateOverRecordRate(getBudgetListForHomeItem())
        }
    }

    /**
     * Runs one spending query per budget, so a list of n budgets costs n sum queries.
     */
    suspend fun getBudgetListForHomeItem(archive: Int = 0): List<HomeBudgetModel> {
        val list = budgetRepo.getBudgetList(archive)
        val homeBudgetModelList = mutableListOf<HomeBudgetModel>()
        for (budgetRecord in list) {
            val homeBudgetModel = HomeBudgetModel()

            val budgetId = budgetRecord.id

            //这里需要挨个去获取当月该预算中支出是多少

            val simpleDateFormat = SimpleDateFormat("yyyy-MM")

            val format = simpleDateFormat.format(Date())


            // Type 1 subtracts the budget's spending over all time; every other type is handled
            // below as monthly.
            if (budgetRecord.type == 1) {
                homeBudgetModel.leftBudgetMoney = CaluateUtils.sub(budgetRecord.cycleMoney,
                        budgetRepo.suspendGetRecordSumByBudgetId(budgetId))
            } else {

                // The month key is the current month formatted as yyyy-MM, not a month chosen by
                // the caller.
                val suspendGetRecordSumByBudgetId = budgetRepo.suspendGetRecordSumByBudgetIdAndMonth(budgetId, format)

                val first_cycle_money = budgetRecord.first_cycle_money

                // The first month's allowance is used only when the budget was created this month
                // and first_cycle_money is set.
                if (DateUtil.isThisMonth(budgetRecord.createTime) && first_cycle_money != null) {
                    homeBudgetModel.leftBudgetMoney = CaluateUtils.sub(first_cycle_money, suspendGetRecordSumByBudgetId)
                } else {
                    homeBudgetModel.leftBudgetMoney = CaluateUtils.sub(budgetRecord.cycleMoney, suspendGetRecordSumByBudgetId)
                }

            }

            homeBudgetModel.budgetRecord = budgetRecord

            homeBudgetModelList.add(homeBudgetModel)
        }
        return homeBudgetModelList;
    }

    /**
     * A budget counts as over when its leftBudgetMoney is below zero; with 4 budgets and 1 over,
     * the rate is 1 - 1/4 = 0.75, posted as 75.
     */
    private fun caulateOverRecordRate(budgetList: List<HomeBudgetModel>) {

        //计算出有多少 预算不够用了
        val overListSize = budgetList.filter { it.leftBudgetMoney < 0 }.size


        //计算出没超支的比例
        val rate = 1 - (overListSize).toDouble() / budgetList.size

        notOverRecordRate.postValue(rate * 100)

    }

    /**
     * Builds one selectable entry per budget with its remaining money, where type 0 uses this
     * month's spending and every other type uses all spending.
     */
    fun getBudgetListForBudgetModel(archive: Int = 0) {
        viewModelScope.launch {
            val list = budgetRepo.getBudgetList(archive).map {
                val selectRecordBudgetModel = SelectRecordBudgetModel(it)


                val simpleDateFormat = SimpleDateFormat("yyyy-MM")

                val format = simpleDateFormat.format(Date())

                // Same monthly rule as getBudgetListForHomeItem, keyed here on type 0 instead of
                // type 1.
                if (it.type == 0) {
                    val suspendGetRecordSumByBudgetId = budgetRepo.suspendGetRecordSumByBudgetIdAndMonth(it.id, format)
                    val first_cycle_money = it.first_cycle_money

                    if (DateUtil.isThisMonth(it.createTime) && first_cycle_money != null) {
                        selectRecordBudgetModel.budgetLeftMoney = CaluateUtils.sub(first_cycle_money, suspendGetRecordSumByBudgetId)

                    } else {
                        selectRecordBudgetModel.budgetLeftMoney = CaluateUtils.sub(it.cycleMoney, suspendGetRecordSumByBudgetId)
                    }
                } else {
                    // Non-monthly budgets subtract every record ever made against them.
                    selectRecordBudgetModel.budgetLeftMoney = CaluateUtils.sub(it.cycleMoney, budgetRepo.suspendGetRecordSumByBudgetId(it.id))
                }

                selectRecordBudgetModel
            }.toMutableList()

            // A placeholder entry with no budget is always inserted at index 0. It is marked
            // selected and given type 1, ahead of the real budgets.
            val selectedRecordBudgetModel = SelectRecordBudgetModel(type = 1)
            selectedRecordBudgetModel.isSelected = true
            list.add(0, selectedRecordBudgetModel)
            selectRecordBudgetLiveData.postValue(list)


        }

    }

    /**
     * Computes remaining money for every budget, then keeps only the monthly ones, and unlike
     * getBudgetListForBudgetModel adds no placeholder entry at the front.
     */
    fun getBudgetListForSelect(archive: Int = 0) {
        viewModelScope.launch {
            val list =
                    budgetRepo.getBudgetList(archive).map {
                        val selectRecordBudgetModel = SelectRecordBudgetModel(it)


                        val simpleDateFormat = SimpleDateFormat("yyyy-MM")

                        val format = simpleDateFormat.format(Date())

                        if (it.type == 0) {
                            val suspendGetRecordSumByBudgetId = budgetRepo.suspendGetRecordSumByBudgetIdAndMonth(it.id, format)
                            val first_cycle_money = it.first_cycle_money

                            if (DateUtil.isThisMonth(it.createTime) && first_cycle_money != null) {
                                selectRecordBudgetModel.budgetLeftMoney = CaluateUtils.sub(first_cycle_money, suspendGetRecordSumByBudgetId)

                            } else {
                                selectRecordBudgetModel.budgetLeftMoney = CaluateUtils.sub(it.cycleMoney, suspendGetRecordSumByBudgetId)
                            }
                        } else {
                            selectRecordBudgetModel.budgetLeftMoney = CaluateUtils.sub(it.cycleMoney, budgetRepo.suspendGetRecordSumByBudgetId(it.id))
                        }

                        selectRecordBudgetModel
                    }.filter {
                        // Entries without a budget, and budgets of any type other than 0, are
                        // dropped.
                        null != it.budget && it.budget!!.type == 0
                    }

            selectRecordBudgetLiveData.postValue(list)

        }

    }

    /**
     * resultCallBack runs only after insertBudgetRecord has returned; if the insert throws, the
     * callback is never invoked.
     */
    fun addBudgetData(budgetRecord: BudgetRecord, resultCallBack: () -> Unit) {
        viewModelScope.launch {
            budgetRepo.insertBudgetRecord(budgetRecord)
            resultCallBack()
        }
    }

    /**
     * sum below is taken from mListPool before the query starts, so the pool must already hold the
     * day groups for this budget.
     */
    private fun getRecordListWithBudgetByMonth(budgetId: String, isLoadMore: Boolean = false, dateString: String, nextStart: Long = 0) {

        // Adds up the total of each day group to get the number of rows the detail list is
        // expected to reach.
        var sum = 0L
        mListPool?.let {
            for (recordWithDays in it) {
                sum += (recordWithDays).total
            }
        }
        mDisposable.add(
                budgetRepo.getRecordListWithBudgetByMonth(dateString, budgetId, nextStart)
                        .map {
                            val list = mutableListOf<BudgetDetailModel>()
                            for (budgetDetailModel in it) {
                                // A row is a group head when some day group's maxCreateTime equals
                                // its recordTime; when several match, the last one in the pool
                                // wins.
                                val recordWithDays: RecordWithDays? = mListPool?.lastOrNull() { recordWithDays: RecordWithDays ->
                                    recordWithDays.maxCreateTime == budgetDetailModel.recordTime
                                }

                                val budgetDetailModelChild = BudgetDetailModel(budgetDetailModel)

                                // Head rows carry their group's day, total and recordSum so the
                                // list can draw a group header above them.
                                if (null != recordWithDays) {
                                    budgetDetailModelChild.days = recordWithDays.days
                                    budgetDetailModelChild.total = recordWithDays.total
                                    budgetDetailModelChild.isHeadData = true
                                    budgetDetailModelChild.recordSum = recordWithDays.recordSum
                                } else {
                                    // Rows that match no group are plain rows with no header data.
                                    budgetDetailModelChild.isHeadData = false

                                }
                                list.add(budgetDetailModelChild)
                            }
                            return@map list
                        }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            // Load-more appends to the existing page list, which must already be a
                            // mutable list; a null list makes the append a no-op, and the size
                            // read that follows then throws.
                            if (isLoadMore) {
                                (budgetDetailPageModel.objectList as MutableList<BudgetDetailModel>?)?.addAll(it)
                                // more stays true while the loaded row count is below the summed
                                // group totals. For example, a sum of 20 with 20 rows loaded gives
                                // false.
                                budgetDetailPageModel.more = sum - budgetDetailPageModel.objectList!!.size > 0
                            } else {
                                // A first-page load always starts a new PageModel; an empty result
                                // leaves it with its default list and more flag.
                                budgetDetailPageModel = PageModel()
                                // For example, a group total of 30 with 20 rows loaded sets more
                                // to true.
                                if (it.isNotEmpty()) {
                                    budgetDetailPageModel.objectList = it
                                    budgetDetailPageModel.more = sum - budgetDetailPageModel.objectList!!.size > 0
                                }
                            }
                            currentBudgetDetail.postValue(budgetDetailPageModel)
                            LogUtil.logInfo("budgetDetailPageModel: "+budgetDetailPageModel.objectList)
                        })
    }

    /**
     * The day groups for the chosen month must arrive before the detail query, so the first page
     * is requested from inside this subscriber.
     */
    fun getRecordWithBudgetIdGroupByDays(budgetId: String, dateString: String) {
        mDisposable.add(
                budgetRepo.getRecordWithBudgetIdGroupByDays(budgetId, dateString)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            // Replaces any pool from an earlier budget or month.
                            mListPool = it

                            getRecordListWithBudgetByMonth(budgetId, false, dateString, 0)
                        })
    }


    /**
     * Same flow as getRecordWithBudgetIdGroupByDays, but the groups cover every record of the
     * budget.
     */
    fun getAllRecordWithBudgetIdGroupByDays(budgetId: String) {
        mDisposable.add(
                budgetRepo.getAllRecordWithBudgetIdGroupByDays(budgetId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            mListPool = it

                            // An empty dateString is passed on to the detail query in place of a
                            // month.
                            getRecordListWithBudgetByMonth(budgetId, false, "", 0)
                        })
    }

    suspend fun getBudgetCount(): Int {
        return budgetRepo.getBudgetCount()
    }

    /**
     * Builds one row per deposit plan for the given budget and month, each with its free money for
     * the month and a saved-of-total count, then posts the grand total.
     */
    fun getDepositListByBudget(budgetId: String, dateString: String) {
        viewModelScope.launch {
            val list = scheduleRepository.getDepositListByBudget(budgetId, dateString)

            var depositFreeModelList = mutableListOf<DepositFreeDataModel>()
            for (depositPlan in list) {
                val depositFreeDataModel = DepositFreeDataModel()
                depositFreeDataModel.depositData = depositPlan
                // Each plan must have an id; a null id throws here and ends the coroutine before
                // anything is posted.
                val depositId = depositPlan.id!!

                val monthFreeMony = scheduleRepository.getFreeDepositeMoneyByBudget(depositId, dateString)
                depositFreeDataModel.freeMoney = monthFreeMony

                val freeDepositeSavedTimes = scheduleRepository.getFreeDepositeSavedTimes(depositId)

                val totalFreeDepositeTimes = scheduleRepository.getTotalFreeDepositeTimes(depositId)

                // Shown as saved count, a slash, then the total count, followed by a fixed suffix,
                // for example 3/12.
                val saveTimes = "$freeDepositeSavedTimes/$totalFreeDepositeTimes 期"
                depositFreeDataModel.savedTimes = saveTimes

                depositFreeModelList.add(depositFreeDataModel)
            }

            // Sums the free money of all rows; with no plans it stays 0 and an empty list is
            // posted.
            var freeDepositeTotal = 0L;
            for (depositFreeDataModel in depositFreeModelList) {
                freeDepositeTotal += depositFreeDataModel.freeMoney
            }
            totalFreeMoneyListLiveData.postValue(freeDepositeTotal)
            freeDepositListLiveData.postValue(depositFreeModelList)
        }

    }

    /**
     * Inserts the log as given, without the current-month lookup that updateBudgetRecord performs.
     */
    fun insertBudgetLog(budgetLog: BudgetLog) {
        viewModelScope.launch {
            budgetRepo.insertBudgetLog(budgetLog)
        }
    }

    /**
     * Builds three summary rows in a fixed order: type 0 budgets, type 1 budgets, and spending
     * with no budget.
     */
    fun getBudgetTotalMoneyList_2() {
        viewModelScope.launch {
            val budgetTotalMoneyModelList = mutableListOf<BudgetTotalMoneyModel>()
            // The type set here picks the branch of the when below that fills each row.
            budgetTotalMoneyModelList.add(BudgetTotalMoneyModel(type = 0))
            budgetTotalMoneyModelList.add(BudgetTotalMoneyModel(type = 1))
            budgetTotalMoneyModelList.add(BudgetTotalMoneyModel(type = 2))

            for (budgetTotalMoneyModel in budgetTotalMoneyModelList) {

                val simpleDateFormat = SimpleDateFormat("yyyy-MM")

                val monthStr = simpleDateFormat.format(Date())
                when (budgetTotalMoneyModel.type) {
                    0 -> {

                        var currentMonthTotalUsedMoney = 0L
                        var currentMonthTotalMoney = 0L
                        // For type 0, both used money and allowance cover the current month only,
                        // with first_cycle_money used in the month a budget was created.
                        budgetRepo.getBudgetListByType(0)?.let {
                            for (budgetRecord in it) {

                                currentMonthTotalUsedMoney += recordRepo.getRecordMoneySumByMonthAndBudgetId(monthStr, budgetRecord.id)
                                // For example, a budget created this month with a
                                // first_cycle_money of 100 and a cycleMoney of 300 adds 100 to the
                                // total here.
                                if (DateUtil.isThisMonth(budgetRecord.createTime) && budgetRecord.first_cycle_money != null) {
                                    currentMonthTotalMoney += budgetRecord.first_cycle_money!!
                                } else {
                                    currentMonthTotalMoney += budgetRecord.cycleMoney
                                }

                            }
                        }

                        budgetTotalMoneyModel.name = "月度预算"
                        budgetTotalMoneyModel.currentMonthTotalUsedMoney = currentMonthTotalUsedMoney
                        budgetTotalMoneyModel.currentMonthTotalMoney = currentMonthTotalMoney
                    }
                    1 -> {

                        var currentMonthTotalUsedMoney = 0L
                        var currentMonthTotalMoney = 0L
                        // For type 1, the used money is still this month's records only.
                        budgetRepo.getBudgetListByType(1)?.let {
                            for (budgetRecord in it) {

                                currentMonthTotalUsedMoney += recordRepo.getRecordMoneySumByMonthAndBudgetId(monthStr, budgetRecord.id)

                                // Type 1 budgets add their full cycleMoney, with no first-month
                                // rule.
                                currentMonthTotalMoney += budgetRecord.cycleMoney
                            }
                        }

                        budgetTotalMoneyModel.name = "专项预算"
                        budgetTotalMoneyModel.currentMonthTotalUsedMoney = currentMonthTotalUsedMoney
                        budgetTotalMoneyModel.currentMonthTotalMoney = currentMonthTotalMoney

                    }
                    2 -> {

                        // Only the used money is set for spending with no budget;
                        // currentMonthTotalMoney keeps whatever default the model gives it.
                        val currentMonthTotalUsedMoneyWithoutBudgetId = recordRepo.getRecordMoneySumByMonthWithoutBudgetId(monthStr)

                        budgetTotalMoneyModel.name = "预算外支出"
                        budgetTotalMoneyModel.currentMonthTotalUsedMoney = currentMonthTotalUsedMoneyWithoutBudgetId

                    }

                }
            }

            // The list is posted once, after all three rows are filled.
            budgetTotalMoneyList.postValue(budgetTotalMoneyModelList)


        }
    }


}
