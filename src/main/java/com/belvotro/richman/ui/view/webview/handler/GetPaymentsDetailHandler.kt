/*
 * Answers a JavaScript request for paged chart-detail rows by parsing a TrendModel, choosing the
 * revenue or record repository from params.type, and picking one of three queries from which of
 * name and subName are set. Each branch first rewrites an orderType of "time" to a type-specific
 * value. It then launches a main-dispatcher coroutine that fills a detail model with the rows and
 * paging fields and replies through jsCallback with status 200. exec returns before that reply,
 * and a payload that fails to parse or has an unmatched type gets no reply at all.
 */
package com.belvotro.richman.ui.view.webview.handler

import android.text.TextUtils
import com.belvotro.richman.repository.RecordRepository
import com.belvotro.richman.repository.RevenueRepository
import com.belvotro.richman.ui.view.webview.handler.model.RecordDetailModel
import com.belvotro.richman.ui.view.webview.handler.model.RevenueDetailModel
import com.belvotro.sharelib.utils.LogUtil
import com.belvotro.sharelib.webview.jshandler.BaseJsHandler
import com.belvotro.sharelib.webview.jsmodel.TrendModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class GetPaymentsDetailHandler: BaseJsHandler() {

    /**
     * Every branch below reads model.params inside its coroutine, so changes made to params before
     * the launch, such as the orderType rewrite, are what the query sees.
     */
    override fun exec() {
        // A null parse result ends the call silently; the page is never called back for this
        // request.
        val model = parseObjectOrNull(TrendModel::class.java) ?: return
        // A type other than "revenue" or "record" matches no branch, so no callback is sent.
        when (model.params.type) {
            "revenue" -> {
                val revenueRepo = RevenueRepository()
                // Only the exact value "time" is rewritten; any other orderType is passed to the
                // repository unchanged.
                if (model.params.orderType == "time") {
                    model.params.orderType = "revenueTime"
                }
                // TextUtils.isEmpty counts both null and "" as empty, so this branch asks for
                // every revenue row in the date range with no name filter.
                if (TextUtils.isEmpty(model.params.name) && TextUtils.isEmpty(model.params.subName)) {
                    LogUtil.logError( "detail handler revenue get all detail")
                    // The coroutine is launched in GlobalScope and is not cancelled with any
                    // screen, so jsCallback can still run after the page that asked has gone away.
                    GlobalScope.launch(Dispatchers.Main) {
                        val list = revenueRepo.getRevenueDetailForChart(
                            model.params.startDate,
                            model.params.endDate,
                            model.params.orderType,
                            model.params.order,
                            model.params.start,
                            model.params.limit
                        )
                        val detailModel = RevenueDetailModel()
                        detailModel.results = list
                        // more is true when a full page of limit rows came back.
                        detailModel.more = model.params.limit > 0 && model.params.limit <= list.size
                        // The page can send nextStart back as start for the following request; for
                        // example, start 20 with 10 rows returned gives 30.
                        detailModel.nextStart = model.params.start + list.size
                        jsCallback(200, detailModel)
                    }
                } else if (!TextUtils.isEmpty(model.params.name) && TextUtils.isEmpty(model.params.subName)) {
                    LogUtil.logError( "detail handler revenue get first item detail except sub item" + model.params.name)
                    GlobalScope.launch(Dispatchers.Main) {
                        val list = revenueRepo.getRevenueDetailForChartByName(
                            model.params.startDate,
                            model.params.endDate,
                            model.params.orderType,
                            model.params.order,
                            model.params.start,
                            model.params.limit,
                            model.params.name,
                            model.params.icon
                        )
                        val detailModel = RevenueDetailModel()
                        detailModel.results = list
                        // Worked example: limit 10 with 10 rows gives true, limit 10 with 7 rows
                        // gives false, and a limit of 0 always gives false.
                        detailModel.more = model.params.limit > 0 && model.params.limit <= list.size
                        detailModel.nextStart = model.params.start + list.size
                        jsCallback(200, detailModel)
                    }
                } else {
                    LogUtil.logError( "detail handler revenue get sub item detail ${model.params.subName}")
                    GlobalScope.launch(Dispatchers.Main) {
                        // The sub-item query also receives name and icon, so both levels of the
                        // name are passed alongside subName and subIcon.
                        val list = revenueRepo.getRecordDetailForChartBySubName(
                            model.params.startDate,
                            model.params.endDate,
                            model.params.orderType,
                            model.params.order,
                            model.params.start,
                            model.params.limit,
                            model.params.name,
                            model.params.icon,
                            model.params.subName,
                            model.params.subIcon
                        )
                        val detailModel = RevenueDetailModel()
                        detailModel.results = list
                        detailModel.more = model.params.limit > 0 && model.params.limit <= list.size
                        detailModel.nextStart = model.params.start + list.size
                        jsCallback(200, detailModel)
                    }
                }
            }
            "record" -> {
                // Same rewrite as the revenue side, but to "recordTime"; it runs before the
                // repository is created, which has no effect on the result.
                if (model.params.orderType == "time") {
                    model.params.orderType = "recordTime"
                }
                val recordRepo = RecordRepository()
                // Unlike the revenue side, this log message appends the rewritten orderType, which
                // shows whether the "time" mapping took place.
                if (TextUtils.isEmpty(model.params.name) && TextUtils.isEmpty(model.params.subName)) {
                    LogUtil.logError( "detail handler record get all detail and order type is :"
                            + model.params.orderType)
                    GlobalScope.launch(Dispatchers.Main) {
                        val list = recordRepo.getRecordDetailForChart(
                            model.params.startDate,
                            model.params.endDate,
                            model.params.orderType,
                            model.params.order,
                            model.params.start,
                            model.params.limit
                        )
                        val detailModel = RecordDetailModel()
                        detailModel.results = list
                        detailModel.more = model.params.limit > 0 && model.params.limit <= list.size
                        detailModel.nextStart = model.params.start + list.size
                        jsCallback(200, detailModel)
                    }
                } else if (!TextUtils.isEmpty(model.params.name) && model.params.name == model.params.subName) {
                    LogUtil.logError( "detail handler record get first item detail except sub item" + model.params.name)
                    GlobalScope.launch(Dispatchers.Main) {
                        val list = recordRepo.getRecordDetailForChartByName(
                            model.params.startDate,
                            model.params.endDate,
                            model.params.orderType,
                            model.params.order,
                            model.params.start,
                            model.params.limit,
                            model.params.name,
                            model.params.icon
                        )
                        val detailModel = RecordDetailModel()
                        detailModel.results = list
                        detailModel.more = model.params.limit > 0 && model.params.limit <= list.size
                        detailModel.nextStart = model.params.start + list.size
                        jsCallback(200, detailModel)
                    }
                } else {
                    // This branch also takes a request where name is empty but subName is set,
                    // passing the empty name through as it stands.
                    LogUtil.logError( "detail handler record get sub item detail ${model.params.subName}")
                    GlobalScope.launch(Dispatchers.Main) {
                        val list = recordRepo.getRecordDetailForChartBySubName(
                            model.params.startDate,
                            model.params.endDate,
                            model.params.orderType,
                            model.params.order,
                            model.params.start,
                            model.params.limit,
                            model.params.name,
                            model.params.icon,
                            model.params.subName,
                            model.params.subIcon
                        )
                        val detailModel = RecordDetailModel()
                        detailModel.results = list
                        // Computed the same way as on the revenue side, so the page can use one
                        // paging rule for both types.
                        detailModel.more = model.params.limit > 0 && model.params.limit <= list.size
                        detailModel.nextStart = model.params.start + list.size
                        jsCallback(200, detailModel)
                    }
                }
            }
        }
    }
}
