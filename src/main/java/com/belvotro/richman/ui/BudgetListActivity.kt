/*
 * Shows the budget list through data binding, which gets both view models and a new
 * BudgetListDataAdapter, and links to budget creation and archived budgets. initViewModel must run
 * before the binding assignments because both view model fields are lateinit. Loading always goes
 * through HomeViewModel.getBudgetList. initData calls it once and onEvent calls it again. Each
 * emission of budgetListLiveData then makes the RecyclerView redraw its items.
 */
package com.belvotro.richman.ui

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.belvotro.richman.R
import com.belvotro.richman.commonutils.Internals
import com.belvotro.richman.databinding.ActivityBudgetListBinding
import com.belvotro.richman.ui.adapter.BudgetListDataAdapter
import com.belvotro.richman.ui.base.BaseActivity
import com.belvotro.richman.ui.view.status.CommonStatusEmptyView
import com.belvotro.richman.ui.view.status.StatusContainer
import com.belvotro.richman.viewmodel.BudgetRecordViewModel
import com.belvotro.richman.viewmodel.HomeViewModel
import com.belvotro.richman.viewmodel.ViewModelFactory

class BudgetListActivity : BaseActivity() {

    private lateinit var mBudgetViewModel: BudgetRecordViewModel
    private lateinit var mHomeViewModel: HomeViewModel
    override fun initView(savedInstanceState: Bundle?) {
        initViewModel()
        var dataBinding = getDataBinding() as ActivityBudgetListBinding
        dataBinding.homeModel = mHomeViewModel
        dataBinding.viewModel = mBudgetViewModel
        dataBinding.budgetAdapter = BudgetListDataAdapter()
        dataBinding.lifecycleOwner = this
        // The empty view is built in code, with its message passed to the constructor, and handed
        // to the status container from the layout.
        val emptyView = CommonStatusEmptyView(this, null, 0, "暂无预算数据")
        findViewById<StatusContainer>(R.id.status_container).setEmptyView(emptyView)
        findViewById<ImageView>(R.id.img_create_budget).setOnClickListener {
            CreateBudgetActivity.jumpCreateBudget(this)
        }
        findViewById<TextView>(R.id.archive_budget).setOnClickListener{
            Internals.internalStartActivity(this, BudgetArchiveListActivity::class.java)
        }
    }

    private fun initViewModel() {
        mBudgetViewModel = ViewModelProvider(this, ViewModelFactory()).get(BudgetRecordViewModel::class.java)
        mHomeViewModel = ViewModelProvider(this, ViewModelFactory()).get(HomeViewModel::class.java)
        // The observer ignores the emitted value and only calls notifyDataSetChanged on whatever
        // adapter the RecyclerView holds at that moment. If no adapter is attached yet, the ?.
        // call does nothing.
        mHomeViewModel.budgetListLiveData.observe(this, Observer {
            findViewById<RecyclerView>(R.id.budget_list).adapter?.notifyDataSetChanged()
        })
    }

    override fun initData() {
        mHomeViewModel.getBudgetList()
    }

    /**
     * Every key returned by listEvents triggers the same full reload. Neither eventKey nor objs is
     * inspected.
     */
    override fun onEvent(eventKey: Int, vararg objs: Any?) {
        mHomeViewModel.getBudgetList()
    }

    override fun listEvents(): IntArray {
        return intArrayOf(19, 23, 26, 25)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_budget_list
    }

    override fun supportDataBinding(): Boolean {
        return true
    }
}
