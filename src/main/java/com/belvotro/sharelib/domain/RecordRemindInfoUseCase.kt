/*
 * Fetches a reminder info String from RecordRemindDataSource.getAlertInfo. It takes Unit and
 * passes Dispatchers.IO to the UseCase base.
 */
package com.belvotro.sharelib.domain

import com.belvotro.sharelib.datasource.user.RecordRemindDataSource
import com.belvotro.sharelib.exception.NetWorkException

import kotlinx.coroutines.Dispatchers

class RecordRemindInfoUseCase(private val recordAlertDataSource: RecordRemindDataSource) :
    UseCase<Unit, String>(Dispatchers.IO) {

    override suspend fun execute(parameters: Unit): String {
        // A null result becomes a NetWorkException with an empty message.
        return recordAlertDataSource.getAlertInfo() ?: throw NetWorkException("")
    }

}
