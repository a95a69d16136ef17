/*
 * Shows the list of deposit plans through data binding to HomeViewModel and a
 * DepositListDataAdapter, with an empty view placed in status_container. A LiveData observer hides
 * the header when the list is empty. The create button opens CreateDepositPlanActivity and records
 * an analytics event. The list is loaded once in initData and loaded again whenever event 3
 * arrives.
 */
package com.belvotro.richman.ui

import android.view.View
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.belvotro.richman.DTApplication
import com.belvotro.richman.R
import com.belvotro.richman.databinding.ActivityDepositListBinding
import com.belvotro.richman.service.DataAnalysisService
import com.belvotro.richman.service.TrackEvent
import com.belvotro.richman.ui.adapter.DepositListDataAdapter
import com.belvotro.richman.ui.base.BaseActivity
import com.belvotro.richman.ui.view.status.DepositListStatusEmptyView
import com.belvotro.richman.viewmodel.HomeViewModel
import com.belvotro.richman.viewmodel.ViewModelFactory
import kotlinx.android.synthetic.main.activity_deposit_list.*

class DepositListActivity :BaseActivity() {

    private lateinit var mHomeViewModel: HomeViewModel


    override fun initView(savedInstanceState: Bundle?) {
        // The view model has to exist before it is assigned to the binding below, because reading
        // a lateinit property before it is set throws.
        initViewModel()
        val dataBinding = getDataBinding<ActivityDepositListBinding>()
        dataBinding.homeModel = mHomeViewModel
        dataBinding.depositAdapter = DepositListDataAdapter()
        // Setting a lifecycle owner lets bindings that read LiveData update on their own.
        dataBinding.lifecycleOwner = this


        val depositListEmptyView = DepositListStatusEmptyView(this)

        status_container.setEmptyView(depositListEmptyView)

        img_create_deposit.setOnClickListener {
            CreateDepositPlanActivity.jumpCreateDeposit(this)
            DataAnalysisService.trackEvent(TrackEvent.PLAN_CREATING_CLICK,mutableMapOf("page" to "budgetandplan"))
        }
    }

    private fun initViewModel(){
        mHomeViewModel = ViewModelProvider(
            this, ViewModelFactory()
        ).get(HomeViewModel::class.java)
        // The header is hidden only for a non-null empty list; a null value or a list with items
        // shows it.
        mHomeViewModel.depositListLiveData.observe(this, Observer {
            if (it != null && it.isEmpty()) {
                con_header.visibility = View.GONE
            }else{
                con_header.visibility = View.VISIBLE
            }

        })
    }

    override fun initData() {
        // This relies on initView having already run initViewModel.
        mHomeViewModel.getDepositList()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_deposit_list
    }

    // Subscribes to event 3, which CreatePlanItemActivity raises after it saves an item.
    override fun listEvents(): IntArray {
        return intArrayOf(3)
    }

    // Any other event number is ignored.
    override fun onEvent(event: Int, vararg args: Any?) {
        if (event == 3) {
            mHomeViewModel.getDepositList()
        }
    }

    override fun supportDataBinding(): Boolean {
        return true
    }
}
