/*
 * Shows a budget detail list of BudgetDetailModel items as header and item rows through a
 * list-adapter base, choosing the layout and holder by view type. Item holders get a delete
 * callback that removes the row by submitting a shortened copy of currentList and then broadcasts
 * the removed record through EventManager. Header holders forward taps to headerClick. The
 * DiffUtil callback matches no items, so every submitList treats all rows as changed.
 */
package com.belvotro.richman.ui.adapter

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import com.belvotro.richman.R
import com.belvotro.richman.ui.adapter.model.BudgetDetailModel
import com.belvotro.richman.ui.adapter.viewholder.BudgetDetailHeaderViewHolder
import com.belvotro.richman.ui.adapter.viewholder.BudgetDetailViewHolder
import com.belvotro.sharelib.databinding.DataBindingListAdapter
import com.belvotro.sharelib.databinding.DataBindingViewHolder
import com.belvotro.sharelib.event.EventManager

class BudgetDetailDataAdapter : DataBindingListAdapter<BudgetDetailModel>(CALLBACK) {

    /**
     * Read on each header tap, so it can be set or replaced after holders exist; while it is null,
     * taps do nothing.
     */
    var headerClick: (() -> Unit)? = null

    /**
     * Unknown view types fall back to the item layout, which viewHolder pairs with a plain item
     * holder.
     */
    override fun layout(type: Int): Int {
        return when (type) {
            BUDGET_DETAIL_ITEM_TYPE -> {
                R.layout.budget_detail_list_item
            }
            BUDGET_DETAIL_ITEM_HEADER -> {
                R.layout.budget_detail_list_header
            }
            else -> {
                R.layout.budget_detail_list_item
            }
        }
    }

    override fun viewHolder(type: Int, view: View): DataBindingViewHolder<BudgetDetailModel> {
        return when (type) {
            BUDGET_DETAIL_ITEM_TYPE -> {
                BudgetDetailViewHolder(view).apply {
                    // position is the holder's adapter index and is used directly as an index into
                    // currentList; the record is taken before the list is replaced and is then
                    // sent with event code 4.
                    this.deleteItemCallback = { position ->
                        val recordModel = currentList[position]
                        val deleteRecord = recordModel.record

                        //通知adapter某条目被移除
                        this@BudgetDetailDataAdapter.submitList(currentList.toMutableList().apply { removeAt(position) })
                        //通知其它订阅该事件的界面更新数据
                        EventManager.notify(4, deleteRecord)
                    }
                }
            }
            BUDGET_DETAIL_ITEM_HEADER -> {
                BudgetDetailHeaderViewHolder(view).apply {
                    this.itemView.setOnClickListener {
                        headerClick?.invoke()
                    }
                }
            }
            else -> {
                // Holders made here get no delete callback, so their delete action does nothing.
                BudgetDetailViewHolder(view)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (currentList[position].type == BUDGET_DETAIL_ITEM_TYPE) {
            BUDGET_DETAIL_ITEM_HEADER
        } else {
            BUDGET_DETAIL_ITEM_TYPE
        }
    }

    companion object {
        /**
         * Both checks return false, so DiffUtil never pairs an old item with a new one, and each
         * submitted list, including one after a delete, is applied as full removal and insertion.
         */
        val CALLBACK = object : DiffUtil.ItemCallback<BudgetDetailModel>() {
            override fun areItemsTheSame(
                oldItem: BudgetDetailModel,
                newItem: BudgetDetailModel
            ): Boolean {
                return false
            }

            override fun areContentsTheSame(
                oldItem: BudgetDetailModel,
                newItem: BudgetDetailModel
            ): Boolean {
                return false
            }
        }
    }
}
