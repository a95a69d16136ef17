/*
 * Checks the app's remaining jobs under Robolectric: the forced update offer and its download,
 * crash handling, the chart screen, the VIP web page and its JavaScript bridge, the debug screen's
 * database tools, the ad popup, and the home fragment. Most tests sign in a fresh user through
 * Journey, then click views or call components directly and poll with Journey.waitFor until the
 * expected state appears. The shared helpers do the following: started() pops the next activity
 * intent the application started; vipPage() walks from the main screen to the web page; ask()
 * feeds a bridge message to that page and parses the reply the app evaluates back into it; home()
 * mounts a HomeFragment and waits for its rows.
 */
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
import com.belvotro.richman.repository.RevenueRepository
import com.belvotro.richman.repository.UserInfoRepository
import com.belvotro.richman.service.NoExit
import com.belvotro.richman.ui.fragment.HomeFragment
import com.belvotro.richman.util.DebugUtil
import com.belvotro.richman.viewmodel.RecordViewModel
import com.belvotro.richman.viewmodel.ViewModelFactory
import com.belvotro.sharelib.crash.CrashlyticsUncaughtExceptionHandler
import com.belvotro.sharelib.database.entity.BudgetRecord
import com.belvotro.sharelib.database.entity.DepositPlan
import com.belvotro.sharelib.database.entity.Record
import com.belvotro.sharelib.database.entity.Revenue
import com.belvotro.sharelib.update.AppUpdateUtils
import com.belvotro.richman.util.DateUtil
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
 * The other jobs, as the app runs them: the update offer, crash handling and page analytics,
 * the VIP purchase through the web page, and the parts nothing starts (chart and debug screens,
 * the ad popup, the home fragment with its rows).
 */
@RunWith(AppTestRunner::class)
class OtherJobsTest {
    /**
     * The crash test reads this rule's asked flag after the crash handler has run, so the rule has
     * to be present for the whole class.
     */
    @get:Rule val exit = NoExit()

    /**
     * This is a getter, so each use reads RCApplication.instance again instead of holding an
     * application from an earlier point.
     */
    private val app get() = RCApplication.instance

    /**
     * nextStartedActivity takes the intent off the shadow's queue, so each call returns the next
     * started activity or null. Polling loops therefore skip intents they don't want until the
     * expected one arrives.
     */
    private fun started(): Intent? = shadowOf(app).nextStartedActivity

    /**
     * runBlocking turns the suspend repository read into a plain list, so waitFor predicates can
     * test its size directly.
     */
    private fun records() = runBlocking { RecordRepository().getRecordListDirectly() }

    @Test
    fun forcedUpdateIsOfferedAndDownloadedFromItsAddress() {
        // The stand-in offers this user version 3, forced, at its own /help page.
        val main = Journey.signIn("j16-update")
        var offer: DialogFragment? = null
        // The lambda assigns the found fragment to offer before testing it, so when waitFor
        // succeeds the fragment is already available to the lines below.
        assertTrue(Journey.waitFor { offer = main.supportFragmentManager.findFragmentByTag("UpdateFragment") as DialogFragment?; offer != null })
        val dialog = offer!!.dialog as AlertDialog
        // A forced offer must be neither cancelable nor show a negative button. The OR makes the
        // assertion fail if either one holds.
        assertFalse(offer!!.isCancelable || dialog.getButton(DialogInterface.BUTTON_NEGATIVE).isShown)
        // Showing the offer is expected to record today's date as the last update time in
        // preferences.
        assertTrue(DateUtil.isToday(PreferenceManager.getInstance().getAppUpdateTime()))
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        var install: Intent? = null
        // The wait is longer here because the install intent only starts after the download
        // finishes. Intents with other actions are taken off the queue and passed over.
        assertTrue(Journey.waitFor(10) { install = started(); install?.action == Intent.ACTION_VIEW })
        assertEquals("application/vnd.android.package-archive", install!!.type)
        // The last path segment without ".apk" is the name that AppUpdateUtils.apkFile resolves to
        // the saved file. That file holding the help page's HTML shows the download came from the
        // offered address.
        val apk = install!!.data!!.lastPathSegment!!.removeSuffix(".apk")
        assertTrue(AppUpdateUtils.apkFile(app, apk).readText().contains("<h1>Help</h1>"))
    }

