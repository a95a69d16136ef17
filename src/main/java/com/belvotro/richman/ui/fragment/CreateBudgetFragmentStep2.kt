/*
 * Collects the amount for a new budget and saves it. The calculator view reports each entry. The
 * amount is stored in cents on the budget cached in the activity-scoped view model. The commit
 * button checks the amount, sets the cycle and creation time, and calls the save. A budget log
 * entry is written and event 21 is sent inside the save callback. Tracking calls, a toast and
 * closing the activity follow the save call.
 */
package com.belvotro.richman.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels
import com.belvotro.richman.R
import com.belvotro.richman.commonutils.toast
import com.belvotro.richman.service.DataAnalysisService
import com.belvotro.richman.service.SynchronizeService
import com.belvotro.richman.service.TrackEvent
import com.belvotro.richman.ui.base.BaseActivity
import com.belvotro.richman.ui.base.BaseFragment
import com.belvotro.richman.ui.view.calautorview.CalculatorViewNumber
import com.belvotro.richman.util.CaluateUtils
import com.belvotro.richman.util.DateUtil
import com.belvotro.richman.viewmodel.BudgetRecordViewModel
import com.belvotro.sharelib.database.entity.BudgetLog
import com.belvotro.sharelib.event.EventManager
import java.math.BigDecimal
import java.util.Date

class CreateBudgetFragmentStep2 : BaseFragment() {
    /**
     * Scoped to the activity, so the budget cached by earlier steps of the same activity is the
     * one read and changed here.
     */
    private val viewModel : BudgetRecordViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_create_budget_step2, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        (requireActivity() as BaseActivity).closeKeybord()
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            // Back goes through the fragment stack navigator; if it is null, the tap does nothing.
            multipleStackNavigator?.goBack()
        }
    }


    private fun initView(view: View) {
       requireView().findViewById<TextView>(R.id.btn_commit).setOnClickListener {
            // With no cached budget, the tap does nothing.
            viewModel.budgetDataCache?.let { budgetData ->
                if (budgetData.cycleMoney == 0L){
                    toast("请输入预算金额",requireActivity())
                }else{
                    budgetData.recordCycle = "MONTH"
                    budgetData.createTime = System.currentTimeMillis()
                    // The log is built in the callback, after addBudgetData runs, so it reads
                    // budgetData.id at that point; the lists are told (21) only then, once the
                    // budget is stored.
                    viewModel.addBudgetData(budgetData ){
                        val budgetLog = BudgetLog()
                        budgetLog.cycleMoney = budgetData.cycleMoney
                        budgetLog.budgetId = budgetData.id
                        budgetLog.logTime = System.currentTimeMillis()
                        viewModel.insertBudgetLog(budgetLog)
                        EventManager.notify(21)
                    }
                    DataAnalysisService.trackEvent(TrackEvent.BUDGET_CREATING_NUMBER)
                    SynchronizeService.trackBudget(budgetData,"INSERT" )
                    toast("预算已创建成功",requireActivity())
                    DataAnalysisService.trackEvent(TrackEvent.BUDGET_CREATING_SUCCESS)
                    activity?.finish()
                }


            }
       }
       // The calculator's text may contain thousands separators, so "1,234.5" becomes "1234.5"
       // before it is parsed and shown as money.
       requireView().findViewById<CalculatorViewNumber>(R.id.calautor_item).calcResult = { result, isResult ->
            val resultData = result.replace(",","")
           val rmb = CaluateUtils.displayMoney(resultData.toDouble() * 100)
           val budgetMoneyResultView = requireView().findViewById<TextView>(R.id.budget_money_result)
           budgetMoneyResultView.text = "￥$rmb"
           viewModel.budgetDataCache?.let{
               // Stored in cents with rounding, which absorbs floating error: 12.34 * 100 gives
               // 1233.999..., which rounds to 1234.
               it.cycleMoney = Math.round(resultData.toDouble() * 100)
               calautorBudgetDesc(it.cycleMoney)
           }
        }
        viewModel.budgetDataCache?.let{
            // Type 1 shows the special-budget prompt; every other type shows the monthly one.
            if (it.type == 1){
                requireView().findViewById<TextView>(R.id.txt_money_desc).text = "请输入专项预算金额"
            }else{
                requireView().findViewById<TextView>(R.id.txt_money_desc).text = "请输入月度预算金额"
            }
        }
    }

    // Budget left for the remaining days of the month, pro rata per day; the result is currently unused
    private fun calautorBudgetDesc(cycleMoney: Long) {
        val leftDays = DateUtil.getLeftDaysByMonth()
        val all = DateUtil.getDaysOfMonth(Date())
        // Per-day share in cents, kept to one decimal and rounded half up: 3000 over a 30-day
        // month gives 100.0, which is then scaled by the days left.
        val avgMoney = BigDecimal(cycleMoney).divide(BigDecimal(all),1,BigDecimal.ROUND_HALF_UP)
        avgMoney.multiply(BigDecimal(leftDays))
    }

    override fun onResume() {
        // The keyboard is closed again on each resume, not only when the view is created.
        super.onResume()
        (requireActivity() as BaseActivity).closeKeybord()
    }

    companion object{
        @JvmName("newInstance")
        fun newInstance() : CreateBudgetFragmentStep2 {
            return CreateBudgetFragmentStep2()
        }
    }
}
