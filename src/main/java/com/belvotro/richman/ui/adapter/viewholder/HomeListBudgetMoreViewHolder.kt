/*
 * Binds a "more" row among HomeBudgetModel items. Tapping it opens BudgetListActivity with no
 * extras, and the data is not used.
 */
package com.belvotro.richman.ui.adapter.viewholder

import android.view.View

import androidx.databinding.DataBindingUtil

import com.belvotro.richman.databinding.HomeListBudgetMoreBinding
import com.belvotro.richman.ui.BudgetListActivity
import com.belvotro.richman.ui.adapter.model.HomeBudgetModel
import com.belvotro.sharelib.databinding.DataBindingViewHolder
import com.belvotro.sharelib.utils.Internals

class HomeListBudgetMoreViewHolder(view: View) : DataBindingViewHolder<HomeBudgetModel>(view) {

    override fun bindData(data: HomeBudgetModel, position: Int) {
        val binding = requireNotNull(DataBindingUtil.bind<HomeListBudgetMoreBinding>(view)) { "cannot find the matched layout." }
        binding.executePendingBindings()
        // The binding root is the holder's own view, so the whole row is the tap target.
        binding.root.setOnClickListener {
            Internals.internalStartActivity(context(), BudgetListActivity::class.java, arrayOf())
        }
    }

}
