/*
 * Binds the home list's empty-budget placeholder row so that tapping the row opens budget
 * creation; the model and position go unused.
 */
package com.belvotro.richman.ui.adapter.viewholder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.belvotro.richman.databinding.HomeItemBudgetEmptyBinding
import com.belvotro.richman.ui.CreateBudgetActivity
import com.belvotro.richman.ui.adapter.model.HomeDataModel
import com.belvotro.sharelib.databinding.DataBindingViewHolder

class HomeEmptyBudgetViewHolder(view: View) : DataBindingViewHolder<HomeDataModel>(view) {
    override fun bindData(data: HomeDataModel, position: Int) {
        val bind = DataBindingUtil.bind<ViewDataBinding>(getView())

        requireNotNull(bind) {
            "cannot find the matched layout."
        }
        val itemBinding = bind as HomeItemBudgetEmptyBinding
        // The listener is on the root view, so a tap anywhere on the placeholder starts the
        // create-budget screen.
        getView().setOnClickListener {
            CreateBudgetActivity.jumpCreateBudget(context())
        }
        itemBinding.executePendingBindings()
    }
}
