package com.belvotro.richman.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.belvotro.richman.RCApplication
import com.belvotro.richman.commonutils.toast
import com.belvotro.richman.repository.RecordRepository
import com.belvotro.richman.repository.RevenueRepository
import com.belvotro.richman.repository.TransferMoneyRepository
import com.belvotro.richman.service.SynchronizeService
import com.belvotro.richman.ui.adapter.model.PageModel
import com.belvotro.richman.ui.adapter.model.RecordAndRevenueDetailModel
import com.belvotro.richman.viewmodel.base.BaseViewModel
import com.belvotro.sharelib.database.entity.RecordAndRevenueTable
import com.belvotro.sharelib.database.entity.Revenue
import com.belvotro.sharelib.database.entity.RevenueAndRecord
import com.belvotro.sharelib.database.entity.RevenueAndRecordWithDays
import com.belvotro.sharelib.database.entity.TransferMoney
import com.belvotro.sharelib.event.EventManager
import com.belvotro.sharelib.utils.PreferenceManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 收入的ViewModel，同时提供首页收支混合列表、某天收支和月度结余表
 */
class RevenueViewModel : BaseViewModel() {

    private val repository = RevenueRepository()
    private val recordRepository = RecordRepository()
    private val transferMoneyRepository = TransferMoneyRepository()

    //首页当月收支明细
    val currentRecordsDetail = MutableLiveData<PageModel<RecordAndRevenueDetailModel>>()

    //当月有收支记录的日集合
    val currentRecordWithDaysDetail = MutableLiveData<List<RevenueAndRecordWithDays>>()

    //某一天的收支明细
    val currentRevenueAndRecordsListItem = MutableLiveData<List<RecordAndRevenueDetailModel>>()

    //某一天的合计（标题行）
    val header = MutableLiveData<RecordAndRevenueDetailModel>()

    //按月的结余表，每年一个表头
    val recordAndRevenueTableList = MutableLiveData<List<RecordAndRevenueTable>>()

    val getRevenueByIdLiveData = MutableLiveData<Revenue>()


    fun addRevenueData(revenue: Revenue, addRevenueCallBack: (rowId: Long) -> Unit) {
        // The callback, tracking and sync run on the main thread once the insert has emitted.
        mDisposable.add(
            repository.insertRevenue(revenue)
                .subscribe(AddRevenueSuccessConsumer(addRevenueCallBack, revenue), AddRevenueErrorConsumer)
        )
    }

    fun getRevenueById(revenueId: String) {
        mDisposable.add(
            repository.getRevenueById(revenueId)
                .subscribe({ data ->
                    // An empty result posts nothing, as in RecordViewModel.getRecordById.
                    if (data.isNotEmpty()) {
                        getRevenueByIdLiveData.postValue(data[0])
                    }
                }, GetRevenueByIdErrorConsumer)
        )
    }

    fun updateRevenue(revenue: Revenue) {
        viewModelScope.launch {
            repository.updateRevenue(revenue)
            SynchronizeService.trackRevenue(revenue, "UPDATE")
        }
    }

    fun deleteRevenue(revenue: Revenue) {
        viewModelScope.launch {
            repository.deleteRevenue(revenue)

            "删除成功".toast(RCApplication.instance)
            EventManager.notify(27)

            SynchronizeService.trackRevenue(revenue, "DELETE")
        }
    }

    /**
     * Removes the transfer row and sends it to sync as a delete; event 31 refreshes the lists and
     * the asset totals.
     */
    fun deleteTransferMoney(transferMoney: TransferMoney) {
        viewModelScope.launch {
            transferMoneyRepository.delete(transferMoney)

            "删除成功".toast(RCApplication.instance)
            EventManager.notify(31)

            SynchronizeService.trackTransfer(transferMoney, "DELETE")
        }
    }

    /**
     * month is a "yyyy-MM" key.
     */
    suspend fun getRevenuesSumByMonth(month: String): Long {
        return repository.getRecordMoneySum(month)
    }

    suspend fun getRevenueMoneySum(): Long {
        return repository.getRevenueMoneySum()
    }

