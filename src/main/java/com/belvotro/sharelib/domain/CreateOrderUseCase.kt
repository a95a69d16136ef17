/*
 * Creates an order from a CreateOrderReq through CreateOrderDataSource and returns the String it
 * gives back. Dispatchers.IO goes to the UseCase base.
 */
package com.belvotro.sharelib.domain

import com.belvotro.sharelib.datasource.user.CreateOrderDataSource
import com.belvotro.sharelib.exception.NetWorkException
import com.belvotro.sharelib.model.CreateOrderReq

import kotlinx.coroutines.Dispatchers

/**
 * The data source is a public var, so it can be replaced after construction.
 */
class CreateOrderUseCase(var createOrderDataSource: CreateOrderDataSource) :
    UseCase<CreateOrderReq, String>(Dispatchers.IO) {
    override suspend fun execute(parameters: CreateOrderReq): String {
        // No null reaches the caller, because a null reply throws NetWorkException.
        return createOrderDataSource.createOrder(parameters) ?: throw NetWorkException("")
    }

}
