/*
 * Runs the budget jobs the way a signed-in user does them from the main screen: creating a budget,
 * the tab's totals, the budget lists and archive, the detail, editing and sorting. It then checks
 * BudgetRecordViewModel's money rules and the deposit schedules tied to a budget. Before each test
 * the cached PreferenceManager instance is dropped. Data is stored straight through the
 * repositories, and the screens are driven with BudgetSteps and Journey. Sync is checked by
 * reading the queued events with BudgetSteps.queued, and screen writes are allowed to land with
 * settle before the lists are read.
 */
package com.belvotro.richman.ui

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.belvotro.analytics.data.DbAdapter
import com.belvotro.richman.AppTestRunner
import com.belvotro.richman.Journey
import com.belvotro.richman.MainActivity
import com.belvotro.richman.R
import com.belvotro.richman.RCApplication
import com.belvotro.richman.repository.BudgetRepository
import com.belvotro.richman.repository.DepositPlanRepository
import com.belvotro.richman.repository.RecordRepository
import com.belvotro.richman.repository.ScheduleRepository
import com.belvotro.richman.ui.BudgetSteps.confirm
import com.belvotro.richman.ui.BudgetSteps.freshPreferences
import com.belvotro.richman.ui.BudgetSteps.queued
import com.belvotro.richman.ui.BudgetSteps.rows
import com.belvotro.richman.ui.BudgetSteps.signIn
import com.belvotro.richman.ui.BudgetSteps.tap
import com.belvotro.richman.ui.adapter.IDragSwipe
import com.belvotro.richman.ui.fragment.BudgetDepositFragment
import com.belvotro.richman.ui.fragment.CreateBudgetFragmentStep1
import com.belvotro.richman.ui.fragment.CreateBudgetFragmentStep2
import com.belvotro.richman.ui.view.drag.DragSwipeCallback
import com.belvotro.richman.ui.view.progress.PQProgressBar
import com.belvotro.richman.util.CaluateUtils
import com.belvotro.richman.util.DateUtil
import com.belvotro.richman.viewmodel.BudgetRecordViewModel
import com.belvotro.richman.viewmodel.DepositPlanViewModel
import com.belvotro.sharelib.database.AppDataBase
import com.belvotro.sharelib.database.entity.BudgetRecord
import com.belvotro.sharelib.database.entity.DepositPlan
import com.belvotro.sharelib.database.entity.NewDepositPlan
import com.belvotro.sharelib.database.entity.Record
import com.belvotro.sharelib.utils.PreferenceManager
import com.belvotro.sharelib.view.dialog.CommonAlertDialog
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.Calendar
import java.util.UUID

/**
 * The budget jobs, run as a user runs them from the main screen after signing in, and the
 * rules of BudgetRecordViewModel they rest on.
 */
@RunWith(AppTestRunner::class)
class BudgetJobsTest {

    /**
     * Runs before each test, so no test reads preferences that an earlier one cached.
     */
    @Before
    fun fresh() = freshPreferences()

    /**
     * Shared timestamp, so every budget and record the test makes falls in the current month.
     */
    private val now = System.currentTimeMillis()

    /** Opens the budget tab of [main] and returns its fragment. */
    private fun tab(main: MainActivity): Fragment {
        main.findViewById<View>(R.id.budget_deposit).performClick()
        // Lets the tab's fragment attach before the fragment manager is searched.
        Journey.waitFor(1) { false }
        return main.supportFragmentManager.fragments.single { it is BudgetDepositFragment }
    }

    /**
     * Finds the one visible fragment of the given type and returns its view; single fails if none
     * or more than one is visible, such as a hidden earlier step.
     */
    private fun shown(activity: FragmentActivity, type: Class<out Fragment>) =
        activity.supportFragmentManager.fragments.single { type.isInstance(it) && !it.isHidden }.requireView()

    /**
     * archive 0 lists the active budgets and 1 the archived ones.
     */
    private fun budgets(archive: Int = 0) = runBlocking { BudgetRepository().getBudgetList(archive) }

    /**
     * Type 0 is the monthly kind and 1 the special kind shown by the screens. The budget is stored
     * at once and returned, so its id can tie records to it.
     */
    private fun budget(name: String, money: Long, type: Int = 0, archived: Int = 0) =
        BudgetRecord(name = name, icon = "🍚", cycleMoney = money, type = type, is_archived = archived, createTime = now, recordCycle = "MONTH")
            .also { runBlocking { BudgetRepository().insertBudgetRecord(it) } }

