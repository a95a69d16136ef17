/*
 * Hosts the app's two bottom-tab root fragments and runs its start-up work: it sets up view
 * models, registers a network callback, handles the launching intent, checks for updates and
 * fetches reminder and ad settings, mostly in GlobalScope coroutines on the main dispatcher.
 * initData (also rerun from onNewIntent) posts a 15-second fallback that dismisses the sync dialog
 * and calls preResolveData. preResolveData runs a one-time local data migration, decides whether
 * ads are shown, pushes pending data and, when online, pulls remote events page by page through
 * getSynchronData. netCallback repeats the push and pull when a network becomes available after
 * the first notification. The static instance field points at the live activity from onCreate
 * until onDestroy.
 */
package com.belvotro.richman

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.Network
import android.net.NetworkRequest
import android.os.Bundle
import android.os.Handler
import android.telephony.TelephonyManager
import android.webkit.WebStorage
import android.text.TextUtils
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.belvotro.analytics.utils.NetworkUtils
import com.belvotro.analytics.utils.SensorsDataUtils
import com.belvotro.richman.commonutils.BuildConfig
import com.belvotro.richman.commonutils.Internals
import com.belvotro.richman.commonutils.TypefaceUtil
import com.belvotro.richman.commonutils.toast
import com.belvotro.richman.repository.AssetAccountRepository
import com.belvotro.richman.repository.DepositPlanRepository
import com.belvotro.richman.repository.RecordRepository
import com.belvotro.richman.repository.RevenueRepository
import com.belvotro.richman.repository.UserInfoRepository
import com.belvotro.richman.service.DataAnalysisService
import com.belvotro.richman.service.PushMessages
import com.belvotro.richman.service.SynchronizeService
import com.belvotro.richman.service.TrackEvent
import com.belvotro.richman.ui.CreateRecordActivity
import com.belvotro.richman.ui.base.BaseFragmentActivity
import com.belvotro.richman.ui.dialog.RecordAlertDialogFragment
import com.belvotro.richman.ui.fragment.BudgetDepositFragment
import com.belvotro.richman.ui.fragment.IndexFragment
import com.belvotro.richman.util.DateUtil
import com.belvotro.richman.util.DebugUtil
import com.belvotro.richman.util.RecordResourceManager
import com.belvotro.richman.viewmodel.BudgetRecordViewModel
import com.belvotro.richman.viewmodel.DepositPlanViewModel
import com.belvotro.richman.viewmodel.RecordViewModel
import com.belvotro.richman.viewmodel.RevenueViewModel
import com.belvotro.richman.viewmodel.ViewModelFactory
import com.belvotro.sharelib.model.Reminder
import com.belvotro.sharelib.datasource.FetchGo
import com.belvotro.sharelib.datasource.user.AdsReq
import com.belvotro.sharelib.datasource.user.AdsSettingDataSource
import com.belvotro.sharelib.datasource.user.GetAdDataSource
import com.belvotro.sharelib.domain.AdsSettingUseCase
import com.belvotro.sharelib.domain.GetAdsUseCase
import com.belvotro.sharelib.event.EventManager
import com.belvotro.sharelib.exception.ApiException
import com.belvotro.sharelib.exception.NetWorkException
import com.belvotro.sharelib.fragmentmanager.NavigatorConfiguration
import com.belvotro.sharelib.fragmentmanager.transaction.NavigatorTransaction
import com.belvotro.sharelib.model.AdsConditionBean
import com.belvotro.sharelib.net.METHDO
import com.belvotro.sharelib.result.data
import com.belvotro.sharelib.result.error
import com.belvotro.sharelib.result.succeeded
import com.belvotro.sharelib.update.AppUpdateUtils
import com.belvotro.sharelib.update.UpdateFragment
import com.belvotro.sharelib.utils.LogUtil
import com.belvotro.sharelib.utils.PreferenceManager
import com.google.gson.Gson
import com.google.gson.JsonParseException
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.IOException
import kotlinx.android.synthetic.main.activity_main.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Uses a show/hide navigator transaction, so switching bottom tabs keeps both root fragments alive
 * instead of recreating them.
 */
