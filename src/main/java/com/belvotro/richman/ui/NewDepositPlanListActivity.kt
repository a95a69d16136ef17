/*
 * Shows the user's deposit plans in groups and totals how much they should save this month and
 * next. initView creates the HomeViewModel and observes its deposit list. initData and events 20,
 * 24 and 22 all ask the view model to load the list again. Each list the observer receives either
 * sets the empty status or installs a grouped adapter, fills both money labels and switches to
 * normal status.
 */
package com.belvotro.richman.ui

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.belvotro.richman.R
import com.belvotro.richman.commonutils.Internals
import com.belvotro.richman.databinding.ActivityNewDepositListBinding
import com.belvotro.richman.ui.adapter.NewDepositByGroupAdapter
import com.belvotro.richman.ui.base.BaseActivity
import com.belvotro.richman.ui.view.status.DepositListStatusEmptyView
import com.belvotro.richman.ui.view.status.Status
import com.belvotro.richman.util.CaluateUtils
import com.belvotro.richman.util.DateUtil
import com.belvotro.richman.viewmodel.HomeViewModel
import com.belvotro.richman.viewmodel.ViewModelFactory
import kotlinx.android.synthetic.main.activity_new_deposit_list.*

class NewDepositPlanListActivity: BaseActivity() {
    private lateinit var mHomeViewModel: HomeViewModel

    // initView calls this first, because mHomeViewModel is lateinit and reading it before it is
    // assigned throws.
    private fun initViewModel(){
        mHomeViewModel = ViewModelProvider(this, ViewModelFactory()).get(HomeViewModel::class.java)
        mHomeViewModel.newDepositListLiveData.observe(this, Observer {
            if(it.isEmpty()){
                status_container.setStatus(Status.STATUS_EMPTY)
                return@Observer
            }
            // Only the first two groups are checked; the screen counts as empty when both have no
            // items.
            if(it[0].items.size == 0 && it[1].items.size == 0){
                status_container.setStatus(Status.STATUS_EMPTY)
                return@Observer
            }
            deposit_list.adapter = NewDepositByGroupAdapter(it)
            //计算当月和下个月 的存款
            var currentMonthSaveMoney = 0L
            var nextMonthSaveMoney = 0L
            // Only group 0 adds to the totals.
            it[0].items.forEach {deposit->
                val distanceMonth =  DateUtil.getDistanceMonthForTime(deposit.deposit?.startTime!!, System.currentTimeMillis())
                // A plan's cycleMoney counts for this month when distanceMonth > 0, and for next
                // month while distanceMonth + 1 <= cycleCount. With cycleCount 3: distance 2
                // counts in both totals, distance 3 only in this month's (4 > 3), and distance 0
                // only in next month's.
                if(distanceMonth > 0){ //过
                    currentMonthSaveMoney += deposit.deposit?.cycleMoney!!
                }
                if(distanceMonth + 1 <= deposit.deposit?.cycleCount!!){
                    nextMonthSaveMoney += deposit.deposit?.cycleMoney!!
                }
            }
            // Totals are Long amounts formatted by CaluateUtils.displayMoney.
            txt_current_month_save_money.text = "￥" + CaluateUtils.displayMoney(currentMonthSaveMoney)
            txt_next_month_money.text = "预计下个月需储蓄￥" + "${CaluateUtils.displayMoney(nextMonthSaveMoney)}"
            status_container.setStatus(Status.STATUS_NORMAL)
        })
    }

    override fun getLayoutId(): Int = R.layout.activity_new_deposit_list

    override fun supportDataBinding(): Boolean = true

    override fun initData() {
        mHomeViewModel.getNewDepositList()
    }

    override fun initView(savedInstanceState: Bundle?) {
        initViewModel()
        status_container.setEmptyView(DepositListStatusEmptyView(this))
        val dataBinding: ActivityNewDepositListBinding = getDataBinding() as ActivityNewDepositListBinding
        // Setting lifecycleOwner lets the layout's LiveData expressions update with this activity.
        dataBinding.viewModel = mHomeViewModel
        dataBinding.lifecycleOwner = this

        fab_add.setOnClickListener {
            Internals.internalStartActivity(this, CreateNewDepositPlanActivity::class.java, arrayOf())
        }

        archive_deposit.setOnClickListener {
            Internals.internalStartActivity(this, NewDepositArchiveListActivity::class.java, arrayOf())
        }
    }

    override fun listEvents(): IntArray {
        // These are the event ids this screen handles in onEvent.
        return intArrayOf(20, 24, 22)
    }

    override fun onEvent(event: Int, vararg args: Any?) {
        // Every handled event triggers the same reload, and the result reaches the observer set up
        // in initViewModel.
        when(event){
            20 ->{
                mHomeViewModel.getNewDepositList()
            }
            24 ->{
                mHomeViewModel.getNewDepositList()
            }
            22 ->{
                mHomeViewModel.getNewDepositList()
            }
        }
    }

}
