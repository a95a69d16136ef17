/*
 * Shows deposit plans as expandable groups: each NewDepositPlanGroup gets a header row and, while
 * expanded, one child row per entry in its items. The base ExpandableRecyclerViewAdapter maps flat
 * positions to groups and children and hands them to the bind methods here. Tapping a header flips
 * both the header holder's state and the group's expansion in the adapter. updateDataList replaces
 * the whole group list and redraws every row.
 */
package com.belvotro.richman.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.belvotro.richman.R
import com.belvotro.richman.ui.adapter.model.NewDepositPlanGroup
import com.belvotro.richman.ui.adapter.viewholder.NewDepositChildViewHolder
import com.belvotro.richman.ui.adapter.viewholder.NewDepositGroupViewHolder
import com.belvotro.richman.ui.view.expandlistview.ExpandableRecyclerViewAdapter
import com.belvotro.richman.ui.view.expandlistview.models.ExpandableGroup
import com.belvotro.richman.ui.view.expandlistview.models.ExpandableList

class NewDepositByGroupAdapter(groups: List<NewDepositPlanGroup>) :
    ExpandableRecyclerViewAdapter<NewDepositGroupViewHolder, NewDepositChildViewHolder>(groups) {

    fun updateDataList(dataList: List<NewDepositPlanGroup>) {
        expandableList = ExpandableList(dataList)
        // Every row is redrawn because a new group list can shift every flat position.
        notifyDataSetChanged()
    }

    override fun onCreateGroupViewHolder(
        parent: ViewGroup?,
        viewType: Int
    ): NewDepositGroupViewHolder {
        // parent!! throws NullPointerException if a null parent is passed in.
        val groupView = LayoutInflater.from(parent!!.context).inflate(
            R.layout.new_deposit_list_group_item,
            parent,
            false
        )
        return NewDepositGroupViewHolder(groupView)
    }

    override fun onCreateChildViewHolder(
        parent: ViewGroup?,
        viewType: Int
    ): NewDepositChildViewHolder {
        val childView = LayoutInflater.from(parent!!.context)
            .inflate(R.layout.newdeposit_list_item, parent, false)
        return NewDepositChildViewHolder(childView)
    }

    /**
     * Returns true for every header whatever flatPos is; expanding and collapsing are done by the
     * listener that onBindGroupViewHolder puts on each header view.
     */
    override fun onGroupClick(flatPos: Int): Boolean {
        return true
    }

    override fun onBindChildViewHolder(
        holder: NewDepositChildViewHolder?,
        flatPosition: Int,
        group: ExpandableGroup<*>?,
        childIndex: Int
    ) {
        // group must be a NewDepositPlanGroup or the cast throws ClassCastException, and
        // childIndex must lie within its items.
        val item = (group as NewDepositPlanGroup).items[childIndex]
        holder?.setDeposiItemData(item)
    }

    override fun onBindGroupViewHolder(
        holder: NewDepositGroupViewHolder?,
        flatPosition: Int,
        group: ExpandableGroup<*>?
    ) {
        if (holder != null) {
            // Set again on each bind, replacing the listener from the view's earlier binding;
            // expansion is checked when tapped, so each tap flips whatever state the group is in
            // at that moment.
            holder.itemView?.setOnClickListener {
                if (isGroupExpanded(flatPosition)) {
                    // Holder and adapter are changed together so the header's own state matches
                    // whether the group's children are shown.
                    holder.collapse()
                    collapseGroup(group)
                } else {
                    holder.expand()
                    expandGroup(group)
                }
            }
        }
        // The cast is unchecked; the holder receives the group as passed.
        holder?.setDeposiItemGroupData(group as ExpandableGroup<NewDepositPlanGroup>)
    }
}
