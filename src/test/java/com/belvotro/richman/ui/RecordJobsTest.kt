package com.belvotro.richman.ui

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belvotro.richman.AppTestRunner
import com.belvotro.richman.Journey
import com.belvotro.richman.MainActivity
import com.belvotro.richman.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Issue 11's jobs (spending and income records), each run from the main screen of a signed-in user
 * by the taps a user makes.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "h1200dp")
class RecordJobsTest {

    private val keys = mapOf('0' to R.id.btn_0, '1' to R.id.btn_1, '2' to R.id.btn_2, '3' to R.id.btn_3,
        '4' to R.id.btn_4, '5' to R.id.btn_5, '6' to R.id.btn_6, '7' to R.id.btn_7, '8' to R.id.btn_8,
        '9' to R.id.btn_9, '.' to R.id.btn_decimal, '+' to R.id.btn_plus, '-' to R.id.btn_minus, '=' to R.id.btn_commit)

    private fun tap(view: View) {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the clickable view that holds the text [text], as a finger on it would. */
    private fun tapText(root: View, text: String) {
        var view: View = find(root) { it is TextView && it.text.toString() == text }
            ?: throw AssertionError("no \"$text\" shown")
        while (!view.hasOnClickListeners()) view = view.parent as View
        tap(view)
    }

    private fun find(view: View, test: (View) -> Boolean): View? = when {
        test(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), test) }
        else -> null
    }

    /** Types [text] on the record calculator ('=' is its commit key). */
    private fun type(activity: Activity, text: String) = text.forEach { tap(activity.findViewById(keys.getValue(it))) }

    /** From the main screen: the add button, [income] or not, a category, an amount, then save. */
    private fun create(main: Activity, income: Boolean, category: String, amount: String): CreateRecordActivity {
        tap(main.findViewById(R.id.fab_add))
        val create = Journey.reach(main, CreateRecordActivity::class.java)
        if (income) tap(create.findViewById(R.id.radiobutton_revenue))
        tapText(create.findViewById(R.id.type_list), category)
        type(create, amount)
        return create
    }

    private fun shown(activity: Activity, text: String) = Journey.waitFor { Journey.texts(activity).contains(text) }

    @Test
    fun spendingAndIncomeGoIntoTheMonthListAndTotals() {
        val main = Journey.signIn("records-create-${System.currentTimeMillis()}")
        val empty = create(main, false, "交通", "==")
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast())
        assertTrue(!empty.isFinishing)
        empty.finish()

        val spending = create(main, false, "交通", "30+20-5.5==")
        assertTrue(Journey.waitFor { spending.isFinishing })
        val income = create(main, true, "奖金", "100=")
        assertTrue(Journey.waitFor { income.isFinishing })

        shown(main, "-￥44.50"); println("TEXTS " + Journey.texts(main))
        kotlinx.coroutines.runBlocking { val db = com.belvotro.sharelib.database.AppDataBase.getDatabase(main)
          val rl = main.findViewById<RecyclerView>(R.id.record_list); println("RL ${rl.adapter?.itemCount} ${rl.height} ${rl.childCount} ${rl.isShown} ${main.findViewById<View>(R.id.calendarLayout).height} ${main.findViewById<View>(R.id.calendarView).height}")
          println("RECS " + db.recordDao().getRecordListDirectly()); println("REVS " + db.revenueDao().getRevenueListDirectly()) }
        assertTrue(shown(main, "-￥44.50"))
        assertTrue(shown(main, "+￥100.00"))
        assertTrue(shown(main, "￥44.50"))
        println(Journey.texts(main))
    }
}