    /**
     * A null budgetId gives spending outside every budget; at sets both the creation and the
     * record time.
     */
    private fun spend(money: Long, budgetId: String?, at: Long = now) = runBlocking {
        RecordRepository().insertRecord2(Record(money = money, name = "canyin", icon = "canyin", budgetRecordId = budgetId, createTime = at, recordTime = at))
    }

    @Test
    fun budgetCreatedFromTheTabIsStoredQueuedAndListed() {
        val main = signIn("budgets-create")
        val tab = tab(main)
        tab.requireView().findViewById<View>(R.id.img_create_budget).performClick()
        val guide = Journey.reach(main, BudgetAndDepositGuideActivity::class.java)
        guide.findViewById<View>(R.id.rl_create).performClick()
        val create = Journey.reach(guide, CreateBudgetActivity::class.java)
        // The once option leads to a special budget, which is why the stored type is 1.
        tap(create.window.decorView, R.id.con_once, R.id.txt_next_step)
        Journey.waitFor(1) { false }
        val name = shown(create, CreateBudgetFragmentStep1::class.java)
        // Going on with an empty name is refused with a toast.
        tap(name, R.id.btn_next)
        assertEquals("请输入预算名称", ShadowToast.getTextOfLatestToast())
        name.findViewById<EditText>(R.id.ed_budget_name).setText("年假")
        tap(name, R.id.btn_next)
        Journey.waitFor(1) { false }
        val amount = shown(create, CreateBudgetFragmentStep2::class.java)
        assertEquals("请输入专项预算金额", amount.findViewById<TextView>(R.id.txt_money_desc).text.toString())
        // Keys 1, 5, 0, 0 enter 1500, stored as 150000.
        tap(amount.findViewById(R.id.calautor_item), R.id.btn_1, R.id.btn_5, R.id.btn_0, R.id.btn_0)
        tap(amount, R.id.btn_commit)
        // The insert is queued for sync before the list is read.
        assertTrue(queued("INSERT", "\"name\":\"年假\""))
        assertTrue(Journey.waitFor { budgets().isNotEmpty() })
        val budget = budgets().single()
        assertEquals(listOf("年假", 150000L, 1), listOf(budget.name, budget.cycleMoney, budget.type))
        assertTrue(create.isFinishing)
        // Waits until the tab's list holds exactly the one new budget.
        rows(main, R.id.budget_list, 1)
        assertTrue(Journey.waitFor { Journey.texts(main).contains("年假") })
    }

    @Test
    fun tabShowsTheBudgetsAndTheTotalsPerKind() {
        val main = signIn("budgets-overview")
        val food = budget("吃饭", 300000)
        val trip = budget("旅行", 1000000, type = 1)
        spend(50000, food.id)
        spend(200000, trip.id)
        // 30000 spent outside any budget shows in the totals screen as ¥300.00.
        spend(30000, null)
        // Six periods of 50000: the tab shows 500.00 as the savings expected.
        runBlocking { DepositPlanRepository().insertNewDepositPlan(NewDepositPlan(name = "相机", icon = "📷", startTime = now, cycleCount = 6, cycleMoney = 50000)) }
        val tab = tab(main)
        // The tab lists the two budgets, but not the plan.
        rows(main, R.id.budget_list, 2)
        val texts = Journey.texts(main)
        // The balance is the month's income less its spending; the savings expected come from plans.
        assertTrue(texts.toString(), texts.containsAll(listOf("吃饭", "旅行", "3000.00", "￥-2800.00", "￥500.00")))
        val left = main.findViewById<RecyclerView>(R.id.budget_list).findViewHolderForAdapterPosition(0)!!.itemView
        // The bar of row 0, the monthly budget, shows what is left: 300000 − 50000 = 250000.
        // Spending this month is 50000 + 200000 + 30000 with no income, which gives −2800.00.
        assertEquals(250000, left.findViewById<PQProgressBar>(R.id.budget_progress_bar).progress)

        tab.requireView().findViewById<View>(R.id.ll_toTotalMoney).performClick()
        val totals = Journey.reach(main, OffBudgetActivity::class.java)
        rows(totals, R.id.rv_money, 3)
        rows(totals, R.id.budget_list, 2)
        val shown = Journey.texts(totals)
        // Row headings for the monthly, special and outside-budget totals, with the outside
        // spending of ¥300.00.
        assertTrue(shown.toString(), shown.containsAll(listOf("月度预算", "专项预算", "预算外支出", "¥300.00")))

        // The popup beside the header leads to the same totals.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        // The tab opened a popup window; its jump view starts the same totals screen.
        popup.contentView.findViewById<View>(R.id.ll_jump).performClick()
        Journey.reach(main, OffBudgetActivity::class.java)
    }

