/*
 * Calls unregister on UnregisterDataSource and returns its result as Any, with Dispatchers.IO
 * given to the UseCase base.
 */
package com.belvotro.sharelib.domain

import com.belvotro.sharelib.datasource.user.UnregisterDataSource
import com.belvotro.sharelib.exception.NetWorkException

import kotlinx.coroutines.Dispatchers

class UnregisterUseCase(private val unregisterDataSource: UnregisterDataSource) :
    UseCase<Unit, Any>(Dispatchers.IO) {

    override suspend fun execute(parameters: Unit): Any {
        // A null result throws NetWorkException instead of being returned.
        return unregisterDataSource.unregister() ?: throw NetWorkException("")
    }

}
