/*
 * Binds a home-list row with two tap targets. The create-budget image opens budget creation, and a
 * tap anywhere else on the row opens BudgetListActivity with no extras. The data and position
 * arguments are not used.
 */
package com.belvotro.richman.ui.adapter.viewholder

import android.view.View

import androidx.databinding.DataBindingUtil

import com.belvotro.richman.databinding.HomeItemAddBudgetBinding
import com.belvotro.richman.ui.BudgetListActivity
import com.belvotro.richman.ui.CreateBudgetActivity
import com.belvotro.richman.ui.adapter.model.HomeDataModel
import com.belvotro.sharelib.databinding.DataBindingViewHolder
import com.belvotro.sharelib.utils.Internals

class HomeAddBudgetViewHolder(view: View) : DataBindingViewHolder<HomeDataModel>(view) {

    override fun bindData(data: HomeDataModel, position: Int) {
        // requireNotNull throws IllegalArgumentException with this message when bind returns null
        // for the view.
        val binding = requireNotNull(DataBindingUtil.bind<HomeItemAddBudgetBinding>(view)) { "cannot find the matched layout." }
        // The image, once clickable, receives its own taps, so they start budget creation instead
        // of reaching the row listener.
        binding.imgCreateBudget.setOnClickListener { CreateBudgetActivity.jumpCreateBudget(context()) }
        view.setOnClickListener {
            Internals.internalStartActivity(context(), BudgetListActivity::class.java, arrayOf()) }
        binding.executePendingBindings()
    }

}
