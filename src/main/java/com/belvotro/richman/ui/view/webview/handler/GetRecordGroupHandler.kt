/*
 * Answers a JavaScript call with records grouped by name between two dates taken from the parsed
 * TrendModel. RecordRepository builds the list in a coroutine on the main dispatcher, and a
 * RecordGroupModel carries it back with code 200.
 */
package com.belvotro.richman.ui.view.webview.handler

import com.belvotro.richman.repository.RecordRepository
import com.belvotro.richman.ui.view.webview.handler.model.RecordGroupModel
import com.belvotro.sharelib.webview.jshandler.BaseJsHandler
import com.belvotro.sharelib.webview.jsmodel.TrendModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class GetRecordGroupHandler : BaseJsHandler() {
    override fun exec() {
        // If the call does not parse, the handler returns early and no callback is sent.
        val model: TrendModel = parseObjectOrNull(TrendModel::class.java) ?: return

        val repository = RecordRepository()
        GlobalScope.launch(Dispatchers.Main) {
            val resultList = repository.getRecordNameGroupList(
                startDate = model.params.startDate,
                endDate = model.params.endDate
            )

            val result = RecordGroupModel().apply {
                this.results = resultList
            }

            jsCallback(200, result)
        }
    }
}
