/*
 * Returns category group totals to the web page. A params.type of "record" reads from
 * RecordRepository; any other type reads from RevenueRepository. An empty name asks for the
 * top-level groups between startDate and endDate. A non-empty name asks for that category's
 * sub-groups, which also needs an icon. Queries run in coroutines launched on Dispatchers.Main, so
 * exec returns before the reply, and each list is sent inside a RecordGroupModel with status 200.
 */
package com.belvotro.richman.ui.view.webview.handler

import android.text.TextUtils
import com.belvotro.richman.repository.RecordRepository
import com.belvotro.richman.repository.RevenueRepository
import com.belvotro.richman.ui.view.webview.handler.model.RecordGroupModel
import com.belvotro.sharelib.database.entity.RecordNameGroup
import com.belvotro.sharelib.utils.LogUtil
import com.belvotro.sharelib.webview.jshandler.BaseJsHandler
import com.belvotro.sharelib.webview.jsmodel.TrendModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class GetCategoryGroupHandler : BaseJsHandler() {

    override fun exec() {
        // If parsing gives null, exec ends without ever calling jsCallback, so the page gets no
        // reply.
        val jsData = parseObjectOrNull(TrendModel::class.java) ?: return
        // Any type other than "record", null included, takes the revenue branch.
        if ("record" == jsData.params.type) {
            val recordRepository = RecordRepository()
            if (TextUtils.isEmpty(jsData.params.name)) {
                LogUtil.logError("category handler record get all group")
                GlobalScope.launch(context = Dispatchers.Main) {
                    // If the repository returns a null list, results stays null and the model is
                    // still sent.
                    val list = recordRepository.getRecordNameGroupList(jsData.params.startDate, jsData.params.endDate)
                    val recordGroupModel = RecordGroupModel()
                    recordGroupModel.results = list
                    jsCallback(200, recordGroupModel)
                }
            } else {
                LogUtil.logError("category handler record get sub group" + jsData.params.name + " " + jsData.params.icon)
                // A sub-group query needs both name and icon. With a name but no icon, an empty
                // RecordGroupModel is sent at once and no query runs.
                if (TextUtils.isEmpty(jsData.params.icon)) {
                    jsCallback(200, RecordGroupModel())
                    return
                }
                GlobalScope.launch(context = Dispatchers.Main) {
                    val list = recordRepository.getRecordSubNameGroupList(jsData.params.startDate, jsData.params.endDate,
                            jsData.params.name, jsData.params.icon)
                    val recordGroupModel = RecordGroupModel()
                    recordGroupModel.results = list
                    LogUtil.logError("category handler record get sub group result size is :" + list?.size)
                    // groups without a name fall back to the requested category
                    list?.forEach {
                        // Example: for name A with icon X, an entry with an empty name goes back
                        // as name A and iconName X, while named entries keep their own values.
                        if (TextUtils.isEmpty(it.name)) {
                            it.name = jsData.params.name
                            it.iconName = jsData.params.icon
                        }
                    }
                    jsCallback(200, recordGroupModel)
                }
            }
        } else {
            val revenueRepository = RevenueRepository()
            if (TextUtils.isEmpty(jsData.params.name)) {
                LogUtil.logError("category handler revenue get all group")
                GlobalScope.launch(context = Dispatchers.Main) {
                    val list = revenueRepository.getRevenueNameGroupList(jsData.params.startDate, jsData.params.endDate)
                    val recordGroupModel = RecordGroupModel()
                    recordGroupModel.results = list
                    jsCallback(200, recordGroupModel)
                }
            } else {
                LogUtil.logError("category handler revenue get sub group" + jsData.params.name)
                // Same rule as the record branch: a name without an icon gets an immediate empty
                // model.
                if (TextUtils.isEmpty(jsData.params.icon)) {
                    jsCallback(200, RecordGroupModel())
                    return
                }
                GlobalScope.launch(context = Dispatchers.Main) {
                    val list = revenueRepository.getRevenueSubNameGroupList(jsData.params.startDate, jsData.params.endDate,
                            jsData.params.name, jsData.params.icon)
                    val recordGroupModel = RecordGroupModel()
                    // Entries are changed in place and results holds the same list reference, so
                    // filling names before assigning results sends the same data as the record
                    // branch.
                    list?.forEach {
                        if (TextUtils.isEmpty(it.name)) {
                            it.name = jsData.params.name
                            it.iconName = jsData.params.icon
                        }
                    }
                    recordGroupModel.results = list
                    jsCallback(200, recordGroupModel)
                }
            }
        }
    }
}
