/*
 * Lists asset accounts for single selection: tapping a row rebuilds the whole list as fresh copies
 * with only that row selected. It submits the new list so DiffUtil rebinds the changed rows, then
 * reports the chosen copy through checkedCallBack.
 */
package com.belvotro.richman.ui.adapter

import android.view.View

import androidx.recyclerview.widget.DiffUtil

import com.belvotro.richman.R
import com.belvotro.richman.ui.adapter.viewholder.AssetAccountViewHolder
import com.belvotro.sharelib.database.bean.AssetAccountData
import com.belvotro.sharelib.databinding.DataBindingListAdapter
import com.belvotro.sharelib.databinding.DataBindingViewHolder

class AssetAccountAdapter : DataBindingListAdapter<AssetAccountData>(CALLBACK) {


    companion object {
        val CALLBACK = object : DiffUtil.ItemCallback<AssetAccountData>() {
            override fun areItemsTheSame(oldItem: AssetAccountData, newItem: AssetAccountData): Boolean {
                return oldItem.assetAccount?.id == newItem.assetAccount?.id
            }

            override fun areContentsTheSame(oldItem: AssetAccountData, newItem: AssetAccountData): Boolean {
                // Only selection is compared, so other field changes on an item with the same id
                // do not rebind its row.
                return oldItem.isSelected == newItem.isSelected
            }
        }
    }

    override fun layout(type: Int): Int = R.layout.asset_account

    override fun viewHolder(type: Int, view: View): DataBindingViewHolder<AssetAccountData> =
            AssetAccountViewHolder(view) {
                v, i ->
                val list = mutableListOf<AssetAccountData>().apply {
                    this@AssetAccountAdapter.currentList.forEach { data ->
                        add(AssetAccountData(data.assetAccount, false, data.isHeader))
                    }
                }
                list[i].isSelected = true
                this@AssetAccountAdapter.submitList(list)
                this@AssetAccountAdapter.checkedCallBack?.invoke(list[i])
            }

    var checkedCallBack: ((current: AssetAccountData) -> Unit)? = null

}
