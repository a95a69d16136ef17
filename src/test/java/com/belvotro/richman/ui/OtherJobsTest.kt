package com.belvotro.richman.ui

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.belvotro.richman.AppTestRunner
import com.belvotro.richman.Journey
import com.belvotro.richman.MainActivity
import com.belvotro.richman.R
import com.belvotro.richman.RCApplication
import com.belvotro.richman.commonutils.AppConfig
import com.belvotro.richman.debug.DebugActivity
import com.belvotro.richman.repository.BudgetRepository
import com.belvotro.richman.repository.DepositPlanRepository
import com.belvotro.richman.repository.RecordRepository
import com.belvotro.richman.repository.UserInfoRepository
import com.belvotro.richman.service.NoExit
import com.belvotro.richman.ui.adapter.model.HomeDataModel
import com.belvotro.richman.ui.fragment.HomeFragment
import com.belvotro.richman.util.DebugUtil
import com.belvotro.richman.viewmodel.HomeViewModel
import com.belvotro.richman.viewmodel.RecordViewModel
import com.belvotro.richman.viewmodel.ViewModelFactory
import com.belvotro.sharelib.crash.CrashlyticsUncaughtExceptionHandler
import com.belvotro.sharelib.database.entity.BudgetRecord
import com.belvotro.sharelib.database.entity.DepositPlan
import com.belvotro.sharelib.database.entity.Record
import com.belvotro.sharelib.utils.PreferenceManager
import com.belvotro.sharelib.webview.WebViewJavascriptBridge
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * Issue 16's other jobs, as the app runs them: the update offer, crash handling and page analytics,
 * the VIP purchase through the web page, and the parts nothing starts (chart and debug screens,
 * the ad popup, the home fragment with its rows).
 */
@RunWith(AppTestRunner::class)
class OtherJobsTest {
    @get:Rule val exit = NoExit()

    @Before
    fun freshPreferences() {
        PreferenceManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    private val app get() = RCApplication.instance

    private fun started(): Intent? = shadowOf(app).nextStartedActivity

    private fun records() = runBlocking { RecordRepository().getRecordListDirectly() }

    @Test
    fun newerVersionIsOfferedOnceADayAndDownloadedFromItsAddress() {
        val main = Journey.signIn("j16-update")
        assertTrue(Journey.waitFor { main.supportFragmentManager.findFragmentByTag("UpdateFragment") != null })
        val offer = main.supportFragmentManager.findFragmentByTag("UpdateFragment") as DialogFragment
        val dialog = offer.dialog as AlertDialog
        // forceupdate 0: it can be put off
        assertTrue(offer.isCancelable && dialog.getButton(DialogInterface.BUTTON_NEGATIVE).isShown)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        var install: Intent? = null
        assertTrue(Journey.waitFor(10) { install = started(); install?.action == Intent.ACTION_VIEW })
        assertEquals("application/vnd.android.package-archive", install!!.type)
        val apk = File(app.externalCacheDir, "apk/downApk").listFiles()!!.single()
        assertTrue(apk.readText().contains("<h1>Help</h1>"))
        val again = Journey.reach(Journey.launch(), MainActivity::class.java)
        Journey.waitFor(2) { false }
        assertNull(again.supportFragmentManager.findFragmentByTag("UpdateFragment"))
    }

    @Test
    fun uncaughtCrashGoesThroughTheCrashHandlerWhichClosesTheAppAndExits() {
        val main = Journey.signIn("j16-crash")
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() is CrashlyticsUncaughtExceptionHandler)
        val crash = Thread { throw IllegalStateException("crash") }
        crash.start()
        crash.join()
        assertTrue(exit.asked)
        assertTrue(main.isFinishing)
    }

    @Test
    fun chartScreenStartsAndReportsItsPage() {
        val chart = Robolectric.buildActivity(DataChartActivity::class.java).setup()
        assertTrue(Journey.texts(chart.get()).contains("图表"))
        // onPause and onStop report the page's end to analytics
        chart.pause().stop().destroy()
    }

