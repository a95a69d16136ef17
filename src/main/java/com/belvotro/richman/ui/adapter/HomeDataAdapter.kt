/*
 * Feeds the home screen's mixed list of HomeDataModel items, where each model's itemType picks
 * both the view holder in viewHolder and the layout in layout. Types 1, 2, 3, 4, 6, 7 and 8 map to
 * the HomeBudget, HomeDeposit, HomeAddBudget, HomeAddDeposit, HomeEmptyBudget, HomeEmptyDeposit
 * and HomeDepositMore holders. DiffUtil matches items by type and budget record id and rebinds
 * them when the models differ.
 */
package com.belvotro.richman.ui.adapter

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import com.belvotro.richman.R
import com.belvotro.richman.ui.adapter.model.HomeDataModel
import com.belvotro.richman.ui.adapter.viewholder.HomeAddBudgetViewHolder
import com.belvotro.richman.ui.adapter.viewholder.HomeAddDepositViewHolder
import com.belvotro.richman.ui.adapter.viewholder.HomeBudgetViewHolder
import com.belvotro.richman.ui.adapter.viewholder.HomeDepositMoreViewHolder
import com.belvotro.richman.ui.adapter.viewholder.HomeDepositViewHolder
import com.belvotro.richman.ui.adapter.viewholder.HomeEmptyBudgetViewHolder
import com.belvotro.richman.ui.adapter.viewholder.HomeEmptyDepositViewHolder
import com.belvotro.sharelib.databinding.DataBindingListAdapter
import com.belvotro.sharelib.databinding.DataBindingViewHolder

class HomeDataAdapter : DataBindingListAdapter<HomeDataModel>(CALLBACK) {
    override fun viewHolder(
        type: Int,
        view: View
    ): DataBindingViewHolder<HomeDataModel> {
        // Any other type, including 5, falls back to a budget holder; this mapping must stay
        // paired with layout so each holder inflates the layout it binds.
        return when (type) {
            1 -> HomeBudgetViewHolder(view)
            2 -> HomeDepositViewHolder(view)
            3 -> HomeAddBudgetViewHolder(view)
            4 -> HomeAddDepositViewHolder(view)
            6 -> HomeEmptyBudgetViewHolder(view)
            7 -> HomeEmptyDepositViewHolder(view)
            8 -> HomeDepositMoreViewHolder(view)
            else -> HomeBudgetViewHolder(view)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The type comes straight from the model, so a model's itemType must be one of the values
        // handled below to get its own holder.
        return getItem(position).itemType
    }

    /**
     * Defaults to home_item_budget, matching the HomeBudgetViewHolder fallback; for example type 8
     * inflates home_item_deposit_more for HomeDepositMoreViewHolder.
     */
    override fun layout(type: Int): Int {
        return when (type) {
            1 -> R.layout.home_item_budget
            2 -> R.layout.home_item_deposit
            8 -> R.layout.home_item_deposit_more
            3 -> R.layout.home_item_add_budget
            4 -> R.layout.home_item_add_deposit
            6 -> R.layout.home_item_budget_empty
            7 -> R.layout.home_item_deposit_empty
            else -> R.layout.home_item_budget
        }
    }

    companion object {
        val CALLBACK = object : DiffUtil.ItemCallback<HomeDataModel>() {
            override fun areItemsTheSame(oldItem: HomeDataModel, newItem: HomeDataModel): Boolean {
                // Identity uses the item type and the budget record id. Items of one type without
                // budgetData, such as deposit rows, all count as the same item.
                return oldItem.itemType == newItem.itemType &&
                    oldItem.budgetData?.budgetRecord?.id == newItem.budgetData?.budgetRecord?.id
            }

            // Compares the models with equals, so matched items whose data changed are rebound.
            override fun areContentsTheSame(oldItem: HomeDataModel, newItem: HomeDataModel): Boolean {
                return oldItem == newItem
            }
        }
    }
}
