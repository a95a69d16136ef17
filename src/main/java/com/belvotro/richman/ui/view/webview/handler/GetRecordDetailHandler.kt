/*
 * Answers a JavaScript call with one page of record details. It parses a TrendModel from the call
 * and asks RecordRepository, in a coroutine on the main dispatcher, for records in the date range
 * with the given order, start and limit. The rows go back with paging data in a RecordDetailModel,
 * with code 200.
 */
package com.belvotro.richman.ui.view.webview.handler

import com.belvotro.richman.repository.RecordRepository
import com.belvotro.richman.ui.view.webview.handler.model.RecordDetailModel
import com.belvotro.sharelib.webview.jshandler.BaseJsHandler
import com.belvotro.sharelib.webview.jsmodel.TrendModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class GetRecordDetailHandler : BaseJsHandler() {
    override fun exec() {
        // If the call's data does not parse, nothing runs and no callback is sent.
        val model: TrendModel = parseObjectOrNull(TrendModel::class.java) ?: return
        val repository = RecordRepository()

        GlobalScope.launch(Dispatchers.Main) {
            val resultList = repository.getRecordDetailForChart(
                startDate = model.params.startDate,
                endDate = model.params.endDate,
                orderType = model.params.orderType,
                orderDesc = model.params.order,
                start = model.params.start,
                limit = model.params.limit
            )

            val result = RecordDetailModel().apply {
                this.results = resultList
                // A limit of 20 with 20 rows gives true; 15 rows, or a limit of 0, gives false.
                this.more = model.params.limit > 0 && model.params.limit <= resultList.size
                // Start 40 plus 20 rows gives 60, the offset for the next call.
                this.nextStart = model.params.start + resultList.size
            }

            jsCallback(200, result)
        }
    }

}
