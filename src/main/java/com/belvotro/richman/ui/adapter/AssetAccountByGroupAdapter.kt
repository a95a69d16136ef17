/*
 * Binds asset account groups to an expandable RecyclerView: groups and their child accounts each
 * get their own view holder, inflated from separate layouts, and updateDataList swaps in new data.
 */
package com.belvotro.richman.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.belvotro.richman.R
import com.belvotro.richman.ui.adapter.model.AssetAccountGroup
import com.belvotro.richman.ui.adapter.model.AssetAccountListModel
import com.belvotro.richman.ui.adapter.viewholder.AssetAccountChildViewHolder
import com.belvotro.richman.ui.adapter.viewholder.AssetAccountGroupViewHolder
import com.belvotro.richman.ui.view.expandlistview.ExpandableRecyclerViewAdapter
import com.belvotro.richman.ui.view.expandlistview.models.ExpandableGroup
import com.belvotro.richman.ui.view.expandlistview.models.ExpandableList

class AssetAccountByGroupAdapter(groups: MutableList<AssetAccountGroup>) :
    ExpandableRecyclerViewAdapter<AssetAccountGroupViewHolder, AssetAccountChildViewHolder>(groups) {

    fun updateDataList(dataList: MutableList<AssetAccountGroup>){
        // Replaces the base adapter's ExpandableList wholesale and redraws every row, since no
        // per-item changes are computed.
        expandableList = ExpandableList(dataList)
        notifyDataSetChanged()
    }

    override fun onCreateGroupViewHolder(parent: ViewGroup?, viewType: Int): AssetAccountGroupViewHolder {
        // parent must be non-null here; the !! throws otherwise.
        var view = LayoutInflater.from(parent!!.context).inflate(R.layout.asset_account_list_group_item, parent, false)
        return AssetAccountGroupViewHolder(view)
    }

    override fun onCreateChildViewHolder(parent: ViewGroup?, viewType: Int): AssetAccountChildViewHolder {
        var view = LayoutInflater.from(parent!!.context).inflate(R.layout.asset_account_list_item, parent, false)
        return AssetAccountChildViewHolder(view)
    }

    override fun onBindChildViewHolder(
        holder: AssetAccountChildViewHolder?,
        flatPosition: Int,
        group: ExpandableGroup<*>?,
        childIndex: Int
    ) {
        // This assumes every group passed in is an AssetAccountGroup, because the constructor and
        // updateDataList only accept those; childIndex selects the account within that group.
        val assetAccountModel = (group as AssetAccountGroup).items[childIndex]
        holder?.setAssetAccount(assetAccountModel)
    }

    override fun onBindGroupViewHolder(holder: AssetAccountGroupViewHolder?, flatPosition: Int, group: ExpandableGroup<*>?) {
        // The group holder gets the whole group object, not one of its items.
        holder?.setAssetAccountItemGroupData(group as ExpandableGroup<AssetAccountGroup>)
    }
}
