/*
 * Sends InviteCodedInfo to the server through InviteCodeDataSource and returns its reply, typed as
 * Any. Dispatchers.IO goes to the UseCase base.
 */
package com.belvotro.sharelib.domain

import com.belvotro.sharelib.datasource.user.InviteCodeDataSource
import com.belvotro.sharelib.datasource.user.InviteCodedInfo
import com.belvotro.sharelib.exception.NetWorkException

import kotlinx.coroutines.Dispatchers

class InviteCodeUseCase(private val inviteCodeDataSource: InviteCodeDataSource) :
    UseCase<InviteCodedInfo, Any>(Dispatchers.IO) {

    override suspend fun execute(parameters: InviteCodedInfo): Any {
        // Only a non-null reply is returned, and a null reply throws NetWorkException.
        return inviteCodeDataSource.sendInviteCodeToServer(parameters) ?: throw NetWorkException("")
    }

}
