/*
 * Holds the LiveData that record screens observe and runs the record queries and edits behind them
 * through RecordRepository, using RxJava subscriptions kept in mDisposable or coroutines in
 * viewModelScope. Month paging needs a set order: getRecordWithGroupByDays first stores the
 * per-day groups in mListRecordDetailPool, then loads the first page, which uses those groups to
 * mark day header rows and to compute whether more rows remain. Insert, update and delete each
 * report the changed record to SynchronizeService with a matching operation label.
 */
package com.belvotro.richman.viewmodel

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.belvotro.richman.RCApplication
import com.belvotro.richman.commonutils.toast
import com.belvotro.richman.repository.RecordRepository
import com.belvotro.richman.service.SynchronizeService
import com.belvotro.richman.ui.adapter.model.PageModel
import com.belvotro.richman.ui.adapter.model.RecordDetailModel
import com.belvotro.richman.viewmodel.base.BaseViewModel
import com.belvotro.sharelib.database.entity.Record
import com.belvotro.sharelib.database.entity.RecordWithDays
import com.belvotro.sharelib.event.EventManager
import com.belvotro.sharelib.utils.LogUtil
import com.belvotro.sharelib.utils.PreferenceManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.launch

class RecordViewModel : BaseViewModel() {

    /**
     * One repository per ViewModel, so every query and edit here shares it.
     */
    private val repository = RecordRepository()

    val recordList: MutableLiveData<List<Record>> = MutableLiveData()

    val currentMonthRecords = MutableLiveData<Long>()

    val someDayRecords = MutableLiveData<Long>()

    val recordSumByMonth = MutableLiveData<Double>()

    val currentRecordsDetail = MutableLiveData<PageModel<RecordDetailModel>>()

    val currentRecordsListItem = MutableLiveData<List<RecordDetailModel>>()

    val currentRecordWithDaysDetail = MutableLiveData<List<RecordWithDays>>()

    val getRecordByIdLiveData=MutableLiveData<Record>()


    /**
     * Pages accumulate here across load-more calls, and a non-load-more load replaces it with an
     * empty PageModel.
     */
    var recordDetailPageModel: PageModel<RecordDetailModel> = PageModel()

    /**
     * Stays null until the group query emits; while null no row is marked as a header and the
     * month total counts as zero, so more stays false.
     */
    private var mListRecordDetailPool: List<RecordWithDays>? = null


    fun addRecordData(
        recordData: Record,
        addRecordCallBack: (rowId: Long) -> Unit
    ) {
        Log.e("addrecord", "addRecordData: " + recordData)
        // Errors are only logged, so the callback never runs for a failed insert.
        mDisposable.add(
            repository.insertRecord(recordData).subscribe({
                addRecordCallBack.invoke(it)
                val currentTimeMillis = System.currentTimeMillis()
                // Only an insert made at least 3000 ms after the stored install time sets the
                // has-record flag; the !! throws if no install time is available.
                if (currentTimeMillis - PreferenceManager.getInstance()
                        ?.getAppInstallTime()!! >= (3 * 1000)
                ) {

                    PreferenceManager.getInstance().setAppHasRecord(true)

                }
                com.belvotro.richman.service.DataAnalysisService.trackEvent(com.belvotro.richman.service.TrackEvent.ITEM_CREATING_SUCCESS)

                com.belvotro.richman.service.SynchronizeService.trackRecord(
                    recordData, "INSERT"
                )

            }, {
                LogUtil.log(LogUtil.LogType.DEBUG, "插入失败")
            })
        )

    }


    public fun getRecordList_2(

    ) {

        mDisposable.add(repository.getRecordList()
            .subscribe({
                // Posts the whole list from the repository unchanged.
                recordList.postValue(it)

            }, {
                LogUtil.log(LogUtil.LogType.DEBUG, "查询失败")
            })
        )
    }

    fun getRecordById(recordId:String){
        mDisposable.add(
            repository.getRecordById(recordId)
                .subscribe(
                    { data ->
                        if (data.isNotEmpty()) {
                            // Only the first match is posted; an empty result posts nothing, so
                            // observers keep the previous record.
                            getRecordByIdLiveData.postValue(data[0])
                        }


                    }, {
                        LogUtil.logDebug("查询失败")

                    }
                )
        )

    }


    /**
     * Posts the sum for observers and also returns it to a suspending caller.
     */
    suspend fun getRecordsSumByMonth(month: String): Long {
        var monthSum = repository.getRecordMoneySum(month)
        currentMonthRecords.postValue(monthSum)
        return monthSum
    }

    fun refreshRecordSumByMonth(month: String) {
        // The returned value is dropped, so callers see the result only through
        // currentMonthRecords.
        viewModelScope.launch {
            getRecordsSumByMonth(month)

        }

    }

