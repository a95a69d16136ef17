/*
 * Shows asset account log entries with a single row layout, gives every row an
 * AssetAccountLogViewHolder, and diffs entries by id.
 */
package com.belvotro.richman.ui.adapter

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import com.belvotro.richman.R
import com.belvotro.richman.ui.adapter.viewholder.AssetAccountLogViewHolder
import com.belvotro.sharelib.database.entity.AssetAccountLog
import com.belvotro.sharelib.databinding.DataBindingListAdapter
import com.belvotro.sharelib.databinding.DataBindingViewHolder

class AssetAccountLogAdapter : DataBindingListAdapter<AssetAccountLog>(CALLBACK) {

    override fun viewHolder(type: Int, view: View): DataBindingViewHolder<AssetAccountLog> {
        return AssetAccountLogViewHolder(view)
    }

    override fun layout(type: Int): Int {
        return R.layout.asset_account_log_list_item
    }

    companion object {
        val CALLBACK = object : DiffUtil.ItemCallback<AssetAccountLog>() {
            override fun areItemsTheSame(oldItem: AssetAccountLog, newItem: AssetAccountLog): Boolean {
                // Rows are matched across updates by id alone.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: AssetAccountLog, newItem: AssetAccountLog): Boolean {
                // Always false, so an entry with a matching id still counts as changed, and its
                // row rebinds on every submitted list.
                return false
            }

        }
    }
}
