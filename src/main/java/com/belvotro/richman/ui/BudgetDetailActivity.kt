/*
 * Shows one budget's detail screen. The budget id from the intent and a "yyyy-MM" month string go
 * to BudgetRecordViewModel, and three LiveData observers redraw the header, the progress bar and
 * the record list. Each budget emission also starts a record query: all records for type 1,
 * otherwise only those in the selected month. mSelectDateTime and timeChanged are shared by the
 * month picker, the add button and event-driven refreshes. refreshView needs mBudgetViewModel,
 * which initViewModel assigns inside initView, so initView has to run before initData.
 */
package com.belvotro.richman.ui

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.belvotro.richman.R
import com.belvotro.richman.commonutils.Internals
import com.belvotro.richman.commonutils.popwindow.BeautyPopup
import com.belvotro.richman.commonutils.popwindow.TriangleDrawable
import com.belvotro.richman.databinding.ActivityBudgetDetailBinding
import com.belvotro.richman.service.DataAnalysisService
import com.belvotro.richman.service.TrackEvent
import com.belvotro.richman.ui.adapter.BudgetDetailDataAdapter
import com.belvotro.richman.ui.base.BaseActivity
import com.belvotro.richman.ui.view.status.BudgetDetailStatusEmptyView
import com.belvotro.richman.util.CaluateUtils.displayMoney
import com.belvotro.richman.util.DateTimeDialogUtil
import com.belvotro.richman.util.DateUtil
import com.belvotro.richman.viewmodel.BudgetRecordViewModel
import com.belvotro.richman.viewmodel.RecordViewModel
import com.belvotro.richman.viewmodel.ViewModelFactory
import com.belvotro.sharelib.database.entity.BudgetRecord
import com.belvotro.sharelib.database.entity.Record
import com.belvotro.sharelib.utils.PreferenceManager
import com.belvotro.sharelib.utils.RCDisplayHelper
import com.belvotro.sharelib.view.wheel.dialog.DateTimeWheelDialog

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date

import kotlinx.android.synthetic.main.activity_budget_detail.*

class BudgetDetailActivity : BaseActivity(){
    private lateinit var mBudgetViewModel: BudgetRecordViewModel
    // Null when the intent has no "budgetId" extra, in which case refreshView requests nothing.
    private var budgetId: String? = ""
    private lateinit var mRecordViewModel: RecordViewModel
    // Latest budget from budgetDataLiveData; null until the first emission, and handed to other
    // screens as an extra.
    internal var mBudgetData: BudgetRecord? =null
    private var mPop : BeautyPopup?=null

    // Becomes true once a month is picked, so fab_add keeps the picked time instead of resetting
    // to now.
    private var timeChanged: Boolean = false
    // Milliseconds of the selected month's date; it decides the queried month and is passed as the
    // new record's create time.
    private var mSelectDateTime: Long = Date().time
    // Holds the delayed popup runnable so onDestroy can cancel it.
    private var handler = Handler()
    // Shows the tip popup anchored below the edit button
    private var runnable = object : Runnable {
        override fun run() {
            // The 15 and 5 dp offsets are converted to pixels for the current screen density
            // before the popup is placed under btn_edit.
            mPop?.showAtAnchorView(findViewById<TextView>(R.id.btn_edit),
                2,4, RCDisplayHelper.dp2px(this@BudgetDetailActivity,15),
                RCDisplayHelper.dp2px(this@BudgetDetailActivity,5)
            )
        }

    }
    override fun getLayoutId(): Int = R.layout.activity_budget_detail

    override fun supportDataBinding() = true

    override fun initView(savedInstanceState: Bundle?) {
        initViewModel()
        // ActivityBudgetDetailBinding is the class generated for activity_budget_detail, which
        // getLayoutId returns and supportDataBinding enables.
        val dataBinding = dataBinding as ActivityBudgetDetailBinding
        dataBinding.budgetAdapter = BudgetDetailDataAdapter()
        dataBinding.budgetViewModel = mBudgetViewModel
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // push updates.
        dataBinding.lifecycleOwner = this
        dataBinding.budgetAdapter?.headerClick = {
            Internals.internalStartActivity(
                this,
                FloatingFreeDepositActivity::class.java,
                arrayOf(
                    "currentTime" to mSelectDateTime,
                    "budgetId" to mBudgetData?.id
                )
            )
        }
        initPop()

        // status_container shows this view when the budget has no records for the chosen period.
        val div = BudgetDetailStatusEmptyView(this,
            null, 0,"该预算本月暂无支出")
        status_container.setEmptyView(div)

        btn_edit.setOnClickListener {
            // Records the pop flag for this budget, the same call the popup's own click makes.
            PreferenceManager.getInstance().let {
                it.setBudgetPopFlag(mBudgetData?.id!!)
            }
            Internals.internalStartActivity(
                this,
                BudgetEditActivity::class.java,
                arrayOf(
                    "budgetId" to budgetId
                )
            )
        }
        free_money.setOnClickListener {
            Internals.internalStartActivity(
                this,
                FloatingFreeDepositActivity::class.java,
                arrayOf(
                    "currentTime" to mSelectDateTime,
                    "budgetId" to mBudgetData?.id
                )
            )
        }
        ll_month.setOnClickListener {
            showDatePop()
        }
        fab_add.setOnClickListener {
            // If no month was picked, the record is stamped with the current moment; otherwise it
            // uses the picked date.
            if (!timeChanged) {
                mSelectDateTime = Date().time
            }
            Internals.internalStartActivity(
                this,
                CreateRecordActivity::class.java,
                arrayOf(
                    "create_time" to mSelectDateTime,
                    "budgetData" to mBudgetData,
                    "type_mode" to 1
                )
            )
            DataAnalysisService.trackEvent(TrackEvent.RECORD_CREATING_CLICK, mutableMapOf("page" to "budget"))
        }
    }

