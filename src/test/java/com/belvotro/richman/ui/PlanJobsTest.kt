/*
 * Checks savings plans through their screens and through DepositPlanViewModel. The newer
 * NewDepositPlan is listed, created step by step, renamed, archived and deleted from
 * NewDepositPlanListActivity. The older DepositPlan screens are built directly with the extras
 * they read, and are created through the budget guide. Preferences are reset before every test,
 * and sign-in, taps, row waits and confirmation come from BudgetSteps. The helpers plan() and
 * budget() insert rows synchronously before the screens load them. pick() drives a wheel dialog,
 * and planList() walks to the plan list. Several checks wait on queued() sync entries and on
 * schedule counts, which are written asynchronously after a save.
 */
package com.belvotro.richman.ui

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belvotro.richman.AppTestRunner
import com.belvotro.richman.Journey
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
import com.belvotro.richman.ui.BudgetSteps.settle
import com.belvotro.richman.ui.BudgetSteps.signIn
import com.belvotro.richman.ui.BudgetSteps.tap
import com.belvotro.richman.ui.dialog.NewPlanDialogFragment
import com.belvotro.richman.ui.fragment.BudgetDepositFragment
import com.belvotro.richman.util.DateUtil
import com.belvotro.richman.viewmodel.DepositPlanViewModel
import com.belvotro.sharelib.database.AppDataBase
import com.belvotro.sharelib.database.entity.BudgetRecord
import com.belvotro.sharelib.database.entity.DepositPlan
import com.belvotro.sharelib.database.entity.NewDepositPlan
import com.belvotro.sharelib.database.entity.Record
import com.belvotro.sharelib.view.wheel.base.WheelItemView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

/**
 * The savings-plan jobs: the live plans run from the main screen after signing in, the
 * older plan screens (which no route reaches) started with the extras they read, and the rules of
 * DepositPlanViewModel they rest on.
 */
@RunWith(AppTestRunner::class)
class PlanJobsTest {

    /**
     * Resetting preferences before each test keeps sign-in state from one test out of the next.
     */
    @Before
    fun fresh() = freshPreferences()

    /**
     * JUnit makes a new instance for each test, so now is that test's own start time, shared by
     * its inserts and ranges.
     */
    private val now = System.currentTimeMillis()
    private val plans get() = DepositPlanRepository()

    /**
     * Calendar.add rolls across years, so in February monthsAgo(5) lands in September of the
     * previous year. monthsAgo(0) is the current moment.
     */
    private fun monthsAgo(months: Int) = Calendar.getInstance().apply { add(Calendar.MONTH, -months) }.timeInMillis

    /**
     * The plan saves months payments of money cents each, starting startedMonthsAgo months back.
     * It is inserted synchronously and returned so tests can read its generated fields.
     */
    private fun plan(name: String, months: Int, money: Long, startedMonthsAgo: Int = 0, archived: Int = 0) =
        NewDepositPlan(name = name, icon = "💰", startTime = monthsAgo(startedMonthsAgo), cycleCount = months, cycleMoney = money, createTime = now, is_archived = archived)
            .also { runBlocking { plans.insertNewDepositPlan(it) } }

    /**
     * This is a monthly budget of 300000 cents. It is returned after insertion so a plan can
     * reference its id.
     */
    private fun budget(name: String) = BudgetRecord(name = name, icon = "🍚", cycleMoney = 300000, createTime = now, recordCycle = "MONTH")
        .also { runBlocking { BudgetRepository().insertBudgetRecord(it) } }

    /**
     * archive 0 reads the live plans and 1 reads the archived ones.
     */
    private fun livePlans(archive: Int = 0) = runBlocking { plans.getNewDepositPlanList(archive) }

