/*
 * Uploads one UserSetting through UploadUserSettingDataSource and returns the data source's
 * result, typed as Any. Dispatchers.IO goes to the UseCase base.
 */
package com.belvotro.sharelib.domain

import com.belvotro.sharelib.datasource.user.UploadUserSettingDataSource
import com.belvotro.sharelib.model.UserSetting

import kotlinx.coroutines.Dispatchers

class UploadUserSettingUseCase(private val uploadUserSettingDataSource: UploadUserSettingDataSource) :
    UseCase<UserSetting, Any>(Dispatchers.IO) {

    override suspend fun execute(parameters: UserSetting): Any {
        // There is no null check here, so the result passes straight through.
        return uploadUserSettingDataSource.uploadUserSetting(parameters)
    }

}
