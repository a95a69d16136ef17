/*
 * Binds a deposit-plan row whose checkbox a tap toggles either way, passing the new state and the
 * position captured at bind time to checkedChange.
 */
package com.belvotro.richman.ui.adapter.viewholder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.belvotro.richman.databinding.ItemSelectDepositBinding
import com.belvotro.richman.ui.adapter.model.SelectRecordBudgetModel
import com.belvotro.sharelib.databinding.DataBindingViewHolder

class SelectDepositPlanViewHolder(
    view: View,
    val checkedChange: (Boolean, Int) -> Unit
) : DataBindingViewHolder<SelectRecordBudgetModel>(view) {

    override fun bindData(data: SelectRecordBudgetModel, position: Int) {
        val binder = DataBindingUtil.bind<ViewDataBinding>(view)
            ?: throw IllegalArgumentException("cannot find the matched layout.")

        binder as ItemSelectDepositBinding
        binder.model = data
        binder.executePendingBindings()
        view.setOnClickListener {
            binder.checkbox.isChecked = !binder.checkbox.isChecked
            checkedChange(binder.checkbox.isChecked, position)
        }
        // Restores the checkbox from the model on every bind, because a recycled view keeps the
        // previous row's check state. This assignment does not call checkedChange.
        binder.checkbox.isChecked = data.isSelected
    }

}