class MainActivity : BaseFragmentActivity() {

    /**
     * These three repositories are used only by handleData during the one-time migration.
     */
    private val recordRepository = RecordRepository()
    private val revenueRepository = RevenueRepository()
    private val assetAccountRepository = AssetAccountRepository()

    /**
     * Kept so that onDestroy can unregister the netCallback that requestNetWorkStat registered on
     * the same manager.
     */
    private var connectivityManager: ConnectivityManager? = null

    interface IRefresh {
        fun refreshData()
    }


    /**
     * Time of the last back press that showed the exit toast. Starting at 0 means the first press
     * is always more than 2000 ms away, so it only shows the toast.
     */
    private var exitTime: Long = 0

    private lateinit var mBudgetViewModel: BudgetRecordViewModel

    private lateinit var mRecordViewModel: RecordViewModel

    private lateinit var mDepositPlanViewModel: DepositPlanViewModel

    private lateinit var mRevenueViewModel: RevenueViewModel

    companion object {
        var instance: MainActivity? = null
    }

    /**
     * The connectivity manager is fetched before requestNetWorkStat, because that call goes
     * through the nullable field and would register nothing without it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        instance = this
        connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager

        initViewModel()
        requestNetWorkStat()
        handleIntentData()
        checkAppUpdate()

        getRemindInfo()
        PreferenceManager.getInstance()?.setAppPrivate(true)

        fetchAboutAds()



    }


    private fun getPhoneNumber() {
        val telephonyManager =
            getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager;

        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_PHONE_STATE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val did = telephonyManager.deviceId
            var tel = telephonyManager.line1Number
            val imei = telephonyManager.imei
            val imsi = telephonyManager.subscriberId
            val state = telephonyManager.simState
            LogUtil.logError("did:$did and tel:$tel and imei :$imei and imsi$imsi and state $state")
            return;
        }

    }


    /**
     * ViewModelProvider keeps view models in the activity's store, and the factory is used only
     * when none exists for that class yet. The repeated call from onNewIntent therefore gets back
     * the existing instances.
     */
    private fun initViewModel() {
        mRecordViewModel =
            ViewModelProvider(this, ViewModelFactory()).get(RecordViewModel::class.java)

        mBudgetViewModel =
            ViewModelProvider(this, ViewModelFactory()).get(
                BudgetRecordViewModel::class.java
            )

        mDepositPlanViewModel =
            ViewModelProvider(this, ViewModelFactory()).get(
                DepositPlanViewModel::class.java
            )

        mRevenueViewModel = ViewModelProvider(
            this,
            ViewModelFactory()
        ).get(RevenueViewModel::class.java)

    }

    /**
     * getIntent is not replaced here, so handleIntentData's clip-data import is not repeated. Only
     * the new intent's reminder action is checked before initData runs again, which posts another
     * 15-second dismiss and reruns preResolveData.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent?.action == "recordAlertAction") {
            handlerRecordRemind()
        }
        initViewModel()
        initData()
    }

    /**
     * Waits 1000 ms before showing the reminder dialog. The isDestroyed check stops a fragment
     * from being shown on an activity that has already gone. Accepting the dialog opens
     * CreateRecordActivity.
     */
    private fun handlerRecordRemind() {
        Handler().postDelayed(Runnable {
            if (isDestroyed) {
                return@Runnable
            }
            val listener = {
                Internals.internalStartActivity(
                    this@MainActivity, CreateRecordActivity::class.java, arrayOf()
                )

            }

            RecordAlertDialogFragment.showFragment(this@MainActivity, listener)

        }, 1000)

    }


