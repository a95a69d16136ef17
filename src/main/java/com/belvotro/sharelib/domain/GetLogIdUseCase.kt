/*
 * Sends a list of LogIdParams to the server and returns the LogIdInfo list it answers with.
 * Dispatchers.IO goes to the UseCase base.
 */
package com.belvotro.sharelib.domain

import com.belvotro.sharelib.datasource.user.GetLogIdDataSource
import com.belvotro.sharelib.datasource.user.LogIdParams
import com.belvotro.sharelib.exception.NetWorkException
import com.belvotro.sharelib.model.LogIdInfo

import kotlinx.coroutines.Dispatchers

class GetLogIdUseCase(private val getLogIdDataSource: GetLogIdDataSource) :
    UseCase<List<LogIdParams>, List<LogIdInfo>?>(Dispatchers.IO) {

    override suspend fun execute(parameters: List<LogIdParams>): List<LogIdInfo>? {
        // The return type is nullable, but null never comes back, because a null reply throws
        // NetWorkException.
        return getLogIdDataSource.sendLogIdParamsServer(parameters) ?: throw NetWorkException("")
    }

}