    /**
     * Loads the days of the month that have entries, then the month's entries. The first entry of
     * each day carries that day's spending and income sums and is shown as the day's header.
     */
    fun getRecordAndRevenueWithGroupByDays(month: String) {
        // IO, because the deposit plan lookup is not a suspend call.
        viewModelScope.launch(Dispatchers.IO) {
            val groupByDays = repository.getRecordAndReveuneWithGroupByDays(month)
            currentRecordWithDaysDetail.postValue(groupByDays)

            val list = mutableListOf<RecordAndRevenueDetailModel>()
            // 会员或关闭过广告的用户不显示广告行
            if (PreferenceManager.getInstance().getShowAds() && !PreferenceManager.getInstance().getAdsTag()) {
                list.add(RecordAndRevenueDetailModel())
            }
            list.addAll(toDetailModels(repository.getRecordAndRevenueListByMonth(month), groupByDays))

            val pageModel = PageModel<RecordAndRevenueDetailModel>()
            pageModel.objectList = list
            pageModel.total = list.size
            // The whole month is loaded at once, so there is no further page.
            pageModel.more = false
            currentRecordsDetail.postValue(pageModel)
        }
    }

    /**
     * day is a "yyyy-MM-dd" key. The header holds the day's sums even when the day has no
     * entries, and is shown only when it has some.
     */
    fun getRevenueAndRecordListByDay(day: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val list = repository.getRevenueAndRecordByDay(day)
            val headerModel = RecordAndRevenueDetailModel(
                isHeadData = list.isNotEmpty(),
                days = day,
                recordSum = recordRepository.getSomeDayRecordByDay(day),
                revenueSum = repository.getSomeDayRevenueByDay(day)
            )
            header.postValue(headerModel)
            currentRevenueAndRecordsListItem.postValue(list.map { item ->
                val model = RecordAndRevenueDetailModel(item)
                item.depositePlanId?.let {
                    model.depositPlan = recordRepository.getDepositPlanByRecord(it)
                }
                model
            })
        }
    }

    /**
     * Each month row gets its balance (income minus spending); a header row of type 2 with the
     * year's balance goes before the months of each year.
     */
    fun getRecordAndRevenueByMonth() {
        viewModelScope.launch {
            val months = repository.getRevenueAndRecordByMonth()
            val tableList = mutableListOf<RecordAndRevenueTable>()
            var yearHeader: RecordAndRevenueTable? = null
            for (month in months) {
                month.leftMoney = month.revenue_sum - month.record_sum
                if (month.year.isEmpty() && month.amonths.length >= 4) {
                    month.year = month.amonths.substring(0, 4)
                }
                if (yearHeader == null || yearHeader.year != month.year) {
                    yearHeader = RecordAndRevenueTable(year = month.year, type = 2)
                    tableList.add(yearHeader)
                }
                yearHeader.totalMoney += month.leftMoney
                tableList.add(month)
            }
            recordAndRevenueTableList.postValue(tableList)
        }
    }

    private suspend fun toDetailModels(
        items: List<RevenueAndRecord>,
        groupByDays: List<RevenueAndRecordWithDays>
    ): List<RecordAndRevenueDetailModel> {
        val list = mutableListOf<RecordAndRevenueDetailModel>()
        var lastDays: String? = null
        for (item in items) {
            val model = RecordAndRevenueDetailModel(item)
            item.depositePlanId?.let {
                model.depositPlan = recordRepository.getDepositPlanByRecord(it)
            }
            // The day's group ends at its latest entry, which comes first in the list; only one
            // header per day even when two entries share that time.
            val target = groupByDays.find { it.maxCreateTime == item.create_time }
            if (target != null && target.days != lastDays) {
                lastDays = target.days
                model.isHeadData = true
                model.days = target.days
                model.total = target.total
                model.recordSum = recordRepository.getSomeDayRecordByDay(target.days)
                model.revenueSum = repository.getSomeDayRevenueByDay(target.days)
            } else {
                model.isHeadData = false
            }
            list.add(model)
        }
        return list
    }
}
