/*
 * Supplies budget rows to the shared DataBindingListAdapter, which diffs submitted lists with
 * CALLBACK and builds rows through layout and viewHolder for each view type. getItemViewType
 * reports 1 for every position, so all rows use list_item_budget with a ListBudgetViewHolder.
 */
package com.belvotro.richman.ui.adapter

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import com.belvotro.richman.R
import com.belvotro.richman.ui.adapter.model.HomeBudgetModel
import com.belvotro.richman.ui.adapter.viewholder.ListBudgetViewHolder
import com.belvotro.sharelib.databinding.DataBindingListAdapter
import com.belvotro.sharelib.databinding.DataBindingViewHolder

class BudgetListDataAdapter : DataBindingListAdapter<HomeBudgetModel>(CALLBACK) {

    override fun viewHolder(type: Int, view: View): DataBindingViewHolder<HomeBudgetModel> =
        when (type) {
            HOME_ITEM_TYPE_BUDGET -> ListBudgetViewHolder(view)
            else -> ListBudgetViewHolder(view)
        }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return 1
    }

    override fun layout(type: Int): Int = when (type) {
        HOME_ITEM_TYPE_BUDGET -> R.layout.list_item_budget
        HOME_ITEM_TYPE_ADD_BUDGET -> R.layout.home_item_add_budget
        else -> R.layout.list_item_budget
    }

    companion object {

        /**
         * Items match when their budget record ids are equal, and two null records also count as
         * equal. Contents never compare equal, so every matched item is rebound on each diff.
         */
        val CALLBACK: DiffUtil.ItemCallback<HomeBudgetModel> =
            object : DiffUtil.ItemCallback<HomeBudgetModel>() {
                override fun areItemsTheSame(
                    oldItem: HomeBudgetModel,
                    newItem: HomeBudgetModel
                ): Boolean = oldItem.budgetRecord?.id == newItem.budgetRecord?.id

                override fun areContentsTheSame(
                    oldItem: HomeBudgetModel,
                    newItem: HomeBudgetModel
                ): Boolean = false
            }
    }
}
