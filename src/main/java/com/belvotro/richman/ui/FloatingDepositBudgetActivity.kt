/*
 * Shows a bottom-anchored list of budgets to pick from, filled through BudgetRecordViewModel and
 * data binding. A selection is not returned as an activity result. The adapter's callback forwards
 * it to the static budgetCallBack, which the caller must set before launching. The screen stays
 * open after a pick and closes only through the commit row or an outside touch. It can also open
 * budget creation, and it clears the static callback when destroyed.
 */
package com.belvotro.richman.ui

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.lifecycle.ViewModelProvider
import com.belvotro.richman.R
import com.belvotro.richman.databinding.ActivityDepositSelectBudgetBinding
import com.belvotro.richman.service.DataAnalysisService
import com.belvotro.richman.service.TrackEvent
import com.belvotro.richman.ui.adapter.SelectDepositBudgetAdapter
import com.belvotro.richman.ui.base.FloatActivity
import com.belvotro.richman.ui.view.status.FloatRecordStatusEmptyView
import com.belvotro.richman.ui.view.status.StatusContainer
import com.belvotro.richman.viewmodel.BudgetRecordViewModel
import com.belvotro.richman.viewmodel.ViewModelFactory
import com.belvotro.sharelib.database.entity.BudgetRecord

class FloatingDepositBudgetActivity : FloatActivity() {

    companion object {
        /**
         * Static, so it is shared by every instance of this screen. Any instance's onDestroy
         * clears it for all of them.
         */
        var budgetCallBack: ((BudgetRecord) -> Unit)? = null
    }

    private lateinit var mBudgetViewModel: BudgetRecordViewModel

    override fun initView(savedInstanceState: Bundle?) {
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.BOTTOM)
        initViewModel()
        val binding: ActivityDepositSelectBudgetBinding = getDataBinding() as ActivityDepositSelectBudgetBinding
        binding.selectBudgetAdapter = SelectDepositBudgetAdapter()
        binding.budgetViewModel = mBudgetViewModel
        binding.lifecycleOwner = this
        // The safe call means a pick does nothing if no callback is set or it was already cleared.
        binding.selectBudgetAdapter?.budgetCallBack = {
            budgetCallBack?.invoke(it)
        }
        // Opens budget creation with 0 as its second argument and records a tracking event tagged
        // with page "budgetandplan".
        findViewById<ImageView>(R.id.img_create).setOnClickListener {
            CreateBudgetActivity.jumpCreateBudget(this, 0)
            DataAnalysisService.trackEvent(
                TrackEvent.BUDGET_CREATING_CLICK,
                mutableMapOf(Pair("page", "budgetandplan"))
            )
        }
        findViewById<RelativeLayout>(R.id.rl_commit).setOnClickListener {
            finish()
        }
        findViewById<StatusContainer>(R.id.status_container).setEmptyView(
            FloatRecordStatusEmptyView(this, null, 0, "你还没有创建过月度预算")
        )

        setFinishOnTouchOutside(true)
    }

    private fun initViewModel() {
        mBudgetViewModel =
            ViewModelProvider(this, ViewModelFactory()).get(BudgetRecordViewModel::class.java)
    }

    override fun initData() {
        // The list reaches the adapter through the bound view model. The status container shows
        // the empty view when there is nothing to list.
        mBudgetViewModel.getBudgetListForSelect()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_deposit_select_budget
    }

    override fun supportDataBinding(): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the static lambda keeps it from holding the caller past this screen's lifetime.
        budgetCallBack = null
    }

    override fun finish() {
        super.finish()
        // Applies no enter animation for the next screen and push_bottom_out for this one when it
        // closes.
        overridePendingTransition(0, R.anim.push_bottom_out)
    }
}
