/*
 * Answers a JavaScript call with trend data between two dates. The parsed TrendModel chooses the
 * grouping and the range, RevenueRepository computes the list in a coroutine on the main
 * dispatcher, and a TrendListModel returns it with code 200.
 */
package com.belvotro.richman.ui.view.webview.handler

import com.belvotro.richman.repository.RevenueRepository
import com.belvotro.richman.ui.view.webview.handler.model.TrendListModel
import com.belvotro.sharelib.webview.jshandler.BaseJsHandler
import com.belvotro.sharelib.webview.jsmodel.TrendModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class GetTrendHandler : BaseJsHandler() {
    override fun exec() {
        val model: TrendModel = parseObjectOrNull(TrendModel::class.java) ?: return

        val repository = RevenueRepository()
        GlobalScope.launch(Dispatchers.Main) {
            // A timeType of "month" gives %Y-%m and "year" gives %Y. Any other value, unknown ones
            // included, falls back to daily %Y-%m-%d.
            val resultList = repository.getTrendBetweenTime(
                when (model.params.timeType) {
                    "month" -> "%Y-%m"
                    "year" -> "%Y"
                    else -> "%Y-%m-%d"
                },
                model.params.startDate,
                model.params.endDate
            )

            val result = TrendListModel().apply {
                this.results = resultList
            }

            jsCallback(200, result)
        }
    }
}
