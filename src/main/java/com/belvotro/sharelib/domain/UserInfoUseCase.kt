/*
 * Fetches the current user's info on the IO dispatcher, turning a null result from the data source
 * into a NetWorkException.
 */
package com.belvotro.sharelib.domain

import com.belvotro.sharelib.datasource.user.UserInfoDataSource
import com.belvotro.sharelib.exception.NetWorkException
import com.belvotro.sharelib.model.UserInfo

import kotlinx.coroutines.Dispatchers

class UserInfoUseCase(private val userInfoDataSource: UserInfoDataSource):
        UseCase<Unit, UserInfo>(Dispatchers.IO) {

    override suspend fun execute(parameters: Unit): UserInfo {
        // Through UseCase.invoke, this throw reaches the caller as ResultData.Error.
        return userInfoDataSource.getMyUserInfo() ?: throw NetWorkException("")
    }
}
