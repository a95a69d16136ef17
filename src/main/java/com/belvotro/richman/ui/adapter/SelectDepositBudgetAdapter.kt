/*
 * Lists SelectRecordBudgetModel rows for picking a budget, all drawn with one layout and one view
 * holder type. When a holder reports a tap, the adapter makes that row the only selected item in
 * currentList, passes its budget to budgetCallBack and redraws every row.
 */
package com.belvotro.richman.ui.adapter

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import com.belvotro.richman.R
import com.belvotro.richman.ui.adapter.model.SelectRecordBudgetModel
import com.belvotro.richman.ui.adapter.viewholder.DepositSelectBudgetViewHolder
import com.belvotro.sharelib.database.entity.BudgetRecord
import com.belvotro.sharelib.databinding.DataBindingListAdapter
import com.belvotro.sharelib.databinding.DataBindingViewHolder

class SelectDepositBudgetAdapter : DataBindingListAdapter<SelectRecordBudgetModel>(CALLBACK) {

    var budgetCallBack: ((BudgetRecord) -> Unit)? = null

    companion object {

        /**
         * Matches by budget id when the old item has a budget, otherwise by deposit plan id. Items
         * with neither never match.
         */
        val CALLBACK = object : DiffUtil.ItemCallback<SelectRecordBudgetModel>() {
            override fun areItemsTheSame(
                oldItem: SelectRecordBudgetModel,
                newItem: SelectRecordBudgetModel
            ): Boolean {
                if (oldItem.budget != null) {
                    return oldItem.budget!!.id == newItem.budget?.id
                }
                if (oldItem.depositPlan != null) {
                    return oldItem.depositPlan!!.id == newItem.depositPlan?.id
                }

                return false
            }
            override fun areContentsTheSame(oldItem: SelectRecordBudgetModel,
                                            newItem: SelectRecordBudgetModel): Boolean = false
        }
    }

    /**
     * Only the tap handler calls this, and that handler redraws afterwards.
     */
    private fun resetList() {
        val size = currentList.size
        for (i:Int in 0 until size){
          currentList[i].isSelected = false
        }
    }

    override fun layout(type: Int): Int {
        return R.layout.deposite_item_budget
    }

    override fun viewHolder(type: Int,
                            view: View): DataBindingViewHolder<SelectRecordBudgetModel> {
        // The checked flag is ignored, so every tap selects its row. The tapped item must carry a
        // budget, because it is read with !!.
        return DepositSelectBudgetViewHolder(view) { _, position ->
            resetList()
            currentList[position].isSelected = true
            budgetCallBack?.invoke(currentList[position].budget!!)
            notifyDataSetChanged()
        }
    }


}