    @Test
    fun mineListsBudgetsAndArchivedOnesOpenTheirDetail() {
        val main = signIn("budgets-lists")
        budget("吃饭", 300000)
        budget("交通", 50000)
        // Archived at creation, so it appears only in the archive list.
        val old = budget("装修", 2000000, type = 1, archived = 1)
        main.findViewById<View>(R.id.img_rich_mine).performClick()
        val mine = Journey.reach(main, MineActivity::class.java)
        mine.findViewById<View>(R.id.mine_budget).performClick()
        val list = Journey.reach(mine, BudgetListActivity::class.java)
        // The list shows only the two active budgets.
        rows(list, R.id.budget_list, 2)
        assertTrue(Journey.waitFor { Journey.texts(list).containsAll(listOf("吃饭", "交通")) })
        list.findViewById<View>(R.id.archive_budget).performClick()
        val archive = Journey.reach(list, BudgetArchiveListActivity::class.java)
        rows(archive, R.id.budget_list, 1)
        archive.findViewById<RecyclerView>(R.id.budget_list).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = Journey.reach(archive, BudgetDetailActivity::class.java)
        // The detail gets the budget through the budgetId extra.
        assertEquals(old.id, detail.intent.getStringExtra("budgetId"))
        assertTrue(Journey.waitFor { detail.findViewById<TextView>(R.id.txt_budget_type).text == "专项" })
        // An archived budget takes no new records, so the add button is hidden.
        assertEquals(View.GONE, detail.findViewById<View>(R.id.fab_add).visibility)
        // Taken out of the archive, it is listed again.
        detail.findViewById<View>(R.id.btn_edit).performClick()
        val edit = Journey.reach(detail, BudgetEditActivity::class.java)
        // For an archived budget the archive row offers to take it out of the archive.
        assertTrue(Journey.waitFor { edit.findViewById<TextView>(R.id.txt_achrive).text == "取消归档" })
        edit.findViewById<View>(R.id.con_archive).performClick()
        confirm(edit)
        // Leaving the archive is queued as an update carrying the budget's id.
        assertTrue(queued("UPDATE", old.id))
        // All three budgets are listed again.
        rows(list, R.id.budget_list, 3)
    }

    @Test
    fun detailShowsWhatIsLeftAndItsRecordsAndAddsOne() {
        val main = signIn("budgets-detail")
        val food = budget("吃饭", 300000)
        spend(20000, food.id)
        // Both records count toward this month: 20000 + 30000 = 50000 spent, leaving 250000, shown
        // as 2500.00.
        spend(30000, food.id, now - 60_000)
        tab(main)
        rows(main, R.id.budget_list, 1)
        main.findViewById<RecyclerView>(R.id.budget_list).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = Journey.reach(main, BudgetDetailActivity::class.java)
        rows(detail, R.id.budget_list, 2)
        // What is left, shared over the days remaining in the month, formatted as the detail
        // formats it.
        val perDay = CaluateUtils.displayMoney(250000.0 / DateUtil.getLeftDaysByMonth())
        val texts = Journey.texts(detail)
        assertTrue(texts.toString(), texts.containsAll(listOf("吃饭", "月度", "/ 3000.00", "日均可用￥$perDay")))
        // The left amount shares its text with a label, so only its ending is checked.
        assertTrue(texts.any { it.endsWith("2500.00") })

        detail.findViewById<View>(R.id.free_money).performClick()
        val frozen = Journey.reach(detail, FloatingFreeDepositActivity::class.java)
        // No deposit plan is tied to this budget, so nothing is frozen.
        assertTrue(Journey.waitFor { frozen.findViewById<TextView>(R.id.txt_total_money).text == "￥0.00" })

        detail.findViewById<View>(R.id.fab_add).performClick()
        val create = Journey.reach(detail, CreateRecordActivity::class.java)
        // Records 40 (4000) on this budget; commit is tapped twice, as on the transfer keypad.
        tap(create.window.decorView, R.id.btn_4, R.id.btn_0, R.id.btn_commit, R.id.btn_commit)
        // 50000 + 4000 = 54000 spent, so 300000 − 54000 = 246000 is left, shown as 2460.00.
        assertTrue(Journey.waitFor { runBlocking { BudgetRepository().suspendGetRecordSumByBudgetId(food.id) } == 54000L })
        assertTrue(Journey.waitFor { Journey.texts(detail).any { it.endsWith("2460.00") } })
    }

