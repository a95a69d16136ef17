/*
 * Exercises the app's custom widgets under Robolectric by building the activities that host them,
 * driving them with clicks, scrolls and flings, and advancing the paused main looper before each
 * check. The setup gives every test a signed-in user and the default categories, so each screen
 * has data to show. The reminder test also reads the shadow AlarmManager and NotificationManager,
 * then fires the scheduled alarm to check that a notification is posted.
 */
package com.belvotro.richman.ui

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belvotro.richman.R
import com.belvotro.richman.service.PendingNotificatonReceiver
import com.belvotro.richman.AppTestRunner
import com.belvotro.richman.ui.fragment.CreateBudgetFragmentStep1
import com.belvotro.richman.util.RecordResourceManager
import com.belvotro.sharelib.model.Content
import com.belvotro.sharelib.model.UserInfo
import com.belvotro.sharelib.utils.PreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Calendar

/**
 * The widgets written for the app (tab navigator, paged grid, expandable list, hour wheel with the
 * daily reminder alarm, calculator keypad), each driven through the screen that uses it.
 */
@RunWith(AppTestRunner::class)
class WidgetsTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * What MainActivity leaves behind for the screens it opens: a signed-in user (the database is
     * named after them) and, for a new user, the built-in categories.
     */
    @Before
    fun signIn() {
        PreferenceManager.getInstance().setUserInfo(UserInfo(id = 7))
        RecordResourceManager.initDefaultCustomRes()
    }

    /**
     * With a paused main looper, posted work and animations run only when the clock moves. idleFor
     * advances it by the given seconds and runs everything due by then. One second is enough for
     * clicks and fragment transactions; flings and smooth scrolls get three.
     */
    private fun idle(seconds: Long = 1) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun budgetStepsKeepTheirTabAndBackReturnsToTheTabBefore() {
        val activity = Robolectric.buildActivity(CreateBudgetActivity::class.java).setup().get()
        val fragments = activity.supportFragmentManager
        // single() fails unless exactly one fragment is present at start, which pins the type step
        // as the first one.
        val typeStep = fragments.fragments.single()
        typeStep.requireView().findViewById<View>(R.id.txt_next_step).performClick()
        idle()
        // After idling, the committed transaction has added the name step. single() also proves
        // that only one instance of it exists.
        val nameStep = fragments.fragments.single { it is CreateBudgetFragmentStep1 }
        assertTrue(typeStep.isHidden)
        nameStep.requireView().findViewById<EditText>(R.id.ed_budget_name).setText("旅行")

        // Back returns to the previous step by showing it again and hiding the name step, not by
        // removing it.
        activity.onBackPressed()
        assertFalse(typeStep.isHidden)
        assertTrue(nameStep.isHidden)

        // Going forward again shows the same step, with what was typed into it.
        typeStep.requireView().findViewById<View>(R.id.txt_next_step).performClick()
        // assertSame shows the step was reused rather than recreated, which is why the typed name
        // is still there.
        assertSame(nameStep, fragments.fragments.single { it is CreateBudgetFragmentStep1 })
        assertFalse(nameStep.isHidden)
        assertEquals("旅行", nameStep.requireView().findViewById<EditText>(R.id.ed_budget_name).text.toString())

        // The first Back goes back to the type step. The second has no earlier step to return to,
        // so the activity finishes.
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun planItemTypesArePagedTwoRowsOfFiveAndAFlingTurnsOnePage() {
        val intent = Intent(context, CreatePlanItemActivity::class.java).putExtra("depositId", "plan-1")
        val activity = Robolectric.buildActivity(CreatePlanItemActivity::class.java, intent).setup().get()
        idle()
        val list = activity.findViewById<RecyclerView>(R.id.type_list)
        val cells = list.layoutManager!!
        // Cells 0 to 4 share the first row's top, and cell 5 starts the second row at cell 0's
        // left. Cell 10 is not laid out, so one page holds 2 × 5 = 10 cells.
        val (left, top) = cells.findViewByPosition(0)!!.let { it.left to it.top }
        assertEquals(top, cells.findViewByPosition(4)!!.top)
        assertTrue(cells.findViewByPosition(4)!!.left > left)
        assertEquals(left, cells.findViewByPosition(5)!!.left)
        assertTrue(cells.findViewByPosition(5)!!.top > top)
        assertEquals(null, cells.findViewByPosition(10))

        // The positive x velocity scrolls toward later cells. After the fling settles, cell 9 is
        // gone and cell 10 sits where cell 0 was, so the list moved exactly one page.
        list.fling(5000, 0)
        idle(3)
        assertEquals(null, cells.findViewByPosition(9))
        assertEquals(left, cells.findViewByPosition(10)!!.left)
        assertEquals(top, cells.findViewByPosition(10)!!.top)
    }

    @Test
    fun tappingACategoryGroupCollapsesAndExpandsIt() {
        val activity = Robolectric.buildActivity(CustomTypeSelectActivity::class.java).setup().get()
        idle()
        val list = activity.findViewById<RecyclerView>(R.id.select_list)
        val adapter = list.adapter!!
        val rows = adapter.itemCount
        // Row 0 is a group header and row 1 a child, so their view types must differ.
        val groupRow = adapter.getItemViewType(0)
        assertTrue(adapter.getItemViewType(1) != groupRow)

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        // Collapsing the first group removes one row, and row 1 becomes the next header. The
        // seeded first group therefore has one child.
        assertEquals(rows - 1, adapter.itemCount)
        assertEquals(groupRow, adapter.getItemViewType(1))

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        assertEquals(rows, adapter.itemCount)
        assertTrue(adapter.getItemViewType(1) != groupRow)
    }

    @Test
    fun reminderAtTheHourTurnedToFiresDailyAndPostsTheNotification() {
        // The notification's title, text and icon are stored before the screen is built.
        PreferenceManager.getInstance().setNotifyMessage(Content("记账提醒", "今天记账了吗", R.drawable.app_icon_round, null))
        val activity = Robolectric.buildActivity(RecordAlertActivity::class.java).setup().get()
        idle()
        // The wheel's RecyclerView is the first child of the picker's first child.
        val wheel = (activity.findViewById<ViewGroup>(R.id.wheel_id_picker_container).getChildAt(0) as ViewGroup)
            .getChildAt(0) as RecyclerView
        // The wheel starts on 21:00; turning it up 13 rows lands on 8:00.
        wheel.smoothScrollBy(0, -13 * wheel.getChildAt(0).height)
        idle(3)
        assertEquals("每天上午8点，提醒我记账", activity.findViewById<TextView>(R.id.txt_alert_title).text.toString())
        activity.findViewById<View>(R.id.rl_save).performClick()

        val alarms = shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        // single() asserts that saving scheduled exactly one alarm.
        val alarm = alarms.scheduledAlarms.single()
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.intervalMs)
        assertTrue(alarm.triggerAtMs > System.currentTimeMillis())
        val at = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtMs }
        // Calendar reads the trigger time in the default time zone, so the check is 8:00 local
        // time.
        assertEquals(8, at[Calendar.HOUR_OF_DAY])
        assertEquals(0, at[Calendar.MINUTE])
        assertEquals(PendingNotificatonReceiver::class.java.name, shadowOf(alarm.operation).savedIntent.component!!.className)

        // fireAlarm sends the alarm's PendingIntent, and idling lets the receiver run.
        alarms.fireAlarm(alarm)
        idle()
        val notifications = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        assertEquals(1, notifications.allNotifications.size)
    }

    @Test
    fun recordKeypadAddsAndSubtractsAndEqualsShowsTheAmount() {
        val activity = Robolectric.buildActivity(CreateRecordActivity::class.java).setup().get()
        idle()
        // Clicks each view in the order given.
        fun tap(vararg ids: Int) = ids.forEach { activity.findViewById<View>(it).performClick() }
        val expression = activity.findViewById<TextView>(R.id.txt_number_expr)
        val amount = activity.findViewById<TextView>(R.id.number_result)

        tap(R.id.btn_1, R.id.btn_2, R.id.btn_decimal, R.id.btn_5, R.id.btn_plus, R.id.btn_3, R.id.btn_minus, R.id.btn_2)
        assertEquals("12.5+3-2", expression.text.toString())
        tap(R.id.btn_commit)
        // Committing works left to right: 12.5 + 3 = 15.5, then 15.5 − 2 = 13.5.
        assertEquals("13.5", amount.text.toString())

        // A digit after the result starts a new amount.
        tap(R.id.btn_7)
        assertEquals("7", amount.text.toString())
    }
}
