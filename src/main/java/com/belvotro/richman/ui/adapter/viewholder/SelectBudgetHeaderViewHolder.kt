/*
 * Binds the header row of a budget selection list, where a tap can select the row but never
 * deselect it. The checkbox is set from the model's isSelected after the click listener is
 * attached. That assignment does not call checkedChange, which only fires from a tap and then
 * always receives true with the position captured at this bind.
 */
package com.belvotro.richman.ui.adapter.viewholder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.belvotro.richman.databinding.ItemSelectBudgetHeaderBinding
import com.belvotro.richman.ui.adapter.model.SelectRecordBudgetModel
import com.belvotro.sharelib.databinding.DataBindingViewHolder

class SelectBudgetHeaderViewHolder(
    view: View,
    val checkedChange: (Boolean, Int) -> Unit
) : DataBindingViewHolder<SelectRecordBudgetModel>(view) {

    override fun bindData(data: SelectRecordBudgetModel, position: Int) {
        val binder = DataBindingUtil.bind<ViewDataBinding>(view)
            ?: throw IllegalArgumentException("cannot find the matched layout.")

        binder as ItemSelectBudgetHeaderBinding
        binder.model = data
        binder.executePendingBindings()
        view.setOnClickListener {
            // An already selected item cannot be unselected by tapping it again
            if (binder.checkbox.isChecked) return@setOnClickListener
            binder.checkbox.isChecked = !binder.checkbox.isChecked
            checkedChange(binder.checkbox.isChecked, position)
        }
        binder.checkbox.isChecked = data.isSelected
    }
}
