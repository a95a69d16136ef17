/*
 * Drives splash-screen ads from two ad SDKs. getAdsInfo reads a stored ad config and either posts
 * it to adsResps or, when none is stored, sends the activity straight on with jumpTo. fetchAds
 * picks the Tencent or ByteDance loader by source, and each loader routes its SDK callbacks into a
 * TencentAndBytedanceListener. On load the listener shows the ad, records which ad and deal are
 * current, and starts the activity countdown. On error it either retries once with the sub source
 * or jumps on.
 */
package com.belvotro.richman.viewmodel

import android.view.View

import androidx.lifecycle.MutableLiveData

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTSplashAd
import com.belvotro.richman.service.DataAnalysisService
import com.belvotro.richman.service.TrackEvent
import com.belvotro.richman.ui.SplashActivity
import com.belvotro.richman.viewmodel.base.BaseViewModel
import com.belvotro.sharelib.datasource.user.AdsResp
import com.belvotro.sharelib.datasource.user.AdsSdkParams
import com.belvotro.sharelib.utils.PreferenceManager
import com.qq.e.ads.splash.SplashAD
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.util.AdError

class SplashViewModel : BaseViewModel() {

    /**
     * Holds at most one config, wrapped in a list; postValue lets getAdsInfo update it from any
     * thread.
     */
    var adsResps: MutableLiveData<List<AdsResp>> = MutableLiveData()

    fun fetchQQAds(activity: SplashActivity, adsSdkParams: AdsSdkParams, fetchDelay: Int = 3000) {
        // The first fetch clears loadFirst and any later one clears loadSecond, which caps retries
        // at one. Example: both flags start true, so the first fetch sets loadFirst false; its
        // error still sees loadSecond true and tries the sub source; that fetch clears loadSecond,
        // so a second error calls jumpTo.
        if (adsSdkParams.loadFirst) {
            adsSdkParams.loadFirst = false
        } else {
            adsSdkParams.loadSecond = false
        }
        val adsContainer = activity.getAdsContainer()
        val listener = TencentAndBytedanceListener(activity, this, adsSdkParams)
        // Only the no-ad, loaded and clicked callbacks are forwarded; the others are left empty.
        val ad = SplashAD(activity, View(activity), adsSdkParams.dealId, object : SplashADListener {
            override fun onADDismissed() {
            }

            override fun onNoAD(p0: AdError?) {
                listener.onTimeoutOrError(TYPE_TENCENT_ERROR, p0?.errorMsg, adsSdkParams.dealId)
            }

            override fun onADLoaded(p0: Long) {
                listener.onLoaded(TYPE_TENCENT_LOADED, p0, adsSdkParams.dealId)
            }

            override fun onADPresent() {
            }

            override fun onADClicked() {
                listener.onAdsClicked(TYPE_TENCENT_CLICKED, adsSdkParams.dealId)
            }

            override fun onADExposure() {
            }

            override fun onADTick(p0: Long) {
            }

        }, fetchDelay)
        // Emptying the container first keeps an earlier attempt's ad view from staying beside the
        // new one.
        adsContainer.removeAllViews()
        ad.fetchAndShowIn(adsContainer)
    }

    fun fetchByteDanceAds(activity: SplashActivity, adsSdkParams: AdsSdkParams) {
        if (adsSdkParams.loadFirst) {
            adsSdkParams.loadFirst = false
        } else {
            adsSdkParams.loadSecond = false
        }
        val ttan = TTAdSdk.getAdManager().createAdNative(activity)
        val adSlot = AdSlot.Builder()
                .setCodeId(adsSdkParams.dealId)
                .setImageAcceptedSize(1080, 1920)
                .build()

        val listener = TencentAndBytedanceListener(activity, this, adsSdkParams)

        ttan.loadSplashAd(adSlot, object : TTAdNative.SplashAdListener {
            override fun onError(p0: Int, p1: String?) {
                listener.onTimeoutOrError(TYPE_BYTEDANCE_ERROR, p1, adsSdkParams.dealId)
            }

            override fun onSplashAdLoad(p0: TTSplashAd?) {
                // The SDK countdown is turned off, so display time comes from activity.countDown,
                // which onLoaded calls.
                p0?.setNotAllowSdkCountdown()
                p0?.setSplashInteractionListener(object : TTSplashAd.AdInteractionListener {
                    override fun onAdClicked(p0: View?, p1: Int) {
                        listener.onAdsClicked(TYPE_BYTEDANCE_CLICKED, adsSdkParams.dealId)
                    }

                    override fun onAdTimeOver() {

                    }

                    override fun onAdShow(p0: View?, p1: Int) {

                    }

                    override fun onAdSkip() {

                    }

                })
                // Unlike the Tencent path, nothing here places the ad, so the splash view is
                // handed to onLoaded to be added to the container.
                listener.onLoaded(TYPE_BYTEDANCE_LOADED, p0?.splashView, adsSdkParams.dealId)
            }

            override fun onTimeout() {
                listener.onTimeoutOrError(TYPE_BYTEDANCE_TIMEOUT, "bytedance timeout", adsSdkParams.dealId)
            }
        }, 3000)
    }

