/*
 * Fetches the app update info as a String from UpdateInfoDataSource and passes Dispatchers.IO to
 * the UseCase base. It takes no input, so callers pass Unit.
 */
package com.belvotro.sharelib.domain

import com.belvotro.sharelib.datasource.user.UpdateInfoDataSource
import com.belvotro.sharelib.exception.NetWorkException

import kotlinx.coroutines.Dispatchers

class AppUpdateInfoUseCase(private val updateInfoDataSource: UpdateInfoDataSource) :
    UseCase<Unit, String>(Dispatchers.IO) {

    override suspend fun execute(parameters: Unit): String {
        // A null result becomes a NetWorkException with an empty message.
        return updateInfoDataSource.getUpdateInfo() ?: throw NetWorkException("")
    }

}
