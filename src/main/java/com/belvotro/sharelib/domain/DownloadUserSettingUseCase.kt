/*
 * Downloads the list of UserSetting entries for a given name and passes Dispatchers.IO to the
 * UseCase base.
 */
package com.belvotro.sharelib.domain

import com.belvotro.sharelib.datasource.user.DownloadUserSettingDataSource
import com.belvotro.sharelib.model.UserSetting

import kotlinx.coroutines.Dispatchers

class DownloadUserSettingUseCase(private val downloadUserSettingDataSource: DownloadUserSettingDataSource) :
    UseCase<String, List<UserSetting>>(Dispatchers.IO) {

    /**
     * The data source's list is returned unchanged, with no null check or exception wrapping here.
     */
    override suspend fun execute(name: String): List<UserSetting> {
        return downloadUserSettingDataSource.downloadUserSetting(name)
    }

}