    private fun initViewModel() {
        mBudgetViewModel = ViewModelProvider(this, ViewModelFactory()).get(BudgetRecordViewModel::class.java)
        mRecordViewModel = ViewModelProvider(this, ViewModelFactory()).get(RecordViewModel::class.java)
        // A day average of zero or less shows the overspend label and displays 0 instead of a
        // negative amount.
        mBudgetViewModel.dayAverageLiveData.observe(this, Observer {
            if (it <= 0) {
                txt_overspend.visibility = View.VISIBLE
                txt_days_money.text = "日均可用￥${displayMoney(0L)}"
            } else {
                txt_overspend.visibility = View.GONE
                txt_days_money.text = "日均可用￥${displayMoney(it)}"
            }
        })
        mBudgetViewModel.budgetDataLiveData.observe(this, Observer {budgetData ->
            mBudgetData = budgetData
            // For a type 0 budget created this month, first_cycle_money replaces cycleMoney when
            // it is set; earlier months always show cycleMoney.
            if (budgetData.type == 0){
                if(DateUtil.isThisMonth(budgetData.createTime)){
                    if(budgetData.first_cycle_money==null){
                        txt_budget_money.text = "/ ${displayMoney(budgetData.cycleMoney)}"
                        // The tip popup is posted 500 ms later, only when isBiggerThanTen holds
                        // for the creation time and the stored pop flag for this id is true.
                        if(DateUtil.isBiggerThanTen(budgetData.createTime)){
                            if(PreferenceManager.getInstance().getBudgetPopFlag(mBudgetData?.id!!)){
                                handler.postDelayed(runnable, 500)
                            }
                        }
                    }else{
                        txt_budget_money.text = "/ ${displayMoney(budgetData.first_cycle_money!!)}"
                    }
                    txt_fm.visibility = View.VISIBLE
                }else{
                    txt_budget_money.text = "/ ${displayMoney(budgetData.cycleMoney)}"
                    txt_fm.visibility = View.GONE
                }
            }else{
                txt_budget_money.text = "/ ${displayMoney(mBudgetData?.cycleMoney!!)}"
                txt_fm.visibility = View.GONE
            }
            val df = SimpleDateFormat("yyyy-MM")
            // Archived budgets get no add button.
            if (mBudgetData != null && mBudgetData?.is_archived == 1){
                fab_add.visibility = View.GONE
            } else {
                fab_add.visibility = View.VISIBLE
            }
            // Type 1 budgets list every record; other types only those in the month of
            // mSelectDateTime, formatted with the "yyyy-MM" pattern.
            if (mBudgetData != null && mBudgetData?.type == 1){
                mBudgetViewModel.getAllRecordWithBudgetIdGroupByDays(mBudgetData?.id!!)
            }else{
                val time = df.format(Date(mSelectDateTime))
                mBudgetViewModel.getRecordWithBudgetIdGroupByDays(mBudgetData?.id!!, time)
            }
            toolbar.title = mBudgetData?.name
            // Type 0 shows the month selector and daily amount; any other type hides them and
            // shows the left-description text.
            if (mBudgetData != null && mBudgetData?.type == 0) {
                txt_budget_type.text = "月度"
                ll_month.visibility = View.VISIBLE
                txt_days_money.visibility = View.VISIBLE
            } else {
                txt_budget_type.text = "专项"
                ll_month.visibility = View.INVISIBLE
                txt_days_money.visibility= View.GONE
                txt_budget_left_desc.visibility = View.VISIBLE

            }
        })
        // Colour by remaining rate: 0.2 gives red, 0.4 yellow, while 0.6 and 0.9 both give
        // colorPrimary.
        mBudgetViewModel.currentMonthLeftRateLivedata.observe(this, Observer {
            if (it <= 0.25) {
                budget_progress_bar.setProgressColor(resources.getColor(R.color.red))
            } else if (it <= 0.50) {
                budget_progress_bar.setProgressColor(resources.getColor(R.color.yellow))
            } else if (it <= 0.75) {
                budget_progress_bar.setProgressColor(resources.getColor(R.color.colorPrimary))
            } else {
                budget_progress_bar.setProgressColor(resources.getColor(R.color.colorPrimary))
            }
            val df = DecimalFormat("0.00")
            // A negative rate is shown as 0. Otherwise 0.4567 shows "45.67" in the text, while the
            // bar gets 45 because toInt truncates.
            if (it < 0) {
                budget_progress_bar.setProgress(0)
                txt_progress_percent.text = "剩余 0%"
            } else {
                txt_progress_percent.text = "剩余 ${df.format(it * 100)}%"
                budget_progress_bar.setProgress(((it * 100).toInt()))
            }

        })
    }

