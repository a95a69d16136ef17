/*
 * Drives the profile screen's features end to end from the main screen of a freshly signed-in
 * user, by clicks on real views. It checks the profile's summary figures, the daily reminder,
 * rating and feedback, and the web pages with their script bridge. The reminder is checked in
 * three places: the alarm it schedules, the notification it posts and what opening that
 * notification leads to. The helpers all navigate in the same way: a click on a view, then
 * Journey.reach for the activity the click is expected to start. The alarm and notification
 * shadows are read through getters, so each check sees the services' current state.
 */
package com.belvotro.richman.ui

import android.app.Activity
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.belvotro.richman.AppTestRunner
import com.belvotro.richman.Journey
import com.belvotro.richman.R
import com.belvotro.richman.commonutils.AppConfig
import com.belvotro.richman.repository.BudgetRepository
import com.belvotro.richman.repository.RecordRepository
import com.belvotro.richman.service.MyJobService
import com.belvotro.richman.service.NoExit
import com.belvotro.richman.service.PendingNotificatonReceiver
import com.belvotro.richman.ui.dialog.AutoStartGuideFragment
import com.belvotro.richman.ui.dialog.CommentGuideFragment
import com.belvotro.richman.ui.dialog.PushGuideFragment
import com.belvotro.richman.ui.dialog.RecordAlertDialogFragment
import com.belvotro.sharelib.database.entity.BudgetRecord
import com.belvotro.sharelib.database.entity.Record
import com.belvotro.sharelib.utils.PreferenceManager
import com.belvotro.sharelib.webview.WebViewJavascriptBridge
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowInstrumentation
import org.robolectric.shadows.ShadowToast
import java.net.URL
import java.time.Duration
import java.util.Calendar
import java.util.UUID

/**
 * The profile jobs from the main screen: the profile, the daily reminder and its notification,
 * rating and feedback, and the web pages with their script bridge.
 */
@RunWith(AppTestRunner::class)
class ProfileJobsTest {
    /**
     * The asked flag of this rule is checked by the reminder-without-text test, together with the
     * main screen not finishing.
     */
    @get:Rule val exit = NoExit()

    /**
     * The application context from Robolectric, used to get the alarm and notification services
     * and the raw resources.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java))
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    /** Signs in a new user: the server stand-in keeps its users' synced data across tests and runs. */
    private fun signIn() = Journey.signIn("profile-${UUID.randomUUID()}")

    /**
     * The avatar on the main screen opens the profile; reach then returns the activity that this
     * click started.
     */
    private fun mine(main: Activity): MineActivity {
        main.findViewById<View>(R.id.img_rich_mine).performClick()
        return Journey.reach(main, MineActivity::class.java)
    }

    /**
     * The reminder row of the profile opens the reminder screen, which the reminder tests drive
     * from there.
     */
    private fun reminder(mine: Activity): RecordAlertActivity {
        mine.findViewById<View>(R.id.ll_user_alert).performClick()
        return Journey.reach(mine, RecordAlertActivity::class.java)
    }

    /**
     * Picks the most recently added fragment of the given type, or null when none is attached, so
     * a dialog shown twice yields its latest copy.
     */
    private fun <T : DialogFragment> shown(activity: FragmentActivity, type: Class<T>): T? =
        activity.supportFragmentManager.fragments.filterIsInstance(type).lastOrNull()

    /** Turns the hour wheel by [rows] (negative: earlier hours) and lets it settle. */
    private fun turnWheel(alert: Activity, rows: Int) {
        // The wheel's RecyclerView sits two levels down inside the picker container, so a change
        // to that layout breaks this lookup.
        val wheel = (alert.findViewById<ViewGroup>(R.id.wheel_id_picker_container).getChildAt(0) as ViewGroup)
            .getChildAt(0) as RecyclerView
        // The scroll distance assumes every row is as tall as the first visible one; for example,
        // -1 row scrolls up by one row height.
        wheel.smoothScrollBy(0, rows * wheel.getChildAt(0).height)
        // Three seconds of main-looper time let the smooth scroll and any snapping settle before
        // the shown hour is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
    }

