/*
 * Lets the user choose how many monthly cycles a deposit plan runs and fills in its start time,
 * end time and cycle count before saving it. initData takes the plan from the "deposit" intent
 * extra, sets its start to the first day of the current month and fills a two-column grid of
 * preset month counts plus a custom entry. A preset goes straight to showTimeDesc, while the
 * custom entry opens a wheel dialog of 1 to 36 cycles whose pick also ends in showTimeDesc.
 * showTimeDesc reads startTime, so the start must already be set. The edit button confirms through
 * a dialog, hands the plan to the view model and closes the screen.
 */
package com.belvotro.richman.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.belvotro.richman.R
import com.belvotro.richman.ui.adapter.NewDepositTimeAdapter
import com.belvotro.richman.ui.base.BaseActivity
import com.belvotro.richman.ui.dialog.NewPlanDialogFragment
import com.belvotro.richman.ui.view.itemdecoration.TimeGridSpacingItemDecoration
import com.belvotro.richman.util.CaluateUtils
import com.belvotro.richman.util.DateUtil
import com.belvotro.richman.viewmodel.DepositPlanViewModel
import com.belvotro.richman.viewmodel.ViewModelFactory
import com.belvotro.sharelib.database.entity.NewDepositPlan
import com.belvotro.sharelib.database.entity.NewPlanTimeType
import com.belvotro.sharelib.utils.RCDisplayHelper
import com.belvotro.sharelib.view.wheel.base.WheelItem
import com.belvotro.sharelib.view.wheel.dialog.ColumnWheelDialog
import kotlinx.android.synthetic.main.activity_create_newplan_time.*
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class NewPlanCreateTimeActivity : BaseActivity() {
    /**
     * Every entry except the last must hold a numeric name, because the click callback runs toInt
     * on it. The custom entry must stay last, since showTimeDialog overwrites it by lastIndex.
     */
    val newPlanTimeDataList = mutableListOf(
        NewPlanTimeType("3"),
        NewPlanTimeType("6"),
        NewPlanTimeType("9"),
        NewPlanTimeType("12"),
        NewPlanTimeType("18"),
        NewPlanTimeType("自定义", type = "custom")
    )
    var newDepositPlan: NewDepositPlan? = null
    var adapter: NewDepositTimeAdapter? = null
    private lateinit var mDepositPlanViewModel: DepositPlanViewModel

    override fun getLayoutId(): Int {
        return R.layout.activity_create_newplan_time
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDepositPlanViewModel = ViewModelProvider(
            this,
            ViewModelFactory()
        )
            .get(DepositPlanViewModel::class.java)
        // Only startTime changes here. endTime and cycleCount keep whatever values showTimeDesc
        // last wrote.
        radiogroup.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.radiobutton_current_month) {
                newDepositPlan?.startTime = DateUtil.getFirstDayOfMonth()
                txt_start_desc.text =
                    "从本月开始，每月储蓄${CaluateUtils.displayMoney(newDepositPlan?.cycleMoney!!)}元"
            } else {
                // The next-month start comes from the first day of the current month, wrapped in a
                // Date, rather than from today.
                newDepositPlan?.startTime =
                    DateUtil.getTheSameDayOfTheNextMonth(Date(DateUtil.getFirstDayOfMonth()))
                txt_start_desc.text =
                    "从次月开始，每月储蓄${CaluateUtils.displayMoney(newDepositPlan?.cycleMoney!!)}元"
            }
        }
        btn_edit.setOnClickListener {
            // The callback runs on confirmation and passes the plan with the fields set so far by
            // the radio group and showTimeDesc.
            NewPlanDialogFragment.showFragment(this, newDepositPlan!!) {
                mDepositPlanViewModel.addNewDepositPlanData(newDepositPlan!!)
                finish()
            }
        }

    }

    override fun initData() {
        // A missing extra, or one of another type, makes this cast throw.
        newDepositPlan = intent.getSerializableExtra("deposit") as NewDepositPlan
        newDepositPlan?.startTime = DateUtil.getFirstDayOfMonth()
        txt_start_desc.text =
            "从本月开始，每月储蓄￥${CaluateUtils.displayMoney(newDepositPlan?.cycleMoney!!)}元"
        val staggeredGridLayoutManager =
            StaggeredGridLayoutManager(
                2,
                OrientationHelper.VERTICAL
            )
        adapter = NewDepositTimeAdapter(newPlanTimeDataList)
        adapter?.typeClickCallBack = {
            if (it.type == "custom") {
                showTimeDialog()
            } else {
                showTimeDesc(it.name.toInt())
            }
        }
        grid_list.layoutManager = staggeredGridLayoutManager
        grid_list.addItemDecoration(
            TimeGridSpacingItemDecoration(
                2,
                RCDisplayHelper.dpToPx(17), true
            )
        )
        grid_list.adapter = adapter
        // Index 0 is the first preset, three months.
        adapter?.setSelectedItem(0)
    }

    /**
     * The array is refilled on each dialog opening before setItems, so slot i holds the label for
     * i + 1 cycles.
     */
    val arrayItems = arrayOfNulls<WheelItem>(36)

    private fun showTimeDialog() {
        val columnWheelDialog =
            ColumnWheelDialog<WheelItem, WheelItem, WheelItem, WheelItem, WheelItem>(this)
        columnWheelDialog.setItemVerticalSpace(RCDisplayHelper.dpToPx(12))
        columnWheelDialog.setTextSize(RCDisplayHelper.sp2px(this, 18))
        columnWheelDialog.show()
        columnWheelDialog.setTitle("选择期数")
        columnWheelDialog.setCancelButton("取消", null)
        columnWheelDialog.setOKButton(
            "确定",
            object :
                ColumnWheelDialog.OnClickCallBack<WheelItem, WheelItem, WheelItem, WheelItem, WheelItem> {
                override fun callBack(
                    pView: View,
                    pItem: WheelItem?,
                    pItem1: WheelItem?,
                    pItem2: WheelItem?,
                    pItem3: WheelItem?,
                    pItem4: WheelItem?
                ): Boolean {
                    var text = ""
                    if (pItem != null) {
                        text += pItem.showText
                    }
                    if (pItem1 != null) {
                        text += pItem1.showText
                    }
                    if (pItem2 != null) {
                        text += pItem2.showText
                    }
                    if (pItem3 != null) {
                        text += pItem3.showText
                    }
                    if (pItem4 != null) {
                        text += pItem4.showText
                    }
                    adapter?.setSelectedItem(
                        newPlanTimeDataList.lastIndex,
                        NewPlanTimeType(text, "(点击修改)", "custom"),
                        false
                    )
                    // The position of the picked item plus one gives the cycle count, so the third
                    // slot gives 3. If the first column returns null, indexOf yields -1 and the
                    // count becomes 0.
                    showTimeDesc(arrayItems.indexOf(pItem) + 1)
                    return false
                }

            }
        )
        for (i in arrayItems.indices) {
            arrayItems[i] = WheelItem("${i + 1}期")
        }
        columnWheelDialog.setItems(arrayItems, null, null, null, null);
    }

    /**
     * timeValue is split into whole years and leftover months, so 14 gives year 1 and month 2.
     * With a start month of 11, the date string asks for month 13 of the next year.
     */
    private fun showTimeDesc(timeValue: Int) {
        val year = timeValue / 12
        val month = timeValue % 12
        // A month past December is rolled into the next year by the lenient date parser
        val dateString =
            "${DateUtil.getYearofDate(newDepositPlan!!.startTime!!) + year}-${
            DateUtil.getMonthofDate(
                newDepositPlan!!.startTime!!
            ) + month
            }-01"
        val outputFormat = SimpleDateFormat("yyyy-MM-dd")
        val endCalendar = Calendar.getInstance()
        endCalendar.time = outputFormat.parse(dateString)!!
        // The date moves to the last day of the resolved month, so the end falls on that day at
        // the time of day that parse produced.
        endCalendar.set(Calendar.DAY_OF_MONTH, endCalendar.getActualMaximum(Calendar.DAY_OF_MONTH))
        newDepositPlan?.endTime = endCalendar.timeInMillis
        // The cycle count equals the number of months chosen.
        newDepositPlan?.cycleCount = timeValue
        // The total is months times the per-cycle amount, so 6 months at 500 passes 3000 to
        // displayMoney.
        txt_time_desc.text =
            "储蓄${timeValue}个月，共￥${CaluateUtils.displayMoney(timeValue * newDepositPlan?.cycleMoney!!)}"
    }
}