    private fun getRecordListByMonth(
        dateString: String,
        isLoadMore: Boolean = false,
        nextStart: Long = 0
    ) {
        // Sum of the group totals for the month, used as the full row count when deciding whether
        // more pages remain.
        var recordsTotalSize: Long = 0
        mListRecordDetailPool?.forEach {
            recordsTotalSize += it.total

        }

        //首先拿到本月所有数据 然后根据 本月的所有数据根据天分组，然后 组装成某一天数据在第一个隐藏的空格子显示
        val recordByDayFromDB =
            repository.getRecordListByMonth(dateString, nextStart)
                .map {
                    // Time of the previous record in this batch; starting at 0 lets the first
                    // record become a header.
                    var lastTime: Long = 0
                    it.map { record ->
                        var mRecordWithDays: RecordWithDays? = null
                        mListRecordDetailPool?.let { pool ->
                            // 从后往前查找以该记录时间结束的分组
                            mRecordWithDays = pool.lastOrNull { i ->
                                i.maxCreateTime == record.recordTime && lastTime != record.recordTime
                            }
                        }

                        val recordDetailModel = RecordDetailModel(record)
                        if(record.depositePlanId!=null){
                            // This lookup runs inside map, so it runs on the io scheduler set
                            // below.
                            recordDetailModel.depositPlan = repository.getDepositPlanByRecord(record.depositePlanId!!)

                        }


                        if (mRecordWithDays != null) {
                            recordDetailModel.days = mRecordWithDays!!.days

                            recordDetailModel.total = mRecordWithDays!!.total
                            recordDetailModel.isHeadData = true
                            recordDetailModel.recordSum = mRecordWithDays!!.recordSum

                        } else {
                            recordDetailModel.isHeadData = false
                        }

                        lastTime = record.recordTime
                        recordDetailModel


                    }.toMutableList()
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        mDisposable.add(
            recordByDayFromDB.subscribe { listDetailMode ->

                if (isLoadMore) {
                    // Appended rows count toward the loaded size. more stays true while that size
                    // is below the sum of the group totals, e.g. totals 12 + 8 = 20 with 20 rows
                    // loaded gives false.
                    (recordDetailPageModel.objectList as MutableList<RecordDetailModel>?)?.addAll(listDetailMode)
                    // The cast relies on objectList being mutable, which holds when it was set
                    // from the toMutableList result of an earlier page.
                    recordDetailPageModel.more =
                        (recordsTotalSize - recordDetailPageModel.objectList?.size!!) > 0
                } else {
                    // On a fresh load an empty result leaves objectList and more at the defaults
                    // of a new PageModel.
                    recordDetailPageModel = PageModel()
                    if (listDetailMode.isNotEmpty()) {
                        recordDetailPageModel.objectList = listDetailMode
                        recordDetailPageModel.more =
                            (recordsTotalSize - recordDetailPageModel.objectList?.size!!) > 0
                    }
                }

                currentRecordsDetail.postValue(recordDetailPageModel)
                LogUtil.log(LogUtil.LogType.INFO, recordDetailPageModel.objectList.toString())

            }

        )

    }


    fun getRecordListByDay(dateString: String) {

        //第一条记录作为当天的头部，带上当天所有记录的金额合计
        val recordByDayFromDB =
            repository.getRecordByDay(dateString)
                .map { tempList ->
                    tempList.mapIndexed { index, record ->

                        if (index == 0) {
                            // The header amount adds up the money of every record that day, e.g.
                            // 100 and 250 give 350.
                            var sumRecordInDay = 0L
                            tempList.forEach { item ->
                                sumRecordInDay += item.money
                            }

                            // dateString is passed as the header's day label.
                            RecordDetailModel(
                                record,
                                null,
                                true,
                                dateString,
                                sumRecordInDay
                            )
                        } else {
                            RecordDetailModel(record)
                        }

                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        mDisposable.add(
            recordByDayFromDB.subscribe {

                currentRecordsListItem.postValue(it)

            }

        )

    }


    fun getRecordWithGroupByDays(dateString: String) {

        mDisposable.add(
            repository.getRecordWithGroupByDays(dateString)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The pool must be set before getRecordListByMonth runs, because header
                    // detection and the total count read it; each emission reloads the first page.
                    mListRecordDetailPool = it
                    currentRecordWithDaysDetail.postValue(mListRecordDetailPool)

                    getRecordListByMonth(dateString)


                }
        )
    }

    fun deleteRecord(record: Record) {
        viewModelScope.launch {
            // Toast, event and sync run only after the delete call returns without throwing.
            repository.deleteRecord(record)

            "删除成功".toast(RCApplication.getInstance())
            // Observers listening for this event id learn that a record was removed.
            EventManager.notify(27)

            SynchronizeService.trackRecord(
                record,
                "DELETE"
            )
        }
    }


    fun updateRecord(mRecord: Record) {

        viewModelScope.launch {
            // Sync is reported only after the update call returns.
            repository.updateRecord(mRecord)
            SynchronizeService.trackRecord(
                mRecord,
                "UPDATE"
            )

        }
    }

    /**
     * Unlike getRecordsSumByMonth, this overload posts nothing and only returns the repository
     * sum.
     */
    suspend fun getRecordMoneySum(): Long {
        return repository.getRecordMoneySum()
    }

}
