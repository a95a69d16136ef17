package com.belvotro.richman.ui

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.belvotro.richman.AppTestRunner
import com.belvotro.richman.Journey
import com.belvotro.richman.MainActivity
import com.belvotro.richman.R
import com.belvotro.richman.repository.BudgetRepository
import com.belvotro.richman.repository.RecordRepository
import com.belvotro.richman.ui.dialog.TypeEditDialogFragment
import com.belvotro.richman.util.DataUtils
import com.belvotro.richman.util.RecordCreateState
import com.belvotro.richman.util.RecordResourceManager
import com.belvotro.richman.viewmodel.BudgetRecordViewModel
import com.belvotro.richman.viewmodel.RecordViewModel
import com.belvotro.richman.viewmodel.RevenueViewModel
import com.belvotro.richman.viewmodel.ViewModelFactory
import com.belvotro.sharelib.database.AppDataBase
import com.belvotro.sharelib.database.entity.BudgetRecord
import com.belvotro.sharelib.database.entity.Record
import com.belvotro.sharelib.model.UserInfo
import com.belvotro.sharelib.utils.PreferenceManager
import com.belvotro.sharelib.view.wheel.base.WheelItemView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.haibin.calendarview.CalendarView
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The jobs of spending and income records, each run from the main screen of a user signed in
 * on the server stand-in, by the taps a user makes. A tall screen lets the home tab show its list
 * under the calendar.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "h1200dp")
class RecordJobsTest {

    private val keys = mapOf('0' to R.id.btn_0, '1' to R.id.btn_1, '2' to R.id.btn_2, '3' to R.id.btn_3,
        '4' to R.id.btn_4, '5' to R.id.btn_5, '6' to R.id.btn_6, '7' to R.id.btn_7, '8' to R.id.btn_8,
        '9' to R.id.btn_9, '.' to R.id.btn_decimal, '+' to R.id.btn_plus, '-' to R.id.btn_minus, '=' to R.id.btn_commit)

    /** A user of its own for each run, as the server stand-in keeps its users. */
    private fun signIn(name: String) = Journey.signIn("records-$name-${System.currentTimeMillis()}")

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun tap(view: View) {
        view.performClick()
        idle()
    }

    private fun tap(activity: Activity, id: Int) = tap(activity.findViewById<View>(id))

    /** Taps the clickable view holding [text], as a finger on that text would. */
    private fun tapText(root: View, text: String) {
        var view: View = find(root) { it is TextView && it.isShown && it.text.toString() == text }
            ?: throw AssertionError("no \"$text\" shown")
        while (!view.hasOnClickListeners()) view = view.parent as View
        tap(view)
    }

