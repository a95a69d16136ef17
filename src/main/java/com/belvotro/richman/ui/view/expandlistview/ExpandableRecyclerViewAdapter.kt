package com.belvotro.richman.ui.view.expandlistview

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belvotro.richman.ui.view.expandlistview.models.ExpandableGroup
import com.belvotro.richman.ui.view.expandlistview.models.ExpandableList
import com.belvotro.richman.ui.view.expandlistview.viewholders.ChildViewHolder
import com.belvotro.richman.ui.view.expandlistview.viewholders.GroupViewHolder

/**
 * A RecyclerView adapter for groups that expand to show their items and collapse to hide them.
 * The rows are each group followed by the items of the expanded groups; subclasses create and bind
 * the two kinds of row. Groups start expanded, and a tap on a group's row toggles it unless
 * [onGroupClick] is overridden.
 */
abstract class ExpandableRecyclerViewAdapter<GVH : GroupViewHolder, CVH : ChildViewHolder>(
    groups: List<ExpandableGroup<*>>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** Replacing it needs a notifyDataSetChanged. */
    protected var expandableList = ExpandableList(groups)

    abstract fun onCreateGroupViewHolder(parent: ViewGroup?, viewType: Int): GVH

    abstract fun onCreateChildViewHolder(parent: ViewGroup?, viewType: Int): CVH

    abstract fun onBindChildViewHolder(holder: CVH?, flatPosition: Int, group: ExpandableGroup<*>?, childIndex: Int)

    abstract fun onBindGroupViewHolder(holder: GVH?, flatPosition: Int, group: ExpandableGroup<*>?)

    override fun getItemCount() = expandableList.visibleItemCount

    override fun getItemViewType(position: Int) =
        if (expandableList.childIndexOf(position) < 0) GROUP_VIEW_TYPE else CHILD_VIEW_TYPE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == CHILD_VIEW_TYPE) return onCreateChildViewHolder(parent, viewType)
        val holder = onCreateGroupViewHolder(parent, viewType)
        holder.itemView.setOnClickListener {
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) onGroupClick(position)
        }
        return holder
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val group = expandableList.groups[expandableList.groupIndexOf(position)]
        val childIndex = expandableList.childIndexOf(position)
        if (childIndex < 0) {
            val groupHolder = holder as GVH
            if (isGroupExpanded(position)) groupHolder.expand() else groupHolder.collapse()
            onBindGroupViewHolder(groupHolder, position, group)
        } else {
            onBindChildViewHolder(holder as CVH, position, group, childIndex)
        }
    }

    /** Called when the row of a group is tapped; toggles the group. Returns whether it was handled. */
    open fun onGroupClick(flatPos: Int): Boolean {
        val group = expandableList.groups[expandableList.groupIndexOf(flatPos)]
        if (isGroupExpanded(flatPos)) collapseGroup(group) else expandGroup(group)
        // Rebinding the group's row lets it show its new state.
        notifyItemChanged(expandableList.flatPositionOfGroup(expandableList.groups.indexOf(group)))
        return true
    }

    /** Whether the group at [flatPosition], or owning the child there, is expanded. */
    fun isGroupExpanded(flatPosition: Int) =
        expandableList.expandedGroupIndexes[expandableList.groupIndexOf(flatPosition)]

    fun expandGroup(group: ExpandableGroup<*>?) {
        setExpanded(group, true)
    }

    fun collapseGroup(group: ExpandableGroup<*>?) {
        setExpanded(group, false)
    }

    private fun setExpanded(group: ExpandableGroup<*>?, expanded: Boolean) {
        val groupIndex = expandableList.groups.indexOf(group)
        if (group == null || groupIndex < 0 || expandableList.expandedGroupIndexes[groupIndex] == expanded) return
        expandableList.expandedGroupIndexes[groupIndex] = expanded
        val firstChild = expandableList.flatPositionOfGroup(groupIndex) + 1
        if (expanded) notifyItemRangeInserted(firstChild, group.itemCount) else notifyItemRangeRemoved(firstChild, group.itemCount)
        // The rows below have moved; rebinding them keeps positions taken at bind time right.
        val below = firstChild + if (expanded) group.itemCount else 0
        if (itemCount > below) notifyItemRangeChanged(below, itemCount - below)
    }

    companion object {
        private const val GROUP_VIEW_TYPE = 2
        private const val CHILD_VIEW_TYPE = 1
    }
}
