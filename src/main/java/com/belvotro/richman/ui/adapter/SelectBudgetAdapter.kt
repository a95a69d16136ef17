/*
 * Shows a single-choice list of SelectRecordBudgetModel rows in a RecyclerView, drawing each row
 * as either a header or a budget row. getItemViewType picks the row kind from the model, then
 * layout and viewHolder map that kind to a layout and a view holder, and each holder reports
 * checks back through a lambda. On a check the adapter clears isSelected on every item in
 * currentList, marks the checked position, tells checkedCallBack which row kind was chosen and
 * redraws the list. setRecord must run before any budget row holder is created, because the record
 * is handed over with !!.
 */
package com.belvotro.richman.ui.adapter

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import com.belvotro.richman.R
import com.belvotro.richman.ui.adapter.model.SelectRecordBudgetModel
import com.belvotro.richman.ui.adapter.viewholder.SelectBudgetHeaderViewHolder
import com.belvotro.richman.ui.adapter.viewholder.SelectBudgetViewHolder
import com.belvotro.sharelib.database.entity.Record
import com.belvotro.sharelib.databinding.DataBindingListAdapter
import com.belvotro.sharelib.databinding.DataBindingViewHolder

const val ITEM_TYPE_BUDGET = 1
const val ITEM_TYPE_HEADER = 2

class SelectBudgetAdapter : DataBindingListAdapter<SelectRecordBudgetModel>(CALLBACK) {

    companion object {

        /**
         * Items match only when the old item has a budget and the new item has the same budget id.
         * Items without a budget never match, so DiffUtil removes and reinserts them on each
         * submitted list.
         */
        val CALLBACK = object : DiffUtil.ItemCallback<SelectRecordBudgetModel>() {
            override fun areItemsTheSame(
                oldItem: SelectRecordBudgetModel,
                newItem: SelectRecordBudgetModel
            ): Boolean {
                if (oldItem.budget != null) {
                    return oldItem.budget!!.id == newItem.budget?.id
                }

                return false
            }

            override fun areContentsTheSame(
                oldItem: SelectRecordBudgetModel,
                newItem: SelectRecordBudgetModel
            ): Boolean {
                // Returns false for every pair, so every matched item is rebound whenever a new
                // list is submitted.
                return false
            }
        }

    }

    var checkedCallBack: ((Int) -> Unit)? = null
    private var mRecord: Record? = null

    /**
     * Changes the models inside currentList in place and does not redraw anything; the callers
     * follow it with notifyDataSetChanged.
     */
    fun resetList() {
        val size = currentList.size
        for (i: Int in 0 until size) {
            currentList[i].isSelected = false
        }
    }

    fun setRecord(record: Record) {
        mRecord = record
    }

    override fun layout(type: Int): Int {
        return when (type) {
            ITEM_TYPE_BUDGET -> {
                R.layout.item_select_budget
            }
            ITEM_TYPE_HEADER -> {
                R.layout.item_select_budget_header
            }
            else -> R.layout.item_select_budget
        }
    }

    override fun viewHolder(
        type: Int,
        view: View
    ): DataBindingViewHolder<SelectRecordBudgetModel> {
        return when (type) {
            ITEM_TYPE_BUDGET -> {
                SelectBudgetViewHolder(view, mRecord!!) { checked, position ->
                    if (checked) {
                        resetList()
                        currentList[position].isSelected = true
                        checkedCallBack?.invoke(ITEM_TYPE_BUDGET)
                        notifyDataSetChanged()
                    }
                }
            }

            ITEM_TYPE_HEADER -> {
                SelectBudgetHeaderViewHolder(view) { checked, position ->
                    if (checked) {
                        resetList()
                        currentList[position].isSelected = true
                        checkedCallBack?.invoke(ITEM_TYPE_HEADER)
                        notifyDataSetChanged()
                    }
                }
            }

            else -> {
                // Any other type falls back to a budget row, but it does not fire checkedCallBack.
                SelectBudgetViewHolder(view, mRecord!!) { checked, position ->
                    if (checked) {
                        resetList()
                        currentList[position].isSelected = true
                        notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        super.getItemCount()
        return super.getItemCount()
    }

    /**
     * Example: budget null with type 1 gives ITEM_TYPE_HEADER, while budget null with any other
     * type, or any non-null budget, gives ITEM_TYPE_BUDGET.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return if (item.budget != null) {
            ITEM_TYPE_BUDGET
        } else {
            if (item.type == 1) {
                ITEM_TYPE_HEADER
            } else {
                ITEM_TYPE_BUDGET
            }
        }
    }

}