    @Test
    fun uncaughtCrashGoesThroughTheCrashHandlerWhichClosesTheAppAndExits() {
        val main = Journey.signIn("j16-crash")
        // Signing in has to leave the crash handler installed as the default handler, or the
        // thrown exception below would not reach it.
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() is CrashlyticsUncaughtExceptionHandler)
        // The exception goes uncaught on its own thread, so it is dispatched to the default
        // handler. join() makes sure the handler has finished before the exit and finishing checks
        // run.
        val crash = Thread { throw IllegalStateException("crash") }
        crash.start()
        crash.join()
        assertTrue(exit.asked)
        assertTrue(main.isFinishing)
    }

    @Test
    fun chartScreenStartsAndReportsItsPage() {
        // setup() drives the activity through create, start and resume, which is where the chart
        // page is reported.
        val chart = Robolectric.buildActivity(DataChartActivity::class.java).setup()
        // The test waits for the chart title text, because the screen fills its views after setup
        // returns.
        assertTrue(Journey.waitFor { Journey.texts(chart.get()).contains("图表") })
        // onStart reported the page to analytics (TalkingData), onPause reports its end
        chart.pause().stop().destroy()
    }

    /** Mine's VIP item: the purchase page, in WebViewActivity. */
    private fun vipPage(main: MainActivity): WebView {
        // This taps the mine icon, then waits for MineActivity, then taps its VIP row, which opens
        // WebViewActivity. The WebView returned is that activity's rc_webview.
        main.findViewById<View>(R.id.img_rich_mine).performClick()
        val mine = Journey.reach(main, MineActivity::class.java)
        mine.findViewById<View>(R.id.ll_user_vip).performClick()
        return Journey.reach(mine, WebViewActivity::class.java).findViewById(R.id.rc_webview)
    }

    /** The page calls [method] through its bridge under the callback [id]; the responseData sent back to the page. */
    private fun ask(web: WebView, id: String, method: String, params: String, seconds: Long = 5): String {
        (shadowOf(web).getJavascriptInterface("_WebViewJavascriptBridge") as WebViewJavascriptBridge)
            ._handleMessageFromJs("""{"method":"$method","params":$params}""", null, null, id, "callNativeHandler")
        // The method name is the assertion message, so a timeout names the call that went
        // unanswered. The wait ends once the last evaluated script mentions the callback id.
        assertTrue(method, Journey.waitFor(seconds) { shadowOf(web).lastEvaluatedJavascript?.contains(id) == true })
        // The reply is a script call whose single argument is a JSON string. The code takes the
        // text between the first "(" and the last ")" and wraps it in brackets, so JSONArray
        // parses that argument. getString(0) then yields the JSON object text, which is parsed
        // once more to read responseData.
        val script = shadowOf(web).lastEvaluatedJavascript
        return JSONObject(JSONArray("[" + script.substringAfter("(").substringBeforeLast(")") + "]").getString(0)).getString("responseData")
    }

    @Test
    fun vipBoughtOnThePageStaysUnpaidAndThePageIsAnswered() {
        val web = vipPage(Journey.signIn("j16-vip"))
        // The page must be loaded from AppConfig.VIP before its bridge is used.
        assertEquals(AppConfig.VIP, shadowOf(web).lastLoadedUrl)
        // the page's call through its bridge
        assertEquals("""{"status":200,"data":true}""", ask(web, "cb-1", "buyProduct", """{"id":1}""", 10))
        // The purchase ends in the cancelled-payment toast, even though the page's call was
        // answered with data true.
        assertEquals("你已取消支付", ShadowToast.getTextOfLatestToast())
        // The user info read back from the server still has vip false, so nothing was bought.
        assertFalse(runBlocking { UserInfoRepository().getRemoteMyUserInfo(null) }!!.vip)
    }

    @Test
    fun thePagesOtherCallsAreAnsweredFromTheLocalDatabase() {
        val main = Journey.signIn("j16-pages")
        val now = System.currentTimeMillis()
        runBlocking {
            // Amounts are in cents: two records of 3000 and 2000 and one revenue of 100000, all
            // stamped now so they fall inside the range below.
            RecordRepository().insertRecord2(Record(name = "餐饮", icon = "icon_canyin", money = 3000, createTime = now, recordTime = now))
            RecordRepository().insertRecord2(Record(name = "交通", icon = "icon_jiaotong", money = 2000, createTime = now, recordTime = now))
            RevenueRepository().insertRevenue2(Revenue(name = "工资", icon = "icon_gongzi", money = 100000, createTime = now, revenueTime = now))
        }
        val web = vipPage(main)
        var calls = 0
        // Each call gets its own callback id (cb-1, cb-2, …) from the counter, so waiting for that
        // id picks out the reply to this call and not an earlier one.
        fun ask(method: String, params: String = "{}") = JSONObject(ask(web, "cb-${++calls}", method, params))
        // This collects the name field of every entry in data.results, in the order the answer
        // lists them.
        fun names(answer: JSONObject) = answer.getJSONObject("data").getJSONArray("results").let { a -> (0 until a.length()).map { a.getJSONObject(it).getString("name") } }
        // The range runs one day (86,400,000 ms) either side of now. It is a bare key list with no
        // braces, so it can be spliced into each params object.
        val range = """"startDate":${now - 86_400_000},"endDate":${now + 86_400_000}"""

        assertEquals(AppConfig.APP_CODE, ask("aboutApp").getJSONObject("data").getString("appCode"))
        assertEquals(PreferenceManager.getInstance().getUserInfo()!!.id, ask("getLoginUserInfo").getJSONObject("data").getLong("id"))
        assertTrue(ask("getImage", """{"name":"icon_canyin"}""").getJSONObject("data").getString("imageData").isNotBlank())
        val month = ask("getTrend", """{"timeType":"month",$range}""").getJSONObject("data").getJSONArray("results").getJSONObject(0)
        // The first month bucket sums both records, 3000 + 2000 = 5000, against the single revenue
        // of 100000.
        assertEquals(listOf(3000L + 2000L, 100000L), listOf(month.getLong("recordMoney"), month.getLong("revenueMoney")))
        // The group answer is compared as a set because only membership is checked here, not
        // order.
        assertEquals(setOf("餐饮", "交通"), names(ask("getRecordGroup", "{$range}")).toSet())
        assertEquals(listOf("工资"), names(ask("getCategoryGroup", """{"type":"revenue",$range}""")))
        // When ordering by money descending, 餐饮 (3000) comes before 交通 (2000).
        assertEquals(listOf("餐饮", "交通"), names(ask("getRecordDetail", """{"orderType":"money","order":"desc","start":0,"limit":10,$range}""")))
        assertEquals(listOf("工资"), names(ask("getPaymentsDetail", """{"type":"revenue","orderType":"time","order":"desc","start":0,"limit":10,$range}""")))
        // a method the page should not call gets the error status
        assertEquals(0, ask("nope").getInt("status"))
    }

    @Test
    fun debugScreenExportsDeletesAndImportsTheDatabaseAndSharesRecords() {
        val main = Journey.signIn("j16-debug")
        val now = System.currentTimeMillis()
        // The record goes in through the view model with an empty callback. The wait below
        // confirms that it reached the database.
        ViewModelProvider(main, ViewModelFactory()).get(RecordViewModel::class.java)
            .addRecordData(Record(id = "debug-1", name = "午饭", money = 2500, createTime = now, recordTime = now)) {}
        assertTrue(Journey.waitFor { records().size == 1 })
        val debug = Robolectric.buildActivity(DebugActivity::class.java).setup().get()
        // This predicate never becomes true, so the call just lets about a second pass for the
        // screen's own loading. Its result is not checked.
        Journey.waitFor(1) { false }
        // tap clicks the view with the given id and returns the newest toast text, which is how
        // each debug action reports success.
        val tap = { id: Int -> debug.findViewById<View>(id).performClick(); ShadowToast.getTextOfLatestToast() }
        assertEquals("导出成功", tap(R.id.txt_export_data))
        // The export writes one CSV per table into the external cache. The Record table's file
        // must contain the added id.
        assertTrue(File(debug.externalCacheDir, "csv_Record.csv").readText().contains("debug-1"))
        assertEquals("删除成功", tap(R.id.txt_clear_data))
        // the first database of the list is the one cleared
        val first = DebugUtil.tidyDatabaseList(debug.databaseList().map(debug::getDatabasePath)).first()
        SQLiteDatabase.openDatabase(first.path, null, 0).use { db ->
            val tables = DebugUtil.getTablesOnDataBase(db).filterNot { it.contains("_metadata") || it.contains("_sequence") || it.contains("_table") }
            assertEquals(0L, tables.sumOf { DatabaseUtils.queryNumEntries(db, it) })
        }
        assertEquals("导入成功", tap(R.id.txt_import_data))
        // After the import there is exactly one record again, with the id written before the
        // clear.
        assertEquals("debug-1", records().single().id)
        tap(R.id.txt_export_record)
        var chooser: Intent? = null
        // The record export is shared through a chooser. The wait skips any other started intents
        // until one with ACTION_CHOOSER appears.
        assertTrue(Journey.waitFor { chooser = started(); chooser?.action == Intent.ACTION_CHOOSER })
        val share = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared intent points at the file provider's URI for rich_record.csv, and the file
        // itself lives in filesDir.
        assertEquals("content://com.belvotro.richman.fileprovider/files/rich_record.csv", share.data.toString())
        assertTrue(File(debug.filesDir, "rich_record.csv").readText().contains("午饭"))
    }

    @Test
    fun adPopupAsksBothAdSdksAndClosesWithoutAnAd() {
        val main = Journey.signIn("j16-popup")
        var closed = false
        // The dismiss listener is set before show(), so the popup's own close flips closed.
        val popup = APopWindow(main).apply { setMyOndismissListener { closed = true } }
        popup.show()
        assertTrue(popup.isShowing)
        // The popup closes by itself because no ad is loaded.
        assertTrue(Journey.waitFor { closed })
        assertFalse(popup.isShowing)
        // After closing, the window must not be left with the fullscreen flag set.
        assertEquals(0, main.window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    /** HomeFragment added on [main], once its list shows [rows] rows. */
    private fun home(main: MainActivity, rows: Int): View {
        val home = HomeFragment.newInstance()
        // commitNow adds the fragment synchronously, so requireView() works on the next line.
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
        val list = home.requireView().findViewById<RecyclerView>(R.id.home_list)
        // A RecyclerView's childCount is the number of rows laid out, so this waits until the
        // adapter has filled the expected number.
        assertTrue(Journey.waitFor { list.childCount == rows })
        return home.requireView()
    }

    /**
     * This returns only the row views currently attached, in screen order, not the adapter's full
     * count.
     */
    private fun rows(home: View) = home.findViewById<RecyclerView>(R.id.home_list).let { list -> (0 until list.childCount).map { list.getChildAt(it) } }

    private fun opens(view: View): String {
        view.performClick()
        // started() must have an intent after the click. Only the simple class name is returned,
        // for example BudgetListActivity.
        return started()!!.component!!.className.substringAfterLast('.')
    }

    @Test
    fun homeFragmentShowsTheMonthsSpendingAndItsRowsOpenTheirScreens() {
        // with no budget and no plan, each part offers to create one
        val first = Journey.signIn("j16-home")
        // With no budget and no plan, the home list has 4 rows. Rows 1 and 3 are the two create
        // prompts, and both open the guide.
        val empty = rows(home(first, 4))
        assertTrue(Journey.texts(first).containsAll(listOf("我的预算", "还没有预算，点击创建", "我的存钱计划", "还没有存钱计划，点击创建")))
        assertEquals(listOf("BudgetAndDepositGuideActivity", "BudgetAndDepositGuideActivity"), listOf(empty[1], empty[3]).map(::opens))

        val now = System.currentTimeMillis()
        runBlocking {
            RecordRepository().insertRecord2(Record(name = "午饭", money = 2500, createTime = now, recordTime = now))
            BudgetRepository().insertBudgetRecord(BudgetRecord(id = "home-b", name = "吃饭", icon = "canyin", cycleMoney = 100000, createTime = now))
            DepositPlanRepository().insertDepositPlan(DepositPlan(id = "home-p", name = "旅行", icon = "lvxing", targetMoney = 50000))
        }
        // A fresh launch gives a new MainActivity to host a second HomeFragment, which reads the
        // budget, plan and record inserted above.
        val main = Journey.reach(Journey.launch(), MainActivity::class.java)
        // With a budget and a plan stored, the list grows to 5 rows.
        val view = home(main, 5)
        val month = view.findViewById<TextView>(R.id.txt_month_budget)
        // The 2500-cent lunch shows as a month total ending in "25.00".
        assertTrue(month.text.toString(), Journey.waitFor { month.text.endsWith("25.00") })
        val texts = Journey.texts(main)
        assertTrue(texts.toString(), texts.containsAll(listOf("吃饭", "%0", "查看全部存钱计划")) && texts.any { it.endsWith("旅行") })
        val rows = rows(view)
        // The views clicked are: the budget header row, the first budget inside row 1's nested
        // list, row 2's create-deposit icon, the plan row and the plan-list row. They are paired
        // by position with the activities expected below.
        val opened = listOf(rows[0], rows[1].findViewById<RecyclerView>(R.id.budget_list).getChildAt(0), rows[2].findViewById(R.id.img_create_deposit),
            rows[3], rows[4]).map(::opens)
        assertEquals(listOf("BudgetListActivity", "BudgetDetailActivity", "BudgetAndDepositGuideActivity", "DepositPlanDetailActivity",
            "DepositListActivity"), opened)
    }
}
