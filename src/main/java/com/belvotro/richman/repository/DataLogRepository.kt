/*
 * Fetches log id info over the network through a use case built on a data source tied to the
 * application instance. Both overloads send a list of LogIdParams, and when getData yields null
 * the caller gets an empty list instead.
 */
package com.belvotro.richman.repository

import com.belvotro.richman.RCApplication
import com.belvotro.sharelib.datasource.user.GetLogIdDataSource
import com.belvotro.sharelib.datasource.user.LogIdParams
import com.belvotro.sharelib.domain.GetLogIdUseCase
import com.belvotro.sharelib.model.LogIdInfo
import com.belvotro.sharelib.result.getData

class DataLogRepository {

    private var netDataSource = GetLogIdUseCase(GetLogIdDataSource(RCApplication.instance))


    // Requests a single log id stamped with the current time
    suspend fun getRemoteLogIdInfo(): List<LogIdInfo> {
        val create_time = System.currentTimeMillis()
        // The list always has one element, so at most one time stamp is sent per call.
        return netDataSource(listOf(LogIdParams(create_time))).getData() ?: emptyList()
    }

    /**
     * Sends the caller's params as given, so several log ids can be asked for in one call.
     */
    suspend fun getRemoteLogIdInfo(list: List<LogIdParams>): List<LogIdInfo> {

        return netDataSource(list).getData() ?: emptyList()
    }

}
