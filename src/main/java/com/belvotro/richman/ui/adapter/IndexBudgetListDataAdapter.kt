/*
 * Feeds HomeBudgetModel rows into a data-binding list adapter, which receives CALLBACK to diff
 * submitted lists. getItemViewType gives every row type 1, so layout picks index_list_item_budget
 * and viewHolder builds an IndexListBudgetViewHolder for each row.
 */
package com.belvotro.richman.ui.adapter

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import com.belvotro.richman.R
import com.belvotro.richman.ui.adapter.model.HomeBudgetModel
import com.belvotro.richman.ui.adapter.viewholder.IndexListBudgetViewHolder
import com.belvotro.sharelib.databinding.DataBindingListAdapter
import com.belvotro.sharelib.databinding.DataBindingViewHolder

class IndexBudgetListDataAdapter :
    DataBindingListAdapter<HomeBudgetModel>(CALLBACK) {

    companion object {
        /**
         * Items match by their budget record's id, so two models whose budgetRecord is null count
         * as the same item. Contents are compared only by leftBudgetMoney, so a change limited to
         * other fields is not seen as a content change.
         */
        val CALLBACK = object : DiffUtil.ItemCallback<HomeBudgetModel>() {
            override fun areItemsTheSame(
                oldItem: HomeBudgetModel,
                newItem: HomeBudgetModel
            ): Boolean =
                oldItem.budgetRecord?.id == newItem.budgetRecord?.id

            override fun areContentsTheSame(
                oldItem: HomeBudgetModel,
                newItem: HomeBudgetModel
            ): Boolean = oldItem.leftBudgetMoney == newItem.leftBudgetMoney

        }
    }

    override fun layout(viewType: Int): Int {
        return when (viewType) {
            // Type 3 maps to home_item_add_budget; any type other than 1 or 3 falls back to the
            // budget row layout.
            1 -> R.layout.index_list_item_budget
            3 -> R.layout.home_item_add_budget
            else -> R.layout.index_list_item_budget
        }
    }

    override fun viewHolder(
        viewType: Int,
        view: View
    ): DataBindingViewHolder<HomeBudgetModel> {
        return when (viewType) {
            1 -> IndexListBudgetViewHolder(view)
            else -> IndexListBudgetViewHolder(view)
        }
    }

    override fun getItemViewType(position: Int): Int {
        val dataItem = getItem(position)
        return 1
    }
}
