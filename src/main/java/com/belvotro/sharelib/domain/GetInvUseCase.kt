/*
 * Looks up an Inventory by a String argument through GetInvDataSource and passes Dispatchers.IO to
 * the UseCase base.
 */
package com.belvotro.sharelib.domain

import com.belvotro.sharelib.datasource.user.GetInvDataSource
import com.belvotro.sharelib.exception.NetWorkException
import com.belvotro.sharelib.model.Inventory

import kotlinx.coroutines.Dispatchers

class GetInvUseCase(var getInvDataSource: GetInvDataSource) :
    UseCase<String, Inventory>(Dispatchers.IO) {
    override suspend fun execute(parameters: String): Inventory {
        // A null result from the data source becomes a NetWorkException with an empty message.
        return getInvDataSource.getInv(parameters) ?: throw NetWorkException("")
    }
}
