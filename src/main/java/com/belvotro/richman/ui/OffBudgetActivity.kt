/*
 * Screen that shows budget totals in one vertical list and the budgets in another, both fed by a
 * BudgetRecordViewModel. The observers push each LiveData value into its adapter. The budget list
 * observer also switches the status container between its empty view and normal content. Both
 * loads run once at creation and again on each subscribed event; the sort link opens
 * SortBudgetActivity and the back icon closes this screen.
 */
package com.belvotro.richman.ui

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belvotro.richman.commonutils.Internals
import com.belvotro.richman.databinding.BudgetListTotalMoneyBinding
import com.belvotro.richman.ui.adapter.BudgetListAdapter
import com.belvotro.richman.ui.adapter.OffBudgetMoneyAdapter
import com.belvotro.richman.ui.base.ViewBindingActvity
import com.belvotro.richman.ui.view.status.CommonStatusEmptyView
import com.belvotro.richman.ui.view.status.Status
import com.belvotro.richman.viewmodel.BudgetRecordViewModel
import com.belvotro.richman.viewmodel.ViewModelFactory

/**
 * 本月预算总览：月度预算、专项预算和预算外支出的合计，下面是预算列表，可以去排序
 */
class OffBudgetActivity : ViewBindingActvity() {
    lateinit var binding: BudgetListTotalMoneyBinding
    private lateinit var budgetRecordViewModel: BudgetRecordViewModel
    private val moneyAdapter = OffBudgetMoneyAdapter()
    private val budgetListAdapter = BudgetListAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BudgetListTotalMoneyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.rvMoney.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvMoney.adapter = moneyAdapter
        binding.budgetList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.budgetList.adapter = budgetListAdapter
        // The status container shows this view whenever the budget list arrives empty.
        binding.statusContainer.setEmptyView(CommonStatusEmptyView(this, null, 0, "暂无预算数据"))
        // This must run before the two load calls, because budgetRecordViewModel is lateinit and
        // would throw if used first.
        initViewModel()
        budgetRecordViewModel.getBudgetTotalMoneyList_2()
        budgetRecordViewModel.getBudgetListForHome()
        binding.llToSortBudget.setOnClickListener {
            Internals.internalStartActivity(this, SortBudgetActivity::class.java)
        }
        binding.ivBack.setOnClickListener { finish() }
    }

    fun initViewModel() {
        budgetRecordViewModel = ViewModelProvider(this, ViewModelFactory()).get(
            BudgetRecordViewModel::class.java)
        // With this activity as owner, updates arrive only while it is started, and the observers
        // are dropped when it is destroyed.
        budgetRecordViewModel.budgetTotalMoneyList.observe(this, Observer {
            moneyAdapter.setData(it)
        })
        budgetRecordViewModel.budgetListLiveData.observe(this, Observer {
            budgetListAdapter.setData(it)
            binding.statusContainer.setStatus(if (it.isEmpty()) Status.STATUS_EMPTY else Status.STATUS_NORMAL)
        })
    }

    /**
     * Sorting (32) and any change to budgets or records reload both the totals and the list.
     */
    override fun onEvent(event: Int, vararg args: Any?) {
        budgetRecordViewModel.getBudgetTotalMoneyList_2()
        budgetRecordViewModel.getBudgetListForHome()
    }

    override fun listEvents(): IntArray {
        // These are the event ids this screen subscribes to. onEvent ignores which one arrived and
        // reloads both the totals and the list.
        return intArrayOf(19, 21, 23, 25, 26, 27, 32)
    }
}
