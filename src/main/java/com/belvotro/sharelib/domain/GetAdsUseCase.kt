/*
 * Fetches the ads that match an AdsReq as a list of AdsResp from GetAdDataSource, with
 * Dispatchers.IO given to the UseCase base.
 */
package com.belvotro.sharelib.domain

import com.belvotro.sharelib.datasource.user.AdsReq
import com.belvotro.sharelib.datasource.user.AdsResp
import com.belvotro.sharelib.datasource.user.GetAdDataSource
import com.belvotro.sharelib.exception.NetWorkException

import kotlinx.coroutines.Dispatchers

class GetAdsUseCase(private var getAdsDataSource: GetAdDataSource) :
    UseCase<AdsReq, List<AdsResp>>(Dispatchers.IO) {
    override suspend fun execute(parameters: AdsReq): List<AdsResp> {
        // A null list throws NetWorkException with the message "get ads failed", while an empty
        // list is returned as it is.
        return getAdsDataSource.getAds(parameters) ?: throw
        NetWorkException("get ads failed")
    }
}
