/*
 * Lists asset accounts under header rows and lets one account be chosen. Each row's view type
 * comes from the model's type field, which picks both the layout in layout() and the holder in
 * viewHolder(). Selection is the isSelected flag on the items in currentList, changed in place. A
 * checked report from a row clears every flag, sets that row's flag and redraws all rows with
 * notifyDataSetChanged, since the diff callback treats contents as unchanged.
 */
package com.belvotro.richman.ui.adapter

import android.view.View

import androidx.recyclerview.widget.DiffUtil

import com.belvotro.richman.R
import com.belvotro.richman.ui.adapter.model.SelectAssetAccoutModel
import com.belvotro.richman.ui.adapter.viewholder.SelectAssetAccountHeaderViewHolder
import com.belvotro.richman.ui.adapter.viewholder.SelectAssetAccountViewHolder
import com.belvotro.sharelib.databinding.DataBindingListAdapter
import com.belvotro.sharelib.databinding.DataBindingViewHolder

class SelectAssetAccountAdapter: DataBindingListAdapter<SelectAssetAccoutModel>(CALLBACK) {

    override fun getItemCount(): Int {
        super.getItemCount()
        return super.getItemCount()
    }

    /**
     * Only clears the flags and does not redraw; callers follow it with notifyDataSetChanged.
     */
    fun resetList() {
        val size = currentList.size
        for (i in 0 until size) {
            val selectAssetAccoutModel = currentList[i]
            selectAssetAccoutModel.isSelected = false
        }
    }

    /**
     * Unlike the click path, this leaves other items' flags as they are, so several rows can end
     * up selected; index must be in range.
     */
    fun setListSelected(index: Int, isSelected: Boolean) {
        val selectAssetAccoutModel = currentList[index]
        selectAssetAccoutModel.isSelected = isSelected
        notifyDataSetChanged()
    }

    override fun viewHolder(type: Int, view: View): DataBindingViewHolder<SelectAssetAccoutModel> {

        return when (type) {
            // Account rows report checks here; an unchecked report changes nothing, and a checked
            // one also passes ITEM_TYPE_ASSET_ACCOUNT to checkedCallBack.
            ITEM_TYPE_ASSET_ACCOUNT ->
                SelectAssetAccountViewHolder(view) { isChecked, position ->
                    if (isChecked) {
                        resetList()
                        val selectAssetAccoutModel = currentList[position]
                        selectAssetAccoutModel.isSelected = true
                        checkedCallBack?.invoke(ITEM_TYPE_ASSET_ACCOUNT)
                        notifyDataSetChanged()
                    }
                }

            ITEM_TYPE_ACCOUNT_HEADER -> SelectAssetAccountHeaderViewHolder(view)

            else -> SelectAssetAccountViewHolder(view) { isChecked, position ->
                if (isChecked) {
                    // Other types get the same selection behaviour without checkedCallBack.
                    resetList()
                    val selectAssetAccoutModel = currentList[position]
                    selectAssetAccoutModel.isSelected = true
                    notifyDataSetChanged()
                }
            }
        }
    }
    /**
     * Called with the row type after an account row becomes selected.
     */
    var checkedCallBack: ((Int) -> Unit)? = null
    companion object {
        val CALLBACK: DiffUtil.ItemCallback<SelectAssetAccoutModel> =
            object : DiffUtil.ItemCallback<SelectAssetAccoutModel>() {
                override fun areItemsTheSame(
                    oldItem: SelectAssetAccoutModel,
                    newItem: SelectAssetAccoutModel
                ): Boolean {
                    // An old item with null assetResource counts as the same only as an equal new item.
                    // Otherwise the names are compared.
                    return if (oldItem.assetResource != null) {
                        oldItem.assetResource?.name == newItem.assetResource?.name
                    } else oldItem == newItem
                }

                override fun areContentsTheSame(
                    oldItem: SelectAssetAccoutModel,
                    newItem: SelectAssetAccoutModel
                ): Boolean {
                    // Contents always count as equal, so a new list never rebinds a matched item
                    // for content reasons; selection changes are drawn by the explicit
                    // notifyDataSetChanged calls.
                    return true
                }
            }
    }

    /**
     * Unknown types fall back to the account layout, matching the default holder in viewHolder().
     */
    override fun layout(type: Int): Int = when (type) {
        ITEM_TYPE_ASSET_ACCOUNT -> R.layout.item_select_asset_account
        ITEM_TYPE_ACCOUNT_HEADER -> R.layout.item_select_asset_account_bank
        else -> R.layout.item_select_asset_account
    }

    /**
     * Expected values are ITEM_TYPE_ASSET_ACCOUNT (1) or ITEM_TYPE_ACCOUNT_HEADER (2); anything
     * else is drawn as an account row.
     */
    override fun getItemViewType(position: Int): Int =
        getItem(position).type

}
