/*
 * Returns the String that GetOrderIdDataSource.getOrder gives for a String input, with
 * Dispatchers.IO passed to the UseCase base.
 */
package com.belvotro.sharelib.domain

import com.belvotro.sharelib.datasource.user.GetOrderIdDataSource
import com.belvotro.sharelib.exception.NetWorkException

import kotlinx.coroutines.Dispatchers

class GetOrderIdUseCase(var orderIdDataSource: GetOrderIdDataSource) :
    UseCase<String, String>(Dispatchers.IO) {

    override suspend fun execute(parameters: String): String {
        // A null reply throws NetWorkException with an empty message.
        return orderIdDataSource.getOrder(parameters) ?: throw
        NetWorkException("")
    }

}