    private fun getRemindInfo() {

        // Each of the four caught exception types only shows a toast and leaves dataStr null, so
        // no notify message is saved on a failed request.
        GlobalScope.launch(Dispatchers.Main) {
            var dataStr: String? = null
            try {
                dataStr = object :
                    FetchGo<Unit, String>(this@MainActivity) {}.go(
                    "/settings/ADD_TALLY_REMIND/",
                    METHDO.GET,
                    emptyMap()
                )
            } catch (e: IOException) {
                e.message?.toast(this@MainActivity)
            } catch (e: JsonParseException) {
                e.message?.toast(this@MainActivity)
            } catch (e: NetWorkException) {
                "error code is ${e.errorCode}, message is ${e.msg}".toast(this@MainActivity)
            } catch (e: ApiException) {
                "status is ${e.status}, message is ${e.msg}".toast(this@MainActivity)
            }

            if (dataStr != null) {
                val reminder = Gson().fromJson(dataStr, Reminder::class.java)
                // Only the first reminder content, if any, is kept. Its icon is replaced with the
                // app's round icon before it is saved as the notify message.
                reminder.contents?.run {
                    firstOrNull()?.run {
                        icon = R.drawable.app_icon_round
                        PreferenceManager.getInstance().setNotifyMessage(this)
                    }
                }
            }

        }
    }


