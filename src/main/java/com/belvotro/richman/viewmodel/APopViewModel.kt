/*
 * Loads ad configuration and shows splash ads from two SDKs in an APopWindow. getAdsInfo posts a
 * saved AdsResp to adsResps if one exists; otherwise it fetches /settings/ to save ad conditions,
 * then runs GetAdsUseCase and posts and saves the result. fetchAds picks the SplashAD or TTAdSdk
 * loader by AdsSdkParams.source. Both loaders send SDK callbacks to TencentAndBytedanceListener,
 * which shows the view and starts the window countdown. On failure the listener swaps in the
 * backup source and deal id and calls fetchAds again. The loadFirst and loadSecond flags, which
 * each loader clears, limit how many retries happen.
 */
package com.belvotro.richman.viewmodel

import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTSplashAd
import com.belvotro.analytics.utils.SensorsDataUtils
import com.belvotro.richman.RCApplication
import com.belvotro.richman.commonutils.toast
import com.belvotro.richman.ui.APopWindow
import com.belvotro.richman.ui.SplashActivity
import com.belvotro.richman.ui.base.BaseActivity
import com.belvotro.richman.viewmodel.base.BaseViewModel
import com.belvotro.sharelib.datasource.FetchGo
import com.belvotro.sharelib.datasource.user.AdsReq
import com.belvotro.sharelib.datasource.user.AdsResp
import com.belvotro.sharelib.datasource.user.AdsSdkParams
import com.belvotro.sharelib.datasource.user.GetAdDataSource
import com.belvotro.sharelib.domain.GetAdsUseCase
import com.belvotro.sharelib.exception.ApiException
import com.belvotro.sharelib.exception.NetWorkException
import com.belvotro.sharelib.model.AdsConditionBean
import com.belvotro.sharelib.net.METHDO
import com.belvotro.sharelib.result.getData
import com.belvotro.sharelib.result.getError
import com.belvotro.sharelib.result.getSucceeded
import com.belvotro.sharelib.utils.PreferenceManager
import com.google.gson.JsonParseException
import com.qq.e.ads.splash.SplashAD
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.util.AdError
import java.io.IOException
import kotlinx.coroutines.launch

class APopViewModel : BaseViewModel() {

    var load_ads_times = 0

    /**
     * Observers get either a one-item list built from the saved config or the whole list returned
     * by GetAdsUseCase.
     */
    var adsResps = MutableLiveData<List<AdsResp>>()

    /**
     * 获取广告链接
     */
    fun getAdsInfo(context: Context) {

        // A saved config skips the network completely; only the network branch below stores a new
        // one.
        val it  = PreferenceManager.getInstance().getAdsConfig()
        if(it != null){
            adsResps.postValue(mutableListOf(it))

        }else{
            val getAdReq = GetAdDataSource(context)
            val getAdsUseCase = GetAdsUseCase(getAdReq)
            val adsReq = AdsReq("ap_000", "laputa", "1.1.0  ", SensorsDataUtils.getAndroidID(context))
            viewModelScope.launch {

                // 获取settings相关信息
                try {
                    // Failures of these four exception types show a toast and are swallowed, so
                    // the ads request below still runs even when settings could not be loaded.
                    val settings = object : FetchGo<Unit, AdsConditionBean>(context) {}.go("/settings/", METHDO.GET)
                    // 保存广告条件
                    settings?.let {
                        PreferenceManager.getInstance().saveAdsCondition(it)
                    }
                } catch (e: IOException) {
                    e.message?.let {
                        toast(it, context)
                    }
                } catch (e: JsonParseException) {
                    e.message?.let {
                        toast(it, context)
                    }
                } catch (e: NetWorkException) {
                    toast("error code is ${e.errorCode}, message is ${e.msg}", context)
                } catch (e: ApiException) {
                    toast("status is ${e.status}, message is ${e.msg}", context)
                }

                // 获取广告配置
                val adsCallBack = getAdsUseCase(adsReq)
                if (adsCallBack.getSucceeded()) {
                    adsResps.postValue(adsCallBack.getData())
                    // Only the first AdsResp is saved, which is why the cached branch above posts
                    // a single-item list.
                    adsCallBack.getData()?.firstOrNull()?.let {
                        PreferenceManager.getInstance().saveAdsConfig(it)
                    }
                } else {
                    adsCallBack.getError().exception.message?.let {
                        toast(it, RCApplication.instance)
                    }
                }
            }
        }

    }

