/*
 * Sets the target amount of a deposit plan in one of two modes, chosen by the "depositType" extra.
 * In create mode, commit forwards the plan to ActiveDepositActivity and closes the screen. In
 * update mode, commit returns targetMoney to the caller under "depositMoney". The calculator
 * callback keeps targetMoney in cents as values are entered. The screen also closes when event 22
 * or 24 arrives.
 */
package com.belvotro.richman.ui

import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import com.belvotro.richman.R
import com.belvotro.richman.commonutils.Internals
import com.belvotro.richman.service.DataAnalysisService
import com.belvotro.richman.service.TrackEvent
import com.belvotro.richman.ui.base.BaseActivity
import com.belvotro.richman.util.CaluateUtils
import com.belvotro.richman.viewmodel.DepositPlanViewModel
import com.belvotro.richman.viewmodel.ViewModelFactory
import com.belvotro.sharelib.database.entity.DepositPlan

import java.io.Serializable

import kotlinx.android.synthetic.main.create_deposit_money.*

class SetDepositMoneyActivity : BaseActivity() {

    private var mDepositPlanData: DepositPlan? = null

    // Create mode is the default when the intent gives no mode.
    private var mType: Int = TYPE_CREATE_DEPOSIT;

    companion object {
        const val TYPE_CREATE_DEPOSIT = 0x01
        const val TYPE_UPDATE_DEPOSIT = 0x02
    }

    private lateinit var mDepositPlanViewModel: DepositPlanViewModel

    override fun initView(savedInstanceState: Bundle?) {
        mDepositPlanViewModel = ViewModelProvider(this, ViewModelFactory()).get(DepositPlanViewModel::class.java)
        // This uses the same comma stripping and cent conversion as the budget amount screen. The
        // second argument is ignored and the latest result wins.
        calautor_item.calcResult = { deposit, finsih ->
            val realDeposit = deposit.replace(",", "")
            // amounts are kept in cents
            deposit_money_result.text = "￥" + CaluateUtils.displayMoney(realDeposit.toDouble() * 100)
            // Stored in cents and rounded to the nearest cent. For example, "2,000" becomes 2000.0, then
            // 200000.
            mDepositPlanData?.targetMoney = Math.round(realDeposit.toDouble() * 100)
        }
        btn_commit.setOnClickListener {
            // The event is tracked on every commit, in both modes.
            DataAnalysisService.trackEvent(TrackEvent.PLAN_CREATING_NUMBER);
            if (mType == TYPE_CREATE_DEPOSIT) {
                // The plan is passed on under the "deposit" key, carrying the targetMoney set by
                // the calculator.
                Internals.internalStartActivity(this, ActiveDepositActivity::class.java, arrayOf("deposit" to mDepositPlanData))
                finish()
            } else {
                var intent = Intent()
                intent.action = "depositMoney"
                // The value is in cents and is boxed as Serializable. It is null only if the plan
                // is null.
                intent.putExtra("depositMoney", mDepositPlanData?.targetMoney as Serializable?)
                // The caller receives RESULT_OK along with the amount.
                setResult(RESULT_OK, intent);
                finish()
            }
        }
    }

    override fun initData() {
        // The intent must carry a "deposit" extra, or the cast fails.
        val depositPlanData = intent.getSerializableExtra("deposit") as DepositPlan
        // Any value other than TYPE_CREATE_DEPOSIT falls into the update branch below.
        mType = intent.getIntExtra("depositType", TYPE_CREATE_DEPOSIT)
        if (mType == TYPE_CREATE_DEPOSIT) {
            btn_commit.text = "下一步"
        } else {
            btn_commit.text = "完成"
        }
        // The calculator callback writes into this same object, so its updates reach both commit
        // paths.
        mDepositPlanData = depositPlanData
    }

    // Events 22 and 24 are handled the same way: the screen closes.
    override fun onEvent(event: Int, vararg args: Any?) {
        when (event) {
            22 -> {
                finish()
            }
            24 -> {
                finish()
            }
        }
    }

    // These are the two codes that onEvent handles.
    override fun listEvents(): IntArray = intArrayOf(22, 24)

    override fun getLayoutId(): Int {
        return R.layout.create_deposit_money
    }

}