    /** Turns the [column]th wheel of the dialog shown last on by [rows] rows and taps its OK. */
    private fun pick(column: Int, rows: Int) {
        // This waits about a second so the dialog opened by the previous click is showing before
        // it is searched.
        Journey.waitFor(1) { false }
        val dialog = ShadowDialog.getLatestDialog()
        // Flattens the view tree depth-first, each view ahead of its children, so every wheel and
        // label in the dialog can be filtered.
        fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())
        val all = views(dialog.window!!.decorView)
        if (rows != 0) {
            // column counts only visible wheels. The wheel's first child is the RecyclerView that
            // actually scrolls.
            val wheel = (all.filterIsInstance<WheelItemView>().filter { it.visibility == View.VISIBLE }[column]).getChildAt(0) as RecyclerView
            // The scroll distance is rows times the height of the first laid-out item, so 7 moves
            // the selection seven entries down. The three-second wait lets the smooth scroll
            // settle on an item.
            wheel.smoothScrollBy(0, rows * wheel.getChildAt(0).height)
            Journey.waitFor(3) { false }
        }
        // single() fails unless exactly one view reads 确定, so a dialog with no OK button or two of
        // them is caught here.
        all.filterIsInstance<TextView>().single { it.text == "确定" }.performClick()
        Journey.waitFor(1) { false }
    }

    /** Signs in as [user], stores what [saved] holds and opens the plan list from the budget tab's plan header. */
    private fun planList(user: String, saved: () -> Unit = {}): NewDepositPlanListActivity {
        val main = signIn(user)
        // Plans are stored after sign-in, which opens the user's database, and before the list is
        // opened, so the list loads them.
        saved()
        main.findViewById<View>(R.id.budget_deposit).performClick()
        Journey.waitFor(1) { false }
        // The budget tab's fragment must already be attached before its plan header can be
        // clicked, which is why the one-second wait comes first.
        main.supportFragmentManager.fragments.single { it is BudgetDepositFragment }.requireView().findViewById<View>(R.id.con_deposit).performClick()
        return Journey.reach(main, NewDepositPlanListActivity::class.java)
    }

    @Test
    fun plansAreListedByProgressAndArchivedOnesApart() {
        val main = signIn("plans-lists")
        // Progress: 旅行 (6 × 500.00, started now) is at 1/6, which is 16.67%. 相机 (3 × 200.00,
        // started a month ago) is at 2/3. 电脑 (2 × 1000.00, started five months ago) stops at 2/2,
        // not 6, so it counts as completed. 钢琴 is archived.
        plan("旅行", 6, 50000)
        plan("相机", 3, 20000, startedMonthsAgo = 1)
        plan("电脑", 2, 100000, startedMonthsAgo = 5)
        plan("钢琴", 12, 30000, archived = 1)
        main.findViewById<View>(R.id.img_rich_mine).performClick()
        val mine = Journey.reach(main, MineActivity::class.java)
        mine.findViewById<View>(R.id.mine_deposit).performClick()
        val list = Journey.reach(mine, NewDepositPlanListActivity::class.java)
        rows(list, R.id.deposit_list, 5)
        // Next month needs 500.00 + 200.00 = ￥700.00 from the two plans still running. The one
        // finished plan adds nothing.
        assertTrue(Journey.waitFor { Journey.texts(list).containsAll(listOf("￥700.00", "预计下个月需储蓄￥700.00", "进行中的计划 (2)", "💰 旅行", "1/6期", "16.67%", "💰 相机", "2/3期")) })
        // The completed section lies below the first screen, so the list is scrolled to position 4
        // before its texts are read.
        list.findViewById<RecyclerView>(R.id.deposit_list).scrollToPosition(4)
        assertTrue(Journey.texts(list).toString(), Journey.waitFor { Journey.texts(list).containsAll(listOf("已完成计划 (1)", "💰 电脑", "2/2期", "100.00%")) })
        list.findViewById<View>(R.id.archive_deposit).performClick()
        val archive = Journey.reach(list, NewDepositArchiveListActivity::class.java)
        rows(archive, R.id.deposit_list, 1)
        assertTrue(Journey.waitFor { Journey.texts(archive).contains("💰 钢琴") })
    }

    @Test
    fun planCreatedThroughItsStepsIsStoredQueuedAndListed() {
        val list = planList("plans-create")
        list.findViewById<View>(R.id.fab_add).performClick()
        val name = Journey.reach(list, CreateNewDepositPlanActivity::class.java)
        name.findViewById<View>(R.id.btn_next).performClick()
        // Pressing next with no name shows the name-required toast and stays on the screen.
        assertEquals("请输入计划名称", ShadowToast.getTextOfLatestToast())
        name.findViewById<EditText>(R.id.ed_plan_name).setText("婚礼")
        val icons = name.findViewById<RecyclerView>(R.id.type_list)
        Journey.waitFor(1) { false }
        icons.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // The chosen icon's text is read back from txt_type and not assumed, since it depends on
        // the icon list's order.
        val icon = name.findViewById<TextView>(R.id.txt_type).text.toString()
        name.findViewById<View>(R.id.btn_next).performClick()
        val money = Journey.reach(name, SetNewDepositMoneyActivity::class.java)
        // Keys 5, 0, 0 enter 500, stored as 50000 cents per period.
        tap(money.findViewById(R.id.calautor_item), R.id.btn_5, R.id.btn_0, R.id.btn_0)
        money.findViewById<View>(R.id.btn_commit).performClick()
        val first = Journey.reach(money, NewPlanCreateTimeActivity::class.java)
        // A rotation with the summary open brings it back for the same plan.
        first.findViewById<View>(R.id.btn_edit).performClick()
        Journey.waitFor(1) { false }
        // Rotating with the summary dialog open must recreate it for the same plan, showing its
        // name and amount.
        val time = Journey.rotate(first)
        assertTrue(Journey.texts(time).containsAll(listOf("$icon 婚礼", "￥500.00")))
        time.supportFragmentManager.fragments.filterIsInstance<NewPlanDialogFragment>().single()
            .dialog!!.findViewById<View>(R.id.tv_cancel).performClick()
        Journey.waitFor(1) { false }
        val periods = time.findViewById<RecyclerView>(R.id.grid_list)
        Journey.waitFor(1) { false }
        periods.findViewHolderForAdapterPosition(5)!!.itemView.performClick()
        Journey.waitFor(1) { false }
        // The description below shows that eight months are chosen: 8 × ￥500.00 = ￥4000.00.
        pick(0, 7)
        assertEquals("储蓄8个月，共￥4000.00", time.findViewById<TextView>(R.id.txt_time_desc).text.toString())
        time.findViewById<View>(R.id.btn_edit).performClick()
        Journey.waitFor(1) { false }
        val confirm = time.supportFragmentManager.fragments.filterIsInstance<NewPlanDialogFragment>().single()
        assertTrue(Journey.waitFor { Journey.texts(time).containsAll(listOf("$icon 婚礼", "￥4000.00", "￥500.00", "1/8", "本月开始")) })
        confirm.dialog!!.findViewById<View>(R.id.rl_ok).performClick()
        // Confirming queues an INSERT sync entry whose data holds the plan's name.
        assertTrue(queued("INSERT", "\"name\":\"婚礼\""))
        assertTrue(Journey.waitFor { livePlans().isNotEmpty() })
        val plan = livePlans().single()
        assertEquals(listOf("婚礼", icon, 8, 50000L), listOf(plan.name, plan.icon, plan.cycleCount, plan.cycleMoney))
        // The list waits for 3 rows: the new plan plus two others.
        rows(list, R.id.deposit_list, 3)
        // A plan that starts this month has paid 1 of 8 periods, which is 12.50%.
        assertTrue(Journey.waitFor { Journey.texts(list).containsAll(listOf("$icon 婚礼", "1/8期", "12.50%")) })
    }

    @Test
    fun planIsRenamedArchivedAndDeleted() {
        val list = planList("plans-edit") {
            plan("旅行", 6, 50000)
            plan("相机", 3, 20000)
        }
        fun edit(): NewDepositEditActivity {
            // The list waits for the live plans plus two more rows before anything is clicked.
            // Position 1 is the first plan row.
            rows(list, R.id.deposit_list, livePlans().size + 2)
            list.findViewById<RecyclerView>(R.id.deposit_list).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            // The edit screen loads its plan asynchronously, so callers wait for mDepositPlanData
            // before reading its id or clicking.
            return Journey.reach(list, NewDepositEditActivity::class.java).also { Journey.waitFor { it.mDepositPlanData != null } }
        }
        val editing = edit()
        editing.findViewById<View>(R.id.con_deposit_name).performClick()
        // The rename screen is built by hand from the captured request, and its result is then
        // handed back with receiveResult, the way the framework would return it.
        val request = shadowOf(editing).nextStartedActivityForResult
        val rename = Robolectric.buildActivity(CreateNewDepositPlanActivity::class.java, request.intent).setup().get()
        // When opened to rename, the next button reads 完成.
        assertEquals("完成", rename.findViewById<TextView>(R.id.btn_next).text.toString())
        rename.findViewById<EditText>(R.id.ed_plan_name).setText("环球旅行")
        rename.findViewById<View>(R.id.btn_next).performClick()
        shadowOf(editing).receiveResult(request.intent, shadowOf(rename).resultCode, shadowOf(rename).resultIntent)
        assertEquals("💰 环球旅行", editing.findViewById<TextView>(R.id.ed_plan_name).text.toString())
        editing.findViewById<View>(R.id.save_plan).performClick()
        settle()
        assertTrue(queued("UPDATE", "环球旅行"))
        assertTrue(Journey.waitFor { livePlans().any { it.name == "环球旅行" } })

        val archiving = edit()
        // The id is captured before archiving, so the archived list can be checked against exactly
        // this plan.
        val archived = archiving.mDepositPlanData!!.id
        archiving.findViewById<View>(R.id.con_archive).performClick()
        confirm(archiving)
        assertTrue(Journey.waitFor { livePlans(1).map { it.id } == listOf(archived) })

        val deleting = edit()
        val deleted = deleting.mDepositPlanData!!.id
        deleting.findViewById<View>(R.id.rl_delete).performClick()
        confirm(deleting)
        assertTrue(queued("DELETE", deleted))
        assertTrue(Journey.waitFor { livePlans().isEmpty() })
        // Deleting the last live plan leaves the archived one untouched.
        assertEquals(listOf(archived), livePlans(1).map { it.id })
    }

    @Test
    fun olderPlanIsCreatedThroughTheGuideTiedToABudget() {
        signIn("plans-old-create")
        val food = budget("吃饭")
        val list = Robolectric.buildActivity(DepositListActivity::class.java).setup().get()
        list.findViewById<View>(R.id.img_create_deposit).performClick()
        val guide = Journey.reach(list, BudgetAndDepositGuideActivity::class.java)
        // guideType 2 is the value the plan list puts in the guide intent when starting a plan.
        assertEquals(2, guide.intent.getIntExtra("guideType", 0))
        assertTrue(Journey.waitFor { Journey.texts(guide).contains("创建计划") })
        guide.findViewById<View>(R.id.rl_create).performClick()
        val name = Journey.reach(guide, CreateDepositPlanActivity::class.java)
        name.findViewById<EditText>(R.id.ed_plan_name).setText("相机")
        name.findViewById<View>(R.id.btn_next).performClick()
        val money = Journey.reach(name, SetDepositMoneyActivity::class.java)
        tap(money.findViewById(R.id.calautor_item), R.id.btn_1, R.id.btn_2, R.id.btn_0, R.id.btn_0)
        money.findViewById<View>(R.id.btn_commit).performClick()
        val active = Journey.reach(money, ActiveDepositActivity::class.java)
        active.findViewById<View>(R.id.btn_commit).performClick()
        // Committing without a linked budget is refused with a toast.
        assertEquals("请选择计划关联预算", ShadowToast.getTextOfLatestToast())
        active.findViewById<View>(R.id.rl_budget).performClick()
        val budgets = Journey.reach(active, FloatingDepositBudgetActivity::class.java)
        rows(budgets, R.id.budget_list, 1)
        budgets.findViewById<RecyclerView>(R.id.budget_list).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        Journey.waitFor(1) { false }
        budgets.findViewById<View>(R.id.rl_commit).performClick()
        assertEquals("吃饭", active.findViewById<TextView>(R.id.txt_select_budget).text.toString())
        active.findViewById<View>(R.id.rl_start_time).performClick()
        // Leaving the start wheel unmoved keeps the current month. The end wheel is moved one row.
        pick(0, 0)
        active.findViewById<View>(R.id.rl_end_time).performClick()
        pick(0, 1)
        // This month to the same month next year: 13 months of ¥92.30.
        assertEquals("从'吃饭'预算中,每月缩减￥92.30", active.findViewById<TextView>(R.id.txt_budget_result).text.toString())
        active.findViewById<View>(R.id.btn_commit).performClick()
        assertTrue(Journey.waitFor { runBlocking { plans.getDepositPlanList() }.isNotEmpty() })
        val plan = runBlocking { plans.getDepositPlanList() }.single()
        // The stored plan has a target of 120000, 9230 per month, the chosen budget's id and state
        // 1.
        assertEquals(listOf("相机", 120000L, 9230L, food.id, 1), listOf(plan.name, plan.targetMoney, plan.planMoney, plan.budgetRecordId, plan.state))
        // One schedule is created for each month of the plan, 13 in all.
        assertTrue(Journey.waitFor { runBlocking { ScheduleRepository().getTotalFreeDepositeTimes(plan.id) } == 13 })
        val again = Robolectric.buildActivity(DepositListActivity::class.java).setup().get()
        rows(again, R.id.deposit_list, 1)
    }

    @Test
    fun olderPlanDetailAddsAndCompletesAnItemAndIsEditedAndDeleted() {
        signIn("plans-old-detail")
        val food = budget("吃饭")
        val start = DateUtil.getFirstDayOfMonth()
        val end = Calendar.getInstance().apply { timeInMillis = start; add(Calendar.MONTH, 2) }.timeInMillis
        // A target of 120000 over the start month plus two more is three months, at 40000 each.
        val plan = DepositPlan(name = "相机", icon = "📷", state = 1, targetMoney = 120000, planMoney = 40000, startTime = start, endTime = end, budgetRecordId = food.id)
        DepositPlanViewModel().addDepositPlanData(plan)
        // Months are counted inclusively, from start through start + 2, which gives 3 schedules.
        assertTrue(Journey.waitFor { runBlocking { ScheduleRepository().getTotalFreeDepositeTimes(plan.id) } == 3 })
        val app = RuntimeEnvironment.getApplication()
        // The detail screen is opened only by the depositId extra it reads.
        val detail = Robolectric.buildActivity(DepositPlanDetailActivity::class.java, Intent(app, DepositPlanDetailActivity::class.java).putExtra("depositId", plan.id)).setup().get()
        assertTrue(Journey.waitFor { Journey.texts(detail).contains("相机") })

        detail.findViewById<View>(R.id.fab_add).performClick()
        val item = Journey.reach(detail, CreatePlanItemActivity::class.java)
        item.findViewById<View>(R.id.btn_next).performClick()
        assertEquals("请输入事项的名称", ShadowToast.getTextOfLatestToast())
        item.findViewById<EditText>(R.id.ed_plan_name).setText("镜头")
        // Keys 8, 0, 0 give an item of ￥ 800.00.
        tap(item.findViewById(R.id.calautor_item), R.id.btn_8, R.id.btn_0, R.id.btn_0)
        item.findViewById<View>(R.id.btn_next).performClick()
        assertTrue(Journey.waitFor { item.isFinishing })
        rows(detail, R.id.deposit_list, 2)
        assertTrue(Journey.waitFor { Journey.texts(detail).containsAll(listOf("未完成事项 (1)", "镜头", "￥ 800.00")) })

        // Tapping row 1's check icon opens the item editor, where the item can be marked finished.
        detail.findViewById<RecyclerView>(R.id.deposit_list).findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.img_check).performClick()
        val done = Journey.reach(detail, DepositItemEditActivity::class.java)
        Journey.waitFor(1) { false }
        done.findViewById<View>(R.id.con_finish).performClick()
        // Finishing the item books a record against the plan, so the plan's used money becomes
        // 80000.
        assertTrue(Journey.waitFor { runBlocking { plans.getDepositPlanWithRecordsUsedMoneySum(plan.id) } == 80000L })
        // The done item is now listed as spent, through the record booked for it.
        assertTrue(Journey.waitFor { Journey.texts(detail).containsAll(listOf("已支出事项 (1)", "镜头")) })

        detail.findViewById<View>(R.id.btn_edit).performClick()
        val edit = Journey.reach(detail, DepositPlanEditActivity::class.java)
        assertTrue(Journey.waitFor { edit.mDepositPlanData != null })
        edit.findViewById<View>(R.id.plan_money_result).performClick()
        // Keys 1, 5, 0, 0 raise the target to 150000. The plan money then becomes 150000 / 3
        // months = 50000.
        tap(edit.findViewById(R.id.calautor_view), R.id.btn_1, R.id.btn_5, R.id.btn_0, R.id.btn_0)
        edit.findViewById<View>(R.id.save_plan).performClick()
        assertTrue(Journey.waitFor { runBlocking { plans.getDepositPlanList() }.single().let { it.targetMoney == 150000L && it.planMoney == 50000L } })

        // Deletion runs on a separately built edit screen that loads the plan from the same extra.
        val deleting = Robolectric.buildActivity(DepositPlanEditActivity::class.java, Intent(app, DepositPlanEditActivity::class.java).putExtra("depositId", plan.id)).setup().get()
        assertTrue(Journey.waitFor { deleting.mDepositPlanData != null })
        deleting.findViewById<View>(R.id.rl_delete).performClick()
        confirm(deleting)
        assertTrue(queued("DELETE", plan.id))
        assertTrue(Journey.waitFor { runBlocking { plans.getDepositPlanList() }.isEmpty() })
    }

    @Test
    fun monthRateAndMoneyPerRemainingMonthFollowWhatIsSavedAndSpent() {
        // This test opens a named database without signing in, because it uses only the view model
        // and repositories.
        AppDataBase.initDB(RCApplication.instance, "plans-rate")
        val start = DateUtil.getFirstDayOfMonth()
        val end = Calendar.getInstance().apply { timeInMillis = start; add(Calendar.MONTH, 3) }.timeInMillis
        // A target of 120000 over the start month plus three more is four schedules.
        val plan = DepositPlan(name = "相机", icon = "📷", state = 1, targetMoney = 120000, planMoney = 30000, startTime = start, endTime = end, budgetRecordId = budget("吃饭").id)
        val model = DepositPlanViewModel()
        model.addDepositPlanData(plan)
        assertTrue(Journey.waitFor { runBlocking { ScheduleRepository().getTotalFreeDepositeTimes(plan.id) } == 4 })
        // Spending 20000 against the plan lowers what is left to save.
        runBlocking { RecordRepository().insertRecord2(Record(money = 20000, name = "canyin", depositePlanId = plan.id, createTime = now, recordTime = now)) }
        model.getDepositPlanById(plan.id)
        assertTrue(Journey.waitFor { model.depositPlanMonthDesc.value != null && model.depositPlanMoneyLiveData.value != null })
        assertEquals("0/4", model.depositPlanMonthDesc.value)
        assertEquals(0.0, model.depositPlanMonthRateLiveData.value!!, 0.0)
        // What is left is 120000 − 20000 = 100000.
        assertEquals(100000L, model.depositPlanLeftMoney.value)
        // That remainder spread over the 4 remaining months is 100000 / 4 = 25000 per month.
        assertEquals(25000L, model.depositPlanMoneyLiveData.value)
        model.getDepositPlanSaveState(plan)
        assertTrue(Journey.waitFor { model.canUpdateDepositPlanLiveData.value == true })
    }

    @Test
    fun scheduleCountRunsFromTheStartMonthToTheEndMonthAcrossTheYear() {
        AppDataBase.initDB(RCApplication.instance, "plans-cycles")
        val year = Calendar.getInstance().get(Calendar.YEAR)
        // clear() zeroes every field before set, so the value is midnight on the first day of the
        // month.
        fun day(y: Int, month: Int) = Calendar.getInstance().apply { clear(); set(y, month, 1) }.timeInMillis
        val model = DepositPlanViewModel()
        // November to February of the next year counts Nov, Dec, Jan and Feb, which is 4
        // schedules.
        val across = DepositPlan(name = "相机", icon = "📷", targetMoney = 120000, planMoney = 30000, startTime = day(year, Calendar.NOVEMBER), endTime = day(year + 1, Calendar.FEBRUARY))
        // An end before the start gives no schedules, even though the plan itself is stored.
        val backwards = DepositPlan(name = "电脑", icon = "💻", targetMoney = 120000, planMoney = 30000, startTime = day(year, Calendar.MARCH), endTime = day(year, Calendar.JANUARY))
        model.addDepositPlanData(across)
        model.addDepositPlanData(backwards)
        val schedules = ScheduleRepository()
        // The wait for both plans to be saved comes first, so the schedule counts below are not
        // read before the inserts.
        assertTrue(Journey.waitFor { runBlocking { plans.getDepositPlanList() }.size == 2 })
        assertTrue(Journey.waitFor { runBlocking { schedules.getTotalFreeDepositeTimes(across.id) } == 4 })
        assertEquals(0, runBlocking { schedules.getTotalFreeDepositeTimes(backwards.id) })
    }
}
