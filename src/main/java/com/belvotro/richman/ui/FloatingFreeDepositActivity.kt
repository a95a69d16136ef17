/*
 * Shows a bottom-anchored list of frozen deposit records for one budget in one month, together
 * with their total. initViewModel registers the total observer before initData issues the query.
 * The query uses the "budgetId" extra and a month key derived from the "currentTime" extra. The
 * list reaches FreeDataAdapter through data binding, and the status container shows "无冻结记录" when
 * nothing is frozen.
 */
package com.belvotro.richman.ui

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.belvotro.richman.R
import com.belvotro.richman.databinding.ActivityFloatingFreeDepositBinding
import com.belvotro.richman.ui.adapter.FreeDataAdapter
import com.belvotro.richman.ui.base.FloatActivity
import com.belvotro.richman.ui.view.status.FloatRecordStatusEmptyView
import com.belvotro.richman.ui.view.status.StatusContainer
import com.belvotro.richman.util.CaluateUtils
import com.belvotro.richman.util.DateUtil
import com.belvotro.richman.viewmodel.BudgetRecordViewModel
import com.belvotro.richman.viewmodel.ViewModelFactory

class FloatingFreeDepositActivity : FloatActivity() {
    private lateinit var mBudgetRecordViewModel: BudgetRecordViewModel
    /**
     * Millisecond time from the "currentTime" extra. It falls back to 0 when the extra is absent.
     */
    private var mCurrentTime: Long = 0L


    override fun initView(savedInstanceState: Bundle?) {
        window.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        window.setGravity(Gravity.BOTTOM)
        initViewModel()
        val binding: ActivityFloatingFreeDepositBinding =
            getDataBinding() as ActivityFloatingFreeDepositBinding
        binding.adapter = FreeDataAdapter()
        binding.viewModel = mBudgetRecordViewModel
        binding.lifecycleOwner = this
        // 初始化空页面
        val statusView: StatusContainer = findViewById(R.id.status_container)
        val budgetEmptyView =
            FloatRecordStatusEmptyView(this, null, 0, "无冻结记录")
        statusView.setEmptyView(budgetEmptyView)
        setFinishOnTouchOutside(true)
    }

    private fun initViewModel() {
        mBudgetRecordViewModel =
            ViewModelProvider(this, ViewModelFactory()).get(BudgetRecordViewModel::class.java)
        // Each new total is formatted by displayMoney and prefixed with "￥" before being shown.
        mBudgetRecordViewModel.totalFreeMoneyListLiveData.observe(this, Observer {
            findViewById<TextView>(R.id.txt_total_money).setText("￥" + CaluateUtils.displayMoney(it))
        })
    }

    override fun initData() {
        mCurrentTime = intent.getLongExtra("currentTime", 0L)
        val budgetId = intent.getStringExtra("budgetId")
        // The caller must supply "budgetId", because the !! throws when it is missing. The month
        // passed is the key that DateUtil derives from mCurrentTime.
        mBudgetRecordViewModel.getDepositListByBudget(
            budgetId!!,
            DateUtil.getYearOfMonth(mCurrentTime)
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_floating_free_deposit
    }

    override fun supportDataBinding(): Boolean {
        return true
    }
}
