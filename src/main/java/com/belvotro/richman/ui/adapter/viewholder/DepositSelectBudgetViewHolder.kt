/*
 * Binds a selectable budget row through data binding and reports selection changes to the adapter
 * through the checkedChange callback. A tap anywhere on the row flips the checkbox, then posts the
 * new state and the row's position.
 */
package com.belvotro.richman.ui.adapter.viewholder

import android.os.Handler
import android.view.View

import androidx.databinding.DataBindingUtil

import com.belvotro.richman.databinding.DepositeItemBudgetBinding
import com.belvotro.richman.ui.adapter.model.SelectRecordBudgetModel
import com.belvotro.sharelib.databinding.DataBindingViewHolder

class DepositSelectBudgetViewHolder(view: View, val checkedChange: (isChecked: Boolean, position: Int) -> Unit) :
        DataBindingViewHolder<SelectRecordBudgetModel>(view) {

    override fun bindData(data: SelectRecordBudgetModel, position: Int) {
        // Throws when the view was not inflated from the DepositeItemBudgetBinding layout.
        val binding = DataBindingUtil.bind<DepositeItemBudgetBinding>(this@DepositSelectBudgetViewHolder.view)
                ?: throw IllegalArgumentException("cannot find the matched layout.")
        binding.model = data
        binding.executePendingBindings()

        view.setOnClickListener {
            binding.checkbox.isChecked = !binding.checkbox.isChecked
            // Handler() uses the current thread's looper, so the callback runs as a later message
            // after this click handling returns.
            Handler().post {
                checkedChange(binding.checkbox.isChecked, position)
            }
        }

        // Restores the model's selection on every bind, so a reused row does not show the previous
        // row's check.
        binding.checkbox.isChecked = data.isSelected
    }
}