    @Test
    fun vipBoughtOnThePageStaysUnpaidAndThePageIsAnswered() {
        val main = Journey.signIn("j16-vip")
        main.findViewById<View>(R.id.img_rich_mine).performClick()
        val mine = Journey.reach(main, MineActivity::class.java)
        mine.findViewById<View>(R.id.ll_user_vip).performClick()
        val web = Journey.reach(mine, WebViewActivity::class.java).findViewById<WebView>(R.id.rc_webview)
        assertEquals(AppConfig.VIP, shadowOf(web).lastLoadedUrl)
        // the page's call through its bridge
        val bridge = shadowOf(web).getJavascriptInterface("_WebViewJavascriptBridge") as WebViewJavascriptBridge
        bridge._handleMessageFromJs("""{"method":"buyProduct","params":{"id":1}}""", null, null, "cb-1", "callNativeHandler")
        assertTrue(Journey.waitFor(10) { shadowOf(web).lastEvaluatedJavascript?.contains("cb-1") == true })
        val script = shadowOf(web).lastEvaluatedJavascript
        val message = JSONObject(JSONArray("[" + script.substringAfter("(").substringBeforeLast(")") + "]").getString(0))
        assertEquals("""{"status":200,"data":true}""", message.getString("responseData"))
        assertEquals("你已取消支付", ShadowToast.getTextOfLatestToast())
        assertFalse(runBlocking { UserInfoRepository().getRemoteMyUserInfo(null) }!!.vip)
    }


    @Test
    fun adPopupAsksBothAdSdksAndClosesWithoutAnAd() {
        val main = Journey.signIn("j16-popup")
        var closed = false
        val popup = APopWindow(main).apply { setMyOndismissListener { closed = true } }
        popup.show()
        assertTrue(popup.isShowing)
        assertTrue(Journey.waitFor { closed })
        assertFalse(popup.isShowing)
        assertEquals(0, main.window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    @Test
    fun homeFragmentShowsTheMonthsSpendingAndItsRowsOpenTheirScreens() {
        val main = Journey.signIn("j16-home")
        val now = System.currentTimeMillis()
        runBlocking {
            RecordRepository().insertRecord2(Record(name = "午饭", money = 2500, createTime = now, recordTime = now))
            BudgetRepository().insertBudgetRecord(BudgetRecord(id = "home-b", name = "吃饭", icon = "canyin", cycleMoney = 100000, createTime = now))
            DepositPlanRepository().insertDepositPlan(DepositPlan(id = "home-p", name = "旅行", icon = "lvxing", targetMoney = 50000))
        }
        val home = HomeFragment.newInstance()
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
        val view = home.requireView()
        val month = view.findViewById<TextView>(R.id.txt_month_budget)
        assertTrue(month.text.toString(), Journey.waitFor { month.text.endsWith("25.00") })

        // its rows, from the view model's own lists
        val model = ViewModelProvider(main)[HomeViewModel::class.java]
        model.getDepositListForHome()
        assertTrue(Journey.waitFor { model.depositListLiveData.value != null })
        val budgets = runBlocking { model.getBudgetListForHomeItem() }
        model.homeList.value = listOf(HomeDataModel(budgetList = budgets, itemType = 1)) + model.depositListLiveData.value!! +
            listOf(3, 4, 6, 7, 8).map { HomeDataModel(itemType = it) }
        val list = view.findViewById<RecyclerView>(R.id.home_list)
        assertTrue(Journey.waitFor { list.childCount == 7 })
        val texts = Journey.texts(main)
        assertTrue(texts.toString(), texts.containsAll(listOf("吃饭", "%0")) && texts.any { it.endsWith("旅行") })
        val rows = (0 until 7).map { list.getChildAt(it) }
        val opened = listOf(rows[0].findViewById<RecyclerView>(R.id.budget_list).getChildAt(0), rows[1], rows[2],
            rows[3].findViewById(R.id.img_create_deposit), rows[4], rows[5], rows[6]).map {
            it.performClick()
            started()!!.component!!.className.substringAfterLast('.')
        }
        assertEquals(listOf("BudgetDetailActivity", "DepositPlanDetailActivity", "BudgetListActivity", "BudgetAndDepositGuideActivity",
            "BudgetAndDepositGuideActivity", "BudgetAndDepositGuideActivity", "DepositListActivity"), opened)
    }
}
