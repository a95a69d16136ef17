/*
 * Fetches alert info from RecordAlertDataSource on the IO dispatcher, and turns a null result into
 * a NetWorkException with an empty message.
 */
package com.belvotro.sharelib.domain

import com.belvotro.sharelib.datasource.user.RecordAlertDataSource
import com.belvotro.sharelib.exception.NetWorkException
import kotlinx.coroutines.Dispatchers

class RecordAlertInfoUseCase (private val recordAlertDataSource: RecordAlertDataSource) : UseCase<Unit, String>(
    Dispatchers.IO
) {
    override suspend fun execute(parameters: Unit): String {
        return recordAlertDataSource.getAlertInfo() ?: throw NetWorkException("")
    }
}
