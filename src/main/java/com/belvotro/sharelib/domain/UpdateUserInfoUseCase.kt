/*
 * Sends a UserInfo to UpdateUserInfoDataSource and returns the UserInfo it gives back.
 * Dispatchers.IO goes to the UseCase base.
 */
package com.belvotro.sharelib.domain

import com.belvotro.sharelib.datasource.user.UpdateUserInfoDataSource
import com.belvotro.sharelib.exception.NetWorkException
import com.belvotro.sharelib.model.UserInfo

import kotlinx.coroutines.Dispatchers

class UpdateUserInfoUseCase(private val updateUserInfoDataSource: UpdateUserInfoDataSource) :
    UseCase<UserInfo, UserInfo>(Dispatchers.IO) {

    override suspend fun execute(parameters: UserInfo): UserInfo {
        // The returned UserInfo comes from the data source, not from the argument, and a null
        // result throws NetWorkException.
        return updateUserInfoDataSource.updateUserInfo(parameters) ?: throw NetWorkException("")
    }

}