    /**
     * Shared callback target for both loaders. It holds the same AdsSdkParams instance that the
     * loader changed, so retry decisions see the flags already cleared for the current attempt.
     */
    class TencentAndBytedanceListener(
        var window: APopWindow,
        var activity: BaseActivity,
        var splashViewModel: APopViewModel,
        var adsSdkParams: AdsSdkParams
    ) : AdsListener {
        override fun onLoaded(type: Int, view: Any?) {
            // Only the TTAdSdk loader passes type 1 with a View to attach. The SplashAD loader
            // passes 0 and an expiry timestamp, because that SDK draws into the container itself
            // through fetchAndShowIn.
            if (type == 1) {
                window.getAdsContainer().removeAllViews()
                window.getAdsContainer().addView(view as View)
            }
            window.countDown()
        }

        override fun onTimeoutOrError(type: Int, msg: String?) {
            // Example with both flags starting true: the first load clears loadFirst; on failure
            // loadSecond is still true, so a retry follows; the retry clears loadSecond, so a
            // second failure reaches jumpTo.
            if (!adsSdkParams.loadSecond) {
                // 不再请求第二套广告，直接跳转
                window.jumpTo()
                return
            }
            // 二次请求广告
            adsSdkParams.apply {
                // This changes the shared params, so fetchAds dispatches on the backup source. A
                // subSource other than 5 or 6 loads nothing, and jumpTo is then never called.
                source = subSource
                dealId = subDealId
            }
            splashViewModel.fetchAds(adsSdkParams, window, activity)
        }

        override fun onAdsClicked() {
            // Stops the countdown started in onLoaded. A SplashActivity is also told that the ad
            // was clicked.
            window.countDownCancel()
            // 开屏页中记录广告已被点击
            if (activity is SplashActivity) {
                (activity as SplashActivity).setADClicked(true)
            }
        }
    }


    /**
     * 腾讯广点通开屏广告
     */
    fun fetchQQAds(window: APopWindow, activity: BaseActivity, adsSdkParams: AdsSdkParams, fetchDelay: Int = 3000) {
        // The first call clears loadFirst, and any later call clears loadSecond. This consumes the
        // retry allowance that onTimeoutOrError checks.
        if (adsSdkParams.loadFirst) {
            adsSdkParams.loadFirst = false
        } else {
            adsSdkParams.loadSecond = false
        }
        val container = window.getAdsContainer()
        val skipContainer = window.getAdsSkipView()

        val listener = TencentAndBytedanceListener(window, activity, this, adsSdkParams)
        // 拉取开屏广告，跳过按钮传入一个新建的空View
        SplashAD(activity, View(activity), adsSdkParams.dealId, object : SplashADListener {
            override fun onADPresent() {
                //开屏广告成功展示

            }

            override fun onADLoaded(expireTimestamp: Long) {
                // 广告已准备好，请在expireTimestamp时间戳之前展示广告
                listener.onLoaded(0, expireTimestamp)
            }

            override fun onADDismissed() {

            }

            override fun onNoAD(adError: AdError?) {
                // 广告请求失败的回调
                listener.onTimeoutOrError(2, adError?.errorMsg)
            }

            override fun onADClicked() {
                // 用户点击了开屏广告
                listener.onAdsClicked()
            }

            override fun onADTick(millisUntilFinished: Long) {

            }

            override fun onADExposure() {

            }
        }, fetchDelay).apply {
            // Empties the container before the SDK renders the ad into it.
            container.removeAllViews()
            fetchAndShowIn(container)
        }


    }

    /**
     * 字节跳动
     */
    fun fetchByteDanceAds(window: APopWindow, activity: BaseActivity, adsSdkParams: AdsSdkParams) {

        if (adsSdkParams.loadFirst) {
            adsSdkParams.loadFirst = false
        } else {
            adsSdkParams.loadSecond = false
        }

        // 创建TTAdNative对象
        val ttAdManager = TTAdSdk.getAdManager()
        val mTTAdNative = ttAdManager.createAdNative(activity)

        val codeId = adsSdkParams.dealId
        val adSlot = AdSlot.Builder()
            .setCodeId(codeId) // 开屏广告位id
            .setImageAcceptedSize(1080, 1920)
            .build()

        val listener = TencentAndBytedanceListener(window, activity, this, adsSdkParams)
        // 加载开屏广告
        mTTAdNative.loadSplashAd(adSlot, object : TTAdNative.SplashAdListener {
            override fun onSplashAdLoad(ad: TTSplashAd?) {
                //设置不使用sdk自带的倒计时逻辑
                ad?.setNotAllowSdkCountdown();

                //获取SplashView
                listener.onLoaded(1, ad?.splashView)
            }

            override fun onError(code: Int, msg: String?) {
                // 加载出错，交给listener处理
                listener.onTimeoutOrError(4, msg)
            }

            override fun onTimeout() {
                // 加载超时，交给listener处理
                listener.onTimeoutOrError(5, "bytedance timeout")
            }
        }, 4000)
    }


    /**
     * Type codes passed to onTimeoutOrError (2, 4, 5) are not read by the listener; only onLoaded
     * checks for type 1.
     */
    interface AdsListener {
        fun onLoaded(type: Int, view: Any?)
        fun onTimeoutOrError(type: Int, msg: String?)
        fun onAdsClicked()
    }

    fun fetchAds(adsParams: AdsSdkParams, window: APopWindow, activity: BaseActivity) {
        // Sources other than 5 or 6 do nothing.
        when (adsParams.source) {
            5 -> fetchQQAds(window, activity, adsParams)
            6 -> fetchByteDanceAds(window, activity, adsParams)
        }
    }


}
