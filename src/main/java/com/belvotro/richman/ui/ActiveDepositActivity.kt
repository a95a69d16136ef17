/*
 * Collects a deposit plan's start month, end month and linked budget, shows the monthly amount to
 * cut from that budget, and saves the plan. The DepositPlan comes from the launching intent and is
 * changed in place. Date picks from showDatePop write its start and end times, and the budget
 * picker's callback fills mSelectBudget. Each of those paths calls showPlanDesc, which recomputes
 * planMoney once both times and a budget exist. The commit button validates the plan, links the
 * budget, stores it through DepositPlanViewModel and closes the screen.
 */
package com.belvotro.richman.ui

import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.belvotro.richman.R
import com.belvotro.richman.commonutils.Internals
import com.belvotro.richman.commonutils.toast
import com.belvotro.richman.service.DataAnalysisService
import com.belvotro.richman.service.TrackEvent
import com.belvotro.richman.ui.base.BaseActivity
import com.belvotro.richman.util.CaluateUtils
import com.belvotro.richman.util.DateTimeDialogUtil
import com.belvotro.richman.util.DateUtil
import com.belvotro.richman.viewmodel.BudgetRecordViewModel
import com.belvotro.richman.viewmodel.DepositPlanViewModel
import com.belvotro.richman.viewmodel.ViewModelFactory
import com.belvotro.sharelib.database.entity.BudgetRecord
import com.belvotro.sharelib.database.entity.DepositPlan
import com.belvotro.sharelib.event.EventManager
import java.text.SimpleDateFormat
import java.util.Calendar

class ActiveDepositActivity : BaseActivity() {

    private lateinit var budgetViewModel: BudgetRecordViewModel

    private lateinit var depositPlanViewModel: DepositPlanViewModel

    /**
     * Plan being built; assigned from the intent in initData and edited in place until commit.
     */
    private var mDepositPlanData : DepositPlan? = null

    /**
     * Budget chosen on the picker screen; it stays null until the picker's callback runs, which
     * blocks both commit and the monthly figure.
     */
    private var mSelectBudget : BudgetRecord? = null

    private fun initViewModel() {
        depositPlanViewModel = ViewModelProvider(
            this,
            ViewModelFactory()
        ).get(DepositPlanViewModel::class.java)

        budgetViewModel = ViewModelProvider(
            this,
            ViewModelFactory()
        ).get(BudgetRecordViewModel::class.java)
    }

    override fun getLayoutId(): Int = R.layout.activity_active_deposit

    override fun getSizeInDp(): Float = 735f

    override fun initView(savedInstanceState: Bundle?) {
        initViewModel()
        initViewModelObservers()
        findViewById<RelativeLayout>(R.id.rl_end_time).setOnClickListener {
            showDatePop(R.id.rl_end_time)
        }
        findViewById<RelativeLayout>(R.id.rl_start_time).setOnClickListener {
            showDatePop(R.id.rl_start_time)
        }
        findViewById<RelativeLayout>(R.id.rl_budget).setOnClickListener {
            // The picker reports its choice through this static callback, so it has to be assigned
            // before the picker activity is started.
            FloatingDepositBudgetActivity.budgetCallBack = {
                mSelectBudget = it
                findViewById<TextView>(R.id.txt_select_budget).text = it.name
                showPlanDesc()

                DataAnalysisService.trackEvent(TrackEvent.PLAN_BUDGET_CLICK)
            }
            Internals.internalStartActivity(this, FloatingDepositBudgetActivity::class.java)

            DataAnalysisService.trackEvent(TrackEvent.BUDGET_CREATING_CLICK, mutableMapOf("page" to "plan"))
        }

        findViewById<TextView>(R.id.btn_commit).setOnClickListener {

            DataAnalysisService.trackEvent(TrackEvent.PLAN_CREATING_COMPLETE)

            // The checks run in order and only the first failing one shows a toast; if no plan was
            // loaded, the tap does nothing beyond the tracking event.
            mDepositPlanData?.let {
                when {
                    mSelectBudget == null -> {
                        "请选择计划关联预算".toast(this)
                    }
                    it.targetMoney == 0L -> {
                        "请输入计划金额".toast(this)
                    }
                    mDepositPlanData?.startTime == 0L -> {
                        "请选择起始时间".toast(this)
                    }
                    mDepositPlanData?.endTime == 0L -> {
                        "请选择计划结束时间".toast(this)
                    }
                    mDepositPlanData?.startTime!! > mDepositPlanData?.endTime!! -> {
                        "起始时间不能大于结束时间".toast(this)
                    }
                    else -> {
                        // This branch is reached only when every check passed, so the selected
                        // budget is non-null here.
                        it.budgetRecordId = mSelectBudget?.id
                        it.state = 1
                        depositPlanViewModel.addDepositPlanData(it)

                        EventManager.notify(22)

                        DataAnalysisService.trackEvent(TrackEvent.PLAN_CREATING_SUCCESS)

                        "计划已创建成功".toast(this)
                        finish()
                    }
                }
            }

        }
    }

