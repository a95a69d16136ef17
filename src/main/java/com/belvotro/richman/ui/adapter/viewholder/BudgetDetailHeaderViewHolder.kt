/*
 * Binds the header row of a budget detail list by setting the model on its data-binding layout and
 * running the pending bindings at once. For any other layout, bind returns null and an
 * IllegalArgumentException is thrown.
 */
package com.belvotro.richman.ui.adapter.viewholder

import android.view.View

import androidx.databinding.DataBindingUtil

import com.belvotro.richman.databinding.BudgetDetailListHeaderBinding
import com.belvotro.richman.ui.adapter.model.BudgetDetailModel
import com.belvotro.sharelib.databinding.DataBindingViewHolder

class BudgetDetailHeaderViewHolder(view: View) : DataBindingViewHolder<BudgetDetailModel>(view) {

    override fun bindData(data: BudgetDetailModel, position: Int) {
        val binding = DataBindingUtil.bind<BudgetDetailListHeaderBinding>(view)
        binding?.run {
            model = data
            executePendingBindings()
        } ?: throw IllegalArgumentException("cannot find the matched layout.")
    }
}
