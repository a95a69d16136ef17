/*
 * Shows at most four budget rows on the home screen, plus a trailing more row when there are extra
 * budgets. getItemCount caps the count, and getItemViewType marks the capped last position as type
 * 5. viewHolder and layout then turn types 1 and 5 into the budget and more rows. Rows are diffed
 * by budget record id.
 */
package com.belvotro.richman.ui.adapter

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import com.belvotro.richman.R
import com.belvotro.richman.ui.adapter.model.HomeBudgetModel
import com.belvotro.richman.ui.adapter.viewholder.HomeListBudgetMoreViewHolder
import com.belvotro.richman.ui.adapter.viewholder.HomeListBudgetViewHolder
import com.belvotro.sharelib.databinding.DataBindingListAdapter
import com.belvotro.sharelib.databinding.DataBindingViewHolder

class HomeBudgetListDataAdapter : DataBindingListAdapter<HomeBudgetModel>(CALLBACK) {
    val MAX_COUNT = 4

    override fun viewHolder(
            type: Int,
            view: View
    ): DataBindingViewHolder<HomeBudgetModel> {
        return when (type) {
            1 -> HomeListBudgetViewHolder(view)
            5 -> HomeListBudgetMoreViewHolder(view)
            else -> HomeListBudgetViewHolder(view)
        }
    }

    override fun getItemCount(): Int {
        val count = super.getItemCount()
        // With 7 budgets the count becomes 5: positions 0 to 3 are budgets and position 4 is the
        // more row; with exactly 4 nothing is capped.
        if (count > MAX_COUNT) {
            return MAX_COUNT + 1
        }
        return count
    }

    override fun getItemViewType(position: Int): Int {
        val homeItem = getItem(position)
        // itemCount here is the capped value, so the check only holds when more than four budgets
        // exist.
        if (itemCount > MAX_COUNT && position == MAX_COUNT) {
            return 5
        }
        return 1
    }

    override fun layout(type: Int): Int {
        return when (type) {
            1 -> R.layout.home_list_item_budget
            5 -> R.layout.home_list_budget_more
            3 -> R.layout.home_item_add_budget

            else -> R.layout.list_item_budget
        }
    }

    companion object {
        val CALLBACK = object : DiffUtil.ItemCallback<HomeBudgetModel>() {
            override fun areItemsTheSame(oldItem: HomeBudgetModel, newItem: HomeBudgetModel): Boolean {
                return oldItem.budgetRecord?.id == newItem.budgetRecord?.id
            }

            // The whole model is compared, so any change to a budget rebinds its row.
            override fun areContentsTheSame(oldItem: HomeBudgetModel, newItem: HomeBudgetModel): Boolean {
                return oldItem == newItem
            }
        }
    }
}