    @Test
    fun editRenamesResizesArchivesAndDeletes() {
        val main = signIn("budgets-edit")
        val food = budget("吃饭", 300000)
        val trip = budget("旅行", 1000000, type = 1)
        tab(main)
        rows(main, R.id.budget_list, 2)
        fun edit(position: Int): BudgetEditActivity {
            // Each call starts from the tab's row at position, so the main list must already show
            // it.
            main.findViewById<RecyclerView>(R.id.budget_list).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            val detail = Journey.reach(main, BudgetDetailActivity::class.java)
            Journey.waitFor(1) { false }
            detail.findViewById<View>(R.id.btn_edit).performClick()
            // Waits until the edit screen has loaded the budget, which the later steps read
            // through mBudgetData.
            return Journey.reach(detail, BudgetEditActivity::class.java).also { Journey.waitFor(1) { it.mBudgetData != null } }
        }
        val editing = edit(0)
        editing.findViewById<View>(R.id.con_budget_money).performClick()
        val cents = Journey.reach(editing, SetBudgetMoneyActivity::class.java)
        // 4.35 is stored as 435, so the decimal key keeps two places.
        tap(cents.findViewById(R.id.calautor_item), R.id.btn_4, R.id.btn_decimal, R.id.btn_3, R.id.btn_5)
        cents.findViewById<View>(R.id.btn_commit).performClick()
        // first() is the food budget, the first in list order.
        assertTrue(Journey.waitFor { budgets().first().cycleMoney == 435L })
        editing.findViewById<View>(R.id.con_budget_money).performClick()
        val money = Journey.reach(editing, SetBudgetMoneyActivity::class.java)
        tap(money.findViewById(R.id.calautor_item), R.id.btn_4, R.id.btn_0, R.id.btn_0, R.id.btn_0)
        money.findViewById<View>(R.id.btn_commit).performClick()
        assertTrue(Journey.waitFor { budgets().first().cycleMoney == 400000L })
        editing.findViewById<View>(R.id.ed_plan_name).performClick()
        val name = Journey.reach(editing, SetBudgetNameActivity::class.java)
        name.findViewById<EditText>(R.id.ed_budget_name).setText("三餐")
        name.findViewById<View>(R.id.btn_next).performClick()
        assertTrue(Journey.waitFor { budgets().first().name == "三餐" })
        editing.findViewById<View>(R.id.con_budget_first).performClick()
        val first = Journey.reach(editing, SetBudgetFirstMonthMoneyActivity::class.java)
        Journey.waitFor(1) { false }
        // Lowers the first month's amount from its start value before it is applied.
        first.findViewById<View>(R.id.tv_minus).performClick()
        first.findViewById<View>(R.id.btn_transfer).performClick()
        Journey.waitFor(1) { false }
        val firstMonth = editing.mBudgetData!!.first_cycle_money!!
        // The first month's amount ends up above 0 and below the 400000 budget.
        assertTrue(firstMonth in 1 until 400000)
        assertEquals("¥" + CaluateUtils.displayMoney(firstMonth), editing.findViewById<TextView>(R.id.item_money_first).text.toString())
        editing.findViewById<View>(R.id.save_budget).performClick()
        // The save queues an update carrying the new first month amount.
        assertTrue(queued("UPDATE", "\"first_cycle_money\":$firstMonth"))
        assertTrue(Journey.waitFor { budgets().first().first_cycle_money == firstMonth })

        val archiving = edit(0)
        archiving.findViewById<View>(R.id.con_archive).performClick()
        confirm(archiving)
        // Archiving the food budget moves it to the archive list and leaves the tab with one row.
        assertTrue(Journey.waitFor { budgets(1).map { it.id } == listOf(food.id) })
        rows(main, R.id.budget_list, 1)

        val deleting = edit(0)
        deleting.findViewById<View>(R.id.rl_delete).performClick()
        confirm(deleting)
        // After the archive, row 0 is the trip budget, and deleting it queues a delete with its
        // id.
        assertTrue(queued("DELETE", trip.id))
        assertTrue(Journey.waitFor { budgets().isEmpty() })
        // The deleted row is still stored, with isDeleted set to 1, so the active list leaves it
        // out.
        assertEquals(1, BudgetRepository().getBudgetById(trip.id).blockingFirst().single().isDeleted)
    }

