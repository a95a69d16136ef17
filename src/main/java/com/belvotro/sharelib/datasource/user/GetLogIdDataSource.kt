/*
 * Sends a batch of LogIdParams with POST to the syncer ids path and returns the LogIdInfo list the
 * base request yields. The batch is packed into one JSON string before sending.
 */
package com.belvotro.sharelib.datasource.user

import android.content.Context

import com.belvotro.sharelib.datasource.NetWorkDataSource
import com.belvotro.sharelib.model.LogIdInfo
import com.belvotro.sharelib.net.METHDO

import org.json.JSONArray
import org.json.JSONObject

class GetLogIdDataSource(context: Context) : NetWorkDataSource<List<LogIdParams>, List<LogIdInfo>>(context) {
    override fun requestMethod(): METHDO {
        return METHDO.POST
    }

    override fun getApiPath(): String {
        return "/syncer/ids/"
    }

    fun sendLogIdParamsServer(parameter: List<LogIdParams>): List<LogIdInfo>? {
        val jsonArr = JSONArray()
        parameter.forEach{
            val jsonObj = JSONObject()
            jsonObj.put("timestamp", it.timestamp)
            jsonArr.put(jsonObj)
        }
        // The whole array is sent as one string under the key "array". For example, timestamps 5
        // and 7 give [{"timestamp":5},{"timestamp":7}], and an empty list gives [].
        return getRemoteNetWorkData(mapOf(Pair("array", jsonArr.toString())))
    }
}
