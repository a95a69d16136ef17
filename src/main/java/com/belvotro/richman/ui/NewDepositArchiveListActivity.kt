/*
 * Lists archived deposit plans by observing HomeViewModel's list LiveData and switching a
 * StatusContainer between an empty placeholder and the RecyclerView. A request goes out once in
 * initData and again whenever event 20 or 24 arrives, each time calling getNewDepositList(1). Each
 * emission then rebuilds the list. The same view model is also handed to the data-binding layout.
 */
package com.belvotro.richman.ui

import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.belvotro.richman.R
import com.belvotro.richman.databinding.ActivityNewDepositArchiveListBinding
import com.belvotro.richman.ui.adapter.NewDepositListDataAdapter
import com.belvotro.richman.ui.adapter.model.NewDepositListModel
import com.belvotro.richman.ui.base.BaseActivity
import com.belvotro.richman.ui.view.status.CommonStatusEmptyView
import com.belvotro.richman.ui.view.status.Status
import com.belvotro.richman.ui.view.status.StatusContainer
import com.belvotro.richman.viewmodel.HomeViewModel
import com.belvotro.richman.viewmodel.ViewModelFactory

class NewDepositArchiveListActivity : BaseActivity() {
    private lateinit var mHomeViewModel: HomeViewModel

    private fun initViewModel() {
        mHomeViewModel = ViewModelProvider(this, ViewModelFactory()).get(HomeViewModel::class.java)
        // Observed with this activity as lifecycle owner, so updates arrive only while it is at
        // least started, and observation ends on destroy.
        mHomeViewModel.newDepositListLiveData.observe(this, Observer {
            if (it.isEmpty()) {
                findViewById<StatusContainer>(R.id.status_container).setStatus(Status.STATUS_EMPTY)
                return@Observer
            }
            // Only the first two groups are read. When both hold no items, the placeholder is
            // shown instead of the list.
            if (it[0].items.size == 0 && it[1].items.size == 0) {
                findViewById<StatusContainer>(R.id.status_container).setStatus(Status.STATUS_EMPTY)
                return@Observer
            }
            // The groups are merged in order: groups of 3 and 2 items give a five-row list, with
            // the first group's rows on top.
            val list = arrayListOf<NewDepositListModel>()
            list.addAll(it[0].items)
            list.addAll(it[1].items)
            // Each emission installs a fresh adapter over the merged list instead of updating the
            // previous one.
            findViewById<RecyclerView>(R.id.deposit_list).adapter =
                NewDepositListDataAdapter(list)
            findViewById<StatusContainer>(R.id.status_container).setStatus(Status.STATUS_NORMAL)
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_new_deposit_archive_list
    }

    override fun initView(savedInstanceState: Bundle?) {
        initViewModel()
        findViewById<StatusContainer>(R.id.status_container).setEmptyView(
            CommonStatusEmptyView(
                this,
                showText = "暂无归档计划"
            )
        )
        getDataBinding<ActivityNewDepositArchiveListBinding>().viewModel = mHomeViewModel
        // The binding needs a lifecycle owner to observe LiveData referenced by the layout's
        // expressions.
        getDataBinding<ActivityNewDepositArchiveListBinding>().lifecycleOwner = this
    }

    override fun initData() {
        mHomeViewModel.getNewDepositList(1)
    }

    override fun listEvents(): IntArray {
        return intArrayOf(20, 24)
    }

    override fun onEvent(event: Int, vararg args: Any?) {
        when (event) {
            20 -> {
                mHomeViewModel.getNewDepositList(1)
            }
            24 -> {
                mHomeViewModel.getNewDepositList(1)
            }
        }
    }

    override fun supportDataBinding(): Boolean {
        return true
    }
}
