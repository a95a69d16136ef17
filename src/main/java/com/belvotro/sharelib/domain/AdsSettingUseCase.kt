/*
 * Loads the ads condition settings from AdsSettingDataSource and passes Dispatchers.IO to the
 * UseCase base.
 */
package com.belvotro.sharelib.domain

import com.belvotro.sharelib.datasource.user.AdsSettingDataSource
import com.belvotro.sharelib.exception.NetWorkException
import com.belvotro.sharelib.model.AdsConditionBean

import kotlinx.coroutines.Dispatchers

class AdsSettingUseCase(private val settingDataSource: AdsSettingDataSource) :
    UseCase<Unit, AdsConditionBean>(Dispatchers.IO) {

    override suspend fun execute(parameters: Unit): AdsConditionBean {
        // A null result becomes a NetWorkException with an empty message, so execute never returns
        // null.
        return settingDataSource.getSettingInfo() ?: throw NetWorkException("")
    }

}
