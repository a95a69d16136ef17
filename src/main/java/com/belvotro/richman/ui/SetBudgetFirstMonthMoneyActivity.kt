/*
 * Adjusts the first-cycle amount of a budget record passed in as budgetData. A slider sets that
 * amount as a fraction of cycleMoney and keeps the labels in step. The confirm button either saves
 * the record directly, announces event 23 and tracks the update, or, when fromPop is false, hands
 * the edited record on through event 30. Both paths then close the screen.
 */
package com.belvotro.richman.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.belvotro.richman.R
import com.belvotro.richman.service.SynchronizeService
import com.belvotro.richman.ui.base.BaseActivity
import com.belvotro.richman.ui.view.status.BeautySlider
import com.belvotro.richman.util.CaluateUtils
import com.belvotro.richman.util.DateUtil
import com.belvotro.richman.viewmodel.BudgetRecordViewModel
import com.belvotro.richman.viewmodel.ViewModelFactory
import com.belvotro.sharelib.database.entity.BudgetRecord
import com.belvotro.sharelib.event.EventManager
import kotlinx.android.synthetic.main.activity_budget_first_month_money.*
import java.util.Date

class SetBudgetFirstMonthMoneyActivity : BaseActivity() {

    /**
     * The initial true is replaced in initView by the fromPop extra, which defaults to false when
     * absent.
     */
    private var fromPop = true
    private lateinit var mBudgetViewModel: BudgetRecordViewModel

    private var mBudgetData: BudgetRecord? = null
    override fun initView(savedInstanceState: Bundle?) {
        fromPop = intent.getBooleanExtra("fromPop", false)

        mBudgetViewModel = ViewModelProvider(this, ViewModelFactory()).get(BudgetRecordViewModel::class.java)

        bs.setOnProgressChangeListener(object : BeautySlider.OnProgressChangeListener {
            override fun onProgressChange(value: Float, auto: Boolean) {
                // The slider value scales cycleMoney and is truncated to a whole amount: a
                // cycleMoney of 300000 at 0.5 gives 150000. That figure is shown in both labels
                // and stored in first_cycle_money.
                var money = CaluateUtils.displayMoney((mBudgetData?.cycleMoney!! * value).toLong())
                mBudgetData?.apply {
                    this.first_cycle_money = (value * this.cycleMoney!!).toLong()
                }
                tv_recommand_money.text = "¥${money}"
                tv_commit.text = "调整首月预算至¥${money}"
                // The recommendation hint is hidden only when the listener reports auto as true.
                if (auto) {
                    tv_recommand_text.visibility = View.GONE
                }
            }
        })

        tv_minus.setOnClickListener {
            bs.minusCurrentProgress()
        }

        tv_add.setOnClickListener {
            bs.addCurrentProgress()
        }

        btn_transfer.setOnClickListener {
            // On the direct-save path nothing is saved when mBudgetData is null, yet the screen
            // still closes.
            if (fromPop) {
                mBudgetData?.let {
                    mBudgetViewModel.updateBudgetRecord(it)
                    EventManager.notify(23)
                    SynchronizeService.trackBudget(it, "UPDATE")
                }
                finish()
            } else {
                EventManager.notify(30,mBudgetData)
                finish()
            }
        }

        btn_cancel.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        // Cast without a null check, so the record must arrive as a Serializable extra under
        // budgetData.
        mBudgetData = intent.getSerializableExtra("budgetData") as BudgetRecord
        tv_budget_name.text = "${mBudgetData?.icon} ${mBudgetData?.name}"
        tv_origin_money.text = "原¥${CaluateUtils.displayMoney(mBudgetData?.cycleMoney!!)}/月"

        mBudgetData?.let {
            if (it.first_cycle_money != null) {
                tv_recommand_money.text = "¥${CaluateUtils.displayMoney(it.first_cycle_money!!)}"
                tv_recommand_text.visibility = View.GONE
                // The stored amount as a share of cycleMoney, for example 150000 / 300000 = 0.5.
                var ratio = it.first_cycle_money!!.toFloat() / it.cycleMoney!!
                // Progress is set in pixels of slider width, which is known only after layout, so
                // the call is posted to the view's queue.
                bs.post {
                    bs.setCurrentProgress(ratio * bs.getWidthExceptPadding())
                }
            } else {
                // Default to the share of the month still left
                var daysCount = DateUtil.getDaysOfMonth(Date())
                var remainCount = DateUtil.getLeftDaysByMonth()
                // For example, 10 days left in a 30-day month puts the slider at one third.
                var ratio = remainCount.toFloat() / daysCount
                bs.post {
                    bs.setCurrentProgress(ratio * bs.getWidthExceptPadding())
                }

            }
        }
    }

    override fun getLayoutId() = R.layout.activity_budget_first_month_money
}
