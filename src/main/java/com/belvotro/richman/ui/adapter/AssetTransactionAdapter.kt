/*
 * Lists transaction detail records with one row layout, and wires a delete action into each holder
 * as it is created. A delete removes the row from the shown list and then sends the removed model
 * through EventManager, so other listeners can react to it.
 */
package com.belvotro.richman.ui.adapter

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import com.belvotro.richman.R
import com.belvotro.richman.ui.adapter.model.RecordAndRevenueDetailModel
import com.belvotro.sharelib.databinding.DataBindingListAdapter
import com.belvotro.sharelib.databinding.DataBindingViewHolder
import com.belvotro.sharelib.event.EventManager

class AssetTransactionAdapter: DataBindingListAdapter<RecordAndRevenueDetailModel>(CALLBACK) {

    override fun viewHolder(
        layout: Int,
        view: View
    ): DataBindingViewHolder<RecordAndRevenueDetailModel> {

        val viewHolder = AssetTransactionViewHolder(view)
        // The removal goes into a copy of currentList, and the copy is then submitted, so the diff
        // compares old against new. The model is read before removal so the event carries the
        // deleted record.
        viewHolder.deleteItemCallback = { index ->
            val model = currentList.get(index)

            val list = currentList.toMutableList()
            list.removeAt(index)
            submitList(list)

            EventManager.notify(4, model)


        }

        return viewHolder
    }

    override fun layout(position: Int): Int {
        return R.layout.record_detail_list_item
    }

    companion object {
        val CALLBACK = object : DiffUtil.ItemCallback<RecordAndRevenueDetailModel>() {
            override fun areItemsTheSame(
                oldItem: RecordAndRevenueDetailModel,
                newItem: RecordAndRevenueDetailModel
            ): Boolean {
                // Returning false here and in areContentsTheSame makes DiffUtil treat every row as
                // removed and reinserted on each submitted list.
                return false
            }

            override fun areContentsTheSame(
                oldItem: RecordAndRevenueDetailModel,
                newItem: RecordAndRevenueDetailModel
            ): Boolean {
                return false
            }

        }
    }
}
