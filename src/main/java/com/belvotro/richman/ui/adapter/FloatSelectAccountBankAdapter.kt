/*
 * Lists asset accounts for a floating picker. Tapping a row clears every isSelected flag in
 * currentList, marks the tapped model, passes its AssetResource to budgetCallBack and redraws the
 * whole list.
 */
package com.belvotro.richman.ui.adapter

import android.view.View

import androidx.recyclerview.widget.DiffUtil

import com.belvotro.richman.R
import com.belvotro.richman.ui.adapter.model.SelectAssetAccoutModel
import com.belvotro.richman.ui.adapter.viewholder.FloatSelectAccountBankViewHolder
import com.belvotro.sharelib.database.entity.AssetResource
import com.belvotro.sharelib.databinding.DataBindingListAdapter
import com.belvotro.sharelib.databinding.DataBindingViewHolder

class FloatSelectAccountBankAdapter : DataBindingListAdapter<SelectAssetAccoutModel>(CALLBACK) {

    companion object {
        val CALLBACK = object : DiffUtil.ItemCallback<SelectAssetAccoutModel>() {
            // Items are matched by asset name. An old item with no assetResource is never the same
            // as any new item.
            override fun areItemsTheSame(oldItem: SelectAssetAccoutModel, newItem: SelectAssetAccoutModel): Boolean {
                if (oldItem.assetResource != null) {
                    return oldItem.assetResource?.name == newItem.assetResource?.name
                }
                if (oldItem.assetResource != null) {
                    return oldItem.assetResource?.name == newItem.assetResource?.name
                }
                return false
            }

            // Returning false makes every matched item rebind whenever a new list is diffed.
            override fun areContentsTheSame(oldItem: SelectAssetAccoutModel, newItem: SelectAssetAccoutModel) = false
        }
    }

    var budgetCallBack: ((assetResource: AssetResource) -> Unit)? = null

    private fun resetList() {
        for (index in 0 until currentList.size) {
            currentList[index].isSelected = false
        }
    }

    override fun layout(type: Int): Int {
        return R.layout.float_item_account_bank
    }


    override fun viewHolder(type: Int, view: View): DataBindingViewHolder<SelectAssetAccoutModel> {
        return FloatSelectAccountBankViewHolder(view) { position ->
            resetList()
            currentList[position].isSelected = true
            // The tapped model must carry an assetResource, because !! throws otherwise.
            budgetCallBack?.invoke(currentList[position].assetResource!!)
            // The flags change without a new list being submitted, so a full redraw is what
            // refreshes the highlight.
            notifyDataSetChanged()

        }
    }
}