    /**
     * Leaves planMoney and its label untouched until a budget and both times are set, so callers
     * can invoke it after any single input changes.
     */
    fun showPlanDesc() {
        if (mSelectBudget == null || mDepositPlanData == null)
            return

        if (mDepositPlanData?.startTime == 0L)
            return
        if (mDepositPlanData?.endTime == 0L)
            return


        mDepositPlanData?.let { depositPlan ->
            // number of months covered by the plan, both ends included
            val displayTime = DateUtil.getMonthofDate(depositPlan.endTime)-
                    DateUtil.getMonthofDate(depositPlan.startTime) +
                    (DateUtil.getYearofDate(depositPlan.endTime) - DateUtil.getYearofDate(depositPlan.startTime)) * 12 + 1

            // For example, a start in month 3 and an end in month 2 of the next year give 2 - 3 +
            // 12 + 1 = 12 months, so a target of 1200 yields 100 per month. toLong drops any
            // fractional part.
            val monthlyMoney = CaluateUtils.div(mDepositPlanData?.targetMoney?.toDouble()!!, displayTime.toDouble())
            depositPlan.planMoney = monthlyMoney.toLong()

            findViewById<TextView>(R.id.txt_budget_result).text =
                "从\'${mSelectBudget?.name}\'预算中,每月缩减￥${CaluateUtils.displayMoney(monthlyMoney)}"
        }


    }

    private fun showDatePop(resId: Int) {

        // The dialog's upper bound is midnight on January 1, three years after the current year;
        // seconds and milliseconds keep their current values.
        val calendar4PlanDone = Calendar.getInstance() // 存钱计划时间 3年内
        calendar4PlanDone.set(Calendar.YEAR, DateUtil.getYearofDate(System.currentTimeMillis()) + 3)
        calendar4PlanDone.set(Calendar.MONTH, 0)
        calendar4PlanDone.set(Calendar.DAY_OF_MONTH, 1)
        calendar4PlanDone.set(Calendar.HOUR_OF_DAY, 0)
        calendar4PlanDone.set(Calendar.MINUTE, 0)

        // The lower bound and the initial selection both come from
        // DateUtil.getMonthFirstDayTime(). The same dialog serves both fields, and resId decides
        // which field the pick fills.
        val dateTimeWheelDialog = DateTimeDialogUtil.createDialog(
            2,
            this,
            startCalendar = DateUtil.getMonthFirstDayTime(),
            endCalendar = calendar4PlanDone.time,
            selectDate = DateUtil.getMonthFirstDayTime()
        )

        dateTimeWheelDialog?.setOKButton("确定") { view, date ->

            if (resId == R.id.rl_start_time) {
                mDepositPlanData?.startTime = date.time
                findViewById<TextView>(R.id.txt_start_time).text = SimpleDateFormat("yyyy年MM月").format(date)
            }
            if (resId == R.id.rl_end_time) {
                // When the start and the picked end share a month number and the start is later,
                // the two values are swapped. Picks in other months are stored as chosen, and the
                // commit check rejects a start later than the end.
                mDepositPlanData!!.let {
                    if (it.startTime == 0L) {
                        it.endTime = date.time
                    } else if (DateUtil.getMonthofDate(it.startTime) == DateUtil.getMonthofDate(date.time)) {
                        if (it.startTime > date.time) {
                            it.endTime = it.startTime
                            it.startTime = date.time
                        } else {
                            it.endTime = date.time
                        }
                    } else {
                        it.endTime = date.time
                    }

                }

                findViewById<TextView>(R.id.txt_end_time).text = SimpleDateFormat("yyyy年MM月").format(date)

                DataAnalysisService.trackEvent(TrackEvent.PLAN_ENDTIME_CLICK)
            }

            // Runs after either pick so the monthly figure follows the new dates.
            showPlanDesc()
            false
        }

        dateTimeWheelDialog?.show()
    }

    override fun initData() {
        // The intent must carry a DepositPlan under "deposit", because the non-null cast throws if
        // it is missing. budgetViewModel is lateinit, so initViewModel must already have run.
        mDepositPlanData = intent.getSerializableExtra("deposit") as DepositPlan

        budgetViewModel.getBudgetList()
    }

    private fun initViewModelObservers() {
        budgetViewModel.budgetList.observe(this, { budgetList ->
        })

    }
}