    @Test
    fun sortedBudgetsKeepTheirOrderOnTheTab() {
        val main = signIn("budgets-sort")
        budget("吃饭", 300000)
        budget("交通", 50000)
        budget("旅行", 1000000, type = 1)
        val tab = tab(main)
        // The three budgets are listed in the order they were made.
        rows(main, R.id.budget_list, 3)
        tab.requireView().findViewById<View>(R.id.ll_toTotalMoney).performClick()
        val totals = Journey.reach(main, OffBudgetActivity::class.java)
        totals.findViewById<View>(R.id.ll_toSortBudget).performClick()
        val sort = Journey.reach(totals, SortBudgetActivity::class.java)
        val list = sort.findViewById<RecyclerView>(R.id.sort_budget_list)
        rows(sort, R.id.sort_budget_list, 3)
        // Drags the last row to the top, as a long press and a move would.
        DragSwipeCallback(list.adapter as IDragSwipe).onMove(list, list.findViewHolderForAdapterPosition(2)!!, list.findViewHolderForAdapterPosition(0)!!)
        // Confirming stores the new order, which the tab then shows.
        sort.findViewById<View>(R.id.tv_confirm).performClick()
        assertTrue(Journey.waitFor { budgets().map { it.name } == listOf("旅行", "吃饭", "交通") })
        assertTrue(Journey.waitFor {
            val rows = main.findViewById<RecyclerView>(R.id.budget_list)
            rows.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.txt_budget_name)?.text == "旅行"
        })
    }

    @Test
    fun leftMoneyForTheMonthAndPerDayAndTheShareNotOverspent() {
        // A separate database with no signed-in user holds the rule checks' data.
        AppDataBase.initDB(RCApplication.instance, "budgets-rules")
        // In the month it is made, a monthly budget may start with a smaller first amount.
        val food = budget("吃饭", 300000).apply { first_cycle_money = 200000 }
        // The smaller first amount of 200000 is stored before the model reads the budget.
        runBlocking { BudgetRepository().updateBudgetRecord(food) }
        val trip = budget("旅行", 100000, type = 1)
        spend(50000, food.id)
        // Last month's spending does not count for a monthly budget.
        spend(80000, food.id, Calendar.getInstance().apply { add(Calendar.MONTH, -1) }.timeInMillis)
        spend(60000, trip.id)
        spend(60000, trip.id, Calendar.getInstance().apply { add(Calendar.MONTH, -1) }.timeInMillis)
        val model = BudgetRecordViewModel()
        val month = DateUtil.getYearOfMonth(now)
        model.getBudgetWithId(food.id, month)
        assertTrue(Journey.waitFor { model.budgetDataLiveData.value != null })
        // Monthly: the first amount of 200000 less this month's 50000 leaves 150000.
        assertEquals(150000.0, model.monthLeftMoneyModel.value!!, 0.001)
        // The month's remaining 150000 spread over the days left in the month.
        assertEquals(150000.0 / DateUtil.getLeftDaysByMonth(), model.dayAverageLiveData.value!!, 0.001)
        // 150000 / 200000 = 0.75 of the month's amount is left.
        assertEquals(0.75, model.currentMonthLeftRateLivedata.value!!, 0.001)
        // What is left today: the month's rest shared over the days left, cut to the cent, less today's spending.
        assertEquals(Math.floor(150000.0 / DateUtil.getLeftDaysByMonth() * 100) / 100.0 - 50000, model.currentDayLeftMoneyModel.value!!, 0.001)
        // A special budget counts every month's spending.
        model.getBudgetWithId(trip.id, month)
        assertTrue(Journey.waitFor { model.budgetDataLiveData.value?.id == trip.id })
        // The trip budget counts both months: 100000 − 60000 − 60000 = −20000.
        assertEquals(-20000.0, model.monthLeftMoneyModel.value!!, 0.001)

        model.caulateOverRecordRate()
        // Of the two budgets, food stays within its amount and the trip is over, which gives 50.0.
        assertTrue(Journey.waitFor { model.notOverRecordRate.value == 50.0 })
    }

    @Test
    fun aPlanOnAMonthlyBudgetGetsAScheduleEachMonthUntilTheBudgetGoes() {
        AppDataBase.initDB(RCApplication.instance, "budgets-schedules")
        val food = budget("吃饭", 300000)
        val start = DateUtil.getFirstDayOfMonth()
        // The plan runs from the first day of this month to three months later, so it covers four
        // monthly periods.
        val end = Calendar.getInstance().apply { timeInMillis = start; add(Calendar.MONTH, 3) }.timeInMillis
        val plan = DepositPlan(name = "相机", icon = "📷", targetMoney = 400000, planMoney = 100000, startTime = start, endTime = end, budgetRecordId = food.id)
        DepositPlanViewModel().addDepositPlanData(plan)
        val schedules = ScheduleRepository()
        // Adding the plan writes one schedule for each month, four in all.
        assertTrue(Journey.waitFor { runBlocking { schedules.getTotalFreeDepositeTimes(plan.id) } == 4 })
        val model = BudgetRecordViewModel()
        model.getDepositListByBudget(food.id, DateUtil.getYearOfMonth(now))
        assertTrue(Journey.waitFor { model.freeDepositListLiveData.value != null })
        // None of the four periods has been saved yet.
        assertEquals("0/4 期", model.freeDepositListLiveData.value!!.single().savedTimes)
        // Deleting the budget drops the plan's schedules still to come.
        model.deleteSchedulesByBudgetId(food.id)
        // Only the current month's schedule is left after the later ones are dropped.
        assertTrue(Journey.waitFor { runBlocking { schedules.getTotalFreeDepositeTimes(plan.id) } == 1 })
    }
}

