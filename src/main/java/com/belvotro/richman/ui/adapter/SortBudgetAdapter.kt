/*
 * Lists HomeBudgetModel entries so they can be reordered and removed through the IDragSwipe
 * callbacks. setData hands in the list, which the adapter then changes in place; until then it
 * shows no rows. A swap reorders the list, moves the row and passes the whole list to
 * itemChangedCallBack, while a delete or done drops only the entry and its row.
 */
package com.belvotro.richman.ui.adapter

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.belvotro.richman.databinding.BudgetSortItemBinding
import com.belvotro.richman.ui.adapter.model.HomeBudgetModel
import com.belvotro.sharelib.databinding.ViewBindingViewHolder

import java.util.Collections

class SortBudgetAdapter : RecyclerView.Adapter<SortBudgetAdapter.BudgetListViewHolder>(),
    IDragSwipe {
    class BudgetListViewHolder(parent: ViewGroup) :
        ViewBindingViewHolder<BudgetSortItemBinding, HomeBudgetModel>(
            parent,
            BudgetSortItemBinding::inflate
        ) {
        /**
         * Entries without a budgetRecord leave the recycled views as they were last bound, and the
         * special label shows for any record type other than 0.
         */
        override fun bindData(data: HomeBudgetModel) {
            data.budgetRecord?.let {
                binding.txtBudgetName.text = it.name
                binding.imgBudget.text = it.icon
                when (it.type) {
                    0 -> {
                        binding.txtSpecial.visibility = View.GONE
                    }
                    else -> {
                        binding.txtSpecial.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Null until setData, then the caller's own list, so swaps and removals change that list.
     */
    private var totalMoneyList: MutableList<HomeBudgetModel>? = null
    var itemChangedCallBack: ((List<HomeBudgetModel>) -> Unit)? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BudgetListViewHolder {

        return BudgetListViewHolder(parent)
    }

    override fun getItemCount(): Int = totalMoneyList?.size ?: 0

    fun setData(data: MutableList<HomeBudgetModel>) {
        totalMoneyList = data
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BudgetListViewHolder, position: Int) {
        totalMoneyList?.let {
            it.get(position)?.let { data ->
                holder.bindData(data)
            }
        }
    }

    override fun onItemSwapped(fromPosition: Int, toPosition: Int) {
        try {
            // Any exception here, such as from an out-of-range index or no list yet, is caught and
            // printed.
            Collections.swap(totalMoneyList, fromPosition, toPosition)
            notifyItemMoved(fromPosition, toPosition)
            itemChangedCallBack?.invoke(totalMoneyList!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onItemClear(fromPosition: Int) {
        // Rebinds every row when the gesture ends.
        notifyDataSetChanged()
    }

    override fun onItemDeleted(position: Int) {
        totalMoneyList?.run {
            // itemChangedCallBack is not called here, so a listener hears of swaps only.
            this.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    override fun onItemDone(position: Int) {
        totalMoneyList?.run {
            // Works the same as onItemDeleted: the entry leaves the list and its row is removed.
            this.removeAt(position)
            notifyItemRemoved(position)
        }
    }
}
