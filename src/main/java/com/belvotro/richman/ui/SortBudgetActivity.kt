/*
 * Shows the budget list in a RecyclerView whose rows can be dragged to reorder them, then saves
 * the new order. initViewModel observes budgetListLiveData, and on each emission it builds a fresh
 * SortBudgetAdapter with a DragSwipeCallback. The adapter's change callback keeps lists up to
 * date. On confirm, each item's position is written into its record's sort_index and stored
 * through BudgetRepository. Event 32 is then sent and the screen finishes.
 */
package com.belvotro.richman.ui

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belvotro.richman.databinding.SortBudgetBinding
import com.belvotro.richman.repository.BudgetRepository
import com.belvotro.richman.ui.adapter.SortBudgetAdapter
import com.belvotro.richman.ui.adapter.model.HomeBudgetModel
import com.belvotro.richman.ui.base.ViewBindingActvity
import com.belvotro.richman.ui.view.drag.DragSwipeCallback
import com.belvotro.richman.viewmodel.BudgetRecordViewModel
import com.belvotro.richman.viewmodel.ViewModelFactory
import com.belvotro.sharelib.event.EventManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SortBudgetActivity : ViewBindingActvity() {
    lateinit var binding: SortBudgetBinding
    private lateinit var budgetRecordViewModel: BudgetRecordViewModel
    /**
     * Stays null until the adapter reports a change, so the confirm handler saves only after a
     * reorder has been reported.
     */
    var lists: MutableList<HomeBudgetModel>? = null
    var budgetRepo = BudgetRepository()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SortBudgetBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViewModel()
        // Only budgetListLiveData is observed here; it feeds the sortable list.
        budgetRecordViewModel.getBudgetTotalMoneyList_2()
        budgetRecordViewModel.getBudgetListForHome()
        binding.tvConfirm.setOnClickListener {
            GlobalScope.launch(Dispatchers.Main) {
                // If no change was reported, nothing is saved, but listeners still get event 32
                // and the screen closes.
                if (lists.isNullOrEmpty()){
                    EventManager.notify(32)
                    finish()
                    return@launch
                }
                // Example: the final order [C, A, B] gives C sort_index 0, A 1 and B 2, and each
                // record is saved in turn.
                lists?.forEachIndexed { index, homeBudgetModel ->
                    homeBudgetModel.budgetRecord?.sort_index = index
                    budgetRepo.updateBudgetRecord(homeBudgetModel.budgetRecord!!)
                }
                EventManager.notify(32)
                finish()
            }
        }
        binding.ivBack.setOnClickListener { finish() }
    }

    fun initViewModel(){
        budgetRecordViewModel = ViewModelProvider(this, ViewModelFactory()).get(
            BudgetRecordViewModel::class.java)
        // Every emission creates a new adapter and attaches another ItemTouchHelper to the same
        // RecyclerView. Item changes replace lists with a fresh copy, which the confirm handler
        // later saves.
        budgetRecordViewModel.budgetListLiveData.observe(this, Observer {
            var adapter= SortBudgetAdapter()
            adapter.itemChangedCallBack = { lists= it.toMutableList() }
            val callback: ItemTouchHelper.Callback = DragSwipeCallback(adapter)
            ItemTouchHelper(callback).attachToRecyclerView(binding.sortBudgetList)
            adapter.setData(it.toMutableList())
            binding.sortBudgetList.layoutManager= LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            binding.sortBudgetList.adapter=adapter
        })
    }
}