    private fun showDatePop() {
        val dateTimeDialog = DateTimeDialogUtil.createDialog(2,this, Gravity.CENTER)
        dateTimeDialog?.apply {
            // The picked date becomes the selected time and reloads the budget for that month;
            // timeChanged is set only after the reload request.
            setOKButton("确定", object : DateTimeWheelDialog.OnClickCallBack {
                override fun callBack(view: View?, selectedDate: Date): Boolean {
                    val timeStamp = selectedDate.time
                    mSelectDateTime = timeStamp
                    txt_month.text = SimpleDateFormat("MM月").format(selectedDate)
                    refreshView(selectedDate)
                    timeChanged = true
                    return false
                }
            })
            show()
        }
    }

    override fun initData() {
        // Reading the id here, before refreshView, lets the first query use it.
        budgetId = intent.getStringExtra("budgetId")
        // The month label starts at the current month, matching the Date() passed to refreshView.
        val m = DateUtil.getMonthofDate(System.currentTimeMillis())
        txt_month.text = "${m} 月"
        refreshView(Date())
    }

    // Stores the date and requests the budget for its "yyyy-MM" month. The answer arrives through
    // budgetDataLiveData, whose observer then loads the records, so one call refreshes header and
    // list.
    private fun refreshView(date: Date) {
        mSelectDateTime = date.time
        var df = SimpleDateFormat("yyyy-MM")
        val time = df.format(date)
        budgetId?.let {
            mBudgetViewModel.getBudgetWithId(it, time)
        }
    }

    override fun onEvent(event: Int, vararg args: Any?) {
        // 26 resets to the current month, 19 closes the screen, 4 deletes the Record passed as the
        // first argument, and 23 and 25 reload the already selected month.
        when (event) {
            26 -> {
                txt_month.text = "${DateUtil.getMonthofDate(System.currentTimeMillis())} 月"
                refreshView(Date())
            }
            19 -> {
                finish()
            }
            4 -> {
                mRecordViewModel.deleteRecord((args[0] as Record))
            }
            23 ->refreshView(Date(mSelectDateTime))
            25 ->refreshView(Date(mSelectDateTime))
        }
    }

    // Event codes this screen receives; each must have a branch in onEvent to have any effect.
    override fun listEvents(): IntArray =
        intArrayOf(
            4, 23,
            19,
            25,
            26
        )
    // Builds the tip popup once; showing it is left to runnable.
    private fun initPop(){
        mPop = BeautyPopup.create()
            .setContext(this)
            .setContentView(R.layout.layout_right_pop)
            .setAnimationStyle(R.style.RightTop2PopAnim)
            .setOnViewListener(object:BeautyPopup.OnViewListener{
                override fun initViews(view: View, basePopup: BeautyPopup?) {
                    // Draws the popup's pointer as a black triangle of size 12.
                    view.findViewById<View>(R.id.v_arrow).background = TriangleDrawable(12, Color.parseColor("#000000"))
                    view.findViewById<LinearLayout>(R.id.ll_jump).setOnClickListener {
                        // Opens the first-month-amount screen with the current budget, marks the
                        // tip via the pop flag, then closes the popup.
                        Internals.internalStartActivity(
                            this@BudgetDetailActivity,
                            SetBudgetFirstMonthMoneyActivity::class.java,
                            arrayOf(
                                "budgetData" to mBudgetData,
                                "fromPop" to true
                            )
                        )
                        PreferenceManager.getInstance().let {
                            it.setBudgetPopFlag(mBudgetData?.id!!)
                        }
                        basePopup?.dismiss()
                    }
                }
            })
            .setFocusAndOutsideEnable(true)
            .apply()
    }
    // Removes a pending popup post so it cannot run after the activity is destroyed.
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(runnable)
    }
}