    /**
     * Shows the update dialog at most once per calendar day, and only when the remote
     * currentVersion is higher than BuildConfig.VERSION_CODE. Example: with VERSION_CODE 12,
     * currentVersion "13" and a dialog last shown yesterday, the dialog appears and the time is
     * stored, so a relaunch the same day skips it. A missing currentVersion makes newVersion!!
     * throw inside the try, so the stack trace is printed and no dialog appears.
     */
    private fun checkAppUpdate() {
        val userInfoRepository = UserInfoRepository()
        GlobalScope.launch(Dispatchers.Main) {
            val updateInfo = userInfoRepository.getAppUpdateInfo()
            LogUtil.logDebug("updateInfo: $updateInfo")
            if (null == updateInfo) {
                return@launch
            }
            val newVersion = updateInfo.getString("currentVersion")?.toInt()
            try {
                val lastAppUpdateTime = PreferenceManager.getInstance().getAppUpdateTime()
                if (BuildConfig.VERSION_CODE < newVersion!! && !DateUtil.isToday(lastAppUpdateTime)) {
                    LogUtil.logDebug(
                        "BuildConfig.VERSION_CODE: " + BuildConfig.VERSION_CODE
                    )
                    AppUpdateUtils.APP_UPDATE_DOWN_APK_PATH = "apk" + File.separator + "downApk"
                    val changeLogStr = updateInfo.getString("changeLog")
                    // Any nonzero forceupdate value makes the update forced.
                    val forceApk = updateInfo.getInt("forceupdate") != 0
                    UpdateFragment.showFragment(
                        this@MainActivity,
                        forceApk, updateInfo.getString("appurl"),
                        "rich_${System.currentTimeMillis()}",
                        changeLogStr, "com.belvotro.richman", null
                    )
                    // The time is stored only after the dialog is shown, so failed or skipped
                    // checks do not suppress the next attempt that day.
                    PreferenceManager.getInstance()?.setAppUpdateTime(System.currentTimeMillis())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }



    override fun getNavigatorConfiguration(): NavigatorConfiguration {
        return NavigatorConfiguration(
            transaction = NavigatorTransaction.SHOW_HIDE
        )
    }

    /**
     * A reminder action opens the record dialog after its delay. The clip-data import runs
     * independently of the action.
     */
    private fun handleIntentData() {

        if (intent?.action == "recordAlertAction") {
            handlerRecordRemind()
        }


        // Only the first clip item's URI is imported, on the IO scheduler.
        // Once stored, the rows reach the lists as a new record does (event 25).
        val data = intent.clipData?.getItemAt(0)?.uri
        data?.run {
            Observable
                .fromCallable {
                    DebugUtil.importShayuJizhangToDB(this)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { EventManager.notify(25) }
        }
    }

    /**
     * The list order sets the tab indices: 0 is the index fragment and 1 is budget/deposit,
     * matching the switchTab calls in initView.
     */
    override fun getRootFragmentProvider(): List<() -> Fragment> {
        return listOf(
            { IndexFragment.newInstance() },
            { BudgetDepositFragment.newInstance() }
        )

    }


    override fun initView(savedInstanceState: Bundle?) {

        navigation_bottom.enableAnimation(false);
        navigation_bottom.enableShiftingMode(false);
        navigation_bottom.enableItemShiftingMode(false);
        navigation_bottom.typeface =
            TypefaceUtil.createTypeface(this, "fonts/pingfang_sc_medium.otf");
        // The listener returns true for every item, so the tapped item is marked selected even if
        // its id matches neither branch.
        navigation_bottom.setOnNavigationItemSelectedListener {
            when (it.itemId) {
                R.id.home -> {

                    multipleStackNavigator?.switchTab(0)

                }
                R.id.budget_deposit -> {
                    multipleStackNavigator?.switchTab(1)
                }
            }

            return@setOnNavigationItemSelectedListener true
        }

        // Besides opening the record editor, the button sends a RECORD_CREATING_CLICK event with
        // page "index".
        fab_add.setOnClickListener {

            Internals.internalStartActivity(this, CreateRecordActivity::class.java, arrayOf())

            DataAnalysisService
                .trackEvent(
                    TrackEvent.RECORD_CREATING_CLICK,
                    mutableMapOf("page" to "index")

                )
        }
    }


    /**
     * handleData is guarded by the resolved flag, and the flag is set only after handleData
     * returns. If handleData throws, the flag stays unset and the migration runs again on the next
     * call.
     */
    private fun preResolveData() {
        GlobalScope.launch(Dispatchers.Main) {

            if (!PreferenceManager.getInstance().getDataResolved()) {
                handleData()
                PreferenceManager.getInstance().setDataResolved()
            }

            // The show-ads preference is overwritten on every call with the current result of
            // matchAdsCondition.
            if (!matchAdsCondition()) {
                PreferenceManager.getInstance().setShowAds(false)
            }else {
                PreferenceManager.getInstance().setShowAds(true)

            }


            // Pending data is pushed whenever this runs. The pull runs only when NetworkUtils
            // reports a network.
            PushMessages.getInstance(this@MainActivity)?.sendData()
            if (NetworkUtils.isNetworkAvailable(this@MainActivity)) {
                pullData()
            }

        }
    }

    /**
     * Rewrites every stored record and revenue, setting type 1 when the name equals 余额更新 and 0
     * otherwise, and saves each through insertRecord2/insertRevenue2. Every credit account has the
     * sign of money flipped and is saved again. Running it twice would flip the signs back, which
     * is why preResolveData runs it only while the resolved flag is unset.
     */
    suspend fun handleData() {


        val recordList = recordRepository.getRecordListDirectly()

        for (record in recordList) {
            if (record.name.equals("余额更新")) {
                record.recordType = 1
            } else {
                record.recordType = 0
            }
            recordRepository.insertRecord2(record)
        }
        val revenueList = revenueRepository.getRevenueListDirectly()

        for (revenue in revenueList) {
            if (revenue.name.equals("余额更新")) {
                revenue.revenueType = 1
            } else {
                revenue.revenueType = 0
            }
            revenueRepository.insertRevenue2(revenue)
        }


        val accounts = assetAccountRepository.getCreditAccountList()
        accounts?.run {
            for (account in this) {
                account.money = -account.money
                assetAccountRepository.addAssetAccount(account)
            }

        }




    }


    /**
     * A VIP user, or no stored ad condition, gives false. Otherwise it returns true once any of
     * the three thresholds (days since createAt, deposit plan count, record plus revenue count) is
     * reached, each converted with toInt. Example: a register-day threshold of 7 with a user
     * created 3 days ago fails the first check, but a plan threshold of 2 with 2 plans returns
     * true at the second.
     */
    suspend fun matchAdsCondition():Boolean{

        PreferenceManager.getInstance().getUserInfo()?.let {
            if (it.vip) {
                return false
            }
        }


       val  adsConditionBean = PreferenceManager.getInstance().getAdsCondition() ?: return false


        val adsRegisterDay = adsConditionBean.AD_SCREEN_WAKEUP_REGISTER_DAY
        val adsPlanCount = adsConditionBean.AD_SCREEN_WAKEUP_PLAN_COUNT
        val adTallyCount = adsConditionBean.AD_SCREEN_WAKEUP_TALLY_COUNT

        val userStartTip = PreferenceManager.getInstance().getUserInfo()?.createAt
        val currentDay = DateUtil.daysToNow(userStartTip ?: "")

        val depositRepository = DepositPlanRepository()
        // New repository instances are used here rather than the activity's fields. The counts are
        // read before any threshold is tested.
        val planCount = depositRepository.getDepositPlanCount()

        val revenueCountRepository = RevenueRepository()
        val tallyCount = revenueCountRepository.getRecordAndRevenueCount()


        if (currentDay>=adsRegisterDay.toInt()) {
            return true
        }

        if (planCount>=adsPlanCount.toInt()) {
            return true
        }

        if (tallyCount>=adTallyCount.toInt()) {
            return true
        }


        return false

    }




    /**
     * Looks up the saved log id by the current user's id. With no user the key is the string
     * "null". When no id is stored, the pull starts from an empty id, which getSynchronData treats
     * as nothing further to pull.
     */
    fun pullData() {

        val currentUserInfo =
            PreferenceManager.getInstance().getUserInfo()
        val userLogIds =
            PreferenceManager.getInstance().userLogIds
        val userLogId = userLogIds?.get(currentUserInfo?.id.toString()) ?: ""

        userLogId.run {
            getSynchronData(this)
        }
    }

    /**
     * The runnable posted 15 000 ms ahead dismisses the sync dialog even if paging never finishes.
     */
    override fun initData() {
        RecordResourceManager.initUserCustomRes()
        handler.postDelayed(runnable, 15 * 1000)
        preResolveData()
    }

    /**
     * Counts follow-up pages requested. A nonzero value means showDialog was posted, so the final
     * page only then posts a dismiss.
     */
    var pullCount = 0;
    /**
     * The Handler is created when the activity is constructed, so the Runnables it posts run on
     * that thread's looper.
     */
    var handler = Handler()
    private var runnable = Runnable { dismissDialog() }
    /**
     * Pulls events in pages, recursing with the returned nextLogId. An error, an empty id or "0"
     * dismisses the dialog without saving anything. Any other id is saved first. Then hasMore
     * shows the dialog and requests the next page, while the last page dismisses the dialog and
     * notifies event 9. Example: pages returning ("120", true) and then ("150", false) save 120,
     * set pullCount to 1 and show the dialog, then save 150, dismiss it and notify.
     */
    fun getSynchronData(logId: String) {
        SynchronizeService.pullEventData(
            logId
        ) { nextLogId, hasMore, error ->
            LogUtil.logError("hasMore:$hasMore" + "error:" + error);
            if (error) {
                dismissDialog()
                return@pullEventData
            }
            if (!TextUtils.isEmpty(nextLogId)) {
                if (nextLogId != "0") {
                    PreferenceManager.getInstance()?.setUserLogId(nextLogId)
                    if (hasMore) {
                        pullCount++;
                        handler.post {
                            showDialog()
                        }
                        getSynchronData(nextLogId)
                    } else {
                        if (pullCount != 0) {
                            handler.post {
                                dismissDialog()
                            }
                        }
                        EventManager.notify(9)

                    }

                } else {
                    dismissDialog()
                }
            } else {
                dismissDialog()
            }
        }
    }

    /**
     * Two presses within 2000 ms clear all WebStorage data, finish the activity and end the
     * process. A slower press shows the toast and restarts the window.
     */
    override fun onBackPressed() {

        if (System.currentTimeMillis() - exitTime <= 2000) {
            WebStorage.getInstance().deleteAllData()
            finish()
            System.exit(0)

        } else {
            "再按一次退出程序".toast(this)
            exitTime = System.currentTimeMillis()
        }
    }

    /**
     * Removes the pending 15-second dismiss and clears the static instance before unregistering
     * the network callback.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(runnable)
        instance = null
        connectivityManager?.unregisterNetworkCallback(netCallback)
        LogUtil.logError("MAINACTIVTY_ON_DESTROY:")
    }

    /**
     * The first onAvailable after registration is ignored, because start-up already pushes and
     * pulls through preResolveData. Every later notification repeats the push and pull on the IO
     * dispatcher.
     */
    private val netCallback: NetworkCallback = object : NetworkCallback() {
        private var firstCreate = true

        override fun onAvailable(network: Network) {
            if (firstCreate) {
                firstCreate = false
                return
            }
            GlobalScope.launch(Dispatchers.IO) {
                PushMessages.getInstance(this@MainActivity)?.sendData()
                pullData()
            }
        }
    }

    /**
     * A default NetworkRequest, so the callback follows any network the system offers.
     */
    private fun requestNetWorkStat() {
        connectivityManager?.requestNetwork(
            NetworkRequest.Builder().build(),
            netCallback
        )
    }

    /**
     * Fetches the ad condition and then the ad list in one coroutine. The condition is saved only
     * on success with non-null data, and the ad list is requested whatever that result was.
     * preResolveData runs in a separate coroutine, so matchAdsCondition can read a condition saved
     * by an earlier launch if this fetch has not yet finished.
     */
    private fun fetchAboutAds() {
        val adsConditionUseCase =
            AdsSettingUseCase(AdsSettingDataSource(RCApplication.getInstance() as Context))

        val getAdsUseCase =
            GetAdsUseCase(
                GetAdDataSource(this)
            )
        val adsReq = AdsReq(
            adPlaces = "ap_000",
            appCode = "laputa",
            appVersion = "1.1.0  ",
            deviceId = SensorsDataUtils.getAndroidID(this)
        )

        var adsConditionBean: AdsConditionBean?

        GlobalScope.launch(Dispatchers.Main) {

            // The use cases are invoked as functions. Success and data are read through the
            // succeeded and data extensions on the returned result.
            val settingResult = adsConditionUseCase(Unit)
            if (settingResult.succeeded) {
                adsConditionBean = settingResult.data

                adsConditionBean?.let {
                    PreferenceManager.getInstance()?.saveAdsCondition(it)
                }

            }


            val result = getAdsUseCase(adsReq)
            if (result.succeeded) {
                // Only the first returned ad config is stored, if any. A failed fetch shows its
                // error message as a toast.
                result.data?.firstOrNull()?.let {
                    PreferenceManager.getInstance().saveAdsConfig(it)
                }
            }else {
                // Only a failed ad fetch shows a toast. A failed condition fetch is silent and
                // leaves the previously saved condition in place.
                val errorDesc = result.error?.exception?.message
                errorDesc?.toast(RCApplication.getInstance())

            }
        }


    }


    /**
     * Tab changes need no extra work here, since the navigation listener already switches stacks.
     */
    override fun onTabChanged(tabIndex: Int) {

    }

    /**
     * Supplies fl_container from activity_main as the container id the base class asks for.
     */
    override fun getLayoutFragmanagerContainerId(): Int {

        return R.id.fl_container


    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    /**
     * Returns 735f, paired with isBaseOnWidth returning false, as the size values the base class
     * asks for.
     */
    override fun getSizeInDp(): Float {

        return 735f
    }

    override fun isBaseOnWidth(): Boolean {
        return false
    }


}
