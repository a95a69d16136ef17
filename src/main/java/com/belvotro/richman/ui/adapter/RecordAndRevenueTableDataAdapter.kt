/*
 * Binds RecordAndRevenueTable items through a data-binding list adapter and picks a header or a
 * detail row for each item from its type field. getItemViewType reads that type from the current
 * list. layout then maps the same code to a layout resource, and viewHolder maps it to a holder
 * class. Both mappings must treat the codes the same way, or a header layout could be bound by a
 * detail holder.
 */
package com.belvotro.richman.ui.adapter

import android.view.View

import androidx.recyclerview.widget.DiffUtil

import com.belvotro.richman.R
import com.belvotro.richman.ui.adapter.viewholder.RecordAndRevenueTableHeaderViewHolder
import com.belvotro.richman.ui.adapter.viewholder.RecordAndRevenueTableViewHolder
import com.belvotro.sharelib.database.entity.RecordAndRevenueTable
import com.belvotro.sharelib.databinding.DataBindingListAdapter
import com.belvotro.sharelib.databinding.DataBindingViewHolder

/**
 * 记录分类表格item数据
 */
class RecordAndRevenueTableDataAdapter(
    var maxItemCount: Int = -1
) : DataBindingListAdapter<RecordAndRevenueTable>(CALLBACK) {

    /**
     * These two codes are compared with each item's type. Any other value falls back to the detail
     * layout and detail holder.
     */
    val DETAIL_ITEM_TYPE = 1
    val DETAIL_ITEM_HEADER = 2

    override fun viewHolder(
            type: Int,
            view: View
    ): DataBindingViewHolder<RecordAndRevenueTable> {
        if (type == DETAIL_ITEM_TYPE) {
            return RecordAndRevenueTableViewHolder(view)
        } else if (type == DETAIL_ITEM_HEADER) {
            return RecordAndRevenueTableHeaderViewHolder(view)
        } else {
            return RecordAndRevenueTableViewHolder(view)
        }
    }

    /**
     * The view type is the item's own type value, so layout and viewHolder receive exactly what
     * the entity stores.
     */
    override fun getItemViewType(position: Int): Int = currentList[position].type

    override fun layout(type: Int): Int {
        return if (type == DETAIL_ITEM_TYPE) {
            R.layout.record_revenue_table_item
        }else if (type == DETAIL_ITEM_HEADER){
            R.layout.record_revenue_table_header
        } else {
            R.layout.record_revenue_table_item
        }
    }

    companion object {
        /**
         * Both checks always return false. Diffing therefore treats every old item as removed and
         * every new one as inserted, so each submitted list rebinds all rows instead of updating
         * matching ones in place.
         */
        val CALLBACK = object : DiffUtil.ItemCallback<RecordAndRevenueTable>() {
            override fun areItemsTheSame(
                    oldItem: RecordAndRevenueTable,
                    newItem: RecordAndRevenueTable
            ): Boolean = false

            override fun areContentsTheSame(
                    oldItem: RecordAndRevenueTable,
                    newItem: RecordAndRevenueTable
            ): Boolean = false
        }
    }
}