    @Test
    fun profileShowsDaysSpendingAgainstLastMonthCountsAndMembership() {
        val main = signIn()
        val now = System.currentTimeMillis()
        // One calendar month back, so the 6000 record counts as last month's spending and not this
        // month's.
        val lastMonth = Calendar.getInstance().apply { add(Calendar.MONTH, -1) }.timeInMillis
        val food = BudgetRecord(name = "吃饭", icon = "🍚", cycleMoney = 2000, createTime = now, recordCycle = "MONTH")
        runBlocking {
            BudgetRepository().insertBudgetRecord(food)
            BudgetRepository().insertBudgetRecord(BudgetRecord(name = "出行", icon = "🚌", cycleMoney = 5000, createTime = now, recordCycle = "MONTH"))
            RecordRepository().insertRecord2(Record(money = 3000, name = "餐饮", recordTime = now, budgetRecordId = food.id))
            RecordRepository().insertRecord2(Record(money = 1000, name = "交通", recordTime = now))
            RecordRepository().insertRecord2(Record(money = 6000, name = "餐饮", recordTime = lastMonth))
        }
        val mine = mine(main)
        // This month spends 3000 + 1000 = ￥40.00 against last month's ￥60.00, which is ￥20.00
        // less. Food's 3000 is over its 2000 budget and travel's 0 is within its 5000, so 1 of 2
        // budgets is not overspent: 50%.
        val shown = listOf("您已在Rich记账0天", "成为Rich会员", "较上月减少￥20.00", "￥40.00", "还没有完成储蓄的计划", "本月未超支率50%")
        // Waits until every expected text is on screen, then asserts with the screen's texts as
        // the message, so a failure shows what was there instead.
        Journey.waitFor { Journey.texts(mine).containsAll(shown) }
        assertTrue(Journey.texts(mine).toString(), Journey.texts(mine).containsAll(shown))
        // The right-hand text of the budget row counts the two budgets inserted above.
        assertEquals("2", mine.findViewById<View>(R.id.mine_budget).findViewById<TextView>(R.id.txt_right).text)
    }

    @Test
    fun reminderTurnedOnFromTheHintIsScheduledDailyAndTurnedOffFromTheProfileIsCancelled() {
        // Four days after install, with records kept, the home screen hints at the reminder.
        PreferenceManager.getInstance().setAppInstallTime(System.currentTimeMillis() - 4 * AlarmManager.INTERVAL_DAY)
        // The hint needs both conditions set before sign-in, since the main screen that shows it
        // is created by signIn.
        PreferenceManager.getInstance().setAppHasRecord(true)
        val main = signIn()
        // A click on the hint's popup goes to the profile and then to the reminder screen, which
        // the next two reach calls confirm.
        shadowOf(app).latestPopupWindow.contentView.performClick()
        val mine = Journey.reach(main, MineActivity::class.java)
        val alert = Journey.reach(mine, RecordAlertActivity::class.java)
        // When the reminder screen is reached from the hint, it opens with the auto-start guide
        // dialog.
        assertTrue(shown(alert, AutoStartGuideFragment::class.java) != null)
        turnWheel(alert, -1)
        // One row earlier makes the title read 8 in the evening, which matches the hour of day 20
        // checked on the alarm below.
        assertEquals("每天晚上8点，提醒我记账", alert.findViewById<TextView>(R.id.txt_alert_title).text.toString())
        alert.findViewById<View>(R.id.rl_save).performClick()
        assertTrue(alert.isFinishing)
        // single fails unless exactly one alarm is scheduled; it must repeat every day at hour 20.
        val alarm = alarms.scheduledAlarms.single()
        assertEquals(20, Calendar.getInstance().apply { timeInMillis = alarm.triggerAtMs }[Calendar.HOUR_OF_DAY])
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.intervalMs)

        // Opened again and saved with the wheel untouched, it keeps the hour it shows.
        val untouched = reminder(mine)
        untouched.findViewById<View>(R.id.rl_save).performClick()
        // The stored hour index equals the hour of day, and saving again replaces the alarm rather
        // than adding a second one.
        assertEquals(20, PreferenceManager.getInstance().getRecordAlertMessage()!!.timeIndex)
        assertEquals(20, Calendar.getInstance().apply { timeInMillis = alarms.scheduledAlarms.single().triggerAtMs }[Calendar.HOUR_OF_DAY])

