/*
 * Edits the per-cycle amount of a budget record that arrives in the intent. initData loads the
 * record and shows its current amount. The calculator callback strips commas from each result,
 * shows it, and writes the cent value into the record. The commit button saves the record through
 * the view model, sends event 23, and closes the screen. Nothing is saved until commit.
 */
package com.belvotro.richman.ui

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import com.belvotro.richman.R
import com.belvotro.richman.ui.base.BaseActivity
import com.belvotro.richman.util.CaluateUtils
import com.belvotro.richman.viewmodel.BudgetRecordViewModel
import com.belvotro.richman.viewmodel.ViewModelFactory
import com.belvotro.sharelib.database.entity.BudgetRecord
import com.belvotro.sharelib.event.EventManager

import kotlinx.android.synthetic.main.create_budget_money.*

class SetBudgetMoneyActivity: BaseActivity() {
    private var mBudgetData: BudgetRecord? = null
    private lateinit var mBudgetRecordViewModel: BudgetRecordViewModel

    override fun initView(savedInstanceState: Bundle?) {
        mBudgetRecordViewModel = ViewModelProvider(this, ViewModelFactory()).get(BudgetRecordViewModel::class.java)
        // The second callback argument is ignored. Each result overwrites the amount, so the last
        // value entered before commit is the one saved. The text, once its commas are removed,
        // must parse as a number.
        calautor_item.calcResult = { deposit, finsih ->
            val realDeposit = deposit.replace(",","")
            // amounts are kept in cents
            deposit_money_result.text = "￥" + CaluateUtils.displayMoney(realDeposit.toDouble() * 100)
            // Stored in cents and rounded to the nearest cent. For example, "1,234.5" becomes 1234.5,
            // then 123450.
            mBudgetData?.cycleMoney = Math.round(realDeposit.toDouble() * 100)
        }
        btn_commit.setOnClickListener {
            // initData must have set mBudgetData, because !! throws on null.
            mBudgetRecordViewModel.updateBudgetRecord(mBudgetData!!)
            // Event 23 goes out only after the update request is made.
            EventManager.notify(23)
            finish()
        }
    }

    override fun initData() {
        mBudgetData = intent.getSerializableExtra("budget") as BudgetRecord
        btn_commit.text = "完成"
        // cycleMoney is already in cents, so it goes straight to displayMoney, just as the
        // calculator path does. The record must have a non-null cycleMoney.
        deposit_money_result.text = "￥" + CaluateUtils.displayMoney(mBudgetData?.cycleMoney!!)
        // Only records of type 1 get this prompt. Any other type keeps the text from the layout.
        if (mBudgetData != null && mBudgetData?.type == 1) {
            txt_money_desc.text = "请输入你专项预算金额"
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.create_budget_money
    }

}