    private fun find(view: View, test: (View) -> Boolean): View? = when {
        test(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), test) }
        else -> null
    }

    private fun shown(activity: Activity, vararg texts: String) =
        Journey.waitFor { Journey.texts(activity).containsAll(texts.toList()) }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /** Picks spending or income, a category and types [keys] on the calculator ('=' is its commit key). */
    private fun fill(create: Activity, income: Boolean, category: String, keys: String) {
        if (income) tap(create, R.id.radiobutton_revenue)
        tapText(create.findViewById(R.id.type_list), category)
        keys.forEach { tap(create, this.keys.getValue(it)) }
    }

    /** The add button of the main screen, then [fill] and saving ("=" ends [keys]). */
    private fun create(main: Activity, income: Boolean, category: String, keys: String): CreateRecordActivity {
        tap(main, R.id.fab_add)
        val create = Journey.reach(main, CreateRecordActivity::class.java)
        fill(create, income, category, keys)
        return create.also { assertTrue(Journey.waitFor { it.isFinishing }) }
    }

    /** Runs the screen [from] started for a result, then hands the result back. */
    private fun <T : Activity> forResult(from: Activity, type: Class<T>, act: (T) -> Unit) {
        val started = shadowOf(from).nextStartedActivityForResult
        val screen = Robolectric.buildActivity(type, started.intent).setup().get()
        act(screen)
        assertTrue(screen.isFinishing)
        shadowOf(from).receiveResult(started.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        idle()
    }

    /** Turns the first wheel (the year) of the open date dialog back by one row and confirms. */
    private fun pickLastYear() {
        val dialog = ShadowDialog.getLatestDialog()
        val year = find(dialog.window!!.decorView) { it is WheelItemView } as WheelItemView
        val before = year.selectedIndex
        drag(year, year.width / 2f, year.height / 2f, 0f, year.height / 5f)
        assertEquals(before - 1, year.selectedIndex)
        tapText(dialog.window!!.decorView, "确定")
    }

    /** The month page the home calendar shows. */
    private fun monthPage(main: Activity): View {
        val pager = find(main.findViewById<CalendarView>(R.id.calendarView)) { it is ViewPager } as ViewPager
        return (0 until pager.childCount).map { pager.getChildAt(it) }.single { it.tag == pager.currentItem }
    }

    private fun dayCell(main: Activity, day: Int) =
        find(monthPage(main)) { it is TextView && it.text.toString() == day.toString() } as TextView

    private fun db(activity: Activity) = AppDataBase.getDatabase(activity)

    private fun records(activity: Activity) = runBlocking { db(activity).recordDao().getRecordListDirectly() }

    private fun today() = Calendar.getInstance()[Calendar.DAY_OF_MONTH]

    /** The "管理" entry of a new record's categories: RecordTypeCustomActivity. */
    private fun manageCategories(main: Activity): RecordTypeCustomActivity {
        tap(main, R.id.fab_add)
        val create = Journey.reach(main, CreateRecordActivity::class.java)
        tapText(create.findViewById(R.id.type_list), "管理")
        return Journey.reach(create, RecordTypeCustomActivity::class.java)
    }

    /** A category row's "编辑" button, then [action] in the dialog it opens. */
    private fun editCategory(custom: RecordTypeCustomActivity, position: Int, action: Int) {
        val rows = custom.findViewById<RecyclerView>(R.id.custom_list)
        tap(rows.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(R.id.iv_edit))
        val dialog = custom.supportFragmentManager.fragments.filterIsInstance<TypeEditDialogFragment>().last()
        tap(dialog.dialog!!.findViewById(action))
    }

    /** The categories the server stand-in holds for [key] ("record" or "revenue"). */
    private fun uploaded(key: String) = runBlocking { DataUtils.getRemoteUserSetting()[key] }

    /** Presses [view] at ([x], [y]), holding it for [hold] ms (a long press), and drags it by ([dx], [dy]). */
    private fun drag(view: View, x: Float, y: Float, dx: Float, dy: Float, hold: Long = 0) {
        val start = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, y, 0))
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(hold))
        val now = SystemClock.uptimeMillis()
        fun touch(action: Int, step: Int) = view.dispatchTouchEvent(
            MotionEvent.obtain(start, now + step * 50L, action, x + dx * step / 10, y + dy * step / 10, 0))
        (1..10).forEach { touch(MotionEvent.ACTION_MOVE, it) }
        touch(MotionEvent.ACTION_UP, 10)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
    }

    /** Long-presses the first row of a sort screen, drags it below the second and saves. */
    private fun moveFirstDown(sort: Activity) {
        val list = sort.findViewById<RecyclerView>(R.id.custom_list)
        val row = list.getChildAt(0)
        drag(list, row.width / 2f, row.height / 2f, 0f, row.height * 1.5f, 1000)
        tap(sort, R.id.btn_save_sort)
    }

    /** A CreateRecordActivity of a signed-in user, as MainActivity leaves things, opened with [extras]. */
    private fun createScreen(vararg extras: Pair<String, java.io.Serializable>): CreateRecordActivity {
        PreferenceManager.getInstance().setUserInfo(UserInfo(id = 11))
        RecordResourceManager.initDefaultCustomRes()
        val intent = Intent(RuntimeEnvironment.getApplication(), CreateRecordActivity::class.java)
        extras.forEach { intent.putExtra(it.first, it.second) }
        return Robolectric.buildActivity(CreateRecordActivity::class.java, intent).setup().get()
    }

    private fun <T : ViewModel> model(activity: CreateRecordActivity, type: Class<T>) =
        ViewModelProvider(activity, ViewModelFactory()).get(type)

    // Spending and income through the calculator, with a remark, into the month list and totals.
    @Test
    fun spendingAndIncomeShowInTheMonthListAndTotals() {
        val main = signIn("create")
        tap(main, R.id.fab_add)
        val empty = Journey.reach(main, CreateRecordActivity::class.java)
        fill(empty, false, "交通", "==")
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast())
        assertFalse(empty.isFinishing)
        tap(empty, R.id.img_back)

        tap(main, R.id.fab_add)
        val spending = Journey.reach(main, CreateRecordActivity::class.java)
        tap(spending, R.id.ll_input_remark)
        forResult(spending, FloatEditorActivity::class.java) { editor ->
            val content = editor.findViewById<EditText>(R.id.et_content)
            content.setText("打车")
            content.onEditorAction(EditorInfo.IME_ACTION_NEXT)
        }
        fill(spending, false, "交通", "30+20-5.5==")
        assertTrue(Journey.waitFor { spending.isFinishing })
        create(main, true, "奖金", "100=")

        assertTrue(shown(main, "打车", "交通", "-￥44.50", "奖金", "+￥100.00"))
        assertEquals("￥44.50", text(main, R.id.txt_month_record))
        assertEquals("￥100.00", text(main, R.id.txt_month_revenue))
        val stored = records(main).single()
        assertEquals(4450L, stored.money)
        assertEquals("打车", stored.remark)
    }

    // With budgets present, a new spending record goes through SelectBudgetActivity;
    // its page moves it to another budget.
    @Test
    fun newSpendingIsAttachedToTheChosenBudget() {
        val main = signIn("budget")
        val budgets = listOf("旅行", "装修").map { BudgetRecord(name = it, icon = "B", cycleMoney = 100000, createTime = System.currentTimeMillis()) }
        runBlocking { budgets.forEach { BudgetRepository().insertBudgetRecord(it) } }

        tap(main, R.id.fab_add)
        val create = Journey.reach(main, CreateRecordActivity::class.java)
        fill(create, false, "餐饮", "60=")
        val select = Journey.reach(create, SelectBudgetActivity::class.java)
        assertFalse(create.isFinishing)
        assertTrue(shown(select, "不计入预算", "旅行", "装修"))
        tapText(select.findViewById(R.id.budget_list), "装修")
        assertEquals("B 装修", text(select, R.id.txt_select_budget))
        tap(select, R.id.txt_create_record)

        assertTrue(Journey.waitFor { select.isFinishing && create.isFinishing })
        assertEquals(budgets[1].id, records(main).single().budgetRecordId)

        assertTrue(shown(main, "餐饮"))
        tapText(main.findViewById(R.id.record_list), "餐饮")
        val edit = Journey.reach(main, RecordEditActivity::class.java)
        assertTrue(Journey.waitFor { text(edit, R.id.txt_budget) == "装修" })
        tap(edit, R.id.txt_budget)
        forResult(edit, SelectBudgetActivity::class.java) { change ->
            assertTrue(shown(change, "更新预算", "旅行"))
            tapText(change.findViewById(R.id.budget_list), "旅行")
            tap(change, R.id.txt_create_record)
        }
        assertTrue(Journey.waitFor { text(edit, R.id.txt_budget).endsWith("旅行") })
        assertTrue(Journey.waitFor { records(main).single().budgetRecordId == budgets[0].id })
    }

    // A day of the home calendar lists that day's records and takes one more for that day.
    @Test
    fun aCalendarDayListsItsRecordsAndAddsOne() {
        val main = signIn("day")
        create(main, false, "零食", "12=")
        tap(dayCell(main, today()))
        val day = Journey.reach(main, FloatingRecordActivity::class.java)
        val list = day.findViewById<RecyclerView>(R.id.record_item_list)
        assertTrue(Journey.waitFor { list.adapter?.itemCount == 1 })

        tap(day, R.id.ll_add_record)
        val create = Journey.reach(day, CreateRecordActivity::class.java)
        fill(create, false, "衣服", "80=")
        assertTrue(Journey.waitFor { create.isFinishing && list.adapter?.itemCount == 2 })
        assertTrue(shown(day, "零食", "衣服", "-￥80.00"))
        assertEquals(setOf(SimpleDateFormat("yyyy-MM-dd").format(Date())),
            records(main).map { SimpleDateFormat("yyyy-MM-dd").format(Date(it.recordTime)) }.toSet())
    }

    // The month picker moves the overview to another month, with its own sums and marked days.
    @Test
    fun theMonthPickerMovesTheOverview() {
        val main = signIn("month")
        create(main, false, "学习", "25=")
        assertTrue(Journey.waitFor { dayCell(main, today()).background != null })
        assertEquals("￥25.00", text(main, R.id.txt_month_record))

        tap(main, R.id.ll_month)
        pickLastYear()
        assertTrue(Journey.waitFor { text(main, R.id.txt_month_record) == "￥0.00" })
        assertTrue(shown(main, "本月还没有收支记录"))

        tap(dayCell(main, 10))
        val day = Journey.reach(main, FloatingRecordActivity::class.java)
        tap(day, R.id.ll_add_record)
        val create = Journey.reach(day, CreateRecordActivity::class.java)
        fill(create, true, "工资薪水", "3000=")
        assertTrue(Journey.waitFor { text(main, R.id.txt_month_revenue) == "￥3000.00" })
        assertEquals("￥0.00", text(main, R.id.txt_month_record))
        assertTrue(Journey.waitFor { dayCell(main, 10).background != null })
    }

    // A list row opens RecordEditActivity; an edit and a delete there, and a swipe delete in the list.
    @Test
    fun editAndDeleteFromTheEditScreenAndTheList() {
        val main = signIn("edit")
        create(main, false, "娱乐", "30=")
        create(main, true, "兼职外快", "200=")
        assertTrue(shown(main, "娱乐", "兼职外快"))

        tapText(main.findViewById(R.id.record_list), "娱乐")
        val edit = Journey.reach(main, RecordEditActivity::class.java)
        assertTrue(shown(edit, "¥30.00", "娱乐"))
        tap(edit, R.id.con_edit)
        val change = Journey.reach(edit, CreateRecordActivity::class.java)
        change.findViewById<View>(R.id.btn_back).performLongClick()
        "45=".forEach { tap(change, keys.getValue(it)) }
        assertTrue(Journey.waitFor { change.isFinishing && Journey.texts(edit).contains("¥45.00") })
        assertTrue(Journey.waitFor { text(main, R.id.txt_month_record) == "￥45.00" })
        assertEquals(1, records(main).size)

        tap(edit, R.id.con_delete)
        assertTrue(edit.isFinishing)
        assertTrue(Journey.waitFor { text(main, R.id.txt_month_record) == "￥0.00" })
        assertTrue(records(main).isEmpty())
        assertTrue(Journey.waitFor { "娱乐" !in Journey.texts(main) })

        val row = find(main.findViewById(R.id.record_list)) { it.id == R.id.swipe_reveal }!!
        drag(row, row.width * 0.9f, row.height / 2f, -row.width * 0.6f, 0f)
        tapText(main.findViewById(R.id.record_list), "删除")
        assertTrue(Journey.waitFor { text(main, R.id.txt_month_revenue) == "￥0.00" })
        assertTrue(shown(main, "本月还没有收支记录"))
    }

    // The running balance by month from the budget tab, with this month's and the total balance.
    @Test
    fun runningBalanceByMonth() {
        val main = signIn("balance")
        create(main, true, "生活费", "500=")
        tap(main, R.id.fab_add)
        val earlier = Journey.reach(main, CreateRecordActivity::class.java)
        tap(earlier, R.id.ll_month)
        pickLastYear()
        fill(earlier, false, "住房", "120=")
        assertTrue(Journey.waitFor { earlier.isFinishing })

        main.findViewById<BottomNavigationView>(R.id.navigation_bottom).selectedItemId = R.id.budget_deposit
        idle()
        tap(main, R.id.con_left_money)
        val balance = Journey.reach(main, LeftMoneyListActivity::class.java)
        assertTrue(Journey.waitFor { text(balance, R.id.txt_sum_left_money) == "累计结余￥380.00" })
        assertEquals("￥500.00", text(balance, R.id.txt_total_left_money))
        assertTrue(Journey.waitFor { balance.findViewById<RecyclerView>(R.id.deposit_list).adapter?.itemCount == 4 })
    }

    // The CSV export from Mine through the FileProvider, and a shared CSV imported.
    @Test
    fun recordsExportToACsvAndASharedCsvImports() {
        val main = signIn("csv")
        create(main, false, "汽油", "300=")
        // a spending entered today for an earlier day
        val earlier = SimpleDateFormat("yyyy-MM-dd").parse("2024-03-05")!!.time
        runBlocking { RecordRepository().insertRecord2(Record(name = "医疗", money = 8800, createTime = System.currentTimeMillis(), recordTime = earlier)) }
        tap(main, R.id.img_rich_mine)
        val mine = Journey.reach(main, MineActivity::class.java)
        tap(mine, R.id.ll_export_data)
        assertTrue(Journey.waitFor { shadowOf(mine).peekNextStartedActivity() != null })
        val chooser = shadowOf(mine).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.belvotro.richman.fileprovider", uri.authority)
        val csv = mine.contentResolver.openInputStream(uri)!!.bufferedReader().readText()
        assertTrue(csv, csv.contains("汽油") && csv.contains("\"2024年03月05日\",\"支出\",\"医疗\""))

        val shared = File(main.cacheDir, "shayu.csv")
        val month = SimpleDateFormat("yyyy年MM月").format(Date())
        shared.writeBytes("日期,类型,类别,金额,备注\n${month}01日,支出,餐饮,12.5,午饭\n${month}02日,支出,交通,3,地铁\n".toByteArray(charset("GBK")))
        val intent = Intent(main, MainActivity::class.java).setAction(Intent.ACTION_SEND).setType("text/csv")
        intent.clipData = ClipData.newRawUri("", Uri.fromFile(shared))
        val opened = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        assertTrue(Journey.waitFor { records(main).size == 4 })
        val imported = records(main).filter { it.name == "餐饮" || it.name == "交通" }
        assertEquals(setOf(1250L, 300L), imported.map { it.money }.toSet())
        assertEquals(setOf("午饭", "地铁"), imported.map { it.remark }.toSet())
        // on their days of the home tab
        assertTrue(shown(opened, "午饭", "-￥12.50", "地铁", "-￥3.00"))
        assertTrue(Journey.waitFor { dayCell(opened, 1).background != null && dayCell(opened, 2).background != null })
    }

    // "管理" opens the category screens; a category added (after a duplicate is
    // refused), renamed, given a sub-category and deleted is saved and sent with PUT
    // /user_settings/, and a new start loads the categories from there.
    @Test
    fun customCategoriesAreSavedUploadedAndLoadedAtStart() {
        val main = signIn("types")
        val custom = manageCategories(main)
        val rows = custom.findViewById<RecyclerView>(R.id.custom_list)
        assertEquals(22, rows.adapter!!.itemCount)

        tap(custom, R.id.btn_add)
        val add = Journey.reach(custom, CustomTypeSelectActivity::class.java)
        tapText(add.findViewById(R.id.select_list), "早餐")
        val name = add.findViewById<EditText>(R.id.ed_name)
        assertEquals("早餐", name.text.toString())
        name.setText("餐饮")
        tap(add, R.id.btn_finish)
        assertEquals("请勿重复提交", ShadowToast.getTextOfLatestToast())
        name.setText("咖啡")
        tap(add, R.id.btn_finish)
        assertTrue(add.isFinishing)
        assertEquals(23, rows.adapter!!.itemCount)

        editCategory(custom, 0, R.id.tv_edit)
        val rename = Journey.reach(custom, CustomTypeSelectActivity::class.java)
        rename.findViewById<EditText>(R.id.ed_name).setText("吃饭")
        tap(rename, R.id.btn_finish)
        tap(rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.root_view))
        tapText(rows, "添加子类")
        val sub = Journey.reach(custom, CustomTypeSelectActivity::class.java)
        tapText(sub.findViewById(R.id.select_list), "午餐")
        tap(sub, R.id.btn_finish)
        editCategory(custom, 1, R.id.tv_delete)
        assertTrue(shown(custom, "吃饭", "午餐"))
        assertFalse(Journey.texts(custom).contains("零食"))
        rows.scrollToPosition(rows.adapter!!.itemCount - 1)
        assertTrue(shown(custom, "咖啡"))
        assertTrue(Journey.waitFor {
            uploaded("record").let { it != null && it.size == 22 && it.last().name == "咖啡" &&
                it[0].name == "吃饭" && it[0].subList.map { sub -> sub.name } == listOf("午餐") }
        })

        // A new start of the main screen, with the built-in categories in memory, loads them back;
        // a record takes the new category.
        RecordResourceManager.initDefaultCustomRes()
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // (The built-in list in memory holds the renamed category too, so the load shows by 零食 gone.)
        assertTrue(Journey.waitFor { RecordResourceManager.customResList["record"]!!.let { it.first().name == "吃饭" && it.none { type -> type.type == "零食" } } })
        tap(again, R.id.fab_add)
        val create = Journey.reach(again, CreateRecordActivity::class.java)
        assertTrue(shown(create, "吃饭"))
        assertFalse(Journey.texts(create).contains("零食"))
        create.findViewById<RecyclerView>(R.id.type_list).let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        assertTrue(shown(create, "咖啡"))
        fill(create, false, "咖啡", "15=")
        assertTrue(Journey.waitFor { create.isFinishing })
        assertEquals("咖啡", records(again).single().name)
        assertTrue(shown(again, "咖啡", "-￥15.00"))

        // A category with sub-categories shows them under its row: the first one, chosen at the
        // start, shows them at once; a tap on it folds them and the next opens them again.
        tap(again, R.id.fab_add)
        val pick = Journey.reach(again, CreateRecordActivity::class.java)
        assertTrue(shown(pick, "午餐"))
        tapText(pick.findViewById(R.id.type_list), "吃饭")
        assertFalse(Journey.texts(pick).contains("午餐"))
        tapText(pick.findViewById(R.id.type_list), "吃饭")
        assertTrue(shown(pick, "午餐"))
        fill(pick, false, "午餐", "15=")
        assertTrue(Journey.waitFor { pick.isFinishing })
        assertEquals("午餐", records(again).also { assertEquals(2, it.size) }.single { it.name == "吃饭" }.subName)
    }

    // Categories dragged into a new order on SortRecordActivity (from a category's "排序") and
    // on RecordTypeSortActivity (which nothing starts) are saved and uploaded.
    @Test
    fun categoriesAreReorderedByDragging() {
        val main = signIn("sort")
        val first = manageCategories(main)
        // A rotation with a category's menu open brings it back for the same category.
        tap(first.findViewById<RecyclerView>(R.id.custom_list).findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.iv_edit))
        val custom = Journey.rotate(first)
        val menu = custom.supportFragmentManager.fragments.filterIsInstance<TypeEditDialogFragment>().single()
        assertEquals("餐饮", menu.dialog!!.findViewById<TextView>(R.id.tv_name).text.toString())
        menu.dismiss()
        idle()
        editCategory(custom, 0, R.id.tv_sort)
        val sort = Journey.reach(custom, SortRecordActivity::class.java)
        moveFirstDown(sort)
        assertEquals(listOf("零食", "餐饮"), RecordResourceManager.customResList["record"]!!.take(2).map { it.type })
        assertTrue(Journey.waitFor { uploaded("record")?.take(2)?.map { it.name } == listOf("零食", "餐饮") })
        assertTrue(shown(custom, "零食"))

        val intent = Intent(main, RecordTypeSortActivity::class.java).putExtra("customType", "revenue")
        val revenueSort = Robolectric.buildActivity(RecordTypeSortActivity::class.java, intent).setup().get()
        moveFirstDown(revenueSort)
        assertEquals(listOf("生活费", "工资薪水"), RecordResourceManager.customResList["revenue"]!!.take(2).map { it.type })
        assertTrue(Journey.waitFor { uploaded("revenue")?.take(2)?.map { it.name } == listOf("生活费", "工资薪水") })
    }

    // RecordCreateState: a spending record that comes with its budget (as from a budget's page) is
    // saved at once, without asking for a budget, even though budgets exist.
    @Test
    fun aSpendingRecordWithItsBudgetIsSavedWithoutAsking() {
        val budget = BudgetRecord(name = "旅行", icon = "B", cycleMoney = 100000, createTime = System.currentTimeMillis())
        val create = createScreen("budgetData" to budget)
        runBlocking { BudgetRepository().insertBudgetRecord(budget) }
        fill(create, false, "旅行", "99=")
        assertTrue(Journey.waitFor { create.isFinishing })
        assertEquals(null, shadowOf(create).nextStartedActivity)
        assertEquals(budget.id, records(create).single().budgetRecordId)
    }

    // RecordCreateState: any mode but 1 makes an income of the form's fields, with the record's
    // date as the income's date.
    @Test
    fun otherModesSaveTheFormAsAnIncome() {
        val create = createScreen()
        val record = Record(money = 5000, name = "奖金", remark = "年终", icon = "icon_jiangjin", subName = "季度",
            subIcon = "icon_jiangjin", assetAccountId = "account-1")
        record.recordTime = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -3) }.timeInMillis
        RecordCreateState(record, model(create, RecordViewModel::class.java), model(create, RevenueViewModel::class.java),
            model(create, BudgetRecordViewModel::class.java), 2, create).handleFnish()
        assertTrue(Journey.waitFor { create.isFinishing })
        assertEquals("收入已创建成功", ShadowToast.getTextOfLatestToast())
        val day = SimpleDateFormat("yyyy-MM-dd").format(Date(record.recordTime))
        val id = runBlocking { db(create).revenueDao().getRevenueAndRecordByDay(day) }.single().id
        val income = db(create).revenueDao().getRevenueById(id!!).blockingFirst().single()
        assertEquals(listOf(5000L, "奖金", "年终", "icon_jiangjin", "季度", "icon_jiangjin", "account-1", record.recordTime),
            listOf(income.money, income.name, income.remark, income.icon, income.subName, income.subIcon, income.assetAccountId, income.revenueTime))
        assertTrue(records(create).isEmpty())
    }
}
