/*
 * Lets the user type a per-cycle deposit amount on a calculator view, shows it formatted, and
 * stores it in fen on the NewDepositPlan received in the "deposit" extra. initData reads that plan
 * and the "depositType" extra, which picks the commit button's label and behaviour. In create mode
 * the button passes the plan on to NewPlanCreateTimeActivity; in update mode it returns only the
 * amount as a result and finishes. Event 22 closes the screen.
 */
package com.belvotro.richman.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.belvotro.richman.R
import com.belvotro.richman.commonutils.Internals
import com.belvotro.richman.service.DataAnalysisService
import com.belvotro.richman.service.TrackEvent
import com.belvotro.richman.ui.base.BaseActivity
import com.belvotro.richman.ui.view.calautorview.CalculatorViewNumber
import com.belvotro.richman.util.CaluateUtils
import com.belvotro.richman.viewmodel.DepositPlanViewModel
import com.belvotro.richman.viewmodel.ViewModelFactory
import com.belvotro.sharelib.database.entity.NewDepositPlan

class SetNewDepositMoneyActivity : BaseActivity() {
    /**
     * Plan handed in by the caller; the calculator callback writes cycleMoney into this same
     * object, and the create path forwards it.
     */
    private var mDepositPlanData: NewDepositPlan? = null
    private lateinit var mDepositPlanViewModel:DepositPlanViewModel

    companion object {
        const val TYPE_CREATE_DEPOSIT = 1 // 创建
        const val TYPE_UPDATE_DEPOSIT = 2 // 修改
    }


    private var mType = TYPE_CREATE_DEPOSIT // 默认是创建一个新的存款计划

    override fun listEvents(): IntArray {
        return intArrayOf(
                22
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.create_new_deposit_money
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDepositPlanViewModel = ViewModelProvider(this, ViewModelFactory()).get(
                DepositPlanViewModel::class.java)
        // Example: input "1,234.5" loses its comma to become "1234.5", and 1234.5 * 100 rounds to
        // 123450 fen for cycleMoney; displayMoney gets 123450.0 for the label.
        findViewById<CalculatorViewNumber>(R.id.calautor_item).calcResult = { result, state ->
            val data = result.replace(",", "")
            findViewById<TextView>(R.id.deposit_money_result).text = "￥" + CaluateUtils.displayMoney(data.toDouble() * 100)
            mDepositPlanData?.cycleMoney = Math.round(data.toDouble() * 100) // 单位是分
        }

        findViewById<TextView>(R.id.btn_commit).setOnClickListener {
            DataAnalysisService.trackEvent(TrackEvent.PLAN_CREATING_NUMBER)
            // Create mode hands the whole plan to the next step, while update mode gives back only
            // the amount.
            if (mType == TYPE_CREATE_DEPOSIT) {
                // 挑转到下一个页面
                Internals.internalStartActivity(this@SetNewDepositMoneyActivity, NewPlanCreateTimeActivity::class.java, arrayOf("deposit" to mDepositPlanData))
            }else {
                val intent = Intent()
                intent.action = "depositMoney"
                // The amount goes back in fen under the "depositMoney" extra.
                intent.putExtra("depositMoney", mDepositPlanData?.cycleMoney )
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    override fun initData() {
        var planData = intent.getSerializableExtra("deposit") as NewDepositPlan
        // Without a "depositType" extra, the screen stays in create mode.
        mType = intent.getIntExtra("depositType", TYPE_CREATE_DEPOSIT)
        if (mType == TYPE_CREATE_DEPOSIT) {
            findViewById<TextView>(R.id.btn_commit).text = "下一步"
        }else {
            findViewById<TextView>(R.id.btn_commit).text = "完成"
        }
        mDepositPlanData = planData
    }


    override fun onEvent(type: Int, vararg args: Any?) {
        // 22 is the only event listed in listEvents, and receiving it closes this screen.
        if (type == 22) {
            this@SetNewDepositMoneyActivity.finish()
        }
    }

}
