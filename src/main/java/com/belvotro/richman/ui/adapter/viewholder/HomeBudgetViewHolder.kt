/*
 * Binds a home row that shows budgets. It hands the HomeDataModel to the layout and attaches a
 * HomeBudgetListDataAdapter, then flushes the bindings so the views are current.
 */
package com.belvotro.richman.ui.adapter.viewholder

import android.view.View

import androidx.databinding.DataBindingUtil

import com.belvotro.richman.databinding.HomeItemBudgetBinding
import com.belvotro.richman.ui.adapter.HomeBudgetListDataAdapter
import com.belvotro.richman.ui.adapter.model.HomeDataModel
import com.belvotro.sharelib.databinding.DataBindingViewHolder

class HomeBudgetViewHolder(view: View) : DataBindingViewHolder<HomeDataModel>(view) {

    override fun bindData(data: HomeDataModel, position: Int) {
        val binding = requireNotNull(DataBindingUtil.bind<HomeItemBudgetBinding>(view)) { "cannot find the matched layout." }
        binding.model = data
        // A new adapter instance is created on every bind.
        binding.budgetAdapter = HomeBudgetListDataAdapter()
        binding.executePendingBindings()
    }

}
