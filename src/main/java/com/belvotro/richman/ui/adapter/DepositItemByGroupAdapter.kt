/*
 * Shows deposit detail groups as an expandable list in which each group row toggles its own
 * expansion. onBindGroupViewHolder installs a click listener that updates both the holder's look
 * and the adapter's expansion state. onGroupClick just returns true and does nothing itself. Child
 * rows are bound with both their item and the parent group, and updateDataList replaces the whole
 * list.
 */
package com.belvotro.richman.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import com.belvotro.richman.R
import com.belvotro.richman.ui.adapter.model.DepositDetailGroup
import com.belvotro.richman.ui.adapter.model.DepositDetailListModel
import com.belvotro.richman.ui.adapter.viewholder.DeposiItemChildViewHolder
import com.belvotro.richman.ui.adapter.viewholder.DeposiItemGroupViewHolder
import com.belvotro.richman.ui.view.expandlistview.ExpandableRecyclerViewAdapter
import com.belvotro.richman.ui.view.expandlistview.models.ExpandableGroup
import com.belvotro.richman.ui.view.expandlistview.models.ExpandableList

class DepositItemByGroupAdapter(groups: MutableList<DepositDetailGroup>) :
    ExpandableRecyclerViewAdapter<DeposiItemGroupViewHolder, DeposiItemChildViewHolder>(groups) {

    @SuppressLint("NotifyDataSetChanged")
    fun updateDataList(dataList: MutableList<DepositDetailGroup>) {
        // The data is replaced wholesale, so every flat position may shift; hence the full
        // notifyDataSetChanged.
        expandableList = ExpandableList(dataList)
        notifyDataSetChanged()
    }
    override fun onCreateGroupViewHolder(
        parent: ViewGroup?,
        viewType: Int
    ): DeposiItemGroupViewHolder {
        // Throws if parent is null; RecyclerView attaches the inflated row itself.
        val view = LayoutInflater.from(parent!!.context)
            .inflate(R.layout.deposit_list_group_item, parent, false)
        return DeposiItemGroupViewHolder(view)
    }

    override fun onCreateChildViewHolder(
        parent: ViewGroup?,
        viewType: Int
    ): DeposiItemChildViewHolder {
        val view = LayoutInflater.from(parent!!.context)
            .inflate(R.layout.deposit_list_child_item, parent, false)
        return DeposiItemChildViewHolder(view)
    }

    override fun onBindChildViewHolder(
        holder: DeposiItemChildViewHolder?,
        flatPosition: Int,
        group: ExpandableGroup<*>?,
        childIndex: Int
    ) {
        val depositDetailGroup = group as DepositDetailGroup
        val childGroup = depositDetailGroup.items[childIndex]
        // The child holder also gets its parent group, so a row can use group-level data.
        holder?.setDeposiItemData(childGroup,depositDetailGroup)
    }

    override fun onBindGroupViewHolder(
        holder: DeposiItemGroupViewHolder?,
        flatPosition: Int,
        group: ExpandableGroup<*>?
    ){
        // Set on every bind, replacing the listener a recycled holder had for its previous group.
        holder?.itemView?.setOnClickListener {
            // The holder's collapse/expand and the adapter's collapseGroup/expandGroup are called
            // as a pair, so the row's look and the list's expansion state change together.
            if (isGroupExpanded(flatPosition)) {
                holder.collapse()
                collapseGroup(group)
            } else {
                holder.expand()
                expandGroup(group)
            }
        }
        // The holder fills the header from the group through an unchecked cast.
        holder?.setDeposiItemGroupData(group as ExpandableGroup<DepositDetailGroup>)
    }

    /**
     * Returns true without acting; expansion is driven by the listener set in
     * onBindGroupViewHolder.
     */
    override fun onGroupClick(flatPos: Int): Boolean {
        return true
    }
}