    /**
     * Set by onLoaded to the TYPE_*_LOADED code of the ad that loaded; null until one does, as is
     * currentDealId.
     */
    var currentAds: Int? = null

    var currentDealId: String? = null

    interface AdsListener {
        fun onLoaded(type: Int, view: Any?, dealId: String)
        fun onTimeoutOrError(type: Int, msg: String?, dealId: String)
        fun onAdsClicked(type: Int, dealId: String)
    }

    /**
     * A new instance is made per fetch; retries share state only through the mutable adsSdkParams.
     */
    class TencentAndBytedanceListener(var activity: SplashActivity, var splashViewModel: SplashViewModel, var adsSdkParams: AdsSdkParams) : AdsListener {
        override fun onLoaded(type: Int, view: Any?, dealId: String) {
            // ByteDance views must be added by hand; any other type is treated as Tencent, already
            // shown by fetchAndShowIn.
            if (type == TYPE_BYTEDANCE_LOADED) {
                activity.getAdsContainer().removeAllViews()
                activity.getAdsContainer().addView(view as View)
                DataAnalysisService.trackEvent(TrackEvent.BYTEDANCE_EXPOSE, mutableMapOf("dealId" to dealId))
            } else {
                DataAnalysisService.trackEvent(TrackEvent.TENCENT_EXPOSE, mutableMapOf("dealId" to dealId))
            }
            splashViewModel.currentAds = type
            splashViewModel.currentDealId = dealId
            activity.countDown()
        }

        override fun onTimeoutOrError(type: Int, msg: String?, dealId: String) {
            if (type == TYPE_TENCENT_ERROR) {
                DataAnalysisService.trackEvent(TrackEvent.TENCENT_NOAD, mutableMapOf("dealId" to dealId))
            } else if (type == TYPE_BYTEDANCE_ERROR || type == TYPE_BYTEDANCE_TIMEOUT) {
                DataAnalysisService.trackEvent(TrackEvent.BYTEDANCE_NOAD, mutableMapOf("dealId" to dealId))
            }
            // loadSecond is still true only after the first attempt, so a failed fallback ends in
            // jumpTo rather than another retry.
            if (!adsSdkParams.loadSecond) {
                activity.jumpTo()
            } else {
                // Fall back to the secondary ad source
                adsSdkParams.source = adsSdkParams.subSource
                // Overwriting source and dealId makes fetchAds dispatch on subSource; if subSource
                // is neither 5 nor 6, no fetch starts.
                adsSdkParams.dealId = adsSdkParams.subDealId
                splashViewModel.fetchAds(adsSdkParams, activity)
            }
        }

        override fun onAdsClicked(type: Int, dealId: String) {
            if (type == TYPE_TENCENT_CLICKED) {
                DataAnalysisService.trackEvent(TrackEvent.TENCENT_CLICK, mutableMapOf("dealId" to dealId))
            } else {
                DataAnalysisService.trackEvent(TrackEvent.BYTEDANCE_CLICK, mutableMapOf("dealId" to dealId))
            }
            // A click stops the countdown and flags the activity as clicked.
            activity.countDownCancel()
            activity.setADClicked(true)
        }

    }

    fun getAdsInfo(activity: SplashActivity) {
        val adsResp = PreferenceManager.getInstance().getAdsConfig()
        if (adsResp != null) {
            adsResps.postValue(mutableListOf(adsResp))
        } else {
            activity.jumpTo()
        }
    }

    /**
     * Sources other than 5 and 6 match no branch, so nothing is fetched.
     */
    fun fetchAds(adsParams: AdsSdkParams, activity: SplashActivity) {
        // source 5: Tencent, source 6: Bytedance
        when {
            adsParams.source == 5 -> {
                fetchQQAds(activity, adsParams)
            }
            adsParams.source == 6 -> {
                fetchByteDanceAds(activity, adsParams)
            }
        }
    }
}

/**
 * Each SDK event has its own code; the listener branches on them, so they must stay distinct.
 */
const val TYPE_TENCENT_LOADED = 0
const val TYPE_TENCENT_ERROR = 2
const val TYPE_TENCENT_CLICKED = 6
const val TYPE_BYTEDANCE_LOADED = 1
const val TYPE_BYTEDANCE_ERROR = 4
const val TYPE_BYTEDANCE_TIMEOUT = 5
const val TYPE_BYTEDANCE_CLICKED = 7