        // Opened again from the profile it shows the reminder on; switched off, the alarm goes.
        val again = reminder(mine)
        // The switch shows the saved reminder as on; a click turns it off before the save.
        val switch = again.findViewById<CompoundButton>(R.id.switch_alert)
        assertTrue(switch.isChecked)
        switch.performClick()
        again.findViewById<View>(R.id.rl_save).performClick()
        assertTrue(alarms.scheduledAlarms.isEmpty())
        // Switching off removes the alarm but keeps the stored setting, with its shown flag false.
        assertFalse(PreferenceManager.getInstance().getRecordAlertMessage()!!.isShow)
    }

    @Test
    fun reminderWithNotificationsOffAsksToAllowThemAndSchedulesNothing() {
        val mine = mine(signIn())
        // Notifications are disabled only after sign-in, just before the reminder screen is
        // opened.
        notifications.setNotificationsEnabled(false)
        val alert = reminder(mine)
        turnWheel(alert, 1)
        // Two save taps with notifications off: nothing is scheduled or stored, and the screen
        // stays open.
        repeat(2) { alert.findViewById<View>(R.id.rl_save).performClick() }
        // The condition never holds, so this only lets time pass for the save attempts to play
        // out.
        Journey.waitFor(1) { false }
        assertTrue(alarms.scheduledAlarms.isEmpty())
        assertFalse(alert.isFinishing)
        assertNull(PreferenceManager.getInstance().getRecordAlertMessage())
        // The push guide's open button must start the app notification settings screen.
        shown(alert, PushGuideFragment::class.java)!!.dialog!!.findViewById<View>(R.id.txt_open).performClick()
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(alert).nextStartedActivity.action)
    }

    @Test
    fun reminderPostsTheServersTextAndOpeningItLeadsToRecordEntry() {
        val main = signIn()
        val alert = reminder(mine(main))
        turnWheel(alert, 1)
        alert.findViewById<View>(R.id.rl_save).performClick()
        val alarm = alarms.scheduledAlarms.single()
        // The alarm's PendingIntent targets PendingNotificatonReceiver, and firing it runs that
        // receiver.
        assertEquals(PendingNotificatonReceiver::class.java.name, shadowOf(alarm.operation).savedIntent.component!!.className)
        alarms.fireAlarm(alarm)
        Journey.waitFor(1) { false }
        // Exactly one notification is posted, and its text comes from the server.
        val posted = notifications.allNotifications.single()
        assertEquals("今天的账记了吗？花一分钟记一笔吧", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())

        // Opening it brings the main screen back, which offers to record now.
        ShadowInstrumentation.getInstrumentation().callActivityOnNewIntent(main, shadowOf(posted.contentIntent).savedIntent)
        Journey.waitFor { shown(main, RecordAlertDialogFragment::class.java) != null }
        shown(main, RecordAlertDialogFragment::class.java)!!.dialog!!.findViewById<View>(R.id.rl_ok).performClick()
        Journey.reach(main, CreateRecordActivity::class.java)

        // The scheduled job posts the reminder under the same id.
        Robolectric.buildService(MyJobService::class.java).create().get().onStartJob(null)
        assertEquals("record", notifications.allNotifications.single().extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }

    @Test
    fun aReminderSettingWithoutTextLeavesTheMainScreenRunning() {
        // A fixed user name, unlike the random ones the other tests use, so the same user is
        // signed in on every run.
        val main = Journey.signIn("reminder-without-text")
        Journey.waitFor(2) { false }
        assertFalse(exit.asked)
        assertFalse(main.isFinishing)
    }

    @Test
    fun ratingIsAskedOnceOnTheProfileAndLeadsToTheStoreOrFeedback() {
        val main = signIn()
        val mine = mine(main)
        // Waits up to six for the rating dialog to appear on the profile.
        Journey.waitFor(6) { shown(mine, CommentGuideFragment::class.java) != null }
        val ask = shown(mine, CommentGuideFragment::class.java)!!.dialog!!
        ask.findViewById<View>(R.id.rl_ok).performClick()
        // The positive button opens the store listing for this package.
        assertEquals("market://details?id=${app.packageName}", shadowOf(mine).nextStartedActivity.dataString)
        // The same dialog's negative button leads to the feedback web page.
        ask.findViewById<View>(R.id.rl_not_ok).performClick()
        val feedback = Journey.reach(mine, WebViewActivity::class.java)
        assertEquals(AppConfig.USER_FEEDBACK_URL, shadowOf(feedback.findViewById<WebView>(R.id.rc_webview)).lastLoadedUrl)

        val again = mine(main)
        // A second visit to the profile waits four and must show no rating dialog.
        Journey.waitFor(4) { false }
        assertNull(shown(again, CommentGuideFragment::class.java))
    }

    @Test
    fun webPagesOpenTheServersPagesAndAnswerThePagesCalls() {
        val main = signIn()
        val mine = mine(main)
        mine.findViewById<View>(R.id.ll_user_vip).performClick()
        val vip = Journey.reach(mine, WebViewActivity::class.java)
        val view = vip.findViewById<WebView>(R.id.rc_webview)
        val web = shadowOf(view)
        assertEquals(AppConfig.VIP, web.lastLoadedUrl)
        // The page served at the VIP address must contain the membership text.
        assertTrue(URL(AppConfig.VIP).readText().contains("VIP membership"))
        assertEquals(View.VISIBLE, vip.findViewById<View>(R.id.toolbar).visibility)

        // Once loaded, the page gets the bridge script; its calls are answered.
        web.webViewClient.onPageFinished(view, AppConfig.VIP)
        val script = app.resources.openRawResource(R.raw.test).reader().readText()
        assertEquals("javascript:$script", web.lastLoadedUrl)
        // (A device keeps the page's address under the script; Robolectric's view takes the script's.)
        view.loadUrl(AppConfig.VIP)
        val token = PreferenceManager.getInstance().authInfo!!.token!!
        val bridge = web.getJavascriptInterface("_WebViewJavascriptBridge") as WebViewJavascriptBridge
        // The token is asked for in two ways: through the richjs URL scheme and through the
        // injected interface with a callback id. Each answer must be evaluated JavaScript.
        web.webViewClient.shouldOverrideUrlLoading(view, "richjs://jssdk?method=getToken")
        assertTrue(web.lastEvaluatedJavascript, web.lastEvaluatedJavascript.contains("\"token\":\"$token\""))
        bridge._handleMessageFromJs("{\"method\":\"getToken\"}", null, null, "js_cb_1", "callNativeHandler")
        Journey.waitFor { web.lastEvaluatedJavascript.contains("js_cb_1") }
        assertTrue(web.lastEvaluatedJavascript, web.lastEvaluatedJavascript.contains(token))
        // A page from another host gets no token, asked either way.
        view.loadUrl("https://elsewhere.example/")
        web.webViewClient.shouldOverrideUrlLoading(view, "richjs://jssdk?method=getToken")
        assertFalse(web.lastEvaluatedJavascript, web.lastEvaluatedJavascript.contains(token))
        bridge._handleMessageFromJs("{\"method\":\"getToken\"}", null, null, "js_cb_2", "callNativeHandler")
        Journey.waitFor { web.lastEvaluatedJavascript.contains("js_cb_2") }
        assertFalse(web.lastEvaluatedJavascript, web.lastEvaluatedJavascript.contains(token))
        val png = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="
        // The quotes in the params are URL-encoded as %22, and the image is passed as a base64
        // data URI; success shows the saved toast.
        web.webViewClient.shouldOverrideUrlLoading(view, "richjs://jssdk?method=saveImage&params={%22imageData%22:%22data:image/png;base64,$png%22}")
        assertTrue(Journey.waitFor { ShadowToast.getTextOfLatestToast() == "保存成功" })

        // Mine's help item opens the help page.
        mine.findViewById<View>(R.id.ll_learn_rich).performClick()
        val help = Journey.reach(mine, WebViewActivity::class.java)
        assertEquals(AppConfig.USER_HELP_URL, shadowOf(help.findViewById<WebView>(R.id.rc_webview)).lastLoadedUrl)

        // The trend chart opens its page without the action bar.
        main.findViewById<View>(R.id.budget_deposit).performClick()
        main.findViewById<View>(R.id.con_chart).performClick()
        val chart = Journey.reach(main, WebViewActivity::class.java)
        assertEquals(AppConfig.TENDENCY, shadowOf(chart.findViewById<WebView>(R.id.rc_webview)).lastLoadedUrl)
        // The trend page is opened with its toolbar hidden, unlike the VIP page.
        assertEquals(View.GONE, chart.findViewById<View>(R.id.toolbar).visibility)
    }
}
