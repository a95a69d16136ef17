/*
 * Binds one budget row for a record. Besides the bound model, it writes the budget's remaining
 * money and the record's amount, both formatted by CaluateUtils.displayMoney with a yuan sign, and
 * the record amount also gets a minus sign. As with the header row, a tap can only select, and it
 * passes true and the bound position to checkedChange.
 */
package com.belvotro.richman.ui.adapter.viewholder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.belvotro.richman.databinding.ItemSelectBudgetBinding
import com.belvotro.richman.ui.adapter.model.SelectRecordBudgetModel
import com.belvotro.richman.util.CaluateUtils
import com.belvotro.sharelib.database.entity.Record
import com.belvotro.sharelib.databinding.DataBindingViewHolder

class SelectBudgetViewHolder(
    view: View, val record: Record,
    val checkedChange: (Boolean, Int) -> Unit
) : DataBindingViewHolder<SelectRecordBudgetModel>(view) {

    override fun bindData(data: SelectRecordBudgetModel, position: Int) {
        val binder = DataBindingUtil.bind<ViewDataBinding>(view)
            ?: throw IllegalArgumentException("cannot find the matched layout.")

        binder as ItemSelectBudgetBinding
        binder.model = data
        binder.executePendingBindings()
        view.setOnClickListener {
            // An already selected item cannot be unselected by tapping it again
            if (binder.checkbox.isChecked) return@setOnClickListener
            binder.checkbox.isChecked = !binder.checkbox.isChecked
            checkedChange(binder.checkbox.isChecked, position)
        }
        binder.txtLeftMoney.text = "￥" + CaluateUtils.displayMoney(data.budgetLeftMoney)
        binder.checkbox.isChecked = data.isSelected
        // The record comes from the constructor, so every row built with the same record shows the
        // same spent amount.
        binder.txtRecordMoney.text = "-￥" + CaluateUtils.displayMoney(record.money)
    }

}
