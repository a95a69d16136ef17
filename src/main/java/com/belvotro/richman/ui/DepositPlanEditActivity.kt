/*
 * Shows an existing deposit plan for editing and lets the user change its target amount, save it
 * or delete it. initData reads the plan id from the launching intent and asks DepositPlanViewModel
 * to load it; the depositPlan observer keeps the loaded object in mDepositPlanData and records its
 * end time. The calculator view, the amount screen and the name screen all edit that same object
 * in place. Saving sends it to the view model, and canUpdateDepositPlanLiveData decides whether to
 * write it back and close.
 */
package com.belvotro.richman.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider

import com.belvotro.richman.R
import com.belvotro.richman.commonutils.startActivity
import com.belvotro.richman.commonutils.toast
import com.belvotro.richman.databinding.ActivityPlanEditBinding
import com.belvotro.richman.service.SynchronizeService
import com.belvotro.richman.ui.base.BaseActivity
import com.belvotro.richman.ui.view.calautorview.CalculatorView
import com.belvotro.richman.ui.view.calautorview.NUMBER_MODE
import com.belvotro.richman.util.CaluateUtils
import com.belvotro.richman.util.DateTimeDialogUtil
import com.belvotro.richman.util.DateUtil
import com.belvotro.richman.viewmodel.DepositPlanViewModel
import com.belvotro.richman.viewmodel.ViewModelFactory
import com.belvotro.sharelib.database.entity.BudgetRecord
import com.belvotro.sharelib.database.entity.DepositPlan
import com.belvotro.sharelib.event.EventManager
import com.belvotro.sharelib.view.dialog.CommonAlertDialog
import com.belvotro.sharelib.view.wheel.dialog.DateTimeWheelDialog

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class DepositPlanEditActivity : BaseActivity() {

    private var mSelectMoney: String? = null
    private var mSelectBudget: BudgetRecord? = null
    internal var mDepositPlanData: DepositPlan? = null         //当前查看详情的存钱计划

    internal lateinit var mDepositPlanViewModel: DepositPlanViewModel

    private var depositPlanId: String? = ""

    /**
     * End time as first loaded, kept so the update call receives the value from before any edits.
     */
    private var mOldEndTime: Long = 0L

    private fun initViewModel() {
        mDepositPlanViewModel = ViewModelProvider(this, ViewModelFactory()).get(DepositPlanViewModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        initViewModel()
        (dataBinding as ActivityPlanEditBinding).let {
            it.depositViewModel = mDepositPlanViewModel
            it.lifecycleOwner = this
        }
        // Runs on each load, including the reload after event 24. The !! calls throw if the view
        // model emits null. Each load also requests the linked budget record.
        mDepositPlanViewModel.depositPlan.observe(this, {
            mDepositPlanData = it
            mOldEndTime = mDepositPlanData?.endTime!!
            mDepositPlanViewModel.getBudgetRecordByBudgetId(mDepositPlanData?.budgetRecordId!!)
        })

        mDepositPlanViewModel.canUpdateDepositPlanLiveData.observe(this, {
            mDepositPlanData?.apply {
                if (it) {
                    // Months in the plan, counting both the start and end month. For example,
                    // start month 11 of one year and end month 2 of the next gives 2 - 11 + 1 + 12
                    // * 1 = 4.
                    val monthCount =
                        DateUtil.getMonthofDate(endTime) - DateUtil.getMonthofDate(startTime) + 1 + 12 * (DateUtil.getYearofDate(
                            endTime
                        ) - DateUtil.getYearofDate(startTime))
                    // Spreads targetMoney evenly over those months, and toLong drops any
                    // remainder. For example, 100000 over 4 months gives 25000 per month.
                    planMoney = (CaluateUtils.div(targetMoney.toDouble(), monthCount.toDouble())).toLong()
                    mDepositPlanViewModel.updateDepositPlanData(mDepositPlanData!!, mOldEndTime)
                    "修改成功".toast(this@DepositPlanEditActivity)
                    // Notifies event 24, the same id this activity registers in listEvents.
                    EventManager.notify(24)
                    finish()
                }else{
                    finish()
                }
            }
        })

        findViewById<RelativeLayout>(R.id.rl_end_time).setOnClickListener {
        }
        findViewById<RelativeLayout>(R.id.rl_start_time).setOnClickListener {
        }
        findViewById<RelativeLayout>(R.id.rl_budget).setOnClickListener {
        }

        findViewById<ConstraintLayout>(R.id.con_deposit_name).setOnClickListener {
            // Passes the current plan object under "depositData" so the name can be edited on that
            // screen.
            startActivity<CreateDepositPlanActivity>("depositData" to mDepositPlanData )
        }

        findViewById<ConstraintLayout>(R.id.con_deposit_money).setOnClickListener {
            val intent = Intent(this, SetDepositMoneyActivity::class.java)
            intent.putExtra("deposit", mDepositPlanData as Serializable?)
            // depositType 2 is sent together with the plan. The new amount comes back through
            // startForResult.
            intent.putExtra("depositType", 2)
            startForResult.launch(intent)
        }

        findViewById<TextView>(R.id.plan_money_result).setOnClickListener {
            findViewById<CalculatorView>(R.id.calautor_view).visibility = View.VISIBLE
        }

        findViewById<CalculatorView>(R.id.calautor_view).setViewMode(NUMBER_MODE)
        // Shows the typed amount with commas kept. It stores the amount without commas and
        // converts it to hundredths of the unit, so "1,234.5" becomes 123450.
        findViewById<CalculatorView>(R.id.calautor_view).calcResult = { string, isCalcComplete ->
            findViewById<TextView>(R.id.plan_money_result).text = "￥" + string
            mSelectMoney = string.replace(",", "")

            mDepositPlanData?.let {
                it.targetMoney = Math.round(mSelectMoney!!.toDouble() * 100)
            }
        }

        findViewById<TextView>(R.id.save_plan).setOnClickListener {
            // Does nothing until the plan has loaded. Whether it is written back is decided in the
            // canUpdateDepositPlanLiveData observer.
            if(mDepositPlanData !=null)
                mDepositPlanViewModel.getDepositPlanSaveState(mDepositPlanData!!)
        }

        findViewById<RelativeLayout>(R.id.rl_delete).setOnClickListener {
            val dialog = CommonAlertDialog("确认删除当前计划吗")
            // Cancel only closes the dialog. Commit deletes the plan by id, reports the deletion
            // to SynchronizeService, notifies event 20 and closes the screen. This path throws if
            // the plan has not loaded.
            dialog.commonDialogCallBack = { dialog, operId ->
                if (operId == CommonAlertDialog.OPER_CANCEL) {
                    dialog.cancel()
                } else if (operId == CommonAlertDialog.OPER_COMMIT) {
                    mDepositPlanViewModel.deleteDepositPlanAndItemsAndSchedules(mDepositPlanData?.id!!, false)
                    SynchronizeService.trackDepositPlan(mDepositPlanData!!, "DELETE")
                    "删除成功".toast(this@DepositPlanEditActivity)
                    EventManager.notify(20)
                    finish()
                }
            }
            dialog.show(supportFragmentManager, "common")
        }
    }

    override fun initData() {
        // The !! on the next line throws if the launching intent has no "depositId" extra.
        depositPlanId = intent.getStringExtra("depositId")
        mDepositPlanViewModel.getDepositPlanById(depositPlanId!!)
    }

    override fun onEvent(eventId: Int, vararg args: Any?) {
        // Reloads the plan from the view model whenever event 24 arrives, so changes saved on
        // other screens show here.
        if (eventId == 24) {
            mDepositPlanViewModel.getDepositPlanById(depositPlanId!!)
        }
    }

    override fun listEvents(): IntArray {
        return intArrayOf(
            24
        )
    }

    override fun getLayoutId(): Int = R.layout.activity_plan_edit

    override fun supportDataBinding(): Boolean {
        return true
    }

    private fun showDatePop(resId: Int) {
        findViewById<CalculatorView>(R.id.calautor_view).visibility = View.GONE
        val curYear = DateUtil.getYearofDate(System.currentTimeMillis())
        val calendar = Calendar.getInstance().also {
            it.set(Calendar.YEAR, curYear + 3)
            it.set(Calendar.MONTH, Calendar.JANUARY)
            it.set(Calendar.DATE, 1)
            it.set(Calendar.HOUR_OF_DAY, 0)
            it.set(Calendar.MINUTE, 0)
        }

        val dialog = DateTimeDialogUtil.createDialog(
            2,
            this,
            selectDate = Date(mDepositPlanData?.endTime!!),
            endCalendar = calendar.time,
            startCalendar = if (mDepositPlanData != null && mDepositPlanData!!.endTime == 0L) Date() else Date(mDepositPlanData!!.endTime+1000)
        )
        dialog?.setOKButton("确定", DateTimeWheelDialog.OnClickCallBack { dialog, date ->
            if (resId == R.id.rl_start_time) {
                mDepositPlanData?.apply {
                    startTime = date.time
                }
                findViewById<EditText>(R.id.txt_start_time).setText(SimpleDateFormat("yyyy年MM月").format(date))
            }
            if (resId == R.id.rl_end_time) {
                mDepositPlanData?.apply {
                    endTime = date.time
                }
                findViewById<EditText>(R.id.txt_end_time).setText(SimpleDateFormat("yyyy年MM月").format(date))
            }
            false
        })
        dialog?.show()
    }

    /**
     * Handles the result from the amount screen. A value is applied only on RESULT_OK when the
     * returned intent's action is "depositMoney".
     */
    val startForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val resultCode = result.resultCode
        val data: Intent? = result.data
        when (resultCode) {
            Activity.RESULT_OK -> {
                // Checks that the extra exists before calling getLong, because getLong would
                // return 0 for a missing key. Without this check, a missing key would silently
                // reset the target to zero.
                if ("depositMoney" == data?.action && data?.extras?.get("depositMoney") != null) {
                    val money = data?.extras?.getLong("depositMoney")
                    findViewById<TextView>(R.id.txt_plan_money).text = "￥" + CaluateUtils.displayMoney(money!!)
                    // Updates only the in-memory plan. Nothing is saved until the save button is
                    // pressed.
                    mDepositPlanData?.targetMoney = money
                }
            }
        }
    }
}