/** Steps the budget and plan tests share. */
internal object BudgetSteps {

    /** A fresh app reads fresh preferences: PreferenceManager's instance of an earlier test is dropped. */
    fun freshPreferences() = PreferenceManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)

    /** Signs in as a new user of the server stand-in, which keeps its users across runs. */
    fun signIn(user: String) = Journey.signIn("$user-" + UUID.randomUUID())

    /**
     * Clicks each id in order under root; any id not found under root throws.
     */
    fun tap(root: View, vararg ids: Int) = ids.forEach { root.findViewById<View>(it).performClick() }

    /**
     * Waits for an exact row count and fails with the count actually shown; bound rows are not
     * needed.
     */
    fun rows(activity: Activity, list: Int, count: Int) {
        val rows = activity.findViewById<RecyclerView>(list)
        assertTrue("${rows.adapter?.itemCount} rows", Journey.waitFor { rows.adapter?.itemCount == count })
    }

    /**
     * Whether DataApi's queue of sync events to push holds an [event] whose text holds [text]; the
     * clock stands still meanwhile, so the queue's timed push can't take the event away first.
     */
    fun queued(event: String, text: String): Boolean {
        // Up to 250 tries, about 20 ms apart, give the events some seconds to be queued.
        repeat(250) {
            // Runs the main looper's pending tasks without moving the clock.
            shadowOf(Looper.getMainLooper()).idle()
            // Reads at most 1000 queued events; null is treated as an empty array.
            val events = JSONArray(DbAdapter.getInstance().generateDataString("events", 1000)[1] ?: "[]")
            // The event name must match exactly, while the text may be any part of the event's
            // JSON.
            if ((0 until events.length()).map { events.getJSONObject(it) }.any { it.getString("event") == event && it.toString().contains(text) }) return true
            Thread.sleep(20)
        }
        return false
    }

    /** Taps OK on the dialog asking to confirm, then lets the change land (see [settle]). */
    fun confirm(activity: FragmentActivity) {
        Journey.waitFor(1) { false }
        // The last CommonAlertDialog is the one just opened.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<CommonAlertDialog>().last()
        (dialog.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Without the pause the lists could reload before the write is stored.
        settle()
    }

    /**
     * The edit screens start their database write and post the change event at once, without
     * waiting for the write; a short pause before the main looper runs again lets the write land
     * before the lists reload on the event.
     */
    fun settle() = Thread.sleep(300)
}
