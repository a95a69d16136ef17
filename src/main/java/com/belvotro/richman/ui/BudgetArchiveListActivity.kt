/*
 * Lists the user's archived budgets. initView first creates a budget view model and a home view
 * model. It then binds both, plus a new list adapter, to the layout through data binding, and sets
 * an empty-state view with its own message. initData asks the home view model for the budget list,
 * and each emission of budgetListLiveData triggers a redraw of the RecyclerView's adapter.
 */
package com.belvotro.richman.ui

import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.belvotro.richman.R
import com.belvotro.richman.databinding.ActivityArchiveBudgetListBinding
import com.belvotro.richman.ui.adapter.BudgetListDataAdapter
import com.belvotro.richman.ui.adapter.model.HomeBudgetModel
import com.belvotro.richman.ui.base.BaseActivity
import com.belvotro.richman.ui.view.status.CommonStatusEmptyView
import com.belvotro.richman.ui.view.status.StatusContainer
import com.belvotro.richman.viewmodel.BudgetRecordViewModel
import com.belvotro.richman.viewmodel.HomeViewModel
import com.belvotro.richman.viewmodel.ViewModelFactory

class BudgetArchiveListActivity : BaseActivity() {

    private lateinit var mBudgetViewModel: BudgetRecordViewModel
    private lateinit var mHomeViewModel: HomeViewModel

    override fun initView(savedInstanceState: Bundle?) {
        // This must run before the binding lines below, because they read the lateinit view-model
        // fields.
        initViewModel()
        // The cast throws ClassCastException if dataBinding is not an
        // ActivityArchiveBudgetListBinding.
        val binding = dataBinding as ActivityArchiveBudgetListBinding
        binding.homeModel = mHomeViewModel
        binding.viewModel = mBudgetViewModel
        binding.budgetAdapter = BudgetListDataAdapter()
        // Giving the binding a lifecycle owner lets LiveData expressions in the layout refresh
        // while the activity is active.
        binding.lifecycleOwner = this
        val emptyView = CommonStatusEmptyView(this, null, 0, "暂无归档预算")
        findViewById<StatusContainer>(R.id.status_container).setEmptyView(emptyView)
    }

    private fun initViewModel() {
        // ViewModelProvider scoped to this activity returns the same instance after configuration
        // changes, even though a new factory is passed each time.
        mBudgetViewModel = ViewModelProvider(this, ViewModelFactory()).get(BudgetRecordViewModel::class.java)
        mHomeViewModel = ViewModelProvider(this, ViewModelFactory()).get(HomeViewModel::class.java)
        // The observer ignores the emitted list and only asks the current adapter to redraw. If no
        // adapter is set, the safe call does nothing.
        mHomeViewModel.budgetListLiveData.observe(this, Observer<List<HomeBudgetModel>> {
            findViewById<RecyclerView>(R.id.budget_list).adapter?.notifyDataSetChanged()
        })
    }

    override fun initData() {
        mHomeViewModel.getBudgetList(1)
    }

    override fun getLayoutId(): Int = R.layout.activity_archive_budget_list

    override fun supportDataBinding(): Boolean = true

}
